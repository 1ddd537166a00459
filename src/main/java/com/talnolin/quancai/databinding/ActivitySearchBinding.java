/*
 * Binds the search layout: a FrameLayout, an included title bar wrapped in its own
 * TitleSearchBinding, an InterceptLinearLayout, a history LinearLayout, a RecyclerView and a close
 * TextView, all under a RelativeLayout root. bind resolves each child in order and hands the
 * included bar to TitleSearchBinding.bind. It builds the binding only when every lookup succeeds;
 * otherwise it throws with the missing ID's resource name. Both inflate overloads inflate the
 * layout and then go through bind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.InterceptLinearLayout;

public final class ActivitySearchBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds a nested binding for the included bar, not the bar's View itself.
   */
  @NonNull
  public final TitleSearchBinding appBarView;

  @NonNull
  public final InterceptLinearLayout otherLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView closeText;

  private ActivitySearchBinding(@NonNull RelativeLayout root, @NonNull FrameLayout frameLayout,
      @NonNull TitleSearchBinding appBarView, @NonNull InterceptLinearLayout otherLayout,
      @NonNull LinearLayout historyLayout, @NonNull RecyclerView list,
      @NonNull TextView closeText) {
    this.root = root;
    this.frameLayout = frameLayout;
    this.appBarView = appBarView;
    this.otherLayout = otherLayout;
    this.historyLayout = historyLayout;
    this.list = list;
    this.closeText = closeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.FrameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.appBarView;
      // The include's root is found as a plain View and only then bound, so this null check covers
      // the include root alone; any exception from the nested bind leaves this method directly and
      // never reaches the missing-ID throw below.
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the title bar surfaces even if a
      // later view such as tv_close is also missing.
      TitleSearchBinding appBarBinding = TitleSearchBinding.bind(appBarView);

      id = R.id.ll_other_view;
      InterceptLinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; any other root type throws
      // ClassCastException here.
      return new ActivitySearchBinding((RelativeLayout) rootView, frameLayout, appBarBinding,
          otherLayout, historyLayout, list, closeText);
    }
    // Reports the ID that was being searched when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attachToRoot so the layout's own root is returned for bind; attaching, if
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
