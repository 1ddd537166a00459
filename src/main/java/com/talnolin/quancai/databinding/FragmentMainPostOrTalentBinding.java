/*
 * Binds the views of the fragment_main_post_or_talent layout to typed fields, so callers reach
 * each widget without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up 39 views by id and stops at the first one it cannot find, throwing with that
 * id's resource name. Only when all 39 are present does it call the private constructor. The
 * constructor then fills eleven more fields with plain findViewById calls that nothing checks.
 * Each field is final and set once.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.youth.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one set of view references for a single inflated root. The object does no work of its own
 * after construction, so a new instance is needed for each inflation of the layout.
 */
public final class FragmentMainPostOrTalentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object that is stored in the
     * public rootLayout field, because bind casts the one root view for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout ablMain;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivFunctionArrow;

    @NonNull
    public final ImageView ivMatchingWayArrow;

    @NonNull
    public final ImageView ivMoreArrow;

    @NonNull
    public final ImageView ivRegionArrow;

    @NonNull
    public final ImageView ivSalaryArrow;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivTopLogo;

    @NonNull
    public final LinearLayout llFunction;

    @NonNull
    public final LinearLayout llMatchingWay;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llRegion;

    @NonNull
    public final LinearLayout llReleaseNewOrDistance;

    @NonNull
    public final LinearLayout llSalary;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final LinearLayout llTopView;

    @NonNull
    public final RadioButton rbItem1;

    @NonNull
    public final RadioButton rbItem2;

    @NonNull
    public final RadioButton rbItem3;

    @NonNull
    public final RadioButton rbItem4;

    @NonNull
    public final RadioGroup rgItems;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * Not looked up by id. bind casts the root view itself into this field, so it is identical to
     * what getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Found under the rv_list id, not under an id matching the field name. A layout change must
     * keep that id.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under the srl_view id. Like every field checked in bind, a layout without this id
     * makes bind throw instead of leaving the field null.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TabLayout tabLayout2;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvFunction;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMatchingWay;

    @NonNull
    public final TextView tvRegion;

    @NonNull
    public final TextView tvRelease;

    @NonNull
    public final TextView tvReleaseNew;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final View viewLine;

    /**
     * The eleven fields from here down are not checked by bind. The constructor fills them with
     * findViewById, so a layout that lacks one of these ids leaves that field null, and callers
     * must test it before use.
     */
    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final LinearLayout llRight;

    /**
     * Read from the view with id tv_add, not an id named after the field. Renaming either one in
     * the layout silently turns this field to null.
     */
    @NonNull
    public final TextView tvRight;

    @NonNull
    public final ImageView ivFlexibileStaffing;

    @NonNull
    public final ImageView ivHomemake;

    @NonNull
    public final ImageView ivOfflinePage;

    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView tvTopTitle;

    @NonNull
    public final TextView mtvAuthentication;

    @NonNull
    public final ImageView ivAuthentication;

    @NonNull
    public final TextView tvCount;

    /**
     * Private, so bind is the only way in. bind passes the checked views in the same order as
     * these parameters. Adding a required view means changing the field, this parameter list and
     * the call in bind together.
     */
    private FragmentMainPostOrTalentBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout ablMain, @NonNull ImageView ivAdd,
            @NonNull ImageView ivFunctionArrow, @NonNull ImageView ivMatchingWayArrow,
            @NonNull ImageView ivMoreArrow, @NonNull ImageView ivRegionArrow,
            @NonNull ImageView ivSalaryArrow, @NonNull ImageView ivScan, @NonNull ImageView ivSearch,
            @NonNull ImageView ivTopLogo, @NonNull LinearLayout llFunction,
            @NonNull LinearLayout llMatchingWay, @NonNull LinearLayout llMore,
            @NonNull LinearLayout llRegion, @NonNull LinearLayout llReleaseNewOrDistance,
            @NonNull LinearLayout llSalary, @NonNull LinearLayout llSelect,
            @NonNull LinearLayout llTopView, @NonNull RadioButton rbItem1,
            @NonNull RadioButton rbItem2, @NonNull RadioButton rbItem3, @NonNull RadioButton rbItem4,
            @NonNull RadioGroup rgItems, @NonNull RelativeLayout rlSearch,
            @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull View statusBar, @NonNull TabLayout tabLayout, @NonNull TabLayout tabLayout2,
            @NonNull TextView tvDistance, @NonNull TextView tvFunction,
            @NonNull TextView tvLocation, @NonNull TextView tvMatchingWay,
            @NonNull TextView tvRegion, @NonNull TextView tvRelease, @NonNull TextView tvReleaseNew,
            @NonNull TextView tvSearch, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ablMain = ablMain;
        this.ivAdd = ivAdd;
        this.ivFunctionArrow = ivFunctionArrow;
        this.ivMatchingWayArrow = ivMatchingWayArrow;
        this.ivMoreArrow = ivMoreArrow;
        this.ivRegionArrow = ivRegionArrow;
        this.ivSalaryArrow = ivSalaryArrow;
        this.ivScan = ivScan;
        this.ivSearch = ivSearch;
        this.ivTopLogo = ivTopLogo;
        this.llFunction = llFunction;
        this.llMatchingWay = llMatchingWay;
        this.llMore = llMore;
        this.llRegion = llRegion;
        this.llReleaseNewOrDistance = llReleaseNewOrDistance;
        this.llSalary = llSalary;
        this.llSelect = llSelect;
        this.llTopView = llTopView;
        this.rbItem1 = rbItem1;
        this.rbItem2 = rbItem2;
        this.rbItem3 = rbItem3;
        this.rbItem4 = rbItem4;
        this.rgItems = rgItems;
        this.rlSearch = rlSearch;
        this.rlTop = rlTop;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.tabLayout2 = tabLayout2;
        this.tvDistance = tvDistance;
        this.tvFunction = tvFunction;
        this.tvLocation = tvLocation;
        this.tvMatchingWay = tvMatchingWay;
        this.tvRegion = tvRegion;
        this.tvRelease = tvRelease;
        this.tvReleaseNew = tvReleaseNew;
        this.tvSearch = tvSearch;
        this.viewLine = viewLine;
        // These lookups run against the root after all the checked fields are set. findViewById
        // searches the root and its descendants and returns null when the id is absent, so nothing
        // here can throw for a missing view.
        this.llLocation = rootView.findViewById(R.id.ll_location);
        this.llRight = rootView.findViewById(R.id.ll_right);
        // The tv_add id is used for tvRight. Any other code reading tv_add sees this same view
        // object.
        this.tvRight = rootView.findViewById(R.id.tv_add);
        this.ivFlexibileStaffing = rootView.findViewById(R.id.iv_flexibile_staffing);
        this.ivHomemake = rootView.findViewById(R.id.iv_homemake);
        this.ivOfflinePage = rootView.findViewById(R.id.iv_offline_page);
        this.banner = rootView.findViewById(R.id.banner);
        this.tvTopTitle = rootView.findViewById(R.id.tv_top_title);
        this.mtvAuthentication = rootView.findViewById(R.id.mtv_authentication);
        this.ivAuthentication = rootView.findViewById(R.id.iv_authentication);
        this.tvCount = rootView.findViewById(R.id.tv_count);
    }

    /**
     * Returns the root cast in bind, so it is the same RelativeLayout as rootLayout. That root is
     * attached to nothing unless inflate was told to attach it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root therefore gets no layout params from
     * a parent until something adds it to one.
     */
    @NonNull
    public static FragmentMainPostOrTalentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. With a null parent, passing false is the only use that works.
     */
    @NonNull
    public static FragmentMainPostOrTalentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from the
        // parent without adding the view yet. Attaching happens as a separate step only when
        // asked, and always before bind runs.
        View root = inflater.inflate(R.layout.fragment_main_post_or_talent, parent, false);
        // Attaching before bind means bind still searches only inside the new root. The parent's
        // other children are never matched.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be the RelativeLayout at the top of this layout; any other view type
     * fails at the cast with a ClassCastException. A missing required child ends in a
     * NullPointerException naming the first missing id in the order below.
     */
    @NonNull
    public static FragmentMainPostOrTalentBinding bind(@NonNull View rootView) {
        // Always updated before each lookup. When a lookup fails, the id of the view that was not
        // found is still held here for the error message.
        int id;
        // Any break out of this labelled block skips the constructor call and falls through to the
        // throw below. Success is possible only by reaching the return at the end of the block.
        missingId: {
            // Lookup order decides which id is reported when several are missing. For example, if
            // both abl_main and view_line are absent, only abl_main is named.
            id = R.id.abl_main;
            AppBarLayout ablMain = ViewBindings.findChildViewById(rootView, id);
            if (ablMain == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_function_arrow;
            ImageView ivFunctionArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivFunctionArrow == null) {
                break missingId;
            }

            id = R.id.iv_matching_way_arrow;
            ImageView ivMatchingWayArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivMatchingWayArrow == null) {
                break missingId;
            }

            id = R.id.iv_more_arrow;
            ImageView ivMoreArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreArrow == null) {
                break missingId;
            }

            id = R.id.iv_region_arrow;
            ImageView ivRegionArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRegionArrow == null) {
                break missingId;
            }

            id = R.id.iv_salary_arrow;
            ImageView ivSalaryArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivSalaryArrow == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_top_logo;
            ImageView ivTopLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivTopLogo == null) {
                break missingId;
            }

            id = R.id.ll_function;
            LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
            if (llFunction == null) {
                break missingId;
            }

            id = R.id.ll_matching_way;
            LinearLayout llMatchingWay = ViewBindings.findChildViewById(rootView, id);
            if (llMatchingWay == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.ll_region;
            LinearLayout llRegion = ViewBindings.findChildViewById(rootView, id);
            if (llRegion == null) {
                break missingId;
            }

            id = R.id.ll_release_new_or_distance;
            LinearLayout llReleaseNewOrDistance = ViewBindings.findChildViewById(rootView, id);
            if (llReleaseNewOrDistance == null) {
                break missingId;
            }

            id = R.id.ll_salary;
            LinearLayout llSalary = ViewBindings.findChildViewById(rootView, id);
            if (llSalary == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.ll_top_view;
            LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
            if (llTopView == null) {
                break missingId;
            }

            id = R.id.rb_item_1;
            RadioButton rbItem1 = ViewBindings.findChildViewById(rootView, id);
            if (rbItem1 == null) {
                break missingId;
            }

            id = R.id.rb_item_2;
            RadioButton rbItem2 = ViewBindings.findChildViewById(rootView, id);
            if (rbItem2 == null) {
                break missingId;
            }

            id = R.id.rb_item_3;
            RadioButton rbItem3 = ViewBindings.findChildViewById(rootView, id);
            if (rbItem3 == null) {
                break missingId;
            }

            id = R.id.rb_item_4;
            RadioButton rbItem4 = ViewBindings.findChildViewById(rootView, id);
            if (rbItem4 == null) {
                break missingId;
            }

            id = R.id.rg_items;
            RadioGroup rgItems = ViewBindings.findChildViewById(rootView, id);
            if (rgItems == null) {
                break missingId;
            }

            id = R.id.rl_search;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            // No search is made here. The root itself fills rootLayout, so this step can only fail
            // by the cast throwing, never by a break.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // Views are searched inside rootView's children; a match is only ever a descendant,
            // never the root itself.
            id = R.id.rv_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.srl_view;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout2;
            TabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout2 == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_function;
            TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
            if (tvFunction == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_matching_way;
            TextView tvMatchingWay = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchingWay == null) {
                break missingId;
            }

            id = R.id.tv_region;
            TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tv_release;
            TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
            if (tvRelease == null) {
                break missingId;
            }

            id = R.id.tv_release_new;
            TextView tvReleaseNew = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseNew == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all 39 lookups succeeded. The root is cast again for the private
            // rootView field, giving it the same object as rootLayout.
            return new FragmentMainPostOrTalentBinding((RelativeLayout) rootView, ablMain, ivAdd,
                    ivFunctionArrow, ivMatchingWayArrow, ivMoreArrow, ivRegionArrow, ivSalaryArrow,
                    ivScan, ivSearch, ivTopLogo, llFunction, llMatchingWay, llMore, llRegion,
                    llReleaseNewOrDistance, llSalary, llSelect, llTopView, rbItem1, rbItem2, rbItem3,
                    rbItem4, rgItems, rlSearch, rlTop, rootLayout, recyclerView, smartRefreshLayout,
                    statusBar, tabLayout, tabLayout2, tvDistance, tvFunction, tvLocation,
                    tvMatchingWay, tvRegion, tvRelease, tvReleaseNew, tvSearch, viewLine);
        }
        // getResourceName turns the numeric id into its package, type and entry name. The message
        // then names the view in text rather than as a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown, not null returned, so callers of bind or inflate never
        // receive a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
