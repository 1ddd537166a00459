/*
 * Binds the activity_company_detail layout, rooted in a LinearLayout, to typed fields for its
 * refresh container, list, tab strip, two pagers, map area, image views and the text views that
 * show company details. The two inflate methods create the view tree and hand it to bind; bind can
 * also be called directly on an existing tree. bind fetches twenty-three children by id in a fixed
 * order, stops at the first one missing, and only then builds the object, so a constructed binding
 * has every field filled. The root is stored twice, once as the root and once as container.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCompanyDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as the root, because bind casts rootView for both fields instead
     * of searching the children for it.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RoundImageView imageViewIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView addrText;

    /**
     * Resolved from R.id.ViewPager; secondaryViewPager below comes from a different id, so the two
     * fields hold separate views.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final FrameLayout companyProfileFrame;

    @NonNull
    public final FrameLayout addMapFrame;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView navigationIcon;

    /**
     * Typed as plain View because bind applies no cast for this id, so any view type placed under
     * R.id.line is accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout addMapLayout;

    @NonNull
    public final LinearLayout bannerControl;

    @NonNull
    public final LinearLayout pointLayout;

    /**
     * Resolved from R.id.mViewPager, independently of viewPager.
     */
    @NonNull
    public final ViewPager secondaryViewPager;

    @NonNull
    public final RelativeLayout mapContainer;

    @NonNull
    public final TextView addrSize;

    @NonNull
    public final TextView allPositions;

    @NonNull
    public final TextView companyIndustry;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView companyProfile;

    @NonNull
    public final TextView companySize;

    @NonNull
    public final TextView companyType;

    /**
     * Private, so the only way to get an instance is through bind, which reaches this call only
     * after every lookup has succeeded.
     */
    private ActivityCompanyDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull RoundImageView imageViewIcon, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout, @NonNull TextView addrText,
            @NonNull ViewPager viewPager, @NonNull FrameLayout companyProfileFrame,
            @NonNull FrameLayout addMapFrame, @NonNull ImageView iconView,
            @NonNull ImageView navigationIcon, @NonNull View line, @NonNull RelativeLayout addMapLayout,
            @NonNull LinearLayout bannerControl, @NonNull LinearLayout pointLayout,
            @NonNull ViewPager secondaryViewPager, @NonNull RelativeLayout mapContainer,
            @NonNull TextView addrSize, @NonNull TextView allPositions,
            @NonNull TextView companyIndustry, @NonNull TextView companyName,
            @NonNull TextView companyProfile, @NonNull TextView companySize,
            @NonNull TextView companyType) {
        this.rootView = rootView;
        this.container = container;
        this.imageViewIcon = imageViewIcon;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.addrText = addrText;
        this.viewPager = viewPager;
        this.companyProfileFrame = companyProfileFrame;
        this.addMapFrame = addMapFrame;
        this.iconView = iconView;
        this.navigationIcon = navigationIcon;
        this.line = line;
        this.addMapLayout = addMapLayout;
        this.bannerControl = bannerControl;
        this.pointLayout = pointLayout;
        this.secondaryViewPager = secondaryViewPager;
        this.mapContainer = mapContainer;
        this.addrSize = addrSize;
        this.allPositions = allPositions;
        this.companyIndustry = companyIndustry;
        this.companyName = companyName;
        this.companyProfile = companyProfile;
        this.companySize = companySize;
        this.companyType = companyType;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Same object as the container field.
        return rootView;
    }

    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a view with no parent and no parent layout parameters; placing getRoot() into a
        // hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent only for layout parameters here; attachment happens in the next
        // step, and passing true with a null parent ends in a NullPointerException from addView.
        View root = inflater.inflate(R.layout.activity_company_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyDetailBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the error code after it; reaching
        // the return inside it means all lookups succeeded.
        missingId: {
            // Taken directly from rootView because ViewBindings.findChildViewById searches only
            // the descendants of the view it is given, never that view itself; a root that is not
            // a LinearLayout raises a ClassCastException here.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.ImageViewIcon;
            // If a view with this id exists but has another type, the cast throws a
            // ClassCastException rather than the missing-id error below.
            RoundImageView imageViewIcon = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = R.id.RecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.SmartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.TabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.TextViewAddr;
            TextView addrText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addrText == null) {
                break missingId;
            }

            id = R.id.ViewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.frCompany_profile;
            FrameLayout companyProfileFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (companyProfileFrame == null) {
                break missingId;
            }

            id = R.id.fradd_map;
            FrameLayout addMapFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (addMapFrame == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.iv_navigation_icon;
            ImageView navigationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (navigationIcon == null) {
                break missingId;
            }

            id = R.id.line;
            // No cast, so this lookup can fail only by the view being absent.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_add_map;
            RelativeLayout addMapLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (addMapLayout == null) {
                break missingId;
            }

            id = R.id.ll_banner_control;
            LinearLayout bannerControl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerControl == null) {
                break missingId;
            }

            id = R.id.ll_Point;
            LinearLayout pointLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pointLayout == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            // This is the second pager in the layout, bound to secondaryViewPager.
            ViewPager secondaryViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (secondaryViewPager == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout mapContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.tv_addrsize;
            TextView addrSize = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addrSize == null) {
                break missingId;
            }

            id = R.id.tv_All_positions;
            TextView allPositions = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (allPositions == null) {
                break missingId;
            }

            id = R.id.tv_company_industry;
            TextView companyIndustry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (companyIndustry == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView companyName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }

            id = R.id.tv_Company_profile;
            TextView companyProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (companyProfile == null) {
                break missingId;
            }

            id = R.id.tv_company_size;
            TextView companySize = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (companySize == null) {
                break missingId;
            }

            id = R.id.tv_company_type;
            TextView companyType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (companyType == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; swapping two of the same
            // type, such as two TextViews, still compiles but binds each field to the wrong view.
            return new ActivityCompanyDetailBinding((LinearLayout) rootView, container, imageViewIcon, recyclerView,
                    smartRefreshLayout, tabLayout, addrText, viewPager, companyProfileFrame, addMapFrame, iconView,
                    navigationIcon, line, addMapLayout, bannerControl, pointLayout, secondaryViewPager, mapContainer,
                    addrSize, allPositions, companyIndustry, companyName, companyProfile, companySize, companyType);
        }
        // id holds the first id that failed; for example, if only tv_company_type is missing,
        // every earlier lookup passes and the message ends with the full resource name of
        // R.id.tv_company_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
