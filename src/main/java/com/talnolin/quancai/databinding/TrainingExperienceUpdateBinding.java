/*
 * Gives typed access to the views of the activity_training_experience_update layout: a button,
 * three EditText inputs, five RelativeLayout children, seven TextViews and the root
 * RelativeLayout. The inflate overloads build the tree and pass its root to bind, which may also
 * be called on a tree inflated elsewhere. bind finds each required child by id in a fixed order,
 * casts the root, and hands all views to the private constructor, so every instance holds views
 * that were all found. It looks up the same ids as HwEditTrainBinding, though two EditText fields
 * carry different names.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class TrainingExperienceUpdateBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Filled from R.id.et_training_certificate. The constructor maps its etTrainingCertificate
   * argument onto this shorter field name, so callers must use etCertificate.
   */
  @NonNull
  public final EditText etCertificate;

  @NonNull
  public final EditText etTrainingInstitution;

  /**
   * Filled from R.id.et_training_position through the constructor's etTrainingPosition argument;
   * there is no field named etTrainingPosition.
   */
  @NonNull
  public final EditText etTrainingPost;

  /**
   * If the view under rl_admission_time is not a RelativeLayout, the lookup's implicit generic
   * cast throws ClassCastException instead of the missing-view error. The same applies to every
   * typed field.
   */
  @NonNull
  public final RelativeLayout rlAdmissionTime;

  @NonNull
  public final RelativeLayout rlGraduationTime;

  @NonNull
  public final RelativeLayout rlTrainingCertificate;

  @NonNull
  public final RelativeLayout rlTrainingInstitution;

  @NonNull
  public final RelativeLayout rlTvTrainingPosition;

  /**
   * Same object as rootView, set by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvAdmissionTime;

  @NonNull
  public final TextView tvAdmissionTimeTitle;

  @NonNull
  public final TextView tvGraduationTime;

  @NonNull
  public final TextView tvGraduationTimeTitle;

  @NonNull
  public final TextView tvTrainingCertificateTitle;

  @NonNull
  public final TextView tvTrainingInstitutionTitle;

  @NonNull
  public final TextView tvTrainingPositionTitle;

  /**
   * Arguments are matched by position, not name, so bind's call must list the views in exactly
   * this order. Swapping two EditText arguments would still compile but bind the wrong inputs to
   * etCertificate, etTrainingInstitution and etTrainingPost.
   */
  private TrainingExperienceUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull EditText etTrainingCertificate,
      @NonNull EditText etTrainingInstitution, @NonNull EditText etTrainingPosition,
      @NonNull RelativeLayout rlAdmissionTime, @NonNull RelativeLayout rlGraduationTime,
      @NonNull RelativeLayout rlTrainingCertificate, @NonNull RelativeLayout rlTrainingInstitution,
      @NonNull RelativeLayout rlTvTrainingPosition, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvAdmissionTime, @NonNull TextView tvAdmissionTimeTitle,
      @NonNull TextView tvGraduationTime, @NonNull TextView tvGraduationTimeTitle,
      @NonNull TextView tvTrainingCertificateTitle, @NonNull TextView tvTrainingInstitutionTitle,
      @NonNull TextView tvTrainingPositionTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCertificate = etTrainingCertificate;
    this.etTrainingInstitution = etTrainingInstitution;
    this.etTrainingPost = etTrainingPosition;
    this.rlAdmissionTime = rlAdmissionTime;
    this.rlGraduationTime = rlGraduationTime;
    this.rlTrainingCertificate = rlTrainingCertificate;
    this.rlTrainingInstitution = rlTrainingInstitution;
    this.rlTvTrainingPosition = rlTvTrainingPosition;
    this.rootLayout = rootLayout;
    this.tvAdmissionTime = tvAdmissionTime;
    this.tvAdmissionTimeTitle = tvAdmissionTimeTitle;
    this.tvGraduationTime = tvGraduationTime;
    this.tvGraduationTimeTitle = tvGraduationTimeTitle;
    this.tvTrainingCertificateTitle = tvTrainingCertificateTitle;
    this.tvTrainingInstitutionTitle = tvTrainingInstitutionTitle;
    this.tvTrainingPositionTitle = tvTrainingPositionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingExperienceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingExperienceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than the parent, which bind
    // needs for its RelativeLayout cast. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_training_experience_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static TrainingExperienceUpdateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first null and leave id at that view's id. For example, if
    // et_training_institution is absent, id holds R.id.et_training_institution and none of the
    // thirteen later ids are checked.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_training_certificate;
      EditText etTrainingCertificate = ViewBindings.findChildViewById(rootView, id);
      if (etTrainingCertificate == null) {
        break missingId;
      }

      id = R.id.et_training_institution;
      EditText etTrainingInstitution = ViewBindings.findChildViewById(rootView, id);
      if (etTrainingInstitution == null) {
        break missingId;
      }

      id = R.id.et_training_position;
      EditText etTrainingPosition = ViewBindings.findChildViewById(rootView, id);
      if (etTrainingPosition == null) {
        break missingId;
      }

      id = R.id.rl_admission_time;
      RelativeLayout rlAdmissionTime = ViewBindings.findChildViewById(rootView, id);
      if (rlAdmissionTime == null) {
        break missingId;
      }

      id = R.id.rl_graduation_time;
      RelativeLayout rlGraduationTime = ViewBindings.findChildViewById(rootView, id);
      if (rlGraduationTime == null) {
        break missingId;
      }

      id = R.id.rl_training_certificate;
      RelativeLayout rlTrainingCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rlTrainingCertificate == null) {
        break missingId;
      }

      id = R.id.rl_training_institution;
      RelativeLayout rlTrainingInstitution = ViewBindings.findChildViewById(rootView, id);
      if (rlTrainingInstitution == null) {
        break missingId;
      }

      id = R.id.rl_tv_training_position;
      RelativeLayout rlTvTrainingPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlTvTrainingPosition == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, after all rl_* views were found but before any tv_* lookup runs.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      id = R.id.tv_training_certificate_title;
      TextView tvTrainingCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingCertificateTitle == null) {
        break missingId;
      }

      id = R.id.tv_training_institution_title;
      TextView tvTrainingInstitutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingInstitutionTitle == null) {
        break missingId;
      }

      id = R.id.tv_training_position_title;
      TextView tvTrainingPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingPositionTitle == null) {
        break missingId;
      }

      return new TrainingExperienceUpdateBinding((RelativeLayout) rootView, btnNext,
          etTrainingCertificate, etTrainingInstitution, etTrainingPosition, rlAdmissionTime,
          rlGraduationTime, rlTrainingCertificate, rlTrainingInstitution, rlTvTrainingPosition,
          rootLayout, tvAdmissionTime, tvAdmissionTimeTitle, tvGraduationTime,
          tvGraduationTimeTitle, tvTrainingCertificateTitle, tvTrainingInstitutionTitle,
          tvTrainingPositionTitle);
    }
    // getResourceName turns the int id into a package:type/name string for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
