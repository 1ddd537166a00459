/*
 * Binds the views of R.layout.activity_hw_switch: the root RelativeLayout, three RelativeLayout
 * rows and a TextView for each row. inflate inflates the layout and passes its root to bind, which
 * looks up each row and its text by id and throws NullPointerException, naming the resource, for
 * the first id that is absent. The root doubles as rlContainer.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class HwSwitchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlEmployer;
    @NonNull
    public final RelativeLayout rlOther;
    @NonNull
    public final RelativeLayout rlPractitioner;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvEmployerMsg;
    @NonNull
    public final TextView tvOtherMsg;
    @NonNull
    public final TextView tvPractitionerMsg;

    private HwSwitchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlEmployer, @NonNull RelativeLayout rlOther, @NonNull RelativeLayout rlPractitioner, @NonNull RelativeLayout rlContainer, @NonNull TextView tvEmployerMsg, @NonNull TextView tvOtherMsg, @NonNull TextView tvPractitionerMsg) {
        this.rootView = rootView;
        this.rlEmployer = rlEmployer;
        this.rlOther = rlOther;
        this.rlPractitioner = rlPractitioner;
        this.rlContainer = rlContainer;
        this.tvEmployerMsg = tvEmployerMsg;
        this.tvOtherMsg = tvOtherMsg;
        this.tvPractitionerMsg = tvPractitionerMsg;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HwSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because addView is called on it; the
     * inflater itself never attaches, so root stays the layout's top view rather than the parent.
     */
    @NonNull
    public static HwSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_hw_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HwSwitchBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in field order, so with both rl_other and tv_other_msg missing, only
        // rl_other is named in the exception.
        missingId: {
            id = R.id.rl_employer;
            RelativeLayout rlEmployer = ViewBindings.findChildViewById(rootView, id);
            if (rlEmployer == null) {
                break missingId;
            }

            id = R.id.rl_other;
            RelativeLayout rlOther = ViewBindings.findChildViewById(rootView, id);
            if (rlOther == null) {
                break missingId;
            }

            id = R.id.rl_practitioner;
            RelativeLayout rlPractitioner = ViewBindings.findChildViewById(rootView, id);
            if (rlPractitioner == null) {
                break missingId;
            }

            // The root itself, not a child found by id; a root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.tv_employer_msg;
            TextView tvEmployerMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvEmployerMsg == null) {
                break missingId;
            }

            id = R.id.tv_other_msg;
            TextView tvOtherMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherMsg == null) {
                break missingId;
            }

            id = R.id.tv_practitioner_msg;
            TextView tvPractitionerMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvPractitionerMsg == null) {
                break missingId;
            }

            // Only reached after all lookups succeeded; rootView and rlContainer end up as the
            // same object.
            return new HwSwitchBinding((RelativeLayout) rootView, rlEmployer, rlOther, rlPractitioner,
                    rlContainer, tvEmployerMsg, tvOtherMsg, tvPractitionerMsg);
        }
        // id still holds the lookup that failed, and getResourceName turns it into a
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
