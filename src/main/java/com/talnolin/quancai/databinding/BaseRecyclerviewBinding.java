/*
 * Wraps an inflated list layout and holds typed references to its reload include, its RecyclerView
 * and its SmartRefreshLayout. Both inflate overloads load the layout without attaching it and pass
 * its root to bind. bind finds each required child by ID. It builds the binding only when every
 * child exists, and otherwise throws a NullPointerException that names the first ID it could not
 * find.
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

public final class BaseRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeVisitFailBinding reloadLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private BaseRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeVisitFailBinding reloadLayout, @NonNull LinearLayout listContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.reloadLayout = reloadLayout;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's own root rather
    // than the parent, which is the view bind needs; attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_base_recyclerview_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block while id still holds the ID just searched, so the
    // code after the block reports the first missing view in lookup order, for example rv_list if
    // both rv_list and srl_view are absent.
    missingId: {
      id = R.id.ll_reload;
      View reloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadLayout == null) {
        break missingId;
      }
      IncludeVisitFailBinding binding_reloadLayout = IncludeVisitFailBinding.bind(reloadLayout);

      // The cast runs before rv_list and srl_view are checked, so a root that is not a
      // LinearLayout throws ClassCastException even when those children are missing.
      LinearLayout listContainer = (LinearLayout) rootView;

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

      return new BaseRecyclerviewBinding((LinearLayout) rootView, binding_reloadLayout,
          listContainer, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
