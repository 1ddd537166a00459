/*
 * Binds the fragment_rewardforjobunchecked layout, whose LinearLayout root holds a RecyclerView, a
 * SmartRefreshLayout and the TextView tvAllBonusPoints. inflate builds the tree and passes its
 * root to bind. bind resolves the three children by id in order and throws a NullPointerException
 * naming the first id that is not found.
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

public final class RewardForJobUncheckedBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot() returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tvAllBonusPoints;

  private RewardForJobUncheckedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlView,
      @NonNull TextView tvAllBonusPoints) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlView = srlView;
    this.tvAllBonusPoints = tvAllBonusPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardForJobUncheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardForJobUncheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when requested, addView attaches the root afterwards, so the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_rewardforjobunchecked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardForJobUncheckedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break skips the return and falls through to the error path, with id naming the view
    // that was absent.
    missingId: {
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

      id = R.id.tv_all_bonus_points;
      TextView tvAllBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBonusPoints == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new RewardForJobUncheckedBinding((LinearLayout) rootView, rvList, srlView,
          tvAllBonusPoints);
    }
    // For example, if rv_list is found but srl_view is not, id holds R.id.srl_view and the message
    // ends with id/srl_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
