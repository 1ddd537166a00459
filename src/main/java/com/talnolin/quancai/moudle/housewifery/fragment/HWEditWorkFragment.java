/*
 * Edits one work-experience entry of a resume, following the same flow as the training form:
 * initData builds a new model from the arguments or fills the form from a model passed in, then
 * wires the rows, a shared month picker and the validator. The entry and leaving rows share one
 * picker, and pickerTarget routes each pick so entry never falls after leaving. The job title
 * comes from a separate selection screen and the description from a text editor; only a character
 * count of the description is shown. Next validates the form, turns the shown title back into a
 * type code and asks the presenter to insert or update; any result closes the activity.
 */
package com.talnolin.quancai.moudle.housewifery.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.HwEditWorkBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.bean.HWExperienceModel;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.StringUtil;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

import org.joda.time.DateTime;

public class HWEditWorkFragment
    extends BasicBindingFragment<HwEditWorkBinding, HousewiferyPresenter>
    implements ObjectResultView {
  /**
   * Values of saveMode handed to the presenter: flagNew for a new model, flagEdit for one passed
   * in.
   */
  private final int flagNew = 0;
  private final int flagEdit = 1;
  private int from, saveMode;
  private HWExperienceModel experience;
  /**
   * Current job title choice: its value is the type code kept in the model and its key the name
   * shown in the row. It is also passed to the selector when that screen is opened.
   */
  private SelectOption selectedOption = new SelectOption();
  private NextInputs validator;
  private TimePickerView datePicker;
  /**
   * Parsed entry and leaving months used for the ordering check; null until loaded or picked.
   */
  private DateTime entryDate;
  private DateTime dimissionDate;
  /**
   * 0 routes the next pick to the entry row, any other value to the leaving row.
   */
  private int pickerTarget;

  @Override
  protected HwEditWorkBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return HwEditWorkBinding.inflate(inflater, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    Bundle args = getArguments();
    if (args == null)
      args = new Bundle();
    from = args.getInt("from", -1);
    String resumeId = args.getString("resumeId");
    String userId = args.getString("userid");
    experience = (HWExperienceModel) args.getSerializable("model");

    // With no model this is a new entry, tied to the resume and user ids from the arguments.
    if (experience == null) {
      experience = new HWExperienceModel(from);
      experience.setResumeId(resumeId);
      experience.setUserId(userId);
      saveMode = flagNew;
    } else {
      saveMode = flagEdit;
      String postType = experience.getJobTitle();
      String entryTime = experience.getEntryTime();
      String dimissionTime = experience.getDimissionTime();
      String jobDescription = experience.getJobDescription();
      if (!TextUtils.isEmpty(postType)) {
        // The stored type code is converted to a display name for the row; the same block appears
        // again below with the same effect.
        this.selectedOption.setValue(postType);
        binding.tvPosition.setText(StringUtil.getHWPostTypeToNameFormat(postType));
      }

      if (!TextUtils.isEmpty(entryTime)) {
        binding.tvEntryTime.setText(entryTime);
        entryDate = DateTimeUtils.getDateTime(entryTime);
      }
      if (!TextUtils.isEmpty(dimissionTime)) {
        binding.tvSeparationTime.setText(dimissionTime);
        dimissionDate = DateTimeUtils.getDateTime(dimissionTime);
      }

      if (!TextUtils.isEmpty(postType)) {
        this.selectedOption.setValue(postType);
        binding.tvPosition.setText(StringUtil.getHWPostTypeToNameFormat(postType));
      }

      // Only a count is shown: a 12-character description displays 已输入12字, while the text itself
      // stays in the model.
      if (!TextUtils.isEmpty(jobDescription)) {
        binding.tvWorkDescription.setText(
            String.format(Locale.CHINA, "已输入%d字", jobDescription.length())
        );
      }
    }

    binding.rlEntryTime.setOnClickListener(this::onClick);
    binding.rlSeparationTime.setOnClickListener(this::onClick);
    binding.rlPosition.setOnClickListener(this::onClick);
    binding.rlWorkDescription.setOnClickListener(this::onClick);
    binding.btnNext.setOnClickListener(this::onClick);
    initDatePicker();
    initValidator();
  }

  private void initValidator() {
    if (validator == null) {
      validator = new NextInputs();
    }
    validator.add(
        binding.tvEntryTime,
        StaticScheme.required().msgOnFail("请选择入职时间")
    );
    validator.add(
        binding.tvSeparationTime,
        StaticScheme.required().msgOnFail("请选择离职时间")
    );
    validator.add(
        binding.tvPosition,
        StaticScheme.required().msgOnFail("请选择职位名称")
    );
    // This check reads the count label, not the description, so it passes once a description has
    // been loaded or entered.
    validator.add(
        binding.tvWorkDescription,
        StaticScheme.required().msgOnFail("请填写工作描述")
    );
    validator.setMessageDisplay(this::onValidationFailed);
  }

  private void initDatePicker() {
    if (datePicker == null) {
      datePicker = SelectDialogFactory.createYearMonthSelectDialog(
          getActivity(),
          true,
          (date, v) -> onDateSelected(date, v)
      );
    }

  }

  /**
   * With leaving 2021-03 stored, an entry pick of 2021-06 is rejected with a toast, and 2021-03 is
   * accepted since only a strictly later month fails. Leaving is checked the same way against
   * entry, and an accepted month is stored as yyyy-MM.
   */
  private void onDateSelected(Date date, View v) {
    DateTime dateTime = new DateTime(date);
    if (pickerTarget == 0) {
      if (dimissionDate == null || !dateTime.isAfter(dimissionDate)) {
        entryDate = dateTime;
        String dateString = dateTime.toString("yyyy-MM");
        binding.tvEntryTime.setText(dateString);
        experience.setEntryTime(dateString);
      } else {
        ToastUtils.showShort("入职时间错误");
      }

    } else {
      if (entryDate == null || !dateTime.isBefore(entryDate)) {
        dimissionDate = dateTime;
        String dateString = dateTime.toString("yyyy-MM");
        binding.tvSeparationTime.setText(dateString);
        experience.setDimissionTime(dateString);
      } else {
        ToastUtils.showShort("离职时间错误");
      }

    }
  }

  @SuppressLint("NonConstantResourceId")
  public void onClick(View view) {
    // When CommonUtils.singleClick returns true the click is dropped.
    if (CommonUtils.singleClick(view)) return;
    KeyboardUtils.hideSoftInput(Objects.requireNonNull(getActivity()));
    switch (view.getId()) {
      case R.id.rl_entry_time://入职时间
        pickerTarget = 0;

        // The picker opens at the month already stored in the model.
        datePicker.setDate(DateTimeUtils.getCalendarDateTime(experience.getEntryTime()));
        datePicker.show();
        break;
      case R.id.rl_separation_time://离职时间
        pickerTarget = 1;
        datePicker.setDate(DateTimeUtils.getCalendarDateTime(experience.getDimissionTime()));
        datePicker.show();

        break;
      case R.id.rl_position://职位名称
        showJobTitleSelector(true);
        break;
      case R.id.rl_work_description://工作描述
        // The editor starts from the model's current description and hands its result to
        // onJobDescriptionChanged.
        openSimpleEditText(getActivity(), "工作描述",
            experience.getJobDescription(),
            1000, this::onJobDescriptionChanged);
        break;
      case R.id.btn_next:
        if (validator.test()) {
          // The saved title is recomputed from the row's display name back to a type code,
          // replacing whatever onJobTitleSelected stored.
          String postType = binding.tvPosition.getText().toString();
          experience.setJobTitle(StringUtil.getHWPostNameToTypeFormat(postType));

          presenter.insertOrUpdateExperience(
              2,
              saveMode, experience
          );
        }
        break;
    }
  }

  @Override
  public void onMethodForActivity(int what, Object obj) {
    super.onMethodForActivity(what, obj);
    //“删除”方法
    presenter.deletedExperience(2, experience.getExperienceId());
  }

  private void onValidationFailed(Input failedResults, String tips) {
    showMessage(tips);
  }

  @Override
  public void getResult(Object data, int what, boolean obj) {
    Objects.requireNonNull(getActivity()).finish();
  }

  @Nullable
  @Override
  public HousewiferyPresenter obtainPresenter() {
    return new HousewiferyPresenter(this,
        ArtUtils.obtainAppComponentFromContext(
            Objects.requireNonNull(getContext())
        )
    );
  }

  /**
   * 岗位类型选择
   */
  private void showJobTitleSelector(boolean isSingle) {
    // The chosen option is delivered to onJobTitleSelected.
    SelectOptionFactory.toHWPostNameSelectOptionListActivity(
        Objects.requireNonNull(getActivity()),
        isSingle,
        selectedOption,
        (requestCode, data) -> onJobTitleSelected(requestCode, (SelectOption) data)
    );
  }

  /**
   * The new option replaces the old one; the model receives its value and the row shows its key.
   */
  private void onJobTitleSelected(int requestCode, SelectOption option) {
    this.selectedOption = option;
    experience.setJobTitle(option.getValue());
    binding.tvPosition.setText(option.getKey());
  }

  /**
   * An empty result is ignored, so the earlier description and its count stay in place.
   */
  private void onJobDescriptionChanged(int requestCode, String data) {
    if (!TextUtils.isEmpty(data)) {
      experience.setJobDescription(data);
      binding.tvWorkDescription.setText(
          String.format(Locale.CHINA, "已输入%d字", data.length())
      );
    }
  }

}
