/*
 * Binds the activity_store_rv_list layout to a RecyclerView and a SmartRefreshLayout. inflate
 * creates the tree and bind resolves the two views in that order. The first ID not found is
 * reported by name in a NullPointerException, and getRoot returns the root cast to LinearLayout.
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

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StoreRvListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlView;

    private StoreRvListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
                               @NonNull SmartRefreshLayout srlView) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.srlView = srlView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreRvListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the returned root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreRvListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's own root. parent must be
        // non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_store_rv_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreRvListBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a null lookup breaks to the error code below, with id holding the ID
        // that failed.
        missingId:
        {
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

            return new StoreRvListBinding((LinearLayout) rootView, rvList, srlView);
        }
        // For example, if rv_list is present but srl_view is not, id still holds R.id.srl_view,
        // and the message ends in id/srl_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
