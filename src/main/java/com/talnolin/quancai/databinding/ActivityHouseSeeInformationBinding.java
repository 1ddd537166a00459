/*
 * Binds the activity_house_see_information layout, whose RelativeLayout root contains a
 * FrameLayout, three LinearLayouts, two TextViews and two plain Views, into one holder of final
 * fields. inflate creates the tree from the layout without attaching it and then calls bind; bind
 * can also be used on an existing tree. bind looks up the eight IDs in order and keeps the current
 * one in id, so the exception can name the first one missing. The holder is built only after all
 * eight lookups succeed.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ActivityHouseSeeInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout llMyhouse;

  @NonNull
  public final LinearLayout llTenantinformation;

  @NonNull
  public final LinearLayout llTenantinformationMyhouse;

  @NonNull
  public final TextView tvMyhouse;

  @NonNull
  public final TextView tvTenantinformation;

  /**
   * This field is typed as plain View, so any widget with ID view_myhouse satisfies the lookup;
   * only its presence is checked.
   */
  @NonNull
  public final View viewMyhouse;

  @NonNull
  public final View viewTenantinformation;

  private ActivityHouseSeeInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull LinearLayout llMyhouse,
      @NonNull LinearLayout llTenantinformation,
      @NonNull LinearLayout llTenantinformationMyhouse, @NonNull TextView tvMyhouse,
      @NonNull TextView tvTenantinformation, @NonNull View viewMyhouse,
      @NonNull View viewTenantinformation) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.llMyhouse = llMyhouse;
    this.llTenantinformation = llTenantinformation;
    this.llTenantinformationMyhouse = llTenantinformationMyhouse;
    this.tvMyhouse = tvMyhouse;
    this.tvTenantinformation = tvTenantinformation;
    this.viewMyhouse = viewMyhouse;
    this.viewTenantinformation = viewTenantinformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater generates no layout params for the root from its layout_
   * attributes, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityHouseSeeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseSeeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_house_see_information, parent, false);
    // attachToParent needs a non-null parent. addView is called here because the inflate call
    // above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseSeeInformationBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // A view with this ID that is not a FrameLayout throws ClassCastException at this assignment
      // instead of reaching the missing-ID exception.
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_myhouse;
      LinearLayout llMyhouse = ViewBindings.findChildViewById(rootView, id);
      if (llMyhouse == null) {
        break missingId;
      }

      id = R.id.ll_tenantinformation;
      LinearLayout llTenantinformation = ViewBindings.findChildViewById(rootView, id);
      if (llTenantinformation == null) {
        break missingId;
      }

      id = R.id.ll_tenantinformation_myhouse;
      LinearLayout llTenantinformationMyhouse = ViewBindings.findChildViewById(rootView, id);
      if (llTenantinformationMyhouse == null) {
        break missingId;
      }

      id = R.id.tv_myhouse;
      TextView tvMyhouse = ViewBindings.findChildViewById(rootView, id);
      if (tvMyhouse == null) {
        break missingId;
      }

      id = R.id.tv_tenantinformation;
      TextView tvTenantinformation = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantinformation == null) {
        break missingId;
      }

      id = R.id.view_myhouse;
      View viewMyhouse = ViewBindings.findChildViewById(rootView, id);
      if (viewMyhouse == null) {
        break missingId;
      }

      id = R.id.view_tenantinformation;
      View viewTenantinformation = ViewBindings.findChildViewById(rootView, id);
      if (viewTenantinformation == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eight lookups, so a missing ID is
      // reported before a wrong root type would be.
      return new ActivityHouseSeeInformationBinding((RelativeLayout) rootView, contentLayout,
          llMyhouse, llTenantinformation, llTenantinformationMyhouse, tvMyhouse,
          tvTenantinformation, viewMyhouse, viewTenantinformation);
    }
    // For example, when view_tenantinformation is absent, id was last set to it, and the message
    // ends with <package>:id/view_tenantinformation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
