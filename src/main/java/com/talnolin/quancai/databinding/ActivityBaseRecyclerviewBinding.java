/*
 * Binds the views of the activity_base_recyclerview_6 layout, whose root is a RelativeLayout, into
 * final fields so callers reach each child without their own id lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind checks the six children in a fixed order and
 * throws on the first one that is missing, naming it by its resource name. Otherwise it builds the
 * binding, where container and getRoot return the same root object.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBaseRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout bgTopLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Same object as root: bind fills it by casting rootView rather than by a lookup, so it can
   * never trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityBaseRecyclerviewBinding(@NonNull RelativeLayout root, @NonNull Button btnLeft,
      @NonNull Button btnNext, @NonNull FrameLayout bgTopLayout,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout container,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.btnLeft = btnLeft;
    this.btnNext = btnNext;
    this.bgTopLayout = bgTopLayout;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent still supplies layout
    // params, then attaches by hand; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_base_recyclerview_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds that lookup's id; only a full
    // pass reaches the return.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fl_bg_top;
      FrameLayout bgTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgTopLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, ahead of the
      // rv_list and srl_view checks, instead of with the missing-view message.
      RelativeLayout container = (RelativeLayout) rootView;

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

      return new ActivityBaseRecyclerviewBinding((RelativeLayout) rootView, btnLeft, btnNext,
          bgTopLayout, bottomLayout, container, recyclerView, refreshLayout);
    }
    // Example: if btn_next is absent, btn_left has already passed and id holds R.id.btn_next, so
    // the message ends with its name in package:id/btn_next form and later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
