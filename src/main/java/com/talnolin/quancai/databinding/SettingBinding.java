/*
 * Gives typed, final references to the views of the activity_setting layout, whose root is a
 * RelativeLayout. The inflate overloads build that layout and pass the root to bind. bind looks up
 * twenty-two required descendants in a fixed order, stops at the first one absent and reports it
 * by resource name; otherwise it hands all of them to the private constructor. Callers holding an
 * already inflated tree can call bind directly, and getRoot returns the root that bind received.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * No public field holds the root; it is reachable only through getRoot, and instances come only
 * from bind because the constructor is private.
 */
public final class SettingBinding implements android.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnExit;

    @NonNull
    public final Button btnTest;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivScore;

    @NonNull
    public final ImageView ivSwitchNotice;

    @NonNull
    public final RelativeLayout rlClearCache;

    @NonNull
    public final RelativeLayout rlDeleteAccount;

    @NonNull
    public final RelativeLayout rlScore;

    @NonNull
    public final RelativeLayout rlSwitchNotice;

    @NonNull
    public final RelativeLayout rlUpdateApp;

    @NonNull
    public final RelativeLayout rlUpdateOrSetPwd;

    /**
     * Typed as the SwitchButton library widget, so the view under sb_notice must be that class or
     * a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SwitchButton sbNotice;

    /**
     * Declared as an ImageView, as is its lookup in bind; the view under tv1 must be an ImageView
     * or that assignment throws ClassCastException.
     */
    @NonNull
    public final ImageView tv1;

    @NonNull
    public final TextView tvBuildInfo;

    @NonNull
    public final TextView tvCacheSize;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvCopyright;

    @NonNull
    public final TextView tvCopyrightVog;

    @NonNull
    public final TextView tvDownloadUrl;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvUpdateOrSetPwd;

    @NonNull
    public final TextView tvVersion;

    /**
     * Receives views already null-checked by bind. The parameter order must match the call in
     * bind, because several parameters share a type (seven RelativeLayouts, nine TextViews, four
     * ImageViews) and could be swapped without a compile error.
     */
    private SettingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExit,
                           @NonNull Button btnTest, @NonNull ImageView ivLogo,
                           @NonNull ImageView ivScore, @NonNull ImageView ivSwitchNotice,
                           @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlDeleteAccount,
                           @NonNull RelativeLayout rlScore, @NonNull RelativeLayout rlSwitchNotice,
                           @NonNull RelativeLayout rlUpdateApp, @NonNull RelativeLayout rlUpdateOrSetPwd,
                           @NonNull SwitchButton sbNotice, @NonNull ImageView tv1,
                           @NonNull TextView tvBuildInfo, @NonNull TextView tvCacheSize,
                           @NonNull TextView tvCompany, @NonNull TextView tvCopyright,
                           @NonNull TextView tvCopyrightVog, @NonNull TextView tvDownloadUrl,
                           @NonNull TextView tvScore, @NonNull TextView tvUpdateOrSetPwd,
                           @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.btnTest = btnTest;
        this.ivLogo = ivLogo;
        this.ivScore = ivScore;
        this.ivSwitchNotice = ivSwitchNotice;
        this.rlClearCache = rlClearCache;
        this.rlDeleteAccount = rlDeleteAccount;
        this.rlScore = rlScore;
        this.rlSwitchNotice = rlSwitchNotice;
        this.rlUpdateApp = rlUpdateApp;
        this.rlUpdateOrSetPwd = rlUpdateOrSetPwd;
        this.sbNotice = sbNotice;
        this.tv1 = tv1;
        this.tvBuildInfo = tvBuildInfo;
        this.tvCacheSize = tvCacheSize;
        this.tvCompany = tvCompany;
        this.tvCopyright = tvCopyright;
        this.tvCopyrightVog = tvCopyrightVog;
        this.tvDownloadUrl = tvDownloadUrl;
        this.tvScore = tvScore;
        this.tvUpdateOrSetPwd = tvUpdateOrSetPwd;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root; with
        // attachToParent true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any tree may be bound as long as rootView is a RelativeLayout with all twenty-two ids
     * beneath it. Lookup order decides which id is reported when several are missing: with both
     * btn_test and tv_version absent, the message names btn_test.
     */
    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.btn_exit;
            Button btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.btn_test;
            Button btnTest = ViewBindings.findChildViewById(rootView, id);
            if (btnTest == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_score;
            ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
            if (ivScore == null) {
                break missingId;
            }

            id = R.id.iv_switch_notice;
            ImageView ivSwitchNotice = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchNotice == null) {
                break missingId;
            }

            id = R.id.rl_clear_cache;
            RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
            if (rlClearCache == null) {
                break missingId;
            }

            id = R.id.rl_delete_account;
            RelativeLayout rlDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (rlDeleteAccount == null) {
                break missingId;
            }

            id = R.id.rl_score;
            RelativeLayout rlScore = ViewBindings.findChildViewById(rootView, id);
            if (rlScore == null) {
                break missingId;
            }

            id = R.id.rl_switch_notice;
            RelativeLayout rlSwitchNotice = ViewBindings.findChildViewById(rootView, id);
            if (rlSwitchNotice == null) {
                break missingId;
            }

            id = R.id.rl_update_app;
            RelativeLayout rlUpdateApp = ViewBindings.findChildViewById(rootView, id);
            if (rlUpdateApp == null) {
                break missingId;
            }

            id = R.id.rl_update_or_set_pwd;
            RelativeLayout rlUpdateOrSetPwd = ViewBindings.findChildViewById(rootView, id);
            if (rlUpdateOrSetPwd == null) {
                break missingId;
            }

            id = R.id.sb_notice;
            SwitchButton sbNotice = ViewBindings.findChildViewById(rootView, id);
            if (sbNotice == null) {
                break missingId;
            }

            id = R.id.tv1;
            ImageView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_build_info;
            TextView tvBuildInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBuildInfo == null) {
                break missingId;
            }

            id = R.id.tv_cache_size;
            TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCacheSize == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_copyright;
            TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyright == null) {
                break missingId;
            }

            id = R.id.tv_copyright_vog;
            TextView tvCopyrightVog = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyrightVog == null) {
                break missingId;
            }

            id = R.id.tv_download_url;
            TextView tvDownloadUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadUrl == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_update_or_set_pwd;
            TextView tvUpdateOrSetPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateOrSetPwd == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only here, after every lookup has passed, so a root
            // of another type surfaces as ClassCastException rather than as a missing-view error.
            return new SettingBinding((RelativeLayout) rootView, btnExit, btnTest, ivLogo, ivScore,
                    ivSwitchNotice, rlClearCache, rlDeleteAccount, rlScore, rlSwitchNotice,
                    rlUpdateApp, rlUpdateOrSetPwd, sbNotice, tv1, tvBuildInfo, tvCacheSize,
                    tvCompany, tvCopyright, tvCopyrightVog, tvDownloadUrl, tvScore,
                    tvUpdateOrSetPwd, tvVersion);
        }
        // Reached only through a break, with id left at the lookup that failed; getResourceName
        // gives its package:type/entry name, for example one ending in id/rl_score when rl_score
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws with that name instead of returning a binding that holds a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
