/*
 * Binds the fragment_hw_post_talent layout, whose root is an InterceptLinearLayout, to twenty-one
 * final fields. These cover the four filter rows, each with a layout, a label and an arrow, plus a
 * top bar, a status bar view, a TabLayout, a refreshable RecyclerView and a hiring label. inflate
 * produces the root and passes it to bind, which looks up each child in a fixed order. A missing
 * child stops bind with a NullPointerException naming that id. When every lookup succeeds, bind
 * builds the binding with the root passed both as root and as rootContainer.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.InterceptLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HwPostTalentBinding implements ViewBinding {
  @NonNull
  private final InterceptLinearLayout root;

  @NonNull
  public final ImageView functionArrow;

  @NonNull
  public final ImageView moreArrow;

  @NonNull
  public final ImageView payArrow;

  @NonNull
  public final ImageView positionArrow;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final LinearLayout tabSelectLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Same object as root, filled by a cast in bind rather than a lookup.
   */
  @NonNull
  public final InterceptLinearLayout rootContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so any view class under status_bar satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView functionText;

  @NonNull
  public final TextView hiringText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView positionText;

  private HwPostTalentBinding(@NonNull InterceptLinearLayout root, @NonNull ImageView functionArrow,
      @NonNull ImageView moreArrow, @NonNull ImageView payArrow, @NonNull ImageView positionArrow,
      @NonNull LinearLayout functionLayout, @NonNull LinearLayout moreLayout,
      @NonNull LinearLayout payLayout, @NonNull LinearLayout positionLayout,
      @NonNull LinearLayout tabSelectLayout, @NonNull RelativeLayout topLayout,
      @NonNull InterceptLinearLayout rootContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View statusBar,
      @NonNull TabLayout tabLayout, @NonNull TextView functionText, @NonNull TextView hiringText,
      @NonNull TextView moreText, @NonNull TextView payText, @NonNull TextView positionText) {
    this.root = root;
    this.functionArrow = functionArrow;
    this.moreArrow = moreArrow;
    this.payArrow = payArrow;
    this.positionArrow = positionArrow;
    this.functionLayout = functionLayout;
    this.moreLayout = moreLayout;
    this.payLayout = payLayout;
    this.positionLayout = positionLayout;
    this.tabSelectLayout = tabSelectLayout;
    this.topLayout = topLayout;
    this.rootContainer = rootContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.functionText = functionText;
    this.hiringText = hiringText;
    this.moreText = moreText;
    this.payText = payText;
    this.positionText = positionText;
  }

  /**
   * Returns the InterceptLinearLayout type rather than View, so callers reach its own methods
   * without a cast.
   */
  @Override
  @NonNull
  public InterceptLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HwPostTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwPostTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_hw_post_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwPostTalentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor and falls through to the error, with id
    // holding the lookup that returned null.
    missingId: {
      // The arrows come first, then the row layouts, top bar, list, refresh layout, status bar,
      // tabs and labels; with several views absent, only the first in this order is reported.
      id = R.id.iv_function_arrow;
      // A view with this id but of another class makes the implicit cast to ImageView throw
      // ClassCastException instead of the missing-view error; the same holds for every typed
      // lookup here.
      ImageView functionArrow = ViewBindings.findChildViewById(rootView, id);
      if (functionArrow == null) {
        break missingId;
      }

      id = R.id.iv_more_arrow;
      ImageView moreArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreArrow == null) {
        break missingId;
      }

      id = R.id.iv_pay_arrow;
      ImageView payArrow = ViewBindings.findChildViewById(rootView, id);
      if (payArrow == null) {
        break missingId;
      }

      id = R.id.iv_position_arrow;
      ImageView positionArrow = ViewBindings.findChildViewById(rootView, id);
      if (positionArrow == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab_select;
      LinearLayout tabSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // A root that is not an InterceptLinearLayout throws ClassCastException here, before rv_list
      // and the later views are checked.
      InterceptLinearLayout rootContainer = (InterceptLinearLayout) rootView;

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

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView functionText = ViewBindings.findChildViewById(rootView, id);
      if (functionText == null) {
        break missingId;
      }

      id = R.id.tv_hiring;
      TextView hiringText = ViewBindings.findChildViewById(rootView, id);
      if (hiringText == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as rootContainer, so getRoot and rootContainer
      // return the same object.
      return new HwPostTalentBinding((InterceptLinearLayout) rootView, functionArrow, moreArrow,
          payArrow, positionArrow, functionLayout, moreLayout, payLayout, positionLayout,
          tabSelectLayout, topLayout, rootContainer, recyclerView, refreshLayout, statusBar,
          tabLayout, functionText, hiringText, moreText, payText, positionText);
    }
    // Example: with every view present except tv_hiring, id holds R.id.tv_hiring, the message ends
    // with that id's resource name, and tv_more, tv_pay and tv_position are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
