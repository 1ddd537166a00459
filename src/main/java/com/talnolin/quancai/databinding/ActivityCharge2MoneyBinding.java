/*
 * Binds the activity_charge2_money layout, whose root is a LinearLayout, into typed fields, and
 * reuses IncludeTitleNewBinding for the appBarView section. The inflate overloads inflate without
 * attaching, add the root to the parent by hand when asked, and then pass it to bind. bind
 * resolves each required id in order and throws with the name of the first one that is missing.
 * The root is exposed twice: through getRoot and as llContent.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * 充值
 */
public final class ActivityCharge2MoneyBinding implements android.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view. bind finds the appBarView child and passes it to
   * IncludeTitleNewBinding.bind, so the section's inner views are reached through this field.
   */
  @NonNull
  public final IncludeTitleNewBinding appBarView;

  @NonNull
  public final Button btnAddAccount;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAccountTip;

  /**
   * Refers to the same object as rootView, because bind takes llContent from the root itself
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llChargeMoney;

  @NonNull
  public final TextView tvChargeInstructions;

  /**
   * Typed Button, so the view with id tv_next must be a Button or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final Button tvNext;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle2;

  private ActivityCharge2MoneyBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNewBinding appBarView, @NonNull Button btnAddAccount,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llAccountTip,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llChargeMoney,
      @NonNull TextView tvChargeInstructions, @NonNull Button tvNext, @NonNull TextView tvTip,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.appBarView = appBarView;
    this.btnAddAccount = btnAddAccount;
    this.llAccount = llAccount;
    this.llAccountTip = llAccountTip;
    this.llContent = llContent;
    this.llChargeMoney = llChargeMoney;
    this.tvChargeInstructions = tvChargeInstructions;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharge2MoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharge2MoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get layout parameters for that parent.
    // Attaching happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_charge2_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharge2MoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarView;
      View appBarView = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // Only the nested binding is kept. The local View found above is not passed to the
      // constructor; it stays reachable through that binding.
      IncludeTitleNewBinding binding_appBarView = IncludeTitleNewBinding.bind(appBarView);

      id = R.id.btn_add_account;
      Button btnAddAccount = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnAddAccount == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llAccountTip;
      LinearLayout llAccountTip = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llAccountTip == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is cast. If the root is not a LinearLayout, this
      // throws ClassCastException before the remaining ids are checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_charge_money;
      LinearLayout llChargeMoney = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llChargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_charge_instructions;
      TextView tvChargeInstructions = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChargeInstructions == null) {
        break missingId;
      }

      id = R.id.tv_next;
      Button tvNext = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ActivityCharge2MoneyBinding((LinearLayout) rootView, binding_appBarView,
          btnAddAccount, llAccount, llAccountTip, llContent, llChargeMoney, tvChargeInstructions,
          tvNext, tvTip, tvTitle2);
    }
    // After any break, id holds the failing lookup's id. For example, if every view before tvTip
    // was found but tvTip was not, the message names R.id.tvTip's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
