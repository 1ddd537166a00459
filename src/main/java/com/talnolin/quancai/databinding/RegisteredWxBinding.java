/*
 * Binds the registration layout, rooted at a RelativeLayout, to eleven typed fields: three
 * EditText inputs, two Buttons, two ImageViews and four TextViews. The inflate overloads load the
 * layout unattached and pass the root to bind. bind looks up each child by ID in alphabetical ID
 * order. It either returns the filled binding or throws a NullPointerException that names the
 * first missing ID.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class RegisteredWxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementText;

  /**
   * This view is found under ID check_box but typed as TextView, so only TextView methods are
   * available through this field.
   */
  @NonNull
  public final TextView checkBox;

  /**
   * This view is found under ID tv_code but typed as Button, so bind's assignment requires that
   * view to be a Button or a subclass.
   */
  @NonNull
  public final Button codeButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView radioImage;

  /**
   * This view is found under ID tv_registered and typed as Button, in the same way as codeButton.
   */
  @NonNull
  public final Button registeredButton;

  @NonNull
  public final TextView tipText;

  private RegisteredWxBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreementText,
      @NonNull TextView checkBox, @NonNull Button codeButton, @NonNull EditText codeInput,
      @NonNull ImageView logoImage, @NonNull TextView loginText, @NonNull EditText numberInput,
      @NonNull EditText passwordInput, @NonNull ImageView radioImage,
      @NonNull Button registeredButton, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.checkBox = checkBox;
    this.codeButton = codeButton;
    this.codeInput = codeInput;
    this.logoImage = logoImage;
    this.loginText = loginText;
    this.numberInput = numberInput;
    this.passwordInput = passwordInput;
    this.radioImage = radioImage;
    this.registeredButton = registeredButton;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisteredWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisteredWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot set to false makes the call return the inflated root rather than the parent;
    // the optional attach happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_registered_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisteredWxBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id left at the ID just searched, and that ID
    // becomes the one reported after the block.
    missingId: {
      id = R.id.check_box;
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_code;
      // The three EditTexts are looked up in the order et_code, et_number, et_pwd; if et_number
      // and et_pwd are both missing, id stops at et_number and that is the name reported.
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView radioImage = ViewBindings.findChildViewById(rootView, id);
      if (radioImage == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tv_code;
      // The generic result is cast to Button at this assignment, so a plain TextView under tv_code
      // throws ClassCastException instead of reaching the missing-ID path.
      Button codeButton = ViewBindings.findChildViewById(rootView, id);
      if (codeButton == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      Button registeredButton = ViewBindings.findChildViewById(rootView, id);
      if (registeredButton == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eleven children were found. The
      // arguments follow constructor order; several share a type, so a swapped pair of EditTexts
      // or TextViews would compile and bind the wrong views.
      return new RegisteredWxBinding((RelativeLayout) rootView, agreementText, checkBox, codeButton,
          codeInput, logoImage, loginText, numberInput, passwordInput, radioImage, registeredButton,
          tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
