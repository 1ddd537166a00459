/*
 * Holds typed references to three children of the activity_score_details layout, whose root is a
 * RelativeLayout: a FrameLayout, a RecyclerView and a SmartRefreshLayout. Both inflate overloads
 * inflate the layout and hand its root to bind. bind checks the three ids in turn before building
 * the object.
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
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ScoreDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ivMyscoreTopTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as the SmartRefreshLayout class; the lookup in bind casts to it, so a view of another
   * class under srl_view fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlView;

  private ScoreDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout ivMyscoreTopTitle, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlView) {
    this.rootView = rootView;
    this.ivMyscoreTopTitle = ivMyscoreTopTitle;
    this.rvList = rvList;
    this.srlView = srlView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root is returned; attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_score_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreDetailsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // id keeps the id that failed; if srl_view alone is absent, the first two lookups pass and the
    // message names srl_view.
    missingId: {
      id = R.id.iv_myscore_top_title;
      FrameLayout ivMyscoreTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMyscoreTopTitle == null) {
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

      // Reached only after all three lookups passed; the root comes from a cast of the argument.
      return new ScoreDetailsBinding((RelativeLayout) rootView, ivMyscoreTopTitle, rvList,
          srlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
