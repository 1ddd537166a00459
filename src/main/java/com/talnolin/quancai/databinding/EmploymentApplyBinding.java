/*
 * Wraps one inflated activity_employment_apply layout and exposes its bank-detail fields,
 * agreement checkbox, org-form radio buttons and other views as typed final fields, so callers
 * need no repeated findViewById calls or casts. Both inflate overloads funnel into bind, which
 * looks up every required id under the given root and passes the views to the private constructor.
 * A binding is built only when every lookup succeeds, so no field is ever null. Callers hold the
 * binding, use getRoot for the content view, and read fields directly; the class keeps no other
 * state after construction.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * Holds references only; it neither owns nor changes the views, so their state lives in the view
 * tree and the binding shares it with any other code that looks them up.
 */
public final class EmploymentApplyBinding implements ViewBinding {
    @NonNull
    public final Button btnNext;

    @NonNull
    public final CheckBox cbSel;

    @NonNull
    public final EditText etBankAddress;

    @NonNull
    public final EditText etBankNumber;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final LinearLayout llBankAddress;

    @NonNull
    public final LinearLayout llBankName;

    @NonNull
    public final LinearLayout llBankNumber;

    @NonNull
    public final LinearLayout llBankUsername;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llIdcardAuth;

    @NonNull
    public final LinearLayout llIdcardAuth2;

    @NonNull
    public final LinearLayout llIndustry;

    @NonNull
    public final LinearLayout llOrgForm;

    @NonNull
    public final LinearLayout llProject;

    @NonNull
    public final RadioButton rbLeft;

    @NonNull
    public final RadioButton rbRight;

    @NonNull
    public final RadioGroup rgOrgForm;

    /**
     * Refers to the same object as root, because bind takes it from rootView by a cast rather than
     * by an id lookup.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankUsername;

    @NonNull
    public final TextView tvIdcardAuth;

    @NonNull
    public final TextView tvIdcardAuth2;

    @NonNull
    public final TextView tvIndustry;

    @NonNull
    public final TextView tvProject;

    @NonNull
    public final View viewLine;

    /**
     * Kept apart from rlRoot so getRoot can satisfy ViewBinding; both point at the layout's
     * top-level RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    private EmploymentApplyBinding(@NonNull RelativeLayout root, @NonNull Button btnNext,
            @NonNull CheckBox cbSel, @NonNull EditText etBankAddress,
            @NonNull EditText etBankNumber, @NonNull LinearLayout llAgreement,
            @NonNull LinearLayout llBankAddress, @NonNull LinearLayout llBankName,
            @NonNull LinearLayout llBankNumber, @NonNull LinearLayout llBankUsername,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llIdcardAuth,
            @NonNull LinearLayout llIdcardAuth2, @NonNull LinearLayout llIndustry,
            @NonNull LinearLayout llOrgForm, @NonNull LinearLayout llProject,
            @NonNull RadioButton rbLeft, @NonNull RadioButton rbRight,
            @NonNull RadioGroup rgOrgForm, @NonNull RelativeLayout rlRoot,
            @NonNull TextView tvAgreement, @NonNull TextView tvBankName,
            @NonNull TextView tvBankUsername, @NonNull TextView tvIdcardAuth,
            @NonNull TextView tvIdcardAuth2, @NonNull TextView tvIndustry,
            @NonNull TextView tvProject, @NonNull View viewLine) {
        this.root = root;
        this.btnNext = btnNext;
        this.cbSel = cbSel;
        this.etBankAddress = etBankAddress;
        this.etBankNumber = etBankNumber;
        this.llAgreement = llAgreement;
        this.llBankAddress = llBankAddress;
        this.llBankName = llBankName;
        this.llBankNumber = llBankNumber;
        this.llBankUsername = llBankUsername;
        this.llBottom = llBottom;
        this.llIdcardAuth = llIdcardAuth;
        this.llIdcardAuth2 = llIdcardAuth2;
        this.llIndustry = llIndustry;
        this.llOrgForm = llOrgForm;
        this.llProject = llProject;
        this.rbLeft = rbLeft;
        this.rbRight = rbRight;
        this.rgOrgForm = rgOrgForm;
        this.rlRoot = rlRoot;
        this.tvAgreement = tvAgreement;
        this.tvBankName = tvBankName;
        this.tvBankUsername = tvBankUsername;
        this.tvIdcardAuth = tvIdcardAuth;
        this.tvIdcardAuth2 = tvIdcardAuth2;
        this.tvIndustry = tvIndustry;
        this.tvProject = tvProject;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Shortcut for a detached view: no parent and no attach, so the root gets no layout params
     * from a parent and must be added to a container or set as content by the caller.
     */
    @NonNull
    public static EmploymentApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced for addView.
     */
    @NonNull
    public static EmploymentApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching so the inflater returns the layout root itself rather
        // than the parent, which is what bind needs to search.
        View root = inflater.inflate(R.layout.activity_employment_apply, parent, false);
        // Attaching here by hand, after inflation with parent still supplying layout params, gives
        // the same result as inflating with attach set to true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also wrap a view inflated elsewhere, such as one from setContentView, as long as it
     * carries the same ids and its root is a RelativeLayout; otherwise the cast below throws
     * ClassCastException.
     */
    @NonNull
    public static EmploymentApplyBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so that, after a break, the failure message names
        // exactly the view that was not found.
        int id;
        // Any break jumps past the return to the throw below; the order of lookups sets which id
        // is reported when several are absent, for example with both cb_sel and tv_project gone
        // only cb_sel is named.
        missingId: {
            // Each step sets id first and then looks it up, so id always matches the view being
            // tested when the null check breaks out.
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, R.id.btn_next);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cb_sel;
            CheckBox cbSel = ViewBindings.findChildViewById(rootView, R.id.cb_sel);
            if (cbSel == null) {
                break missingId;
            }

