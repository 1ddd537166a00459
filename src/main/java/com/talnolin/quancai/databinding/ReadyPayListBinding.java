/*
 * Gives typed access to the views of the ready_pay_list layout. inflate builds the view tree and
 * hands it to bind, which wraps the root. The constructor looks up the total text, tip view,
 * refresh layout and recycler view once. Callers then reach those views through the public final
 * fields and the root through getRoot.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnolin.quancai.R;

/**
 * Binds R.layout.ready_pay_list (the unpaid / paid bill list).
 */
public final class ReadyPayListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView payTotalText;
    public final TextView tipView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    private ReadyPayListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        payTotalText = rootView.findViewById(R.id.pay_total_text);
        tipView = rootView.findViewById(R.id.tip_view);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadyPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs. Attaching is done by hand below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ready_pay_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadyPayListBinding bind(@NonNull View rootView) {
        // The layout's root must be a LinearLayout; any other view type fails this cast with
        // ClassCastException.
        return new ReadyPayListBinding((LinearLayout) rootView);
    }
}
