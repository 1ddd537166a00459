/*
 * Gives typed access to eight views of the activity_idcard_upload layout, plus its RelativeLayout
 * root. inflate builds the tree and hands it to bind, which looks up each view by id in field
 * order and calls the private constructor only after all of them are found. The first id with no
 * view stops the search and is reported by name in a NullPointerException, so a returned binding
 * has no null field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ActivityIdcardUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivIdcard1;

  @NonNull
  public final ImageView ivIdcard2;

  @NonNull
  public final RelativeLayout rlCardType;

  @NonNull
  public final TextView tvIdcard1;

  @NonNull
  public final TextView tvIdcard2;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvType;

  /**
   * ivIdcard1/ivIdcard2 and tvIdcard1/tvIdcard2 are neighbouring pairs of the same type, so
   * swapping either pair in the call from bind would compile but cross-wire the fields.
   */
  private ActivityIdcardUploadBinding(@NonNull RelativeLayout root, @NonNull Button btnNext,
      @NonNull ImageView ivIdcard1, @NonNull ImageView ivIdcard2, @NonNull RelativeLayout rlCardType,
      @NonNull TextView tvIdcard1, @NonNull TextView tvIdcard2, @NonNull TextView tvTitleText,
      @NonNull TextView tvType) {
    this.root = root;
    this.btnNext = btnNext;
    this.ivIdcard1 = ivIdcard1;
    this.ivIdcard2 = ivIdcard2;
    this.rlCardType = rlCardType;
    this.tvIdcard1 = tvIdcard1;
    this.tvIdcard2 = tvIdcard2;
    this.tvTitleText = tvTitleText;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same rootView that bind received, cast to RelativeLayout in the constructor call.
    return root;
  }

  @NonNull
  public static ActivityIdcardUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from the root's layout_ attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout's own root comes back for bind; parent
    // only supplies layout params. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_idcard_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here after any attaching has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardUploadBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the failed one. Example: if
    // iv_idcard_1 is found but iv_idcard_2 is not, id ends at R.id.iv_idcard_2.
    int id;
    missingId: {
      id = R.id.btn_next;
      // A view found under an id but of another class fails at its cast with ClassCastException
      // rather than the missing-view error.
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_idcard_1;
      ImageView ivIdcard1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIdcard1 == null) {
        break missingId;
      }

      id = R.id.iv_idcard_2;
      ImageView ivIdcard2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIdcard2 == null) {
        break missingId;
      }

      id = R.id.rl_card_type;
      RelativeLayout rlCardType = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCardType == null) {
        break missingId;
      }

      id = R.id.tv_idcard_1;
      TextView tvIdcard1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard1 == null) {
        break missingId;
      }

      id = R.id.tv_idcard_2;
      TextView tvIdcard2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard2 == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityIdcardUploadBinding((RelativeLayout) rootView, btnNext, ivIdcard1, ivIdcard2,
          rlCardType, tvIdcard1, tvIdcard2, tvTitleText, tvType);
    }
    // getResourceName yields a package:type/entry string, so the example above gives a message
    // ending in :id/iv_idcard_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
