/*
 * Wraps the inflated activity_base_tab_viewpager_3 layout, whose root is a LinearLayout, and keeps
 * typed references to a tab strip, a pager and an included section. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or call bind on a view
 * they already hold. bind resolves each child by id once, so later access through the fields needs
 * no further lookups.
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

import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.RecordViewPager;
import com.talnolin.quancai.widget.tablayout.SubTitleTabLayout;

public final class ActivityBaseTabViewpagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a binding for the included layout found under ll_position_issuer, so that layout's
     * children are reached through this nested object rather than from the root.
     */
    @NonNull
    public final IncludeSelectItemBinding positionIssuer;

    @NonNull
    public final SubTitleTabLayout tabLayout;

    @NonNull
    public final RecordViewPager viewPager;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument.
     */
    private ActivityBaseTabViewpagerBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeSelectItemBinding positionIssuer, @NonNull SubTitleTabLayout tabLayout,
            @NonNull RecordViewPager viewPager) {
        this.rootView = rootView;
        this.positionIssuer = positionIssuer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseTabViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed so the inflater only uses parent for layout parameters; attaching is
        // done below, and a true flag with a null parent fails with a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_base_tab_viewpager_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseTabViewpagerBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first view not
        // found; ids after it are not checked.
        missingId: {
            id = R.id.ll_position_issuer;
            View positionIssuer = ViewBindings.findChildViewById(rootView, id);
            if (positionIssuer == null) {
                break missingId;
            }
            // Runs before tabLayout is looked up, so anything the nested bind throws surfaces
            // before this method's remaining checks.
            IncludeSelectItemBinding binding_positionIssuer = IncludeSelectItemBinding.bind(positionIssuer);

            id = R.id.tabLayout;
            SubTitleTabLayout tabLayout = (SubTitleTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            RecordViewPager viewPager = (RecordViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityBaseTabViewpagerBinding((LinearLayout) rootView, binding_positionIssuer, tabLayout,
                    viewPager);
        }
        // Example: if the first two lookups succeed but viewPager is absent, id still holds
        // R.id.viewPager and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
