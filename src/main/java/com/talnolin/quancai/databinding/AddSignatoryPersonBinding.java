/*
 * Holds typed references to the views of the activity_add_signatory_person layout, so callers need
 * not look each one up by id. Both inflate methods build the view tree and pass its root to bind.
 * bind finds every required child by id and hands them all to the private constructor. The result
 * cannot change, since every field is final and set once. If a required child is absent, bind
 * throws rather than return a partial binding, and names the resource of the id that failed.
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

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing which
 * layout it holds.
 */
public final class AddSignatoryPersonBinding implements ViewBinding {

  public final Button btnNext;

  public final EditText etAccount;

  public final EditText etAccountName;

  public final EditText etDepartment;

  public final EditText etPayMoney;

  public final EditText etPosition;

  public final ImageView ivPhone;

  public final RelativeLayout rlAccount;

  public final RelativeLayout rlAccountName;

  public final RelativeLayout rlDepartment;

  public final RelativeLayout rlPayMoney;

  public final RelativeLayout rlPosition;

  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  private final RelativeLayout rootLayout;

  public final TextView tvAccountNameTitle;

  public final TextView tvAccountTitle;

  public final TextView tvDepartmentTitle;

  public final TextView tvPayMoneyTitle;

  public final TextView tvPayMoneyTitle2;

  public final TextView tvPositionTitle;

  /**
   * Private, so an instance can only come from bind, which has already checked that no argument is
   * null.
   */
  private AddSignatoryPersonBinding(
      RelativeLayout rootLayout,
      Button btnNext,
      EditText etAccount,
      EditText etAccountName,
      EditText etDepartment,
      EditText etPayMoney,
      EditText etPosition,
      ImageView ivPhone,
      RelativeLayout rlAccount,
      RelativeLayout rlAccountName,
      RelativeLayout rlDepartment,
      RelativeLayout rlPayMoney,
      RelativeLayout rlPosition,
      TextView tvAccountNameTitle,
      TextView tvAccountTitle,
      TextView tvDepartmentTitle,
      TextView tvPayMoneyTitle,
      TextView tvPayMoneyTitle2,
      TextView tvPositionTitle
  ) {
    this.rootLayout = rootLayout;
    this.btnNext = btnNext;
    this.etAccount = etAccount;
    this.etAccountName = etAccountName;
    this.etDepartment = etDepartment;
    this.etPayMoney = etPayMoney;
    this.etPosition = etPosition;
    this.ivPhone = ivPhone;
    this.rlAccount = rlAccount;
    this.rlAccountName = rlAccountName;
    this.rlDepartment = rlDepartment;
    this.rlPayMoney = rlPayMoney;
    this.rlPosition = rlPosition;
    this.tvAccountNameTitle = tvAccountNameTitle;
    this.tvAccountTitle = tvAccountTitle;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvPayMoneyTitle = tvPayMoneyTitle;
    this.tvPayMoneyTitle2 = tvPayMoneyTitle2;
    this.tvPositionTitle = tvPositionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes on the layout's root, so the
   * caller must place the returned root in a container or set it as content itself.
   */
  @NonNull
  public static AddSignatoryPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSignatoryPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent so that it builds the root's layout params, but with attach set
    // to false it returns the new root instead of parent, and bind needs the new root.
    View root = inflater.inflate(R.layout.activity_add_signatory_person, parent, false);
    if (attachToParent) {
      // Adding the view after inflation has the same effect as letting the inflater attach it,
      // while root still points at the new view.
      parent.addView(root);
    }
    // The lookups run after any attach, so a missing child still throws even when the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static AddSignatoryPersonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // The lookup order only affects the error message: if both et_account and tv_position_title
      // were absent, the block would stop at et_account and report that id.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      EditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.et_department;
      EditText etDepartment = ViewBindings.findChildViewById(rootView, id);
      if (etDepartment == null) {
        break missingId;
      }

      id = R.id.et_pay_money;
      EditText etPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (etPayMoney == null) {
        break missingId;
      }

      id = R.id.et_position;
      EditText etPosition = ViewBindings.findChildViewById(rootView, id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_account_name;
      RelativeLayout rlAccountName = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountName == null) {
        break missingId;
      }

      id = R.id.rl_department;
      RelativeLayout rlDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rlDepartment == null) {
        break missingId;
      }

      id = R.id.rl_pay_money;
      RelativeLayout rlPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlPayMoney == null) {
        break missingId;
      }

      id = R.id.rl_position;
      RelativeLayout rlPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.tv_account_name_title;
      TextView tvAccountNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_department_title;
      TextView tvDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_title;
      TextView tvPayMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_title2;
      TextView tvPayMoneyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoneyTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView tvPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout, so bind must be given the root of this layout.
      return new AddSignatoryPersonBinding((RelativeLayout) rootView, btnNext, etAccount,
          etAccountName, etDepartment, etPayMoney, etPosition, ivPhone, rlAccount, rlAccountName,
          rlDepartment, rlPayMoney, rlPosition, tvAccountNameTitle, tvAccountTitle, tvDepartmentTitle,
          tvPayMoneyTitle, tvPayMoneyTitle2, tvPositionTitle);
    }
    // id still holds the value of the failed lookup, because each break comes right after id is
    // set; getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
