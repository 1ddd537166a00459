/*
 * Holds typed references to every view in the activity_bonus_detail layout, so callers read fields
 * instead of repeating ID lookups. Both inflate overloads inflate that layout and pass the tree to
 * bind. bind finds each required child by ID, wraps the included title bar in its own
 * IncludeTitleBinding, and builds the holder. A missing view aborts with a NullPointerException
 * that names it. The root LinearLayout is kept private and returned by getRoot.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBonusDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated tree: the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holder for the included title bar, built by IncludeTitleBinding.bind from the view with ID
   * appBarView instead of kept as a raw View.
   */
  @NonNull
  public final IncludeTitleBinding appBarView;

  @NonNull
  public final ImageView ivBonusLimit;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvUseTerm;

  private ActivityBonusDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding appBarView, @NonNull ImageView ivBonusLimit,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlView, @NonNull TextView tvCount,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvUseTerm) {
    this.rootView = rootView;
    this.appBarView = appBarView;
    this.ivBonusLimit = ivBonusLimit;
    this.rvList = rvList;
    this.srlView = srlView;
    this.tvCount = tvCount;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvUseTerm = tvUseTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, while the parent still lets the inflater build matching layout
    // params. With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_bonus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id on the first view not found,
    // and the later views are never checked.
    missingId: {
      id = R.id.appBarView;
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // Views inside the included title are resolved by IncludeTitleBinding.bind, not by the
      // lookups in this block.
      IncludeTitleBinding binding_appBarView = IncludeTitleBinding.bind(appBarView);

      id = R.id.iv_bonus_limit;
      ImageView ivBonusLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusLimit == null) {
        break missingId;
      }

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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_use_term;
      TextView tvUseTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTerm == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBonusDetailBinding((LinearLayout) rootView, binding_appBarView, ivBonusLimit,
          rvList, srlView, tvCount, tvText1, tvText2, tvUseTerm);
    }
    // Turns the numeric ID into its resource name; if tv_count was absent the message ends with
    // com.talnolin.quancai:id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
