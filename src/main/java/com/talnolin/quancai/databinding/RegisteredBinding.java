/*
 * Binds the activity_registered layout: three ClearEditTextView inputs, a CheckBox, an ImageView,
 * two Buttons (btnRegistered and tvCode) and seven TextViews. inflate creates the view tree from
 * the layout and passes its root to bind. bind looks up the thirteen child views by id in a fixed
 * order and returns a binding only when each one is found. The first absent id stops the sequence
 * and is reported by resource name in a NullPointerException. The root must be a RelativeLayout
 * for the final cast in bind to succeed.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.ClearEditTextView;

public final class RegisteredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegistered;

  @NonNull
  public final CheckBox cbSel;

  @NonNull
  public final ClearEditTextView etCode;

  @NonNull
  public final ClearEditTextView etNumber;

  @NonNull
  public final ClearEditTextView etPwd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvBuildInfo;

  /**
   * Typed as Button, so the view with id tv_code must be a Button or a subclass for bind to assign
   * it.
   */
  @NonNull
  public final Button tvCode;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvText;

  private RegisteredBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegistered,
      @NonNull CheckBox cbSel, @NonNull ClearEditTextView etCode,
      @NonNull ClearEditTextView etNumber, @NonNull ClearEditTextView etPwd,
      @NonNull ImageView ivLogo, @NonNull TextView tvAgreement, @NonNull TextView tvAgreement2,
      @NonNull TextView tvBuildInfo, @NonNull Button tvCode, @NonNull TextView tvCopyright,
      @NonNull TextView tvLogin, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnRegistered = btnRegistered;
    this.cbSel = cbSel;
    this.etCode = etCode;
    this.etNumber = etNumber;
    this.etPwd = etPwd;
    this.ivLogo = ivLogo;
    this.tvAgreement = tvAgreement;
    this.tvAgreement2 = tvAgreement2;
    this.tvBuildInfo = tvBuildInfo;
    this.tvCode = tvCode;
    this.tvCopyright = tvCopyright;
    this.tvLogin = tvLogin;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflater has no container to derive the root's layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate addView call, so bind
    // always receives this layout's root.
    View root = inflater.inflate(R.layout.activity_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisteredBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups follow a fixed sequence, so when several ids are absent the earliest one in this
    // sequence is reported. For example, if both et_pwd and tv_login are missing, the message
    // names et_pwd.
    missingId: {
      id = R.id.btn_registered;
      Button btnRegistered = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistered == null) {
        break missingId;
      }

      id = R.id.cb_sel;
      CheckBox cbSel = ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditTextView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_number;
      ClearEditTextView etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      ClearEditTextView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement2;
      TextView tvAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_build_info;
      TextView tvBuildInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildInfo == null) {
        break missingId;
      }

      id = R.id.tv_code;
      // The result is assigned to a Button, so a view with this id that is not a Button fails with
      // ClassCastException rather than the missing-id error.
      Button tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new RegisteredBinding((RelativeLayout) rootView, btnRegistered, cbSel, etCode,
          etNumber, etPwd, ivLogo, tvAgreement, tvAgreement2, tvBuildInfo, tvCode, tvCopyright,
          tvLogin, tvText);
    }
    // id still holds the value set before the failed lookup. For example, a missing tv_copyright
    // gives a name ending in id/tv_copyright.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
