/*
 * Binds the views of the activity_base_recyclerview_3 layout so callers reach them through typed
 * fields instead of repeated id lookups. Either inflate overload creates the view tree and hands
 * its root to bind; bind can also be called directly on a tree inflated elsewhere. bind looks up
 * each required child by id in a fixed order, casts the root to RelativeLayout, and passes the
 * views to the private constructor. The binding keeps no state beyond these final view references.
 * A missing child ends in a NullPointerException that names its id.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BaseRecyclerViewBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout flBgTop;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  private BaseRecyclerViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull FrameLayout flBgTop, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flBgTop = flBgTop;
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
  public static BaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent, so
    // bind gets the right view, while parent still supplies layout params. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_base_recyclerview_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first null and leave id set to that view's id, so only one missing view
    // is ever reported. For example, if fl_bg_top is absent, id holds R.id.fl_bg_top when the
    // block is left, and rv_list and srl_view are never looked up.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fl_bg_top;
      FrameLayout flBgTop = ViewBindings.findChildViewById(rootView, id);
      if (flBgTop == null) {
        break missingId;
      }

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

      return new BaseRecyclerViewBinding((RelativeLayout) rootView, btnNext, flBgTop, rootLayout,
          rvList, srlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
