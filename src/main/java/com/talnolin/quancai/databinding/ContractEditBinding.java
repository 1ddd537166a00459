/*
 * Gives typed access to the views of the contract edit layout, so callers need no findViewById
 * calls of their own. Both inflate overloads inflate R.layout.activity_contract_edit and pass the
 * result to bind. bind resolves each child view by id in a fixed order and hands them, with the
 * root, to the private constructor. Callers may also call bind directly on a view tree they
 * inflated themselves. Every public field is final and set once in the constructor, so a binding
 * that bind returns holds a reference for each of them. The root must be a RelativeLayout, because
 * getRoot and the rlContainer field both expose that same object.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ContractEditBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
     * with its concrete RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etCompanyAddress;
    @NonNull
    public final EditText etCompanyName;
    @NonNull
    public final EditText etContractName;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioGroup rgContractNatureType;
    @NonNull
    public final RelativeLayout rlCompanyAddress;
    @NonNull
    public final RelativeLayout rlCompanyName;
    @NonNull
    public final RelativeLayout rlContractContent;
    @NonNull
    public final RelativeLayout rlContractName;
    @NonNull
    public final RelativeLayout rlContractNature;
    @NonNull
    public final RelativeLayout rlContractPeriod;
    @NonNull
    public final RelativeLayout rlTrialPeriod;
    @NonNull
    public final RelativeLayout rlUseRightSetting;
    /**
     * Not looked up by id: bind assigns the root view itself here, so rlContainer and getRoot()
     * refer to one object.
     */
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvCompanyAddressTitle;
    @NonNull
    public final TextView tvCompanyNameTitle;
    @NonNull
    public final TextView tvContractContent;
    @NonNull
    public final TextView tvContractContentTitle;
    @NonNull
    public final TextView tvContractNameTitle;
    @NonNull
    public final TextView tvContractNatureTitle;
    @NonNull
    public final TextView tvContractPeriodEnd;
    @NonNull
    public final TextView tvContractPeriodStart;
    @NonNull
    public final TextView tvContractPeriodTitle;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvTrialPeriod;
    @NonNull
    public final TextView tvTrialPeriodTitle;
    @NonNull
    public final TextView tvUseRightSetting;
    @NonNull
    public final TextView tvUseRightSettingTitle;

    /**
     * Private, so bind is the only path that builds a binding, and every argument has already
     * passed its null check by the time it is stored here.
     */
    private ContractEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext, @NonNull EditText etCompanyAddress, @NonNull EditText etCompanyName, @NonNull EditText etContractName, @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rgContractNatureType, @NonNull RelativeLayout rlCompanyAddress, @NonNull RelativeLayout rlCompanyName, @NonNull RelativeLayout rlContractContent, @NonNull RelativeLayout rlContractName, @NonNull RelativeLayout rlContractNature, @NonNull RelativeLayout rlContractPeriod, @NonNull RelativeLayout rlTrialPeriod, @NonNull RelativeLayout rlUseRightSetting, @NonNull RelativeLayout rlContainer, @NonNull TextView tvCompanyAddressTitle, @NonNull TextView tvCompanyNameTitle, @NonNull TextView tvContractContent, @NonNull TextView tvContractContentTitle, @NonNull TextView tvContractNameTitle, @NonNull TextView tvContractNatureTitle, @NonNull TextView tvContractPeriodEnd, @NonNull TextView tvContractPeriodStart, @NonNull TextView tvContractPeriodTitle, @NonNull TextView tvLine, @NonNull TextView tvTrialPeriod, @NonNull TextView tvTrialPeriodTitle, @NonNull TextView tvUseRightSetting, @NonNull TextView tvUseRightSettingTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etCompanyAddress = etCompanyAddress;
        this.etCompanyName = etCompanyName;
        this.etContractName = etContractName;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rgContractNatureType = rgContractNatureType;
        this.rlCompanyAddress = rlCompanyAddress;
        this.rlCompanyName = rlCompanyName;
        this.rlContractContent = rlContractContent;
        this.rlContractName = rlContractName;
        this.rlContractNature = rlContractNature;
        this.rlContractPeriod = rlContractPeriod;
        this.rlTrialPeriod = rlTrialPeriod;
        this.rlUseRightSetting = rlUseRightSetting;
        this.rlContainer = rlContainer;
        this.tvCompanyAddressTitle = tvCompanyAddressTitle;
        this.tvCompanyNameTitle = tvCompanyNameTitle;
        this.tvContractContent = tvContractContent;
        this.tvContractContentTitle = tvContractContentTitle;
        this.tvContractNameTitle = tvContractNameTitle;
        this.tvContractNatureTitle = tvContractNatureTitle;
        this.tvContractPeriodEnd = tvContractPeriodEnd;
        this.tvContractPeriodStart = tvContractPeriodStart;
        this.tvContractPeriodTitle = tvContractPeriodTitle;
        this.tvLine = tvLine;
        this.tvTrialPeriod = tvTrialPeriod;
        this.tvTrialPeriodTitle = tvTrialPeriodTitle;
        this.tvUseRightSetting = tvUseRightSetting;
        this.tvUseRightSettingTitle = tvUseRightSettingTitle;
    }

    /**
     * Implements the ViewBinding contract; the covariant RelativeLayout return type spares callers
     * a cast when they need RelativeLayout-specific calls on the root.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for a layout that is not placed in a container at inflation time; it delegates with
     * a null parent and attachToParent false, so the root gets no LayoutParams from a parent.
     */
    @NonNull
    public static ContractEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; when attachToParent is true the parent must not be null,
     * because addView is called on it.
     */
    @NonNull
    public static ContractEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that the root's layout_* attributes become LayoutParams for that
        // parent type, but attaching is always false here. With attach set to true, LayoutInflater
        // would return the parent instead of the layout root, and bind would then receive the
        // wrong view.
        View root = inflater.inflate(R.layout.activity_contract_edit, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the layout's own top view,
            // which is what bind expects.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding over an existing view tree. The view passed in must be the layout's root
     * RelativeLayout; a root of another type fails with ClassCastException, not with the
     * missing-view exception below.
     */
    @NonNull
    public static ContractEditBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Each break jumps past this block with id still set to the lookup that failed, which is
        // why id is reassigned before every lookup.
        missingId: {
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment; a view that has this id but another class throws ClassCastException here
            // instead of being reported as missing.
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // The order of these lookups decides which id is reported: if both et_company_address
            // and tv_line were absent, only et_company_address would appear in the message,
            // because the block stops at the first null.
            id = R.id.et_company_address;
            EditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyAddress == null) {
                break missingId;
            }

            id = R.id.et_company_name;
            EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyName == null) {
                break missingId;
            }

            id = R.id.et_contract_name;
            EditText etContractName = ViewBindings.findChildViewById(rootView, id);
            if (etContractName == null) {
                break missingId;
            }

            id = R.id.rb_1;
            RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb_2;
            RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }

            // The group and the two radio buttons are each looked up under the root on their own,
            // so bind does not check that rb_1 and rb_2 sit inside rg_contract_nature_type.
            id = R.id.rg_contract_nature_type;
            RadioGroup rgContractNatureType = ViewBindings.findChildViewById(rootView, id);
            if (rgContractNatureType == null) {
                break missingId;
            }

            id = R.id.rl_company_address;
            RelativeLayout rlCompanyAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlCompanyAddress == null) {
                break missingId;
            }

            id = R.id.rl_company_name;
            RelativeLayout rlCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (rlCompanyName == null) {
                break missingId;
            }

            id = R.id.rl_contract_content;
            RelativeLayout rlContractContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContractContent == null) {
                break missingId;
            }

            id = R.id.rl_contract_name;
            RelativeLayout rlContractName = ViewBindings.findChildViewById(rootView, id);
            if (rlContractName == null) {
                break missingId;
            }

            id = R.id.rl_contract_nature;
            RelativeLayout rlContractNature = ViewBindings.findChildViewById(rootView, id);
            if (rlContractNature == null) {
                break missingId;
            }

            id = R.id.rl_contract_period;
            RelativeLayout rlContractPeriod = ViewBindings.findChildViewById(rootView, id);
            if (rlContractPeriod == null) {
                break missingId;
            }

            id = R.id.rl_trial_period;
            RelativeLayout rlTrialPeriod = ViewBindings.findChildViewById(rootView, id);
            if (rlTrialPeriod == null) {
                break missingId;
            }

            id = R.id.rl_use_right_setting;
            RelativeLayout rlUseRightSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlUseRightSetting == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the root is another view type, and it runs
            // before the TextView lookups that follow.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.tv_company_address_title;
            TextView tvCompanyAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_company_name_title;
            TextView tvCompanyNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_contract_content;
            TextView tvContractContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContractContent == null) {
                break missingId;
            }

            id = R.id.tv_contract_content_title;
            TextView tvContractContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContractContentTitle == null) {
                break missingId;
            }

            id = R.id.tv_contract_name_title;
            TextView tvContractNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContractNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_contract_nature_title;
            TextView tvContractNatureTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContractNatureTitle == null) {
                break missingId;
            }

            id = R.id.tv_contract_period_end;
            TextView tvContractPeriodEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvContractPeriodEnd == null) {
                break missingId;
            }

            id = R.id.tv_contract_period_start;
            TextView tvContractPeriodStart = ViewBindings.findChildViewById(rootView, id);
            if (tvContractPeriodStart == null) {
                break missingId;
            }

            id = R.id.tv_contract_period_title;
            TextView tvContractPeriodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContractPeriodTitle == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_trial_period;
            TextView tvTrialPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvTrialPeriod == null) {
                break missingId;
            }

            id = R.id.tv_trial_period_title;
            TextView tvTrialPeriodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTrialPeriodTitle == null) {
                break missingId;
            }

            id = R.id.tv_use_right_setting;
            TextView tvUseRightSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvUseRightSetting == null) {
                break missingId;
            }

            id = R.id.tv_use_right_setting_title;
            TextView tvUseRightSettingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUseRightSettingTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again for the rootView
            // parameter, so rootView and rlContainer receive the same object.
            return new ContractEditBinding((RelativeLayout) rootView, btnNext, etCompanyAddress,
                    etCompanyName, etContractName, rb1, rb2, rgContractNatureType,
                    rlCompanyAddress, rlCompanyName, rlContractContent, rlContractName,
                    rlContractNature, rlContractPeriod, rlTrialPeriod, rlUseRightSetting,
                    rlContainer, tvCompanyAddressTitle, tvCompanyNameTitle, tvContractContent,
                    tvContractContentTitle, tvContractNameTitle, tvContractNatureTitle,
                    tvContractPeriodEnd, tvContractPeriodStart, tvContractPeriodTitle, tvLine,
                    tvTrialPeriod, tvTrialPeriodTitle, tvUseRightSetting, tvUseRightSettingTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, for example com.talnolin.quancai:id/btn_next.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, for example "Missing required view with ID:
        // com.talnolin.quancai:id/tv_line", so the view that is absent from the layout can be
        // found directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
