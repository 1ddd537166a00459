/*
 * Gives typed access to the views of the activity_publish_position_store layout. Each view is held
 * in a final field. The two inflate methods inflate that layout and pass its root to bind. bind
 * looks up every required child by ID in a fixed order, then either builds the binding from all of
 * them or throws, naming the first ID it could not find. The private constructor is reached only
 * from bind after every lookup has succeeded, so each field of a built binding holds a view. The
 * root must be a LinearLayout, because bind casts it to one.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.talnolin.quancai.R;

/**
 * A view binding class for the layout file R.layout.activity_publish_position_store.
 */
public final class PublishPositionStoreBinding implements android.viewbinding.ViewBinding {
  /**
   * The view that was passed to bind, kept as a LinearLayout. getRoot returns it, and it is the
   * same view the child lookups were made under.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the view with ID btn_cancel. The next two fields come from btn_pay and btn_save.
   * All three are Button lookups, so a layout element of another type under these IDs would not
   * match the declared type.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button payButton;

  @NonNull
  public final Button saveButton;

  /**
   * Assigned from the view with ID cb_sel, the only CheckBox this binding holds.
   */
  @NonNull
  public final CheckBox selectCheckBox;

  /**
   * The six EditText fields map to et_address, et_charging_standard, et_position_count,
   * et_position_name, et_publish_store_industry and et_salary. Each field name drops the et_
   * prefix and moves the widget kind to the end.
   */
  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText chargingStandardEdit;

  @NonNull
  public final EditText positionCountEdit;

  @NonNull
  public final EditText positionNameEdit;

  @NonNull
  public final EditText publishStoreIndustryEdit;

  @NonNull
  public final EditText salaryEdit;

  /**
   * Assigned from iv_month_layout. It is the only ImageView here, and it is distinct from the
   * monthLayout field below, which comes from ll_month_layout.
   */
  @NonNull
  public final ImageView monthLayoutImage;

  /**
   * The LinearLayout fields from here to workdayLayout come from IDs with the ll_ prefix. For
   * example, ageLayout comes from ll_age and contentLayout from ll_content.
   */
  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout dutyLayout;

  @NonNull
  public final LinearLayout educationLayout;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final LinearLayout guaranteeDaysLayout;

  @NonNull
  public final LinearLayout highQualityEnterpriseLayout;

  /**
   * Assigned from ll_hourly_layout. The trailing _layout in the ID is not repeated in the field
   * name.
   */
  @NonNull
  public final LinearLayout hourlyLayout;

  @NonNull
  public final LinearLayout industryLayout;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final LinearLayout positionCountLayout;

  @NonNull
  public final LinearLayout positionNameLayout;

  @NonNull
  public final LinearLayout positionRequestLayout;

  @NonNull
  public final LinearLayout positionWelfareLayout;

  /**
   * Assigned from ll_publish_action. The field below comes from ll_publish_action2. Both are
   * LinearLayouts and can be changed on their own.
   */
  @NonNull
  public final LinearLayout publishActionLayout;

  @NonNull
  public final LinearLayout publishAction2Layout;

  @NonNull
  public final LinearLayout publishStoreEnterpriseLayout;

  /**
   * Assigned from ll_publish_store_Interview_requirements. The ID contains a capital I, and the
   * related RelativeLayout and TextView IDs do as well. Any change to the resource name must match
   * that spelling exactly.
   */
  @NonNull
  public final LinearLayout publishStoreInterviewRequirementsLayout;

  @NonNull
  public final LinearLayout salaryLayout;

  @NonNull
  public final LinearLayout salaryStructureLayout;

  @NonNull
  public final LinearLayout salaryTypeLayout;

  @NonNull
  public final LinearLayout talentTypeLayout;

  @NonNull
  public final LinearLayout timePeriodLayout;

  @NonNull
  public final LinearLayout workExperienceLayout;

  @NonNull
  public final LinearLayout workPlaceLayout;

  @NonNull
  public final LinearLayout workdayLayout;

  /**
   * The two RelativeLayout fields come from rl_publish_store_enterprise and
   * rl_publish_store_Interview_requirements. They are typed separately from the LinearLayouts with
   * similar names that are found under ll_ IDs.
   */
  @NonNull
  public final RelativeLayout publishStoreEnterpriseRelativeLayout;

