/*
 * Binds the views of R.layout.activity_pay_detailed, whose root is a LinearLayout holding a
 * RecyclerView and a row of detail TextViews. inflate inflates the layout without letting the
 * inflater attach it, optionally adds it to the parent by hand, and calls bind. bind resolves each
 * view by id in a fixed order; the first one that is absent stops the search and is reported by
 * resource name in a NullPointerException.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class PayDetailedBinding implements ViewBinding {
    /**
     * Exposed through getRoot with its LinearLayout type; bind casts the passed view to
     * LinearLayout, so another root type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The support-library RecyclerView; the binding only references it, and setting an adapter and
     * layout manager is left to the caller.
     */
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvDetailsCompany;
    @NonNull
    public final TextView tvDetailsCompanyNote;
    @NonNull
    public final TextView tvDetailsInsertDate;
    @NonNull
    public final TextView tvDetailsMoney;
    @NonNull
    public final TextView tvDetailsTakeHomePay;

    private PayDetailedBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull TextView tvDetailsCompany, @NonNull TextView tvDetailsCompanyNote, @NonNull TextView tvDetailsInsertDate, @NonNull TextView tvDetailsMoney, @NonNull TextView tvDetailsTakeHomePay) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvDetailsCompany = tvDetailsCompany;
        this.tvDetailsCompanyNote = tvDetailsCompanyNote;
        this.tvDetailsInsertDate = tvDetailsInsertDate;
        this.tvDetailsMoney = tvDetailsMoney;
        this.tvDetailsTakeHomePay = tvDetailsTakeHomePay;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root LayoutParams for that parent while attach stays false,
        // so bind receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_pay_detailed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayDetailedBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_details_company;
            TextView tvDetailsCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsCompany == null) {
                break missingId;
            }

            // Ids are matched exactly as declared, mixed case included: the field drops the
            // underscore, but the lookup uses tv_details_companyNote.
            id = R.id.tv_details_companyNote;
            TextView tvDetailsCompanyNote = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsCompanyNote == null) {
                break missingId;
            }

            id = R.id.tv_details_InsertDate;
            TextView tvDetailsInsertDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsInsertDate == null) {
                break missingId;
            }

            id = R.id.tv_details_money;
            TextView tvDetailsMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsMoney == null) {
                break missingId;
            }

            id = R.id.tv_details_takeHomePay;
            TextView tvDetailsTakeHomePay = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsTakeHomePay == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, so each constructor argument is
            // non-null.
            return new PayDetailedBinding((LinearLayout) rootView, rvList, tvDetailsCompany,
                    tvDetailsCompanyNote, tvDetailsInsertDate, tvDetailsMoney, tvDetailsTakeHomePay);
        }
        // id holds the first failed lookup, for example tv_details_money when only that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
