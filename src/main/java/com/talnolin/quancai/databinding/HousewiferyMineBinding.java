/*
 * Wraps the fragment_housewifery_mine layout, giving typed access to seven child views under a
 * RelativeLayout root. inflate builds the tree and bind resolves every ID in a fixed order, so a
 * returned binding has all fields set. The first missing ID aborts with a NullPointerException
 * that names it.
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
import com.talnolin.quancai.widget.TouchSwipeRefreshLayout;

public final class HousewiferyMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitleView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TouchSwipeRefreshLayout srlView;

  /**
   * Declared as a plain View, so the status_bar element may be of any view type.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSwitchIdentities;

  @NonNull
  public final TextView tvTitle;

  private HousewiferyMineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTitleView, @NonNull RecyclerView rvList,
      @NonNull TouchSwipeRefreshLayout srlView, @NonNull View statusBar, @NonNull TextView tvBack,
      @NonNull TextView tvSwitchIdentities, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlTitleView = rlTitleView;
    this.rvList = rvList;
    this.srlView = srlView;
    this.statusBar = statusBar;
    this.tvBack = tvBack;
    this.tvSwitchIdentities = tvSwitchIdentities;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousewiferyMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root stays detached and gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousewiferyMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_housewifery_mine, parent, false);
    // Attaching is done here rather than by the inflater, because an attaching inflate returns
    // parent instead of the layout root that bind needs. parent must be non-null when this is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousewiferyMineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookup order decides which ID is reported when several are absent. With both rv_list and
    // tv_title missing, the message names rv_list, since tv_title is never checked.
    missingId: {
      id = R.id.rl_title_view;
      RelativeLayout rlTitleView = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleView == null) {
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
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_switch_identities;
      TextView tvSwitchIdentities = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchIdentities == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast; otherwise ClassCastException is thrown
      // even though every child was found.
      return new HousewiferyMineBinding((RelativeLayout) rootView, rlTitleView, rvList, srlView,
          statusBar, tvBack, tvSwitchIdentities, tvTitle);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
