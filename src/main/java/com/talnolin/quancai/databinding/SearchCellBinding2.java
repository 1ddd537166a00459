/*
 * Binds the activity_searchcell_copy layout, whose root is a LinearLayout, to typed fields for
 * twelve child views, including a ListView, a RecyclerView and a SmartRefreshLayout. The inflate
 * overloads create the tree and pass its root to bind. bind looks up each required id in a fixed
 * order and hands the views to the private constructor, and it can also wrap a tree inflated
 * elsewhere. The binding keeps only references into that tree and exposes the root through
 * getRoot.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.ClearEditTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only bind constructs instances, so every public field refers to a view that was found under the
 * root.
 */
public final class SearchCellBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyText;

    /**
     * Typed as ClearEditTextView, so the view with id et_house_title must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ClearEditTextView houseTitleEdit;

    @NonNull
    public final ImageView titleRightImage;

    @NonNull
    public final LinearLayout nullLayout;

    @NonNull
    public final ListView houseTenantList;

    @NonNull
    public final RelativeLayout leftBackLayout;

    @NonNull
    public final RelativeLayout rightHouseLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final RecyclerView tenantRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleRightText;

    /**
     * Private so that the null checks in bind are the only path to a binding.
     */
    private SearchCellBinding2(@NonNull LinearLayout rootLayout, @NonNull ImageView emptyImage,
        @NonNull TextView emptyText, @NonNull ClearEditTextView houseTitleEdit, @NonNull ImageView titleRightImage,
        @NonNull LinearLayout nullLayout, @NonNull ListView houseTenantList, @NonNull RelativeLayout leftBackLayout,
        @NonNull RelativeLayout rightHouseLayout, @NonNull RelativeLayout titleLayout,
        @NonNull RecyclerView tenantRecycler, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull TextView titleRightText) {
        this.rootLayout = rootLayout;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.houseTitleEdit = houseTitleEdit;
        this.titleRightImage = titleRightImage;
        this.nullLayout = nullLayout;
        this.houseTenantList = houseTenantList;
        this.leftBackLayout = leftBackLayout;
        this.rightHouseLayout = rightHouseLayout;
        this.titleLayout = titleLayout;
        this.tenantRecycler = tenantRecycler;
        this.refreshLayout = refreshLayout;
        this.titleRightText = titleRightText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * No parent is given, so the root gets no container layout params and stays detached.
     */
    @NonNull
    public static SearchCellBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it;
     * otherwise parent is only used for layout params during inflation.
     */
    @NonNull
    public static SearchCellBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // With false, inflate returns the layout's own root rather than the parent, which is what
        // bind must receive.
        View root = inflater.inflate(R.layout.activity_searchcell_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with NullPointerException naming the first missing id, or with ClassCastException if a
     * found view or the root has a different type than its field.
     */
    @NonNull
    public static SearchCellBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Breaking out leaves id set to the lookup that failed. If empty_img and empty_text are
        // found but et_house_title is not, id ends as R.id.et_house_title and only that name is
        // reported, even when later ids are also absent.
        missingId: {
            id = R.id.empty_img;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.et_house_title;
            ClearEditTextView houseTitleEdit = ViewBindings.findChildViewById(rootView, id);
            if (houseTitleEdit == null) {
                break missingId;
            }

            id = R.id.iv_title_house_right;
            ImageView titleRightImage = ViewBindings.findChildViewById(rootView, id);
            if (titleRightImage == null) {
                break missingId;
            }

            id = R.id.ll_null;
            LinearLayout nullLayout = ViewBindings.findChildViewById(rootView, id);
            if (nullLayout == null) {
                break missingId;
            }

            // This ListView and the RecyclerView under rv_listhousetenant are both required, so
            // the layout must contain both views for binding to succeed.
            id = R.id.rl_housetenantion;
            ListView houseTenantList = ViewBindings.findChildViewById(rootView, id);
            if (houseTenantList == null) {
                break missingId;
            }

            id = R.id.rl_left_back;
            RelativeLayout leftBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftBackLayout == null) {
                break missingId;
            }

            id = R.id.rl_right_house_tv;
            RelativeLayout rightHouseLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightHouseLayout == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.rv_listhousetenant;
            RecyclerView tenantRecycler = ViewBindings.findChildViewById(rootView, id);
            if (tenantRecycler == null) {
                break missingId;
            }

            id = R.id.srl_housetenantion;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_title_house_right;
            TextView titleRightText = ViewBindings.findChildViewById(rootView, id);
            if (titleRightText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all twelve lookups, so a missing
            // child is reported before a wrong root type.
            return new SearchCellBinding2((LinearLayout) rootView, emptyImage, emptyText, houseTitleEdit,
                titleRightImage, nullLayout, houseTenantList, leftBackLayout, rightHouseLayout, titleLayout,
                tenantRecycler, refreshLayout, titleRightText);
        }
        // Reached only through a break; the numeric id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
