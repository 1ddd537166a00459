/*
 * Edits the basic personal part of a resume on Android: name, sex, birth date, work start date,
 * residence, ID type and number, contacts, income, education, marital and job-hunting status, and
 * a header photo. start() passes a title and a VitaeInfoBean to initData, which completes the bean
 * from shared preferences and then registers for sticky EventBus events. A sticky bean reaches
 * setVitaeInfo, and both it and the presenter feed getResult, which fills the views and rebuilds
 * the picker dialogs. Picker callbacks write into the shared vitaeInfo field, and onEmptyClick
 * validates the form, copies the text fields and hands the bean, with or without a photo file, to
 * the presenter.
 */
package com.talnolin.quancai.moudle.myresume.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.RadioGroup;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.PersonalInfoBinding;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.myresume.bean.MyResumeBean;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.moudle.myresume.presenter.PersonalInfoPresenter;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ResumeChecker;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

import org.joda.time.DateTime;
import org.joda.time.Years;
import org.joda.time.base.AbstractDateTime;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 我的简历基本信息
 */

public class PersonalInfoActivity extends BasicBindingActivity<PersonalInfoBinding,PersonalInfoPresenter> implements ObjectResultView, RequestView {

    /**
     * Built in initValidators and run in onEmptyClick. The required checks on text views only pass
     * once a picker or getResult has filled their text.
     */
    private NextInputs validator;
    private ShowDataListSelectDialog jobStatusDialog;
    private TimePickerView birthdateDialog;
    private TimePickerView workdateDialog;
    private ShowDataListSelectDialog placeDialog;
    private ShowDataListSelectDialog idCardTypeDialog;
    /**
     * One-element holder for the Scheme of the chosen ID card type. onIdCardTypePicked sets it, or
     * initPickerDialogs sets it to the first dialog item's Scheme when the bean has no type.
     */
    private final Scheme[] idCardTypeHolder = new Scheme[1];
    /**
     * Set by the birth date picker or parsed in getResult; onEmptyClick uses it to compute the
     * age.
     */
    private DateTime birthDate;
    /**
     * The bean that every picker callback and onEmptyClick write into. getResult replaces it with
     * each loaded result.
     */
    private VitaeInfoBean vitaeInfo;
    /**
     * Read from shared preferences. It fills in a missing vitaeid and is the id setVitaeInfo asks
     * the presenter to load.
     */
    private String vitaeId;
    /**
     * This and qualificationName stay null until education is picked, so onEmptyClick keeps the
     * bean's loaded education unless the user changed it.
     */
    private String qualificationValue;
    private String qualificationName;
    /**
     * Read from preferences; the value "1" blocks changing the job-hunting status.
     */
    private String trialFlag;
    /**
     * Current marital choice, passed to the selection screen as the preselection; getResult seeds
     * its value from the bean.
     */
    private SelectOption maritalStatus = new SelectOption();
    private SelectOption education = new SelectOption();

    private ImageLoader imageLoader;
    private boolean validated = false;
    /**
     * Local path of the chosen header image. Saving uploads it only when it is non-empty and the
     * file still exists.
     */
    private String imagePath;

