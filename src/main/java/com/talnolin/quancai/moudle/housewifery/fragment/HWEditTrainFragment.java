/*
 * Edits one training entry of a resume. initData either builds a new model from the fragment
 * arguments or takes a model passed in and fills the form from it, then wires the click rows, a
 * shared month picker and a required-field validator. Both date rows use one picker, and
 * pickerTarget tells onDateSelected which row to update; that callback keeps admission no later
 * than graduation. Pressing next validates the form, copies the text fields into the model and
 * asks the presenter to insert or update it according to saveMode. Any result from the presenter
 * then closes the host activity.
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
import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.HwEditTrainBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.bean.HWExperienceModel;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DateTimeUtils;

import java.util.Date;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

import org.joda.time.DateTime;

public class HWEditTrainFragment
    extends BasicBindingFragment<HwEditTrainBinding, HousewiferyPresenter>
    implements ObjectResultView {

  /**
   * Values of saveMode handed to the presenter: flagNew when no model came in the arguments,
   * flagEdit when one did.
   */
  private final int flagNew = 0;
  private final int flagEdit = 1;
  private int from, saveMode;
  /**
   * Set by onClick before the picker opens: 0 selects the admission row, any other value the
   * graduation row.
   */
  private int pickerTarget;
  private HWExperienceModel experience;
  private NextInputs validator;
  private TimePickerView datePicker;
  /**
   * Parsed copies of the chosen months, kept so each new pick can be checked against the other
   * bound; null until set from the model or the picker.
   */
  private DateTime entranceDate;
  private DateTime graduateDate;

  @Override
  protected HwEditTrainBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return HwEditTrainBinding.inflate(inflater, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // A missing arguments bundle is replaced with an empty one, so from falls back to -1 and the
    // ids become null instead of failing.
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
      String trainSchool = experience.getTrainschool();
      String postType = experience.getTrainingPosts();
      String expectedSalary = experience.getExpectedSalary();
      String entranceTime = experience.getEntranceTime();
      String graduateTime = experience.getGraduateTime();
      if (!TextUtils.isEmpty(trainSchool)) {
        binding.etTrainingInstitution.setText(trainSchool);
      }
      if (!TextUtils.isEmpty(entranceTime)) {
        binding.tvAdmissionTime.setText(entranceTime);
        entranceDate = DateTimeUtils.getDateTime(entranceTime);
      }
      if (!TextUtils.isEmpty(graduateTime)) {
        binding.tvGraduationTime.setText(graduateTime);
        graduateDate = DateTimeUtils.getDateTime(graduateTime);
      }
      if (!TextUtils.isEmpty(postType)) {
        binding.etTrainingPosition.setText(postType);
      }
      // The certificate field shows the model's expected salary value, and onClick stores it back
      // under the same property.
      if (!TextUtils.isEmpty(expectedSalary)) {
        binding.etTrainingCertificate.setText(expectedSalary);
      }
    }

    binding.rlAdmissionTime.setOnClickListener(this::onClick);
    binding.rlGraduationTime.setOnClickListener(this::onClick);
    binding.btnNext.setOnClickListener(this::onClick);
    // The picker is built only when still null; the validator then receives its required-field
    // checks.
    initDatePicker();
    initValidator();
  }

  private void initValidator() {
    if (validator == null) {
      validator = new NextInputs();
    }
    // Each registered view must be non-empty when next is pressed; a failing view's message goes
    // to onValidationFailed and is shown.
    validator.add(
        binding.etTrainingInstitution,
        new Scheme[]{StaticScheme.required().msgOnFail("请填写培训机构")}
    );
    validator.add(
        binding.tvAdmissionTime,
        StaticScheme.required().msgOnFail("请选择入学时间")
    );
    validator.add(
        binding.tvGraduationTime,
        StaticScheme.required().msgOnFail("请选择毕业时间")
    );
    validator.add(
        binding.etTrainingPosition,
        new Scheme[]{StaticScheme.required().msgOnFail("请填写培训岗位")}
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
   * With graduation 2019-09 stored, picking 2020-05 for admission is rejected with a toast, while
   * 2019-09 itself is accepted because only a strictly later month fails. Graduation is checked
   * the same way against admission, and an accepted month is written as a yyyy-MM string to both
   * the row and the model.
   */
  private void onDateSelected(Date date, View v) {
    DateTime dateTime = new DateTime(date);
    if (pickerTarget == 0) {
      if (graduateDate == null || !dateTime.isAfter(graduateDate)) {
        entranceDate = dateTime;
        String dateString = dateTime.toString("yyyy-MM");
        binding.tvAdmissionTime.setText(dateString);
        experience.setEntranceTime(dateString);
      } else {
        ToastUtils.showShort("入学时间错误");
      }

    } else {
      if (entranceDate == null || !dateTime.isBefore(entranceDate)) {
        graduateDate = dateTime;
        String dateString = dateTime.toString("yyyy-MM");
        binding.tvGraduationTime.setText(dateString);
        experience.setGraduateTime(dateString);
      } else {
        ToastUtils.showShort("毕业时间错误");
      }

    }
  }

  @SuppressLint("NonConstantResourceId")
  public void onClick(View view) {
    // When CommonUtils.singleClick returns true the click is dropped.
    if (CommonUtils.singleClick(view)) return;
    KeyboardUtils.hideSoftInput(Objects.requireNonNull(getActivity()));
    switch (view.getId()) {
      case R.id.rl_admission_time://入学时间
        pickerTarget = 0;
        // The picker opens at the month already stored in the model.
        datePicker.setDate(DateTimeUtils.getCalendarDateTime(experience.getEntranceTime()));
        datePicker.show();
        break;
      case R.id.rl_graduation_time://毕业时间
        pickerTarget = 1;
        datePicker.setDate(DateTimeUtils.getCalendarDateTime(experience.getGraduateTime()));
        datePicker.show();
        break;
      case R.id.btn_next:
        // Only the text inputs are copied here; the two dates were written into the model when
        // they were picked.
        if (validator.test()) {
          experience.setTrainschool(binding.etTrainingInstitution.getText().toString());
          experience.setTrainingPosts(binding.etTrainingPosition.getText().toString());
          experience.setExpectedSalary(binding.etTrainingCertificate.getText().toString());

          presenter.insertOrUpdateExperience(
              3,
              saveMode, experience);
        }
        break;
    }
  }

  @Override
  public void onMethodForActivity(int what, Object obj) {
    super.onMethodForActivity(what, obj);
    //“删除”方法
    presenter.deletedExperience(3, experience.getTrainingId());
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
}
