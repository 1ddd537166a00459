/*
 * Gives typed access to the views of the activity_business_scope_list layout, whose root is a
 * RelativeLayout. An inflate overload builds the view tree and passes its root to bind. bind looks
 * up each required child by ID, wraps the included title bar in its own binding and calls the
 * private constructor. If any child is absent, bind throws a NullPointerException naming it
 * instead.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.ClearEditTextView;

public final class BusinessScopeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablView;

  @NonNull
  public final IncludeTitleNewBinding appBarView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ClearEditTextView cetSearch;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View statusBar;

  private BusinessScopeListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablView, @NonNull IncludeTitleNewBinding appBarView,
      @NonNull Button btnNext, @NonNull ClearEditTextView cetSearch,
      @NonNull RelativeLayout mainView, @NonNull RecyclerView rvList, @NonNull View statusBar) {
    this.rootView = rootView;
    this.ablView = ablView;
    this.appBarView = appBarView;
    this.btnNext = btnNext;
    this.cetSearch = cetSearch;
    this.mainView = mainView;
    this.rvList = rvList;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessScopeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessScopeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the inflater fit the root's layout params to parent without
    // attaching it; the root is added below only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_business_scope_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessScopeListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.abl_view;
      AppBarLayout ablView = ViewBindings.findChildViewById(rootView, id);
      if (ablView == null) {
        break missingId;
      }

      id = R.id.appBarView;
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // Stores a nested binding built from the include's root, so the title bar's own views are
      // reached through appBarView.
      IncludeTitleNewBinding binding_appBarView = IncludeTitleNewBinding.bind(appBarView);

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cet_search;
      ClearEditTextView cetSearch = ViewBindings.findChildViewById(rootView, id);
      if (cetSearch == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is cast here instead. A
      // root that is not a RelativeLayout throws ClassCastException at this point.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new BusinessScopeListBinding((RelativeLayout) rootView, ablView, binding_appBarView,
          btnNext, cetSearch, mainView, rvList, statusBar);
    }
    // Example: if btn_next is the first view not found, id still holds R.id.btn_next and the
    // message ends with its full name in package:type/entry form. Lookups run in a fixed order, so
    // when several views are missing only the first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
