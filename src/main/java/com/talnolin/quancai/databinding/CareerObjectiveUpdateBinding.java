/*
 * Holds typed references to the views in R.layout.activity_career_objective_update: a button, one
 * text field, radio buttons and their group, row layouts and their text labels. Both inflate
 * overloads inflate the layout unattached, add it to a parent only on request, and pass the root
 * to bind. bind searches the root's children ID by ID. It either returns a fully filled holder or
 * throws a NullPointerException that names the first absent ID. Every field is final and set once
 * in the private constructor, so a holder never changes which views it points to.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * Each bind call returns a new holder, even for a root that was bound before, and that holder
 * points at the same view objects.
 */
public final class CareerObjectiveUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final LinearLayout llIsRetire;

  @NonNull
  public final LinearLayout llType;

  /**
   * Typed as a plain View, so bind accepts whatever view class the layout uses under ll_type_line.
   */
  @NonNull
  public final View llTypeLine;

  @NonNull
  public final RadioButton rbExpert;

  @NonNull
  public final RadioButton rbPartTime;

  @NonNull
  public final RadioButton rbPractice;

  @NonNull
  public final RadioButton rbRehiring;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RelativeLayout rlDutyTime;

  @NonNull
  public final RelativeLayout rlExpectedSalary;

  @NonNull
  public final RelativeLayout rlFunction;

  @NonNull
  public final RelativeLayout rlIndustry;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RelativeLayout rlSalaryType;

  @NonNull
  public final RelativeLayout rlTalentType;

  @NonNull
  public final RelativeLayout rlWorkPlace;

  /**
   * Refers to the same object as rootView, because bind sets it from the root itself instead of
   * from a child lookup, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDutyTime;

  @NonNull
  public final TextView tvDutyTimeTitle;

  @NonNull
  public final TextView tvExpectedSalary;

  @NonNull
  public final TextView tvExpectedSalaryTitle;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvFunctionTitle;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryTitle;

  @NonNull
  public final TextView tvIsRetire;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvSalaryType;

  @NonNull
  public final TextView tvSalaryTypeTitle;

  @NonNull
  public final TextView tvTalentType;

  @NonNull
  public final TextView tvTalentTypeTitle;

  @NonNull
  public final TextView tvWorkPlace;

  @NonNull
  public final TextView tvWorkPlaceTitle;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded. Many parameters
   * share a type, so swapping two arguments would still compile but would wire the wrong views
   * into the fields.
   */
  private CareerObjectiveUpdateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etPosition, @NonNull LinearLayout llIsRetire, @NonNull LinearLayout llType,
      @NonNull View llTypeLine, @NonNull RadioButton rbExpert, @NonNull RadioButton rbPartTime,
      @NonNull RadioButton rbPractice, @NonNull RadioButton rbRehiring,
      @NonNull RadioGroup rgType, @NonNull RelativeLayout rlDutyTime,
      @NonNull RelativeLayout rlExpectedSalary, @NonNull RelativeLayout rlFunction,
      @NonNull RelativeLayout rlIndustry, @NonNull RelativeLayout rlPosition,
      @NonNull RelativeLayout rlSalaryType, @NonNull RelativeLayout rlTalentType,
      @NonNull RelativeLayout rlWorkPlace, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvDutyTime, @NonNull TextView tvDutyTimeTitle,
      @NonNull TextView tvExpectedSalary, @NonNull TextView tvExpectedSalaryTitle,
      @NonNull TextView tvFunction, @NonNull TextView tvFunctionTitle,
      @NonNull TextView tvIndustry, @NonNull TextView tvIndustryTitle,
      @NonNull TextView tvIsRetire, @NonNull TextView tvPositionTitle,
      @NonNull TextView tvSalaryType, @NonNull TextView tvSalaryTypeTitle,
      @NonNull TextView tvTalentType, @NonNull TextView tvTalentTypeTitle,
      @NonNull TextView tvWorkPlace, @NonNull TextView tvWorkPlaceTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPosition = etPosition;
    this.llIsRetire = llIsRetire;
    this.llType = llType;
    this.llTypeLine = llTypeLine;
    this.rbExpert = rbExpert;
    this.rbPartTime = rbPartTime;
    this.rbPractice = rbPractice;
    this.rbRehiring = rbRehiring;
    this.rgType = rgType;
    this.rlDutyTime = rlDutyTime;
    this.rlExpectedSalary = rlExpectedSalary;
    this.rlFunction = rlFunction;
    this.rlIndustry = rlIndustry;
    this.rlPosition = rlPosition;
    this.rlSalaryType = rlSalaryType;
    this.rlTalentType = rlTalentType;
    this.rlWorkPlace = rlWorkPlace;
    this.rlRoot = rlRoot;
    this.tvDutyTime = tvDutyTime;
    this.tvDutyTimeTitle = tvDutyTimeTitle;
    this.tvExpectedSalary = tvExpectedSalary;
    this.tvExpectedSalaryTitle = tvExpectedSalaryTitle;
    this.tvFunction = tvFunction;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvIndustry = tvIndustry;
    this.tvIndustryTitle = tvIndustryTitle;
    this.tvIsRetire = tvIsRetire;
    this.tvPositionTitle = tvPositionTitle;
    this.tvSalaryType = tvSalaryType;
    this.tvSalaryTypeTitle = tvSalaryTypeTitle;
    this.tvTalentType = tvTalentType;
    this.tvTalentTypeTitle = tvTalentTypeTitle;
    this.tvWorkPlace = tvWorkPlace;
    this.tvWorkPlaceTitle = tvWorkPlaceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareerObjectiveUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareerObjectiveUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still goes to the inflater when not attaching, so layout params are built from
    // it; attaching is done only by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_career_objective_update, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, before any
      // child is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareerObjectiveUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it still holds the ID that came back
    // null, and the code after this block relies on that.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // This is the only entry looked up as an EditText; most other entries below pair a
      // RelativeLayout row with TextViews.
      id = R.id.et_position;
      EditText etPosition = ViewBindings.findChildViewById(rootView, id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.ll_is_retire;
      LinearLayout llIsRetire = ViewBindings.findChildViewById(rootView, id);
      if (llIsRetire == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_type_line;
      View llTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (llTypeLine == null) {
        break missingId;
      }

      // Each of the four radio buttons is found by its own ID anywhere under the root, separately
      // from the rg_type lookup below.
      id = R.id.rb_expert;
      RadioButton rbExpert = ViewBindings.findChildViewById(rootView, id);
      if (rbExpert == null) {
        break missingId;
      }

      id = R.id.rb_part_time;
      RadioButton rbPartTime = ViewBindings.findChildViewById(rootView, id);
      if (rbPartTime == null) {
        break missingId;
      }

      id = R.id.rb_practice;
      RadioButton rbPractice = ViewBindings.findChildViewById(rootView, id);
      if (rbPractice == null) {
        break missingId;
      }

      id = R.id.rb_rehiring;
      RadioButton rbRehiring = ViewBindings.findChildViewById(rootView, id);
      if (rbRehiring == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rl_duty_time;
      RelativeLayout rlDutyTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDutyTime == null) {
        break missingId;
      }

      id = R.id.rl_expected_salary;
      RelativeLayout rlExpectedSalary = ViewBindings.findChildViewById(rootView, id);
      if (rlExpectedSalary == null) {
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

      id = R.id.rl_salary_type;
      RelativeLayout rlSalaryType = ViewBindings.findChildViewById(rootView, id);
      if (rlSalaryType == null) {
        break missingId;
      }

      id = R.id.rl_talent_type;
      RelativeLayout rlTalentType = ViewBindings.findChildViewById(rootView, id);
      if (rlTalentType == null) {
        break missingId;
      }

      id = R.id.rl_work_place;
      RelativeLayout rlWorkPlace = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkPlace == null) {
        break missingId;
      }

      // There is no lookup and no null check here, since the root is the argument itself. A root
      // that is not a RelativeLayout throws ClassCastException rather than the missing-view error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Each row's value TextView is checked before its title TextView because tv_x sorts ahead of
      // tv_x_title. tv_is_retire and tv_position_title have no partner in this list.
      id = R.id.tv_duty_time;
      TextView tvDutyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyTime == null) {
        break missingId;
      }

      id = R.id.tv_duty_time_title;
      TextView tvDutyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDutyTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_expected_salary;
      TextView tvExpectedSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedSalary == null) {
        break missingId;
      }

      id = R.id.tv_expected_salary_title;
      TextView tvExpectedSalaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedSalaryTitle == null) {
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

      id = R.id.tv_is_retire;
      TextView tvIsRetire = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRetire == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView tvPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_salary_type;
      TextView tvSalaryType = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryType == null) {
        break missingId;
      }

      id = R.id.tv_salary_type_title;
      TextView tvSalaryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_talent_type;
      TextView tvTalentType = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentType == null) {
        break missingId;
      }

      id = R.id.tv_talent_type_title;
      TextView tvTalentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_place;
      TextView tvWorkPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPlace == null) {
        break missingId;
      }

      id = R.id.tv_work_place_title;
      TextView tvWorkPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPlaceTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the arguments follow the constructor's
      // parameter order exactly.
      return new CareerObjectiveUpdateBinding((RelativeLayout) rootView, btnNext, etPosition,
          llIsRetire, llType, llTypeLine, rbExpert, rbPartTime, rbPractice, rbRehiring, rgType,
          rlDutyTime, rlExpectedSalary, rlFunction, rlIndustry, rlPosition, rlSalaryType,
          rlTalentType, rlWorkPlace, rlRoot, tvDutyTime, tvDutyTimeTitle, tvExpectedSalary,
          tvExpectedSalaryTitle, tvFunction, tvFunctionTitle, tvIndustry, tvIndustryTitle,
          tvIsRetire, tvPositionTitle, tvSalaryType, tvSalaryTypeTitle, tvTalentType,
          tvTalentTypeTitle, tvWorkPlace, tvWorkPlaceTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
