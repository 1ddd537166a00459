/*
 * Binds the item_staffing_mult_view_4 layout, whose root is a RelativeLayout, to three TextViews
 * and to the root itself as container. inflate creates the tree and passes it to bind, which looks
 * up each TextView by id in order and throws a NullPointerException naming the first id missing.
 * The root is stored twice, as the private root and as the public container field.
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

public final class ItemStaffingMultViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as the root, exposed publicly while the root field itself stays private behind
     * getRoot().
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView payType;

    @NonNull
    public final TextView serviceCharge;

    @NonNull
    public final TextView serviceChargeKey;

    /**
     * Private; bind reaches this call only after all three TextViews were found.
     */
    private ItemStaffingMultViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
            @NonNull TextView payType, @NonNull TextView serviceCharge, @NonNull TextView serviceChargeKey) {
        this.rootView = rootView;
        this.container = container;
        this.payType = payType;
        this.serviceCharge = serviceCharge;
        this.serviceChargeKey = serviceChargeKey;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStaffingMultViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item view is unattached and has no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStaffingMultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by the addView below, which throws a NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_staffing_mult_view_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStaffingMultViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken directly from rootView because ViewBindings.findChildViewById searches only
            // descendants and would not return the root; a root that is not a RelativeLayout
            // raises a ClassCastException here.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.tv_pay_type;
            TextView payType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payType == null) {
                break missingId;
            }

            id = R.id.tv_service_charge;
            TextView serviceCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (serviceCharge == null) {
                break missingId;
            }

            // Looked up last, so a layout missing both this view and tv_service_charge reports
            // only tv_service_charge.
            id = R.id.tv_service_charge_key;
            TextView serviceChargeKey = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (serviceChargeKey == null) {
                break missingId;
            }

            return new ItemStaffingMultViewBinding((RelativeLayout) rootView, container, payType, serviceCharge,
                    serviceChargeKey);
        }
        // Example: if tv_pay_type is missing, the two later lookups never run and the message ends
        // with the full resource name of R.id.tv_pay_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
