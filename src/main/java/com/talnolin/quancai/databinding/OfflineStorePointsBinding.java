/*
 * Gives typed, final references to the children of the R.layout.activity_offline_store_points view
 * tree. Either inflate method builds the tree from that layout, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each child by ID under the root in a fixed order,
 * binds the included title through IncludeTitlePointsBinding.bind, and passes everything to the
 * private constructor. The first ID not found stops the lookups and raises a NullPointerException
 * that names that resource. All fields are final, so once built a binding keeps pointing at the
 * same views.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.RoundImageView;

/**
 * A view binding for the activity_offline_store_points.xml layout.
 */
public final class OfflineStorePointsBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot returns it, and llRoot holds this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding rather than a View: the views inside the included title layout are
   * reached through its own fields, built by IncludeTitlePointsBinding.bind on the view found at
   * R.id.appBarView.
   */
  @NonNull
  public final IncludeTitlePointsBinding appBarView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivIntegralCenter;

  /**
   * Typed as the app's RoundImageView, so the layout must declare that class at
   * R.id.iv_points_icon; the cast in bind fails for any view that is not one.
   */
  @NonNull
  public final RoundImageView ivPointsIcon;

  @NonNull
  public final ImageView ivRecommendedEnterprises;

  @NonNull
  public final ImageView ivStoreAdminQrcode;

  @NonNull
  public final ImageView ivStoreAdminRevenue;

  @NonNull
  public final ImageView ivStoreBusinessCard;

  @NonNull
  public final ImageView ivStoreEmployerNeeds;

  @NonNull
  public final ImageView ivStoreManageEntQrCode;

  @NonNull
  public final ImageView ivStoreRevenue;

  @NonNull
  public final ImageView ivUpdateInfo;

  /**
   * Not found by ID: bind sets it by casting the root, so llRoot and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llOfflineStoreEditor;

  @NonNull
  public final LinearLayout llPointsDetails;

  @NonNull
  public final LinearLayout llStoreAdminFunView;

  @NonNull
  public final LinearLayout llStoreFunView;

  @NonNull
  public final RadioButton rBtnEnterpriseRecruitmentRewardUncheck;

  @NonNull
  public final RadioButton rBtnRewardForJobUnchecked;

  @NonNull
  public final RadioButton rBtnStoreRevenueRewardUnchecked;

  @NonNull
  public final RelativeLayout rlViewRejection;

  @NonNull
  public final TextView tvDetailsShopName;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvStoreBonusPoints;

  @NonNull
  public final TextView tvViewRejection;

  @NonNull
  public final TextView tvWalkingLantern;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   * Many parameters share a type, so a change in argument order here or in bind would still
   * compile but would wire views to the wrong fields.
   */
  private OfflineStorePointsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitlePointsBinding appBarView, @NonNull FrameLayout flFragment,
      @NonNull ImageView ivIntegralCenter, @NonNull RoundImageView ivPointsIcon,
      @NonNull ImageView ivRecommendedEnterprises, @NonNull ImageView ivStoreAdminQrcode,
      @NonNull ImageView ivStoreAdminRevenue, @NonNull ImageView ivStoreBusinessCard,
      @NonNull ImageView ivStoreEmployerNeeds, @NonNull ImageView ivStoreManageEntQrCode,
      @NonNull ImageView ivStoreRevenue, @NonNull ImageView ivUpdateInfo,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llOfflineStoreEditor,
      @NonNull LinearLayout llPointsDetails, @NonNull LinearLayout llStoreAdminFunView,
      @NonNull LinearLayout llStoreFunView,
      @NonNull RadioButton rBtnEnterpriseRecruitmentRewardUncheck,
      @NonNull RadioButton rBtnRewardForJobUnchecked,
      @NonNull RadioButton rBtnStoreRevenueRewardUnchecked,
      @NonNull RelativeLayout rlViewRejection, @NonNull TextView tvDetailsShopName,
      @NonNull TextView tvPointName, @NonNull TextView tvStoreBonusPoints,
      @NonNull TextView tvViewRejection, @NonNull TextView tvWalkingLantern) {
    this.rootView = rootView;
    this.appBarView = appBarView;
    this.flFragment = flFragment;
    this.ivIntegralCenter = ivIntegralCenter;
    this.ivPointsIcon = ivPointsIcon;
    this.ivRecommendedEnterprises = ivRecommendedEnterprises;
    this.ivStoreAdminQrcode = ivStoreAdminQrcode;
    this.ivStoreAdminRevenue = ivStoreAdminRevenue;
    this.ivStoreBusinessCard = ivStoreBusinessCard;
    this.ivStoreEmployerNeeds = ivStoreEmployerNeeds;
    this.ivStoreManageEntQrCode = ivStoreManageEntQrCode;
    this.ivStoreRevenue = ivStoreRevenue;
    this.ivUpdateInfo = ivUpdateInfo;
    this.llRoot = llRoot;
    this.llOfflineStoreEditor = llOfflineStoreEditor;
    this.llPointsDetails = llPointsDetails;
    this.llStoreAdminFunView = llStoreAdminFunView;
    this.llStoreFunView = llStoreFunView;
    this.rBtnEnterpriseRecruitmentRewardUncheck = rBtnEnterpriseRecruitmentRewardUncheck;
    this.rBtnRewardForJobUnchecked = rBtnRewardForJobUnchecked;
    this.rBtnStoreRevenueRewardUnchecked = rBtnStoreRevenueRewardUnchecked;
    this.rlViewRejection = rlViewRejection;
    this.tvDetailsShopName = tvDetailsShopName;
    this.tvPointName = tvPointName;
    this.tvStoreBonusPoints = tvStoreBonusPoints;
    this.tvViewRejection = tvViewRejection;
    this.tvWalkingLantern = tvWalkingLantern;
  }

  /**
   * Returns the root handed to bind, whether or not it has been attached to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static OfflineStorePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that the root's layout_ attributes become
   * LayoutParams of the parent's type; attachToRoot is always false there, and attaching is done
   * by addView below. If attachToParent is true, parent must not be null, or parent.addView throws
   * a NullPointerException.
   */
  @NonNull
  public static OfflineStorePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_offline_store_points, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child and keeps the LayoutParams built
      // during inflation.
      parent.addView(root);
    }
    // bind runs after the root may already be in the parent, so a missing view throws while the
    // root stays attached.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one made by inflate. It does 25 ID
   * lookups plus one cast of the root.
   */
  @NonNull
  public static OfflineStorePointsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names it in the exception below.
    int id;
    // The lookups run in this fixed order and stop at the first failure, so when several views are
    // missing only the earliest in this sequence is reported.
    missingId: {
      id = R.id.appBarView;
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // IncludeTitlePointsBinding.bind runs before the remaining IDs are checked; any exception it
      // throws propagates out of this method at once, and no later lookups take place.
      IncludeTitlePointsBinding binding_appBarView = IncludeTitlePointsBinding.bind(appBarView);

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_Integral_center;
      ImageView ivIntegralCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralCenter == null) {
        break missingId;
      }

      id = R.id.iv_points_icon;
      // findChildViewById is generic, so the found view is cast to the declared type. A view of
      // another class at this ID ends in a ClassCastException, not the missing-view message.
      RoundImageView ivPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsIcon == null) {
        break missingId;
      }

      id = R.id.iv_recommended_enterprises;
      ImageView ivRecommendedEnterprises = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendedEnterprises == null) {
        break missingId;
      }

      id = R.id.iv_store_admin_qrcode;
      ImageView ivStoreAdminQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreAdminQrcode == null) {
        break missingId;
      }

      id = R.id.iv_store_admin_revenue;
      ImageView ivStoreAdminRevenue = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreAdminRevenue == null) {
        break missingId;
      }

      id = R.id.iv_store_business_card;
      ImageView ivStoreBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreBusinessCard == null) {
        break missingId;
      }

      id = R.id.iv_store_employer_needs;
      ImageView ivStoreEmployerNeeds = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreEmployerNeeds == null) {
        break missingId;
      }

      id = R.id.iv_store_manage_ent_qr_code;
      ImageView ivStoreManageEntQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreManageEntQrCode == null) {
        break missingId;
      }

      id = R.id.iv_store_revenue;
      ImageView ivStoreRevenue = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreRevenue == null) {
        break missingId;
      }

      id = R.id.iv_update_info;
      ImageView ivUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateInfo == null) {
        break missingId;
      }

      // No lookup happens and id is left unchanged here. A root that is not a LinearLayout fails
      // this cast with a ClassCastException instead of the NullPointerException below.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_Offline_store_editor;
      LinearLayout llOfflineStoreEditor = ViewBindings.findChildViewById(rootView, id);
      if (llOfflineStoreEditor == null) {
        break missingId;
      }

      id = R.id.ll_points_details;
      LinearLayout llPointsDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPointsDetails == null) {
        break missingId;
      }

      id = R.id.ll_store_admin_fun_view;
      LinearLayout llStoreAdminFunView = ViewBindings.findChildViewById(rootView, id);
      if (llStoreAdminFunView == null) {
        break missingId;
      }

      id = R.id.ll_store_fun_view;
      LinearLayout llStoreFunView = ViewBindings.findChildViewById(rootView, id);
      if (llStoreFunView == null) {
        break missingId;
      }

      id = R.id.rBtn_enterprise_recruitment_reward_uncheck;
      RadioButton rBtnEnterpriseRecruitmentRewardUncheck = ViewBindings.findChildViewById(rootView, id);
      if (rBtnEnterpriseRecruitmentRewardUncheck == null) {
        break missingId;
      }

      id = R.id.rBtn_reward_for_job_unchecked;
      RadioButton rBtnRewardForJobUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (rBtnRewardForJobUnchecked == null) {
        break missingId;
      }

      id = R.id.rBtn_store_revenue_reward_unchecked;
      RadioButton rBtnStoreRevenueRewardUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (rBtnStoreRevenueRewardUnchecked == null) {
        break missingId;
      }

      id = R.id.rl_view_rejection;
      RelativeLayout rlViewRejection = ViewBindings.findChildViewById(rootView, id);
      if (rlViewRejection == null) {
        break missingId;
      }

      id = R.id.tv_details_shopName;
      TextView tvDetailsShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsShopName == null) {
        break missingId;
      }

      id = R.id.tv_point_name;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.tv_store_bonus_points;
      TextView tvStoreBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreBonusPoints == null) {
        break missingId;
      }

      id = R.id.tv_view_rejection;
      TextView tvViewRejection = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRejection == null) {
        break missingId;
      }

      id = R.id.tv_Walking_lantern;
      TextView tvWalkingLantern = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkingLantern == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view. The arguments follow the constructor's
      // parameter order exactly.
      return new OfflineStorePointsBinding((LinearLayout) rootView, binding_appBarView, flFragment,
          ivIntegralCenter, ivPointsIcon, ivRecommendedEnterprises, ivStoreAdminQrcode,
          ivStoreAdminRevenue, ivStoreBusinessCard, ivStoreEmployerNeeds, ivStoreManageEntQrCode,
          ivStoreRevenue, ivUpdateInfo, llRoot, llOfflineStoreEditor, llPointsDetails,
          llStoreAdminFunView, llStoreFunView, rBtnEnterpriseRecruitmentRewardUncheck,
          rBtnRewardForJobUnchecked, rBtnStoreRevenueRewardUnchecked, rlViewRejection,
          tvDetailsShopName, tvPointName, tvStoreBonusPoints, tvViewRejection, tvWalkingLantern);
    }
    // id still holds the ID that failed. For example, if every earlier view exists but
    // tv_view_rejection does not, id is R.id.tv_view_rejection, and getResourceName turns it into
    // the full name in the form package:id/tv_view_rejection.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name. The exception type is
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
