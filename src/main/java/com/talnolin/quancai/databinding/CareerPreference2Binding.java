/*
 * Binds the activity_career_preference2 layout, whose root is a RelativeLayout, to fifteen typed
 * child fields. inflate builds the tree without attaching it, adds it to the given parent on
 * request, then calls bind. bind searches beneath the root for each id in one fixed sequence, and
 * each search runs only if all earlier ones succeeded; it constructs the binding only when none is
 * missing. A missing id raises a NullPointerException naming that id's resource, while a view of
 * an unexpected class raises ClassCastException from its cast, so callers get either every field
 * filled or no object.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.ClearEditTextView;
import com.talnolin.quancai.widget.InterceptLinearLayout;

public final class CareerPreference2Binding implements ViewBinding {
    /**
     * btnCancel and btnNext are declared as TextView, so the btn_cancel and btn_next elements must
     * be TextViews or subclasses of TextView for bind's casts to pass.
     */
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnNext;
    /**
     * Cast in bind to the app's ClearEditTextView, so an element of any other class at et_query
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final ClearEditTextView etQuery;
    @NonNull
    public final LinearLayout llBottomView;
    /**
     * Typed as the app's InterceptLinearLayout rather than LinearLayout; the ll_other_view element
     * must be of that class for the cast to succeed.
     */
    @NonNull
    public final InterceptLinearLayout llOtherView;
    @NonNull
    public final LinearLayout llSearchRoot;
    @NonNull
    public final LinearLayout llSelectedItems;
    @NonNull
    public final LinearLayout llSelectedItemsView;
    /**
     * rvAllFuncList and rvList are two separate RecyclerView lookups; bind only finds them by id
     * and sets no adapter or layout manager on either.
     */
    @NonNull
    public final RecyclerView rvAllFuncList;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvAllFuncTitle;
    /**
     * tv_hot_title1 to tv_hot_title3 are searched one after another, so a missing tv_hot_title2
     * stops bind before tv_hot_title3 or tv_selected is checked.
     */
    @NonNull
    public final TextView tvHotTitle1;
    @NonNull
    public final TextView tvHotTitle2;
    @NonNull
    public final TextView tvHotTitle3;
    @NonNull
    public final TextView tvSelected;
    @NonNull
    private final RelativeLayout root;

    private CareerPreference2Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnNext, @NonNull ClearEditTextView etQuery, @NonNull LinearLayout llBottomView, @NonNull InterceptLinearLayout llOtherView, @NonNull LinearLayout llSearchRoot, @NonNull LinearLayout llSelectedItems, @NonNull LinearLayout llSelectedItemsView, @NonNull RecyclerView rvAllFuncList, @NonNull RecyclerView rvList, @NonNull TextView tvAllFuncTitle, @NonNull TextView tvHotTitle1, @NonNull TextView tvHotTitle2, @NonNull TextView tvHotTitle3, @NonNull TextView tvSelected) {
        this.root = rootView;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.etQuery = etQuery;
        this.llBottomView = llBottomView;
        this.llOtherView = llOtherView;
        this.llSearchRoot = llSearchRoot;
        this.llSelectedItems = llSelectedItems;
        this.llSelectedItemsView = llSelectedItemsView;
        this.rvAllFuncList = rvAllFuncList;
        this.rvList = rvList;
        this.tvAllFuncTitle = tvAllFuncTitle;
        this.tvHotTitle1 = tvHotTitle1;
        this.tvHotTitle2 = tvHotTitle2;
        this.tvHotTitle3 = tvHotTitle3;
        this.tvSelected = tvSelected;
    }

    @NonNull
    public static CareerPreference2Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.btn_cancel;
        // findChildViewById returns null when no view with this id exists beneath rootView, which
        // sends control straight to the throw with id still at R.id.btn_cancel.
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (btnCancel != null) {
            // Each step sets id before its search, so at the throw id names the first view that
            // was absent; later ids are never searched.
            id = R.id.btn_next;
            TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_next);
            if (btnNext != null) {
                id = R.id.et_query;
                ClearEditTextView etQuery = (ClearEditTextView) ViewBindings.findChildViewById(rootView, R.id.et_query);
                if (etQuery != null) {
                    id = R.id.ll_bottom_view;
                    LinearLayout llBottomView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bottom_view);
                    if (llBottomView != null) {
                        id = R.id.ll_other_view;
                        InterceptLinearLayout llOtherView = (InterceptLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_other_view);
                        if (llOtherView != null) {
                            id = R.id.ll_search_root;
                            LinearLayout llSearchRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_search_root);
                            if (llSearchRoot != null) {
                                id = R.id.ll_selected_items;
                                LinearLayout llSelectedItems = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_selected_items);
                                if (llSelectedItems != null) {
                                    id = R.id.ll_selected_items_view;
                                    LinearLayout llSelectedItemsView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_selected_items_view);
                                    if (llSelectedItemsView != null) {
                                        id = R.id.rv_all_func_list;
                                        RecyclerView rvAllFuncList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_all_func_list);
                                        if (rvAllFuncList != null) {
                                            id = R.id.rv_list;
                                            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list);
                                            if (rvList != null) {
                                                id = R.id.tv_all_func_title;
                                                TextView tvAllFuncTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_all_func_title);
                                                if (tvAllFuncTitle != null) {
                                                    id = R.id.tv_hot_title1;
                                                    TextView tvHotTitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hot_title1);
                                                    if (tvHotTitle1 != null) {
                                                        id = R.id.tv_hot_title2;
                                                        TextView tvHotTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hot_title2);
                                                        if (tvHotTitle2 != null) {
                                                            id = R.id.tv_hot_title3;
                                                            TextView tvHotTitle3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hot_title3);
                                                            if (tvHotTitle3 != null) {
                                                                id = R.id.tv_selected;
                                                                TextView tvSelected = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_selected);
                                                                if (tvSelected != null) {
                                                                    // rootView is narrowed to RelativeLayout only here,
                                                                    // so a root of another class fails with
                                                                    // ClassCastException, and only when all fifteen
                                                                    // children were found.
                                                                    return new CareerPreference2Binding((RelativeLayout) rootView, btnCancel, btnNext, etQuery, llBottomView, llOtherView, llSearchRoot, llSelectedItems, llSelectedItemsView, rvAllFuncList, rvList, tvAllFuncTitle, tvHotTitle1, tvHotTitle2, tvHotTitle3, tvSelected);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If tv_selected alone is absent, all fourteen earlier searches succeed first and the
        // message ends with the resource name of tv_selected, in getResourceName's
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


    @NonNull
    public static CareerPreference2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CareerPreference2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutInflater is always told not to attach; parent is still passed so the root's layout
        // params can be built for that parent type.
        View root = inflater.inflate(R.layout.activity_career_preference2,
                parent, false);
        if (attachToParent) {
            // Runs before bind, so a root added here stays in parent even if bind then throws; a
            // null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
