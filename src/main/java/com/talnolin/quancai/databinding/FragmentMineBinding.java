/*
 * Binds the fragment_mine layout, whose root is a RelativeLayout, to a background frame, a
 * RecyclerView and a TouchSwipeRefreshLayout. inflate creates the tree and passes it to bind,
 * which finds the three children by id in order and throws a NullPointerException naming the first
 * one missing. A binding exists only after all three were found.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.TouchSwipeRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout mineBackground;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TouchSwipeRefreshLayout refreshLayout;

    /**
     * Private, so instances come only from bind with all three children already resolved.
     */
    private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout mineBackground,
            @NonNull RecyclerView list, @NonNull TouchSwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.mineBackground = mineBackground;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a root with no parent and no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the addView below; calling with attachToParent true and a null
        // parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here with id still naming the view that was not found.
        missingId: {
            id = R.id.fl_mine_bg;
            FrameLayout mineBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mineBackground == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.srl_view;
            // A view under srl_view that is not a TouchSwipeRefreshLayout raises a
            // ClassCastException here, not the missing-view error.
            TouchSwipeRefreshLayout refreshLayout = (TouchSwipeRefreshLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentMineBinding((RelativeLayout) rootView, mineBackground, list, refreshLayout);
        }
        // Example: if rv_list is absent, the lookup for srl_view never runs and the message names
        // R.id.rv_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
