/*
 * Holds typed references to the views of the fragment_home layout, whose root is a RelativeLayout.
 * Callers reach it through either inflate overload, both of which end in bind, or they call bind
 * directly on a view they already have. bind checks that all eleven child ids are present before
 * the private constructor stores them in final fields. Once built, the object only hands out these
 * references and keeps no other state.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.TouchSwipeRefreshLayout;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting its argument to
   * RelativeLayout, so binding a root of another type ends in a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TouchSwipeRefreshLayout srlView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  private HomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivScan,
      @NonNull ImageView ivSearch, @NonNull ImageView ivTopLogo, @NonNull LinearLayout llTopView,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvList, @NonNull TouchSwipeRefreshLayout srlView,
      @NonNull View statusBar, @NonNull TextView tvLocation, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivTopLogo = ivTopLogo;
    this.llTopView = llTopView;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.srlView = srlView;
    this.statusBar = statusBar;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes have no parent to
    // build layout params from, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent rather than the layout's own root; the parent is still passed so the root's
    // layout params are built for it. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labeled block and overwritten before each lookup, so after a
    // break it still holds the id that failed; for example, if rv_list is absent, the six lookups
    // before it succeed, the break leaves from rv_list, and the message carries a name of the form
    // package:id/rv_list.
    missingId: {
      id = R.id.iv_scan;
      // The lookup is generic, so the declared type here decides the cast; a view with this id but
      // of another class fails with a ClassCastException rather than taking the missing-id path.
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_top_logo;
      ImageView ivTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLogo == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_view;
      TouchSwipeRefreshLayout srlView = ViewBindings.findChildViewById(rootView, id);
      if (srlView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Declared as a plain View, so any view class carrying this id is accepted.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast, not looked up,
      // because it is the view passed in.
      return new HomeFragmentBinding((RelativeLayout) rootView, ivScan, ivSearch, ivTopLogo,
          llTopView, rlSearch, rlTop, rvList, srlView, statusBar, tvLocation, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the gap as an exception here stops binding at once, instead of leaving a null in a
    // field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
