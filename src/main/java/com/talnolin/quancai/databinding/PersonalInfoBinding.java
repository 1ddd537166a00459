/*
 * Binds the activity_personal_info layout, a form made of text inputs, a header image,
 * clickable-looking rows, a gender radio group and value labels, to typed references. inflate
 * builds the tree and hands it to bind. bind resolves twenty-six child views by ID, one after
 * another, and throws at the first ID not found, naming it. The root itself becomes both rootView
 * and rootLayout. Only when every lookup succeeds does the private constructor store all
 * references, and they never change after that.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class PersonalInfoBinding implements android.viewbinding.ViewBinding {
    /**
     * Returned by getRoot. bind stores the same object in rootLayout as well.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Five EditText fields, etAnnualIncome through etName, each found by its own ID. Like every
     * field here, each is fixed at construction and never null.
     */
    @NonNull
    public final EditText etAnnualIncome;

    @NonNull
    public final EditText etLicenseNumber;

    @NonNull
    public final EditText etMailbox;

    @NonNull
    public final EditText etMobileNum;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivHeader;

    /**
     * Ten LinearLayout fields, llCertType through llTelNum, each resolved by ID. rootLayout is
     * declared separately and is not among them.
     */
    @NonNull
    public final LinearLayout llCertType;

    @NonNull
    public final LinearLayout llDateOfBirth;

    @NonNull
    public final LinearLayout llEducation;

    @NonNull
    public final LinearLayout llJobHuntingStatus;

    @NonNull
    public final LinearLayout llMaritalStatus;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llPlace;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final LinearLayout llStartWorkingYear;

    @NonNull
    public final LinearLayout llTelNum;

    /**
     * rbFemale, rbMale and rgGender are each looked up from rootView independently. bind checks
     * only that each ID is present, not how the buttons are nested.
     */
    @NonNull
    public final RadioButton rbFemale;

    @NonNull
    public final RadioButton rbMale;

    @NonNull
    public final RadioGroup rgGender;

    /**
     * Not found by ID: bind assigns the root view here, so it is the same object getRoot()
     * returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Seven TextView fields, tvCertType through tvStartWorkingYear, each resolved by its
     * snake-case ID.
     */
    @NonNull
    public final TextView tvCertType;

    @NonNull
    public final TextView tvDateOfBirth;

    @NonNull
    public final TextView tvEducation;

    @NonNull
    public final TextView tvJobHuntingStatus;

    @NonNull
    public final TextView tvMaritalStatus;

    @NonNull
    public final TextView tvPlace;

    @NonNull
    public final TextView tvStartWorkingYear;

    /**
     * Takes the root plus twenty-seven references in a fixed positional order, and bind must pass
     * them in exactly this order. Ten parameters are LinearLayouts and seven are TextViews, so a
     * swapped pair of arguments would still compile.
     */
    private PersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etAnnualIncome,
                                @NonNull EditText etLicenseNumber, @NonNull EditText etMailbox,
                                @NonNull EditText etMobileNum, @NonNull EditText etName,
                                @NonNull ImageView ivHeader, @NonNull LinearLayout llCertType,
                                @NonNull LinearLayout llDateOfBirth, @NonNull LinearLayout llEducation,
                                @NonNull LinearLayout llJobHuntingStatus,
                                @NonNull LinearLayout llMaritalStatus, @NonNull LinearLayout llName,
                                @NonNull LinearLayout llPlace, @NonNull LinearLayout llSex,
                                @NonNull LinearLayout llStartWorkingYear, @NonNull LinearLayout llTelNum,
                                @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
                                @NonNull RadioGroup rgGender, @NonNull LinearLayout rootLayout,
                                @NonNull TextView tvCertType, @NonNull TextView tvDateOfBirth,
                                @NonNull TextView tvEducation, @NonNull TextView tvJobHuntingStatus,
                                @NonNull TextView tvMaritalStatus, @NonNull TextView tvPlace,
                                @NonNull TextView tvStartWorkingYear) {
        this.rootView = rootView;
        this.etAnnualIncome = etAnnualIncome;
        this.etLicenseNumber = etLicenseNumber;
        this.etMailbox = etMailbox;
        this.etMobileNum = etMobileNum;
        this.etName = etName;
        this.ivHeader = ivHeader;
        this.llCertType = llCertType;
        this.llDateOfBirth = llDateOfBirth;
        this.llEducation = llEducation;
        this.llJobHuntingStatus = llJobHuntingStatus;
        this.llMaritalStatus = llMaritalStatus;
        this.llName = llName;
        this.llPlace = llPlace;
        this.llSex = llSex;
        this.llStartWorkingYear = llStartWorkingYear;
        this.llTelNum = llTelNum;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rgGender = rgGender;
        this.rootLayout = rootLayout;
        this.tvCertType = tvCertType;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvEducation = tvEducation;
        this.tvJobHuntingStatus = tvJobHuntingStatus;
        this.tvMaritalStatus = tvMaritalStatus;
        this.tvPlace = tvPlace;
        this.tvStartWorkingYear = tvStartWorkingYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the returned root stays detached until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root that bind expects
        // rather than the parent. Attaching, when asked for, happens on the next lines, and it
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalInfoBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break, it holds the ID of the first view
        // that was not found.
        int id;
        // Labelled block: any null lookup breaks straight to the error code after it. Only the
        // return at its end leaves it normally.
        missingId:
        {
            id = R.id.et_annual_income;
            EditText etAnnualIncome = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etAnnualIncome == null) {
                break missingId;
            }

            id = R.id.et_license_number;
            EditText etLicenseNumber = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etLicenseNumber == null) {
                break missingId;
            }

            id = R.id.et_mailbox;
            EditText etMailbox = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etMailbox == null) {
                break missingId;
            }

            id = R.id.et_mobile_num;
            EditText etMobileNum = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etMobileNum == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ll_cert_type;
            LinearLayout llCertType = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llCertType == null) {
                break missingId;
            }

            id = R.id.ll_date_of_birth;
            LinearLayout llDateOfBirth = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llDateOfBirth == null) {
                break missingId;
            }

            id = R.id.ll_education;
            LinearLayout llEducation = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llEducation == null) {
                break missingId;
            }

            id = R.id.ll_job_hunting_status;
            LinearLayout llJobHuntingStatus = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llJobHuntingStatus == null) {
                break missingId;
            }

            id = R.id.ll_marital_status;
            LinearLayout llMaritalStatus = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llMaritalStatus == null) {
                break missingId;
            }

            // This ID, like llSex and llTelNum below, is camel case, unlike the snake-case IDs
            // around it. The view must carry exactly this ID for the lookup to succeed.
            id = R.id.llName;
            LinearLayout llName = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_place;
            LinearLayout llPlace = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llPlace == null) {
                break missingId;
            }

            id = R.id.llSex;
            LinearLayout llSex = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.ll_start_working_year;
            LinearLayout llStartWorkingYear = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llStartWorkingYear == null) {
                break missingId;
            }

            id = R.id.llTelNum;
            LinearLayout llTelNum = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llTelNum == null) {
                break missingId;
            }

            id = R.id.rb_female;
            RadioButton rbFemale = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rbFemale == null) {
                break missingId;
            }

            id = R.id.rb_male;
            RadioButton rbMale = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rbMale == null) {
                break missingId;
            }

            id = R.id.rg_gender;
            RadioGroup rgGender = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rgGender == null) {
                break missingId;
            }

            // The root is taken as rootLayout without a lookup, so id is not updated and this step
            // is never the one reported. A root that is not a LinearLayout throws a
            // ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tv_cert_type;
            TextView tvCertType = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvCertType == null) {
                break missingId;
            }

            id = R.id.tv_date_of_birth;
            TextView tvDateOfBirth = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfBirth == null) {
                break missingId;
            }

            id = R.id.tv_education;
            TextView tvEducation = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEducation == null) {
                break missingId;
            }

            id = R.id.tv_job_hunting_status;
            TextView tvJobHuntingStatus = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvJobHuntingStatus == null) {
                break missingId;
            }

            id = R.id.tv_marital_status;
            TextView tvMaritalStatus = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvMaritalStatus == null) {
                break missingId;
            }

            id = R.id.tv_place;
            TextView tvPlace = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvPlace == null) {
                break missingId;
            }

            id = R.id.tv_start_working_year;
            TextView tvStartWorkingYear = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvStartWorkingYear == null) {
                break missingId;
            }

            // The argument order mirrors the constructor's parameter list. The cast repeats the
            // one above and yields the same object.
            return new PersonalInfoBinding((LinearLayout) rootView, etAnnualIncome, etLicenseNumber,
                    etMailbox, etMobileNum, etName, ivHeader, llCertType, llDateOfBirth, llEducation,
                    llJobHuntingStatus, llMaritalStatus, llName, llPlace, llSex, llStartWorkingYear,
                    llTelNum, rbFemale, rbMale, rgGender, rootLayout, tvCertType, tvDateOfBirth,
                    tvEducation, tvJobHuntingStatus, tvMaritalStatus, tvPlace, tvStartWorkingYear);
        }
        // Converts the failing ID to its package:id/entry resource name. If et_mailbox were the
        // first view not found, the message would end in id/et_mailbox.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
