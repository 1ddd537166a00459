/*
 * Inflates activity_flexibile_staffing, or binds a root that is already inflated, and exposes
 * twelve child views plus the root as final typed fields. The inflate overloads all end in bind.
 * bind resolves each id in a fixed order inside a labeled block. The first lookup that returns
 * null ends the block and raises NullPointerException with that id's resource name, so only the
 * first absent view is reported. The root RelativeLayout is held twice: once as the private root
 * returned by getRoot, and once as the public container field.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * FlexibleStaffingBinding contains references to the views in activity_flexibile_staffing.xml.
 */
public final class FlexibleStaffingBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; it is the same object as container.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView payTypeArrow;

  @NonNull
  public final ImageView provincesArrow;

  @NonNull
  public final ImageView staffingCreateIcon;

  @NonNull
  public final ImageView staffingManageIcon;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final LinearLayout payTypeLayout;

  @NonNull
  public final LinearLayout provincesLayout;

  @NonNull
  public final LinearLayout selectionCriteriaLayout;

  /**
   * bind fills this by casting the root view, with no id lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, found under id srl_view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView provincesText;

  private FlexibleStaffingBinding(@NonNull RelativeLayout root, @NonNull ImageView payTypeArrow,
      @NonNull ImageView provincesArrow, @NonNull ImageView staffingCreateIcon,
      @NonNull ImageView staffingManageIcon, @NonNull LinearLayout functionLayout,
      @NonNull LinearLayout payTypeLayout, @NonNull LinearLayout provincesLayout,
      @NonNull LinearLayout selectionCriteriaLayout, @NonNull RelativeLayout container,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView payTypeText, @NonNull TextView provincesText) {
    this.root = root;
    this.payTypeArrow = payTypeArrow;
    this.provincesArrow = provincesArrow;
    this.staffingCreateIcon = staffingCreateIcon;
    this.staffingManageIcon = staffingManageIcon;
    this.functionLayout = functionLayout;
    this.payTypeLayout = payTypeLayout;
    this.provincesLayout = provincesLayout;
    this.selectionCriteriaLayout = selectionCriteriaLayout;
    this.container = container;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.payTypeText = payTypeText;
    this.provincesText = provincesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FlexibleStaffingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexibleStaffingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here. Attaching happens explicitly
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flexibile_staffing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexibleStaffingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.iv_pay_type_arrow;
      ImageView payTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (payTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_provinces_arrow;
      ImageView provincesArrow = ViewBindings.findChildViewById(rootView, id);
      if (provincesArrow == null) {
        break missingId;
      }

      id = R.id.iv_staffing_create;
      ImageView staffingCreateIcon = ViewBindings.findChildViewById(rootView, id);
      if (staffingCreateIcon == null) {
        break missingId;
      }

      id = R.id.iv_staffing_manage;
      ImageView staffingManageIcon = ViewBindings.findChildViewById(rootView, id);
      if (staffingManageIcon == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout payTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_provinces;
      LinearLayout provincesLayout = ViewBindings.findChildViewById(rootView, id);
      if (provincesLayout == null) {
        break missingId;
      }

      id = R.id.ll_selection_criteria;
      LinearLayout selectionCriteriaLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionCriteriaLayout == null) {
        break missingId;
      }

      // The cast sits in the middle of the sequence. A root that is not a RelativeLayout throws
      // ClassCastException before rv_list and the later ids are ever checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.srl_view;
      // findChildViewById returns a generic type. A view of another type under srl_view fails with
      // ClassCastException at this assignment instead of giving null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView payTypeText = ViewBindings.findChildViewById(rootView, id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.tv_provinces;
      TextView provincesText = ViewBindings.findChildViewById(rootView, id);
      if (provincesText == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once as container. Both parameters are
      // RelativeLayout, so the compiler would not catch a swap with another argument of the same
      // type.
      return new FlexibleStaffingBinding((RelativeLayout) rootView, payTypeArrow, provincesArrow,
          staffingCreateIcon, staffingManageIcon, functionLayout, payTypeLayout, provincesLayout,
          selectionCriteriaLayout, container, recyclerList, refreshLayout, payTypeText,
          provincesText);
    }
    // Reached only through a break. For example, if tv_pay_type is absent, every earlier lookup
    // has succeeded and the message names tv_pay_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
