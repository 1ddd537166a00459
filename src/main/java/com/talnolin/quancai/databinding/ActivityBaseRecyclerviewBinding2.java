/*
 * Builds a holder of typed view references for the activity_base_recyclerview_7 layout: a
 * LinearLayout root with a ClearEditTextView, a RecyclerView and a SmartRefreshLayout beneath it.
 * Both inflate overloads create the tree and hand it to bind, which also accepts a tree inflated
 * elsewhere. bind looks the three children up by ID in a fixed order and either returns an
 * immutable holder or throws for the first ID that came back null.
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
import com.talnolin.quancai.widget.ClearEditTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBaseRecyclerviewBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ClearEditTextView etQuery;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  /**
   * Private, so instances come only from bind, and only after every lookup returned non-null; that
   * is what keeps all four fields non-null.
   */
  private ActivityBaseRecyclerviewBinding2(@NonNull LinearLayout root,
      @NonNull ClearEditTextView etQuery, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlView) {
    this.root = root;
    this.etQuery = etQuery;
    this.rvList = rvList;
    this.srlView = srlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBaseRecyclerviewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseRecyclerviewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not parent; attaching
    // happens just below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_recyclerview_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseRecyclerviewBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the failed ID; if rv_list is
    // absent, id equals R.id.rv_list and srl_view is never searched.
    missingId: {
      id = R.id.et_query;
      ClearEditTextView etQuery = (ClearEditTextView) ViewBindings.findChildViewById(rootView, R.id.et_query);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SmartRefreshLayout srlView = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srl_view);
      if (srlView == null) {
        break missingId;
      }

      return new ActivityBaseRecyclerviewBinding2((LinearLayout) rootView, etQuery, rvList, srlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
