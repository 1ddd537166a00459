/*
 * Maps the fragment_base_recyclerview_5 layout into typed fields: a LinearLayout root, an included
 * empty-state view, a RecyclerView and a SmartRefreshLayout. inflate hands the inflated root to
 * bind. bind finds emptyStateView and wraps it in an EmptyStateBinding, then finds rv_list and
 * srl_view, and throws naming the first ID it cannot find.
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

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBaseRecyclerview5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built in bind from the view under emptyStateView, not from this binding's root.
   */
  @NonNull
  public final EmptyStateBinding emptyStateBinding;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  private FragmentBaseRecyclerview5Binding(@NonNull LinearLayout rootView,
      @NonNull EmptyStateBinding emptyStateBinding, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlView) {
    this.rootView = rootView;
    this.emptyStateBinding = emptyStateBinding;
    this.rvList = rvList;
    this.srlView = srlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRecyclerview5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that bind receives the layout root rather than the parent. parent must
   * be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentBaseRecyclerview5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_recyclerview_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRecyclerview5Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.emptyStateView;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // Reached only with a non-null emptyStateView, which EmptyStateBinding.bind then takes as
      // its root.
      EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyStateView);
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

      return new FragmentBaseRecyclerview5Binding((LinearLayout) rootView, emptyStateBinding,
          rvList, srlView);
    }
    // If the empty state was found but rv_list is absent, id is R.id.rv_list here, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
