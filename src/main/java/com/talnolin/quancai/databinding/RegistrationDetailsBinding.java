/*
 * Holds typed references to every view of the registration-details layout, so callers can use
 * those views without calling findViewById again. Callers get an instance in one of two ways:
 * inflate builds the layout and passes the new root to bind, or a caller that already has the view
 * tree calls bind on it directly. bind looks up each required child id in a fixed order, stops at
 * the first one it cannot find, and throws a NullPointerException that names that id. When every
 * lookup succeeds, bind passes all the found views to the private constructor, which stores them
 * in final fields. An instance stays tied to the single view tree it was bound from.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A view binding for the {@code R.layout.registrationdetails_copy_layout} layout file.
 */
public final class RegistrationDetailsBinding implements android.viewbinding.ViewBinding {
    /**
     * The top-level view of the bound tree, and the value getRoot returns. bind casts the view it
     * receives to LinearLayout only after all child lookups succeed. A root of any other class
     * therefore fails with a ClassCastException before an instance exists.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The ImageView fields run from here to ivWhole, and bind fills them first, in this same
     * order. Their suffixes match eleven of the RelativeLayout rows below. The Admission,
     * DealtWith, NonVoluntary and NotAccepted rows have no ImageView field.
     */
    @NonNull
    public final ImageView ivAtWork;

    @NonNull
    public final ImageView ivConfirmCompletion;

    @NonNull
    public final ImageView ivConfirmation;

    @NonNull
    public final ImageView ivNoReply;

    @NonNull
    public final ImageView ivReplied;

    @NonNull
    public final ImageView ivReplyConsent;

    @NonNull
    public final ImageView ivReplyReject;

    @NonNull
    public final ImageView ivResigned;

    @NonNull
    public final ImageView ivToBeConfirmed;

    @NonNull
    public final ImageView ivToCommunicated;

    /**
     * The last ImageView field. ivWhole matches rlWhole, tvWhole and tvWholeNumMine by name, and
     * each of those is the last member of its own group.
     */
    @NonNull
    public final ImageView ivWhole;

    /**
     * Six LinearLayout containers, which bind looks up right after the ImageViews. bind stops at
     * the first id it cannot find, so a missing LinearLayout is reported only if every ImageView
     * was found.
     */
    @NonNull
    public final LinearLayout llAdmission;

    @NonNull
    public final LinearLayout llAdmissionTwoThree;

    @NonNull
    public final LinearLayout llConfirmationThree;

    @NonNull
    public final LinearLayout llDealtWith;

    @NonNull
    public final LinearLayout llDealtWithTwoThree;

    /**
     * llReplied and rlReplied are filled from different ids (ll_replied and
     * rl_registration_details_replied), so they are separate views even though their names share a
     * suffix.
     */
    @NonNull
    public final LinearLayout llReplied;

    /**
     * Fifteen RelativeLayout fields, one per status suffix. Each suffix also names a pair of
     * TextView fields further down, so a row here matches a label TextView and a NumMine TextView
     * by name.
     */
    @NonNull
    public final RelativeLayout rlAdmission;

    @NonNull
    public final RelativeLayout rlAtWork;

    @NonNull
    public final RelativeLayout rlConfirmCompletion;

    @NonNull
    public final RelativeLayout rlConfirmation;

    @NonNull
    public final RelativeLayout rlDealtWith;

    @NonNull
    public final RelativeLayout rlNoReply;

    @NonNull
    public final RelativeLayout rlNonVoluntary;

    @NonNull
    public final RelativeLayout rlNotAccepted;

    @NonNull
    public final RelativeLayout rlReplied;

    @NonNull
    public final RelativeLayout rlReplyConsent;

    @NonNull
    public final RelativeLayout rlReplyReject;

    @NonNull
    public final RelativeLayout rlResigned;

    @NonNull
    public final RelativeLayout rlToBeConfirmed;

    @NonNull
    public final RelativeLayout rlToCommunicated;

    @NonNull
    public final RelativeLayout rlWhole;

    /**
     * The TextViews come in pairs. The plain field reads an id ending in the status name, and its
     * NumMine partner reads the same id with _textViewNumMine appended, as the lookups in bind
     * show.
     */
    @NonNull
    public final TextView tvAdmission;

