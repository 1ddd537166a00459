/*
 * Binds the activity_publish_post layout, a RelativeLayout root, to a holder of twenty-six views:
 * a Button, two EditTexts, eight RelativeLayouts found by ID, the root itself again as rlRoot, and
 * fourteen TextViews. inflate creates the tree and calls bind. bind performs twenty-five ID
 * lookups in a fixed sequence, throws with the resource name of the first one that returns null,
 * and otherwise passes everything to the private constructor in the same order as its parameters.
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

public final class ActivityPublishPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etRecruitingNumbers;

  @NonNull
  public final RelativeLayout rlAgeRange;

  @NonNull
  public final RelativeLayout rlCapacityRequirements;

  @NonNull
  public final RelativeLayout rlDetailedAddress;

  @NonNull
  public final RelativeLayout rlEducationalRequirements;

  @NonNull
  public final RelativeLayout rlJobRequirements;

  @NonNull
  public final RelativeLayout rlRecruitingNumbers;

  @NonNull
  public final RelativeLayout rlWorkAddress;

  @NonNull
  public final RelativeLayout rlWorkLife;

  /**
   * Not looked up by ID: bind sets it to rootView cast to RelativeLayout, so it is the same object
   * getRoot returns, exposed publicly while root stays private.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Six names here have both a plain and a Title TextView, while detailed address and recruiting
   * numbers have only the Title one; each field maps to the snake_case ID of the same words.
   */
  @NonNull
  public final TextView tvAgeRange;

  @NonNull
  public final TextView tvAgeRangeTitle;

  @NonNull
  public final TextView tvCapacityRequirements;

  @NonNull
  public final TextView tvCapacityRequirementsTitle;

  @NonNull
  public final TextView tvDetailedAddressTitle;

  @NonNull
  public final TextView tvEducationalRequirements;

  @NonNull
  public final TextView tvEducationalRequirementsTitle;

  @NonNull
  public final TextView tvJobRequirements;

  @NonNull
  public final TextView tvJobRequirementsTitle;

  @NonNull
  public final TextView tvRecruitingNumbersTitle;

  @NonNull
  public final TextView tvWorkAddress;

  @NonNull
  public final TextView tvWorkAddressTitle;

  @NonNull
  public final TextView tvWorkLife;

  @NonNull
  public final TextView tvWorkLifeTitle;

  /**
   * Argument order must match the call at the end of bind exactly; many parameters share a type,
   * thirteen TextViews after tvAgeRange and nine RelativeLayouts, so a swapped pair would still
   * compile and bind the wrong views.
   */
  private ActivityPublishPostBinding(@NonNull RelativeLayout root, @NonNull Button btnNext,
      @NonNull EditText etDetailedAddress, @NonNull EditText etRecruitingNumbers,
      @NonNull RelativeLayout rlAgeRange, @NonNull RelativeLayout rlCapacityRequirements,
      @NonNull RelativeLayout rlDetailedAddress, @NonNull RelativeLayout rlEducationalRequirements,
      @NonNull RelativeLayout rlJobRequirements, @NonNull RelativeLayout rlRecruitingNumbers,
      @NonNull RelativeLayout rlWorkAddress, @NonNull RelativeLayout rlWorkLife,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvAgeRange,
      @NonNull TextView tvAgeRangeTitle, @NonNull TextView tvCapacityRequirements,
      @NonNull TextView tvCapacityRequirementsTitle, @NonNull TextView tvDetailedAddressTitle,
      @NonNull TextView tvEducationalRequirements,
      @NonNull TextView tvEducationalRequirementsTitle, @NonNull TextView tvJobRequirements,
      @NonNull TextView tvJobRequirementsTitle, @NonNull TextView tvRecruitingNumbersTitle,
      @NonNull TextView tvWorkAddress, @NonNull TextView tvWorkAddressTitle,
      @NonNull TextView tvWorkLife, @NonNull TextView tvWorkLifeTitle) {
    this.root = root;
    this.btnNext = btnNext;
    this.etDetailedAddress = etDetailedAddress;
    this.etRecruitingNumbers = etRecruitingNumbers;
    this.rlAgeRange = rlAgeRange;
    this.rlCapacityRequirements = rlCapacityRequirements;
    this.rlDetailedAddress = rlDetailedAddress;
    this.rlEducationalRequirements = rlEducationalRequirements;
    this.rlJobRequirements = rlJobRequirements;
    this.rlRecruitingNumbers = rlRecruitingNumbers;
    this.rlWorkAddress = rlWorkAddress;
    this.rlWorkLife = rlWorkLife;
    this.rlRoot = rlRoot;
    this.tvAgeRange = tvAgeRange;
    this.tvAgeRangeTitle = tvAgeRangeTitle;
    this.tvCapacityRequirements = tvCapacityRequirements;
    this.tvCapacityRequirementsTitle = tvCapacityRequirementsTitle;
    this.tvDetailedAddressTitle = tvDetailedAddressTitle;
    this.tvEducationalRequirements = tvEducationalRequirements;
    this.tvEducationalRequirementsTitle = tvEducationalRequirementsTitle;
    this.tvJobRequirements = tvJobRequirements;
    this.tvJobRequirementsTitle = tvJobRequirementsTitle;
    this.tvRecruitingNumbersTitle = tvRecruitingNumbersTitle;
    this.tvWorkAddress = tvWorkAddress;
    this.tvWorkAddressTitle = tvWorkAddressTitle;
    this.tvWorkLife = tvWorkLife;
    this.tvWorkLifeTitle = tvWorkLifeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than parent; attaching is done
    // below with addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishPostBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id; with twenty-five lookups in sequence, a layout
    // missing both tv_job_requirements and tv_work_life reports only tv_job_requirements, because
    // the block exits at the first null and later IDs are never searched.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_detailed_address;
      EditText etDetailedAddress = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_detailed_address);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.et_recruiting_numbers;
      EditText etRecruitingNumbers = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_recruiting_numbers);
      if (etRecruitingNumbers == null) {
        break missingId;
      }

      id = R.id.rl_age_range;
      RelativeLayout rlAgeRange = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_age_range);
      if (rlAgeRange == null) {
        break missingId;
      }

      id = R.id.rl_capacity_requirements;
      RelativeLayout rlCapacityRequirements = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_capacity_requirements);
      if (rlCapacityRequirements == null) {
        break missingId;
      }

      id = R.id.rl_detailed_address;
      RelativeLayout rlDetailedAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_detailed_address);
      if (rlDetailedAddress == null) {
        break missingId;
      }

      id = R.id.rl_educational_requirements;
      RelativeLayout rlEducationalRequirements = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_educational_requirements);
      if (rlEducationalRequirements == null) {
        break missingId;
      }

      id = R.id.rl_job_requirements;
      RelativeLayout rlJobRequirements = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_job_requirements);
      if (rlJobRequirements == null) {
        break missingId;
      }

      id = R.id.rl_recruiting_numbers;
      RelativeLayout rlRecruitingNumbers = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_recruiting_numbers);
      if (rlRecruitingNumbers == null) {
        break missingId;
      }

      id = R.id.rl_work_address;
      RelativeLayout rlWorkAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_work_address);
      if (rlWorkAddress == null) {
        break missingId;
      }

      id = R.id.rl_work_life;
      RelativeLayout rlWorkLife = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_work_life);
      if (rlWorkLife == null) {
        break missingId;
      }

      // Placed between the RelativeLayout and TextView lookups, this step has no null check and
      // leaves id untouched, because the root is already given; only its type matters, and a root
      // that is not a RelativeLayout throws ClassCastException here before any TextView is
      // searched.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_age_range;
      TextView tvAgeRange = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_age_range);
      if (tvAgeRange == null) {
        break missingId;
      }

      id = R.id.tv_age_range_title;
      TextView tvAgeRangeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_age_range_title);
      if (tvAgeRangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_capacity_requirements;
      TextView tvCapacityRequirements = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_capacity_requirements);
      if (tvCapacityRequirements == null) {
        break missingId;
      }

      id = R.id.tv_capacity_requirements_title;
      TextView tvCapacityRequirementsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_capacity_requirements_title);
      if (tvCapacityRequirementsTitle == null) {
        break missingId;
      }

      id = R.id.tv_detailed_address_title;
      TextView tvDetailedAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_detailed_address_title);
      if (tvDetailedAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_educational_requirements;
      TextView tvEducationalRequirements = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_educational_requirements);
      if (tvEducationalRequirements == null) {
        break missingId;
      }

      id = R.id.tv_educational_requirements_title;
      TextView tvEducationalRequirementsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_educational_requirements_title);
      if (tvEducationalRequirementsTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_requirements;
      TextView tvJobRequirements = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_job_requirements);
      if (tvJobRequirements == null) {
        break missingId;
      }

      id = R.id.tv_job_requirements_title;
      TextView tvJobRequirementsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_job_requirements_title);
      if (tvJobRequirementsTitle == null) {
        break missingId;
      }

      id = R.id.tv_recruiting_numbers_title;
      TextView tvRecruitingNumbersTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_recruiting_numbers_title);
      if (tvRecruitingNumbersTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_address;
      TextView tvWorkAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_work_address);
      if (tvWorkAddress == null) {
        break missingId;
      }

      id = R.id.tv_work_address_title;
      TextView tvWorkAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_work_address_title);
      if (tvWorkAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_life;
      TextView tvWorkLife = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_work_life);
      if (tvWorkLife == null) {
        break missingId;
      }

      id = R.id.tv_work_life_title;
      TextView tvWorkLifeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_work_life_title);
      if (tvWorkLifeTitle == null) {
        break missingId;
      }

      // rootView is passed again as the first argument, so root and rlRoot receive the same
      // reference; the remaining arguments follow the constructor's parameter order one for one.
      return new ActivityPublishPostBinding((RelativeLayout) rootView, btnNext, etDetailedAddress,
          etRecruitingNumbers, rlAgeRange, rlCapacityRequirements, rlDetailedAddress,
          rlEducationalRequirements, rlJobRequirements, rlRecruitingNumbers, rlWorkAddress,
          rlWorkLife, rlRoot, tvAgeRange, tvAgeRangeTitle, tvCapacityRequirements,
          tvCapacityRequirementsTitle, tvDetailedAddressTitle, tvEducationalRequirements,
          tvEducationalRequirementsTitle, tvJobRequirements, tvJobRequirementsTitle,
          tvRecruitingNumbersTitle, tvWorkAddress, tvWorkAddressTitle, tvWorkLife,
          tvWorkLifeTitle);
    }
    // Reached only through a break, with id naming the lookup that returned null; getResourceName
    // gives its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
