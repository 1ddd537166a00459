/*
 * Gives typed access to the post-list layout: an InterceptLinearLayout, a publish-post
 * RelativeLayout, the RecyclerView and its SmartRefreshLayout, and the root LinearLayout exposed
 * again as container. inflate loads the layout without attaching it, adds it to the parent if
 * asked, and hands it to bind. bind resolves every child by ID. It either returns the binding or
 * throws a NullPointerException that names the first ID it could not find.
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
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.InterceptLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HwPostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final InterceptLinearLayout otherView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout publishPostLayout;

  private HwPostListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull InterceptLinearLayout otherView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout publishPostLayout) {
    this.rootView = rootView;
    this.container = container;
    this.otherView = otherView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.publishPostLayout = publishPostLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false returns the layout root itself; attachToRoot set to
    // true would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.activity_hw_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwPostListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_other_view;
      // The generic findChildViewById result is cast to the assigned type, so a view with this ID
      // of another class fails with ClassCastException rather than with the missing-ID error.
      InterceptLinearLayout otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      id = R.id.rl_publish_post;
      RelativeLayout publishPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishPostLayout == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before rv_list and srl_view are ever checked.
      LinearLayout container = (LinearLayout) rootView;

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

      // Arguments follow constructor order, not lookup order; publishPostLayout is found second
      // but passed last.
      return new HwPostListBinding((LinearLayout) rootView, container, otherView, recyclerView,
          refreshLayout, publishPostLayout);
    }
    // This line is reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
