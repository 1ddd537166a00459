/*
 * Wraps a view tree inflated from activity_base_recyclerview_5 and exposes its two buttons, top
 * frame, bottom bar, RecyclerView and SmartRefreshLayout as final fields. Callers either use an
 * inflate overload, which always ends in bind, or call bind directly on a view that already holds
 * this layout. bind resolves each required child once and throws as soon as one is absent, so a
 * returned instance never carries a null field.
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

public final class BaseRecyclerViewBinding3 implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final FrameLayout flBgTop;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The same object as root, taken from rootView itself rather than found by id, so it needs no
   * lookup and can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private BaseRecyclerViewBinding3(@NonNull RelativeLayout root, @NonNull Button btnNext,
      @NonNull Button btnReturn, @NonNull FrameLayout flBgTop, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rootContainer, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlView) {
    this.root = root;
    this.btnNext = btnNext;
    this.btnReturn = btnReturn;
    this.flBgTop = flBgTop;
    this.llBottom = llBottom;
    this.rootContainer = rootContainer;
    this.rvList = rvList;
    this.srlView = srlView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseRecyclerViewBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecyclerViewBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for the root
    // from parent, and attaching happens in the next step only if asked. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_base_recyclerview_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerViewBinding3 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. If both btn_next and rv_list are
    // absent, only btn_next is reported. A view that exists under an id but has a different type
    // fails its cast with ClassCastException and never reaches the message below.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_return;
      Button btnReturn = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_return);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.fl_bg_top;
      FrameLayout flBgTop = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_bg_top);
      if (flBgTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      // This cast runs only after the four earlier lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SmartRefreshLayout srlView = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView,
          R.id.srl_view);
      if (srlView == null) {
        break missingId;
      }

      // root and rootContainer both receive the same rootView.
      return new BaseRecyclerViewBinding3((RelativeLayout) rootView, btnNext, btnReturn, flBgTop,
          llBottom, rootContainer, rvList, srlView);
    }
    // id holds the failed lookup, for example "com.talnolin.quancai:id/rv_list" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
