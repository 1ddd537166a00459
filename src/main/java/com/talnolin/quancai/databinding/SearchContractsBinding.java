/*
 * Binds R.layout.activity_search_contracts: a ClearEditTextView search field, a
 * SmartRefreshLayout, a RecyclerView, an ImageView, a Button and several layouts, all under a
 * RelativeLayout root. inflate creates the tree and calls bind. bind resolves the eight child ids
 * in order and builds the binding only if all are found, otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.ClearEditTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SearchContractsBinding implements android.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as ClearEditTextView, so the view with id et_search must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditTextView etSearch;

  /**
   * Looked up under the id R.id.iv_empy, which differs from the field name.
   */
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlLeftBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  /**
   * Called only from bind, once each of the eight lookups has returned a view.
   */
  private SearchContractsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ClearEditTextView etSearch, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlLeftBack,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etSearch = etSearch;
    this.ivEmpty = ivEmpty;
    this.llSearch = llSearch;
    this.rlLeftBack = rlLeftBack;
    this.rlTitle = rlTitle;
    this.rootLayout = rootLayout;
    this.rvList = rvList;
    this.srlView = srlView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the layout's own root comes back for bind to cast;
    // attaching, when asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContractsBinding bind(@NonNull View rootView) {
    int id;
    // The first id whose view is absent breaks out with that id kept. Example: a layout without
    // rv_list gets through the six lookups before it and the root cast, then leaves with id set to
    // R.id.rv_list.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_empy;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_left_back;
      RelativeLayout rlLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root itself, not a child found by id; a root of another type throws ClassCastException
      // here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SmartRefreshLayout srlView = ViewBindings.findChildViewById(rootView, id);
      if (srlView == null) {
        break missingId;
      }

      return new SearchContractsBinding((RelativeLayout) rootView, btnNext, etSearch, ivEmpty,
          llSearch, rlLeftBack, rlTitle, rootLayout, rvList, srlView);
    }
    // Reached only when a required view is missing; id holds its id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, as a resource name such as one ending in id/rv_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
