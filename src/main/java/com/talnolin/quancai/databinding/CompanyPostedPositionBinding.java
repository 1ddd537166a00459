/*
 * Binds the posted-position layout to typed fields: an included select-item block, the position
 * list and its refresh layout. Both inflate overloads inflate the layout unattached and hand the
 * root to bind. bind finds each of the three children by ID and builds the binding only when all
 * of them exist; otherwise it throws a NullPointerException that names the missing ID.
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
import android.widget.LinearLayout;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CompanyPostedPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeSelectItemBinding issuerLayout;

  @NonNull
  public final RecyclerView postedPositionList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CompanyPostedPositionBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSelectItemBinding issuerLayout,
      @NonNull RecyclerView postedPositionList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.issuerLayout = issuerLayout;
    this.postedPositionList = postedPositionList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyPostedPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyPostedPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, because attachToRoot set to true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_company_posted_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyPostedPositionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in ID-name order, and a null result breaks here with id set to that lookup's ID.
    missingId: {
      id = R.id.ll_position_issuer;
      View issuerLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuerLayout == null) {
        break missingId;
      }
      IncludeSelectItemBinding binding_issuerLayout = IncludeSelectItemBinding.bind(issuerLayout);

      id = R.id.rv_posted_position;
      RecyclerView postedPositionList = ViewBindings.findChildViewById(rootView, id);
      if (postedPositionList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all three children were found, so a root
      // of another type fails with ClassCastException at this point.
      return new CompanyPostedPositionBinding((LinearLayout) rootView, binding_issuerLayout,
          postedPositionList, refreshLayout);
    }
    // getResourceName turns the int ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
