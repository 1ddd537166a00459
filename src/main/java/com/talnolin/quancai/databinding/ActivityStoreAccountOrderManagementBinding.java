/*
 * Maps the views of the activity_store_account_order_management layout, whose root is a
 * LinearLayout, into typed final fields. The inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be called on a root a caller already holds. bind looks up
 * thirteen child IDs in a fixed order, stops at the first missing one, and throws with its
 * resource name; otherwise it returns a new binding from the private constructor. getRoot hands
 * back the LinearLayout so it can be attached to a screen.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStoreAccountOrderManagementBinding implements ViewBinding {
  /**
   * Cast in bind from the view it is given, so a root that is not a LinearLayout fails there with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRechargeImmediately;

  @NonNull
  public final Button btnWithdrawal;

  /**
   * Bound from R.id.iv_accessoryId_account; the field name does not keep that ID's mixed case.
   */
  @NonNull
  public final ImageView ivAccessoryIdAccount;

  @NonNull
  public final RelativeLayout rlCompleted;

  @NonNull
  public final RelativeLayout rlToBePaid;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCompanyAccountOrder;

  @NonNull
  public final TextView tvCompleted;

  /**
   * Bound from R.id.tv_Completed_textViewNumMine. The field name drops the textView part of the
   * ID, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final TextView tvCompletedNumMine;

  @NonNull
  public final TextView tvToBePaid;

  /**
   * Likewise bound from R.id.tv_to_be_paid_textViewNumMine.
   */
  @NonNull
  public final TextView tvToBePaidNumMine;

  private ActivityStoreAccountOrderManagementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRechargeImmediately, @NonNull Button btnWithdrawal,
      @NonNull ImageView ivAccessoryIdAccount, @NonNull RelativeLayout rlCompleted,
      @NonNull RelativeLayout rlToBePaid, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlView, @NonNull TextView tvBalance,
      @NonNull TextView tvCompanyAccountOrder, @NonNull TextView tvCompleted,
      @NonNull TextView tvCompletedNumMine, @NonNull TextView tvToBePaid,
      @NonNull TextView tvToBePaidNumMine) {
    this.rootView = rootView;
    this.btnRechargeImmediately = btnRechargeImmediately;
    this.btnWithdrawal = btnWithdrawal;
    this.ivAccessoryIdAccount = ivAccessoryIdAccount;
    this.rlCompleted = rlCompleted;
    this.rlToBePaid = rlToBePaid;
    this.rvList = rvList;
    this.srlView = srlView;
    this.tvBalance = tvBalance;
    this.tvCompanyAccountOrder = tvCompanyAccountOrder;
    this.tvCompleted = tvCompleted;
    this.tvCompletedNumMine = tvCompletedNumMine;
    this.tvToBePaid = tvToBePaid;
    this.tvToBePaidNumMine = tvToBePaidNumMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller places getRoot() wherever it is
   * shown.
   */
  @NonNull
  public static ActivityStoreAccountOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false keeps the returned view as the layout root that bind
   * casts; inflating attached would return parent instead. The later addView needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ActivityStoreAccountOrderManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_account_order_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked in the same order as the fields. Because id is overwritten before each lookup,
   * it names exactly the lookup that failed whenever the block is left by break.
   */
  @NonNull
  public static ActivityStoreAccountOrderManagementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_recharge_immediately;
      Button btnRechargeImmediately = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeImmediately == null) {
        break missingId;
      }
      id = R.id.btn_withdrawal;
      Button btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }
      id = R.id.iv_accessoryId_account;
      ImageView ivAccessoryIdAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessoryIdAccount == null) {
        break missingId;
      }
      id = R.id.rl_Completed;
      RelativeLayout rlCompleted = ViewBindings.findChildViewById(rootView, id);
      if (rlCompleted == null) {
        break missingId;
      }
      id = R.id.rl_to_be_paid;
      RelativeLayout rlToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (rlToBePaid == null) {
        break missingId;
      }
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }
      id = R.id.srl_view;
      SmartRefreshLayout srlView = ViewBindings.findChildViewById(rootView, id);
      if (srlView == null) {
        break missingId;
      }
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }
      id = R.id.tv_company_account_order;
      TextView tvCompanyAccountOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAccountOrder == null) {
        break missingId;
      }
      id = R.id.tv_Completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }
      id = R.id.tv_Completed_textViewNumMine;
      TextView tvCompletedNumMine = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedNumMine == null) {
        break missingId;
      }
      id = R.id.tv_to_be_paid;
      TextView tvToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvToBePaid == null) {
        break missingId;
      }
      id = R.id.tv_to_be_paid_textViewNumMine;
      TextView tvToBePaidNumMine = ViewBindings.findChildViewById(rootView, id);
      if (tvToBePaidNumMine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views. The cast assumes the layout's root
      // is a LinearLayout.
      return new ActivityStoreAccountOrderManagementBinding((LinearLayout) rootView,
          btnRechargeImmediately, btnWithdrawal, ivAccessoryIdAccount, rlCompleted, rlToBePaid,
          rvList, srlView, tvBalance, tvCompanyAccountOrder, tvCompleted, tvCompletedNumMine,
          tvToBePaid, tvToBePaidNumMine);
    }
    // Converts the failing ID to its resource name for the message. For example, it is
    // R.id.srl_view when the first six lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
