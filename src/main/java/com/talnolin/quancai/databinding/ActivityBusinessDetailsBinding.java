/*
 * Wraps the activity_business_details layout in typed references to its views, so callers need not
 * look each one up by id. Instances come only from bind, reached directly or through either
 * inflate method: inflate builds the view tree, then bind finds each required child in a fixed
 * order and passes them all to the private constructor. Every field is set once and never
 * reassigned. If a required child is absent, bind throws a NullPointerException naming that id
 * instead of returning a partly filled binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The view fields are
 * public final, so they can be read directly after binding.
 */
public final class ActivityBusinessDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out by getRoot, which narrows the return type
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivApplyResult;

  @NonNull
  public final LinearLayout llBankAccountInfo;

  @NonNull
  public final LinearLayout llBusinessInfoVerify;

  @NonNull
  public final LinearLayout llCauseView;

  @NonNull
  public final LinearLayout llElectronicBusinessLicense;

  @NonNull
  public final LinearLayout llEmploymentIncome;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llJointProjects;

  @NonNull
  public final RelativeLayout rlInfoView;

  /**
   * The same object as rootView, because bind casts the root rather than looking it up, so this
   * field never points at a child view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyDateTitle;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvCommitDate;

  @NonNull
  public final TextView tvCommitDateTitle;

  @NonNull
  public final TextView tvMerchantType;

  @NonNull
  public final TextView tvMerchantTypeTitle;

  @NonNull
  public final TextView tvTipsText;

  @NonNull
  public final View viewLineBank;

  @NonNull
  public final View viewLineIncome;

  @NonNull
  public final View viewLineJointProjects;

  @NonNull
  public final View viewLineLicense;

  /**
   * Private, so the only caller is bind, which passes a non-null view for every parameter. The
   * constructor itself checks nothing and only stores the references.
   */
  private ActivityBusinessDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivApplyResult, @NonNull LinearLayout llBankAccountInfo,
      @NonNull LinearLayout llBusinessInfoVerify, @NonNull LinearLayout llCauseView,
      @NonNull LinearLayout llElectronicBusinessLicense, @NonNull LinearLayout llEmploymentIncome,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout llJointProjects,
      @NonNull RelativeLayout rlInfoView, @NonNull RelativeLayout rootLayout,
      @NonNull SmartRefreshLayout srlView, @NonNull TextView tvApplyDate,
      @NonNull TextView tvApplyDateTitle, @NonNull TextView tvCause, @NonNull TextView tvCommitDate,
      @NonNull TextView tvCommitDateTitle, @NonNull TextView tvMerchantType,
      @NonNull TextView tvMerchantTypeTitle, @NonNull TextView tvTipsText,
      @NonNull View viewLineBank, @NonNull View viewLineIncome, @NonNull View viewLineJointProjects,
      @NonNull View viewLineLicense) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivApplyResult = ivApplyResult;
    this.llBankAccountInfo = llBankAccountInfo;
    this.llBusinessInfoVerify = llBusinessInfoVerify;
    this.llCauseView = llCauseView;
    this.llElectronicBusinessLicense = llElectronicBusinessLicense;
    this.llEmploymentIncome = llEmploymentIncome;
    this.llFunction = llFunction;
    this.llJointProjects = llJointProjects;
    this.rlInfoView = rlInfoView;
    this.rootLayout = rootLayout;
    this.srlView = srlView;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyDateTitle = tvApplyDateTitle;
    this.tvCause = tvCause;
    this.tvCommitDate = tvCommitDate;
    this.tvCommitDateTitle = tvCommitDateTitle;
    this.tvMerchantType = tvMerchantType;
    this.tvMerchantTypeTitle = tvMerchantTypeTitle;
    this.tvTipsText = tvTipsText;
    this.viewLineBank = viewLineBank;
    this.viewLineIncome = viewLineIncome;
    this.viewLineJointProjects = viewLineJointProjects;
    this.viewLineLicense = viewLineLicense;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * params and is left detached.
   */
  @NonNull
  public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. When a parent is given, the inflater
    // can still use it to build layout params for the root from the layout's attributes.
    View root = inflater.inflate(R.layout.activity_business_details, parent, false);
    // Setting attachToParent to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and checking happen in bind whether or not the root was attached.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, provided its root is a RelativeLayout and it holds
   * every id looked up below.
   */
  @NonNull
  public static ActivityBusinessDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that failed,
    // while a full pass returns before the throw. For example, if ll_function is absent, the first
    // seven lookups succeed, id equals R.id.ll_function, and the exception names that resource.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches below the given root, so later additions can be nested at any
      // depth in the layout as long as the id is unchanged.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_apply_result;
      ImageView ivApplyResult = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyResult == null) {
        break missingId;
      }

      id = R.id.ll_bank_account_info;
      LinearLayout llBankAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBankAccountInfo == null) {
        break missingId;
      }

      id = R.id.ll_business_info_verify;
      LinearLayout llBusinessInfoVerify = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessInfoVerify == null) {
        break missingId;
      }

      id = R.id.ll_cause_view;
      LinearLayout llCauseView = ViewBindings.findChildViewById(rootView, id);
      if (llCauseView == null) {
        break missingId;
      }

      id = R.id.ll_electronic_business_license;
      LinearLayout llElectronicBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (llElectronicBusinessLicense == null) {
        break missingId;
      }

      id = R.id.ll_employment_income;
      LinearLayout llEmploymentIncome = ViewBindings.findChildViewById(rootView, id);
      if (llEmploymentIncome == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_joint_projects;
      LinearLayout llJointProjects = ViewBindings.findChildViewById(rootView, id);
      if (llJointProjects == null) {
        break missingId;
      }

      id = R.id.rl_info_view;
      RelativeLayout rlInfoView = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoView == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of another type fails here with a
      // ClassCastException rather than the missing-view exception, and id still holds
      // R.id.rl_info_view.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.srl_view;
      SmartRefreshLayout srlView = ViewBindings.findChildViewById(rootView, id);
      if (srlView == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_apply_date_title;
      TextView tvApplyDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_commit_date;
      TextView tvCommitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitDate == null) {
        break missingId;
      }

      id = R.id.tv_commit_date_title;
      TextView tvCommitDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_merchant_type;
      TextView tvMerchantType = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantType == null) {
        break missingId;
      }

      id = R.id.tv_merchant_type_title;
      TextView tvMerchantTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_text;
      TextView tvTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsText == null) {
        break missingId;
      }

      id = R.id.view_line_bank;
      View viewLineBank = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBank == null) {
        break missingId;
      }

      id = R.id.view_line_income;
      View viewLineIncome = ViewBindings.findChildViewById(rootView, id);
      if (viewLineIncome == null) {
        break missingId;
      }

      id = R.id.view_line_joint_projects;
      View viewLineJointProjects = ViewBindings.findChildViewById(rootView, id);
      if (viewLineJointProjects == null) {
        break missingId;
      }

      id = R.id.view_line_license;
      View viewLineLicense = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLicense == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view, and the root cast above
      // succeeded. The same root object fills both the rootView and rootLayout parameters.
      return new ActivityBusinessDetailsBinding((RelativeLayout) rootView, btnNext, ivApplyResult,
          llBankAccountInfo, llBusinessInfoVerify, llCauseView, llElectronicBusinessLicense,
          llEmploymentIncome, llFunction, llJointProjects, rlInfoView, rootLayout, srlView,
          tvApplyDate, tvApplyDateTitle, tvCause, tvCommitDate, tvCommitDateTitle, tvMerchantType,
          tvMerchantTypeTitle, tvTipsText, viewLineBank, viewLineIncome, viewLineJointProjects,
          viewLineLicense);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the layout entry instead of a raw integer. It is resolved only on this failure path, so
    // successful binds pay nothing for it.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no caller ever receives a binding whose fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
