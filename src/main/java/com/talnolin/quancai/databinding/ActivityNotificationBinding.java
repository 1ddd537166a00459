/*
 * Holds typed references for activity_notification: a FrameLayout, a RecyclerView, a
 * SmartRefreshLayout and a nested IncludeVisitFailBinding built from the ll_reload view, all under
 * a LinearLayout root. inflate creates the tree and passes it to bind. bind checks the four IDs in
 * order and throws naming the first missing one, or builds the holder.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout flLayout;

  /**
   * A nested binding made from the ll_reload view, not the view itself.
   */
  @NonNull
  public final IncludeVisitFailBinding reloadLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  private ActivityNotificationBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout flLayout, @NonNull IncludeVisitFailBinding reloadLayout,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlView) {
    this.root = root;
    this.flLayout = flLayout;
    this.reloadLayout = reloadLayout;
    this.rvList = rvList;
    this.srlView = srlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root; attachment is done by addView
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a null result breaks out with id still naming it, for
    // example R.id.fl_layout when the first search fails.
    missingId: {
      id = R.id.fl_layout;
      FrameLayout flLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_layout);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.ll_reload;
      View llReload = ViewBindings.findChildViewById(rootView, R.id.ll_reload);
      if (llReload == null) {
        break missingId;
      }
      // Built between the fl_layout and rv_list checks, so a missing rv_list or srl_view still
      // throws after this nested binding exists, and it is discarded.
      IncludeVisitFailBinding reloadLayout = IncludeVisitFailBinding.bind(llReload);

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SmartRefreshLayout srlView = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srl_view);
      if (srlView == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((LinearLayout) rootView, flLayout, reloadLayout,
          rvList, srlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
