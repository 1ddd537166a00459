/*
 * Gives typed access to the views of the activity_notification_details layout. It includes a
 * nested binding for the included title bar, built from the view with ID appBarView. Either
 * inflate overload builds the tree and passes the root to bind. bind checks fifteen children in a
 * fixed order, binds the included view as soon as it is found, and casts the root for rootLayout.
 * It returns a filled instance only if every lookup succeeds. Otherwise it throws an exception
 * naming the first missing ID.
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
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NotificationDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a second binding rather than a view. Views inside the included layout are reached
     * through it, not through fields here.
     */
    @NonNull
    public final IncludeTitleBinding appBar;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivCommonWords;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final LinearLayout llBindingBc;

    @NonNull
    public final LinearLayout llPushPosition;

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

    /**
     * The root itself, cast in bind, so it is the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Comes from the SmartRefreshLayout library but is found by ID like the platform views.
     */
    @NonNull
    public final SmartRefreshLayout srlView;

    @NonNull
    public final TextView tvTipsText;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewSend;

    /**
     * Every argument is positional, and bind must keep supplying them in this exact order. Several
     * share the LinearLayout type, so a swap would compile unnoticed.
     */
    private NotificationDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull IncludeTitleBinding appBar, @NonNull EditText etContent,
            @NonNull ImageView ivCommonWords, @NonNull ImageView ivSend,
            @NonNull LinearLayout llBindingBc, @NonNull LinearLayout llPushPosition,
            @NonNull LinearLayout llSendEvaluationReport, @NonNull LinearLayout llSendInvitation,
            @NonNull LinearLayout llSendResume, @NonNull LinearLayout llUninterested,
            @NonNull RelativeLayout rlFootActivity, @NonNull RelativeLayout rootLayout,
            @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlView,
            @NonNull TextView tvTipsText, @NonNull View viewSend) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.etContent = etContent;
        this.ivCommonWords = ivCommonWords;
        this.ivSend = ivSend;
        this.llBindingBc = llBindingBc;
        this.llPushPosition = llPushPosition;
        this.llSendEvaluationReport = llSendEvaluationReport;
        this.llSendInvitation = llSendInvitation;
        this.llSendResume = llSendResume;
        this.llUninterested = llUninterested;
        this.rlFootActivity = rlFootActivity;
        this.rootLayout = rootLayout;
        this.rvList = rvList;
        this.srlView = srlView;
        this.tvTipsText = tvTipsText;
        this.viewSend = viewSend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the returned view is the layout root that bind expects,
        // while the parent, if any, still shapes its layout params.
        View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out with id naming the view that failed, so only the first
        // absent view is ever reported.
        missingId: {
            id = R.id.appBarView;
            // Looked up as a plain View because it is handed to IncludeTitleBinding.bind rather
            // than stored.
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            // Runs before the remaining lookups. If IncludeTitleBinding.bind throws for the
            // included view, that error surfaces before a missing et_content or any later view is
            // reported.
            IncludeTitleBinding appBar = IncludeTitleBinding.bind(appBarView);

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

            // The ID is spelled ll_bindding_bc while the field is llBindingBc, so searching the
            // layout for the field name will not match.
            id = R.id.ll_bindding_bc;
            LinearLayout llBindingBc = ViewBindings.findChildViewById(rootView, id);
            if (llBindingBc == null) {
                break missingId;
            }

            id = R.id.ll_push_position;
            LinearLayout llPushPosition = ViewBindings.findChildViewById(rootView, id);
            if (llPushPosition == null) {
                break missingId;
            }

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

            // Cast, not searched for. A root of any other type throws ClassCastException at this
            // point.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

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

            id = R.id.tv_tips_text;
            TextView tvTipsText = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsText == null) {
                break missingId;
            }

            id = R.id.view_send;
            View viewSend = ViewBindings.findChildViewById(rootView, id);
            if (viewSend == null) {
                break missingId;
            }

            return new NotificationDetailsBinding((RelativeLayout) rootView, appBar, etContent,
                    ivCommonWords, ivSend, llBindingBc, llPushPosition, llSendEvaluationReport,
                    llSendInvitation, llSendResume, llUninterested, rlFootActivity, rootLayout,
                    rvList, srlView, tvTipsText, viewSend);
        }
        // For example, with rv_list and tv_tips_text both absent, the rv_list check breaks first.
        // The message then gives the package:id/rv_list name produced by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
