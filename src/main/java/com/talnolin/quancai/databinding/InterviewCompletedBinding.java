/*
 * Binds nine child views of the activity_interview_completed layout, including a RecyclerView and
 * a SmartRefreshLayout, under a RelativeLayout root. Callers either inflate, which creates the
 * tree and forwards its root to bind, or call bind directly on an already inflated tree. bind
 * resolves each ID in a fixed order. It either returns a binding whose fields are all set and
 * never reassigned, or throws a NullPointerException naming the first ID it could not find.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class InterviewCompletedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlTabText1;

  @NonNull
  public final RelativeLayout rlTabText2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tvTabText1;

  @NonNull
  public final TextView tvTabText1Number;

  @NonNull
  public final TextView tvTabText2;

  @NonNull
  public final TextView tvTabText2Number;

  /**
   * Private, so bind is the only way a binding is created, and only after every lookup returned
   * non-null.
   */
  private InterviewCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTab, @NonNull RelativeLayout rlTabText1,
      @NonNull RelativeLayout rlTabText2, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlView, @NonNull TextView tvTabText1,
      @NonNull TextView tvTabText1Number, @NonNull TextView tvTabText2,
      @NonNull TextView tvTabText2Number) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.rlTabText1 = rlTabText1;
    this.rlTabText2 = rlTabText2;
    this.rvList = rvList;
    this.srlView = srlView;
    this.tvTabText1 = tvTabText1;
    this.tvTabText1Number = tvTabText1Number;
    this.tvTabText2 = tvTabText2;
    this.tvTabText2Number = tvTabText2Number;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterviewCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterviewCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind
    // needs. Attaching, when asked for, happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_interview_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterviewCompletedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id unchanged, skipping the remaining lookups and the
    // return.
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_tab_text1;
      RelativeLayout rlTabText1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTabText1 == null) {
        break missingId;
      }

      id = R.id.rl_tab_text2;
      RelativeLayout rlTabText2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTabText2 == null) {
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

      id = R.id.tv_tab_text1;
      TextView tvTabText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText1 == null) {
        break missingId;
      }

      // The ID is spelled nubmer, unlike the field tvTabText1Number; the lookup uses the ID
      // exactly as it stands in R.id.
      id = R.id.tv_tab_text1_nubmer;
      TextView tvTabText1Number = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText1Number == null) {
        break missingId;
      }

      id = R.id.tv_tab_text2;
      TextView tvTabText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText2 == null) {
        break missingId;
      }

      // Same nubmer spelling as tv_tab_text1_nubmer, so search the layout by this ID, not by the
      // field name.
      id = R.id.tv_tab_text2_nubmer;
      TextView tvTabText2Number = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText2Number == null) {
        break missingId;
      }

      return new InterviewCompletedBinding((RelativeLayout) rootView, llTab, rlTabText1,
          rlTabText2, rvList, srlView, tvTabText1, tvTabText1Number, tvTabText2,
          tvTabText2Number);
    }
    // getResourceName may itself throw Resources.NotFoundException if id does not resolve in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
