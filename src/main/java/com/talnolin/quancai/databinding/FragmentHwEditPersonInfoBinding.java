/*
 * Binds the views of the fragment_hw_edit_person_info layout to typed, final fields, so callers
 * can reach each widget without their own id lookups. A caller gets an instance from one of the
 * inflate methods, which inflate the layout and hand its root to bind, or calls bind directly on a
 * tree that is already inflated. bind looks up each child id in turn and stops with a
 * NullPointerException naming the first id it cannot find. Otherwise it passes all found views to
 * the private constructor. After construction the object only holds references and has no method
 * that changes them.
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

/**
 * Every field is final and set once in the constructor, so an instance reflects the view tree as
 * it was when bind ran. Views added or replaced later under the same ids are not picked up, and
 * getting them needs a fresh bind call.
 */
public final class FragmentHwEditPersonInfoBinding implements ViewBinding {
  /**
   * Private handle on the same object that rlRoot exposes publicly. bind passes the one cast root
   * view for both, and getRoot returns it to satisfy ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found first in bind, so a layout that lacks btn_next fails before any other lookup is tried.
   * The error then names btn_next even if other ids are missing as well.
   */
  @NonNull
  public final Button btnNext;

  /**
   * The EditText fields, from etEmergencyContact through etWeight, map to the et_* ids of the same
   * words in snake case. They are looked up right after btnNext, in the order declared here.
   */
  @NonNull
  public final EditText etEmergencyContact;

  @NonNull
  public final EditText etEmergencyContactPhone;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etNation;

  @NonNull
  public final EditText etNativePlace;

  @NonNull
  public final EditText etWeight;

  /**
   * The radio buttons come in pairs with suffixes 0 and 1, each pair sharing its topic with one of
   * the rg* groups below, such as rb_accident_insurance_0 and _1 beside rg_accident_insurance.
   * This class only stores them, so which button means what, and whether they sit inside that
   * group, is set by the layout and the caller.
   */
  @NonNull
  public final RadioButton rbAccidentInsurance0;

  @NonNull
  public final RadioButton rbAccidentInsurance1;

  @NonNull
  public final RadioButton rbBrokenRecord0;

  @NonNull
  public final RadioButton rbBrokenRecord1;

  @NonNull
  public final RadioButton rbCriminalRecord0;

  @NonNull
  public final RadioButton rbCriminalRecord1;

  @NonNull
  public final RadioButton rbMajorDisease0;

  @NonNull
  public final RadioButton rbMajorDisease1;

  @NonNull
  public final RadioButton rbPsychiatric0;

  @NonNull
  public final RadioButton rbPsychiatric1;

  @NonNull
  public final RadioButton rbSocialSecurity0;

  @NonNull
  public final RadioButton rbSocialSecurity1;

  /**
   * Bound as fields apart from the rb* buttons, so callers can work with a whole group or address
   * a single button. Nothing here links a group to its buttons beyond the shared naming.
   */
  @NonNull
  public final RadioGroup rgAccidentInsurance;

  @NonNull
  public final RadioGroup rgBrokenRecord;

  @NonNull
  public final RadioGroup rgCriminalRecord;

  @NonNull
  public final RadioGroup rgHistoryOfMajorDisease;

  @NonNull
  public final RadioGroup rgPsychiatricHistory;

  @NonNull
  public final RadioGroup rgSocialSecurity;

  /**
   * The rl* fields are the row containers found under rl_* ids. The rows for blood type,
   * education, marital status, snoring severity and zodiac have only TextView fields here, a title
   * and a value, and no edit or radio field. For those rows this binding exposes no input widget
   * beyond the row and its two text views.
   */
  @NonNull
  public final RelativeLayout rlAccidentInsurance;

  @NonNull
  public final RelativeLayout rlBloodType;

  @NonNull
  public final RelativeLayout rlBrokenRecord;

  @NonNull
  public final RelativeLayout rlCriminalRecord;

  @NonNull
  public final RelativeLayout rlEducation;

  @NonNull
  public final RelativeLayout rlEmergencyContact;

  @NonNull
  public final RelativeLayout rlEmergencyContactPhone;

  @NonNull
  public final RelativeLayout rlHeight;

  @NonNull
  public final RelativeLayout rlHistoryOfMajorDisease;

  @NonNull
  public final RelativeLayout rlMaritalStatus;

  @NonNull
  public final RelativeLayout rlNation;

