/*
 * Holds typed references to the views of the activity_strategy layout, whose root is a
 * LinearLayout. The child under emptyStateView is wrapped in a nested EmptyStateBinding. bind
 * finds that child, binds it, then checks rv_list, srl_view and tv_empty before the private
 * constructor stores everything. Both inflate overloads end in bind.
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
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StrategyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding object, not the View found under the emptyStateView id.
   */
  @NonNull
  public final EmptyStateBinding emptyStateView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tvEmpty;

  private StrategyBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyStateBinding emptyStateView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.rvList = rvList;
    this.srlView = srlView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.emptyStateView;
      // Kept as a plain View, since it is only passed on to the nested bind below.
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it raises comes ahead of a
      // missing rv_list, srl_view or tv_empty.
      EmptyStateBinding emptyStateViewBinding = EmptyStateBinding.bind(emptyStateView);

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

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all four lookups passed; the root is cast from the argument.
      return new StrategyBinding((LinearLayout) rootView, emptyStateViewBinding, rvList, srlView,
          tvEmpty);
    }
    // id still holds the failing id; for example, with tv_empty absent, the three earlier lookups
    // pass and the message names tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
