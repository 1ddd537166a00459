/*
 * Binds the views of the activity_store_revenue layout, whose root is a LinearLayout, including a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and passes its root to bind. bind
 * checks each required child in a fixed order, reuses the root as rootContainer, and only when all
 * are present calls the private constructor. A missing child makes bind throw with that child's
 * resource name.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for the layout "activity_store_revenue"
 */
public final class StoreRevenueBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind passes the same object as rootContainer.
     */
    private final LinearLayout root;

    /**
     * The "ivFunctionArrow" UI component.
     */
    public final ImageView ivFunctionArrow;

    /**
     * The "ivMatchingWayArrow" UI component.
     */
    public final ImageView ivMatchingWayArrow;

    /**
     * The "ivMoreArrow" UI component.
     */
    public final ImageView ivMoreArrow;

    /**
     * The "ivRegionArrow" UI component.
     */
    public final ImageView ivRegionArrow;

    /**
     * The "ivSalaryArrow" UI component.
     */
    public final ImageView ivSalaryArrow;

    /**
     * The "llFunction" UI component.
     */
    public final LinearLayout llFunction;

    /**
     * The "llMatchingWay" UI component.
     */
    public final LinearLayout llMatchingWay;

    /**
     * The "llMore" UI component.
     */
    public final LinearLayout llMore;

    /**
     * The "llRegion" UI component.
     */
    public final LinearLayout llRegion;

    /**
     * The "llSalary" UI component.
     */
    public final LinearLayout llSalary;

    /**
     * The "llSelect" UI component.
     */
    public final LinearLayout llSelect;

    /**
     * The "rootContainer" UI component.
     */
    public final LinearLayout rootContainer;

    /**
     * The "rvList" UI component.
     */
    public final RecyclerView rvList;

    /**
     * The "srlView" UI component.
     */
    public final SmartRefreshLayout srlView;

    /**
     * The "tvFunction" UI component.
     */
    public final TextView tvFunction;

    /**
     * The "tvMatchingWay" UI component.
     */
    public final TextView tvMatchingWay;

    /**
     * The "tvRegion" UI component.
     */
    public final TextView tvRegion;

    /**
     * Only bind calls this, with root and rootContainer set to the same LinearLayout and every
     * other view already checked for null.
     */
    private StoreRevenueBinding(LinearLayout root, ImageView ivFunctionArrow,
            ImageView ivMatchingWayArrow, ImageView ivMoreArrow, ImageView ivRegionArrow,
            ImageView ivSalaryArrow, LinearLayout llFunction, LinearLayout llMatchingWay,
            LinearLayout llMore, LinearLayout llRegion, LinearLayout llSalary, LinearLayout llSelect,
            LinearLayout rootContainer, RecyclerView rvList, SmartRefreshLayout srlView,
            TextView tvFunction, TextView tvMatchingWay, TextView tvRegion) {
        this.root = root;
        this.ivFunctionArrow = ivFunctionArrow;
        this.ivMatchingWayArrow = ivMatchingWayArrow;
        this.ivMoreArrow = ivMoreArrow;
        this.ivRegionArrow = ivRegionArrow;
        this.ivSalaryArrow = ivSalaryArrow;
        this.llFunction = llFunction;
        this.llMatchingWay = llMatchingWay;
        this.llMore = llMore;
        this.llRegion = llRegion;
        this.llSalary = llSalary;
        this.llSelect = llSelect;
        this.rootContainer = rootContainer;
        this.rvList = rvList;
        this.srlView = srlView;
        this.tvFunction = tvFunction;
        this.tvMatchingWay = tvMatchingWay;
        this.tvRegion = tvRegion;
    }

    /**
     * Returns the stored LinearLayout as is; each call gives the same object.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is passed, so the returned root is unattached and has no layout params generated
     * for a container.
     */
    public static @NonNull StoreRevenueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout's root; the parent only
     * determines that root's layout params.
     */
    public static @NonNull StoreRevenueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_store_revenue, parent, false);
        // Adding to parent is done by hand, so a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach; if it throws, the root remains inside parent.
        return bind(root);
    }

    /**
     * Takes any view tree that holds these ids. Each lookup searches the views below rootView, so
     * the ids may sit at any depth under the root.
     */
    public static @NonNull StoreRevenueBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // id holds the id of the current lookup, so a break reports the first absent view in this
        // order. For example, with ll_select missing, the message names ll_select even though the
        // five arrows and the other ll_ views were found.
        missingId: {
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

            // rootContainer is rootView itself, cast rather than looked up. A root that is not a
            // LinearLayout throws ClassCastException here, before rv_list is checked, and no id is
            // reported.
            LinearLayout rootContainer = (LinearLayout) rootView;

            // The result is assigned as the support-library RecyclerView, so a view of another
            // class at rv_list throws ClassCastException instead of reaching the null check.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // Same rule for srl_view: the view at this id must be a SmartRefreshLayout, or the
            // assignment throws.
            id = R.id.srl_view;
            SmartRefreshLayout srlView = ViewBindings.findChildViewById(rootView, id);
            if (srlView == null) {
                break missingId;
            }

            id = R.id.tv_function;
            TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
            if (tvFunction == null) {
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

            // This cast matches the one already made for rootContainer, so both fields refer to
            // one object.
            return new StoreRevenueBinding((LinearLayout) rootView, ivFunctionArrow,
                    ivMatchingWayArrow, ivMoreArrow, ivRegionArrow, ivSalaryArrow, llFunction,
                    llMatchingWay, llMore, llRegion, llSalary, llSelect, rootContainer, rvList,
                    srlView, tvFunction, tvMatchingWay, tvRegion);
        }
        // Turns the id left by the failed lookup into its package:type/entry name, such as one
        // ending in id/tv_region. Resources.NotFoundException is thrown if that id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
