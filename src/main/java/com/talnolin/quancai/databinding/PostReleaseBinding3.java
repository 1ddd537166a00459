/*
 * Binds the inflated activity_post_release3 layout to typed fields: a Button, a CheckBox, four
 * LinearLayouts, ten RelativeLayout rows, twenty-one TextViews and the root itself. Either inflate
 * overload inflates the layout and passes the root to bind; callers already holding an inflated
 * root can call bind directly. bind resolves all thirty-seven child IDs in a fixed order and only
 * then calls the private constructor, so every field of a constructed binding is non-null. The
 * root is stored twice, privately for getRoot and publicly as rootView.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class PostReleaseBinding3 implements ViewBinding {
  /**
   * Holds the same RelativeLayout object as the public rootView field, because bind passes the one
   * root view for both constructor arguments.
   */
  private final RelativeLayout rootLayout;

  public final Button btnNext;

  public final CheckBox cbSel;

  public final LinearLayout llBottomView;

  public final LinearLayout llContent;

  public final LinearLayout llHourlyLayout;

  public final LinearLayout llMonthLayout;

  /**
   * Each of the ten rl_ fields shares an ID stem with a title TextView and a value TextView, such
   * as rl_salary_type with tv_salary_type_title and tv_salary_type. bind requires every one of
   * these thirty views.
   */
  public final RelativeLayout rlGuaranteeDays;

  public final RelativeLayout rlPostModel;

  public final RelativeLayout rlSalary;

  public final RelativeLayout rlSalaryHours;

  public final RelativeLayout rlSalaryStructure;

  public final RelativeLayout rlSalaryType;

  public final RelativeLayout rlStoreRequirements;

  public final RelativeLayout rlTimePeriod;

  public final RelativeLayout rlWelfare;

  public final RelativeLayout rlWorkday;

  /**
   * Not found by ID: bind fills it with the cast root, so reading rootView and calling getRoot
   * give the same view.
   */
  public final RelativeLayout rootView;

  public final TextView tvGuaranteeDays;

  public final TextView tvGuaranteeDaysTitle;

  public final TextView tvPostModel;

  public final TextView tvPostModelTitle;

  public final TextView tvSalary;

  public final TextView tvSalaryHours;

  public final TextView tvSalaryHoursTitle;

  public final TextView tvSalaryStructure;

  public final TextView tvSalaryStructureTitle;

  public final TextView tvSalaryTitle;

  public final TextView tvSalaryType;

  public final TextView tvSalaryTypeTitle;

  public final TextView tvStoreRequirements;

  public final TextView tvStoreRequirementsTitle;

  public final TextView tvTimePeriod;

  public final TextView tvTimePeriodTitle;

  /**
   * The one TextView with no matching rl_ row or title; bind still requires it, so a layout
   * without tv_tips_btn makes bind throw.
   */
  public final TextView tvTipsBtn;

  public final TextView tvWelfare;

  public final TextView tvWelfareTitle;

  public final TextView tvWorkday;

  public final TextView tvWorkdayTitle;

  /**
   * Takes thirty-nine parameters in the same order as bind's final call. Most share a type, so two
   * swapped arguments of the same type still compile and bind the wrong view; change both lists
   * together.
   */
  private PostReleaseBinding3(RelativeLayout rootLayout, Button btnNext,
      CheckBox cbSel, LinearLayout llBottomView,
      LinearLayout llContent, LinearLayout llHourlyLayout,
      LinearLayout llMonthLayout, RelativeLayout rlGuaranteeDays,
      RelativeLayout rlPostModel, RelativeLayout rlSalary,
      RelativeLayout rlSalaryHours, RelativeLayout rlSalaryStructure,
      RelativeLayout rlSalaryType, RelativeLayout rlStoreRequirements,
      RelativeLayout rlTimePeriod, RelativeLayout rlWelfare,
      RelativeLayout rlWorkday, RelativeLayout rootView,
      TextView tvGuaranteeDays, TextView tvGuaranteeDaysTitle,
      TextView tvPostModel, TextView tvPostModelTitle, TextView tvSalary,
      TextView tvSalaryHours, TextView tvSalaryHoursTitle,
      TextView tvSalaryStructure, TextView tvSalaryStructureTitle,
      TextView tvSalaryTitle, TextView tvSalaryType,
      TextView tvSalaryTypeTitle, TextView tvStoreRequirements,
      TextView tvStoreRequirementsTitle, TextView tvTimePeriod,
      TextView tvTimePeriodTitle, TextView tvTipsBtn, TextView tvWelfare,
      TextView tvWelfareTitle, TextView tvWorkday,
      TextView tvWorkdayTitle) {
    this.rootLayout = rootLayout;
    this.btnNext = btnNext;
    this.cbSel = cbSel;
    this.llBottomView = llBottomView;
    this.llContent = llContent;
    this.llHourlyLayout = llHourlyLayout;
    this.llMonthLayout = llMonthLayout;
    this.rlGuaranteeDays = rlGuaranteeDays;
    this.rlPostModel = rlPostModel;
    this.rlSalary = rlSalary;
    this.rlSalaryHours = rlSalaryHours;
    this.rlSalaryStructure = rlSalaryStructure;
    this.rlSalaryType = rlSalaryType;
    this.rlStoreRequirements = rlStoreRequirements;
    this.rlTimePeriod = rlTimePeriod;
    this.rlWelfare = rlWelfare;
    this.rlWorkday = rlWorkday;
    this.rootView = rootView;
    this.tvGuaranteeDays = tvGuaranteeDays;
    this.tvGuaranteeDaysTitle = tvGuaranteeDaysTitle;
    this.tvPostModel = tvPostModel;
    this.tvPostModelTitle = tvPostModelTitle;
    this.tvSalary = tvSalary;
    this.tvSalaryHours = tvSalaryHours;
    this.tvSalaryHoursTitle = tvSalaryHoursTitle;
    this.tvSalaryStructure = tvSalaryStructure;
    this.tvSalaryStructureTitle = tvSalaryStructureTitle;
    this.tvSalaryTitle = tvSalaryTitle;
    this.tvSalaryType = tvSalaryType;
    this.tvSalaryTypeTitle = tvSalaryTypeTitle;
    this.tvStoreRequirements = tvStoreRequirements;
    this.tvStoreRequirementsTitle = tvStoreRequirementsTitle;
    this.tvTimePeriod = tvTimePeriod;
    this.tvTimePeriodTitle = tvTimePeriodTitle;
    this.tvTipsBtn = tvTipsBtn;
    this.tvWelfare = tvWelfare;
    this.tvWelfareTitle = tvWelfareTitle;
    this.tvWorkday = tvWorkday;
    this.tvWorkdayTitle = tvWorkdayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
    // methods without a cast.
    return rootLayout;
  }

  @NonNull
  public static PostReleaseBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostReleaseBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself, which
    // bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_post_release3, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PostReleaseBinding3 bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one aborts with its ID.
    int id;
    // id is reassigned before every lookup, so breaking out of the block leaves it at the first ID
    // that failed, and later IDs are never checked. For example, with btn_next and cb_sel present
    // and ll_bottom_view absent, the third lookup breaks and the message names ll_bottom_view.
    missingId: {
      id = R.id.btn_next;
      // The generic result is cast to Button on assignment, so a view with this ID but a different
      // class throws ClassCastException here, not the missing-view exception.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_sel;
      CheckBox cbSel = ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_hourly_layout;
      LinearLayout llHourlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHourlyLayout == null) {
        break missingId;
      }

      id = R.id.ll_month_layout;
      LinearLayout llMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMonthLayout == null) {
        break missingId;
      }

      id = R.id.rl_guarantee_days;
      RelativeLayout rlGuaranteeDays = ViewBindings.findChildViewById(rootView, id);
      if (rlGuaranteeDays == null) {
        break missingId;
      }

      id = R.id.rl_post_model;
      RelativeLayout rlPostModel = ViewBindings.findChildViewById(rootView, id);
      if (rlPostModel == null) {
        break missingId;
      }

      id = R.id.rl_salary;
      RelativeLayout rlSalary = ViewBindings.findChildViewById(rootView, id);
      if (rlSalary == null) {
        break missingId;
      }

      id = R.id.rl_salary_hours;
      RelativeLayout rlSalaryHours = ViewBindings.findChildViewById(rootView, id);
      if (rlSalaryHours == null) {
        break missingId;
      }

      id = R.id.rl_salary_structure;
      RelativeLayout rlSalaryStructure = ViewBindings.findChildViewById(rootView, id);
      if (rlSalaryStructure == null) {
        break missingId;
      }

      id = R.id.rl_salary_type;
      RelativeLayout rlSalaryType = ViewBindings.findChildViewById(rootView, id);
      if (rlSalaryType == null) {
        break missingId;
      }

      id = R.id.rl_store_requirements;
      RelativeLayout rlStoreRequirements = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreRequirements == null) {
        break missingId;
      }

      id = R.id.rl_time_period;
      RelativeLayout rlTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (rlTimePeriod == null) {
        break missingId;
      }

      id = R.id.rl_welfare;
      RelativeLayout rlWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rlWelfare == null) {
        break missingId;
      }

      id = R.id.rl_workday;
      RelativeLayout rlWorkday = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkday == null) {
        break missingId;
      }

      // The root is cast between the container lookups and the TextView lookups. A root that is
      // not a RelativeLayout therefore throws ClassCastException before any of the twenty-one
      // TextView IDs are checked. The result becomes the public rootView field.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // The TextView lookups still search from the rootView parameter, not rootView1; both are the
      // same object, so the cast does not change what is found.
      id = R.id.tv_guarantee_days;
      TextView tvGuaranteeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeDays == null) {
        break missingId;
      }

      id = R.id.tv_guarantee_days_title;
      TextView tvGuaranteeDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeDaysTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_model;
      TextView tvPostModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPostModel == null) {
        break missingId;
      }

      id = R.id.tv_post_model_title;
      TextView tvPostModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_salary_hours;
      TextView tvSalaryHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryHours == null) {
        break missingId;
      }

      id = R.id.tv_salary_hours_title;
      TextView tvSalaryHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryHoursTitle == null) {
        break missingId;
      }

      id = R.id.tv_salary_structure;
      TextView tvSalaryStructure = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryStructure == null) {
        break missingId;
      }

      id = R.id.tv_salary_structure_title;
      TextView tvSalaryStructureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryStructureTitle == null) {
        break missingId;
      }

      id = R.id.tv_salary_title;
      TextView tvSalaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryTitle == null) {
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

      id = R.id.tv_store_requirements;
      TextView tvStoreRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreRequirements == null) {
        break missingId;
      }

      id = R.id.tv_store_requirements_title;
      TextView tvStoreRequirementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreRequirementsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_period;
      TextView tvTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriod == null) {
        break missingId;
      }

      id = R.id.tv_time_period_title;
      TextView tvTimePeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriodTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_btn;
      TextView tvTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsBtn == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      TextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      id = R.id.tv_welfare_title;
      TextView tvWelfareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTitle == null) {
        break missingId;
      }

      id = R.id.tv_workday;
      TextView tvWorkday = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkday == null) {
        break missingId;
      }

      id = R.id.tv_workday_title;
      TextView tvWorkdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkdayTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups and the root cast succeeded. The first argument
      // casts rootView again and rootView1 is the same object, so rootLayout and rootView end up
      // identical.
      return new PostReleaseBinding3((RelativeLayout) rootView, btnNext, cbSel, llBottomView,
          llContent, llHourlyLayout, llMonthLayout, rlGuaranteeDays, rlPostModel, rlSalary,
          rlSalaryHours, rlSalaryStructure, rlSalaryType, rlStoreRequirements, rlTimePeriod,
          rlWelfare, rlWorkday, rootView1, tvGuaranteeDays, tvGuaranteeDaysTitle, tvPostModel,
          tvPostModelTitle, tvSalary, tvSalaryHours, tvSalaryHoursTitle, tvSalaryStructure,
          tvSalaryStructureTitle, tvSalaryTitle, tvSalaryType, tvSalaryTypeTitle,
          tvStoreRequirements, tvStoreRequirementsTitle, tvTimePeriod, tvTimePeriodTitle,
          tvTipsBtn, tvWelfare, tvWelfareTitle, tvWorkday, tvWorkdayTitle);
    }
    // getResourceName gives the ID's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a binding is never created with a null field, so reads of its
    // fields elsewhere need no null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
