/*
 * Binds the fragment_waitting_interview layout: a refreshable list, a bottom bar and four buttons,
 * all exposed as typed fields. inflate creates the tree and passes it to bind. bind resolves every
 * required child by id, in a fixed order, before calling the private constructor. If any lookup
 * fails, bind throws and no binding is created. getRoot returns the RelativeLayout root that the
 * fields belong to.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class WaitingInterviewBinding implements ViewBinding {

    /**
     * button0 through button3 map to ids bt0 through bt3; the numbering starts at zero here,
     * unlike the one-based suffixes in other bindings.
     */
    public final Button button0;

    public final Button button1;

    public final Button button2;

    public final Button button3;

    /**
     * Bound from ll_bottom_view and looked up by itself, separately from the buttons.
     */
    public final LinearLayout bottomLayout;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Filled by a cast in bind, so a tree whose root is not a RelativeLayout throws
     * ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * The four Button parameters share one type, so their order is the only thing that ties bt0 to
     * button0; a reordered call would still compile.
     */
    private WaitingInterviewBinding(@NonNull RelativeLayout rootView, @NonNull Button button0,
            @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
            @NonNull LinearLayout bottomLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static WaitingInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaitingInterviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given false so it returns this layout's root for bind; when attaching by
        // hand, parent has to be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_waitting_interview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaitingInterviewBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        missingId:
        {
            // Buttons are checked first, so a missing bt2 is reported even when rv_list is missing
            // as well.
            id = R.id.bt0;
            Button button0 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button0 == null) {
                break missingId;
            }

            id = R.id.bt1;
            Button button1 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.bt2;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.bt3;
            Button button3 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.ll_bottom_view;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // rv_list and srl_view are also used by StoreAdminListBinding; each lookup searches
            // only under this root, so the two layouts do not clash.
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

            return new WaitingInterviewBinding((RelativeLayout) rootView, button0, button1, button2,
                    button3, bottomLayout, recyclerView, smartRefreshLayout);
        }
        // id holds the lookup that failed; for a missing srl_view the message ends in id/srl_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
