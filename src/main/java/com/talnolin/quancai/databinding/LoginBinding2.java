/*
 * Inflates activity_login, or binds a root that is already inflated, and exposes nineteen child
 * references as final fields. One of them, titleBar, is a nested binding built from the included
 * view with id appBarView, not a plain view. Both inflate overloads end in bind. bind checks each
 * id in a fixed order and throws NullPointerException naming the first one that is absent, so an
 * instance exists only when every lookup has succeeded. getRoot returns the RelativeLayout at the
 * top of the layout.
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

/**
 * LoginBinding2 contains references to the views in activity_login.xml.
 */
public final class LoginBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The result of IncludeTitleBinding.bind on the view found under appBarView, not that view
   * itself.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final Button nextButton;

  /**
   * Found under id cb_sel. Field names do not always mirror ids, so search the layout by id when
   * editing it.
   */
  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * An app widget type found under et_code; numberEdit below comes from et_number.
   */
  @NonNull
  public final ClearEditTextView codeEdit;

  @NonNull
  public final ClearEditTextView numberEdit;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout topLogoLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView agreementText2;

  @NonNull
  public final TextView buildInfoText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final TextView forgotPwdText;

  @NonNull
  public final TextView loginText;

  /**
   * Bound from tv_text; textTitle below comes from tv_text_title.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTitle;

  private LoginBinding2(@NonNull RelativeLayout root, @NonNull IncludeTitleBinding titleBar,
      @NonNull Button nextButton, @NonNull CheckBox agreeCheckBox,
      @NonNull ClearEditTextView codeEdit, @NonNull ClearEditTextView numberEdit,
      @NonNull ImageView logoImage, @NonNull ImageView topImage,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout topLogoLayout, @NonNull TextView agreementText,
      @NonNull TextView agreementText2, @NonNull TextView buildInfoText, @NonNull TextView codeText,
      @NonNull TextView copyrightText, @NonNull TextView forgotPwdText, @NonNull TextView loginText,
      @NonNull TextView text, @NonNull TextView textTitle) {
    this.root = root;
    this.titleBar = titleBar;
    this.nextButton = nextButton;
    this.agreeCheckBox = agreeCheckBox;
    this.codeEdit = codeEdit;
    this.numberEdit = numberEdit;
    this.logoImage = logoImage;
    this.topImage = topImage;
    this.bottomLayout = bottomLayout;
    this.mainLayout = mainLayout;
    this.topLogoLayout = topLogoLayout;
    this.agreementText = agreementText;
    this.agreementText2 = agreementText2;
    this.buildInfoText = buildInfoText;
    this.codeText = codeText;
    this.copyrightText = copyrightText;
    this.forgotPwdText = forgotPwdText;
    this.loginText = loginText;
    this.text = text;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand lets parent supply layout
    // params without a second attach. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding2 bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that could not be
    // found.
    int id;
    missingId: {
      // The title bar is looked up first, so a layout without appBarView fails before any other
      // view is checked.
      id = R.id.appBarView;
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it is never handed a null view.
      IncludeTitleBinding titleBar = IncludeTitleBinding.bind(appBarView);

      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.cb_sel;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditTextView codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.et_number;
      ClearEditTextView numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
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

      id = R.id.ll_main_view;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_logo;
      LinearLayout topLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLogoLayout == null) {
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

      id = R.id.tv_build_info;
      TextView buildInfoText = ViewBindings.findChildViewById(rootView, id);
      if (buildInfoText == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      TextView forgotPwdText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdText == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Many parameters share the type TextView, so the argument order must follow the constructor
      // exactly. A swap compiles but binds the wrong views to the fields.
      return new LoginBinding2((RelativeLayout) rootView, titleBar, nextButton, agreeCheckBox,
          codeEdit, numberEdit, logoImage, topImage, bottomLayout, mainLayout, topLogoLayout,
          agreementText, agreementText2, buildInfoText, codeText, copyrightText, forgotPwdText,
          loginText, text, textTitle);
    }
    // For example, if tv_forgot_pwd is absent, the lookups up to tv_copyright have passed and the
    // message names tv_forgot_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
