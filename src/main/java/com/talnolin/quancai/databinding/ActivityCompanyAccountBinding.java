/*
 * Binds the activity_company_account layout: a RelativeLayout root, an included title bar wrapped
 * in its own IncludeTitleNewBinding, and eight TextViews. inflate delegates to bind, which checks
 * each required view in field order and stops at the first missing one, throwing a
 * NullPointerException named after that id's resource name. Only when all nine lookups succeed is
 * the binding constructed. The fields are final and set once, so a binding keeps pointing at the
 * view tree it was bound against.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ActivityCompanyAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Wraps the view found at R.id.appBarView; that include's children are reached through this
   * nested binding rather than through fields of this class.
   */
  @NonNull
  public final IncludeTitleNewBinding appBar;

  @NonNull
  public final TextView chargeText;

  @NonNull
  public final TextView readyPayButton;

  @NonNull
  public final TextView rechargeButton;

  @NonNull
  public final TextView withdrawalButton;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView callPhoneText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView readyPayNumText;

  private ActivityCompanyAccountBinding(@NonNull RelativeLayout root,
      @NonNull IncludeTitleNewBinding appBar, @NonNull TextView chargeText,
      @NonNull TextView readyPayButton, @NonNull TextView rechargeButton,
      @NonNull TextView withdrawalButton, @NonNull TextView bonusText,
      @NonNull TextView callPhoneText, @NonNull TextView moneyText,
      @NonNull TextView readyPayNumText) {
    this.root = root;
    this.appBar = appBar;
    this.chargeText = chargeText;
    this.readyPayButton = readyPayButton;
    this.rechargeButton = rechargeButton;
    this.withdrawalButton = withdrawalButton;
    this.bonusText = bonusText;
    this.callPhoneText = callPhoneText;
    this.moneyText = moneyText;
    this.readyPayNumText = readyPayNumText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCompanyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the parent supply layout params; attachToParent
    // true then needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_company_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the constructor parameters, and the first null leaves this
    // block by break with id naming the view that failed.
    missingId: {
      id = R.id.appBarView;
      // Taken as a plain View and checked for null before IncludeTitleNewBinding.bind receives it,
      // so a missing include is reported here under appBarView.
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      IncludeTitleNewBinding appBar = IncludeTitleNewBinding.bind(appBarView);

      id = R.id.btn_chongzhi;
      TextView chargeText = ViewBindings.findChildViewById(rootView, id);
      if (chargeText == null) {
        break missingId;
      }

      id = R.id.btn_ready_pay;
      TextView readyPayButton = ViewBindings.findChildViewById(rootView, id);
      if (readyPayButton == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      TextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      TextView withdrawalButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalButton == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView callPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_readypayNumtype;
      TextView readyPayNumText = ViewBindings.findChildViewById(rootView, id);
      if (readyPayNumText == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ActivityCompanyAccountBinding((RelativeLayout) rootView, appBar, chargeText,
          readyPayButton, rechargeButton, withdrawalButton, bonusText, callPhoneText, moneyText,
          readyPayNumText);
    }
    // Example: a layout lacking tv_money but holding every earlier view leaves id at
    // R.id.tv_money, so the message names that id and tv_readypayNumtype is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
