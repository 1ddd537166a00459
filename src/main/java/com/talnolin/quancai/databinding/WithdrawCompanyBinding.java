/*
 * Binds the activity_withdraw_company layout into an object whose final fields refer to its views.
 * One of them is a nested binding for an included title view. The inflate overloads build the tree
 * and call bind. bind checks eighteen required children by id, in a fixed order, and throws on the
 * first one that is absent. The root itself is also exposed as llWithdrawCompany. The object keeps
 * no state beyond these references, all set once in the private constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class WithdrawCompanyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same LinearLayout as llWithdrawCompany.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a View. Its own fields give access to the views inside the
   * included title layout.
   */
  @NonNull
  public final IncludeTitleNewBinding appBarView;

  @NonNull
  public final LinearLayout llAccount;

  /**
   * Not looked up by id: bind assigns the root itself to this field. rootView and
   * llWithdrawCompany are therefore the same object.
   */
  @NonNull
  public final LinearLayout llWithdrawCompany;

  @NonNull
  public final LinearLayout llBlackAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBlackAddress;

  @NonNull
  public final TextView tvCanAmount;

  @NonNull
  public final TextView withdrawAccount;

  @NonNull
  public final TextView withdrawAccountbalance;

  @NonNull
  public final TextView withdrawBankName;

  @NonNull
  public final EditText withdrawBranchbank;

  @NonNull
  public final RelativeLayout withdrawChooseBank;

  @NonNull
  public final Button withdrawPost;

  @NonNull
  public final TextView withdrawPostTaxAmount;

  @NonNull
  public final RelativeLayout withdrawPostTaxAmountRl;

  @NonNull
  public final TextView withdrawRule;

  @NonNull
  public final TextView withdrawUsername;

  /**
   * Typed only as View, so bind accepts any view class with this id. Callers get no
   * widget-specific methods without casting.
   */
  @NonNull
  public final View withdrawView;

  @NonNull
  public final EditText withdrawWithdrawmoney;

  /**
   * Reached only from bind, which supplies non-null values for every parameter. Here appBarView is
   * the already-built nested binding rather than the raw included view.
   */
  private WithdrawCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNewBinding appBarView, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llWithdrawCompany, @NonNull LinearLayout llBlackAddress,
      @NonNull TextView tvAmount, @NonNull TextView tvBlackAddress, @NonNull TextView tvCanAmount,
      @NonNull TextView withdrawAccount, @NonNull TextView withdrawAccountbalance,
      @NonNull TextView withdrawBankName, @NonNull EditText withdrawBranchbank,
      @NonNull RelativeLayout withdrawChooseBank, @NonNull Button withdrawPost,
      @NonNull TextView withdrawPostTaxAmount,
      @NonNull RelativeLayout withdrawPostTaxAmountRl, @NonNull TextView withdrawRule,
      @NonNull TextView withdrawUsername, @NonNull View withdrawView,
      @NonNull EditText withdrawWithdrawmoney) {
    this.rootView = rootView;
    this.appBarView = appBarView;
    this.llAccount = llAccount;
    this.llWithdrawCompany = llWithdrawCompany;
    this.llBlackAddress = llBlackAddress;
    this.tvAmount = tvAmount;
    this.tvBlackAddress = tvBlackAddress;
    this.tvCanAmount = tvCanAmount;
    this.withdrawAccount = withdrawAccount;
    this.withdrawAccountbalance = withdrawAccountbalance;
    this.withdrawBankName = withdrawBankName;
    this.withdrawBranchbank = withdrawBranchbank;
    this.withdrawChooseBank = withdrawChooseBank;
    this.withdrawPost = withdrawPost;
    this.withdrawPostTaxAmount = withdrawPostTaxAmount;
    this.withdrawPostTaxAmountRl = withdrawPostTaxAmountRl;
    this.withdrawRule = withdrawRule;
    this.withdrawUsername = withdrawUsername;
    this.withdrawView = withdrawView;
    this.withdrawWithdrawmoney = withdrawWithdrawmoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Bind a {@link WithdrawCompanyBinding} to the specified root view.
   *
   * @param rootView the root view of the layout
   * @return the {@link WithdrawCompanyBinding} for the given root view
   */
  @NonNull
  public static WithdrawCompanyBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the code after it can report the id of the failing lookup.
    int id;
    // Any break leaves this block and skips the return, so the exception below is thrown exactly
    // when one of the checks finds nothing.
    missingId: {
      id = R.id.appBarView;
      // The included title view is found like any other child. Only its presence is checked here
      // before it is wrapped.
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      IncludeTitleNewBinding appBarViewBinding;
      if (appBarView != null) {
        // The nested binding is built from the found view and passed to the constructor in place
        // of that view.
        appBarViewBinding = IncludeTitleNewBinding.bind(appBarView);
      }
      else {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, ahead of the remaining lookups, so a root of
      // another type fails with ClassCastException. Even a missing view further down is then never
      // reached or reported.
      LinearLayout llWithdrawCompany = (LinearLayout) rootView;

      id = R.id.ll_black_address;
      LinearLayout llBlackAddress = ViewBindings.findChildViewById(rootView, id);
      if (llBlackAddress == null) {
        break missingId;
      }

      // From here on, each lookup has the same shape: assign id, search under the root, and break
      // on null. For example, if tv_amount is absent, id stays R.id.tv_amount and the remaining
      // views are not searched.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_black_address;
      TextView tvBlackAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackAddress == null) {
        break missingId;
      }

      id = R.id.tv_can_amount;
      TextView tvCanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanAmount == null) {
        break missingId;
      }

      id = R.id.withdraw_account;
      TextView withdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAccount == null) {
        break missingId;
      }

      id = R.id.withdraw_accountbalance;
      TextView withdrawAccountbalance = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAccountbalance == null) {
        break missingId;
      }

      id = R.id.withdraw_bankName;
      TextView withdrawBankName = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankName == null) {
        break missingId;
      }

      id = R.id.withdraw_branchbank;
      EditText withdrawBranchbank = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBranchbank == null) {
        break missingId;
      }

      id = R.id.withdraw_chooseBank;
      RelativeLayout withdrawChooseBank = ViewBindings.findChildViewById(rootView, id);
      if (withdrawChooseBank == null) {
        break missingId;
      }

      id = R.id.withdraw_post;
      Button withdrawPost = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPost == null) {
        break missingId;
      }

      id = R.id.withdraw_postTaxAmount;
      TextView withdrawPostTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPostTaxAmount == null) {
        break missingId;
      }

      id = R.id.withdraw_postTaxAmount_rl;
      RelativeLayout withdrawPostTaxAmountRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPostTaxAmountRl == null) {
        break missingId;
      }

      id = R.id.withdraw_rule;
      TextView withdrawRule = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRule == null) {
        break missingId;
      }

      id = R.id.withdraw_username;
      TextView withdrawUsername = ViewBindings.findChildViewById(rootView, id);
      if (withdrawUsername == null) {
        break missingId;
      }

      id = R.id.withdraw_view;
      // With View as the target type, no cast can fail for this lookup; only absence of the id
      // stops the binding.
      View withdrawView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawView == null) {
        break missingId;
      }

      id = R.id.withdraw_withdrawmoney;
      EditText withdrawWithdrawmoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawWithdrawmoney == null) {
        break missingId;
      }

      // Only reached when the included view and all seventeen other lookups succeeded. The root is
      // passed twice: once as rootView and once as llWithdrawCompany.
      return new WithdrawCompanyBinding((LinearLayout) rootView, appBarViewBinding, llAccount,
          llWithdrawCompany, llBlackAddress, tvAmount, tvBlackAddress, tvCanAmount, withdrawAccount,
          withdrawAccountbalance, withdrawBankName, withdrawBranchbank, withdrawChooseBank,
          withdrawPost, withdrawPostTaxAmount, withdrawPostTaxAmountRl, withdrawRule,
          withdrawUsername, withdrawView, withdrawWithdrawmoney);
    }
    // getResourceName expands the stored id into a full name, such as package:id/withdraw_post, so
    // the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate the layout without a parent and bind a {@link WithdrawCompanyBinding}.
   *
   * @param inflater the layout inflater.
   * @return the {@link WithdrawCompanyBinding} for the inflated layout
   */
  @NonNull
  public static WithdrawCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and bind a {@link WithdrawCompanyBinding}.
   *
   * @param inflater the layout inflater.
   * @param container optional view to be the parent of the generated hierarchy or null.
   * @param attachToParent whether to attach to the parent view as the inflated hierarchy is
   *     created.
   * @return the {@link WithdrawCompanyBinding} for the inflated layout
   */
  @NonNull
  public static WithdrawCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than the container.
    // The container, when present, only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_withdraw_company, container, false);
    if (attachToParent) {
      // Adding the root by hand keeps the returned view and the bound root the same, whether or
      // not it is attached.
      container.addView(root);
    }
    return bind(root);
  }
}
