/*
 * Binds the activity_job_treatment layout: its root RelativeLayout and 23 public view fields for
 * salary, hourly wage, working days and hours, welfare and agreement rows, plus a checkbox and a
 * next button. Both inflate methods build the tree from the layout and pass it to bind; bind can
 * also be called on a tree the caller already has. bind looks up 22 child ids in a fixed order and
 * keeps each one as a local. The first null ends the block through a labelled break, and the root
 * is reused as rootLayout with no lookup. The binding is built only when every lookup succeeds, so
 * each field can be read without null checks.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * 工种待遇
 */
public final class ActivityJobTreatmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same root view again in rootLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbSel;

  @NonNull
  public final EditText etSalaryHours;

  @NonNull
  public final LinearLayout llHourlyWage;

  @NonNull
  public final LinearLayout llSalaryMonth;

  @NonNull
  public final RelativeLayout rlSalary;

  @NonNull
  public final RelativeLayout rlSalaryHours;

  @NonNull
  public final RelativeLayout rlTipTime;

  @NonNull
  public final RelativeLayout rlWelfareTreatment;

  @NonNull
  public final RelativeLayout rlWorkingDays;

  @NonNull
  public final RelativeLayout rlWorkingHours;

  /**
   * Not a child view: bind assigns the root view itself here, so rootLayout and root are always
   * the same object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSalaryHoursTitle;

  @NonNull
  public final TextView tvSalaryTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWelfareTreatment;

  @NonNull
  public final TextView tvWelfareTreatmentTitle;

  @NonNull
  public final TextView tvWorkingDays;

  @NonNull
  public final TextView tvWorkingDaysTitle;

  @NonNull
  public final TextView tvWorkingHours;

  @NonNull
  public final TextView tvWorkingHoursTitle;

  /**
   * Private and reached only from bind, which passes views it has already checked for null. The
   * parameter order is positional, so it must stay aligned with the call in bind.
   */
  private ActivityJobTreatmentBinding(@NonNull RelativeLayout root, @NonNull Button btnNext,
      @NonNull CheckBox cbSel, @NonNull EditText etSalaryHours,
      @NonNull LinearLayout llHourlyWage, @NonNull LinearLayout llSalaryMonth,
      @NonNull RelativeLayout rlSalary, @NonNull RelativeLayout rlSalaryHours,
      @NonNull RelativeLayout rlTipTime, @NonNull RelativeLayout rlWelfareTreatment,
      @NonNull RelativeLayout rlWorkingDays, @NonNull RelativeLayout rlWorkingHours,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvAgreement,
      @NonNull TextView tvSalary, @NonNull TextView tvSalaryHoursTitle,
      @NonNull TextView tvSalaryTitle, @NonNull TextView tvTips,
      @NonNull TextView tvWelfareTreatment, @NonNull TextView tvWelfareTreatmentTitle,
      @NonNull TextView tvWorkingDays, @NonNull TextView tvWorkingDaysTitle,
      @NonNull TextView tvWorkingHours, @NonNull TextView tvWorkingHoursTitle) {
    this.root = root;
    this.btnNext = btnNext;
    this.cbSel = cbSel;
    this.etSalaryHours = etSalaryHours;
    this.llHourlyWage = llHourlyWage;
    this.llSalaryMonth = llSalaryMonth;
    this.rlSalary = rlSalary;
    this.rlSalaryHours = rlSalaryHours;
    this.rlTipTime = rlTipTime;
    this.rlWelfareTreatment = rlWelfareTreatment;
    this.rlWorkingDays = rlWorkingDays;
    this.rlWorkingHours = rlWorkingHours;
    this.rootLayout = rootLayout;
    this.tvAgreement = tvAgreement;
    this.tvSalary = tvSalary;
    this.tvSalaryHoursTitle = tvSalaryHoursTitle;
    this.tvSalaryTitle = tvSalaryTitle;
    this.tvTips = tvTips;
    this.tvWelfareTreatment = tvWelfareTreatment;
    this.tvWelfareTreatmentTitle = tvWelfareTreatmentTitle;
    this.tvWorkingDays = tvWorkingDays;
    this.tvWorkingDaysTitle = tvWorkingDaysTitle;
    this.tvWorkingHours = tvWorkingHours;
    this.tvWorkingHoursTitle = tvWorkingHoursTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityJobTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the attachToParent flag is handled only by the explicit addView
    // below. Passing true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_job_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobTreatmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so when a break fires id names the view that was
    // missing. Worked case: if tv_salary and tv_tips are both absent, only tv_salary is reported
    // because it is checked first. Once that is fixed, the next run reports tv_tips.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_sel;
      CheckBox cbSel = ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
        break missingId;
      }

      id = R.id.et_salary_hours;
      EditText etSalaryHours = ViewBindings.findChildViewById(rootView, id);
      if (etSalaryHours == null) {
        break missingId;
      }

      // ll_hourly_wage and ll_salary_month are looked up as LinearLayouts. A view of another class
      // under either id fails with ClassCastException at the assignment, not at the null check.
      id = R.id.ll_hourly_wage;
      LinearLayout llHourlyWage = ViewBindings.findChildViewById(rootView, id);
      if (llHourlyWage == null) {
        break missingId;
      }

      id = R.id.ll_salary_month;
      LinearLayout llSalaryMonth = ViewBindings.findChildViewById(rootView, id);
      if (llSalaryMonth == null) {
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

      // This id is written in camel case, unlike its snake-case neighbours, so the layout must
      // keep the exact name rlTipTime for the lookup to find it.
      id = R.id.rlTipTime;
      RelativeLayout rlTipTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTipTime == null) {
        break missingId;
      }

      id = R.id.rl_welfare_treatment;
      RelativeLayout rlWelfareTreatment = ViewBindings.findChildViewById(rootView, id);
      if (rlWelfareTreatment == null) {
        break missingId;
      }

      id = R.id.rl_working_days;
      RelativeLayout rlWorkingDays = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkingDays == null) {
        break missingId;
      }

      id = R.id.rl_working_hours;
      RelativeLayout rlWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkingHours == null) {
        break missingId;
      }

      // Not a lookup: it casts the root, cannot produce a null, and leaves id unchanged. A root
      // that is not a RelativeLayout fails here with ClassCastException before any of the TextView
      // lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The eleven TextView lookups follow the same pattern. Each one overwrites id before
      // searching, so only the last id assigned before a break reaches the exception.
      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_salary_hours_title;
      TextView tvSalaryHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryHoursTitle == null) {
        break missingId;
      }

      id = R.id.tv_salary_title;
      TextView tvSalaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_welfare_treatment;
      TextView tvWelfareTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTreatment == null) {
        break missingId;
      }

      id = R.id.tv_welfare_treatment_title;
      TextView tvWelfareTreatmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTreatmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_working_days;
      TextView tvWorkingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingDays == null) {
        break missingId;
      }

      id = R.id.tv_working_days_title;
      TextView tvWorkingDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingDaysTitle == null) {
        break missingId;
      }

      id = R.id.tv_working_hours;
      TextView tvWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      // The last check. Passing it means all 22 lookups succeeded.
      id = R.id.tv_working_hours_title;
      TextView tvWorkingHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHoursTitle == null) {
        break missingId;
      }

      // Seven RelativeLayout and eleven TextView parameters share their types, so swapping two
      // arguments of the same type would still compile but bind views to the wrong fields. The
      // order must match the constructor exactly. rootView is passed twice: once cast as root, and
      // once again as rootLayout.
      return new ActivityJobTreatmentBinding((RelativeLayout) rootView, btnNext, cbSel,
          etSalaryHours, llHourlyWage, llSalaryMonth, rlSalary, rlSalaryHours, rlTipTime,
          rlWelfareTreatment, rlWorkingDays, rlWorkingHours, rootLayout, tvAgreement,
          tvSalary, tvSalaryHoursTitle, tvSalaryTitle, tvTips, tvWelfareTreatment,
          tvWelfareTreatmentTitle, tvWorkingDays, tvWorkingDaysTitle, tvWorkingHours,
          tvWorkingHoursTitle);
    }
    // getResourceName converts the stored numeric id into a package:id/entry string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
