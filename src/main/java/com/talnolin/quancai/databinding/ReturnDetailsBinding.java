/*
 * Binds the activity_return_details layout, which holds one nested binding for an included title
 * bar and seven TextViews. bind first finds the include's root by ID and wraps it with
 * IncludeTitleNewBinding.bind, then resolves the TextViews in order. It throws at the first
 * missing ID, naming it. The nested binding is stored in place of a raw View, so callers reach the
 * title bar's own views through appBarView.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ReturnDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A binding object, not a View. Its views are reached through its own fields.
     */
    @NonNull
    public final IncludeTitleNewBinding appBarView;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvBank;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    /**
     * Called only from bind, with the already-built nested binding for appBarView and the seven
     * resolved TextViews.
     */
    private ReturnDetailsBinding(@NonNull LinearLayout rootView, @NonNull IncludeTitleNewBinding appBarView,
                                 @NonNull TextView tvAccount, @NonNull TextView tvAccountName,
                                 @NonNull TextView tvBank, @NonNull TextView tvMoney,
                                 @NonNull TextView tvReason, @NonNull TextView tvStatus,
                                 @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.appBarView = appBarView;
        this.tvAccount = tvAccount;
        this.tvAccountName = tvAccountName;
        this.tvBank = tvBank;
        this.tvMoney = tvMoney;
        this.tvReason = tvReason;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller adds getRoot() to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is this layout's root, which bind needs.
        // parent only shapes layout parameters, and it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_return_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReturnDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a null lookup breaks to the error path. id always holds the ID of the
        // lookup that failed.
        missingId:
        {
            id = R.id.appBarView;
            // Found as a plain View, because only the nested binding needs its concrete type. If
            // this ID is absent, id still holds R.id.appBarView and the error names it.
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            // Runs before any TextView lookup. The nested binding is therefore built even when a
            // later lookup fails and the whole result is dropped.
            IncludeTitleNewBinding binding_appBarView = IncludeTitleNewBinding.bind(appBarView);

            id = R.id.tvAccount;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tvAccountName;
            TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tvBank;
            TextView tvBank = ViewBindings.findChildViewById(rootView, id);
            if (tvBank == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ReturnDetailsBinding((LinearLayout) rootView, binding_appBarView, tvAccount,
                    tvAccountName, tvBank, tvMoney, tvReason, tvStatus, tvTime);
        }
        // Resolves the failing ID to its package:id/entry name. If tvMoney is the first view
        // missing, the message ends in id/tvMoney.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
