/*
 * Gives typed, final references to the children of the R.layout.activity_qrstroecode view tree.
 * inflate builds the tree, optionally adds it to a parent, and hands the root to bind. bind finds
 * nine children by ID in a fixed order and passes them, with the root cast to LinearLayout, to the
 * private constructor. The first ID not found aborts with a NullPointerException that names it.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.CircleImageView;

/**
 * A view binding for the activity_qrstroecode.xml layout.
 */
public final class QrStoreCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView, so bind's cast requires that class at R.id.iv_cirecle.
   */
  @NonNull
  public final CircleImageView ivCirecle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final TextView tvPrintClick;

  @NonNull
  public final TextView tvShareClick;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * bind is the only caller, and it calls this only after all nine lookups succeed, so every field
   * is non-null.
   */
  private QrStoreCodeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivCirecle,
      @NonNull ImageView ivLogo, @NonNull ImageView ivQrcode, @NonNull LinearLayout llUserInfo,
      @NonNull RelativeLayout rlQrcode, @NonNull TextView tvPrintClick,
      @NonNull TextView tvShareClick, @NonNull TextView tvUserId, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCirecle = ivCirecle;
    this.ivLogo = ivLogo;
    this.ivQrcode = ivQrcode;
    this.llUserInfo = llUserInfo;
    this.rlQrcode = rlQrcode;
    this.tvPrintClick = tvPrintClick;
    this.tvShareClick = tvShareClick;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrStoreCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrStoreCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here, since attachToRoot is always false.
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_qrstroecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrStoreCodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names it in the exception below.
    int id;
    // The lookups stop at the first missing ID, so when several are absent only the earliest in
    // this order is reported.
    missingId: {
      id = R.id.iv_cirecle;
      CircleImageView ivCirecle = ViewBindings.findChildViewById(rootView, id);
      if (ivCirecle == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_qrcode;
      RelativeLayout rlQrcode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrcode == null) {
        break missingId;
      }

      id = R.id.tv_print_click;
      TextView tvPrintClick = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintClick == null) {
        break missingId;
      }

      id = R.id.tv_share_click;
      TextView tvShareClick = ViewBindings.findChildViewById(rootView, id);
      if (tvShareClick == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast here without any check, so a root that is not a LinearLayout throws a
      // ClassCastException even after all lookups succeed.
      return new QrStoreCodeBinding((LinearLayout) rootView, ivCirecle, ivLogo, ivQrcode,
          llUserInfo, rlQrcode, tvPrintClick, tvShareClick, tvUserId, tvUserName);
    }
    // For example, if iv_logo is missing, id stays R.id.iv_logo, and the exception message ends
    // with its full resource name in the form package:id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
