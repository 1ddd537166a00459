/*
 * Binds a view tree from activity_common_resume_list, whose LinearLayout root holds a nested
 * empty-state block, a RecyclerView and a SmartRefreshLayout. The inflate overloads inflate that
 * layout and pass the result to bind. bind finds each child, wraps the nested block in its own
 * binding class, and builds an instance only when all three children are present.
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

public final class CommonResumeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the nested binding built from the emptyStateView view, not the raw view, so callers
   * reach its children through this object.
   */
  @NonNull
  public final EmptyStateBinding emptyStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private CommonResumeListBinding(@NonNull LinearLayout root,
      @NonNull EmptyStateBinding emptyStateView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.root = root;
    this.emptyStateView = emptyStateView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonResumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonResumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.activity_common_resume_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonResumeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyStateView;
      // Found as a plain View with no cast, because only the nested binding built from it is kept.
      View emptyStateView = ViewBindings.findChildViewById(rootView, R.id.emptyStateView);
      if (emptyStateView == null) {
        break missingId;
      }
      // Runs before the other two lookups, so any exception thrown by the nested bind escapes
      // before recyclerView or smartRefreshLayout are checked.
      EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyStateView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
          R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(
          rootView, R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups succeed, so a root of
      // another type throws ClassCastException at this point.
      return new CommonResumeListBinding((LinearLayout) rootView, emptyStateBinding, recyclerView,
          smartRefreshLayout);
    }
    // Reached only through a break, for example "Missing required view with ID:
    // com.talnolin.quancai:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