  @NonNull
  public final RelativeLayout rlNativePlace;

  @NonNull
  public final RelativeLayout rlPsychiatricHistory;

  @NonNull
  public final RelativeLayout rlSnoringSeverity;

  @NonNull
  public final RelativeLayout rlSocialSecurity;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final RelativeLayout rlZodiac;

  /**
   * rlRoot is the root view itself, not a looked-up child. bind casts rootView instead of
   * searching for an id, so rlRoot can never be the missing view reported, and it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Title text views end in Title. For the rows without an input widget, the matching field
   * without the suffix, such as tvBloodType beside tvBloodTypeTitle, is a second TextView under
   * its own id.
   */
  @NonNull
  public final TextView tvAccidentInsuranceTitle;

  @NonNull
  public final TextView tvBloodType;

  @NonNull
  public final TextView tvBloodTypeTitle;

  @NonNull
  public final TextView tvBrokenRecordTitle;

  @NonNull
  public final TextView tvCriminalRecordTitle;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationTitle;

  @NonNull
  public final TextView tvEmergencyContactPhoneTitle;

  @NonNull
  public final TextView tvEmergencyContactTitle;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final TextView tvHistoryOfMajorDiseaseTitle;

  @NonNull
  public final TextView tvMaritalStatus;

  @NonNull
  public final TextView tvMaritalStatusTitle;

  @NonNull
  public final TextView tvNationTitle;

  @NonNull
  public final TextView tvNativePlaceTitle;

  @NonNull
  public final TextView tvPsychiatricHistoryTitle;

  @NonNull
  public final TextView tvSnoringSeverity;

  @NonNull
  public final TextView tvSnoringSeverityTitle;

  @NonNull
  public final TextView tvSocialSecurityTitle;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final TextView tvZodiac;

  @NonNull
  public final TextView tvZodiacTitle;

