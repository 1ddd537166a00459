/*
 * Ties the views of the activity_feedback_details layout to typed fields. inflate builds the
 * layout and passes its root to bind, which looks up six children by id, three LinearLayouts and
 * then three TextViews, before calling the private constructor. The lookups run in a fixed order
 * and stop at the first child that is missing, which becomes an exception naming that child. A
 * returned instance therefore never holds a null field.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class FeedbackDetailsBinding implements ViewBinding {

    /**
     * The root is kept private and exposed only through getRoot, which returns it as a
     * LinearLayout rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llReply;

    @NonNull
    public final LinearLayout llShowIv;

    @NonNull
    public final LinearLayout llUserFeedback;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvReplyContent;

    @NonNull
    public final TextView tvReplyTime;

    private FeedbackDetailsBinding(@NonNull LinearLayout rootView,
                                   @NonNull LinearLayout llReply,
                                   @NonNull LinearLayout llShowIv,
                                   @NonNull LinearLayout llUserFeedback,
                                   @NonNull TextView tvContent,
                                   @NonNull TextView tvReplyContent,
                                   @NonNull TextView tvReplyTime) {
        this.rootView = rootView;
        this.llReply = llReply;
        this.llShowIv = llShowIv;
        this.llUserFeedback = llUserFeedback;
        this.tvContent = tvContent;
        this.tvReplyContent = tvReplyContent;
        this.tvReplyTime = tvReplyTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root stands alone until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the root, while attaching happens in
        // the separate step below; attachToParent true with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.activity_feedback_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackDetailsBinding bind(@NonNull View rootView) {
        // id holds the first required child that could not be found
        int id;
        // Only the innermost branch returns, so every other path leaves the block with id set to
        // the failed lookup.
        missingId:
        {
            id = R.id.ll_reply;
            LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
            if (llReply != null) {
                id = R.id.ll_show_iv;
                LinearLayout llShowIv = ViewBindings.findChildViewById(rootView, id);
                if (llShowIv != null) {
                    id = R.id.ll_user_feedback;
                    LinearLayout llUserFeedback = ViewBindings.findChildViewById(rootView, id);
                    if (llUserFeedback != null) {
                        id = R.id.tv_content;
                        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
                        if (tvContent != null) {
                            id = R.id.tv_reply_content;
                            TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
                            if (tvReplyContent != null) {
                                id = R.id.tv_reply_time;
                                TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
                                if (tvReplyTime != null) {
                                    // Casting assumes the inflated root is a LinearLayout; bind on
                                    // a view of another type throws ClassCastException here.
                                    return new FeedbackDetailsBinding((LinearLayout) rootView, llReply, llShowIv,
                                            llUserFeedback, tvContent, tvReplyContent, tvReplyTime);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if ll_show_iv is missing, id is still R.id.ll_show_iv, and the message
        // carries its full resource name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
