/*
 * Gives typed access to the views of the activity_hw_post_or_talent layout: image, text and layout
 * children, a RecyclerView, a SmartRefreshLayout and an InterceptLinearLayout. An inflate overload
 * builds the tree and passes its root to bind. bind looks up twenty-three children by ID in a
 * fixed order, takes the root itself as rootLinearLayout, then calls the private constructor. The
 * first child not found makes bind throw a NullPointerException naming its ID.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.InterceptLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HwPostOrTalentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as rootLinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFunctionArrow;

  @NonNull
  public final ImageView ivMatchingWayArrow;

  @NonNull
  public final ImageView ivMoreArrow;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivRegionArrow;

  @NonNull
  public final ImageView ivSalaryArrow;

  @NonNull
  public final ImageView ivTalent;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llMatchingWay;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Typed as the app's InterceptLinearLayout rather than a plain LinearLayout, so bind's lookup
   * result is assigned to that type directly and callers get its own members without casting.
   */
  @NonNull
  public final InterceptLinearLayout llOtherView;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final LinearLayout llSalary;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final RelativeLayout rlTalent;

  /**
   * Not looked up by ID: bind fills this with the root itself, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * SmartRefreshLayout comes from the scwang smartrefresh library; bind requires it like any other
   * child, so a layout without srl_view fails to bind.
   */
  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvMatchingWay;

  @NonNull
  public final TextView tvPostNum;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTalentNum;

  /**
   * Takes the root plus twenty-four views in the same order bind gathers them; many parameters
   * share a type, so two swapped arguments would still compile, and the call in bind must match
   * this order.
   */
  private HwPostOrTalentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFunctionArrow,
      @NonNull ImageView ivMatchingWayArrow, @NonNull ImageView ivMoreArrow,
      @NonNull ImageView ivPost, @NonNull ImageView ivRegionArrow,
      @NonNull ImageView ivSalaryArrow, @NonNull ImageView ivTalent,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout llMatchingWay,
      @NonNull LinearLayout llMore, @NonNull InterceptLinearLayout llOtherView,
      @NonNull LinearLayout llRegion, @NonNull LinearLayout llSalary,
      @NonNull LinearLayout llSelect, @NonNull RelativeLayout rlPost, @NonNull RelativeLayout rlTalent,
      @NonNull LinearLayout rootLinearLayout, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlView, @NonNull TextView tvFunction,
      @NonNull TextView tvMatchingWay, @NonNull TextView tvPostNum, @NonNull TextView tvRegion,
      @NonNull TextView tvTalentNum) {
    this.rootView = rootView;
    this.ivFunctionArrow = ivFunctionArrow;
    this.ivMatchingWayArrow = ivMatchingWayArrow;
    this.ivMoreArrow = ivMoreArrow;
    this.ivPost = ivPost;
    this.ivRegionArrow = ivRegionArrow;
    this.ivSalaryArrow = ivSalaryArrow;
    this.ivTalent = ivTalent;
    this.llFunction = llFunction;
    this.llMatchingWay = llMatchingWay;
    this.llMore = llMore;
    this.llOtherView = llOtherView;
    this.llRegion = llRegion;
    this.llSalary = llSalary;
    this.llSelect = llSelect;
    this.rlPost = rlPost;
    this.rlTalent = rlTalent;
    this.rootLinearLayout = rootLinearLayout;
    this.rvList = rvList;
    this.srlView = srlView;
    this.tvFunction = tvFunction;
    this.tvMatchingWay = tvMatchingWay;
    this.tvPostNum = tvPostNum;
    this.tvRegion = tvRegion;
    this.tvTalentNum = tvTalentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed to LinearLayout from ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static HwPostOrTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot() to a container, and the root's layout
    // params are not fitted to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwPostOrTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build layout params that match parent while
    // leaving attachment to the check below.
    View root = inflater.inflate(R.layout.activity_hw_post_or_talent, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be a non-null ViewGroup to
      // add the root to.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a root inflated elsewhere, as long as all twenty-three IDs are found below
   * it and the root itself is a LinearLayout.
   */
  @NonNull
  public static HwPostOrTalentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_function_arrow;
      // findChildViewById searches the descendants of rootView, not rootView itself; each result
      // is assigned straight to the declared widget type.
      ImageView ivFunctionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionArrow == null) {
        break missingId;
      }

      id = R.id.iv_matching_way_arrow;
      ImageView ivMatchingWayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchingWayArrow == null) {
        break missingId;
      }

      id = R.id.iv_more_arrow;
      ImageView ivMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreArrow == null) {
        break missingId;
      }

      id = R.id.iv_post;
      ImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.iv_region_arrow;
      ImageView ivRegionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionArrow == null) {
        break missingId;
      }

      id = R.id.iv_salary_arrow;
      ImageView ivSalaryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSalaryArrow == null) {
        break missingId;
      }

      id = R.id.iv_talent;
      ImageView ivTalent = ViewBindings.findChildViewById(rootView, id);
      if (ivTalent == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_matching_way;
      LinearLayout llMatchingWay = ViewBindings.findChildViewById(rootView, id);
      if (llMatchingWay == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_other_view;
      // The same generic lookup covers the custom type, so the view under ll_other_view must be an
      // InterceptLinearLayout or a subclass, or this assignment throws ClassCastException.
      InterceptLinearLayout llOtherView = ViewBindings.findChildViewById(rootView, id);
      if (llOtherView == null) {
        break missingId;
      }

      id = R.id.ll_region;
      LinearLayout llRegion = ViewBindings.findChildViewById(rootView, id);
      if (llRegion == null) {
        break missingId;
      }

      id = R.id.ll_salary;
      LinearLayout llSalary = ViewBindings.findChildViewById(rootView, id);
      if (llSalary == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rl_post;
      RelativeLayout rlPost = ViewBindings.findChildViewById(rootView, id);
      if (rlPost == null) {
        break missingId;
      }

      id = R.id.rl_talent;
      RelativeLayout rlTalent = ViewBindings.findChildViewById(rootView, id);
      if (rlTalent == null) {
        break missingId;
      }

      // Sits in ID order among the lookups but needs none: the root itself becomes this field, and
      // a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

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

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_matching_way;
      TextView tvMatchingWay = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingWay == null) {
        break missingId;
      }

      id = R.id.tv_post_num;
      TextView tvPostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPostNum == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_talent_num;
      TextView tvTalentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentNum == null) {
        break missingId;
      }

      // Both rootView and rootLinearLayout receive the same root object, cast to LinearLayout.
      return new HwPostOrTalentBinding((LinearLayout) rootView, ivFunctionArrow, ivMatchingWayArrow,
          ivMoreArrow, ivPost, ivRegionArrow, ivSalaryArrow, ivTalent, llFunction, llMatchingWay,
          llMore, llOtherView, llRegion, llSalary, llSelect, rlPost, rlTalent, rootLinearLayout,
          rvList, srlView, tvFunction, tvMatchingWay, tvPostNum, tvRegion, tvTalentNum);
    }
    // Example: with ll_select and rv_list both missing, the checks stop at ll_select, so only its
    // full resource name reaches the message and rv_list is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
