/*
 * Wraps the activity_add_auditor_info layout in an object whose final fields point at its views,
 * so callers need no findViewById calls of their own. Callers either use inflate, which builds the
 * view tree and passes it to bind, or call bind on a tree they already have. bind finds each
 * required view and then calls the private constructor, which only stores what was found. Any
 * missing view makes bind throw before an object exists, so every field of a returned binding is
 * non-null.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ActivityAddAuditorInfoBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as rlRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTipsText;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ActivityAddAuditorInfoBinding(@NonNull RelativeLayout root, @NonNull Button btnNext,
      @NonNull EditText etDesc, @NonNull LinearLayout llMainView, @NonNull RelativeLayout rlDesc,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvNameTitle, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvTipsText) {
    this.root = root;
    this.btnNext = btnNext;
    this.etDesc = etDesc;
    this.llMainView = llMainView;
    this.rlDesc = rlDesc;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlRoot = rlRoot;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTipsText = tvTipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddAuditorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAuditorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root for
    // bind while parent still supplies layout params. parent must be non-null when attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_auditor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddAuditorInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    // Example: if btn_next is found but et_desc is absent, id stays at R.id.et_desc.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.ll_main_view;
      LinearLayout llMainView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      // rlRoot is not searched for; it is rootView itself, so a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_text;
      TextView tvTipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new ActivityAddAuditorInfoBinding((RelativeLayout) rootView, btnNext, etDesc, llMainView,
          rlDesc, rlName, rlPhone, rlRoot, tvDesc, tvName, tvNameTitle, tvPhone, tvPhoneTitle,
          tvTipsText);
    }
    // getResourceName gives a package:type/entry string, so the example above produces a message
    // ending in :id/et_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
