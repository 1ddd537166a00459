/*
 * Wraps the fragment_hw_edit_job_intention layout, a RelativeLayout root holding a button, five
 * RelativeLayout containers and ten TextViews. inflate builds the tree and calls bind, which looks
 * up sixteen children by id in a fixed order and stores them, with the root, in final fields. The
 * root appears twice, as the private rootView returned by getRoot and as the public rlRoot; rlRoot
 * is taken by casting the root rather than by searching for an id. A missing child stops bind with
 * a NullPointerException naming that child.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class HwEditJobIntentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout rlDutyTime;

  @NonNull
  public final RelativeLayout rlExpectedSalary;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RelativeLayout rlSalaryType;

  @NonNull
  public final RelativeLayout rlWorkPlace;

  /**
   * Refers to the same object as rootView and getRoot's result; it is not looked up by id, so no
   * missing-view error can come from it.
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
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvSalaryType;

  @NonNull
  public final TextView tvSalaryTypeTitle;

  @NonNull
  public final TextView tvWorkPlace;

  @NonNull
  public final TextView tvWorkPlaceTitle;

  /**
   * Parameters follow field order; bind passes the root twice, first as rootView and again as
   * rlRoot.
   */
  private HwEditJobIntentionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull RelativeLayout rlDutyTime, @NonNull RelativeLayout rlExpectedSalary,
      @NonNull RelativeLayout rlPosition, @NonNull RelativeLayout rlSalaryType,
      @NonNull RelativeLayout rlWorkPlace, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvDutyTime, @NonNull TextView tvDutyTimeTitle,
      @NonNull TextView tvExpectedSalary, @NonNull TextView tvExpectedSalaryTitle,
      @NonNull TextView tvPosition, @NonNull TextView tvPositionTitle,
      @NonNull TextView tvSalaryType, @NonNull TextView tvSalaryTypeTitle,
      @NonNull TextView tvWorkPlace, @NonNull TextView tvWorkPlaceTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rlDutyTime = rlDutyTime;
    this.rlExpectedSalary = rlExpectedSalary;
    this.rlPosition = rlPosition;
    this.rlSalaryType = rlSalaryType;
    this.rlWorkPlace = rlWorkPlace;
    this.rlRoot = rlRoot;
    this.tvDutyTime = tvDutyTime;
    this.tvDutyTimeTitle = tvDutyTimeTitle;
    this.tvExpectedSalary = tvExpectedSalary;
    this.tvExpectedSalaryTitle = tvExpectedSalaryTitle;
    this.tvPosition = tvPosition;
    this.tvPositionTitle = tvPositionTitle;
    this.tvSalaryType = tvSalaryType;
    this.tvSalaryTypeTitle = tvSalaryTypeTitle;
    this.tvWorkPlace = tvWorkPlace;
    this.tvWorkPlaceTitle = tvWorkPlaceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwEditJobIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwEditJobIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent only supplies layout params and the
    // returned view is the layout root that bind expects. Attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hw_edit_job_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwEditJobIntentionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in order; any null breaks out with id set to that lookup's id. If both
    // tv_position and tv_work_place were absent, only tv_position would be reported, because the
    // search stops at the first missing view.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.rl_work_place;
      RelativeLayout rlWorkPlace = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkPlace == null) {
        break missingId;
      }

      // The root is cast here instead of found by id, so it needs no null check; a root that is
      // not a RelativeLayout throws ClassCastException at this point, after the five container
      // lookups and before the TextView lookups.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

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

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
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

      // This cast repeats the one that produced rlRoot, so the first and eighth constructor
      // arguments are the same RelativeLayout instance.
      return new HwEditJobIntentionBinding((RelativeLayout) rootView, btnNext, rlDutyTime,
          rlExpectedSalary, rlPosition, rlSalaryType, rlWorkPlace, rlRoot, tvDutyTime,
          tvDutyTimeTitle, tvExpectedSalary, tvExpectedSalaryTitle, tvPosition, tvPositionTitle,
          tvSalaryType, tvSalaryTypeTitle, tvWorkPlace, tvWorkPlaceTitle);
    }
    // Reached only through a break, so id is the id of the lookup that returned null;
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
