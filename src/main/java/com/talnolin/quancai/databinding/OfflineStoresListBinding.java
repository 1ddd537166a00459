/*
 * Holds typed references to the required views of the offline stores list layout: two action
 * buttons with their count texts and layouts, a company store input, the store address row with
 * its copy icon and text, and the refreshable RecyclerView. Callers get an instance from inflate,
 * which loads the layout unattached and optionally adds it to a parent, or from bind on an
 * existing root. bind resolves the thirteen children one after another and stops at the first
 * null, reporting that ID in a NullPointerException. Only when all thirteen exist does it
 * construct the binding.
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
import com.talnolin.quancai.widget.ClearEditTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class OfflineStoresListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyToJoinButton;

  @NonNull
  public final TextView applyToJoinNumText;

  @NonNull
  public final RelativeLayout applyToJoinLayout;

  @NonNull
  public final Button storeManagementButton;

  /**
   * A ClearEditTextView found under ID et_company_store.
   */
  @NonNull
  public final ClearEditTextView storeCompanyInput;

  @NonNull
  public final RelativeLayout storeManagementLayout;

  @NonNull
  public final TextView storeManagementNumText;

  /**
   * This view is found under ID ll_layout_store_address but typed as RelativeLayout, so the
   * assignment in bind needs that ID to be on a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout storeAddressLayout;

  @NonNull
  public final ImageView storeAddressCopyIcon;

  @NonNull
  public final TextView storeAddressCopyText;

  @NonNull
  public final LinearLayout storeAddressCopyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The constructor is private, so instances come only from bind, which null-checks every argument
   * before calling it.
   */
  private OfflineStoresListBinding(@NonNull LinearLayout rootView, @NonNull Button applyToJoinButton,
      @NonNull TextView applyToJoinNumText, @NonNull RelativeLayout applyToJoinLayout,
      @NonNull Button storeManagementButton, @NonNull ClearEditTextView storeCompanyInput,
      @NonNull RelativeLayout storeManagementLayout, @NonNull TextView storeManagementNumText,
      @NonNull RelativeLayout storeAddressLayout, @NonNull ImageView storeAddressCopyIcon,
      @NonNull TextView storeAddressCopyText, @NonNull LinearLayout storeAddressCopyLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.applyToJoinButton = applyToJoinButton;
    this.applyToJoinNumText = applyToJoinNumText;
    this.applyToJoinLayout = applyToJoinLayout;
    this.storeManagementButton = storeManagementButton;
    this.storeCompanyInput = storeCompanyInput;
    this.storeManagementLayout = storeManagementLayout;
    this.storeManagementNumText = storeManagementNumText;
    this.storeAddressLayout = storeAddressLayout;
    this.storeAddressCopyIcon = storeAddressCopyIcon;
    this.storeAddressCopyText = storeAddressCopyText;
    this.storeAddressCopyLayout = storeAddressCopyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineStoresListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineStoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; attachToRoot set to true would
    // return the parent, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_offline_stores_list, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineStoresListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id holding the ID just searched, so the
    // thrown message names the first missing view in this lookup order.
    missingId: {
      id = R.id.btn_apply_to_join;
      // findChildViewById searches only below rootView and its generic result is cast at this
      // assignment, so a view of the wrong class throws ClassCastException instead of taking the
      // missing-ID path.
      Button applyToJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (applyToJoinButton == null) {
        break missingId;
      }

      id = R.id.btn_store_management;
      Button storeManagementButton = ViewBindings.findChildViewById(rootView, id);
      if (storeManagementButton == null) {
        break missingId;
      }

      id = R.id.et_company_store;
      ClearEditTextView storeCompanyInput = ViewBindings.findChildViewById(rootView, id);
      if (storeCompanyInput == null) {
        break missingId;
      }

      id = R.id.iv_store_address_copy;
      ImageView storeAddressCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressCopyIcon == null) {
        break missingId;
      }

      id = R.id.ll_layout_store_address;
      RelativeLayout storeAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressLayout == null) {
        break missingId;
      }

      id = R.id.ll_store_address_copy;
      LinearLayout storeAddressCopyLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressCopyLayout == null) {
        break missingId;
      }

      id = R.id.rl_apply_to_join;
      RelativeLayout applyToJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyToJoinLayout == null) {
        break missingId;
      }

      id = R.id.rl_store_management;
      RelativeLayout storeManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeManagementLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The three text lookups come last, so if both rv_list and tv_apply_to_join_num are missing,
      // the break happens at rv_list and the message names rv_list.
      id = R.id.tv_apply_to_join_num;
      TextView applyToJoinNumText = ViewBindings.findChildViewById(rootView, id);
      if (applyToJoinNumText == null) {
        break missingId;
      }

      id = R.id.tv_store_address_copy;
      TextView storeAddressCopyText = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressCopyText == null) {
        break missingId;
      }

      id = R.id.tv_store_management_num;
      TextView storeManagementNumText = ViewBindings.findChildViewById(rootView, id);
      if (storeManagementNumText == null) {
        break missingId;
      }

      // Argument order follows the constructor, not the lookups. Several arguments share a type
      // (three RelativeLayouts, three TextViews, two Buttons), so a swapped pair would still
      // compile and attach views to the wrong fields.
      return new OfflineStoresListBinding((LinearLayout) rootView, applyToJoinButton,
          applyToJoinNumText, applyToJoinLayout, storeManagementButton, storeCompanyInput,
          storeManagementLayout, storeManagementNumText, storeAddressLayout, storeAddressCopyIcon,
          storeAddressCopyText, storeAddressCopyLayout, recyclerView, refreshLayout);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
