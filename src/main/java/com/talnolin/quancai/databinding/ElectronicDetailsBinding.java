/*
 * Collects typed references to the views of R.layout.activity_electronic_details, including a
 * nested holder for the contract information block. Callers go through either inflate overload,
 * which inflates the layout unattached, adds the root to a parent only on request, and then calls
 * bind. bind looks up each child by ID in a fixed order and builds the nested holder as soon as
 * the contract view is found. It returns a holder only when every view exists, and the first
 * absent ID ends the search with a NullPointerException that names it.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields are final and set once, so a holder always points at the views of the tree it was bound
 * to.
 */
public final class ElectronicDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnRecycle;

  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * This is a nested holder object rather than a view. It is built by
   * ItemContractBaseInfoViewBinding.bind from the view found under R.id.contractInfo, so that
   * view's children are reached through it rather than as fields here.
   */
  @NonNull
  public final ItemContractBaseInfoViewBinding contractInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDimissionView;

  @NonNull
  public final LinearLayout llNotPassCauseView;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDimissionCauseText;

  @NonNull
  public final TextView tvDimissionCauseTitle;

  @NonNull
  public final TextView tvDimissionDate;

  @NonNull
  public final TextView tvDimissionDateTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNotPassText;

  @NonNull
  public final TextView tvSignSize;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Only bind calls this private constructor. Several parameters share the TextView type, so
   * reordering them would still compile but would wire the wrong views.
   */
  private ElectronicDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnRecycle, @NonNull CheckBox cbSelectAll,
      @NonNull ItemContractBaseInfoViewBinding contractInfo, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDimissionView, @NonNull LinearLayout llNotPassCauseView,
      @NonNull RelativeLayout rlTab, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlView, @NonNull TextView tvCancel,
      @NonNull TextView tvDimissionCauseText, @NonNull TextView tvDimissionCauseTitle,
      @NonNull TextView tvDimissionDate, @NonNull TextView tvDimissionDateTitle,
      @NonNull TextView tvLeft, @NonNull TextView tvNotPassText, @NonNull TextView tvSignSize,
      @NonNull TextView tvTitle1, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnRecycle = btnRecycle;
    this.cbSelectAll = cbSelectAll;
    this.contractInfo = contractInfo;
    this.llBottom = llBottom;
    this.llDimissionView = llDimissionView;
    this.llNotPassCauseView = llNotPassCauseView;
    this.rlTab = rlTab;
    this.rvList = rvList;
    this.srlView = srlView;
    this.tvCancel = tvCancel;
    this.tvDimissionCauseText = tvDimissionCauseText;
    this.tvDimissionCauseTitle = tvDimissionCauseTitle;
    this.tvDimissionDate = tvDimissionDate;
    this.tvDimissionDateTitle = tvDimissionDateTitle;
    this.tvLeft = tvLeft;
    this.tvNotPassText = tvNotPassText;
    this.tvSignSize = tvSignSize;
    this.tvTitle1 = tvTitle1;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectronicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which gives an unattached root with no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectronicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater can build layout params
    // from it; adding to the parent happens separately below.
    View root = inflater.inflate(R.layout.activity_electronic_details, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectronicDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means that after a break, id holds the ID whose lookup
    // returned null, which the code after this block uses.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_recycle;
      Button btnRecycle = ViewBindings.findChildViewById(rootView, id);
      if (btnRecycle == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.contractInfo;
      // Looked up as a plain View, and handed to the nested bind only after the null check passes.
      View contractInfo = ViewBindings.findChildViewById(rootView, id);
      if (contractInfo == null) {
        break missingId;
      }
      // The nested bind runs before the lookups below, so any exception it throws leaves this
      // method before ll_bottom and the later IDs are checked.
      ItemContractBaseInfoViewBinding binding_contractInfo = ItemContractBaseInfoViewBinding.bind(contractInfo);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_dimission_view;
      LinearLayout llDimissionView = ViewBindings.findChildViewById(rootView, id);
      if (llDimissionView == null) {
        break missingId;
      }

      id = R.id.ll_not_pass_cause_view;
      LinearLayout llNotPassCauseView = ViewBindings.findChildViewById(rootView, id);
      if (llNotPassCauseView == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // rv_list and srl_view are separate lookups, and nothing here checks how the two views are
      // nested in the layout.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SmartRefreshLayout srlView = ViewBindings.findChildViewById(rootView, id);
      if (srlView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dimission_cause_text;
      TextView tvDimissionCauseText = ViewBindings.findChildViewById(rootView, id);
      if (tvDimissionCauseText == null) {
        break missingId;
      }

      id = R.id.tv_dimission_cause_title;
      TextView tvDimissionCauseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDimissionCauseTitle == null) {
        break missingId;
      }

      id = R.id.tv_dimission_date;
      TextView tvDimissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDimissionDate == null) {
        break missingId;
      }

      id = R.id.tv_dimission_date_title;
      TextView tvDimissionDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDimissionDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_not_pass_text;
      TextView tvNotPassText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPassText == null) {
        break missingId;
      }

      id = R.id.tv_sign_size;
      TextView tvSignSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSignSize == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; another root type throws ClassCastException, which is
      // not caught here, instead of the missing-view error.
      return new ElectronicDetailsBinding((RelativeLayout) rootView, btnNext, btnRecycle,
          cbSelectAll, binding_contractInfo, llBottom, llDimissionView, llNotPassCauseView, rlTab,
          rvList, srlView, tvCancel, tvDimissionCauseText, tvDimissionCauseTitle, tvDimissionDate,
          tvDimissionDateTitle, tvLeft, tvNotPassText, tvSignSize, tvTitle1, tvWithdraw);
    }
    // Reached only through a break. getResourceName turns the numeric ID into package:type/name
    // text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
