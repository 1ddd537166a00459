/*
 * Holds typed references to nine child views of the activity_employer_auth layout, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required ID in a fixed order and builds the holder only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing ID, so a
 * returned binding never has a null field.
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

public final class EmployerAuthBinding implements ViewBinding {
  /**
   * Root passed to bind; kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivIdcard1;

  @NonNull
  public final ImageView ivIdcard2;

  @NonNull
  public final LinearLayout llIdCardDesc;

  @NonNull
  public final LinearLayout llIdCardView;

  @NonNull
  public final TextView tvIdcard1;

  @NonNull
  public final TextView tvIdcard2;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUploadIdcard1;

  private EmployerAuthBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivIdcard1, @NonNull ImageView ivIdcard2,
      @NonNull LinearLayout llIdCardDesc, @NonNull LinearLayout llIdCardView,
      @NonNull TextView tvIdcard1, @NonNull TextView tvIdcard2, @NonNull TextView tvType,
      @NonNull TextView tvUploadIdcard1) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivIdcard1 = ivIdcard1;
    this.ivIdcard2 = ivIdcard2;
    this.llIdCardDesc = llIdCardDesc;
    this.llIdCardView = llIdCardView;
    this.tvIdcard1 = tvIdcard1;
    this.tvIdcard2 = tvIdcard2;
    this.tvType = tvType;
    this.tvUploadIdcard1 = tvUploadIdcard1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployerAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false returns a detached root that gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root, which bind needs.
    // parent, if given, only supplies layout parameters until addView below. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_employer_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployerAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to that lookup's ID; only a full
    // pass reaches the return. Example: if btn_next is found but iv_idcard_1 is not, id is
    // R.id.iv_idcard_1 and no later ID is checked.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_idcard_1;
      ImageView ivIdcard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcard1 == null) {
        break missingId;
      }

      id = R.id.iv_idcard_2;
      ImageView ivIdcard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcard2 == null) {
        break missingId;
      }

      id = R.id.ll_id_card_desc;
      LinearLayout llIdCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardDesc == null) {
        break missingId;
      }

      id = R.id.ll_id_card_view;
      LinearLayout llIdCardView = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardView == null) {
        break missingId;
      }

      id = R.id.tv_idcard_1;
      TextView tvIdcard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard1 == null) {
        break missingId;
      }

      id = R.id.tv_idcard_2;
      TextView tvIdcard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_upload_idcard_1;
      TextView tvUploadIdcard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadIdcard1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // every child was found.
      return new EmployerAuthBinding((RelativeLayout) rootView, btnNext, ivIdcard1, ivIdcard2,
          llIdCardDesc, llIdCardView, tvIdcard1, tvIdcard2, tvType, tvUploadIdcard1);
    }
    // getResourceName yields the full name in package:type/entry form, e.g.
    // com.talnolin.quancai:id/iv_idcard_1, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