    /**
     * Like every public field here, this is non-null once an instance exists, because bind calls
     * the constructor only after each lookup has returned a view. Callers can set its text without
     * a null check.
     */
    @NonNull
    public final TextView tvAdmissionNumMine;

    @NonNull
    public final TextView tvAtWork;

    @NonNull
    public final TextView tvAtWorkNumMine;

    @NonNull
    public final TextView tvConfirmCompletion;

    @NonNull
    public final TextView tvConfirmCompletionNumMine;

    @NonNull
    public final TextView tvConfirmation;

    @NonNull
    public final TextView tvConfirmationNumMine;

    @NonNull
    public final TextView tvDealtWith;

    @NonNull
    public final TextView tvDealtWithNumMine;

    @NonNull
    public final TextView tvNoReply;

    @NonNull
    public final TextView tvNoReplyNumMine;

    @NonNull
    public final TextView tvNonVoluntary;

    @NonNull
    public final TextView tvNonVoluntaryNumMine;

    @NonNull
    public final TextView tvNotAccepted;

    @NonNull
    public final TextView tvNotAcceptedNumMine;

    @NonNull
    public final TextView tvReplied;

    @NonNull
    public final TextView tvRepliedNumMine;

    @NonNull
    public final TextView tvReplyConsent;

    @NonNull
    public final TextView tvReplyConsentNumMine;

    @NonNull
    public final TextView tvReplyReject;

    @NonNull
    public final TextView tvReplyRejectNumMine;

    @NonNull
    public final TextView tvResigned;

    @NonNull
    public final TextView tvResignedNumMine;

    @NonNull
    public final TextView tvToBeConfirmed;

    @NonNull
    public final TextView tvToBeConfirmedNumMine;

    @NonNull
    public final TextView tvToCommunicated;

    @NonNull
    public final TextView tvToCommunicatedNumMine;

    @NonNull
    public final TextView tvWhole;

    /**
     * The last field bound. Its lookup is the final check in bind before the constructor runs.
     */
    @NonNull
    public final TextView tvWholeNumMine;

