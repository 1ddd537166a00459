/*
 * Gives typed access to the views of the activity_qrcode layout, rooted in a LinearLayout. Either
 * inflate overload builds the tree and passes the root to bind. bind checks thirteen children in a
 * fixed order. It returns a filled instance only when all are present, and otherwise throws an
 * exception naming the first missing ID.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.CircleImageView;

public final class QrcodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvQrcode;

    /**
     * Uses the app's own CircleImageView widget. bind finds it under the ID iv_cirecle, which does
     * not match the field name.
     */
    @NonNull
    public final CircleImageView ivCircle;

    /**
     * Shares the ID iv_logo with CompanyCreatedBinding. Each bind searches only under its own
     * root, so the two bindings never pick up each other's view.
     */
    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final ImageView ivQrcode2;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final RelativeLayout rlQrcode;

    @NonNull
    public final RelativeLayout rlQrcode2;

    @NonNull
    public final TextView tvPrintClick;

    @NonNull
    public final TextView tvSaveQrcode;

    @NonNull
    public final TextView tvShareClick;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvUserName;

    /**
     * Arguments are positional, and bind passes them in this same order. Many share the ImageView
     * or TextView type, so a reordering would compile but wire the wrong views.
     */
    private QrcodeBinding(@NonNull LinearLayout rootView, @NonNull CardView cvQrcode, @NonNull CircleImageView ivCircle, @NonNull ImageView ivLogo, @NonNull ImageView ivQrcode, @NonNull ImageView ivQrcode2, @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout rlQrcode, @NonNull RelativeLayout rlQrcode2, @NonNull TextView tvPrintClick, @NonNull TextView tvSaveQrcode, @NonNull TextView tvShareClick, @NonNull TextView tvUserId, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.cvQrcode = cvQrcode;
        this.ivCircle = ivCircle;
        this.ivLogo = ivLogo;
        this.ivQrcode = ivQrcode;
        this.ivQrcode2 = ivQrcode2;
        this.llUserInfo = llUserInfo;
        this.rlQrcode = rlQrcode;
        this.rlQrcode2 = rlQrcode2;
        this.tvPrintClick = tvPrintClick;
        this.tvSaveQrcode = tvSaveQrcode;
        this.tvShareClick = tvShareClick;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the method returns the layout's root for bind instead of the
        // parent.
        View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrcodeBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Any null lookup breaks here with id naming the view, so the remaining lookups are
        // skipped.
        missingId: {
            id = R.id.cv_qrcode;
            CardView cvQrcode = ViewBindings.findChildViewById(rootView, id);
            if (cvQrcode == null) {
                break missingId;
            }

            id = R.id.iv_cirecle;
            CircleImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivCircle == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_qrcode;
            ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.iv_qrcode2;
            ImageView ivQrcode2 = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode2 == null) {
                break missingId;
            }

            id = R.id.ll_user_info;
            LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfo == null) {
                break missingId;
            }

            id = R.id.rl_qrcode;
            RelativeLayout rlQrcode = ViewBindings.findChildViewById(rootView, id);
            if (rlQrcode == null) {
                break missingId;
            }

            id = R.id.rl_qrcode2;
            RelativeLayout rlQrcode2 = ViewBindings.findChildViewById(rootView, id);
            if (rlQrcode2 == null) {
                break missingId;
            }

            id = R.id.tv_print_click;
            TextView tvPrintClick = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintClick == null) {
                break missingId;
            }

            id = R.id.tv_save_qrcode;
            TextView tvSaveQrcode = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveQrcode == null) {
                break missingId;
            }

            id = R.id.tv_share_click;
            TextView tvShareClick = ViewBindings.findChildViewById(rootView, id);
            if (tvShareClick == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A different root type throws ClassCastException
            // only after all thirteen lookups pass.
            return new QrcodeBinding((LinearLayout) rootView, cvQrcode, ivCircle, ivLogo, ivQrcode,
                    ivQrcode2, llUserInfo, rlQrcode, rlQrcode2, tvPrintClick, tvSaveQrcode,
                    tvShareClick, tvUserId, tvUserName);
        }
        // For example, if both iv_qrcode and tv_user_name are absent, iv_qrcode is checked first.
        // The message names the package:id/iv_qrcode resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
