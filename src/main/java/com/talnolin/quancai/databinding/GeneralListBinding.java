/*
 * Gives typed access to the views of the fragment_general_list layout, so callers do not look
 * views up themselves. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up nine required child views by ID in a fixed order and throws at the first one it cannot
 * find. Only a complete set reaches the private constructor. After that the references never
 * change, and getRoot returns the outer LinearLayout for placing on screen.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GeneralListBinding implements android.viewbinding.ViewBinding {
    /**
     * Returned by getRoot. bind casts the inflated root to LinearLayout only after all lookups
     * succeed, so a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llCancelAndConfirm;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srlView;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView viewLine;

    private GeneralListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
                               @NonNull Button btnConfirm, @NonNull ImageView ivClose,
                               @NonNull LinearLayout llCancelAndConfirm, @NonNull RecyclerView rvList,
                               @NonNull SmartRefreshLayout srlView, @NonNull TextView tvCommit,
                               @NonNull TextView tvTitle, @NonNull TextView viewLine) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.llCancelAndConfirm = llCancelAndConfirm;
        this.rvList = rvList;
        this.srlView = srlView;
        this.tvCommit = tvCommit;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeneralListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching, so the result has no parent until the caller
        // adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeneralListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout's own root, which bind
        // needs; with true, inflate would return the parent instead. parent, when given, only
        // supplies layout parameters, and attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_general_list, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeneralListBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it names exactly the first view that was
        // not found. Lookups after that one are never tried.
        int id;
        // Labelled block: every null lookup breaks out to the error path below. Only the return at
        // the end leaves it normally with a binding.
        missingId:
        {
            id = R.id.btn_cancel;
            Button btnCancel = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_cancel_and_confirm;
            LinearLayout llCancelAndConfirm = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llCancelAndConfirm == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srl_view;
            SmartRefreshLayout srlView = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (srlView == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            TextView viewLine = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters. Several neighbours share
            // a type, so a swap would still compile.
            return new GeneralListBinding((LinearLayout) rootView, btnCancel, btnConfirm, ivClose,
                    llCancelAndConfirm, rvList, srlView, tvCommit, tvTitle, viewLine);
        }
        // Turns the numeric ID into its resource name in package:id/entry form, so the message
        // names the view in the layout. For example, if the btn_confirm lookup is the first to
        // return null, the name ends in id/btn_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
