/*
 * Binds a view tree from fragment_hw_message, whose root is an InterceptLinearLayout. It exposes a
 * nested IncludeTitlePointsBinding, two tab containers with two text views each, a status bar
 * view, a RecyclerView and a SmartRefreshLayout. inflate hands the new tree to bind, and bind
 * looks up each required child in field order, stopping at the first one that is absent. The
 * constructor is called only when all eleven lookups succeed, so every public field of a returned
 * instance is set.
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
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.InterceptLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HwMessageBinding implements ViewBinding {
  @NonNull
  private final InterceptLinearLayout root;

  /**
   * Built from the view with id appBarView, so the field name and the id differ. Callers reach
   * that block's children through this object.
   */
  @NonNull
  public final IncludeTitlePointsBinding appBar;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlTabText1;

  @NonNull
  public final RelativeLayout rlTabText2;

  /**
   * The same InterceptLinearLayout as root, taken directly from rootView.
   */
  @NonNull
  public final InterceptLinearLayout rootContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  /**
   * Kept as a plain View. bind does not cast it, so any view type under status_bar is accepted.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTabText1;

  @NonNull
  public final TextView tvTabText1Nubmer;

  @NonNull
  public final TextView tvTabText2;

  @NonNull
  public final TextView tvTabText2Nubmer;

  private HwMessageBinding(@NonNull InterceptLinearLayout root,
      @NonNull IncludeTitlePointsBinding appBar, @NonNull LinearLayout llTab,
      @NonNull RelativeLayout rlTabText1, @NonNull RelativeLayout rlTabText2,
      @NonNull InterceptLinearLayout rootContainer, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlView, @NonNull View statusBar, @NonNull TextView tvTabText1,
      @NonNull TextView tvTabText1Nubmer, @NonNull TextView tvTabText2,
      @NonNull TextView tvTabText2Nubmer) {
    this.root = root;
    this.appBar = appBar;
    this.llTab = llTab;
    this.rlTabText1 = rlTabText1;
    this.rlTabText2 = rlTabText2;
    this.rootContainer = rootContainer;
    this.rvList = rvList;
    this.srlView = srlView;
    this.statusBar = statusBar;
    this.tvTabText1 = tvTabText1;
    this.tvTabText1Nubmer = tvTabText1Nubmer;
    this.tvTabText2 = tvTabText2;
    this.tvTabText2Nubmer = tvTabText2Nubmer;
  }

  @Override
  @NonNull
  public InterceptLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HwMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_hw_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarView;
      // Looked up as a plain View; IncludeTitlePointsBinding.bind then turns it into the nested
      // binding that the field keeps.
      View appBarView = ViewBindings.findChildViewById(rootView, R.id.appBarView);
      if (appBarView == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes here, before ll_tab and the later ids are
      // checked.
      IncludeTitlePointsBinding appBar = IncludeTitlePointsBinding.bind(appBarView);

      id = R.id.ll_tab;
      LinearLayout llTab = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_tab);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_tab_text1;
      RelativeLayout rlTabText1 = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.id.rl_tab_text1);
      if (rlTabText1 == null) {
        break missingId;
      }

      id = R.id.rl_tab_text2;
      RelativeLayout rlTabText2 = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.id.rl_tab_text2);
      if (rlTabText2 == null) {
        break missingId;
      }

      // Taken without a lookup. If the root is not an InterceptLinearLayout, ClassCastException is
      // thrown here, after the first four lookups have passed.
      InterceptLinearLayout rootContainer = (InterceptLinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SmartRefreshLayout srlView = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView,
          R.id.srl_view);
      if (srlView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // No cast, unlike its neighbours, so only absence can fail this step.
      View statusBar = ViewBindings.findChildViewById(rootView, R.id.status_bar);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_tab_text1;
      TextView tvTabText1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tab_text1);
      if (tvTabText1 == null) {
        break missingId;
      }

      // The id spelling tv_tab_text1_nubmer must match the layout exactly, or this lookup returns
      // null and that id is reported.
      id = R.id.tv_tab_text1_nubmer;
      TextView tvTabText1Nubmer = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_tab_text1_nubmer);
      if (tvTabText1Nubmer == null) {
        break missingId;
      }

      id = R.id.tv_tab_text2;
      TextView tvTabText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tab_text2);
      if (tvTabText2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_text2_nubmer;
      TextView tvTabText2Nubmer = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_tab_text2_nubmer);
      if (tvTabText2Nubmer == null) {
        break missingId;
      }

      // root and rootContainer are both the same rootView.
      return new HwMessageBinding((InterceptLinearLayout) rootView, appBar, llTab, rlTabText1,
          rlTabText2, rootContainer, rvList, srlView, statusBar, tvTabText1, tvTabText1Nubmer,
          tvTabText2, tvTabText2Nubmer);
    }
    // id names the first view not found, for example "com.talnolin.quancai:id/srl_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
