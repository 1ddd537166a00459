/*
 * Binds the fragment_tenantinformation layout, whose root is a LinearLayout, to ten public view
 * fields: four ConstraintLayouts, an ImageView, a RecyclerView, a SmartRefreshLayout and three
 * TextViews. inflate builds the view tree and passes it to bind. bind looks up each view by ID and
 * hands them all to the private constructor, which only stores them. Binding is all-or-nothing:
 * the first missing ID stops the lookups and raises an exception, so every field of a returned
 * instance refers to a found view.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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

public final class TenantInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clArea;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clConstraintlayout;

  @NonNull
  public final ConstraintLayout clSortOrder;

  @NonNull
  public final ImageView mimageviewposition;

  @NonNull
  public final RecyclerView rvListtenantinformation;

  @NonNull
  public final SmartRefreshLayout srlTenantinformation;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSortOrder;

  /**
   * Private; bind passes the arguments in the same order it finds them, and each has already been
   * checked for null.
   */
  private TenantInformationBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clArea,
      @NonNull ConstraintLayout clCity, @NonNull ConstraintLayout clConstraintlayout,
      @NonNull ConstraintLayout clSortOrder, @NonNull ImageView mimageviewposition,
      @NonNull RecyclerView rvListtenantinformation, @NonNull SmartRefreshLayout srlTenantinformation,
      @NonNull TextView tvArea, @NonNull TextView tvCity, @NonNull TextView tvSortOrder) {
    this.rootView = rootView;
    this.clArea = clArea;
    this.clCity = clCity;
    this.clConstraintlayout = clConstraintlayout;
    this.clSortOrder = clSortOrder;
    this.mimageviewposition = mimageviewposition;
    this.rvListtenantinformation = rvListtenantinformation;
    this.srlTenantinformation = srlTenantinformation;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvSortOrder = tvSortOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TenantInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller is responsible for
    // adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenantInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done afterwards by addView. A true
    // attachToParent therefore requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tenantinformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenantInformationBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in a fixed order, and each breaks out of this labeled block on null,
    // leaving id set to the ID that failed. For example, if cl_area, cl_city and
    // cl_constraintlayout are found but cl_sort_order is not, id ends as R.id.cl_sort_order. The
    // last six lookups are then skipped, and the message names that ID.
    missingId: {
      id = R.id.cl_area;
      ConstraintLayout clArea = ViewBindings.findChildViewById(rootView, id);
      if (clArea == null) {
        break missingId;
      }

      id = R.id.cl_city;
      ConstraintLayout clCity = ViewBindings.findChildViewById(rootView, id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.cl_constraintlayout;
      ConstraintLayout clConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (clConstraintlayout == null) {
        break missingId;
      }

      id = R.id.cl_sort_order;
      ConstraintLayout clSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (clSortOrder == null) {
        break missingId;
      }

      id = R.id.mimageviewposition;
      ImageView mimageviewposition = ViewBindings.findChildViewById(rootView, id);
      if (mimageviewposition == null) {
        break missingId;
      }

      id = R.id.rv_listtenantinformation;
      RecyclerView rvListtenantinformation = ViewBindings.findChildViewById(rootView, id);
      if (rvListtenantinformation == null) {
        break missingId;
      }

      id = R.id.srl_tenantinformation;
      SmartRefreshLayout srlTenantinformation = ViewBindings.findChildViewById(rootView, id);
      if (srlTenantinformation == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_sort_order;
      TextView tvSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSortOrder == null) {
        break missingId;
      }

      // The cast to LinearLayout must match the layout's top element, since getRoot returns that
      // type.
      return new TenantInformationBinding((LinearLayout) rootView, clArea, clCity,
          clConstraintlayout, clSortOrder, mimageviewposition, rvListtenantinformation,
          srlTenantinformation, tvArea, tvCity, tvSortOrder);
    }
    // Reached only through a break. getResourceName turns the stored integer ID into its readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
