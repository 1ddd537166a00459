/*
 * Holds typed references to the views of the activity_educational_experience_update layout. The
 * inflate methods build the view tree and give its root to bind, which looks up each required
 * child by id in a fixed order. bind also takes the root itself as rlRoot, then passes everything
 * to the private constructor. The first child id that cannot be found stops the process and is
 * reported by resource name, so a binding is either complete or not created at all.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Implements ViewBinding, so getRoot gives generic callers the layout root without knowing the
 * concrete class.
 */
public final class EducationalExperienceUpdateBinding implements ViewBinding {

  public final Button btnNext;

  public final EditText etProfession;

  public final EditText etProfessionalDescription;

  public final EditText etSchool;

  public final ImageView ivEducationStar;

  public final LinearLayout llEducationTitle;

  public final RelativeLayout rlAdmissionTime;

  public final RelativeLayout rlEducation;

  public final RelativeLayout rlGraduationTime;

  public final RelativeLayout rlProfession;

  public final RelativeLayout rlProfessionalDescription;

  public final RelativeLayout rlSchool;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Declared as the third-party SwitchButton, so the view at sb_study_abroad must be that class,
   * or the assignment in bind fails with ClassCastException.
   */
  public final SwitchButton sbStudyAbroad;

  public final TextView tvAdmissionTime;

  public final TextView tvAdmissionTimeTitle;

  public final TextView tvEducation;

  public final TextView tvEducationTitle;

  public final TextView tvGraduationTime;

  public final TextView tvGraduationTimeTitle;

  public final TextView tvProfessionTitle;

  public final TextView tvProfessionalDescriptionTitle;

  public final TextView tvSchoolTitle;

  /**
   * Private copy of the root, returned by getRoot; it refers to the same view as the public
   * rlRoot.
   */
  private final RelativeLayout rootLayout;

  /**
   * Receives the root twice, as rootLayout and as rlRoot; bind passes the same object in both
   * places, so the two never differ.
   */
  private EducationalExperienceUpdateBinding(
      RelativeLayout rootLayout,
      Button btnNext,
      EditText etProfession,
      EditText etProfessionalDescription,
      EditText etSchool,
      ImageView ivEducationStar,
      LinearLayout llEducationTitle,
      RelativeLayout rlAdmissionTime,
      RelativeLayout rlEducation,
      RelativeLayout rlGraduationTime,
      RelativeLayout rlProfession,
      RelativeLayout rlProfessionalDescription,
      RelativeLayout rlSchool,
      RelativeLayout rlRoot,
      SwitchButton sbStudyAbroad,
      TextView tvAdmissionTime,
      TextView tvAdmissionTimeTitle,
      TextView tvEducation,
      TextView tvEducationTitle,
      TextView tvGraduationTime,
      TextView tvGraduationTimeTitle,
      TextView tvProfessionTitle,
      TextView tvProfessionalDescriptionTitle,
      TextView tvSchoolTitle
  ) {
    this.rootLayout = rootLayout;
    this.btnNext = btnNext;
    this.etProfession = etProfession;
    this.etProfessionalDescription = etProfessionalDescription;
    this.etSchool = etSchool;
    this.ivEducationStar = ivEducationStar;
    this.llEducationTitle = llEducationTitle;
    this.rlAdmissionTime = rlAdmissionTime;
    this.rlEducation = rlEducation;
    this.rlGraduationTime = rlGraduationTime;
    this.rlProfession = rlProfession;
    this.rlProfessionalDescription = rlProfessionalDescription;
    this.rlSchool = rlSchool;
    this.rlRoot = rlRoot;
    this.sbStudyAbroad = sbStudyAbroad;
    this.tvAdmissionTime = tvAdmissionTime;
    this.tvAdmissionTimeTitle = tvAdmissionTimeTitle;
    this.tvEducation = tvEducation;
    this.tvEducationTitle = tvEducationTitle;
    this.tvGraduationTime = tvGraduationTime;
    this.tvGraduationTimeTitle = tvGraduationTimeTitle;
    this.tvProfessionTitle = tvProfessionTitle;
    this.tvProfessionalDescriptionTitle = tvProfessionalDescriptionTitle;
    this.tvSchoolTitle = tvSchoolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationalExperienceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the layout's root are ignored until
    // the caller places the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationalExperienceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attach is false so the call returns the new
    // root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.activity_educational_experience_update, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same view tree as letting the inflater attach, while
      // root keeps pointing at the new view.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // be inside parent.
    return bind(root);
  }

