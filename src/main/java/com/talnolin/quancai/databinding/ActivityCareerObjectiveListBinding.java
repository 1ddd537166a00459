/*
 * Wraps the activity_career_objective_list layout, giving typed access to its root LinearLayout, a
 * button, a RecyclerView and a SmartRefreshLayout. Callers either inflate, which creates the view
 * tree and hands its root to bind, or call bind on a view they already have. bind resolves the
 * three children in order and constructs the binding only if all exist.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCareerObjectiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  private ActivityCareerObjectiveListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rvList = rvList;
    this.srlView = srlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareerObjectiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: the root is not added anywhere, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareerObjectiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflating with false keeps root as the inflated layout root, not
    // parent; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_career_objective_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareerObjectiveListBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and reports its resource name below.
    int id;
    // The first missing child in the order btn_next, rv_list, srl_view is the one reported; for
    // example, with rv_list missing, srl_view is never looked up.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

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

      return new ActivityCareerObjectiveListBinding((LinearLayout) rootView, btnNext, rvList,
          srlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