  private FragmentHwEditPersonInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etEmergencyContact, @NonNull EditText etEmergencyContactPhone,
      @NonNull EditText etHeight, @NonNull EditText etNation, @NonNull EditText etNativePlace,
      @NonNull EditText etWeight, @NonNull RadioButton rbAccidentInsurance0,
      @NonNull RadioButton rbAccidentInsurance1, @NonNull RadioButton rbBrokenRecord0,
      @NonNull RadioButton rbBrokenRecord1, @NonNull RadioButton rbCriminalRecord0,
      @NonNull RadioButton rbCriminalRecord1, @NonNull RadioButton rbMajorDisease0,
      @NonNull RadioButton rbMajorDisease1, @NonNull RadioButton rbPsychiatric0,
      @NonNull RadioButton rbPsychiatric1, @NonNull RadioButton rbSocialSecurity0,
      @NonNull RadioButton rbSocialSecurity1, @NonNull RadioGroup rgAccidentInsurance,
      @NonNull RadioGroup rgBrokenRecord, @NonNull RadioGroup rgCriminalRecord,
      @NonNull RadioGroup rgHistoryOfMajorDisease, @NonNull RadioGroup rgPsychiatricHistory,
      @NonNull RadioGroup rgSocialSecurity, @NonNull RelativeLayout rlAccidentInsurance,
      @NonNull RelativeLayout rlBloodType, @NonNull RelativeLayout rlBrokenRecord,
      @NonNull RelativeLayout rlCriminalRecord, @NonNull RelativeLayout rlEducation,
      @NonNull RelativeLayout rlEmergencyContact, @NonNull RelativeLayout rlEmergencyContactPhone,
      @NonNull RelativeLayout rlHeight, @NonNull RelativeLayout rlHistoryOfMajorDisease,
      @NonNull RelativeLayout rlMaritalStatus, @NonNull RelativeLayout rlNation,
      @NonNull RelativeLayout rlNativePlace, @NonNull RelativeLayout rlPsychiatricHistory,
      @NonNull RelativeLayout rlSnoringSeverity, @NonNull RelativeLayout rlSocialSecurity,
      @NonNull RelativeLayout rlWeight, @NonNull RelativeLayout rlZodiac,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvAccidentInsuranceTitle,
      @NonNull TextView tvBloodType, @NonNull TextView tvBloodTypeTitle,
      @NonNull TextView tvBrokenRecordTitle, @NonNull TextView tvCriminalRecordTitle,
      @NonNull TextView tvEducation, @NonNull TextView tvEducationTitle,
      @NonNull TextView tvEmergencyContactPhoneTitle, @NonNull TextView tvEmergencyContactTitle,
      @NonNull TextView tvHeightTitle, @NonNull TextView tvHistoryOfMajorDiseaseTitle,
      @NonNull TextView tvMaritalStatus, @NonNull TextView tvMaritalStatusTitle,
      @NonNull TextView tvNationTitle, @NonNull TextView tvNativePlaceTitle,
      @NonNull TextView tvPsychiatricHistoryTitle, @NonNull TextView tvSnoringSeverity,
      @NonNull TextView tvSnoringSeverityTitle, @NonNull TextView tvSocialSecurityTitle,
      @NonNull TextView tvWeightTitle, @NonNull TextView tvZodiac, @NonNull TextView tvZodiacTitle) {
    // Plain reference assignments with no null checks, since bind has already done those; the
    // order of these lines has no effect.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etEmergencyContact = etEmergencyContact;
    this.etEmergencyContactPhone = etEmergencyContactPhone;
    this.etHeight = etHeight;
    this.etNation = etNation;
    this.etNativePlace = etNativePlace;
    this.etWeight = etWeight;
    this.rbAccidentInsurance0 = rbAccidentInsurance0;
    this.rbAccidentInsurance1 = rbAccidentInsurance1;
    this.rbBrokenRecord0 = rbBrokenRecord0;
    this.rbBrokenRecord1 = rbBrokenRecord1;
    this.rbCriminalRecord0 = rbCriminalRecord0;
    this.rbCriminalRecord1 = rbCriminalRecord1;
    this.rbMajorDisease0 = rbMajorDisease0;
    this.rbMajorDisease1 = rbMajorDisease1;
    this.rbPsychiatric0 = rbPsychiatric0;
    this.rbPsychiatric1 = rbPsychiatric1;
    this.rbSocialSecurity0 = rbSocialSecurity0;
    this.rbSocialSecurity1 = rbSocialSecurity1;
    this.rgAccidentInsurance = rgAccidentInsurance;
    this.rgBrokenRecord = rgBrokenRecord;
    this.rgCriminalRecord = rgCriminalRecord;
    this.rgHistoryOfMajorDisease = rgHistoryOfMajorDisease;
    this.rgPsychiatricHistory = rgPsychiatricHistory;
    this.rgSocialSecurity = rgSocialSecurity;
    this.rlAccidentInsurance = rlAccidentInsurance;
    this.rlBloodType = rlBloodType;
    this.rlBrokenRecord = rlBrokenRecord;
    this.rlCriminalRecord = rlCriminalRecord;
    this.rlEducation = rlEducation;
    this.rlEmergencyContact = rlEmergencyContact;
    this.rlEmergencyContactPhone = rlEmergencyContactPhone;
    this.rlHeight = rlHeight;
    this.rlHistoryOfMajorDisease = rlHistoryOfMajorDisease;
    this.rlMaritalStatus = rlMaritalStatus;
    this.rlNation = rlNation;
    this.rlNativePlace = rlNativePlace;
    this.rlPsychiatricHistory = rlPsychiatricHistory;
    this.rlSnoringSeverity = rlSnoringSeverity;
    this.rlSocialSecurity = rlSocialSecurity;
    this.rlWeight = rlWeight;
    this.rlZodiac = rlZodiac;
    this.rlRoot = rlRoot;
    this.tvAccidentInsuranceTitle = tvAccidentInsuranceTitle;
    this.tvBloodType = tvBloodType;
    this.tvBloodTypeTitle = tvBloodTypeTitle;
    this.tvBrokenRecordTitle = tvBrokenRecordTitle;
    this.tvCriminalRecordTitle = tvCriminalRecordTitle;
    this.tvEducation = tvEducation;
    this.tvEducationTitle = tvEducationTitle;
    this.tvEmergencyContactPhoneTitle = tvEmergencyContactPhoneTitle;
    this.tvEmergencyContactTitle = tvEmergencyContactTitle;
    this.tvHeightTitle = tvHeightTitle;
    this.tvHistoryOfMajorDiseaseTitle = tvHistoryOfMajorDiseaseTitle;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvMaritalStatusTitle = tvMaritalStatusTitle;
    this.tvNationTitle = tvNationTitle;
    this.tvNativePlaceTitle = tvNativePlaceTitle;
    this.tvPsychiatricHistoryTitle = tvPsychiatricHistoryTitle;
    this.tvSnoringSeverity = tvSnoringSeverity;
    this.tvSnoringSeverityTitle = tvSnoringSeverityTitle;
    this.tvSocialSecurityTitle = tvSocialSecurityTitle;
    this.tvWeightTitle = tvWeightTitle;
    this.tvZodiac = tvZodiac;
    this.tvZodiacTitle = tvZodiacTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, the same instance as rlRoot. Code that places this binding's tree
    // into a container should add this view.
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: it delegates with a null parent and attachToParent
   * false, so the root gets no layout params from a container until something adds it.
   */
  @NonNull
  public static FragmentHwEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHwEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attaching, so the inflater uses parent
    // only to build the root's layout params from its XML attributes. The returned view is then
    // the inflated layout rather than parent, which is what bind needs; the attach, if asked for,
    // is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_hw_edit_person_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With a null parent and true, this step throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required id is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any root that is already inflated. The root must be a RelativeLayout and must contain
   * every required id, or the call throws.
   */
  @NonNull
  public static FragmentHwEditPersonInfoBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported after the block.
    int id;
    // The labeled block turns each failed lookup into a jump to the code after it. The only normal
    // exit from the block is the return, so reaching the lines below always means id holds the id
    // that failed.
    missingId: {
      // id is set before each lookup rather than after it, so when the check below breaks out, id
      // still names the view that was not found.
      id = R.id.btn_next;
      // The null check relies on findChildViewById returning null when no view with the id is
      // found. The result is assigned straight to Button, so a view of another class under
      // btn_next fails here with a ClassCastException instead of the missing-view error.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_emergency_contact;
      EditText etEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (etEmergencyContact == null) {
        break missingId;
      }

      id = R.id.et_emergency_contact_phone;
      EditText etEmergencyContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEmergencyContactPhone == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_nation;
      EditText etNation = ViewBindings.findChildViewById(rootView, id);
      if (etNation == null) {
        break missingId;
      }

      id = R.id.et_native_place;
      EditText etNativePlace = ViewBindings.findChildViewById(rootView, id);
      if (etNativePlace == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      // Radio buttons are looked up after all EditTexts and before the groups, and with several
      // ids missing only the first in this order is reported. For example, if et_weight and
      // rb_psychiatric_0 are both absent, the error names et_weight.
      id = R.id.rb_accident_insurance_0;
      RadioButton rbAccidentInsurance0 = ViewBindings.findChildViewById(rootView, id);
      if (rbAccidentInsurance0 == null) {
        break missingId;
      }

      id = R.id.rb_accident_insurance_1;
      RadioButton rbAccidentInsurance1 = ViewBindings.findChildViewById(rootView, id);
      if (rbAccidentInsurance1 == null) {
        break missingId;
      }

      id = R.id.rb_broken_record_0;
      RadioButton rbBrokenRecord0 = ViewBindings.findChildViewById(rootView, id);
      if (rbBrokenRecord0 == null) {
        break missingId;
      }

      id = R.id.rb_broken_record_1;
      RadioButton rbBrokenRecord1 = ViewBindings.findChildViewById(rootView, id);
      if (rbBrokenRecord1 == null) {
        break missingId;
      }

      id = R.id.rb_criminal_record_0;
      RadioButton rbCriminalRecord0 = ViewBindings.findChildViewById(rootView, id);
      if (rbCriminalRecord0 == null) {
        break missingId;
      }

      id = R.id.rb_criminal_record_1;
      RadioButton rbCriminalRecord1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCriminalRecord1 == null) {
        break missingId;
      }

      id = R.id.rb_major_disease_0;
      RadioButton rbMajorDisease0 = ViewBindings.findChildViewById(rootView, id);
      if (rbMajorDisease0 == null) {
        break missingId;
      }

      id = R.id.rb_major_disease_1;
      RadioButton rbMajorDisease1 = ViewBindings.findChildViewById(rootView, id);
      if (rbMajorDisease1 == null) {
        break missingId;
      }

      id = R.id.rb_psychiatric_0;
      RadioButton rbPsychiatric0 = ViewBindings.findChildViewById(rootView, id);
      if (rbPsychiatric0 == null) {
        break missingId;
      }

      id = R.id.rb_psychiatric_1;
      RadioButton rbPsychiatric1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPsychiatric1 == null) {
        break missingId;
      }

      id = R.id.rb_social_security_0;
      RadioButton rbSocialSecurity0 = ViewBindings.findChildViewById(rootView, id);
      if (rbSocialSecurity0 == null) {
        break missingId;
      }

      id = R.id.rb_social_security_1;
      RadioButton rbSocialSecurity1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSocialSecurity1 == null) {
        break missingId;
      }

      // Groups are checked as views in their own right: finding the rb_* buttons above does not
      // show that the groups exist, nor the reverse.
      id = R.id.rg_accident_insurance;
      RadioGroup rgAccidentInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rgAccidentInsurance == null) {
        break missingId;
      }

      id = R.id.rg_broken_record;
      RadioGroup rgBrokenRecord = ViewBindings.findChildViewById(rootView, id);
      if (rgBrokenRecord == null) {
        break missingId;
      }

      id = R.id.rg_criminal_record;
      RadioGroup rgCriminalRecord = ViewBindings.findChildViewById(rootView, id);
      if (rgCriminalRecord == null) {
        break missingId;
      }

      id = R.id.rg_history_of_major_disease;
      RadioGroup rgHistoryOfMajorDisease = ViewBindings.findChildViewById(rootView, id);
      if (rgHistoryOfMajorDisease == null) {
        break missingId;
      }

      id = R.id.rg_psychiatric_history;
      RadioGroup rgPsychiatricHistory = ViewBindings.findChildViewById(rootView, id);
      if (rgPsychiatricHistory == null) {
        break missingId;
      }

      id = R.id.rg_social_security;
      RadioGroup rgSocialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rgSocialSecurity == null) {
        break missingId;
      }

      // The row containers are required like the inputs. Deleting a row wrapper from the layout
      // makes bind throw on its rl_* id, even if the widgets inside it were kept.
      id = R.id.rl_accident_insurance;
      RelativeLayout rlAccidentInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rlAccidentInsurance == null) {
        break missingId;
      }

      id = R.id.rl_blood_type;
      RelativeLayout rlBloodType = ViewBindings.findChildViewById(rootView, id);
      if (rlBloodType == null) {
        break missingId;
      }

      id = R.id.rl_broken_record;
      RelativeLayout rlBrokenRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlBrokenRecord == null) {
        break missingId;
      }

      id = R.id.rl_criminal_record;
      RelativeLayout rlCriminalRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlCriminalRecord == null) {
        break missingId;
      }

      id = R.id.rl_education;
      RelativeLayout rlEducation = ViewBindings.findChildViewById(rootView, id);
      if (rlEducation == null) {
        break missingId;
      }

      id = R.id.rl_emergency_contact;
      RelativeLayout rlEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (rlEmergencyContact == null) {
        break missingId;
      }

      id = R.id.rl_emergency_contact_phone;
      RelativeLayout rlEmergencyContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlEmergencyContactPhone == null) {
        break missingId;
      }

      id = R.id.rl_height;
      RelativeLayout rlHeight = ViewBindings.findChildViewById(rootView, id);
      if (rlHeight == null) {
        break missingId;
      }

      id = R.id.rl_history_of_major_disease;
      RelativeLayout rlHistoryOfMajorDisease = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryOfMajorDisease == null) {
        break missingId;
      }

      id = R.id.rl_marital_status;
      RelativeLayout rlMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlMaritalStatus == null) {
        break missingId;
      }

      id = R.id.rl_nation;
      RelativeLayout rlNation = ViewBindings.findChildViewById(rootView, id);
      if (rlNation == null) {
        break missingId;
      }

      id = R.id.rl_native_place;
      RelativeLayout rlNativePlace = ViewBindings.findChildViewById(rootView, id);
      if (rlNativePlace == null) {
        break missingId;
      }

      id = R.id.rl_psychiatric_history;
      RelativeLayout rlPsychiatricHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlPsychiatricHistory == null) {
        break missingId;
      }

      id = R.id.rl_snoring_severity;
      RelativeLayout rlSnoringSeverity = ViewBindings.findChildViewById(rootView, id);
      if (rlSnoringSeverity == null) {
        break missingId;
      }

      id = R.id.rl_social_security;
      RelativeLayout rlSocialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlSocialSecurity == null) {
        break missingId;
      }

      id = R.id.rl_weight;
      RelativeLayout rlWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlWeight == null) {
        break missingId;
      }

      id = R.id.rl_zodiac;
      RelativeLayout rlZodiac = ViewBindings.findChildViewById(rootView, id);
      if (rlZodiac == null) {
        break missingId;
      }

      // rlRoot comes from the root by a cast, with no lookup and no null check, so it never sets
      // id. A root that is not a RelativeLayout fails here with a ClassCastException rather than
      // the missing-view error, and only after every earlier lookup has passed.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The text views are the last group checked, so a layout missing only tv_zodiac_title runs
      // every earlier lookup before failing on it.
      id = R.id.tv_accident_insurance_title;
      TextView tvAccidentInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.tv_blood_type;
      TextView tvBloodType = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodType == null) {
        break missingId;
      }

      id = R.id.tv_blood_type_title;
      TextView tvBloodTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_broken_record_title;
      TextView tvBrokenRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokenRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_criminal_record_title;
      TextView tvCriminalRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCriminalRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_education_title;
      TextView tvEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationTitle == null) {
        break missingId;
      }

      id = R.id.tv_emergency_contact_phone_title;
      TextView tvEmergencyContactPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_emergency_contact_title;
      TextView tvEmergencyContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      TextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_history_of_major_disease_title;
      TextView tvHistoryOfMajorDiseaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryOfMajorDiseaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_marital_status;
      TextView tvMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tv_marital_status_title;
      TextView tvMaritalStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaritalStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_nation_title;
      TextView tvNationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNationTitle == null) {
        break missingId;
      }

      id = R.id.tv_native_place_title;
      TextView tvNativePlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNativePlaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_psychiatric_history_title;
      TextView tvPsychiatricHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPsychiatricHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_snoring_severity;
      TextView tvSnoringSeverity = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoringSeverity == null) {
        break missingId;
      }

      id = R.id.tv_snoring_severity_title;
      TextView tvSnoringSeverityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoringSeverityTitle == null) {
        break missingId;
      }

      id = R.id.tv_social_security_title;
      TextView tvSocialSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialSecurityTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_zodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      id = R.id.tv_zodiac_title;
      TextView tvZodiacTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiacTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The argument order must match the
      // constructor's parameter list exactly, with rootView passed both as the private root and,
      // through rlRoot, as a public field.
      return new FragmentHwEditPersonInfoBinding((RelativeLayout) rootView, btnNext,
          etEmergencyContact, etEmergencyContactPhone, etHeight, etNation, etNativePlace, etWeight,
          rbAccidentInsurance0, rbAccidentInsurance1, rbBrokenRecord0, rbBrokenRecord1,
          rbCriminalRecord0, rbCriminalRecord1, rbMajorDisease0, rbMajorDisease1, rbPsychiatric0,
          rbPsychiatric1, rbSocialSecurity0, rbSocialSecurity1, rgAccidentInsurance,
          rgBrokenRecord, rgCriminalRecord, rgHistoryOfMajorDisease, rgPsychiatricHistory,
          rgSocialSecurity, rlAccidentInsurance, rlBloodType, rlBrokenRecord, rlCriminalRecord,
          rlEducation, rlEmergencyContact, rlEmergencyContactPhone, rlHeight, rlHistoryOfMajorDisease,
          rlMaritalStatus, rlNation, rlNativePlace, rlPsychiatricHistory, rlSnoringSeverity,
          rlSocialSecurity, rlWeight, rlZodiac, rlRoot, tvAccidentInsuranceTitle, tvBloodType,
          tvBloodTypeTitle, tvBrokenRecordTitle, tvCriminalRecordTitle, tvEducation,
          tvEducationTitle, tvEmergencyContactPhoneTitle, tvEmergencyContactTitle, tvHeightTitle,
          tvHistoryOfMajorDiseaseTitle, tvMaritalStatus, tvMaritalStatusTitle, tvNationTitle,
          tvNativePlaceTitle, tvPsychiatricHistoryTitle, tvSnoringSeverity, tvSnoringSeverityTitle,
          tvSocialSecurityTitle, tvWeightTitle, tvZodiac, tvZodiacTitle);
    }
    // id here is always one of the R.id values set just before a failed lookup, so getResourceName
    // can resolve it. The result is the full name in package:type/entry form, ending in
    // id/et_height for a missing et_height.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate methods never
    // receive a partial binding. The message is the fixed prefix joined to the resource name by
    // concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
