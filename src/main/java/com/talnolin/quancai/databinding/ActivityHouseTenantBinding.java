/*
 * Binds the activity_house_tenant layout, whose root is a RelativeLayout, to a content frame and
 * two sets of views: a layout, a text view and a plain view labelled for "my house" and another
 * set labelled for tenant information, plus one layout holding both in its id. inflate creates the
 * tree and passes it to bind, which looks up eight children in a fixed order and throws on the
 * first one missing. Because the constructor is private and reached only after all lookups pass,
 * every field of a constructed binding is non-null.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ActivityHouseTenantBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final LinearLayout myHouseLayout;

    @NonNull
    public final LinearLayout tenantInfoLayout;

    @NonNull
    public final LinearLayout tenantInfoMyHouseLayout;

    @NonNull
    public final TextView myHouseText;

    @NonNull
    public final TextView tenantInfoText;

    /**
     * Plain View fields, not cast in bind, so any view type under view_myhouse or
     * view_tenantinformation is accepted.
     */
    @NonNull
    public final View myHouseView;

    @NonNull
    public final View tenantInfoView;

    /**
     * Called only by bind, once all eight child lookups have returned non-null views.
     */
    private ActivityHouseTenantBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout contentLayout,
            @NonNull LinearLayout myHouseLayout, @NonNull LinearLayout tenantInfoLayout,
            @NonNull LinearLayout tenantInfoMyHouseLayout, @NonNull TextView myHouseText,
            @NonNull TextView tenantInfoText, @NonNull View myHouseView, @NonNull View tenantInfoView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.myHouseLayout = myHouseLayout;
        this.tenantInfoLayout = tenantInfoLayout;
        this.tenantInfoMyHouseLayout = tenantInfoMyHouseLayout;
        this.myHouseText = myHouseText;
        this.tenantInfoText = tenantInfoText;
        this.myHouseView = myHouseView;
        this.tenantInfoView = tenantInfoView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHouseTenantBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHouseTenantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching; the explicit addView below does that, and it
        // throws a NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_house_tenant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHouseTenantBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each search, so when a lookup breaks out of this block, id
        // names the view that was not found.
        missingId: {
            id = R.id.contentLayout;
            // A view found under this id but of another type causes a ClassCastException instead
            // of the missing-view error.
            FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ll_myhouse;
            LinearLayout myHouseLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (myHouseLayout == null) {
                break missingId;
            }

            id = R.id.ll_tenantinformation;
            LinearLayout tenantInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tenantInfoLayout == null) {
                break missingId;
            }

            id = R.id.ll_tenantinformation_myhouse;
            LinearLayout tenantInfoMyHouseLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tenantInfoMyHouseLayout == null) {
                break missingId;
            }

            id = R.id.tv_myhouse;
            TextView myHouseText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myHouseText == null) {
                break missingId;
            }

            id = R.id.tv_tenantinformation;
            TextView tenantInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tenantInfoText == null) {
                break missingId;
            }

            id = R.id.view_myhouse;
            // No cast is applied, so only absence can make this lookup fail.
            View myHouseView = ViewBindings.findChildViewById(rootView, id);
            if (myHouseView == null) {
                break missingId;
            }

            id = R.id.view_tenantinformation;
            View tenantInfoView = ViewBindings.findChildViewById(rootView, id);
            if (tenantInfoView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only at this point, after all children were
            // found, so a root of the wrong type is reported only when every child is present.
            return new ActivityHouseTenantBinding((RelativeLayout) rootView, contentLayout, myHouseLayout,
                    tenantInfoLayout, tenantInfoMyHouseLayout, myHouseText, tenantInfoText, myHouseView,
                    tenantInfoView);
        }
        // Example: with every view present except view_tenantinformation, the message ends with
        // the full resource name of R.id.view_tenantinformation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
