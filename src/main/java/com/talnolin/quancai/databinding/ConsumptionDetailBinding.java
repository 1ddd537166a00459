/*
 * Holds typed references to the views of the fragment_consumption_detail layout: its
 * RelativeLayout root, a totals row, a totals text view, a RecyclerView and a SmartRefreshLayout.
 * Callers either inflate the layout through one of the inflate overloads or hand an already
 * inflated root to bind. Both paths end in bind, which resolves every child by ID, and the private
 * constructor is called only from there, so an instance exists only with all five references
 * non-null.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ConsumptionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.rlPayTotals; payTotals below is bound to R.id.tvPayTotals.
   */
  @NonNull
  public final RelativeLayout payTotalsLayout;

  /**
   * Bound to R.id.rv_consumption_detail.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Bound to R.id.smart_refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView payTotals;

  private ConsumptionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout payTotalsLayout, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView payTotals) {
    this.rootView = rootView;
    this.payTotalsLayout = payTotalsLayout;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.payTotals = payTotals;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and attaching follows the caller's flag below; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_consumption_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumptionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rlPayTotals;
      RelativeLayout payTotalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTotalsLayout == null) {
        break missingId;
      }

      id = R.id.rv_consumption_detail;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvPayTotals;
      TextView payTotals = ViewBindings.findChildViewById(rootView, id);
      if (payTotals == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ConsumptionDetailBinding((RelativeLayout) rootView, payTotalsLayout, list,
          refreshLayout, payTotals);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null; if
    // rlPayTotals is found but rv_consumption_detail is not, the message ends with the
    // package-qualified name of rv_consumption_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
