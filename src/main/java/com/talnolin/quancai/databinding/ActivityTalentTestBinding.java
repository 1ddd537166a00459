/*
 * Holds typed references to four children of the talent test layout, a top ImageView, a
 * RecyclerView, a SmartRefreshLayout and a TextView, plus its RelativeLayout root. inflate turns
 * the layout resource into views and calls bind. bind looks up each child in order and builds the
 * binding only if all four are found; otherwise it throws a NullPointerException naming the first
 * absent ID.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTalentTestBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as the SmartRefreshLayout library class, so the view under srl_view must be that class
   * or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView contentText;

  private ActivityTalentTestBinding(@NonNull RelativeLayout root, @NonNull ImageView topImage,
      @NonNull RecyclerView list, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView contentText) {
    this.root = root;
    this.topImage = topImage;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTalentTestBinding bind(@NonNull View rootView) {
    int id;
    // Example: if srl_view is missing, the first two lookups succeed, the break leaves id at
    // R.id.srl_view, and tv_text is never searched.
    missingId: {
      id = R.id.iv_talent_test_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a RelativeLayout.
      return new ActivityTalentTestBinding((RelativeLayout) rootView, topImage, list, refreshLayout,
          contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityTalentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_talent_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