  @NonNull
  public final RelativeLayout publishStoreInterviewRequirementsRelativeLayout;

  /**
   * The TextView fields from here to workPlaceText come from IDs with the tv_ prefix. For example,
   * ageRangeText comes from tv_age_range and costText from tv_cost.
   */
  @NonNull
  public final TextView ageRangeText;

  @NonNull
  public final TextView costText;

  @NonNull
  public final TextView dayNumText;

  @NonNull
  public final TextView dutyText;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final TextView functionText;

  @NonNull
  public final TextView guaranteeDaysText;

  /**
   * Assigned from tv_high_quality_enterprise_discount. The next field comes from
   * tv_high_quality_enterprise_label.
   */
  @NonNull
  public final TextView highQualityEnterpriseDiscountText;

  @NonNull
  public final TextView highQualityEnterpriseLabelText;

  @NonNull
  public final TextView industryText;

  @NonNull
  public final TextView positionRequestText;

  @NonNull
  public final TextView positionWelfareText;

  @NonNull
  public final TextView publishStoreInterviewRequirementsText;

  @NonNull
  public final TextView salaryText;

  @NonNull
  public final TextView salaryStructureText;

  @NonNull
  public final TextView salaryTypeText;

  @NonNull
  public final TextView talentTypeText;

  @NonNull
  public final TextView timePeriodText;

  @NonNull
  public final TextView tipsText;

