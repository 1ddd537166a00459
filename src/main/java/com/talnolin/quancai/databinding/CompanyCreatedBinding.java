/*
 * Gives typed access to the views of the activity_company_created1 layout, so callers can reach
 * them without doing their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by ID in a fixed order. It then either returns an
 * instance with every field filled or throws an exception naming the first child it could not
 * find. All fields are final and set once in the private constructor, so instances come only from
 * bind or inflate.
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

public final class CompanyCreatedBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind fills it by casting the view it was given, so it holds the
     * same object as rootLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final RelativeLayout rlCompanyAddress;

    @NonNull
    public final RelativeLayout rlCompanyName;

    @NonNull
    public final RelativeLayout rlDetailedAddress;

    /**
     * Not looked up by ID: bind casts the root itself into this field, so this field and getRoot
     * return one object.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvCompanyAddress;

    @NonNull
    public final TextView tvCompanyAddressTitle;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCompanyNameTitle;

    @NonNull
    public final TextView tvDetailedAddress;

    @NonNull
    public final TextView tvDetailedAddressTitle;

    /**
     * Arguments are positional and must keep this order, because bind passes them the same way.
     * Swapping two parameters of the same type would still compile but would wire the wrong view
     * to a field.
     */
    private CompanyCreatedBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext, @NonNull ImageView ivLogo, @NonNull RelativeLayout rlCompanyAddress, @NonNull RelativeLayout rlCompanyName, @NonNull RelativeLayout rlDetailedAddress, @NonNull RelativeLayout rootLayout, @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyAddressTitle, @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNameTitle, @NonNull TextView tvDetailedAddress, @NonNull TextView tvDetailedAddressTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivLogo = ivLogo;
        this.rlCompanyAddress = rlCompanyAddress;
        this.rlCompanyName = rlCompanyName;
        this.rlDetailedAddress = rlDetailedAddress;
        this.rootLayout = rootLayout;
        this.tvCompanyAddress = tvCompanyAddress;
        this.tvCompanyAddressTitle = tvCompanyAddressTitle;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyNameTitle = tvCompanyNameTitle;
        this.tvDetailedAddress = tvDetailedAddress;
        this.tvDetailedAddressTitle = tvDetailedAddressTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyCreatedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyCreatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent still supplies
        // layout params, and the call returns the layout's own root rather than the parent, which
        // is the view bind needs.
        View root = inflater.inflate(R.layout.activity_company_created1, parent, false);
        if (attachToParent) {
            // Attaches by hand only when asked. parent must be non-null in that case, because
            // attachToParent true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyCreatedBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // holding the ID that failed. Reaching the return means all eleven searched children were
        // found.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.rl_company_address;
            RelativeLayout rlCompanyAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlCompanyAddress == null) {
                break missingId;
            }

            id = R.id.rl_company_name;
            RelativeLayout rlCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (rlCompanyName == null) {
                break missingId;
            }

            id = R.id.rl_detailed_address;
            RelativeLayout rlDetailedAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlDetailedAddress == null) {
                break missingId;
            }

            // The root is cast, not searched for. If the root is not a RelativeLayout, this throws
            // ClassCastException instead of the missing-view error.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tv_company_address;
            TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyAddress == null) {
                break missingId;
            }

            id = R.id.tv_company_address_title;
            TextView tvCompanyAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_company_name_title;
            TextView tvCompanyNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_detailed_address;
            TextView tvDetailedAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailedAddress == null) {
                break missingId;
            }

            id = R.id.tv_detailed_address_title;
            TextView tvDetailedAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailedAddressTitle == null) {
                break missingId;
            }

            return new CompanyCreatedBinding((RelativeLayout) rootView, btnNext, ivLogo,
                    rlCompanyAddress, rlCompanyName, rlDetailedAddress, rootLayout,
                    tvCompanyAddress, tvCompanyAddressTitle, tvCompanyName, tvCompanyNameTitle,
                    tvDetailedAddress, tvDetailedAddressTitle);
        }
        // Reached only through a break. Lookups run in a fixed order, so if both tv_company_name
        // and tv_detailed_address are absent, the message names tv_company_name. getResourceName
        // turns the int into a name of the form package:id/tv_company_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