    /**
     * The constructor is private, so the only way to build an instance is through bind, which
     * guarantees every argument came from a successful lookup under the same root. The parameter
     * order must match the argument order at the call in bind exactly. Many parameters share a
     * type, so swapping two of the same type would still compile but bind fields to the wrong
     * views.
     */
    private RegistrationDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAtWork,
            @NonNull ImageView ivConfirmCompletion, @NonNull ImageView ivConfirmation,
            @NonNull ImageView ivNoReply, @NonNull ImageView ivReplied,
            @NonNull ImageView ivReplyConsent, @NonNull ImageView ivReplyReject,
            @NonNull ImageView ivResigned, @NonNull ImageView ivToBeConfirmed,
            @NonNull ImageView ivToCommunicated, @NonNull ImageView ivWhole,
            @NonNull LinearLayout llAdmission, @NonNull LinearLayout llAdmissionTwoThree,
            @NonNull LinearLayout llConfirmationThree, @NonNull LinearLayout llDealtWith,
            @NonNull LinearLayout llDealtWithTwoThree, @NonNull LinearLayout llReplied,
            @NonNull RelativeLayout rlAdmission, @NonNull RelativeLayout rlAtWork,
            @NonNull RelativeLayout rlConfirmCompletion, @NonNull RelativeLayout rlConfirmation,
            @NonNull RelativeLayout rlDealtWith, @NonNull RelativeLayout rlNoReply,
            @NonNull RelativeLayout rlNonVoluntary, @NonNull RelativeLayout rlNotAccepted,
            @NonNull RelativeLayout rlReplied, @NonNull RelativeLayout rlReplyConsent,
            @NonNull RelativeLayout rlReplyReject, @NonNull RelativeLayout rlResigned,
            @NonNull RelativeLayout rlToBeConfirmed, @NonNull RelativeLayout rlToCommunicated,
            @NonNull RelativeLayout rlWhole, @NonNull TextView tvAdmission,
            @NonNull TextView tvAdmissionNumMine, @NonNull TextView tvAtWork,
            @NonNull TextView tvAtWorkNumMine, @NonNull TextView tvConfirmCompletion,
            @NonNull TextView tvConfirmCompletionNumMine, @NonNull TextView tvConfirmation,
            @NonNull TextView tvConfirmationNumMine, @NonNull TextView tvDealtWith,
            @NonNull TextView tvDealtWithNumMine, @NonNull TextView tvNoReply,
            @NonNull TextView tvNoReplyNumMine, @NonNull TextView tvNonVoluntary,
            @NonNull TextView tvNonVoluntaryNumMine, @NonNull TextView tvNotAccepted,
            @NonNull TextView tvNotAcceptedNumMine, @NonNull TextView tvReplied,
            @NonNull TextView tvRepliedNumMine, @NonNull TextView tvReplyConsent,
            @NonNull TextView tvReplyConsentNumMine, @NonNull TextView tvReplyReject,
            @NonNull TextView tvReplyRejectNumMine, @NonNull TextView tvResigned,
            @NonNull TextView tvResignedNumMine, @NonNull TextView tvToBeConfirmed,
            @NonNull TextView tvToBeConfirmedNumMine, @NonNull TextView tvToCommunicated,
            @NonNull TextView tvToCommunicatedNumMine, @NonNull TextView tvWhole,
            @NonNull TextView tvWholeNumMine) {
        // These are plain assignments with no checks. The non-null guarantee on every field
        // depends entirely on bind rejecting any absent view before it calls this constructor.
        this.rootView = rootView;
        this.ivAtWork = ivAtWork;
        this.ivConfirmCompletion = ivConfirmCompletion;
        this.ivConfirmation = ivConfirmation;
        this.ivNoReply = ivNoReply;
        this.ivReplied = ivReplied;
        this.ivReplyConsent = ivReplyConsent;
        this.ivReplyReject = ivReplyReject;
        this.ivResigned = ivResigned;
        this.ivToBeConfirmed = ivToBeConfirmed;
        this.ivToCommunicated = ivToCommunicated;
        this.ivWhole = ivWhole;
        this.llAdmission = llAdmission;
        this.llAdmissionTwoThree = llAdmissionTwoThree;
        this.llConfirmationThree = llConfirmationThree;
        this.llDealtWith = llDealtWith;
        this.llDealtWithTwoThree = llDealtWithTwoThree;
        this.llReplied = llReplied;
        this.rlAdmission = rlAdmission;
        this.rlAtWork = rlAtWork;
        this.rlConfirmCompletion = rlConfirmCompletion;
        this.rlConfirmation = rlConfirmation;
        this.rlDealtWith = rlDealtWith;
        this.rlNoReply = rlNoReply;
        this.rlNonVoluntary = rlNonVoluntary;
        this.rlNotAccepted = rlNotAccepted;
        this.rlReplied = rlReplied;
        this.rlReplyConsent = rlReplyConsent;
        this.rlReplyReject = rlReplyReject;
        this.rlResigned = rlResigned;
        this.rlToBeConfirmed = rlToBeConfirmed;
        this.rlToCommunicated = rlToCommunicated;
        this.rlWhole = rlWhole;
        this.tvAdmission = tvAdmission;
        this.tvAdmissionNumMine = tvAdmissionNumMine;
        this.tvAtWork = tvAtWork;
        this.tvAtWorkNumMine = tvAtWorkNumMine;
        this.tvConfirmCompletion = tvConfirmCompletion;
        this.tvConfirmCompletionNumMine = tvConfirmCompletionNumMine;
        this.tvConfirmation = tvConfirmation;
        this.tvConfirmationNumMine = tvConfirmationNumMine;
        this.tvDealtWith = tvDealtWith;
        this.tvDealtWithNumMine = tvDealtWithNumMine;
        this.tvNoReply = tvNoReply;
        this.tvNoReplyNumMine = tvNoReplyNumMine;
        this.tvNonVoluntary = tvNonVoluntary;
        this.tvNonVoluntaryNumMine = tvNonVoluntaryNumMine;
        this.tvNotAccepted = tvNotAccepted;
        this.tvNotAcceptedNumMine = tvNotAcceptedNumMine;
        this.tvReplied = tvReplied;
        this.tvRepliedNumMine = tvRepliedNumMine;
        this.tvReplyConsent = tvReplyConsent;
        this.tvReplyConsentNumMine = tvReplyConsentNumMine;
        this.tvReplyReject = tvReplyReject;
        this.tvReplyRejectNumMine = tvReplyRejectNumMine;
        this.tvResigned = tvResigned;
        this.tvResignedNumMine = tvResignedNumMine;
        this.tvToBeConfirmed = tvToBeConfirmed;
        this.tvToBeConfirmedNumMine = tvToBeConfirmedNumMine;
        this.tvToCommunicated = tvToCommunicated;
        this.tvToCommunicatedNumMine = tvToCommunicatedNumMine;
        this.tvWhole = tvWhole;
        this.tvWholeNumMine = tvWholeNumMine;
    }

    /**
     * Fulfils the ViewBinding contract with the return type narrowed to LinearLayout, so callers
     * get the root without a cast. The value is the same object that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root gets no layout params from a parent and is not attached
     * anywhere, so the caller must place getRoot() in a hierarchy itself.
     */
    @NonNull
    public static RegistrationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent together with false means the three-argument overload never
        // reaches parent.addView.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attachToParent is false. With
     * true, a null parent reaches parent.addView and throws a NullPointerException.
     */
    @NonNull
    public static RegistrationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach. When
        // LayoutInflater attaches, it returns the parent instead of the inflated view, and bind
        // needs the layout's own root. Passing parent still lets the inflater build layout params
        // from it, so the root keeps the layout_width and layout_height its layout declares.
        View root = inflater.inflate(com.talnolin.quancai.R.layout.registrationdetails_copy_layout, parent, false);
        // Adding the root after inflation gives the same hierarchy as attachToRoot true, while
        // root still refers to the inflated view that bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        // The attach step runs before binding. If the inflated layout lacks a required child, bind
        // throws here, and when attachToParent was true the root has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a LinearLayout and that contains every required id.
     * inflate relies on it, and callers that already hold an inflated tree can call it directly.
     * Nothing is cached, so each call repeats every lookup and returns a new instance.
     */
    @NonNull
    public static RegistrationDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it stays in scope after a break. At that point it
        // holds the id of the lookup that just failed, which the exception message then turns into
        // a resource name.
        int id;
        // The labeled block is the single exit for every failed lookup. Each null check breaks out
        // of it, skipping the constructor call and landing on the throw below. Only reaching the
        // end of the block returns a binding.
        missingId: {
            // Each step stores its id in id before searching, so a failure leaves the right id
            // behind for the message. Lookups run in field order: ImageViews first, then
            // LinearLayouts, RelativeLayouts and TextViews.
            id = com.talnolin.quancai.R.id.iv_registration_details_at_work;
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when the id is absent. Its result type is generic, so a view with this id that is
            // not an ImageView fails with a ClassCastException at this assignment instead of being
            // reported as missing.
            ImageView ivAtWork = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            // A null result ends the binding at once and no later ids are checked. When several
            // views are absent, only the first one in this order is reported.
            if (ivAtWork == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.iv_registration_details_confirm_completion;
            ImageView ivConfirmCompletion = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivConfirmCompletion == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.iv_registration_details_confirmation;
            ImageView ivConfirmation = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivConfirmation == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.iv_registration_details_no_reply;
            ImageView ivNoReply = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivNoReply == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.iv_registration_details_replied;
            ImageView ivReplied = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivReplied == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.iv_registration_details_reply_consent;
            ImageView ivReplyConsent = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivReplyConsent == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.iv_registration_details_reply_reject;
            ImageView ivReplyReject = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivReplyReject == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.iv_registration_details_resigned;
            ImageView ivResigned = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivResigned == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.iv_registration_details_to_be_confirmed;
            ImageView ivToBeConfirmed = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivToBeConfirmed == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.iv_registration_details_to_communicated;
            ImageView ivToCommunicated = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivToCommunicated == null) {
                break missingId;
            }

            // The last ImageView lookup. From here on, a failure reports a container or TextView
            // id instead.
            id = com.talnolin.quancai.R.id.iv_registration_details_whole;
            ImageView ivWhole = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivWhole == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.ll_admission;
            LinearLayout llAdmission = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llAdmission == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.ll_admission_two_three;
            LinearLayout llAdmissionTwoThree = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llAdmissionTwoThree == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.ll_confirmation_three;
            LinearLayout llConfirmationThree = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llConfirmationThree == null) {
                break missingId;
            }

            // Worked example: suppose a layout lacks only ll_dealt_with. The eleven ImageView
            // lookups and the three LinearLayout lookups before this one succeed, id is left as
            // R.id.ll_dealt_with when the break runs, and the exception message reads "Missing
            // required view with ID: com.talnolin.quancai:id/ll_dealt_with".
            id = com.talnolin.quancai.R.id.ll_dealt_with;
            LinearLayout llDealtWith = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llDealtWith == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.ll_dealt_with_two_three;
            LinearLayout llDealtWithTwoThree = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llDealtWithTwoThree == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.ll_replied;
            LinearLayout llReplied = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llReplied == null) {
                break missingId;
            }

            // The RelativeLayout ids carry the rl_registration_details_ prefix, while the
            // LinearLayout ids above have no such prefix. A field name alone does not show which
            // id it reads, so check the id line when renaming either side.
            id = com.talnolin.quancai.R.id.rl_registration_details_admission;
            RelativeLayout rlAdmission = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlAdmission == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.rl_registration_details_at_work;
            RelativeLayout rlAtWork = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlAtWork == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.rl_registration_details_confirm_completion;
            RelativeLayout rlConfirmCompletion = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlConfirmCompletion == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.rl_registration_details_confirmation;
            RelativeLayout rlConfirmation = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlConfirmation == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.rl_registration_details_dealt_with;
            RelativeLayout rlDealtWith = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlDealtWith == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.rl_registration_details_no_reply;
            RelativeLayout rlNoReply = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlNoReply == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.rl_registration_details_non_voluntary;
            RelativeLayout rlNonVoluntary = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlNonVoluntary == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.rl_registration_details_not_accepted;
            RelativeLayout rlNotAccepted = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlNotAccepted == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.rl_registration_details_replied;
            RelativeLayout rlReplied = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlReplied == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.rl_registration_details_reply_consent;
            RelativeLayout rlReplyConsent = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlReplyConsent == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.rl_registration_details_reply_reject;
            RelativeLayout rlReplyReject = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlReplyReject == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.rl_registration_details_resigned;
            RelativeLayout rlResigned = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlResigned == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.rl_registration_details_to_be_confirmed;
            RelativeLayout rlToBeConfirmed = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlToBeConfirmed == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.rl_registration_details_to_communicated;
            RelativeLayout rlToCommunicated = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlToCommunicated == null) {
                break missingId;
            }

            // The last RelativeLayout lookup. The TextView pairs follow, with each plain label
            // looked up before its NumMine partner.
            id = com.talnolin.quancai.R.id.rl_registration_details_whole;
            RelativeLayout rlWhole = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlWhole == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_admission;
            TextView tvAdmission = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAdmission == null) {
                break missingId;
            }

            // The NumMine id is the label id plus the suffix _textViewNumMine, mixed case
            // included, while the field name shortens that suffix to NumMine.
            id = com.talnolin.quancai.R.id.tv_registration_details_admission_textViewNumMine;
            TextView tvAdmissionNumMine = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAdmissionNumMine == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_at_work;
            TextView tvAtWork = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAtWork == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_at_work_textViewNumMine;
            TextView tvAtWorkNumMine = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAtWorkNumMine == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_confirm_completion;
            TextView tvConfirmCompletion = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmCompletion == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_confirm_completion_textViewNumMine;
            TextView tvConfirmCompletionNumMine = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmCompletionNumMine == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_confirmation;
            TextView tvConfirmation = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmation == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_confirmation_textViewNumMine;
            TextView tvConfirmationNumMine = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmationNumMine == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_dealt_with;
            TextView tvDealtWith = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDealtWith == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_dealt_with_textViewNumMine;
            TextView tvDealtWithNumMine = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDealtWithNumMine == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_no_reply;
            TextView tvNoReply = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNoReply == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_no_reply_textViewNumMine;
            TextView tvNoReplyNumMine = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNoReplyNumMine == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_non_voluntary;
            TextView tvNonVoluntary = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNonVoluntary == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_non_voluntary_textViewNumMine;
            TextView tvNonVoluntaryNumMine = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNonVoluntaryNumMine == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_not_accepted;
            TextView tvNotAccepted = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNotAccepted == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_not_accepted_textViewNumMine;
            TextView tvNotAcceptedNumMine = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNotAcceptedNumMine == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_replied;
            TextView tvReplied = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvReplied == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_replied_textViewNumMine;
            TextView tvRepliedNumMine = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvRepliedNumMine == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_reply_consent;
            TextView tvReplyConsent = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvReplyConsent == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_reply_consent_textViewNumMine;
            TextView tvReplyConsentNumMine = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvReplyConsentNumMine == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_reply_reject;
            TextView tvReplyReject = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvReplyReject == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_reply_reject_textViewNumMine;
            TextView tvReplyRejectNumMine = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvReplyRejectNumMine == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_resigned;
            TextView tvResigned = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvResigned == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_resigned_textViewNumMine;
            TextView tvResignedNumMine = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvResignedNumMine == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_to_be_confirmed;
            TextView tvToBeConfirmed = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvToBeConfirmed == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_to_be_confirmed_textViewNumMine;
            TextView tvToBeConfirmedNumMine = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvToBeConfirmedNumMine == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_to_communicated;
            TextView tvToCommunicated = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvToCommunicated == null) {
                break missingId;
            }

            id = com.talnolin.quancai.R.id.tv_registration_details_to_communicated_textViewNumMine;
            TextView tvToCommunicatedNumMine = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvToCommunicatedNumMine == null) {
                break missingId;
            }

            // tvWhole and tvWholeNumMine are looked up last. A layout missing them reports them
            // only when every other id was found.
            id = com.talnolin.quancai.R.id.tv_registration_details_whole;
            TextView tvWhole = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvWhole == null) {
                break missingId;
            }

            // The final lookup. Passing this check means all sixty-two child views were found.
            id = com.talnolin.quancai.R.id.tv_registration_details_whole_textViewNumMine;
            TextView tvWholeNumMine = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvWholeNumMine == null) {
                break missingId;
            }

            // Runs only when no break occurred, so every argument is non-null. The cast of
            // rootView is first checked here: a root of another class passes every lookup and then
            // throws a ClassCastException. The argument list must stay in the constructor's
            // parameter order.
            return new RegistrationDetailsBinding((LinearLayout) rootView, ivAtWork,
                    ivConfirmCompletion, ivConfirmation, ivNoReply, ivReplied, ivReplyConsent,
                    ivReplyReject, ivResigned, ivToBeConfirmed, ivToCommunicated, ivWhole,
                    llAdmission, llAdmissionTwoThree, llConfirmationThree, llDealtWith,
                    llDealtWithTwoThree, llReplied, rlAdmission, rlAtWork, rlConfirmCompletion,
                    rlConfirmation, rlDealtWith, rlNoReply, rlNonVoluntary, rlNotAccepted,
                    rlReplied, rlReplyConsent, rlReplyReject, rlResigned, rlToBeConfirmed,
                    rlToCommunicated, rlWhole, tvAdmission, tvAdmissionNumMine, tvAtWork,
                    tvAtWorkNumMine, tvConfirmCompletion, tvConfirmCompletionNumMine, tvConfirmation,
                    tvConfirmationNumMine, tvDealtWith, tvDealtWithNumMine, tvNoReply,
                    tvNoReplyNumMine, tvNonVoluntary, tvNonVoluntaryNumMine, tvNotAccepted,
                    tvNotAcceptedNumMine, tvReplied, tvRepliedNumMine, tvReplyConsent,
                    tvReplyConsentNumMine, tvReplyReject, tvReplyRejectNumMine, tvResigned,
                    tvResignedNumMine, tvToBeConfirmed, tvToBeConfirmedNumMine, tvToCommunicated,
                    tvToCommunicatedNumMine, tvWhole, tvWholeNumMine);
        }
        // Reached only through a break, with id holding the id of the failed lookup.
        // getResourceName returns the full package:type/entry form, which reads better in a crash
        // log than the raw integer. If rootView's resources do not know the id, it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // An absent required view is reported as a NullPointerException rather than a null return,
        // so callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
