/*
 * Holds typed references to the views of the activity_company_new layout, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up all forty-five child views by ID in a fixed order and fails with a
 * NullPointerException that names the first ID it cannot find. Only bind calls the private
 * constructor, so every instance has all its fields filled. getRoot returns the same LinearLayout
 * that bind received, and the object keeps no other state.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.RoundImageView;

/**
 * Being final with only a private constructor, the class can be obtained only through bind or the
 * inflate overloads, which call bind.
 */
public final class CompanyNewBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; it is kept private and exposed only through
   * getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompanyInfo;

  /**
   * A RoundImageView from the app's own widget package, found under R.id.iv_company_photo_Round;
   * resource IDs are case-sensitive, so the capital R must match the layout exactly.
   */
  @NonNull
  public final RoundImageView ivCompanyPhotoRound;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llBingCompany;

  @NonNull
  public final LinearLayout llEnterpriseInfo;

  /**
   * Bound from R.id.mScrollView, so the field name and the layout ID differ; look for mScrollView
   * in the layout when tracing this view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlLeftBack;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlRecharge;

  @NonNull
  public final RelativeLayout rlRightTvNew;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView textPositionNumFeedBack;

  @NonNull
  public final TextView textViewNumFeedBack;

  @NonNull
  public final TextView textViewNumtype;

  @NonNull
  public final TextView textcontractNum;

  /**
   * Bound from R.id.tv_accountNum, whose mixed case differs from the snake_case used by most other
   * IDs here.
   */
  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvBandEnterprise;

  @NonNull
  public final TextView tvBindingEnterprises;

  @NonNull
  public final TextView tvBuildingBusiness;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvCompanyBalance;

  @NonNull
  public final TextView tvCompanyCode;

  @NonNull
  public final TextView tvCompanyFeedback;

  @NonNull
  public final TextView tvCompanyIndustry;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyStatus;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvCompanyTypeAndPersonCount;

  @NonNull
  public final TextView tvCreateEnterprise;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPostManagementReleased;

  @NonNull
  public final TextView tvPostRelease;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Found under R.id.tv_Recharge_new and distinct from tvRecharge, which comes from
   * R.id.tv_recharge; the two are separate views that only differ by the suffix and case.
   */
  @NonNull
  public final TextView tvRechargeNew;

  @NonNull
  public final TextView tvRecruiters;

  @NonNull
  public final TextView tvSetCode;

  @NonNull
  public final TextView tvSwitchEnterprise;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRightNew;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUnbundling;

  /**
   * Only assigns and checks nothing, relying on bind having proven every argument non-null. The
   * argument order must match the call in bind exactly: many parameters share a type, so a swapped
   * pair would compile silently and bind the wrong views.
   */
  private CompanyNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCompanyInfo, @NonNull RoundImageView ivCompanyPhotoRound,
      @NonNull ImageView ivTitleRight, @NonNull LinearLayout llBingCompany,
      @NonNull LinearLayout llEnterpriseInfo, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlLeftBack, @NonNull RelativeLayout rlPhoto,
      @NonNull RelativeLayout rlRecharge, @NonNull RelativeLayout rlRightTvNew,
      @NonNull RelativeLayout rlTitle, @NonNull TextView textPositionNumFeedBack,
      @NonNull TextView textViewNumFeedBack, @NonNull TextView textViewNumtype,
      @NonNull TextView textcontractNum, @NonNull TextView tvAccountNum,
      @NonNull TextView tvBandEnterprise, @NonNull TextView tvBindingEnterprises,
      @NonNull TextView tvBuildingBusiness, @NonNull TextView tvCancellation,
      @NonNull TextView tvCompanyBalance, @NonNull TextView tvCompanyCode,
      @NonNull TextView tvCompanyFeedback, @NonNull TextView tvCompanyIndustry,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyStatus,
      @NonNull TextView tvCompanyType, @NonNull TextView tvCompanyTypeAndPersonCount,
      @NonNull TextView tvCreateEnterprise, @NonNull TextView tvPersonCount,
      @NonNull TextView tvPosition, @NonNull TextView tvPostManagementReleased,
      @NonNull TextView tvPostRelease, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeNew, @NonNull TextView tvRecruiters, @NonNull TextView tvSetCode,
      @NonNull TextView tvSwitchEnterprise, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRightNew, @NonNull TextView tvTop, @NonNull TextView tvUnbundling) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCompanyInfo = ivCompanyInfo;
    this.ivCompanyPhotoRound = ivCompanyPhotoRound;
    this.ivTitleRight = ivTitleRight;
    this.llBingCompany = llBingCompany;
    this.llEnterpriseInfo = llEnterpriseInfo;
    this.scrollView = scrollView;
    this.rlAccount = rlAccount;
    this.rlContract = rlContract;
    this.rlLeftBack = rlLeftBack;
    this.rlPhoto = rlPhoto;
    this.rlRecharge = rlRecharge;
    this.rlRightTvNew = rlRightTvNew;
    this.rlTitle = rlTitle;
    this.textPositionNumFeedBack = textPositionNumFeedBack;
    this.textViewNumFeedBack = textViewNumFeedBack;
    this.textViewNumtype = textViewNumtype;
    this.textcontractNum = textcontractNum;
    this.tvAccountNum = tvAccountNum;
    this.tvBandEnterprise = tvBandEnterprise;
    this.tvBindingEnterprises = tvBindingEnterprises;
    this.tvBuildingBusiness = tvBuildingBusiness;
    this.tvCancellation = tvCancellation;
    this.tvCompanyBalance = tvCompanyBalance;
    this.tvCompanyCode = tvCompanyCode;
    this.tvCompanyFeedback = tvCompanyFeedback;
    this.tvCompanyIndustry = tvCompanyIndustry;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyStatus = tvCompanyStatus;
    this.tvCompanyType = tvCompanyType;
    this.tvCompanyTypeAndPersonCount = tvCompanyTypeAndPersonCount;
    this.tvCreateEnterprise = tvCreateEnterprise;
    this.tvPersonCount = tvPersonCount;
    this.tvPosition = tvPosition;
    this.tvPostManagementReleased = tvPostManagementReleased;
    this.tvPostRelease = tvPostRelease;
    this.tvRecharge = tvRecharge;
    this.tvRechargeNew = tvRechargeNew;
    this.tvRecruiters = tvRecruiters;
    this.tvSetCode = tvSetCode;
    this.tvSwitchEnterprise = tvSwitchEnterprise;
    this.tvTitle = tvTitle;
    this.tvTitleRightNew = tvTitleRightNew;
    this.tvTop = tvTop;
    this.tvUnbundling = tvUnbundling;
  }

  /**
   * Returns the same LinearLayout object that bind was given, not a copy or a child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from
   * until something later attaches it.
   */
  @NonNull
  public static CompanyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static CompanyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets LayoutInflater build LayoutParams from
    // the parent while returning the inflated root itself; with true it would return the parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_company_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to an instance goes through bind, so an inflated layout missing any required ID
    // throws here instead of returning.
    return bind(root);
  }

  /**
   * Works on any view tree that has these IDs, such as one inflated elsewhere. rootView must
   * itself be a LinearLayout, or the final cast throws ClassCastException after all the lookups
   * have succeeded.
   */
  @NonNull
  public static CompanyNewBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so when the block is left early it names
    // exactly the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // shared error path below. Lookups stop at the first miss, so if both iv_back and tv_top are
    // absent, only iv_back is reported.
    missingId: {
      id = R.id.iv_back;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the ID. The generic result is cast on assignment, so a view of another class
      // under this ID throws ClassCastException here rather than breaking out.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_company_info;
      ImageView ivCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyInfo == null) {
        break missingId;
      }

      id = R.id.iv_company_photo_Round;
      RoundImageView ivCompanyPhotoRound = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyPhotoRound == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.ll_bing_company;
      LinearLayout llBingCompany = ViewBindings.findChildViewById(rootView, id);
      if (llBingCompany == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_info;
      LinearLayout llEnterpriseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseInfo == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      // The ID checked is mScrollView even though the local and field are named scrollView.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_contract;
      RelativeLayout rlContract = ViewBindings.findChildViewById(rootView, id);
      if (rlContract == null) {
        break missingId;
      }

      id = R.id.rl_left_back;
      RelativeLayout rlLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftBack == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rl_recharge;
      RelativeLayout rlRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rlRecharge == null) {
        break missingId;
      }

      id = R.id.rl_right_tv_new;
      RelativeLayout rlRightTvNew = ViewBindings.findChildViewById(rootView, id);
      if (rlRightTvNew == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.textPositionNumFeedBack;
      TextView textPositionNumFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (textPositionNumFeedBack == null) {
        break missingId;
      }

      id = R.id.textViewNumFeedBack;
      TextView textViewNumFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumFeedBack == null) {
        break missingId;
      }

      id = R.id.textViewNumtype;
      TextView textViewNumtype = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumtype == null) {
        break missingId;
      }

      id = R.id.textcontractNum;
      TextView textcontractNum = ViewBindings.findChildViewById(rootView, id);
      if (textcontractNum == null) {
        break missingId;
      }

      id = R.id.tv_accountNum;
      TextView tvAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_band_enterprise;
      TextView tvBandEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvBandEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_binding_enterprises;
      TextView tvBindingEnterprises = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingEnterprises == null) {
        break missingId;
      }

      id = R.id.tv_building_business;
      TextView tvBuildingBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingBusiness == null) {
        break missingId;
      }

      id = R.id.tv_cancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tv_company_balance;
      TextView tvCompanyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyBalance == null) {
        break missingId;
      }

      id = R.id.tv_company_code;
      TextView tvCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCode == null) {
        break missingId;
      }

      id = R.id.tv_company_feedback;
      TextView tvCompanyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyFeedback == null) {
        break missingId;
      }

      id = R.id.tv_company_industry;
      TextView tvCompanyIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIndustry == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_status;
      TextView tvCompanyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyStatus == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_company_type_and_person_count;
      TextView tvCompanyTypeAndPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTypeAndPersonCount == null) {
        break missingId;
      }

      id = R.id.tv_create_enterprise;
      TextView tvCreateEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_person_count;
      TextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_post_management_released;
      TextView tvPostManagementReleased = ViewBindings.findChildViewById(rootView, id);
      if (tvPostManagementReleased == null) {
        break missingId;
      }

      id = R.id.tv_post_release;
      TextView tvPostRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvPostRelease == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Case matters: tv_Recharge_new is a separate resource from any lower-case tv_recharge_new.
      id = R.id.tv_Recharge_new;
      TextView tvRechargeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNew == null) {
        break missingId;
      }

      id = R.id.tv_recruiters;
      TextView tvRecruiters = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruiters == null) {
        break missingId;
      }

      id = R.id.tv_set_code;
      TextView tvSetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCode == null) {
        break missingId;
      }

      id = R.id.tv_switch_enterprise;
      TextView tvSwitchEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right_new;
      TextView tvTitleRightNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightNew == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_unbundling;
      TextView tvUnbundling = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbundling == null) {
        break missingId;
      }

      // All locals are non-null at this point, and the cast of rootView is the one step the
      // lookups above did not check.
      return new CompanyNewBinding((LinearLayout) rootView, ivBack, ivCompanyInfo,
          ivCompanyPhotoRound, ivTitleRight, llBingCompany, llEnterpriseInfo, scrollView, rlAccount,
          rlContract, rlLeftBack, rlPhoto, rlRecharge, rlRightTvNew, rlTitle, textPositionNumFeedBack,
          textViewNumFeedBack, textViewNumtype, textcontractNum, tvAccountNum, tvBandEnterprise,
          tvBindingEnterprises, tvBuildingBusiness, tvCancellation, tvCompanyBalance, tvCompanyCode,
          tvCompanyFeedback, tvCompanyIndustry, tvCompanyName, tvCompanyStatus, tvCompanyType,
          tvCompanyTypeAndPersonCount, tvCreateEnterprise, tvPersonCount, tvPosition,
          tvPostManagementReleased, tvPostRelease, tvRecharge, tvRechargeNew, tvRecruiters,
          tvSetCode, tvSwitchEnterprise, tvTitle, tvTitleRightNew, tvTop, tvUnbundling);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form. For a missing
    // tv_company_name, the message reads "Missing required view with ID:
    // com.talnolin.quancai:id/tv_company_name".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