  /**
   * Assigned from tv_tips_btn. Despite the name, it is declared and looked up as a TextView, so
   * only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView tipsButtonText;

  @NonNull
  public final TextView workExperienceText;

  @NonNull
  public final TextView workPlaceText;

  /**
   * Private, so bind is the only path to an instance. Many parameters share a type, such as the
   * twenty-six LinearLayouts and twenty-two TextViews. Swapping two of them in the call inside
   * bind would still compile but would wire a field to the wrong view. The argument order there
   * must track this parameter list.
   */
  private PublishPositionStoreBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button payButton, @NonNull Button saveButton, @NonNull CheckBox selectCheckBox,
      @NonNull EditText addressEdit, @NonNull EditText chargingStandardEdit,
      @NonNull EditText positionCountEdit, @NonNull EditText positionNameEdit,
      @NonNull EditText publishStoreIndustryEdit, @NonNull EditText salaryEdit,
      @NonNull ImageView monthLayoutImage, @NonNull LinearLayout ageLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout dutyLayout,
      @NonNull LinearLayout educationLayout, @NonNull LinearLayout functionLayout,
      @NonNull LinearLayout guaranteeDaysLayout, @NonNull LinearLayout highQualityEnterpriseLayout,
      @NonNull LinearLayout hourlyLayout, @NonNull LinearLayout industryLayout,
      @NonNull LinearLayout monthLayout, @NonNull LinearLayout positionCountLayout,
      @NonNull LinearLayout positionNameLayout, @NonNull LinearLayout positionRequestLayout,
      @NonNull LinearLayout positionWelfareLayout, @NonNull LinearLayout publishActionLayout,
      @NonNull LinearLayout publishAction2Layout,
      @NonNull LinearLayout publishStoreEnterpriseLayout,
      @NonNull LinearLayout publishStoreInterviewRequirementsLayout,
      @NonNull LinearLayout salaryLayout, @NonNull LinearLayout salaryStructureLayout,
      @NonNull LinearLayout salaryTypeLayout, @NonNull LinearLayout talentTypeLayout,
      @NonNull LinearLayout timePeriodLayout, @NonNull LinearLayout workExperienceLayout,
      @NonNull LinearLayout workPlaceLayout, @NonNull LinearLayout workdayLayout,
      @NonNull RelativeLayout publishStoreEnterpriseRelativeLayout,
      @NonNull RelativeLayout publishStoreInterviewRequirementsRelativeLayout,
      @NonNull TextView ageRangeText, @NonNull TextView costText, @NonNull TextView dayNumText,
      @NonNull TextView dutyText, @NonNull TextView educationText, @NonNull TextView functionText,
      @NonNull TextView guaranteeDaysText,
      @NonNull TextView highQualityEnterpriseDiscountText,
      @NonNull TextView highQualityEnterpriseLabelText, @NonNull TextView industryText,
      @NonNull TextView positionRequestText, @NonNull TextView positionWelfareText,
      @NonNull TextView publishStoreInterviewRequirementsText, @NonNull TextView salaryText,
      @NonNull TextView salaryStructureText, @NonNull TextView salaryTypeText,
      @NonNull TextView talentTypeText, @NonNull TextView timePeriodText, @NonNull TextView tipsText,
      @NonNull TextView tipsButtonText, @NonNull TextView workExperienceText,
      @NonNull TextView workPlaceText) {
    // A plain field-by-field copy in parameter order. No view is checked here, because bind has
    // already rejected null for each child before calling.
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.payButton = payButton;
    this.saveButton = saveButton;
    this.selectCheckBox = selectCheckBox;
    this.addressEdit = addressEdit;
    this.chargingStandardEdit = chargingStandardEdit;
    this.positionCountEdit = positionCountEdit;
    this.positionNameEdit = positionNameEdit;
    this.publishStoreIndustryEdit = publishStoreIndustryEdit;
    this.salaryEdit = salaryEdit;
    this.monthLayoutImage = monthLayoutImage;
    this.ageLayout = ageLayout;
    this.contentLayout = contentLayout;
    this.dutyLayout = dutyLayout;
    this.educationLayout = educationLayout;
    this.functionLayout = functionLayout;
    this.guaranteeDaysLayout = guaranteeDaysLayout;
    this.highQualityEnterpriseLayout = highQualityEnterpriseLayout;
    this.hourlyLayout = hourlyLayout;
    this.industryLayout = industryLayout;
    this.monthLayout = monthLayout;
    this.positionCountLayout = positionCountLayout;
    this.positionNameLayout = positionNameLayout;
    this.positionRequestLayout = positionRequestLayout;
    this.positionWelfareLayout = positionWelfareLayout;
    this.publishActionLayout = publishActionLayout;
    this.publishAction2Layout = publishAction2Layout;
    this.publishStoreEnterpriseLayout = publishStoreEnterpriseLayout;
    this.publishStoreInterviewRequirementsLayout = publishStoreInterviewRequirementsLayout;
    this.salaryLayout = salaryLayout;
    this.salaryStructureLayout = salaryStructureLayout;
    this.salaryTypeLayout = salaryTypeLayout;
    this.talentTypeLayout = talentTypeLayout;
    this.timePeriodLayout = timePeriodLayout;
    this.workExperienceLayout = workExperienceLayout;
    this.workPlaceLayout = workPlaceLayout;
    this.workdayLayout = workdayLayout;
    this.publishStoreEnterpriseRelativeLayout = publishStoreEnterpriseRelativeLayout;
    this.publishStoreInterviewRequirementsRelativeLayout = publishStoreInterviewRequirementsRelativeLayout;
    this.ageRangeText = ageRangeText;
    this.costText = costText;
    this.dayNumText = dayNumText;
    this.dutyText = dutyText;
    this.educationText = educationText;
    this.functionText = functionText;
    this.guaranteeDaysText = guaranteeDaysText;
    this.highQualityEnterpriseDiscountText = highQualityEnterpriseDiscountText;
    this.highQualityEnterpriseLabelText = highQualityEnterpriseLabelText;
    this.industryText = industryText;
    this.positionRequestText = positionRequestText;
    this.positionWelfareText = positionWelfareText;
    this.publishStoreInterviewRequirementsText = publishStoreInterviewRequirementsText;
    this.salaryText = salaryText;
    this.salaryStructureText = salaryStructureText;
    this.salaryTypeText = salaryTypeText;
    this.talentTypeText = talentTypeText;
    this.timePeriodText = timePeriodText;
    this.tipsText = tipsText;
    this.tipsButtonText = tipsButtonText;
    this.workExperienceText = workExperienceText;
    this.workPlaceText = workPlaceText;
  }

  /**
   * Satisfies ViewBinding. It returns the view passed to bind, which after inflate is the inflated
   * layout root whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attachment. With no parent, the inflater
   * has nothing to build layout params from, so the root's layout_ attributes take effect only
   * once the caller adds the view somewhere.
   */
  @NonNull
  public static PublishPositionStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   * With a null parent and true, the call fails with a NullPointerException before any lookup.
   */
  @NonNull
  public static PublishPositionStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params suited to that parent type. Attachment, when requested, is done by the
    // explicit addView below, so the inflated root is what continues to bind.
    View root = inflater.inflate(R.layout.activity_publish_position_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so lookups search only the new layout's
    // tree. The returned binding's root is that inflated view in both cases.
    return bind(root);
  }

  /**
   * Each required child is looked up with ViewBindings.findChildViewById under rootView, in the
   * fixed order below. The first lookup that returns null stops the sequence, so later IDs are not
   * searched. rootView must be the root of this layout, not a parent containing it, since the
   * final cast assumes it is a LinearLayout.
   */
  @NonNull
  public static PublishPositionStoreBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if that view is missing.
    int id;
    // A labeled block stands in for a chain of nested ifs. Any break skips the return at the end
    // of the block and falls through to the throw after it, with id still holding the ID that
    // failed. Code after the block runs only on failure.
    missingId: {
      // id is set before each lookup, not after, so that a break at the null check reports exactly
      // the ID being searched. If btn_cancel is found but btn_pay is not, id equals R.id.btn_pay
      // at the break.
      id = R.id.btn_cancel;
      Button cancelButton = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button payButton = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_pay);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button saveButton = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_save);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.cb_sel;
      CheckBox selectCheckBox = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cb_sel);
      if (selectCheckBox == null) {
        break missingId;
      }

      // The six EditText lookups follow the field order. A layout missing et_salary but holding
      // every earlier view passes the button, check box and first five EditText checks, then
      // breaks with id set to R.id.et_salary.
      id = R.id.et_address;
      EditText addressEdit = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_address);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.et_charging_standard;
      EditText chargingStandardEdit = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_charging_standard);
      if (chargingStandardEdit == null) {
        break missingId;
      }

      id = R.id.et_position_count;
      EditText positionCountEdit = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_position_count);
      if (positionCountEdit == null) {
        break missingId;
      }

      id = R.id.et_position_name;
      EditText positionNameEdit = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_position_name);
      if (positionNameEdit == null) {
        break missingId;
      }

      id = R.id.et_publish_store_industry;
      EditText publishStoreIndustryEdit = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_publish_store_industry);
      if (publishStoreIndustryEdit == null) {
        break missingId;
      }

      id = R.id.et_salary;
      EditText salaryEdit = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_salary);
      if (salaryEdit == null) {
        break missingId;
      }

      // This lookup is typed as ImageView. The result is assigned without an explicit cast,
      // through the generic return type of findChildViewById, so the call site fixes the type the
      // view is assumed to have.
      id = R.id.iv_month_layout;
      ImageView monthLayoutImage = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_month_layout);
      if (monthLayoutImage == null) {
        break missingId;
      }

      // The LinearLayout lookups start here and run through ll_workday. They follow the
      // alphabetical order of their IDs, which is also the order the constructor expects its
      // LinearLayout arguments in.
      id = R.id.ll_age;
      LinearLayout ageLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_age);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_duty;
      LinearLayout dutyLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_duty);
      if (dutyLayout == null) {
        break missingId;
      }

      id = R.id.ll_education;
      LinearLayout educationLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_education);
      if (educationLayout == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout functionLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_function);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.ll_guarantee_days;
      LinearLayout guaranteeDaysLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_guarantee_days);
      if (guaranteeDaysLayout == null) {
        break missingId;
      }

      id = R.id.ll_high_quality_enterprise;
      LinearLayout highQualityEnterpriseLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_high_quality_enterprise);
      if (highQualityEnterpriseLayout == null) {
        break missingId;
      }

      id = R.id.ll_hourly_layout;
      LinearLayout hourlyLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_hourly_layout);
      if (hourlyLayout == null) {
        break missingId;
      }

      id = R.id.ll_industry;
      LinearLayout industryLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_industry);
      if (industryLayout == null) {
        break missingId;
      }

      id = R.id.ll_month_layout;
      LinearLayout monthLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_month_layout);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.ll_position_count;
      LinearLayout positionCountLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_position_count);
      if (positionCountLayout == null) {
        break missingId;
      }

      id = R.id.ll_position_name;
      LinearLayout positionNameLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_position_name);
      if (positionNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_position_request;
      LinearLayout positionRequestLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_position_request);
      if (positionRequestLayout == null) {
        break missingId;
      }

      id = R.id.ll_position_welfare;
      LinearLayout positionWelfareLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_position_welfare);
      if (positionWelfareLayout == null) {
        break missingId;
      }

      id = R.id.ll_publish_action;
      LinearLayout publishActionLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_publish_action);
      if (publishActionLayout == null) {
        break missingId;
      }

      id = R.id.ll_publish_action2;
      LinearLayout publishAction2Layout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_publish_action2);
      if (publishAction2Layout == null) {
        break missingId;
      }

      id = R.id.ll_publish_store_enterprise;
      LinearLayout publishStoreEnterpriseLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_publish_store_enterprise);
      if (publishStoreEnterpriseLayout == null) {
        break missingId;
      }

      // The resource name uses a capital I, matching the R.id field exactly. The lowercase form
      // would not resolve to a generated ID.
      id = R.id.ll_publish_store_Interview_requirements;
      LinearLayout publishStoreInterviewRequirementsLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_publish_store_Interview_requirements);
      if (publishStoreInterviewRequirementsLayout == null) {
        break missingId;
      }

      id = R.id.ll_salary;
      LinearLayout salaryLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_salary);
      if (salaryLayout == null) {
        break missingId;
      }

      id = R.id.ll_salary_structure;
      LinearLayout salaryStructureLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_salary_structure);
      if (salaryStructureLayout == null) {
        break missingId;
      }

      id = R.id.ll_salary_type;
      LinearLayout salaryTypeLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_salary_type);
      if (salaryTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_talent_type;
      LinearLayout talentTypeLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_talent_type);
      if (talentTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_time_period;
      LinearLayout timePeriodLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_time_period);
      if (timePeriodLayout == null) {
        break missingId;
      }

      id = R.id.ll_work_experience;
      LinearLayout workExperienceLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_work_experience);
      if (workExperienceLayout == null) {
        break missingId;
      }

      id = R.id.ll_work_place;
      LinearLayout workPlaceLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_work_place);
      if (workPlaceLayout == null) {
        break missingId;
      }

      id = R.id.ll_workday;
      LinearLayout workdayLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_workday);
      if (workdayLayout == null) {
        break missingId;
      }

      // The RelativeLayout lookups come after every ll_ lookup. A layout missing both ll_workday
      // and rl_publish_store_enterprise reports ll_workday, because that check runs first.
      id = R.id.rl_publish_store_enterprise;
      RelativeLayout publishStoreEnterpriseRelativeLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rl_publish_store_enterprise);
      if (publishStoreEnterpriseRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_publish_store_Interview_requirements;
      RelativeLayout publishStoreInterviewRequirementsRelativeLayout = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rl_publish_store_Interview_requirements);
      if (publishStoreInterviewRequirementsRelativeLayout == null) {
        break missingId;
      }

      // TextView lookups start here and continue in alphabetical order of their tv_ IDs through
      // tv_work_place. A failure anywhere in this run names only that one missing view, even if
      // later ones are also absent.
      id = R.id.tv_age_range;
      TextView ageRangeText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_age_range);
      if (ageRangeText == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView costText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_cost);
      if (costText == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView dayNumText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_day_num);
      if (dayNumText == null) {
        break missingId;
      }

      id = R.id.tv_duty;
      TextView dutyText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_duty);
      if (dutyText == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView educationText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_education);
      if (educationText == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView functionText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_function);
      if (functionText == null) {
        break missingId;
      }

      id = R.id.tv_guarantee_days;
      TextView guaranteeDaysText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_guarantee_days);
      if (guaranteeDaysText == null) {
        break missingId;
      }

      id = R.id.tv_high_quality_enterprise_discount;
      TextView highQualityEnterpriseDiscountText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_high_quality_enterprise_discount);
      if (highQualityEnterpriseDiscountText == null) {
        break missingId;
      }

      id = R.id.tv_high_quality_enterprise_label;
      TextView highQualityEnterpriseLabelText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_high_quality_enterprise_label);
      if (highQualityEnterpriseLabelText == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView industryText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_industry);
      if (industryText == null) {
        break missingId;
      }

      id = R.id.tv_position_request;
      TextView positionRequestText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_position_request);
      if (positionRequestText == null) {
        break missingId;
      }

      id = R.id.tv_position_welfare;
      TextView positionWelfareText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_position_welfare);
      if (positionWelfareText == null) {
        break missingId;
      }

      id = R.id.tv_publish_store_Interview_requirements;
      TextView publishStoreInterviewRequirementsText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_publish_store_Interview_requirements);
      if (publishStoreInterviewRequirementsText == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView salaryText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_salary);
      if (salaryText == null) {
        break missingId;
      }

      id = R.id.tv_salary_structure;
      TextView salaryStructureText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_salary_structure);
      if (salaryStructureText == null) {
        break missingId;
      }

      id = R.id.tv_salary_type;
      TextView salaryTypeText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_salary_type);
      if (salaryTypeText == null) {
        break missingId;
      }

      id = R.id.tv_talent_type;
      TextView talentTypeText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_talent_type);
      if (talentTypeText == null) {
        break missingId;
      }

      id = R.id.tv_time_period;
      TextView timePeriodText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_time_period);
      if (timePeriodText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tipsText == null) {
        break missingId;
      }

      // tv_tips_btn is looked up as a TextView, like the other tv_ IDs, and fills the
      // tipsButtonText parameter.
      id = R.id.tv_tips_btn;
      TextView tipsButtonText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_tips_btn);
      if (tipsButtonText == null) {
        break missingId;
      }

      id = R.id.tv_work_experience;
      TextView workExperienceText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_work_experience);
      if (workExperienceText == null) {
        break missingId;
      }

      id = R.id.tv_work_place;
      TextView workPlaceText = android.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_work_place);
      if (workPlaceText == null) {
        break missingId;
      }

      // Reached only when all sixty lookups have returned a view. The cast of rootView happens
      // after every lookup, so a root that is not a LinearLayout yields a ClassCastException
      // rather than the missing-view error. The argument order must match the constructor, which
      // relies on it since types repeat.
      return new PublishPositionStoreBinding((LinearLayout) rootView, cancelButton, payButton,
          saveButton, selectCheckBox, addressEdit, chargingStandardEdit, positionCountEdit,
          positionNameEdit, publishStoreIndustryEdit, salaryEdit, monthLayoutImage, ageLayout,
          contentLayout, dutyLayout, educationLayout, functionLayout, guaranteeDaysLayout,
          highQualityEnterpriseLayout, hourlyLayout, industryLayout, monthLayout, positionCountLayout,
          positionNameLayout, positionRequestLayout, positionWelfareLayout, publishActionLayout,
          publishAction2Layout, publishStoreEnterpriseLayout,
          publishStoreInterviewRequirementsLayout, salaryLayout, salaryStructureLayout,
          salaryTypeLayout, talentTypeLayout, timePeriodLayout, workExperienceLayout, workPlaceLayout,
          workdayLayout, publishStoreEnterpriseRelativeLayout,
          publishStoreInterviewRequirementsRelativeLayout, ageRangeText, costText, dayNumText,
          dutyText, educationText, functionText, guaranteeDaysText, highQualityEnterpriseDiscountText,
          highQualityEnterpriseLabelText, industryText, positionRequestText, positionWelfareText,
          publishStoreInterviewRequirementsText, salaryText, salaryStructureText, salaryTypeText,
          talentTypeText, timePeriodText, tipsText, tipsButtonText, workExperienceText, workPlaceText);
    }
    // Turns the numeric ID left by the failing lookup into its resource name. Android returns this
    // in package:type/entry form, so a missing btn_pay reports a name ending in id/btn_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // The error names only the first missing view in lookup order. Fixing that view and running
    // again may reveal another missing one further down the sequence.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
