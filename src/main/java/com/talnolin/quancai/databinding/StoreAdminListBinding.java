/*
 * Binds the activity_store_admin_list layout and exposes its add-authorization row, its list and
 * the pull-to-refresh container that wraps it. inflate builds the tree and then calls bind. bind
 * looks up the three required children in order and constructs the binding through the private
 * constructor only when all three are present. The root is kept private and returned as a
 * LinearLayout by getRoot.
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

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StoreAdminListBinding implements ViewBinding {

    /**
     * 新增授权的布局
     */
    public final RelativeLayout addAuthLayout;

    /**
     * Bound from id rv_list; lookups are scoped to this root, so other layouts can use the same
     * id.
     */
    public final RecyclerView recyclerView;

    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Set from a cast in bind; a root that is not a LinearLayout throws ClassCastException.
     */
    private final LinearLayout rootView;

    private StoreAdminListBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout addAuthLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.addAuthLayout = addAuthLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static StoreAdminListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreAdminListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout's root, not the parent; the optional attach
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_store_admin_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreAdminListBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        missingId:
        {
            // Order of checks is rl_add_auth, rv_list, srl_view, so with both rv_list and srl_view
            // missing the message names rv_list.
            id = R.id.rl_add_auth;
            RelativeLayout addAuthLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (addAuthLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.srl_view;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            return new StoreAdminListBinding((LinearLayout) rootView, addAuthLayout, recyclerView,
                    smartRefreshLayout);
        }
        // Reached only by a break, with id left at the lookup that failed, so the message names
        // that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
