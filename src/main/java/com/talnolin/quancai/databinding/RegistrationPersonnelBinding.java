/*
 * Binds the views of R.layout.activity_registration_personnel, a LinearLayout root holding filter
 * inputs, date fields, status labels, action buttons and a SmartRefreshLayout with an
 * ExpandableListView. inflate inflates the layout and passes its root to bind. bind looks each
 * view up by id in a fixed order and builds the binding only when all of them exist; the first
 * missing id ends the search with a NullPointerException naming it. Several field names do not
 * follow their ids, so the id used in bind, not the field name, is what the layout must declare.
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
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RegistrationPersonnelBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so another root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnConfirmCancel;
    @NonNull
    public final Button btnConfirmExport;
    @NonNull
    public final EditText etPayrollCompany;
    /**
     * Bound to the id exlistview, not to an id derived from the field name.
     */
    @NonNull
    public final ExpandableListView expandableListView;
    @NonNull
    public final ImageView ivOnclick;
    @NonNull
    public final ImageView ivSearchPay;
    @NonNull
    public final LinearLayout llPayrollEndTime;
    @NonNull
    public final LinearLayout llTotal;
    @NonNull
    public final RelativeLayout rlEnrollmentStatus;
    /**
     * A third-party container view from the SmartRefresh library, bound to the id sRefreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvAdmission;
    @NonNull
    public final TextView tvDealtWith;
    @NonNull
    public final TextView tvEnrollmentStatus;
    @NonNull
    public final TextView tvNoWish;
    @NonNull
    public final TextView tvNotAccepted;
    @NonNull
    public final TextView tvPayrollEndTime;
    @NonNull
    public final TextView tvPayrollStartTime;
    /**
     * Bound to the id view_center, so the layout must declare that id on a TextView; a view of
     * another class under that id throws ClassCastException in bind.
     */
    @NonNull
    public final TextView tvViewCenter;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private RegistrationPersonnelBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull Button btnConfirmCancel, @NonNull Button btnConfirmExport, @NonNull EditText etPayrollCompany, @NonNull ExpandableListView expandableListView, @NonNull ImageView ivOnclick, @NonNull ImageView ivSearchPay, @NonNull LinearLayout llPayrollEndTime, @NonNull LinearLayout llTotal, @NonNull RelativeLayout rlEnrollmentStatus, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAdmission, @NonNull TextView tvDealtWith, @NonNull TextView tvEnrollmentStatus, @NonNull TextView tvNoWish, @NonNull TextView tvNotAccepted, @NonNull TextView tvPayrollEndTime, @NonNull TextView tvPayrollStartTime, @NonNull TextView tvViewCenter) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnConfirmCancel = btnConfirmCancel;
        this.btnConfirmExport = btnConfirmExport;
        this.etPayrollCompany = etPayrollCompany;
        this.expandableListView = expandableListView;
        this.ivOnclick = ivOnclick;
        this.ivSearchPay = ivSearchPay;
        this.llPayrollEndTime = llPayrollEndTime;
        this.llTotal = llTotal;
        this.rlEnrollmentStatus = rlEnrollmentStatus;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvAdmission = tvAdmission;
        this.tvDealtWith = tvDealtWith;
        this.tvEnrollmentStatus = tvEnrollmentStatus;
        this.tvNoWish = tvNoWish;
        this.tvNotAccepted = tvNotAccepted;
        this.tvPayrollEndTime = tvPayrollEndTime;
        this.tvPayrollStartTime = tvPayrollStartTime;
        this.tvViewCenter = tvViewCenter;
    }

    /**
     * The covariant LinearLayout return type lets callers use LinearLayout methods on the root
     * without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegistrationPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must not be null, because addView is called on it
     * after inflation.
     */
    @NonNull
    public static RegistrationPersonnelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is the layout's own top view; with attach set to
        // true it would return the parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_registration_personnel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistrationPersonnelBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // On any break, control leaves the block with id set to the failed lookup; a successful
        // pass returns from inside the block.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // Matched exactly as declared, including the capital letters in btn_Confirm_cancel,
            // even though the field name is plain camel case.
            id = R.id.btn_Confirm_cancel;
            Button btnConfirmCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmCancel == null) {
                break missingId;
            }

            id = R.id.btn_Confirm_export;
            Button btnConfirmExport = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmExport == null) {
                break missingId;
            }

            id = R.id.et_Payroll_company;
            EditText etPayrollCompany = ViewBindings.findChildViewById(rootView, id);
            if (etPayrollCompany == null) {
                break missingId;
            }

            id = R.id.exlistview;
            ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
            if (expandableListView == null) {
                break missingId;
            }

            id = R.id.iv_onclick;
            ImageView ivOnclick = ViewBindings.findChildViewById(rootView, id);
            if (ivOnclick == null) {
                break missingId;
            }

            id = R.id.iv_search_pay;
            ImageView ivSearchPay = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchPay == null) {
                break missingId;
            }

            id = R.id.ll_Payroll_endTime;
            LinearLayout llPayrollEndTime = ViewBindings.findChildViewById(rootView, id);
            if (llPayrollEndTime == null) {
                break missingId;
            }

            id = R.id.ll_total;
            LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
            if (llTotal == null) {
                break missingId;
            }

            id = R.id.rl_enrollment_status;
            RelativeLayout rlEnrollmentStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlEnrollmentStatus == null) {
                break missingId;
            }

            // findChildViewById is generic, so its result is cast to SmartRefreshLayout at this
            // assignment; a different view under sRefreshLayout fails with ClassCastException
            // rather than being reported as missing.
            id = R.id.sRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_Admission;
            TextView tvAdmission = ViewBindings.findChildViewById(rootView, id);
            if (tvAdmission == null) {
                break missingId;
            }

            id = R.id.tv_dealt_with;
            TextView tvDealtWith = ViewBindings.findChildViewById(rootView, id);
            if (tvDealtWith == null) {
                break missingId;
            }

            id = R.id.tv_enrollment_status;
            TextView tvEnrollmentStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvEnrollmentStatus == null) {
                break missingId;
            }

            id = R.id.tv_No_wish;
            TextView tvNoWish = ViewBindings.findChildViewById(rootView, id);
            if (tvNoWish == null) {
                break missingId;
            }

            id = R.id.tv_Not_accepted;
            TextView tvNotAccepted = ViewBindings.findChildViewById(rootView, id);
            if (tvNotAccepted == null) {
                break missingId;
            }

            id = R.id.tv_Payroll_endTime;
            TextView tvPayrollEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayrollEndTime == null) {
                break missingId;
            }

            id = R.id.tv_Payroll_startTime;
            TextView tvPayrollStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayrollStartTime == null) {
                break missingId;
            }

            // Lookup order decides the message: with both iv_onclick and view_center absent, only
            // iv_onclick is named.
            id = R.id.view_center;
            TextView tvViewCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvViewCenter == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, after all lookups; each argument has already
            // been checked for null above.
            return new RegistrationPersonnelBinding((LinearLayout) rootView, btnConfirm,
                    btnConfirmCancel, btnConfirmExport, etPayrollCompany, expandableListView,
                    ivOnclick, ivSearchPay, llPayrollEndTime, llTotal, rlEnrollmentStatus,
                    smartRefreshLayout, tvAdmission, tvDealtWith, tvEnrollmentStatus, tvNoWish,
                    tvNotAccepted, tvPayrollEndTime, tvPayrollStartTime, tvViewCenter);
        }
        // getResourceName gives the package:type/name form of the failed id, such as
        // com.talnolin.quancai:id/ll_total, which the exception message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
