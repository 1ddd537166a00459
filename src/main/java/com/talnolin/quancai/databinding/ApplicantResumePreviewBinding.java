/*
 * Wraps the activity_applicant_resume_preview layout and exposes its six required children as
 * typed final fields. inflate builds the view tree and hands its root to bind, which searches
 * beneath that root for each id in turn, wraps the appBarView child with
 * IncludeTitleNewBinding.bind, and constructs the object only after every lookup succeeds. The
 * first failed lookup ends bind with a NullPointerException naming that id, so a partly filled
 * instance never exists.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talnolin.quancai.R;

public final class ApplicantResumePreviewBinding implements ViewBinding {
    @NonNull
    public final IncludeTitleNewBinding appBar;
    @NonNull
    public final Button btnIgnore;
    @NonNull
    public final Button btnInvitationCommunication;
    @NonNull
    public final Button btnSend;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final LinearLayout llAction;
    @NonNull
    private final LinearLayout root;

    private ApplicantResumePreviewBinding(@NonNull LinearLayout rootView, @NonNull IncludeTitleNewBinding appBar, @NonNull Button btnIgnore, @NonNull Button btnInvitationCommunication, @NonNull Button btnSend, @NonNull FrameLayout content, @NonNull LinearLayout llAction) {
        this.root = rootView;
        this.appBar = appBar;
        this.btnIgnore = btnIgnore;
        this.btnInvitationCommunication = btnInvitationCommunication;
        this.btnSend = btnSend;
        this.content = content;
        this.llAction = llAction;
    }

    @NonNull
    public static ApplicantResumePreviewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.appBarView;
        // appBarView is searched first, and IncludeTitleNewBinding.bind runs only on a non-null
        // result; any exception from that call leaves this method before the buttons are searched.
        View appBar = ViewBindings.findChildViewById(rootView, R.id.appBarView);
        if (appBar != null) {
            IncludeTitleNewBinding bindAppBar = IncludeTitleNewBinding.bind(appBar);
            id = R.id.btn_ignore;
            Button btnIgnore = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_ignore);
            if (btnIgnore != null) {
                id = R.id.btn_invitation_communication;
                Button btnInvitationCommunication = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_invitation_communication);
                if (btnInvitationCommunication != null) {
                    id = R.id.btn_send;
                    Button btnSend = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_send);
                    if (btnSend != null) {
                        id = R.id.content;
                        FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.content);
                        if (content != null) {
                            id = R.id.ll_action;
                            LinearLayout llAction = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_action);
                            if (llAction != null) {
                                // rootView is cast to LinearLayout only after all children are
                                // found, so a root of another class throws ClassCastException here
                                // instead of the missing-view error.
                                return new ApplicantResumePreviewBinding((LinearLayout) rootView, bindAppBar, btnIgnore, btnInvitationCommunication, btnSend, content, llAction);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, with id still naming that lookup; a missing
        // btn_send leaves id at R.id.btn_send, and content and ll_action are never searched.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }


    @NonNull
    public static ApplicantResumePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ApplicantResumePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_applicant_resume_preview,
                parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here; the
            // one-argument inflate passes null and false, so it never gets this far.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
