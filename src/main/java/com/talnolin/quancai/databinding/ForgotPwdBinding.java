/*
 * Holds typed references to the views of the activity_forgot_pwd layout, so screen code can reach
 * them without doing its own id lookups. Both inflate methods inflate that layout and hand its
 * root to bind, and bind can also take a root that was inflated elsewhere. bind resolves each
 * required id in a fixed order and binds the included title bar through IncludeTitleBinding. It
 * builds an instance only when every view was found, and otherwise throws. All references are
 * final and set once by the private constructor.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.ClearEditTextView;

public final class ForgotPwdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type matches the cast in bind, so a layout whose
   * root is not a RelativeLayout fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding for the included title bar, built from the view with id appBarView
   * rather than held as a plain view reference.
   */
  @NonNull
  public final IncludeTitleBinding appBar;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final ClearEditTextView codeInput;

  @NonNull
  public final ClearEditTextView phoneInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout forgotPasswordLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView agreementText2;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView loginText2;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ForgotPwdBinding(@NonNull RelativeLayout rootView, @NonNull IncludeTitleBinding appBar,
      @NonNull Button nextButton, @NonNull CheckBox selectCheckBox,
      @NonNull ClearEditTextView codeInput, @NonNull ClearEditTextView phoneInput,
      @NonNull ImageView logoImage, @NonNull ImageView topImage,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout forgotPasswordLayout,
      @NonNull TextView agreementText, @NonNull TextView agreementText2,
      @NonNull TextView codeText, @NonNull TextView forgotPasswordText,
      @NonNull TextView loginText, @NonNull TextView loginText2, @NonNull TextView text) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.nextButton = nextButton;
    this.selectCheckBox = selectCheckBox;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.logoImage = logoImage;
    this.topImage = topImage;
    this.bottomLayout = bottomLayout;
    this.forgotPasswordLayout = forgotPasswordLayout;
    this.agreementText = agreementText;
    this.agreementText2 = agreementText2;
    this.codeText = codeText;
    this.forgotPasswordText = forgotPasswordText;
    this.loginText = loginText;
    this.loginText2 = loginText2;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type, and makes inflate return the layout root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_forgot_pwd, parent, false);
    // Attaching happens here instead, and only when asked; with attachToParent true, parent must
    // be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPwdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // Because id is reassigned just before each lookup, it still holds the failing id when a break
    // leaves the block; if several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.appBarView;
      // findChildViewById searches beneath rootView and yields null when no view carries the id;
      // the check below turns that null into the exception.
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // The included layout is bound against the found view, so its own ids are resolved inside
      // the title bar rather than across the whole screen.
      IncludeTitleBinding appBar = IncludeTitleBinding.bind(appBarView);

      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.cb_sel;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditTextView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditTextView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_forgot_password;
      LinearLayout forgotPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLayout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tv_agreement2;
      TextView agreementText2 = ViewBindings.findChildViewById(rootView, id);
      if (agreementText2 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_login2;
      TextView loginText2 = ViewBindings.findChildViewById(rootView, id);
      if (loginText2 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // RelativeLayout.
      return new ForgotPwdBinding((RelativeLayout) rootView, appBar, nextButton, selectCheckBox,
          codeInput, phoneInput, logoImage, topImage, bottomLayout, forgotPasswordLayout,
          agreementText, agreementText2, codeText, forgotPasswordText, loginText, loginText2, text);
    }
    // The name has the form package:type/entry, for example com.talnolin.quancai:id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here at bind time, rather than as a null field at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
