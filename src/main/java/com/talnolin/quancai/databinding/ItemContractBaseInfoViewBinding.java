/*
 * Binds the views of the item_contract_base_info_view layout to typed fields for code that fills
 * in or reacts to that layout. The two inflate methods inflate the layout and pass the root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up 23 child views by
 * id in a fixed order and throws on the first one that is missing. Only a complete set reaches the
 * private constructor, which stores each view once in a final field. Unlike a lookup, the root is
 * never searched for; it is cast to RelativeLayout and serves as both the private root and
 * rootLayout.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * Each instance holds references for exactly one inflated root. Rebinding a recycled view means
 * calling bind again on that root.
 */
public final class ItemContractBaseInfoViewBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object that bind also stores in rootLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAgain;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final Button btnRecord;

    @NonNull
    public final ImageView ivFileImage;

    /**
     * Filled from the root cast in bind, not from an id lookup, so it can never be a different
     * view from getRoot.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RelativeLayout rlTopTextView;

    @NonNull
    public final TextView tvAuditor;

    @NonNull
    public final TextView tvAuditorTitle;

    @NonNull
    public final TextView tvDimissionName;

    @NonNull
    public final TextView tvDimissionNameTitle;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvEndTimeTitle;

    @NonNull
    public final TextView tvInitiator;

    @NonNull
    public final TextView tvInitiatorTitle;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvNumberTitle;

    @NonNull
    public final TextView tvSender;

    @NonNull
    public final TextView tvSenderTitle;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvStartTimeTitle;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusTitle;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * Every parameter has already been checked as non-null by bind, the only caller. The order
     * must match the argument list in bind's return statement exactly.
     */
    private ItemContractBaseInfoViewBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnAgain, @NonNull Button btnApply, @NonNull Button btnRecord,
            @NonNull ImageView ivFileImage, @NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTopTextView,
            @NonNull TextView tvAuditor, @NonNull TextView tvAuditorTitle,
            @NonNull TextView tvDimissionName, @NonNull TextView tvDimissionNameTitle,
            @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeTitle,
            @NonNull TextView tvInitiator, @NonNull TextView tvInitiatorTitle,
            @NonNull TextView tvNumber, @NonNull TextView tvNumberTitle, @NonNull TextView tvSender,
            @NonNull TextView tvSenderTitle, @NonNull TextView tvStartTime,
            @NonNull TextView tvStartTimeTitle, @NonNull TextView tvStatus,
            @NonNull TextView tvStatusTitle, @NonNull TextView tvSubTitle) {
        this.rootView = rootView;
        this.btnAgain = btnAgain;
        this.btnApply = btnApply;
        this.btnRecord = btnRecord;
        this.ivFileImage = ivFileImage;
        this.rootLayout = rootLayout;
        this.rlTop = rlTop;
        this.rlTopTextView = rlTopTextView;
        this.tvAuditor = tvAuditor;
        this.tvAuditorTitle = tvAuditorTitle;
        this.tvDimissionName = tvDimissionName;
        this.tvDimissionNameTitle = tvDimissionNameTitle;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeTitle = tvEndTimeTitle;
        this.tvInitiator = tvInitiator;
        this.tvInitiatorTitle = tvInitiatorTitle;
        this.tvNumber = tvNumber;
        this.tvNumberTitle = tvNumberTitle;
        this.tvSender = tvSender;
        this.tvSenderTitle = tvSenderTitle;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeTitle = tvStartTimeTitle;
        this.tvStatus = tvStatus;
        this.tvStatusTitle = tvStatusTitle;
        this.tvSubTitle = tvSubTitle;
    }

    /**
     * Returns the root given to bind, typed as RelativeLayout because bind cast it to that class.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params. It is left detached for
     * the caller to add.
     */
    @NonNull
    public static ItemContractBaseInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise addView is called on null.
     */
    @NonNull
    public static ItemContractBaseInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params. Adding the view is
        // left to the separate step below.
        View root = inflater.inflate(R.layout.item_contract_base_info_view, parent, false);
        // Attaching happens before bind, but bind still only searches inside the new root, so
        // views elsewhere in the parent are never picked up.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a RelativeLayout root: another type fails at the cast with a ClassCastException. A
     * missing child view ends in a NullPointerException naming the first missing id.
     */
    @NonNull
    public static ItemContractBaseInfoViewBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup. After a break it still holds the id that failed,
        // which the code after the block turns into the error text.
        int id;
        // Leaving this block by break skips the constructor and goes straight to building the
        // error. Only the return at its end produces a binding.
        missingId: {
            // Ids are checked in this order. If btn_again and tv_sub_title are both absent, the
            // error names only btn_again.
            id = R.id.btn_again;
            Button btnAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnAgain == null) {
                break missingId;
            }

            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btn_record;
            Button btnRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnRecord == null) {
                break missingId;
            }

            id = R.id.iv_file_image;
            ImageView ivFileImage = ViewBindings.findChildViewById(rootView, id);
            if (ivFileImage == null) {
                break missingId;
            }

            // The root is used as is rather than searched for, so this field cannot be missing.
            // The cast is the only way this step can fail.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // findChildViewById searches among the root's descendants, so an id placed on the root
            // itself would not be matched here.
            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rl_top_text_view;
            RelativeLayout rlTopTextView = ViewBindings.findChildViewById(rootView, id);
            if (rlTopTextView == null) {
                break missingId;
            }

            id = R.id.tv_auditor;
            TextView tvAuditor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuditor == null) {
                break missingId;
            }

            id = R.id.tv_auditor_title;
            TextView tvAuditorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAuditorTitle == null) {
                break missingId;
            }

            id = R.id.tv_dimission_name;
            TextView tvDimissionName = ViewBindings.findChildViewById(rootView, id);
            if (tvDimissionName == null) {
                break missingId;
            }

            id = R.id.tv_dimission_name_title;
            TextView tvDimissionNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDimissionNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_end_time_title;
            TextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_initiator;
            TextView tvInitiator = ViewBindings.findChildViewById(rootView, id);
            if (tvInitiator == null) {
                break missingId;
            }

            id = R.id.tv_initiator_title;
            TextView tvInitiatorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInitiatorTitle == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_number_title;
            TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberTitle == null) {
                break missingId;
            }

            id = R.id.tv_sender;
            TextView tvSender = ViewBindings.findChildViewById(rootView, id);
            if (tvSender == null) {
                break missingId;
            }

            id = R.id.tv_sender_title;
            TextView tvSenderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSenderTitle == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_start_time_title;
            TextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_status_title;
            TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusTitle == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // Reached only after all 23 lookups return a view. The root is cast once more so the
            // private root field gets the same object as rootLayout.
            return new ItemContractBaseInfoViewBinding((RelativeLayout) rootView, btnAgain, btnApply,
                    btnRecord, ivFileImage, rootLayout, rlTop, rlTopTextView, tvAuditor, tvAuditorTitle,
                    tvDimissionName, tvDimissionNameTitle, tvEndTime, tvEndTimeTitle, tvInitiator,
                    tvInitiatorTitle, tvNumber, tvNumberTitle, tvSender, tvSenderTitle, tvStartTime,
                    tvStartTimeTitle, tvStatus, tvStatusTitle, tvSubTitle);
        }
        // getResourceName turns the failing numeric id into a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means callers never see a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
