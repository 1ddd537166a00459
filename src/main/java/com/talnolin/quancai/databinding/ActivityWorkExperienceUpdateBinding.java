/*
 * Holds typed references to the buttons, text fields, switch and row containers of the
 * activity_work_experience_update layout. Both inflate overloads inflate that layout and hand the
 * tree to bind. bind looks up each required child by ID in a fixed order and stops at the first
 * one missing, throwing a NullPointerException that names it. The root itself is not looked up: it
 * is cast to RelativeLayout and stored twice, privately for getRoot and publicly as rlRoot. The
 * private constructor only stores the references, so bind is the sole place where presence and
 * type are checked.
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
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityWorkExperienceUpdateBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object as rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etDepartment;

  @NonNull
  public final EditText etPosition;

  /**
   * Row containers, one per form entry. Each row is looked up by its own ID, so a caller can show,
   * hide or click a whole row independently of the text inside it.
   */
  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final RelativeLayout rlCompanySize;

  @NonNull
  public final RelativeLayout rlCompanyType;

  @NonNull
  public final RelativeLayout rlDepartment;

  @NonNull
  public final RelativeLayout rlEntryTime;

  @NonNull
  public final RelativeLayout rlFunction;

  @NonNull
  public final RelativeLayout rlIndustry;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RelativeLayout rlSeparationTime;

  @NonNull
  public final RelativeLayout rlWorkDescription;

  /**
   * Not found by ID: bind assigns the root view itself here, so rlRoot and getRoot() refer to the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Typed as the third-party SwitchButton, so the view under sv_full_time must be that class or a
   * subclass of it.
   */
  @NonNull
  public final SwitchButton svFullTime;

  /**
   * Each of the ten rows has a title TextView. Company name, department and position take their
   * values in EditText fields; the other seven rows show their value in a TextView.
   */
  @NonNull
  public final TextView tvCompanyNameTitle;

  @NonNull
  public final TextView tvCompanySize;

  @NonNull
  public final TextView tvCompanySizeTitle;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvCompanyTypeTitle;

  @NonNull
  public final TextView tvDepartmentTitle;

  @NonNull
  public final TextView tvEntryTime;

  @NonNull
  public final TextView tvEntryTimeTitle;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvFunctionTitle;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryTitle;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvSeparationTime;

  @NonNull
  public final TextView tvSeparationTimeTitle;

  @NonNull
  public final TextView tvWorkDescription;

  @NonNull
  public final TextView tvWorkDescriptionTitle;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments are null.
   */
  private ActivityWorkExperienceUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnNext, @NonNull EditText etCompanyName,
      @NonNull EditText etDepartment, @NonNull EditText etPosition,
      @NonNull RelativeLayout rlCompanyName, @NonNull RelativeLayout rlCompanySize,
      @NonNull RelativeLayout rlCompanyType, @NonNull RelativeLayout rlDepartment,
      @NonNull RelativeLayout rlEntryTime, @NonNull RelativeLayout rlFunction,
      @NonNull RelativeLayout rlIndustry, @NonNull RelativeLayout rlPosition,
      @NonNull RelativeLayout rlSeparationTime, @NonNull RelativeLayout rlWorkDescription,
      @NonNull RelativeLayout rlRoot, @NonNull SwitchButton svFullTime,
      @NonNull TextView tvCompanyNameTitle, @NonNull TextView tvCompanySize,
      @NonNull TextView tvCompanySizeTitle, @NonNull TextView tvCompanyType,
      @NonNull TextView tvCompanyTypeTitle, @NonNull TextView tvDepartmentTitle,
      @NonNull TextView tvEntryTime, @NonNull TextView tvEntryTimeTitle,
      @NonNull TextView tvFunction, @NonNull TextView tvFunctionTitle,
      @NonNull TextView tvIndustry, @NonNull TextView tvIndustryTitle,
      @NonNull TextView tvPositionTitle, @NonNull TextView tvSeparationTime,
      @NonNull TextView tvSeparationTimeTitle, @NonNull TextView tvWorkDescription,
      @NonNull TextView tvWorkDescriptionTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnNext = btnNext;
    this.etCompanyName = etCompanyName;
    this.etDepartment = etDepartment;
    this.etPosition = etPosition;
    this.rlCompanyName = rlCompanyName;
    this.rlCompanySize = rlCompanySize;
    this.rlCompanyType = rlCompanyType;
    this.rlDepartment = rlDepartment;
    this.rlEntryTime = rlEntryTime;
    this.rlFunction = rlFunction;
    this.rlIndustry = rlIndustry;
    this.rlPosition = rlPosition;
    this.rlSeparationTime = rlSeparationTime;
    this.rlWorkDescription = rlWorkDescription;
    this.rlRoot = rlRoot;
    this.svFullTime = svFullTime;
    this.tvCompanyNameTitle = tvCompanyNameTitle;
    this.tvCompanySize = tvCompanySize;
    this.tvCompanySizeTitle = tvCompanySizeTitle;
    this.tvCompanyType = tvCompanyType;
    this.tvCompanyTypeTitle = tvCompanyTypeTitle;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvEntryTime = tvEntryTime;
    this.tvEntryTimeTitle = tvEntryTimeTitle;
    this.tvFunction = tvFunction;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvIndustry = tvIndustry;
    this.tvIndustryTitle = tvIndustryTitle;
    this.tvPositionTitle = tvPositionTitle;
    this.tvSeparationTime = tvSeparationTime;
    this.tvSeparationTimeTitle = tvSeparationTimeTitle;
    this.tvWorkDescription = tvWorkDescription;
    this.tvWorkDescriptionTitle = tvWorkDescriptionTitle;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers need no cast to use layout-specific
   * methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkExperienceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkExperienceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the view explicitly. A
    // non-null parent still supplies layout params. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_work_experience_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkExperienceUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path below. Because id is set before each lookup, it then holds the ID of the first view not
    // found. Lookups after that point never run, so only one missing view is reported per call.
    // Each result is also cast to its declared type: a view of another class under the same ID
    // throws ClassCastException instead of taking the missing-view path.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_department;
      EditText etDepartment = ViewBindings.findChildViewById(rootView, id);
      if (etDepartment == null) {
        break missingId;
      }

      id = R.id.et_position;
      EditText etPosition = ViewBindings.findChildViewById(rootView, id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.rl_company_name;
      RelativeLayout rlCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyName == null) {
        break missingId;
      }

      id = R.id.rl_company_size;
      RelativeLayout rlCompanySize = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanySize == null) {
        break missingId;
      }

      id = R.id.rl_company_type;
      RelativeLayout rlCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyType == null) {
        break missingId;
      }

      id = R.id.rl_department;
      RelativeLayout rlDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rlDepartment == null) {
        break missingId;
      }

      id = R.id.rl_entry_time;
      RelativeLayout rlEntryTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEntryTime == null) {
        break missingId;
      }

      id = R.id.rl_function;
      RelativeLayout rlFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlFunction == null) {
        break missingId;
      }

      id = R.id.rl_industry;
      RelativeLayout rlIndustry = ViewBindings.findChildViewById(rootView, id);
      if (rlIndustry == null) {
        break missingId;
      }

      id = R.id.rl_position;
      RelativeLayout rlPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.rl_separation_time;
      RelativeLayout rlSeparationTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSeparationTime == null) {
        break missingId;
      }

      id = R.id.rl_work_description;
      RelativeLayout rlWorkDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkDescription == null) {
        break missingId;
      }

      // No ID is assigned for this step, so it can never reach the missing-view path. If the root
      // is not a RelativeLayout, the cast throws ClassCastException before any of the lookups that
      // follow run.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.sv_full_time;
      // findChildViewById returns a generic type, so the assignment casts to SwitchButton. A plain
      // View or another switch class here fails with ClassCastException, not a
      // NullPointerException.
      SwitchButton svFullTime = ViewBindings.findChildViewById(rootView, id);
      if (svFullTime == null) {
        break missingId;
      }

      id = R.id.tv_company_name_title;
      TextView tvCompanyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_size;
      TextView tvCompanySize = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanySize == null) {
        break missingId;
      }

      id = R.id.tv_company_size_title;
      TextView tvCompanySizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanySizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_company_type_title;
      TextView tvCompanyTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_department_title;
      TextView tvDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_entry_time;
      TextView tvEntryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTime == null) {
        break missingId;
      }

      id = R.id.tv_entry_time_title;
      TextView tvEntryTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_function_title;
      TextView tvFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_industry_title;
      TextView tvIndustryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryTitle == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView tvPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_separation_time;
      TextView tvSeparationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparationTime == null) {
        break missingId;
      }

      id = R.id.tv_separation_time_title;
      TextView tvSeparationTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparationTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_description;
      TextView tvWorkDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDescription == null) {
        break missingId;
      }

      id = R.id.tv_work_description_title;
      TextView tvWorkDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDescriptionTitle == null) {
        break missingId;
      }

      // Reaching this line means all 33 lookups succeeded. The first argument is the same object
      // already held in rlRoot, cast again for the private root field.
      return new ActivityWorkExperienceUpdateBinding((RelativeLayout) rootView, btnLeft, btnNext,
          etCompanyName, etDepartment, etPosition, rlCompanyName, rlCompanySize, rlCompanyType,
          rlDepartment, rlEntryTime, rlFunction, rlIndustry, rlPosition, rlSeparationTime,
          rlWorkDescription, rlRoot, svFullTime, tvCompanyNameTitle, tvCompanySize,
          tvCompanySizeTitle, tvCompanyType, tvCompanyTypeTitle, tvDepartmentTitle, tvEntryTime,
          tvEntryTimeTitle, tvFunction, tvFunctionTitle, tvIndustry, tvIndustryTitle,
          tvPositionTitle, tvSeparationTime, tvSeparationTimeTitle, tvWorkDescription,
          tvWorkDescriptionTitle);
    }
    // getResourceName yields package:type/entry form. For example, if tv_entry_time is absent, id
    // still holds R.id.tv_entry_time when the break happens, and the message ends with
    // com.talnolin.quancai:id/tv_entry_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
