/*
 * Binds the views of the activity_base_recyclerview_4 layout into one object of final fields, so
 * callers reach them without repeated lookups. Either inflate overload reads the layout and hands
 * its root to bind. Bind searches the tree for each required id in a fixed order, then either
 * builds the binding or throws naming the first id it did not find. The root view must be a
 * RelativeLayout, which getRoot returns and rlRoot also holds. The include with id itemView is
 * wrapped in its own ItemStaffingMultViewBinding rather than kept as a plain View.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * BinderImpl for activity_base_recyclerview_4.xml
 */
public final class BaseRecyclerViewBinding2 implements android.viewbinding.ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot. Bind passes the same
   * RelativeLayout for this field and for rlRoot, so both point to one object.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final CheckBox cbSel;

  @NonNull
  public final FrameLayout flBgTop;

  /**
   * Binding for the include found under id itemView, not the View itself; its inner views are
   * reached through this object.
   */
  @NonNull
  public final ItemStaffingMultViewBinding itemView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout rlTipTime;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tvAgreement;

  private BaseRecyclerViewBinding2(@NonNull RelativeLayout root, @NonNull Button btnNext,
      @NonNull Button btnReturn, @NonNull CheckBox cbSel, @NonNull FrameLayout flBgTop,
      @NonNull ItemStaffingMultViewBinding itemView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llButton, @NonNull RelativeLayout rlTipTime,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlView, @NonNull TextView tvAgreement) {
    this.root = root;
    this.btnNext = btnNext;
    this.btnReturn = btnReturn;
    this.cbSel = cbSel;
    this.flBgTop = flBgTop;
    this.itemView = itemView;
    this.llBottom = llBottom;
    this.llButton = llButton;
    this.rlTipTime = rlTipTime;
    this.rlRoot = rlRoot;
    this.rvList = rvList;
    this.srlView = srlView;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseRecyclerViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent and the caller has to
    // place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecyclerViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching. A given parent is used by the inflater
    // only to build the root's layout params, and the explicit addView below does the attaching.
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_recyclerview_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerViewBinding2 bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup sets id first and breaks out of this block on a null result, so after an early
    // exit id still holds the id that was not found. For example, if btn_next and btn_return exist
    // but cb_sel does not, id is R.id.cb_sel at the break and the eight lookups after it never
    // run.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_return;
      Button btnReturn = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.cb_sel;
      CheckBox cbSel = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
        break missingId;
      }

      id = R.id.fl_bg_top;
      FrameLayout flBgTop = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flBgTop == null) {
        break missingId;
      }

      id = R.id.itemView;
      View itemView = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }
      // The include is turned into its binding right away, before ll_bottom is looked up.
      ItemStaffingMultViewBinding itemViewBinding = ItemStaffingMultViewBinding.bind(itemView);

      id = R.id.ll_bottom;
      LinearLayout llBottom = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rlTipTime;
      RelativeLayout rlTipTime = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlTipTime == null) {
        break missingId;
      }

      // No lookup here: rlRoot is the root itself, so id is not updated. A root that is not a
      // RelativeLayout fails with a ClassCastException instead of the missing-view message.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SmartRefreshLayout srlView = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (srlView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; rootView is cast again for the
      // private root field.
      return new BaseRecyclerViewBinding2((RelativeLayout) rootView, btnNext, btnReturn, cbSel,
          flBgTop, itemViewBinding, llBottom, llButton, rlTipTime, rlRoot, rvList, srlView,
          tvAgreement);
    }
    // getResourceName turns the int id into its package:type/entry name, such as the app package
    // followed by id/cb_sel, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
