/*
 * Gives typed access to the views of the activity_house_rental layout, with a ConstraintLayout as
 * its root. Either inflate overload builds the tree and passes the root to bind. bind checks seven
 * children in a fixed order and either returns a filled instance or throws an exception naming the
 * first one that is missing.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class HouseRentalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clStatement;

    @NonNull
    public final ImageView ivExistingHousingSources;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final ImageView ivPrivateHousing;

    @NonNull
    public final TextView tvStatement;

    @NonNull
    public final TextView tvText;

    /**
     * The parameter order differs from the field order: ivImage comes before
     * ivExistingHousingSources, and tvText before tvStatement. bind passes arguments in this
     * parameter order, and any change must keep the two in step.
     */
    private HouseRentalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clStatement, @NonNull ImageView ivImage,
            @NonNull ImageView ivImage2, @NonNull ImageView ivExistingHousingSources,
            @NonNull ImageView ivPrivateHousing, @NonNull TextView tvText,
            @NonNull TextView tvStatement) {
        this.rootView = rootView;
        this.clStatement = clStatement;
        this.ivExistingHousingSources = ivExistingHousingSources;
        this.ivImage = ivImage;
        this.ivImage2 = ivImage2;
        this.ivPrivateHousing = ivPrivateHousing;
        this.tvStatement = tvStatement;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HouseRentalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HouseRentalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only provides layout params and the returned view
        // is the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_house_rental, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HouseRentalBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block, leaving id set to the view that was not found.
        missingId: {
            id = R.id.cl_statement;
            ConstraintLayout clStatement = ViewBindings.findChildViewById(rootView, id);
            if (clStatement == null) {
                break missingId;
            }

            // The IDs imageView, imageView2 and textView fill the fields ivImage, ivImage2 and
            // tvText, so searching by field name will not find the layout IDs.
            id = R.id.imageView;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage2 == null) {
                break missingId;
            }

            id = R.id.iv_existing_housing_sources;
            ImageView ivExistingHousingSources = ViewBindings.findChildViewById(rootView, id);
            if (ivExistingHousingSources == null) {
                break missingId;
            }

            id = R.id.iv_private_housing;
            ImageView ivPrivateHousing = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivateHousing == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_statement;
            TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
            if (tvStatement == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout. Any other root type throws
            // ClassCastException, and only after all seven lookups have succeeded.
            return new HouseRentalBinding((ConstraintLayout) rootView, clStatement,
                    ivImage, ivImage2, ivExistingHousingSources, ivPrivateHousing, tvText,
                    tvStatement);
        }
        // For example, if cl_statement is absent, the first check breaks out, and the message
        // reads "Missing required view with ID: " followed by the package:id/cl_statement name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
