/*
 * Wraps the activity_business_qrcode_or_license layout and exposes an ImageView, the LinearLayout
 * with id ll_qrcode_or_license and three TextViews as final fields. inflate builds the view tree
 * from the layout resource and passes its root to bind; bind can also be called on a tree inflated
 * elsewhere. Lookups run in a fixed order and stop at the first absent id, which becomes a
 * resource name in the exception message. The root must be a RelativeLayout, because bind casts it
 * both for rlContent and for the stored root.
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

public final class BusinessQrcodeOrLicenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQrcodeOrLicense;

  @NonNull
  public final LinearLayout llQrcodeOrLicense;

  /**
   * Holds the root view itself, assigned in bind without an id lookup, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTipsText;

  private BusinessQrcodeOrLicenseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQrcodeOrLicense, @NonNull LinearLayout llQrcodeOrLicense,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvName, @NonNull TextView tvText,
      @NonNull TextView tvTipsText) {
    this.rootView = rootView;
    this.ivQrcodeOrLicense = ivQrcodeOrLicense;
    this.llQrcodeOrLicense = llQrcodeOrLicense;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTipsText = tvTipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessQrcodeOrLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessQrcodeOrLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching happens
    // separately below, so the method always binds this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_business_qrcode_or_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessQrcodeOrLicenseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. id is updated
    // before every lookup, so the code after the block knows which view was absent.
    missingId: {
      id = R.id.iv_qrcode_or_license;
      ImageView ivQrcodeOrLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeOrLicense == null) {
        break missingId;
      }

      id = R.id.ll_qrcode_or_license;
      LinearLayout llQrcodeOrLicense = ViewBindings.findChildViewById(rootView, id);
      if (llQrcodeOrLicense == null) {
        break missingId;
      }

      // The cast sits between the ll_qrcode_or_license and tv_name lookups. A non-RelativeLayout
      // root therefore fails with ClassCastException before the text views are checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tips_text;
      TextView tvTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsText == null) {
        break missingId;
      }

      return new BusinessQrcodeOrLicenseBinding((RelativeLayout) rootView, ivQrcodeOrLicense,
          llQrcodeOrLicense, rlContent, tvName, tvText, tvTipsText);
    }
    // For example, if tv_tips_text is the first missing view, id still holds R.id.tv_tips_text,
    // and the message ends with id/tv_tips_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
