/*
 * Edits a personal-information record (HWPerInfoModel) and submits it through
 * HousewiferyPresenter.personalDetails. initData takes the model from the "model" argument or
 * starts an empty one, and prefills the form from a passed model. It then overwrites the model's
 * resume and user ids from the arguments and wires the listeners. Radio groups and option pickers
 * write into the model as soon as they change, while the six text inputs are copied in only when
 * Next passes validation. Any presenter result closes the host activity.
 */
package com.talnolin.quancai.moudle.housewifery.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.KeyboardUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.FragmentHwEditPersonInfoBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.bean.HWPerInfoModel;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.StringUtil;

import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

public class HWEditPersonInfoFragment extends BasicBindingFragment<FragmentHwEditPersonInfoBinding, HousewiferyPresenter> implements ObjectResultView {
    /**
     * Shared by every listener; the form fills it and btn_next sends it whole.
     */
    private HWPerInfoModel personInfo;

    /**
     * Holds the required checks on ten fields, which initValidator adds.
     */
    private NextInputs validator;
    /**
     * Each picker keeps its last chosen option, which is passed back when it reopens. In edit mode
     * bindPersonInfo presets their values.
     */
    private SelectOption animalsOption = new SelectOption();
    private SelectOption educationOption = new SelectOption();
    private SelectOption maritalStatusOption = new SelectOption();
    private SelectOption snoringOption = new SelectOption();
    private SelectOption bloodOption = new SelectOption();

    @Override
    protected FragmentHwEditPersonInfoBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHwEditPersonInfoBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // An absent bundle becomes an empty one, so account, user id and model all read as null.
        if (arguments == null) arguments = new Bundle();

        String account = arguments.getString("account");
        String userId = arguments.getString("userid");

        personInfo = (HWPerInfoModel) arguments.getSerializable("model");
        // With no model a blank one is used and the form stays empty; otherwise bindPersonInfo
        // fills the form from the model.
        if (personInfo == null) {
            personInfo = new HWPerInfoModel();
        } else {
            bindPersonInfo();
        }

        // These run in both branches, so a passed model's resume and user ids are replaced by the
        // "account" and "userid" arguments, which are null when absent.
        personInfo.setResumeId(account);
        personInfo.setUserId(userId);

        // Listeners are attached after bindPersonInfo, so its setChecked calls do not fire them
        // and the model keeps the values it arrived with.
        binding.rgPsychiatricHistory.setOnCheckedChangeListener((radioGroup, id) -> onPsychiatricChanged(radioGroup, id));
        binding.rgHistoryOfMajorDisease.setOnCheckedChangeListener((radioGroup, id) -> onDiseaseHistoryChanged(radioGroup, id));
        binding.rgBrokenRecord.setOnCheckedChangeListener((radioGroup, id) -> onBrokenRecordChanged(radioGroup, id));
        binding.rgCriminalRecord.setOnCheckedChangeListener((radioGroup, id) -> onCriminalRecordChanged(radioGroup, id));
        binding.rgSocialSecurity.setOnCheckedChangeListener((radioGroup, id) -> onSocialSecurityChanged(radioGroup, id));
        binding.rgAccidentInsurance.setOnCheckedChangeListener((radioGroup, id) -> onInsuranceChanged(radioGroup, id));

