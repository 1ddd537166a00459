/*
 * Binds the activity_staffing_project_list layout: a next Button, pay-type and province groups
 * each made of a LinearLayout, a TextView and an arrow ImageView, a selection-criteria
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and passes its
 * root to bind. bind looks up ten children by id in a fixed order and fails with a
 * NullPointerException naming the first missing id. Otherwise it returns a binding whose root and
 * contentLayout are the same RelativeLayout.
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

public final class StaffingProjectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivPayTypeArrow;

  @NonNull
  public final ImageView ivProvincesArrow;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llProvinces;

  @NonNull
  public final LinearLayout llSelectionCriteria;

  /**
   * Same object as the root: bind casts rootView once and passes that value both as the root and
   * as contentLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvProvinces;

  private StaffingProjectListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivPayTypeArrow, @NonNull ImageView ivProvincesArrow,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llProvinces,
      @NonNull LinearLayout llSelectionCriteria, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlView,
      @NonNull TextView tvPayType, @NonNull TextView tvProvinces) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivPayTypeArrow = ivPayTypeArrow;
    this.ivProvincesArrow = ivProvincesArrow;
    this.llPayType = llPayType;
    this.llProvinces = llProvinces;
    this.llSelectionCriteria = llSelectionCriteria;
    this.contentLayout = contentLayout;
    this.rvList = rvList;
    this.srlView = srlView;
    this.tvPayType = tvPayType;
    this.tvProvinces = tvProvinces;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffingProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container from which to build layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffingProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The separate addView keeps the returned binding
    // tied to this layout's root.
    View root = inflater.inflate(R.layout.activity_staffing_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffingProjectListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The ten lookups and the cast run in sequence. Each break leaves id set to the failed lookup
    // for the error path after this block.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_pay_type_arrow;
      ImageView ivPayTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_provinces_arrow;
      ImageView ivProvincesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProvincesArrow == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_provinces;
      LinearLayout llProvinces = ViewBindings.findChildViewById(rootView, id);
      if (llProvinces == null) {
        break missingId;
      }

      id = R.id.ll_selection_criteria;
      LinearLayout llSelectionCriteria = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionCriteria == null) {
        break missingId;
      }

      // The cast happens mid-sequence, after the six lookups above and before rv_list. A root that
      // is not a RelativeLayout throws ClassCastException here, even if later ids are missing.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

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

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_provinces;
      TextView tvProvinces = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinces == null) {
        break missingId;
      }

      return new StaffingProjectListBinding(contentLayout, btnNext, ivPayTypeArrow,
          ivProvincesArrow, llPayType, llProvinces, llSelectionCriteria, contentLayout, rvList,
          srlView, tvPayType, tvProvinces);
    }
    // For example, if only tv_provinces is absent, the nine earlier lookups pass and the message
    // ends with id/tv_provinces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
