/*
 * Inflates or wraps the fragment_base_recyclerview_2 layout and keeps typed references to its
 * root, a Button, a RecyclerView and a SmartRefreshLayout. inflate builds the view tree and passes
 * its root to bind; bind can also be called on a tree inflated elsewhere. bind resolves the three
 * children by id and throws a NullPointerException naming the first id it cannot find. The root
 * must be a RelativeLayout, because bind casts it.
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
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BaseRecyclerViewBinding4 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button nextButton;

  /**
   * Not a looked-up child: bind stores the root view itself here, so contentLayout and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private BaseRecyclerViewBinding4(@NonNull RelativeLayout rootView, @NonNull Button nextButton,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRecyclerViewBinding4 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container from which to build layout params for
    // the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecyclerViewBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent only supplies layout
    // params, and addView below does the attaching, so the view handed to bind is always this
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_base_recyclerview_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerViewBinding4 bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast runs after btn_next is found but before rv_list is looked up. A root that is not
      // a RelativeLayout throws ClassCastException here, even if later ids are missing.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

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

      return new BaseRecyclerViewBinding4((RelativeLayout) rootView, nextButton, contentLayout, recyclerView,
          refreshLayout);
    }
    // getResourceName gives the full package:type/entry name, so a missing rv_list is reported
    // with a name ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
