/*
 * Gives typed, final references to the children of the R.layout.activity_withdraw view tree.
 * inflate builds the tree, optionally adds it to a parent, and calls bind. bind looks up 18
 * children by ID in a fixed order, takes llRoot from the root itself, and passes all of them to
 * the private constructor. If any ID is not found, bind stops and throws a NullPointerException
 * naming the first missing one. All fields are final, so a binding always refers to the views it
 * was built with.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * A view binding for the activity_withdraw.xml layout.
 */
public final class WithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etAccount;

  /**
   * 开户支行名称
   */
  @NonNull
  public final EditText etBranchbank;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etWithdrawmoney;

  @NonNull
  public final LinearLayout llAccount;

  /**
   * Not found by ID: bind casts the root into this field, so llRoot and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llBlackAddress;

  /**
   * 开户银行
   */
  @NonNull
  public final LinearLayout rlChooseBank;

  /**
   * Despite the rl prefix, this field and rlChooseBank are LinearLayouts, and bind casts the views
   * at those IDs to LinearLayout, so the layout must use that class for both.
   */
  @NonNull
  public final LinearLayout rlPostTaxAmount;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBlackAddress;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCanAmount;

  @NonNull
  public final TextView tvPostTaxAmount;

  @NonNull
  public final TextView tvRule;

  /**
   * Typed as plain View, so any view class at R.id.viewLine passes the cast in bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share EditText,
   * LinearLayout or TextView, so reordering arguments would still compile but would swap which
   * view each field holds.
   */
  private WithdrawBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etAccount, @NonNull EditText etBranchbank, @NonNull EditText etUsername,
      @NonNull EditText etWithdrawmoney, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llBlackAddress,
      @NonNull LinearLayout rlChooseBank, @NonNull LinearLayout rlPostTaxAmount,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvAmount, @NonNull TextView tvBankName,
      @NonNull TextView tvBlackAddress, @NonNull TextView tvCallPhone, @NonNull TextView tvCanAmount,
      @NonNull TextView tvPostTaxAmount, @NonNull TextView tvRule, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAccount = etAccount;
    this.etBranchbank = etBranchbank;
    this.etUsername = etUsername;
    this.etWithdrawmoney = etWithdrawmoney;
    this.llAccount = llAccount;
    this.llRoot = llRoot;
    this.llBlackAddress = llBlackAddress;
    this.rlChooseBank = rlChooseBank;
    this.rlPostTaxAmount = rlPostTaxAmount;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvBlackAddress = tvBlackAddress;
    this.tvCallPhone = tvCallPhone;
    this.tvCanAmount = tvCanAmount;
    this.tvPostTaxAmount = tvPostTaxAmount;
    this.tvRule = tvRule;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams for the root, since the inflater never attaches it. The
   * root is added afterwards only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names it in the exception below.
    int id;
    // Lookups run in this fixed order and stop at the first failure, so with several views missing
    // only the earliest in this sequence is reported.
    missingId: {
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

      id = R.id.et_branchbank;
      EditText etBranchbank = ViewBindings.findChildViewById(rootView, id);
      if (etBranchbank == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_withdrawmoney;
      EditText etWithdrawmoney = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawmoney == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      // No lookup happens here, and id keeps R.id.llAccount. A root that is not a LinearLayout
      // throws a ClassCastException here instead of the missing-view message.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_black_address;
      LinearLayout llBlackAddress = ViewBindings.findChildViewById(rootView, id);
      if (llBlackAddress == null) {
        break missingId;
      }

      id = R.id.rl_chooseBank;
      LinearLayout rlChooseBank = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseBank == null) {
        break missingId;
      }

      id = R.id.rl_postTaxAmount;
      LinearLayout rlPostTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlPostTaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_accountbalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_black_address;
      TextView tvBlackAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackAddress == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_can_amount;
      TextView tvCanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanAmount == null) {
        break missingId;
      }

      id = R.id.tv_postTaxAmount;
      TextView tvPostTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 18 ID lookups found a view. The root is cast again for the rootView
      // parameter.
      return new WithdrawBinding((LinearLayout) rootView, btnNext, etAccount, etBranchbank,
          etUsername, etWithdrawmoney, llAccount, llRoot, llBlackAddress, rlChooseBank,
          rlPostTaxAmount, tvAccountBalance, tvAmount, tvBankName, tvBlackAddress, tvCallPhone,
          tvCanAmount, tvPostTaxAmount, tvRule, viewLine);
    }
    // For example, if every view before tv_rule exists but tv_rule does not, id is R.id.tv_rule,
    // and the message ends with its full name in the form package:id/tv_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
