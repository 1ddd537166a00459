/*
 * Binds the views of R.layout.activity_post_release1 to typed fields: one Button, six
 * RelativeLayout rows, thirteen TextViews and the root. inflate builds the tree from the layout
 * and delegates to bind, and bind may also be called on a tree the caller already has. bind
 * resolves every id in a fixed order and only then calls the private constructor. If any id has no
 * matching view, work stops at that id and a NullPointerException carrying its resource name is
 * thrown, so a returned binding has every field set.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * Instances only hold references to views owned by the bound tree; the binding keeps no other
 * state.
 */
public final class PostReleaseBinding implements android.viewbinding.ViewBinding {
  /**
   * Private root, handed out by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout rlDetailedAddress;

  @NonNull
  public final RelativeLayout rlFunction;

  @NonNull
  public final RelativeLayout rlIndustry;

  @NonNull
  public final RelativeLayout rlPostName;

  @NonNull
  public final RelativeLayout rlStoreEnterprise;

  @NonNull
  public final RelativeLayout rlWorkAddress;

  /**
   * Not a looked-up child: bind fills it with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvDetailedAddressTitle;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvFunctionTitle;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryTitle;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvPostNameTitle;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvStoreEnterprise;

  @NonNull
  public final TextView tvStoreEnterpriseTitle;

  @NonNull
  public final TextView tvWorkAddress;

  @NonNull
  public final TextView tvWorkAddressTitle;

  private PostReleaseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull RelativeLayout rlDetailedAddress, @NonNull RelativeLayout rlFunction,
      @NonNull RelativeLayout rlIndustry, @NonNull RelativeLayout rlPostName,
      @NonNull RelativeLayout rlStoreEnterprise, @NonNull RelativeLayout rlWorkAddress,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvDetailedAddress,
      @NonNull TextView tvDetailedAddressTitle, @NonNull TextView tvFunction,
      @NonNull TextView tvFunctionTitle, @NonNull TextView tvIndustry,
      @NonNull TextView tvIndustryTitle, @NonNull TextView tvPostName,
      @NonNull TextView tvPostNameTitle, @NonNull TextView tvRemind,
      @NonNull TextView tvStoreEnterprise, @NonNull TextView tvStoreEnterpriseTitle,
      @NonNull TextView tvWorkAddress, @NonNull TextView tvWorkAddressTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rlDetailedAddress = rlDetailedAddress;
    this.rlFunction = rlFunction;
    this.rlIndustry = rlIndustry;
    this.rlPostName = rlPostName;
    this.rlStoreEnterprise = rlStoreEnterprise;
    this.rlWorkAddress = rlWorkAddress;
    this.rootLayout = rootLayout;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvDetailedAddressTitle = tvDetailedAddressTitle;
    this.tvFunction = tvFunction;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvIndustry = tvIndustry;
    this.tvIndustryTitle = tvIndustryTitle;
    this.tvPostName = tvPostName;
    this.tvPostNameTitle = tvPostNameTitle;
    this.tvRemind = tvRemind;
    this.tvStoreEnterprise = tvStoreEnterprise;
    this.tvStoreEnterpriseTitle = tvStoreEnterpriseTitle;
    this.tvWorkAddress = tvWorkAddress;
    this.tvWorkAddressTitle = tvWorkAddressTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result stays detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of the parent,
    // which bind needs because it casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_post_release1, parent, false);
    // With attachToParent true a null parent fails at addView, so a container must be passed
    // whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostReleaseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Lookups run top to bottom and stop at the first null. Example: if rl_industry is absent,
    // btn_next, rl_detailed_address and rl_function are found, id becomes R.id.rl_industry, and
    // the block is left with that id.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rl_detailed_address;
      RelativeLayout rlDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailedAddress == null) {
        break missingId;
      }

      id = R.id.rl_function;
      RelativeLayout rlFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlFunction == null) {
        break missingId;
      }

      id = R.id.rl_industry;
      RelativeLayout rlIndustry = ViewBindings.findChildViewById(rootView, id);
      if (rlIndustry == null) {
        break missingId;
      }

      id = R.id.rl_post_name;
      RelativeLayout rlPostName = ViewBindings.findChildViewById(rootView, id);
      if (rlPostName == null) {
        break missingId;
      }

      id = R.id.rl_store_enterprise;
      RelativeLayout rlStoreEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreEnterprise == null) {
        break missingId;
      }

      id = R.id.rl_work_address;
      RelativeLayout rlWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkAddress == null) {
        break missingId;
      }

      // Cast of the root placed after the seven lookups above; a root that is not a RelativeLayout
      // throws ClassCastException here unless one of those lookups already failed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_detailed_address;
      TextView tvDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tv_detailed_address_title;
      TextView tvDetailedAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_function_title;
      TextView tvFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_industry_title;
      TextView tvIndustryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_name;
      TextView tvPostName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostName == null) {
        break missingId;
      }

      id = R.id.tv_post_name_title;
      TextView tvPostNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_store_enterprise;
      TextView tvStoreEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_store_enterprise_title;
      TextView tvStoreEnterpriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEnterpriseTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_address;
      TextView tvWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddress == null) {
        break missingId;
      }

      id = R.id.tv_work_address_title;
      TextView tvWorkAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddressTitle == null) {
        break missingId;
      }

      // All 20 lookups succeeded; the root appears twice in the call, as rootView and as
      // rootLayout.
      return new PostReleaseBinding((RelativeLayout) rootView, btnNext, rlDetailedAddress,
          rlFunction, rlIndustry, rlPostName, rlStoreEnterprise, rlWorkAddress, rootLayout,
          tvDetailedAddress, tvDetailedAddressTitle, tvFunction, tvFunctionTitle, tvIndustry,
          tvIndustryTitle, tvPostName, tvPostNameTitle, tvRemind, tvStoreEnterprise,
          tvStoreEnterpriseTitle, tvWorkAddress, tvWorkAddressTitle);
    }
    // Reached only when a required view is missing; id holds its id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the entry name from getResourceName, one ending in id/rl_industry for
    // the case above; a layout missing several views reports only the first in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
