/*
 * Gives typed access to the four child views of R.layout.activity_all_post_count that callers use,
 * plus the LinearLayout root. Both inflate overloads inflate the layout unattached, add it to the
 * parent only on request, and then pass the root to bind. bind returns a holder only when every
 * child ID is found; otherwise it throws a NullPointerException that names the first missing ID.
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

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AllPostCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutSearch;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private AllPostCountBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewSearch,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayoutSearch,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.imageViewSearch = imageViewSearch;
    this.recyclerView = recyclerView;
    this.relativeLayoutSearch = relativeLayoutSearch;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPostCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPostCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, while attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_all_post_count, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPostCountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still holds the ID whose lookup returned
    // null, which the code after this block reports.
    missingId: {
      id = R.id.ImageViewSearch;
      ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.RecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.RelativeLayoutSearch;
      RelativeLayout relativeLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSearch == null) {
        break missingId;
      }

      id = R.id.SmartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new AllPostCountBinding((LinearLayout) rootView, imageViewSearch, recyclerView,
          relativeLayoutSearch, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
