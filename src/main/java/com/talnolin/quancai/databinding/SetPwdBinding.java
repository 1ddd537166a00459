/*
 * Binds the views of the activity_set_pwd2 layout into final fields: two EditTexts, a CheckBox, a
 * Button, two ImageViews, two LinearLayouts, six TextViews and an included title bar wrapped as
 * IncludeTitleBinding. The inflate overloads read the layout and pass its root to bind. Bind looks
 * up fifteen child ids in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first absent id. The root must be a RelativeLayout returned by
 * getRoot, and no public field holds the root itself.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * BinderImpl for activity_set_pwd2.xml
 */
public final class SetPwdBinding implements android.viewbinding.ViewBinding {
  /**
   * Private top-level view exposed through getRoot. Bind casts rootView to RelativeLayout for it
   * only after every lookup has passed.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Binding for the include with id appBarView. The field name differs from that id, so search the
   * layout for appBarView, not appBar.
   */
  @NonNull
  public final IncludeTitleBinding appBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbSel;

  @NonNull
  public final EditText etComfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNewPwd;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSetPassword;

  @NonNull
  public final TextView tvText;

  private SetPwdBinding(@NonNull RelativeLayout root, @NonNull IncludeTitleBinding appBar,
      @NonNull Button btnNext, @NonNull CheckBox cbSel, @NonNull EditText etComfirmPwd,
      @NonNull EditText etNewPwd, @NonNull ImageView ivLogo, @NonNull ImageView ivTop,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llNewPwd, @NonNull TextView tvAgreement,
      @NonNull TextView tvAgreement2, @NonNull TextView tvForgotPwd, @NonNull TextView tvLogin,
      @NonNull TextView tvSetPassword, @NonNull TextView tvText) {
    this.root = root;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.cbSel = cbSel;
    this.etComfirmPwd = etComfirmPwd;
    this.etNewPwd = etNewPwd;
    this.ivLogo = ivLogo;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.llNewPwd = llNewPwd;
    this.tvAgreement = tvAgreement;
    this.tvAgreement2 = tvAgreement2;
    this.tvForgotPwd = tvForgotPwd;
    this.tvLogin = tvLogin;
    this.tvSetPassword = tvSetPassword;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false in the inflate call and addView does the attaching below, so a given
    // parent is used only for the root's layout params. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_pwd2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPwdBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Every lookup assigns id before searching and breaks out of this block on null, so id names
    // the missing view at the throw below. For example, if appBarView is absent, id is
    // R.id.appBarView and none of the other fourteen ids are searched.
    missingId: {
      id = R.id.appBarView;
      View appBarView = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // The include is wrapped into its binding right away, before btn_next is looked up.
      IncludeTitleBinding appBar = IncludeTitleBinding.bind(appBarView);

      id = R.id.btn_next;
      Button btnNext = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_sel;
      CheckBox cbSel = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
        break missingId;
      }

      id = R.id.et_comfirm_pwd;
      EditText etComfirmPwd = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etComfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_new_pwd;
      LinearLayout llNewPwd = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llNewPwd == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement2;
      TextView tvAgreement2 = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      TextView tvForgotPwd = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_set_password;
      TextView tvSetPassword = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSetPassword == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. The cast to RelativeLayout happens here, after them, so a
      // missing view is reported before a wrong root type would be.
      return new SetPwdBinding((RelativeLayout) rootView, appBar, btnNext, cbSel, etComfirmPwd,
          etNewPwd, ivLogo, ivTop, llBottom, llNewPwd, tvAgreement, tvAgreement2, tvForgotPwd,
          tvLogin, tvSetPassword, tvText);
    }
    // getResourceName converts the int id into its package:type/entry name, so the message shows
    // an id such as id/et_new_pwd instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