            id = R.id.et_bank_address;
            EditText etBankAddress = ViewBindings.findChildViewById(rootView, R.id.et_bank_address);
            if (etBankAddress == null) {
                break missingId;
            }

            id = R.id.et_bank_number;
            EditText etBankNumber = ViewBindings.findChildViewById(rootView, R.id.et_bank_number);
            if (etBankNumber == null) {
                break missingId;
            }

            id = R.id.ll_agreement;
            LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, R.id.ll_agreement);
            if (llAgreement == null) {
                break missingId;
            }

            id = R.id.ll_bank_address;
            LinearLayout llBankAddress = ViewBindings.findChildViewById(rootView, R.id.ll_bank_address);
            if (llBankAddress == null) {
                break missingId;
            }

            id = R.id.ll_bank_name;
            LinearLayout llBankName = ViewBindings.findChildViewById(rootView, R.id.ll_bank_name);
            if (llBankName == null) {
                break missingId;
            }

            id = R.id.ll_bank_number;
            LinearLayout llBankNumber = ViewBindings.findChildViewById(rootView, R.id.ll_bank_number);
            if (llBankNumber == null) {
                break missingId;
            }

            id = R.id.ll_bank_username;
            LinearLayout llBankUsername = ViewBindings.findChildViewById(rootView, R.id.ll_bank_username);
            if (llBankUsername == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_idcard_auth;
            LinearLayout llIdcardAuth = ViewBindings.findChildViewById(rootView, R.id.ll_idcard_auth);
            if (llIdcardAuth == null) {
                break missingId;
            }

            id = R.id.ll_idcard_auth2;
            LinearLayout llIdcardAuth2 = ViewBindings.findChildViewById(rootView, R.id.ll_idcard_auth2);
            if (llIdcardAuth2 == null) {
                break missingId;
            }

            id = R.id.ll_industry;
            LinearLayout llIndustry = ViewBindings.findChildViewById(rootView, R.id.ll_industry);
            if (llIndustry == null) {
                break missingId;
            }

            id = R.id.ll_org_form;
            LinearLayout llOrgForm = ViewBindings.findChildViewById(rootView, R.id.ll_org_form);
            if (llOrgForm == null) {
                break missingId;
            }

            id = R.id.ll_project;
            LinearLayout llProject = ViewBindings.findChildViewById(rootView, R.id.ll_project);
            if (llProject == null) {
                break missingId;
            }

            id = R.id.rb_left;
            RadioButton rbLeft = ViewBindings.findChildViewById(rootView, R.id.rb_left);
            if (rbLeft == null) {
                break missingId;
            }

            id = R.id.rb_right;
            RadioButton rbRight = ViewBindings.findChildViewById(rootView, R.id.rb_right);
            if (rbRight == null) {
                break missingId;
            }

            id = R.id.rg_org_form;
            RadioGroup rgOrgForm = ViewBindings.findChildViewById(rootView, R.id.rg_org_form);
            if (rgOrgForm == null) {
                break missingId;
            }

            // No lookup or null check for the root itself: rootView was passed in as non-null, so
            // only its type can fail.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, R.id.tv_agreement);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, R.id.tv_bank_name);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_bank_username;
            TextView tvBankUsername = ViewBindings.findChildViewById(rootView, R.id.tv_bank_username);
            if (tvBankUsername == null) {
                break missingId;
            }

            id = R.id.tv_idcard_auth;
            TextView tvIdcardAuth = ViewBindings.findChildViewById(rootView, R.id.tv_idcard_auth);
            if (tvIdcardAuth == null) {
                break missingId;
            }

            id = R.id.tv_idcard_auth2;
            TextView tvIdcardAuth2 = ViewBindings.findChildViewById(rootView, R.id.tv_idcard_auth2);
            if (tvIdcardAuth2 == null) {
                break missingId;
            }

            id = R.id.tv_industry;
            TextView tvIndustry = ViewBindings.findChildViewById(rootView, R.id.tv_industry);
            if (tvIndustry == null) {
                break missingId;
            }

            id = R.id.tv_project;
            TextView tvProject = ViewBindings.findChildViewById(rootView, R.id.tv_project);
            if (tvProject == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the same rootView is passed twice,
            // once as the root and once as rlRoot.
            return new EmploymentApplyBinding((RelativeLayout) rootView, btnNext, cbSel,
                    etBankAddress, etBankNumber, llAgreement, llBankAddress, llBankName,
                    llBankNumber, llBankUsername, llBottom, llIdcardAuth, llIdcardAuth2, llIndustry,
                    llOrgForm, llProject, rbLeft, rbRight, rgOrgForm, rlRoot, tvAgreement,
                    tvBankName, tvBankUsername, tvIdcardAuth, tvIdcardAuth2, tvIndustry, tvProject,
                    viewLine);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message is
        // readable, e.g. a missing et_bank_number reports that entry rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so a layout without a required view fails at bind time,
        // not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
