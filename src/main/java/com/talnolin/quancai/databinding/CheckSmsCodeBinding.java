/*
 * Gives typed access to nine required child views of the activity_check_sms_code layout, whose
 * root is a RelativeLayout: two buttons, a ClearEditTextView, an ImageView, two LinearLayouts and
 * three TextViews. inflate creates the tree from the layout and hands its root to bind; bind can
 * also wrap a tree inflated elsewhere. All views are looked up once in bind and kept in final
 * fields, so callers read them directly with no further lookups.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.ClearEditTextView;

public final class CheckSmsCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnVerify;

  /**
   * bind throws ClassCastException if the view with id et_content is not a ClearEditTextView or a
   * subclass of it.
   */
  @NonNull
  public final ClearEditTextView etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  private CheckSmsCodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnVerify, @NonNull ClearEditTextView etContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llText, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnVerify = btnVerify;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.llEdit = llEdit;
    this.llText = llText;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; with true it would
    // return parent, and bind would search the wrong tree. When attachToParent is true the root is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckSmsCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first that returns null breaks here and skips the
    // constructor, and id then still holds the missing view's id for the message built below.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.et_content;
      ClearEditTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found, so a missing child is reported
      // before a root that is not a RelativeLayout would throw ClassCastException.
      return new CheckSmsCodeBinding((RelativeLayout) rootView, btnNext, btnVerify, etContent,
          ivClose, llEdit, llText, tv1, tv2, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
