/*
 * Ties the views of the activity_login2 layout to typed fields. inflate builds the layout and
 * passes its root to bind, which finds seventeen children by id in a fixed order and calls the
 * private constructor only when all of them are present. The child under R.id.appBarView is
 * wrapped in an IncludeTitleBinding, and the two ClearEditTextView fields are found by the same
 * generic lookup as the platform widgets. The first missing child stops the search and is reported
 * by name in a NullPointerException, so callers get either a complete binding or no binding at
 * all.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.ClearEditTextView;

/**
 * Returned instances come only from bind, so code holding one may use every public field without
 * null checks.
 */
public final class LoginBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Built by IncludeTitleBinding.bind from the view found under R.id.appBarView, before any
     * other child is looked up.
     */
    @NonNull
    public final IncludeTitleBinding appBarView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final CheckBox cbSel;

    /**
     * ViewBindings.findChildViewById is generic, so this project widget is typed by the assignment
     * alone; a view of another class under R.id.et_number fails with ClassCastException.
     */
    @NonNull
    public final ClearEditTextView etNumber;

    @NonNull
    public final ClearEditTextView etPwd;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llMainView;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvAgreement2;

    @NonNull
    public final TextView tvBuildInfo;

    @NonNull
    public final TextView tvCopyright;

    @NonNull
    public final TextView tvForgotPwd;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTextTitle;

    /**
     * Private, so the all-non-null rule is kept by routing every construction through bind.
     */
    private LoginBinding(@NonNull RelativeLayout rootView,
                         @NonNull IncludeTitleBinding appBarView,
                         @NonNull Button btnNext,
                         @NonNull CheckBox cbSel,
                         @NonNull ClearEditTextView etNumber,
                         @NonNull ClearEditTextView etPwd,
                         @NonNull ImageView ivLogo,
                         @NonNull ImageView ivTop,
                         @NonNull LinearLayout llBottom,
                         @NonNull LinearLayout llMainView,
                         @NonNull TextView tvAgreement,
                         @NonNull TextView tvAgreement2,
                         @NonNull TextView tvBuildInfo,
                         @NonNull TextView tvCopyright,
                         @NonNull TextView tvForgotPwd,
                         @NonNull TextView tvLogin,
                         @NonNull TextView tvText,
                         @NonNull TextView tvTextTitle) {
        this.rootView = rootView;
        this.appBarView = appBarView;
        this.btnNext = btnNext;
        this.cbSel = cbSel;
        this.etNumber = etNumber;
        this.etPwd = etPwd;
        this.ivLogo = ivLogo;
        this.ivTop = ivTop;
        this.llBottom = llBottom;
        this.llMainView = llMainView;
        this.tvAgreement = tvAgreement;
        this.tvAgreement2 = tvAgreement2;
        this.tvBuildInfo = tvBuildInfo;
        this.tvCopyright = tvCopyright;
        this.tvForgotPwd = tvForgotPwd;
        this.tvLogin = tvLogin;
        this.tvText = tvText;
        this.tvTextTitle = tvTextTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root the parent's layout
        // params while leaving the add to the step below; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child throws even though the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        // id holds the first required child that could not be found
        int id;
        // The block only groups the nested lookups; each failing check falls out of it to the
        // throw with id still set to the lookup that failed.
        missingId:
        {
            // id is assigned before each lookup, so at any failure it names the view just searched
            // for.
            id = R.id.appBarView;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView != null) {
                // The nested binding is built before btn_next is looked up, so it already exists
                // when a later child turns out to be missing.
                IncludeTitleBinding appBarViewBinding = IncludeTitleBinding.bind(appBarView);
                id = R.id.btn_next;
                Button btnNext = ViewBindings.findChildViewById(rootView, id);
                if (btnNext != null) {
                    id = R.id.cb_sel;
                    CheckBox cbSel = ViewBindings.findChildViewById(rootView, id);
                    if (cbSel != null) {
                        id = R.id.et_number;
                        ClearEditTextView etNumber = ViewBindings.findChildViewById(rootView, id);
                        if (etNumber != null) {
                            id = R.id.et_pwd;
                            ClearEditTextView etPwd = ViewBindings.findChildViewById(rootView, id);
                            if (etPwd != null) {
                                id = R.id.iv_logo;
                                ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
                                if (ivLogo != null) {
                                    id = R.id.iv_top;
                                    ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
                                    if (ivTop != null) {
                                        // For example, if ll_bottom is missing, the seven lookups
                                        // before it succeeded, id is R.id.ll_bottom at the throw,
                                        // and the message names ll_bottom.
                                        id = R.id.ll_bottom;
                                        LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
                                        if (llBottom != null) {
                                            id = R.id.ll_main_view;
                                            LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
                                            if (llMainView != null) {
                                                // The two agreement TextViews are separate ids,
                                                // tv_agreement and tv_agreement2, each checked on
                                                // its own.
                                                id = R.id.tv_agreement;
                                                TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
                                                if (tvAgreement != null) {
                                                    id = R.id.tv_agreement2;
                                                    TextView tvAgreement2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvAgreement2 != null) {
                                                        id = R.id.tv_build_info;
                                                        TextView tvBuildInfo = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvBuildInfo != null) {
                                                            id = R.id.tv_copyright;
                                                            TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvCopyright != null) {
                                                                id = R.id.tv_forgot_pwd;
                                                                TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvForgotPwd != null) {
                                                                    id = R.id.tv_login;
                                                                    TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvLogin != null) {
                                                                        id = R.id.tv_text;
                                                                        TextView tvText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvText != null) {
                                                                            // This is the last of the seventeen lookups; only
                                                                            // when it succeeds does control reach the
                                                                            // constructor.
                                                                            id = R.id.tv_text_title;
                                                                            TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvTextTitle != null) {
                                                                                // The cast requires the root to be a RelativeLayout,
                                                                                // matching getRoot's return type; any other root
                                                                                // throws ClassCastException.
                                                                                return new LoginBinding((RelativeLayout) rootView, appBarViewBinding, btnNext, cbSel, etNumber, etPwd, ivLogo, ivTop, llBottom, llMainView, tvAgreement, tvAgreement2, tvBuildInfo, tvCopyright, tvForgotPwd, tvLogin, tvText,
                                                                                  tvTextTitle);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's qualified package:type/entry name, so the message names
        // the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