        binding.rlZodiac.setOnClickListener(this::onClick);
        binding.rlEducation.setOnClickListener(this::onClick);
        binding.rlMaritalStatus.setOnClickListener(this::onClick);
        binding.rlSnoringSeverity.setOnClickListener(this::onClick);
        binding.rlBloodType.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);

        initValidator();
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Taps for which CommonUtils.singleClick returns true are ignored; otherwise the keyboard
        // is closed before a picker opens or the form is sent.
        if (CommonUtils.singleClick(v)) return;

        KeyboardUtils.hideSoftInput(Objects.requireNonNull(getActivity()));

        switch (v.getId()) {
            case R.id.rl_zodiac: {
                openAnimalsSelector(true);
                break;
            }
            case R.id.rl_education: {
                openEducationSelector(true);
                break;
            }
            case R.id.rl_marital_status: {
                openMaritalStatusSelector(true);
                break;
            }
            case R.id.rl_snoring_severity: {
                openSnoringSelector(true);
                break;
            }
            case R.id.rl_blood_type: {
                openBloodSelector(true);
                break;
            }
            case R.id.btn_next: {
                // The six text inputs are copied into the model only when the check passes; picker
                // and radio values are already there. Height and weight are stored as the raw
                // strings that were typed.
                boolean validate = validator.test();
                if (validate) {
                    personInfo.setNativePlace(binding.etNativePlace.getText().toString());
                    personInfo.setNation(binding.etNation.getText().toString());
                    personInfo.setStature(binding.etHeight.getText().toString());
                    personInfo.setKilogram(binding.etWeight.getText().toString());
                    personInfo.setEmergency(binding.etEmergencyContact.getText().toString());
                    personInfo.setEmergencyTel(binding.etEmergencyContactPhone.getText().toString());

                    presenter.personalDetails(personInfo);
                }
                break;
            }
        }
    }

    @Override
    @Nullable
    public HousewiferyPresenter obtainPresenter() {
        // The fragment is the presenter's view, and requireNonNull throws without a context.
        return new HousewiferyPresenter(this, ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext())));
    }

    @Override
    public void getResult(Object res, int extra, boolean isSuccess) {
        // Closes the host activity on every result, whatever res, extra or isSuccess hold.
        Objects.requireNonNull(getActivity()).finish();
    }

    /**
     * The failing input is not used; only its message is shown.
     */
    private void showValidationError(Input input, String message) {
        showMessage(message);
    }

    /**
     * Ten fields must be non-empty: six text inputs plus the zodiac, education, blood-type and
     * marital-status labels. Snoring severity and the six radio groups are not checked, so they
     * may still be unset when the form is submitted.
     */
    private void initValidator() {
        if (validator == null) validator = new NextInputs();

        validator.add(binding.etNativePlace, StaticScheme.required().msgOnFail("请填写籍贯"));
        validator.add(binding.etNation, StaticScheme.required().msgOnFail("请填写民族"));
        validator.add(binding.tvZodiac, StaticScheme.required().msgOnFail("请选择生肖"));
        validator.add(binding.tvEducation, StaticScheme.required().msgOnFail("请选择学历"));
        validator.add(binding.etHeight, StaticScheme.required().msgOnFail("请填写身高"));
        validator.add(binding.etWeight, StaticScheme.required().msgOnFail("请填写体重"));
        validator.add(binding.tvBloodType, StaticScheme.required().msgOnFail("请选择血型"));
        validator.add(binding.etEmergencyContact, StaticScheme.required().msgOnFail("请填写紧急联系人"));
        validator.add(binding.etEmergencyContactPhone, StaticScheme.required().msgOnFail("请填写紧急联系人电话号码"));
        validator.add(binding.tvMaritalStatus, StaticScheme.required().msgOnFail("请选择婚姻状态"));
        validator.setMessageDisplay((input, message) -> showValidationError(input, message));
    }

    /**
     * Copies a passed model into the views. Text inputs are set only when their value is
     * non-empty. Each of the five picker options gets its stored value or a fixed default, while
     * each label is formatted from the raw stored value, empty or not. Each radio group is checked
     * only for "0" or "1"; any other value leaves both buttons unselected.
     */
    private void bindPersonInfo() {
        String nativePlace = personInfo.getNativePlace(); //籍贯
        String nation = personInfo.getNation(); //民族
        String animals = personInfo.getAnimals(); //生肖
        String education = personInfo.getEducation(); //学历
        String stature = personInfo.getStature(); //身高
        String kilogram = personInfo.getKilogram(); //体重
        String maritalStatus = personInfo.getMaritalStatus(); //婚姻状态
        String psychiatric = personInfo.getPsychiatric();
        String diseaseHistory = personInfo.getDiseaseHistory();
        String snoringSeverity = personInfo.getSnoringSeverity();
        String emergency = personInfo.getEmergency(); //紧急联系人
        String emergencyTel = personInfo.getEmergencyTel(); //紧急联系人电话号码
        String brokenRecord = personInfo.getBrokenRecord(); //失信记录
        String criminalRecord = personInfo.getCriminalRecord(); //前科记录
        String socialSecurity = personInfo.getSocialSecurity(); //社保记录
        String insurance = personInfo.getInsurance(); //意外保险
        String blood = personInfo.getBlood(); //血型

        if (!TextUtils.isEmpty(nativePlace)) binding.etNativePlace.setText(nativePlace);
        if (!TextUtils.isEmpty(nation)) binding.etNation.setText(nation);
        // the option gets a default value, the label is formatted from the stored value
        animalsOption.setValue(TextUtils.isEmpty(animals) ? "999" : animals);
        // For example, an empty stored zodiac gives the option the value "999", while the label is
        // whatever getAnimalsFormat returns for that same empty value.
        binding.tvZodiac.setText(StringUtil.getAnimalsFormat(animals));

        // Education defaults to "10", unlike the other pickers, which default to "999".
        educationOption.setValue(TextUtils.isEmpty(education) ? "10" : education);
        binding.tvEducation.setText(StringUtil.getQualificationFormat(education));

        if (!TextUtils.isEmpty(stature)) binding.etHeight.setText(stature);
        if (!TextUtils.isEmpty(kilogram)) binding.etWeight.setText(kilogram);

        maritalStatusOption.setValue(TextUtils.isEmpty(maritalStatus) ? "999" : maritalStatus);
        binding.tvMaritalStatus.setText(StringUtil.getMarriageFormat2(maritalStatus));

        // A switch on a null String throws, so this empty check also guards the switch.
        if (!TextUtils.isEmpty(psychiatric)) {
            switch (psychiatric) {
                case "0":
                    binding.rbPsychiatric0.setChecked(true);
                    break;
                case "1":
                    binding.rbPsychiatric1.setChecked(true);
                    break;
            }
        }

        if (!TextUtils.isEmpty(diseaseHistory)) {
            switch (diseaseHistory) {
                case "0":
                    binding.rbMajorDisease0.setChecked(true);
                    break;
                case "1":
                    binding.rbMajorDisease1.setChecked(true);
                    break;
            }
        }

        snoringOption.setValue(TextUtils.isEmpty(snoringSeverity) ? "999" : snoringSeverity);
        binding.tvSnoringSeverity.setText(StringUtil.getSnoregradeFormat(snoringSeverity));

        if (!TextUtils.isEmpty(emergency)) binding.etEmergencyContact.setText(emergency);
        if (!TextUtils.isEmpty(emergencyTel)) binding.etEmergencyContactPhone.setText(emergencyTel);

        if (!TextUtils.isEmpty(brokenRecord)) {
            switch (brokenRecord) {
                case "0":
                    binding.rbBrokenRecord0.setChecked(true);
                    break;
                case "1":
                    binding.rbBrokenRecord1.setChecked(true);
                    break;
            }
        }

        if (!TextUtils.isEmpty(criminalRecord)) {
            switch (criminalRecord) {
                case "0":
                    binding.rbCriminalRecord0.setChecked(true);
                    break;
                case "1":
                    binding.rbCriminalRecord1.setChecked(true);
                    break;
            }
        }

        if (!TextUtils.isEmpty(socialSecurity)) {
            switch (socialSecurity) {
                case "0":
                    binding.rbSocialSecurity0.setChecked(true);
                    break;
                case "1":
                    binding.rbSocialSecurity1.setChecked(true);
                    break;
            }
        }

        if (!TextUtils.isEmpty(insurance)) {
            switch (insurance) {
                case "0":
                    binding.rbAccidentInsurance0.setChecked(true);
                    break;
                case "1":
                    binding.rbAccidentInsurance1.setChecked(true);
                    break;
            }
        }

        bloodOption.setValue(TextUtils.isEmpty(blood) ? "999" : blood);
        binding.tvBloodType.setText(StringUtil.getBloodTypeFormat(blood));
    }

    /**
     * The _0 button maps to "0"; any other id maps to "1", including -1 from a cleared group.
     */
    private void onPsychiatricChanged(RadioGroup radioGroup, int checkedId) {
        personInfo.setPsychiatric(checkedId == R.id.rb_psychiatric_0 ? "0" : "1");
    }

    /**
     * Same mapping as onPsychiatricChanged. Each of these six handlers writes one model field as
     * "0" or "1".
     */
    private void onDiseaseHistoryChanged(RadioGroup radioGroup, int checkedId) {
        personInfo.setDiseaseHistory(checkedId == R.id.rb_major_disease_0 ? "0" : "1");
    }

    private void onBrokenRecordChanged(RadioGroup radioGroup, int checkedId) {
        personInfo.setBrokenRecord(checkedId == R.id.rb_broken_record_0 ? "0" : "1");
    }

    private void onCriminalRecordChanged(RadioGroup radioGroup, int checkedId) {
        personInfo.setCriminalRecord(checkedId == R.id.rb_criminal_record_0 ? "0" : "1");
    }

    private void onSocialSecurityChanged(RadioGroup radioGroup, int checkedId) {
        personInfo.setSocialSecurity(checkedId == R.id.rb_social_security_0 ? "0" : "1");
    }

    private void onInsuranceChanged(RadioGroup radioGroup, int checkedId) {
        personInfo.setInsurance(checkedId == R.id.rb_accident_insurance_0 ? "0" : "1");
    }

    /**
     * Each selection handler keeps the option for the next reopen, stores its value in the model
     * and shows its key in the matching label that the validator reads.
     */
    private void onAnimalsSelected(int index, SelectOption model) {
        animalsOption = model;
        personInfo.setAnimals(model.getValue());
        binding.tvZodiac.setText(model.getKey());
    }

    private void onBloodSelected(int index, SelectOption model) {
        bloodOption = model;
        personInfo.setBlood(model.getValue());
        binding.tvBloodType.setText(model.getKey());
    }

    private void onEducationSelected(int index, SelectOption model) {
        educationOption = model;
        personInfo.setEducation(model.getValue());
        binding.tvEducation.setText(model.getKey());
    }

    private void onMaritalStatusSelected(int index, SelectOption model) {
        maritalStatusOption = model;
        personInfo.setMaritalStatus(model.getValue());
        binding.tvMaritalStatus.setText(model.getKey());
    }

    private void onSnoringSelected(int index, SelectOption model) {
        snoringOption = model;
        personInfo.setSnoringSeverity(model.getValue());
        binding.tvSnoringSeverity.setText(model.getKey());
    }

    /**
     * Each opener passes the current option and the stash flag to a SelectOptionFactory list, and
     * casts the returned model to SelectOption before handing it on.
     */
    private void openAnimalsSelector(boolean stash) {
        SelectOptionFactory.toAnimalsSelectOptionListActivity(Objects.requireNonNull(getActivity()),
            stash, animalsOption, (index, model) -> onAnimalsSelected(index, (SelectOption) model));
    }

    private void openBloodSelector(boolean stash) {
        SelectOptionFactory.toBloodTypeSelectOptionListActivity(Objects.requireNonNull(getActivity()),
            stash, bloodOption, (index, model) -> onBloodSelected(index, (SelectOption) model));
    }

    private void openEducationSelector(boolean stash) {
        SelectOptionFactory.toEducationSelectOptionListActivity(Objects.requireNonNull(getActivity()),
            stash, educationOption, (index, model) -> onEducationSelected(index, (SelectOption) model));
    }

    /**
     * This call also passes 1 ahead of the stash flag; openSnoringSelector passes 0 in the same
     * place.
     */
    private void openMaritalStatusSelector(boolean stash) {
        SelectOptionFactory.toMaritalStatusSelectOptionListActivity(Objects.requireNonNull(getActivity()),
            1, stash, maritalStatusOption, (index, model) -> onMaritalStatusSelected(index, (SelectOption) model));
    }

    private void openSnoringSelector(boolean stash) {
        SelectOptionFactory.toSnoregradeSelectOptionListActivity(Objects.requireNonNull(getActivity()),
            0, stash, snoringOption, (index, model) -> onSnoringSelected(index, (SelectOption) model));
    }
}