    @Override
    protected PersonalInfoBinding createBinding() {
        return PersonalInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * The item's key is the display text and its value the status code stored in the bean; a null
     * item changes nothing.
     */
    private void onJobStatusPicked(int selectedIndex, ShowDataListSelectDialog.DialogItem selectedItem, View view) {
        if (selectedItem != null) {
            String key = selectedItem.getKey();
            String value = selectedItem.getValue();
            binding.tvJobHuntingStatus.setText(key);
            vitaeInfo.setJobstatus(value);
        }
    }

    /**
     * The same yyyy-MM-dd text goes to the bean and the view, while the DateTime is kept for the
     * age calculation.
     */
    private void onBirthdatePicked(Date date, View view) {
        birthDate = new DateTime(date);
        vitaeInfo.setBirthdate(birthDate.toString("yyyy-MM-dd"));
        binding.tvDateOfBirth.setText(birthDate.toString("yyyy-MM-dd"));
    }

    /**
     * Joda months run from 1 to 12, and months below 10 get a leading zero, so March of a year Y
     * gives the bean "Y-03" and October gives "Y-10". The view shows the same numbers joined by
     * the localized year and month strings.
     */
    private void onWorkdatePicked(Date date, View view) {
        AbstractDateTime workDate = new DateTime(date);
        if(workDate.getMonthOfYear() < 10) {
            vitaeInfo.setWorkdate(workDate.getYear() + "-0" + workDate.getMonthOfYear());
            binding.tvStartWorkingYear.setText(String.format(Locale.CHINA, "%d%s0%d%s", workDate.getYear(), getString(R.string.year), workDate.getMonthOfYear(), getString(R.string.month)));
        }else{
            vitaeInfo.setWorkdate(workDate.getYear() + "-" + workDate.getMonthOfYear());
            binding.tvStartWorkingYear.setText(String.format(Locale.CHINA, "%d%s%d%s", workDate.getYear(), getString(R.string.year), workDate.getMonthOfYear(), getString(R.string.month)));
        }
    }

    /**
     * The item object must be a Scheme, since it is cast without a check; key goes to the view and
     * value to the bean as the ID type code.
     */
    private void onIdCardTypePicked(int selectedIndex, ShowDataListSelectDialog.DialogItem selectedItem, View view) {
        idCardTypeHolder[0] = (Scheme) selectedItem.getObject();
        binding.tvCertType.setText(selectedItem.getKey());
        vitaeInfo.setIdcardtype(selectedItem.getValue());
    }

    /**
     * Only ADDRESS results are used, and the result is cast to RegionModel to store its region in
     * the bean.
     */
    private void onAddressPicked(SelectType selectType, Object result) {
        if (SelectType.ADDRESS.getType() == selectType.getType()) {
            RegionModel region = (RegionModel) result;
            vitaeInfo.setRegion(region.getRegion());
        }
    }

    /**
     * The male button maps to "1" and any other checked id to "2". The null checks skip the write
     * when no bean is held.
     */
    private void onSexChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_male) {
            Timber.d("男");
            if (vitaeInfo != null)
                vitaeInfo.setSex("1");
        } else {
            Timber.d("女");
            if (vitaeInfo != null)
                vitaeInfo.setSex("2");
        }
    }

    /**
     * Only IMAGE results are handled. A non-empty path is kept for upload on save and previewed in
     * the header view, while an empty path only shows a message.
     */
    private void onImageSelected(SelectType selectType, Uri file, String path) {
        if (selectType == SelectType.IMAGE) {
            if (!TextUtils.isEmpty(path)) {
                imagePath = path;
                imageLoader.loadImage(this, ImageConfigImpl.builder().url(path).imageView(binding.ivHeader).build());
            } else {
                showMessage("无法加载此图片！");
            }
        }
    }

    /**
     * Installed on the annual income field, next to a key listener that allows only digits and a
     * dot.
     */
    private final InputFilter digitsFilter = (source, start, end, dest, dstart, dend) -> filterDecimal(source, start, end, dest, dstart, dend);

    /**
     * Limits what may be added after the decimal point by looking at the existing text only.
     * Splitting on dots drops trailing empty parts, so "12." gives one part and the input is
     * accepted, whereas "12.5" gives parts of length 2 and 1 and a typed "3" is cut to
     * subSequence(0, 0), an empty string, so it is dropped. The cursor position is not consulted.
     * An empty source, such as a deletion, returns null and passes unchanged.
     */
    private static CharSequence filterDecimal(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (TextUtils.isEmpty(source)) return null;
        String[] inputs = dest.toString().split("\\.");
        int[] counts = new int[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            counts[i] = inputs[i].length();
        }
        if (counts.length > 1) {
            // The +1 and -1 cancel, leaving the length of the text after the first dot.
            int inpLength = counts[1] + 1 - 1;
            if (inpLength > 0)
                return source.subSequence(start, end - inpLength);
        }
        return null;
    }

    /**
     * Only the pending fields are set here; the bean gets them at save time in onEmptyClick.
     */
    private void onQualificationPicked(int selectedIndex, SelectOption selectedItem) {
        education = selectedItem;
        qualificationValue = selectedItem.getValue();
        qualificationName = selectedItem.getKey();
        binding.tvEducation.setText(selectedItem.getKey());
    }

    /**
     * Unlike education, the marital code is written to the bean at once.
     */
    private void onMaritalPicked(int selectedIndex, SelectOption selectedItem) {
        maritalStatus = selectedItem;
        binding.tvMaritalStatus.setText(selectedItem.getKey());
        vitaeInfo.setMarriage(maritalStatus.getValue());
    }

    /**
     * Registration is done by hand in initData with registerSticky and undone in onDestroy.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    @Subscriber(tag = "vitae_info_tag", mode = ThreadMode.MAIN)
    private void setVitaeInfo(VitaeInfoBean infoBean) {
        // The bean this activity posted itself from getResult is already shown.
        if (infoBean == vitaeInfo) {
            return;
        }
        // Removes the sticky event so it is handled once and not delivered again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(VitaeInfoBean.class, "vitae_info_tag");
        // A bean flagged new, such as the one initData creates, is shown straight away as a result
        // with code 0. Otherwise the presenter loads the resume by vitaeId and answers through
        // getResult.
        if (infoBean.getNew()) {
            getResult(infoBean, 0, false);
        } else {
            presenter.getInfoDetail(vitaeId);
        }
    }

    /**
     * The extras "title" and "bean" are read back in initData; the bean travels as a Serializable
     * extra.
     */
    public static void start(Context context, String title, VitaeInfoBean vitaeInfo) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("bean", vitaeInfo);
        // 如果传入的context不是activity的context,需要加new_task标识
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Failure messages go to showValidationError. The email rule checks format only; it is the one
     * field with no Required rule.
     */
    private void initValidators() {
        validator = new NextInputs();
        validator.add(binding.etName, StaticScheme.Required().msgOnFail("姓名必填"));
        validator.add(binding.tvDateOfBirth, StaticScheme.Required().msgOnFail("出生必填"));
        validator.add(binding.etMobileNum, StaticScheme.Required().msgOnFail("手机必填"), StaticScheme.ChineseMobile().msgOnFail("手机格式不对"));
        validator.add(binding.tvStartWorkingYear, StaticScheme.Required().msgOnFail("参加工作时间必填"));
        validator.add(binding.tvPlace, StaticScheme.Required().msgOnFail("居住地必填"));
        validator.add(binding.etMailbox, StaticScheme.email());
        validator.setMessageDisplay((iErrorView, s) -> showValidationError(iErrorView, s));
    }

    /**
     * Called at the end of each getResult, so the dialogs are rebuilt from the bean just loaded.
     * An empty job status falls back to code "3" as the preselection.
     */
    private void initPickerDialogs() {
        String jobstatus = vitaeInfo.getJobstatus();
        if(TextUtils.isEmpty(jobstatus)){
            jobstatus = "3";
        }
        jobStatusDialog = SelectDialogFactory.createJobStatusSelectDialog(this, jobstatus, (selectedIndex, selectedItem, view) -> onJobStatusPicked(selectedIndex, selectedItem, view));
        birthdateDialog = SelectDialogFactory.createYearToDateSelectDialog(this, (date, view) -> onBirthdatePicked(date, view));
        if(!TextUtils.isEmpty(vitaeInfo.getBirthdate())) {
            // On the time picker, returnData fires the pick callback for the date just set, so the
            // bean and the view are rewritten in the callback's format.
            birthdateDialog.setDate(DateTimeUtils.getCalendarDateTime(vitaeInfo.getBirthdate()));
            birthdateDialog.returnData();
        }

        // 参加工作年份
        List<ShowDataListSelectDialog.DialogItem> workYears = new ArrayList<>();
        int currentYear = DateTime.now().getYear();
        for (int i = 0; i < 100; i++) {
            String year = String.valueOf(currentYear - i);
            workYears.add(new ShowDataListSelectDialog.DialogItem(year, year));
        }
        workdateDialog = SelectDialogFactory.createYearMonthSelectDialog(this, true, (date, view) -> onWorkdatePicked(date, view));
        if(!TextUtils.isEmpty(vitaeInfo.getWorkdate())) {
            // The same round trip as for the birth date: a stored work date passes through
            // onWorkdatePicked and comes out as zero-padded yyyy-MM.
            workdateDialog.setDate(DateTimeUtils.getCalendarDateTime(vitaeInfo.getWorkdate()));
            workdateDialog.returnData();
        }

        idCardTypeDialog = SelectDialogFactory.createShowCertTypeSelectDialog(this, vitaeInfo.getIdcardtype(), (selectedIndex, selectedItem, view) -> onIdCardTypePicked(selectedIndex, selectedItem, view));
        if(TextUtils.isEmpty(vitaeInfo.getIdcardtype())) {
            idCardTypeHolder[0] = (Scheme) idCardTypeDialog.getData().get(0).getObject();
        }else{
            idCardTypeDialog.returnData();
        }
        // Address picks arrive in onAddressPicked; the text view and the current region are handed
        // to the helper.
        placeDialog = CommonUtils.selectAddressDialog(this, binding.tvPlace, vitaeInfo.getRegion(), (selectType, result) -> onAddressPicked(selectType, result));
    }

    /**
     * The failing input is ignored; only the message is shown, as a long toast.
     */
    private static void showValidationError(com.github.yoojia.inputs.Input error, String message) {
        ToastUtils.showLong(message);
    }

    /**
     * Only code 0 with a VitaeInfoBean updates the screen: the bean is adopted and cached,
     * reposted as sticky, run through ResumeChecker, shown, and the dialogs are rebuilt. Code -1
     * closes the screen, and any other code is ignored.
     */
    @Override
    public void getResult(Object o, int code, boolean isCache) {
        if (code == 0 && o instanceof VitaeInfoBean) {
            vitaeInfo = (VitaeInfoBean) o;
            SharedPrefUtils.setVitaeInfoCache(this, vitaeInfo);
            // Because this activity is registered, the repost reaches setVitaeInfo, whose identity
            // check returns at once for this same object.
            EventBus.getDefault().postSticky(vitaeInfo, "vitae_info_tag");
            MyResumeBean myResumeBean = new MyResumeBean();
            myResumeBean.setVitaeinfoVo(vitaeInfo);
            ResumeChecker.check(this, myResumeBean);

            //设置头像，有的话
            String headerUrl = vitaeInfo.getAccessoryid();
            if (!TextUtils.isEmpty(headerUrl)) {
                imageLoader.loadImage(this, ImageConfigImpl.builder()
                        .placeholder(R.mipmap.header_placeholder)
                        .url(headerUrl)
                        .imageView(binding.ivHeader)
                        .build());
            }

            String sexstr = vitaeInfo.getSex();
            if (!TextUtils.isEmpty(sexstr)) {
                //性别为0时两个都不选中
                if ("0".equals(sexstr)) {
                    binding.rbMale.setChecked(false);
                    binding.rbFemale.setChecked(false);
                } else {
                    // "1" checks male and "2" female; any other non-empty value leaves both
                    // unchecked.
                    binding.rbMale.setChecked(TextUtils.equals(sexstr, "1"));
                    binding.rbFemale.setChecked(TextUtils.equals(sexstr, "2"));
                }
            }
            String birthstr = vitaeInfo.getBirthdate();
            if (!TextUtils.isEmpty(birthstr)) {
                binding.tvDateOfBirth.setText(birthstr);
                // Parsed here so that saving can compute the age even if the birth date picker is
                // never used.
                birthDate = DateTimeUtils.getDateTime(birthstr);
            }
            binding.etName.setText(vitaeInfo.getName());
            binding.etMobileNum.setText(vitaeInfo.getTelnum());
            binding.etMailbox.setText(vitaeInfo.getEmail());
            binding.etAnnualIncome.setText(vitaeInfo.getIncome());
            binding.etLicenseNumber.setText(vitaeInfo.getIdcardnum());
            maritalStatus.setValue(vitaeInfo.getMarriage());
            binding.tvEducation.setText(vitaeInfo.getQualificationname());
            education.setValue(vitaeInfo.getQualification());
            toMaritalSelect(false);
            if(!TextUtils.isEmpty(vitaeInfo.getStatusName())){
                binding.tvJobHuntingStatus.setText(vitaeInfo.getStatusName());
            }else{
                // Without a status name, the text is derived from the job status code.
                String workStatusFormat = StringUtil.getWorkStatusFormat(vitaeInfo.getJobstatus());
                binding.tvJobHuntingStatus.setText(workStatusFormat);
            }
            // For certified users the identity fields are locked: name, birth date row, ID type
            // row, ID number, mobile and both sex buttons.
            if(UserSessionManager.isCertification(this,false,false)){
                binding.etName.setEnabled(false);
                binding.llDateOfBirth.setEnabled(false);
                binding.llCertType.setEnabled(false);
                binding.etLicenseNumber.setEnabled(false);
                binding.etMobileNum.setEnabled(false);
                binding.rbMale.setEnabled(false);
                binding.rbFemale.setEnabled(false);
            }else{
                binding.etName.setEnabled(true);
                binding.rgGender.setEnabled(true);
                binding.llDateOfBirth.setEnabled(true);
                binding.llCertType.setEnabled(true);
                binding.etLicenseNumber.setEnabled(true);
                binding.rbMale.setEnabled(true);
                binding.rbFemale.setEnabled(true);
            }
            // Done last so the dialogs preselect the values of the bean adopted above.
            initPickerDialogs();
        }
        if(code == -1){
            finish();
        }
    }

    /**
     * Nothing is saved unless every validator passes. Text fields are copied into the bean, the
     * age is recomputed and any pending education is applied before the presenter is called.
     */
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        if (validator.test()) {
            vitaeInfo.setName(binding.etName.getText().toString());
            vitaeInfo.setTelnum(binding.etMobileNum.getText().toString());
            vitaeInfo.setEmail(binding.etMailbox.getText().toString());
            vitaeInfo.setIdcardnum(binding.etLicenseNumber.getText().toString());
            vitaeInfo.setIncome(binding.etAnnualIncome.getText().toString());

            // Counts whole years only, so a birthday one day away at age 34 still gives 33.
            Years years = Years.yearsBetween(birthDate, DateTime.now());
            vitaeInfo.setAge(String.valueOf(years.getYears()));
            if (qualificationValue != null) {
                vitaeInfo.setQualification(qualificationValue);
            }
            if (qualificationName != null) {
                vitaeInfo.setQualificationname(qualificationName);
            }

            if (!TextUtils.isEmpty(imagePath)) {
                File file = new File(imagePath);
                if (file.exists()) {
                    presenter.infoUpdateAndInsert(this, file, vitaeInfo);
                    // Returning here keeps the bean from also being sent by the call without a
                    // photo below.
                    return;
                }
            }

            // Without a usable photo file, the bean is sent with -1 in place of the activity and
            // file.
            presenter.infoUpdateAndInsert(-1, vitaeInfo);
        }
    }

    /**
     * Order matters here: the bean is resolved and completed first, and sticky registration comes
     * last, so a bean delivered on registration finds vitaeInfo, vitaeId and the views ready. The
     * picker dialogs are not built here; they wait for the first getResult.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        String userid = getLoginUserId();
        String title = getIntent().getStringExtra("title");
        vitaeInfo = (VitaeInfoBean) getIntent().getSerializableExtra("bean");
        trialFlag = (String) SharedPrefUtils.get(this, "TAG_ISENSURE", "");
        vitaeId = SharedPrefUtils.getVateId(this);
        if (vitaeInfo == null) {
            // With no bean passed, a new one is built with the new flag set, which makes
            // setVitaeInfo show it without asking the presenter.
            vitaeInfo = new VitaeInfoBean(true);
        }
        vitaeInfo.setUserid(userid);
        // An id already in the bean wins over the one from preferences.
        if (TextUtils.isEmpty(vitaeInfo.getVitaeid()) && !TextUtils.isEmpty(vitaeId)) {
            vitaeInfo.setVitaeid(vitaeId);
        }

        setTitleRes(R.string.basic_information);
        setRightTitleRes(R.string.save);

        initValidators();
        bindSexListener();

        binding.etAnnualIncome.setKeyListener(DigitsKeyListener.getInstance("1234567890."));
        binding.etAnnualIncome.setFilters(new InputFilter[]{digitsFilter});

        // Obtained here and cleared in onDestroy; the image callbacks use it to fill the header
        // view.
        imageLoader = ArtUtils.obtainAppComponentFromContext(this).imageLoader();

        binding.llDateOfBirth.setOnClickListener(this::onViewClicked);
        binding.llStartWorkingYear.setOnClickListener(this::onViewClicked);
        binding.llPlace.setOnClickListener(this::onViewClicked);
        binding.llCertType.setOnClickListener(this::onViewClicked);
        binding.llMaritalStatus.setOnClickListener(this::onViewClicked);
        binding.ivHeader.setOnClickListener(this::onViewClicked);
        binding.llEducation.setOnClickListener(this::onViewClicked);
        binding.llJobHuntingStatus.setOnClickListener(this::onViewClicked);

        EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void onDestroy() {
        imageLoader = null;
        // Undoes the registerSticky call in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        KeyboardUtils.hideSoftInput(this);

        switch (view.getId()) {
            case R.id.ll_date_of_birth://出生
                if (birthdateDialog != null) {
                    birthdateDialog.show();
                }
                break;
            case R.id.ll_start_working_year://参加工作年份
                if (workdateDialog != null) {
                    workdateDialog.show();
                }

                break;
            case R.id.ll_place://居住地
                if (placeDialog != null) {
                    placeDialog.show();
                }
                break;
            case R.id.ll_cert_type://证件类型
                if (idCardTypeDialog != null) {
                    idCardTypeDialog.show();
                }
                break;
            case R.id.ll_marital_status:
                // Unlike the call in getResult, this opens the marital selection with editing
                // allowed.
                toMaritalSelect(true);
                break;
            case R.id.iv_header:
                checkPhotoPermission();
                break;
            case R.id.ll_education://学历
                toEducationSelect(true);
                break;
            case R.id.ll_job_hunting_status:
                //试用期内不能修改求职状态
                if ("1".equals(trialFlag)) {
                    showMessage("您目前处于试用期内，不能修改其状态");
                    break;
                }

                if (jobStatusDialog != null) {
                    jobStatusDialog.show();
                }
                break;
            default:
                break;
        }

    }

    @Override
    @Nullable
    public PersonalInfoPresenter obtainPresenter() {
        // RxPermissions is bound to this activity for the photo permission requests.
        return new PersonalInfoPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    private void bindSexListener() {
        binding.rgGender.setOnCheckedChangeListener((group, checkedId) -> onSexChanged(group, checkedId));
    }

    /**
     * 显示学历
     */
    private void toEducationSelect(boolean isEditable) {
        // Editable education choice, preselected with the current option; the result comes back
        // through onQualificationPicked.
        SelectOptionFactory.toEducationSelectOptionListActivity(this, isEditable, false, education, (selectedIndex, selectedItem) -> onQualificationPicked(selectedIndex, (SelectOption) selectedItem));
    }

    /**
     * 显示婚姻
     */
    private void toMaritalSelect(boolean isEditable) {
        SelectOptionFactory.toMaritalStatusSelectOptionListActivity(this, 0, isEditable, maritalStatus, (selectedIndex, selectedItem) -> onMaritalPicked(selectedIndex, (SelectOption) selectedItem));
    }

    private void checkPhotoPermission() {
        // The rationale text is shown with the request. The Android 11 storage case opens a
        // storage dialog, a fresh request goes to presenter.requestPhoto, and an existing grant
        // goes straight to requestSucceed.
        AppUtils.checkExternalStorage(this, 0, binding.getRoot(), "相机和储存权限说明：", "用于更新个人图像操作", new PermissionListener() {
            @Override
            public void externalStorageAndroid11(int code) {
                showStoragePermissionDialog();
            }

            @Override
            public void requestPermissions(int code) {
                presenter.requestPhoto(code);
            }

            @Override
            public void requestPermissionsSucceed(int code) {
                requestSucceed(code);
            }
        });
    }

    @Override
    public void requestFailed(int code, int length) {

    }

    @Override
    public void requestSucceed(int code) {
        // Picks a photo with takePhoto2 and passes the result to onImageSelected, which keeps the
        // path and previews it.
        takePhoto2((selectType, file, path) -> onImageSelected(selectType, file, path));
    }
}
