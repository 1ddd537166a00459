/*
 * Gives typed access to the views of the activity_hw_communication_details layout, built the same
 * way as the other bindings in this package. inflate creates the tree, bind checks each required
 * ID in order, and the private constructor stores the results. Two members differ from a plain
 * lookup: the title bar is wrapped in its own IncludeTitleBinding, and contentLayout is the root
 * view itself rather than a child found by ID. A missing view ends in a NullPointerException
 * naming its ID.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HwCommunicationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding made from the included title view, not the included view itself.
   */
  @NonNull
  public final IncludeTitleBinding appBarView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCommonWords;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llBinddingBc;

  @NonNull
  public final LinearLayout llPushPosition;

  /**
   * The same object as rootView, so contentLayout and getRoot() refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout llSendEvaluationReport;

  @NonNull
  public final LinearLayout llSendInvitation;

  @NonNull
  public final LinearLayout llSendResume;

  @NonNull
  public final LinearLayout llUninterested;

  @NonNull
  public final RelativeLayout rlFootActivity;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  /**
   * Typed only as View, so any widget class placed under R.id.view_send passes the lookup.
   */
  @NonNull
  public final View viewSend;

  /**
   * Private, and reached only from bind after every view has been found; many parameters share the
   * LinearLayout type, so argument order must match the call in bind.
   */
  private HwCommunicationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding appBarView, @NonNull EditText etContent,
      @NonNull ImageView ivCommonWords, @NonNull ImageView ivSend, @NonNull LinearLayout llBinddingBc,
      @NonNull LinearLayout llPushPosition, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout llSendEvaluationReport, @NonNull LinearLayout llSendInvitation,
      @NonNull LinearLayout llSendResume, @NonNull LinearLayout llUninterested,
      @NonNull RelativeLayout rlFootActivity, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlView, @NonNull View viewSend) {
    this.rootView = rootView;
    this.appBarView = appBarView;
    this.etContent = etContent;
    this.ivCommonWords = ivCommonWords;
    this.ivSend = ivSend;
    this.llBinddingBc = llBinddingBc;
    this.llPushPosition = llPushPosition;
    this.contentLayout = contentLayout;
    this.llSendEvaluationReport = llSendEvaluationReport;
    this.llSendInvitation = llSendInvitation;
    this.llSendResume = llSendResume;
    this.llUninterested = llUninterested;
    this.rlFootActivity = rlFootActivity;
    this.rvList = rvList;
    this.srlView = srlView;
    this.viewSend = viewSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwCommunicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwCommunicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies parent-derived LayoutParams while keeping
    // the inflated root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_hw_communication_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since both contentLayout and the returned root are casts of
   * it.
   */
  @NonNull
  public static HwCommunicationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarView;
      // Found as a plain View and passed to IncludeTitleBinding.bind only after the null check, so
      // that call never receives null.
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      IncludeTitleBinding binding_appBarView = IncludeTitleBinding.bind(appBarView);

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_common_words;
      ImageView ivCommonWords = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonWords == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_bindding_bc;
      LinearLayout llBinddingBc = ViewBindings.findChildViewById(rootView, id);
      if (llBinddingBc == null) {
        break missingId;
      }

      id = R.id.ll_push_position;
      LinearLayout llPushPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPushPosition == null) {
        break missingId;
      }

      // Not looked up by ID: the root itself is cast, which throws ClassCastException for a
      // non-LinearLayout before the remaining IDs are checked. id is left unchanged because
      // nothing here can break out of the block.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ll_send_evaluation_report;
      LinearLayout llSendEvaluationReport = ViewBindings.findChildViewById(rootView, id);
      if (llSendEvaluationReport == null) {
        break missingId;
      }

      id = R.id.ll_send_invitation;
      LinearLayout llSendInvitation = ViewBindings.findChildViewById(rootView, id);
      if (llSendInvitation == null) {
        break missingId;
      }

      id = R.id.ll_send_resume;
      LinearLayout llSendResume = ViewBindings.findChildViewById(rootView, id);
      if (llSendResume == null) {
        break missingId;
      }

      id = R.id.ll_uninterested;
      LinearLayout llUninterested = ViewBindings.findChildViewById(rootView, id);
      if (llUninterested == null) {
        break missingId;
      }

      id = R.id.rl_foot_activity;
      RelativeLayout rlFootActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlFootActivity == null) {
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

      id = R.id.view_send;
      View viewSend = ViewBindings.findChildViewById(rootView, id);
      if (viewSend == null) {
        break missingId;
      }

      return new HwCommunicationDetailsBinding((LinearLayout) rootView, binding_appBarView,
          etContent, ivCommonWords, ivSend, llBinddingBc, llPushPosition, contentLayout,
          llSendEvaluationReport, llSendInvitation, llSendResume, llUninterested, rlFootActivity,
          rvList, srlView, viewSend);
    }
    // Reports the last ID attempted; if rv_list is absent, the message is "Missing required view
    // with ID: com.talnolin.quancai:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
