/*
 * Gives typed access to the three views of the activity_shield_companies layout, rooted in a
 * LinearLayout. Either inflate overload builds the tree and passes its root to bind. bind finds
 * rv_list, srl_view and tv_search in that order, and returns an instance only when all three
 * exist. Otherwise it throws an exception naming the first one missing.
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
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ShieldCompaniesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlView;

    @NonNull
    public final TextView tvSearch;

    private ShieldCompaniesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
            @NonNull SmartRefreshLayout srlView, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srlView = srlView;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShieldCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShieldCompaniesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, while any parent still
        // provides layout params.
        View root = inflater.inflate(R.layout.activity_shield_companies, parent, false);
        if (attachToParent) {
            // A null parent here, with attachToParent true, throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShieldCompaniesBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Three lookups in a fixed order. The first null one breaks out with id still set to its
        // ID.
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srl_view;
            SmartRefreshLayout srlView = ViewBindings.findChildViewById(rootView, id);
            if (srlView == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
            return new ShieldCompaniesBinding((LinearLayout) rootView, rvList, srlView, tvSearch);
        }
        // For example, if srl_view is missing, rv_list passes and the second check breaks. The
        // message then names package:id/srl_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
