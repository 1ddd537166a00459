/*
 * Holds typed references to nine views in the fragment_new layout: a title bar group, a
 * RecyclerView inside a TouchSwipeRefreshLayout, and a status bar view. inflate creates the tree
 * and defers to bind. bind resolves each id in turn, builds the instance only if all nine resolve,
 * and otherwise throws naming the first absent one. The RelativeLayout root is reachable only
 * through getRoot.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.TouchSwipeRefreshLayout;

public final class FragmentNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RelativeLayout rlLeftBack;

  @NonNull
  public final RelativeLayout rlRightTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TouchSwipeRefreshLayout srlView;

  /**
   * Kept as a plain View, so any view type under status_bar satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  private FragmentNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTitleRight,
      @NonNull RelativeLayout rlLeftBack, @NonNull RelativeLayout rlRightTv,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList,
      @NonNull TouchSwipeRefreshLayout srlView, @NonNull View statusBar, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivTitleRight = ivTitleRight;
    this.rlLeftBack = rlLeftBack;
    this.rlRightTv = rlRightTv;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.srlView = srlView;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while passing false keeps the inflater from attaching. addView below
    // attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.rl_left_back;
      RelativeLayout rlLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftBack == null) {
        break missingId;
      }

      id = R.id.rl_right_tv;
      RelativeLayout rlRightTv = ViewBindings.findChildViewById(rootView, id);
      if (rlRightTv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_view;
      // This assignment casts to the project's TouchSwipeRefreshLayout, so a view of another type
      // under srl_view throws ClassCastException.
      TouchSwipeRefreshLayout srlView = ViewBindings.findChildViewById(rootView, id);
      if (srlView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // No type narrowing happens here, so this lookup can fail only by returning null.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and arguments follow the
      // constructor's order.
      return new FragmentNewBinding((RelativeLayout) rootView, ivTitleRight, rlLeftBack, rlRightTv,
          rlTitle, rvList, srlView, statusBar, tvTitle, tvTitleRight);
    }
    // Reached only after a break, with id left at the failing lookup. A missing rv_list, the fifth
    // lookup, gives a message ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