  @NonNull
  public static EducationalExperienceUpdateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // Lookup order only matters for the message: if both et_school and tv_school_title were
      // absent, the block would break at et_school first and that id would be reported.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_profession;
      EditText etProfession = ViewBindings.findChildViewById(rootView, id);
      if (etProfession == null) {
        break missingId;
      }

      id = R.id.et_professional_description;
      EditText etProfessionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (etProfessionalDescription == null) {
        break missingId;
      }

      id = R.id.et_school;
      EditText etSchool = ViewBindings.findChildViewById(rootView, id);
      if (etSchool == null) {
        break missingId;
      }

      id = R.id.iv_education_star;
      ImageView ivEducationStar = ViewBindings.findChildViewById(rootView, id);
      if (ivEducationStar == null) {
        break missingId;
      }

      id = R.id.ll_education_title;
      LinearLayout llEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (llEducationTitle == null) {
        break missingId;
      }

      id = R.id.rl_admission_time;
      RelativeLayout rlAdmissionTime = ViewBindings.findChildViewById(rootView, id);
      if (rlAdmissionTime == null) {
        break missingId;
      }

      id = R.id.rl_education;
      RelativeLayout rlEducation = ViewBindings.findChildViewById(rootView, id);
      if (rlEducation == null) {
        break missingId;
      }

      id = R.id.rl_graduation_time;
      RelativeLayout rlGraduationTime = ViewBindings.findChildViewById(rootView, id);
      if (rlGraduationTime == null) {
        break missingId;
      }

      id = R.id.rl_profession;
      RelativeLayout rlProfession = ViewBindings.findChildViewById(rootView, id);
      if (rlProfession == null) {
        break missingId;
      }

      id = R.id.rl_professional_description;
      RelativeLayout rlProfessionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlProfessionalDescription == null) {
        break missingId;
      }

      id = R.id.rl_school;
      RelativeLayout rlSchool = ViewBindings.findChildViewById(rootView, id);
      if (rlSchool == null) {
        break missingId;
      }

      // No lookup and no change to id here; a root that is not a RelativeLayout throws
      // ClassCastException at this cast, before the remaining children are searched.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.sb_study_abroad;
      SwitchButton sbStudyAbroad = ViewBindings.findChildViewById(rootView, id);
      if (sbStudyAbroad == null) {
        break missingId;
      }

      id = R.id.tv_admission_time;
      TextView tvAdmissionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionTime == null) {
        break missingId;
      }

      id = R.id.tv_admission_time_title;
      TextView tvAdmissionTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionTimeTitle == null) {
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

      id = R.id.tv_graduation_time;
      TextView tvGraduationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduationTime == null) {
        break missingId;
      }

      id = R.id.tv_graduation_time_title;
      TextView tvGraduationTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduationTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_profession_title;
      TextView tvProfessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionTitle == null) {
        break missingId;
      }

      id = R.id.tv_professional_description_title;
      TextView tvProfessionalDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionalDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_school_title;
      TextView tvSchoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-two child lookups succeed; the root is passed twice, first
      // as rootLayout and then as rlRoot, to match the constructor's order.
      return new EducationalExperienceUpdateBinding((RelativeLayout) rootView, btnNext,
          etProfession, etProfessionalDescription, etSchool, ivEducationStar, llEducationTitle,
          rlAdmissionTime, rlEducation, rlGraduationTime, rlProfession, rlProfessionalDescription,
          rlSchool, rlRoot, sbStudyAbroad, tvAdmissionTime, tvAdmissionTimeTitle, tvEducation,
          tvEducationTitle, tvGraduationTime, tvGraduationTimeTitle, tvProfessionTitle,
          tvProfessionalDescriptionTitle, tvSchoolTitle);
    }
    // id still holds the failed lookup's value, because each break follows right after id is set;
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no caller ever sees a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
