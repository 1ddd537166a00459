/*
 * Gives typed access to the views of the fragment_roominformation layout, whose root is a
 * LinearLayout. An inflate overload builds the tree and passes its root to bind. bind looks up
 * fourteen children by ID in a fixed order and then calls the private constructor. The first child
 * not found makes bind throw a NullPointerException naming its ID, and the root is reached only
 * through getRoot.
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
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RoomInformationBinding implements ViewBinding {
  /**
   * The root of the inflated tree; no public field refers to it, so getRoot is the only way to
   * reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clMLinearLayoutPay;

  @NonNull
  public final LinearLayout clRentalInterval;

  @NonNull
  public final LinearLayout clRoominformationArea;

  @NonNull
  public final LinearLayout clRoominformationCity;

  @NonNull
  public final LinearLayout clRoominformationSortOrder;

  @NonNull
  public final ImageView ivImageIv;

  @NonNull
  public final ImageView ivRentalInterval;

  @NonNull
  public final ImageView mimageviewposition;

  @NonNull
  public final RecyclerView rvRoominformationListtenantinformation;

  /**
   * A SmartRefreshLayout from the scwang library; bind requires it like every other child, so the
   * layout must contain srl_roominformation_tenantinformation.
   */
  @NonNull
  public final SmartRefreshLayout srlRoominformationTenantinformation;

  @NonNull
  public final TextView tvRentalInterval;

  @NonNull
  public final TextView tvRoominformationArea;

  @NonNull
  public final TextView tvRoominformationCity;

  @NonNull
  public final TextView tvRoominformationSortOrder;

  /**
   * Private, so instances come only from bind. The fourteen views arrive in the same order bind
   * gathers them, and several share a type, so arguments swapped in bind would still compile.
   */
  private RoomInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clMLinearLayoutPay, @NonNull LinearLayout clRentalInterval,
      @NonNull LinearLayout clRoominformationArea, @NonNull LinearLayout clRoominformationCity,
      @NonNull LinearLayout clRoominformationSortOrder, @NonNull ImageView ivImageIv,
      @NonNull ImageView ivRentalInterval, @NonNull ImageView mimageviewposition,
      @NonNull RecyclerView rvRoominformationListtenantinformation,
      @NonNull SmartRefreshLayout srlRoominformationTenantinformation,
      @NonNull TextView tvRentalInterval, @NonNull TextView tvRoominformationArea,
      @NonNull TextView tvRoominformationCity, @NonNull TextView tvRoominformationSortOrder) {
    this.rootView = rootView;
    this.clMLinearLayoutPay = clMLinearLayoutPay;
    this.clRentalInterval = clRentalInterval;
    this.clRoominformationArea = clRoominformationArea;
    this.clRoominformationCity = clRoominformationCity;
    this.clRoominformationSortOrder = clRoominformationSortOrder;
    this.ivImageIv = ivImageIv;
    this.ivRentalInterval = ivRentalInterval;
    this.mimageviewposition = mimageviewposition;
    this.rvRoominformationListtenantinformation = rvRoominformationListtenantinformation;
    this.srlRoominformationTenantinformation = srlRoominformationTenantinformation;
    this.tvRentalInterval = tvRentalInterval;
    this.tvRoominformationArea = tvRoominformationArea;
    this.tvRoominformationCity = tvRoominformationCity;
    this.tvRoominformationSortOrder = tvRoominformationSortOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static RoomInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a container itself, and the
    // root's layout params are not fitted to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater fit the root's layout params to parent;
    // attachment happens only through the addView below, when requested.
    View root = inflater.inflate(R.layout.fragment_roominformation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since attachToParent true means adding the root to it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any root inflated from this layout elsewhere, provided each of the fourteen IDs is
   * found below it and the root is a LinearLayout.
   */
  @NonNull
  public static RoomInformationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.cl_mLinearLayoutPay;
      // findChildViewById searches below rootView, not rootView itself, and its result is assigned
      // straight to the declared type, so a view of another class throws ClassCastException.
      LinearLayout clMLinearLayoutPay = ViewBindings.findChildViewById(rootView, id);
      if (clMLinearLayoutPay == null) {
        break missingId;
      }

      id = R.id.cl_rental_interval;
      LinearLayout clRentalInterval = ViewBindings.findChildViewById(rootView, id);
      if (clRentalInterval == null) {
        break missingId;
      }

      id = R.id.cl_roominformation_area;
      LinearLayout clRoominformationArea = ViewBindings.findChildViewById(rootView, id);
      if (clRoominformationArea == null) {
        break missingId;
      }

      id = R.id.cl_roominformation_city;
      LinearLayout clRoominformationCity = ViewBindings.findChildViewById(rootView, id);
      if (clRoominformationCity == null) {
        break missingId;
      }

      id = R.id.cl_roominformation_sort_order;
      LinearLayout clRoominformationSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (clRoominformationSortOrder == null) {
        break missingId;
      }

      id = R.id.iv_image_iv;
      ImageView ivImageIv = ViewBindings.findChildViewById(rootView, id);
      if (ivImageIv == null) {
        break missingId;
      }

      id = R.id.iv_rental_interval;
      ImageView ivRentalInterval = ViewBindings.findChildViewById(rootView, id);
      if (ivRentalInterval == null) {
        break missingId;
      }

      id = R.id.mimageviewposition;
      ImageView mimageviewposition = ViewBindings.findChildViewById(rootView, id);
      if (mimageviewposition == null) {
        break missingId;
      }

      id = R.id.rv_roominformation_listtenantinformation;
      // The RecyclerView is only found here; this class sets no adapter or layout manager on it,
      // so callers must.
      RecyclerView rvRoominformationListtenantinformation = ViewBindings.findChildViewById(rootView, id);
      if (rvRoominformationListtenantinformation == null) {
        break missingId;
      }

      id = R.id.srl_roominformation_tenantinformation;
      SmartRefreshLayout srlRoominformationTenantinformation = ViewBindings.findChildViewById(rootView, id);
      if (srlRoominformationTenantinformation == null) {
        break missingId;
      }

      id = R.id.tv_rental_interval;
      TextView tvRentalInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalInterval == null) {
        break missingId;
      }

      id = R.id.tv_roominformation_area;
      TextView tvRoominformationArea = ViewBindings.findChildViewById(rootView, id);
      if (tvRoominformationArea == null) {
        break missingId;
      }

      id = R.id.tv_roominformation_city;
      TextView tvRoominformationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvRoominformationCity == null) {
        break missingId;
      }

      id = R.id.tv_roominformation_sort_order;
      TextView tvRoominformationSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRoominformationSortOrder == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups have passed.
      return new RoomInformationBinding((LinearLayout) rootView, clMLinearLayoutPay,
          clRentalInterval, clRoominformationArea, clRoominformationCity,
          clRoominformationSortOrder, ivImageIv, ivRentalInterval, mimageviewposition,
          rvRoominformationListtenantinformation, srlRoominformationTenantinformation,
          tvRentalInterval, tvRoominformationArea, tvRoominformationCity,
          tvRoominformationSortOrder);
    }
    // Example: if mimageviewposition is the first absent view, the seven lookups before it pass,
    // id ends as R.id.mimageviewposition and only that ID's full resource name reaches the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
