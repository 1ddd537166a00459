/*
 * View binding for a layout whose root is a LinearLayout: inflate creates the view tree, bind
 * looks up the refresh layout, the list and the button by id once, and the fields then give direct
 * access to them.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnolin.quancai.R;

/**
 * Binds R.layout.club_post_list (a refreshable list with one operate button).
 */
public final class ClubPostListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final Button btnOperate;

    private ClubPostListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        btnOperate = rootView.findViewById(R.id.btn_operate);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false lets the parent supply layout params; the
        // view is added by hand only when asked.
        View root = inflater.inflate(R.layout.club_post_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubPostListBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new ClubPostListBinding((LinearLayout) rootView);
    }
}
