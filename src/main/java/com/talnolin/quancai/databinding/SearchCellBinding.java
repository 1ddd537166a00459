/*
 * Binds the activity_search__cell layout to twelve typed child views, including a
 * ClearEditTextView, a ListView, a RecyclerView and a SmartRefreshLayout. Its root is a
 * LinearLayout rather than a RelativeLayout. The inflate overloads create the tree without letting
 * the inflater attach it, then pass the layout root to bind. bind looks up each ID in a fixed
 * order and builds the binding only when all twelve are found; otherwise a NullPointerException
 * names the first missing ID.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.ClearEditTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SearchCellBinding implements ViewBinding {
  /**
   * Typed LinearLayout, matching getRoot and the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ClearEditTextView etHouseTitle;

  @NonNull
  public final ImageView ivTitleHouseRight;

  @NonNull
  public final LinearLayout llNullCall;

  /**
   * Bound to R.id.rl_housetenan, whose name does not follow the field name; search the layout by
   * that ID to find it.
   */
  @NonNull
  public final ListView listHouseTenant;

  @NonNull
  public final RelativeLayout rlLeftBack;

  @NonNull
  public final RelativeLayout rlRightHouseTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvListHouseTenantFm;

  @NonNull
  public final SmartRefreshLayout srlHouseTenant;

  @NonNull
  public final TextView tvTitleHouseRight;

  private SearchCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImg,
      @NonNull TextView emptyText, @NonNull ClearEditTextView etHouseTitle,
      @NonNull ImageView ivTitleHouseRight, @NonNull LinearLayout llNullCall,
      @NonNull ListView listHouseTenant, @NonNull RelativeLayout rlLeftBack,
      @NonNull RelativeLayout rlRightHouseTv, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvListHouseTenantFm, @NonNull SmartRefreshLayout srlHouseTenant,
      @NonNull TextView tvTitleHouseRight) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.etHouseTitle = etHouseTitle;
    this.ivTitleHouseRight = ivTitleHouseRight;
    this.llNullCall = llNullCall;
    this.listHouseTenant = listHouseTenant;
    this.rlLeftBack = rlLeftBack;
    this.rlRightHouseTv = rlRightHouseTv;
    this.rlTitle = rlTitle;
    this.rvListHouseTenantFm = rvListHouseTenantFm;
    this.srlHouseTenant = srlHouseTenant;
    this.tvTitleHouseRight = tvTitleHouseRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent,
    // and that root is what bind casts. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_search__cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCellBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every break targets this label, and id then holds the failing lookup's ID. Example: with
    // empty_img and empty_text present but et_house_title absent, the checks stop at the third
    // lookup and the message names et_house_title.
    missingId: {
      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.et_house_title;
      ClearEditTextView etHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (etHouseTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_house_right;
      ImageView ivTitleHouseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleHouseRight == null) {
        break missingId;
      }

      id = R.id.ll_null_call;
      LinearLayout llNullCall = ViewBindings.findChildViewById(rootView, id);
      if (llNullCall == null) {
        break missingId;
      }

      // The ListView is found under rl_housetenan; the ID name is used as it stands.
      id = R.id.rl_housetenan;
      ListView listHouseTenant = ViewBindings.findChildViewById(rootView, id);
      if (listHouseTenant == null) {
        break missingId;
      }

      id = R.id.rl_left_back;
      RelativeLayout rlLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftBack == null) {
        break missingId;
      }

      id = R.id.rl_right_house_tv;
      RelativeLayout rlRightHouseTv = ViewBindings.findChildViewById(rootView, id);
      if (rlRightHouseTv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_listhousetenantfm;
      RecyclerView rvListHouseTenantFm = ViewBindings.findChildViewById(rootView, id);
      if (rvListHouseTenantFm == null) {
        break missingId;
      }

      id = R.id.srl_housetenant;
      SmartRefreshLayout srlHouseTenant = ViewBindings.findChildViewById(rootView, id);
      if (srlHouseTenant == null) {
        break missingId;
      }

      id = R.id.tv_title_house_right;
      TextView tvTitleHouseRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHouseRight == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the inflated root is any other type,
      // even after all twelve lookups succeeded.
      return new SearchCellBinding((LinearLayout) rootView, emptyImg, emptyText, etHouseTitle,
          ivTitleHouseRight, llNullCall, listHouseTenant, rlLeftBack, rlRightHouseTv, rlTitle,
          rvListHouseTenantFm, srlHouseTenant, tvTitleHouseRight);
    }
    // The full resource name, in package:id/entry form, goes into the message. getResourceName
    // throws Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
