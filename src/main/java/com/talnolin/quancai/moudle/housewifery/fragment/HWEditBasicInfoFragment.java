/*
 * Lets the user fill in or review a basic profile held in one HWBasicInfoModel, then submit it
 * through HousewiferyPresenter. initData takes the model from the arguments or creates a new one,
 * fills and locks the fields it already has, and then sets up the dialogs and validation in that
 * order. Each picker callback writes its choice straight into the shared model. The next button
 * validates the form, copies the typed name, phone and computed age into the model and sends it.
 * getResult finishes the activity on action 1 and stores an uploaded photo URL on action -1.
 */
package com.talnolin.quancai.moudle.housewifery.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.BasicInfoEditBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.bean.HWBasicInfoModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.Date;
import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.ArtUtils;

import org.joda.time.DateTime;
import org.joda.time.Years;

/*
 * 描述: 家政服务系统 基本信息编辑与创建
 */
public class HWEditBasicInfoFragment extends BasicBindingFragment<BasicInfoEditBinding,
        HousewiferyPresenter> implements ObjectResultView, RequestView {
    
    /**
     * Shared by every callback and form step; it is only assigned in initData, so nothing may
     * touch it before initData runs.
     */
    private HWBasicInfoModel basicInfo;
    
    private TimePickerView birthDatePicker;
    private ShowDataListSelectDialog addressDialog;
    private ShowDataListSelectDialog jobStatusDialog;
    
    private NextInputs validator;
    /**
     * Set from the existing birthday in fillForm or from the picker, and read only on submit to
     * compute the age.
     */
    private DateTime birthDate;
    
    
    /**
     * The rules are checked when validator.test() runs on submit. tvBirth and tvAddress are text
     * views, so their Required rules pass only once their text has been set.
     */
    private void initValidator() {
        validator = new NextInputs();
        validator.add(binding.etName, new Scheme[]{
                StaticScheme.Required().msgOnFail("姓名必填")
        });
        validator.add(binding.tvBirth, StaticScheme.Required().msgOnFail("出生日期必填"));
        // The phone needs both a value and a valid Chinese mobile number format.
        validator.add(binding.etPhone, new Scheme[]{
                StaticScheme.Required().msgOnFail("手机号码必填"),
                StaticScheme.ChineseMobile().msgOnFail("手机号码格式不对")
        });
        validator.add(binding.tvAddress, StaticScheme.Required().msgOnFail("请选择居住地"));
        validator.add(binding.tvWorkType, StaticScheme.Required().msgOnFail("请选择求职状态"));
        // Failures are shown as a long toast; the failing Input itself is not used.
        validator.setMessageDisplay((error, message) -> showValidationMessage(error, message));
    }
    
    private static void showValidationMessage(Input error, String message) {
        ToastUtils.showLong(message);
    }
    
    /**
     * Dialogs are kept in fields; the address dialog holds a view, so it is rebuilt with each
     * view. This must run after basicInfo is set because it reads the birthday.
     */
    private void initDialogs() {
        
        // The birth picker lives on across view rebuilds, so it is created only once.
        if (birthDatePicker == null) {
            birthDatePicker = SelectDialogFactory.createYearToDateSelectDialog(getActivity(), (date, v) -> onBirthDateSelected(date, v));
        }
        
        String birthDay = basicInfo.getBirthDay();
        // For an existing birthday the picker is preset to it, and returnData pushes that date
        // through onBirthDateSelected. This rewrites birthDate, the model and tvBirth in
        // yyyy-MM-dd form.
        if (!TextUtils.isEmpty(birthDay)) {
            birthDatePicker.setDate(DateTimeUtils.getCalendarDateTime(birthDay));
            birthDatePicker.returnData();
        }
        
        if (addressDialog == null) {
            addressDialog = CommonUtils.selectAddressDialog(getActivity(), binding.tvAddress,
                    null, (type, data) -> onAddressSelected(type, data));
        }
        
        if (jobStatusDialog == null) {
            jobStatusDialog = SelectDialogFactory.createJobStatusSelectDialog(getActivity(), "1",
                    (position, item, v) -> onJobStatusSelected(position, item, v));
        }
    }
    
    /**
     * Copies a given model into the form and locks the name, sex, birth date and phone once each
     * has a value, so only the empty ones stay editable. Photo, address and job status are shown
     * but can still be changed.
     */
    private void fillForm() {
        String photo = basicInfo.getAccessoryId();
        String name = basicInfo.getName();
        String sex = basicInfo.getSex();
        String birth = basicInfo.getBirthDay();
        String telNum = basicInfo.getAccountNumber();
        
        String province = basicInfo.getProvince();
        String city = basicInfo.getCity();
        String area = basicInfo.getArea();
        
        String jobStatus = basicInfo.getJobStatus();
        
        if (!TextUtils.isEmpty(name)) {
            binding.etName.setText(name);
            binding.etName.setEnabled(false);
            binding.etName.setFocusable(false);
        }
        
        if (!TextUtils.isEmpty(sex)) {
            // Any non-empty sex other than "2" checks male and is normalized to "1", so "0" is
            // stored back as "1".
            switch (sex) {
                case "2":
                    binding.rbFemale.setChecked(true);
                    break;
                case "1":
                default:
                    binding.rbMale.setChecked(true);
                    basicInfo.setSex("1");
                    break;
            }
            binding.rbMale.setEnabled(false);
            binding.rbFemale.setEnabled(false);
        }
        
        if (!TextUtils.isEmpty(birth)) {
            binding.tvBirth.setText(birth);
            birthDate = DateTimeUtils.getDateTime(birth);
            binding.rlBirth.setEnabled(false);
        }
        
        if (!TextUtils.isEmpty(telNum)) {
            binding.etPhone.setText(telNum);
            binding.etPhone.setEnabled(false);
            binding.etPhone.setFocusable(false);
        }
        
        if (!TextUtils.isEmpty(photo)) {
            Glide.with(this)
                    .load(photo)
                    .apply(AppUtils.getRequestHeadOptions())
                    .into(binding.ivPhoto);
        }
        
        if (!TextUtils.isEmpty(province)) {
            // Shown only when a province exists; city and area follow it, separated by spaces.
            binding.tvAddress.setText(String.format("%s %s %s", province, city, area));
        }
        
        if (!TextUtils.isEmpty(jobStatus)) {
            binding.tvWorkType.setText(StringUtil.getWorkStatusFormat(jobStatus));
        }
    }
    
    /**
     * The same DateTime is kept in birthDate for the age computed on submit, while the model and
     * label get the yyyy-MM-dd text.
     */
    private void onBirthDateSelected(Date date, View v) {
        birthDate = new DateTime(date);
        String birth = birthDate.toString("yyyy-MM-dd");
        basicInfo.setBirthDay(birth);
        binding.tvBirth.setText(birth);
    }
    
    /**
     * tvAddress was handed to the address dialog when it was built; this callback only copies the
     * chosen region names into the model and ignores other selection types.
     */
    private void onAddressSelected(SelectType type, Object data) {
        if (SelectType.ADDRESS.getType() == type.getType()) {
            RegionModel model = (RegionModel) data;
            basicInfo.setProvince(model.getProvincename());
            basicInfo.setCity(model.getCityname());
            basicInfo.setArea(model.getAreaname());
        }
    }
    
    /**
     * The item's key is the label shown, and its value is the code saved as the job status; a null
     * item changes nothing.
     */
    private void onJobStatusSelected(int position, ShowDataListSelectDialog.DialogItem item, View v) {
        if (item != null) {
            String key = item.getKey();
            String id = item.getValue();
            binding.tvWorkType.setText(key);
            basicInfo.setJobStatus(id);
        }
    }
    
    @Override
    public void requestSucceed(int action) {
        // Runs once photo permissions are granted and routes the picked image to onImageSelected
        // under the same action, which later comes back to getResult.
        takePhoto((type, uri, path) -> onImageSelected(action, type, uri, path));
    }
    
    @Override
    public void requestFailed(int action, int reason) {
    }
    
    /**
     * 图片选择回调
     */
    private void onImageSelected(int action, SelectType type, Uri uri, String path) {
        // The local file is previewed right away, but accessoryId changes only when getResult
        // receives the uploaded URL for this action.
        if (type == SelectType.IMAGE && !TextUtils.isEmpty(path)) {
            Glide.with(this)
                    .load(path)
                    .apply(AppUtils.getRequestOptions())
                    .into(binding.ivPhoto);
            
            presenter.uploadImage(action, new File(path));
            
        }
    }
    
    @Override
    public void getResult(Object o, int action, boolean noMore) {
        // Action 1 is the save result: a toast, then the host activity finishes. Action -1 is the
        // request code choosePhoto passes in, so an uploaded photo's non-empty URL becomes
        // accessoryId. Any other action, or an empty URL, is ignored.
        switch (action) {
            case 1:
                showMessage("保存成功");
                Activity activity = getActivity();
                Objects.requireNonNull(activity);
                activity.finish();
                break;
            case -1:
                if (o instanceof String) {
                    String url = (String) o;
                    if (!TextUtils.isEmpty(url)) {
                        basicInfo.setAccessoryId(url);
                    }
                }
                break;
        }
    }
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String account = getAccount();
        Bundle bundle = getArguments();
        if (bundle == null) bundle = new Bundle();
        // The resume and user ids come from the account and userid argument keys, while the
        // account number and telnum below are always overwritten with getAccount().
        String resumeId = bundle.getString("account");
        String userId = bundle.getString("userid");
        
        basicInfo = (HWBasicInfoModel) bundle.getSerializable("model");
        if (basicInfo == null) {
            basicInfo = new HWBasicInfoModel();
            //默认性别
            basicInfo.setSex("1");
        } else {
            // fillForm runs before that overwrite, so the phone field shows the model's own
            // number; on submit, telnum is read back from that field.
            fillForm();
        }
        
        basicInfo.setResumeId(resumeId);
        basicInfo.setUserId(userId);
        basicInfo.setAccountNumber(account);
        basicInfo.setTelnum(account);
        
        binding.rlPhoto.setOnClickListener(this::onClick);
        binding.rlBirth.setOnClickListener(this::onClick);
        binding.rlAddress.setOnClickListener(this::onClick);
        binding.rlWorkType.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
        // The sex listener is attached after fillForm, so the radio button checked there does not
        // call onSexChanged.
        binding.rgGender.setOnCheckedChangeListener((group, checkedId) -> onSexChanged(group, checkedId));
        
        // initDialogs reads the model's birthday, so it runs only after the model is settled.
        initDialogs();
        
        initValidator();
    }
    
    /**
     * 点击事件
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Clicks for which CommonUtils.singleClick returns true are dropped; the keyboard is
        // hidden before any dialog opens or the form is sent.
        if (CommonUtils.singleClick(v)) return;
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        KeyboardUtils.hideSoftInput(activity);
        switch (v.getId()) {
            case R.id.btn_next:
                // On a passing check, the typed name fills both name and nickname. The age is
                // whole years since birthDate: born 30 years and 6 months ago gives "30". Without
                // a birthDate no age is set.
                if (validator.test()) {
                    String name = binding.etName.getText().toString();
                    basicInfo.setName(name);
                    basicInfo.setNickName(name);
                    basicInfo.setTelnum(binding.etPhone.getText().toString());
                    
                    if (birthDate != null) {
                        int age = Years.yearsBetween(birthDate, DateTime.now()).getYears();
                        basicInfo.setAge(String.valueOf(age));
                    }
                    
                    presenter.userInfoUpdate(basicInfo);
                }
                break;
            case R.id.rl_photo:
                choosePhoto();
                break;
            case R.id.rl_birth:
                // These dialogs are created in initDialogs, and the address dialog is rebuilt
                // there for each view, so these calls rely on initData having run.
                birthDatePicker.show();
                break;
            case R.id.rl_address:
                addressDialog.show();
                break;
            case R.id.rl_work_type:
                jobStatusDialog.show();
                break;
            default:
                break;
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dialogs outlive the view in fields, so any still showing are dismissed here. The address
        // dialog holds the old view, so it is dropped and rebuilt with the next view.
        if (birthDatePicker != null && birthDatePicker.isShowing()) {
            birthDatePicker.dismiss();
        }
        if (addressDialog != null && addressDialog.isShowing()) {
            addressDialog.dismiss();
        }
        addressDialog = null;
        if (jobStatusDialog != null && jobStatusDialog.isShowing()) {
            jobStatusDialog.dismiss();
        }
    }
    
    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        Context context = getContext();
        Objects.requireNonNull(context);
        AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(context);
        // RxPermissions is bound to this fragment so the presenter can request runtime permissions
        // through it.
        RxPermissions rxPermissions = new RxPermissions(this);
        return new HousewiferyPresenter(this, appComponent, rxPermissions);
    }
    
    /**
     * 获取头像
     */
    private void choosePhoto() {
        // -1 is passed as the request code that later becomes the upload action. The
        // externalStorageAndroid11 callback shows the file-access dialog, the permission request
        // goes through the presenter, and success opens the photo flow through requestSucceed.
        AppUtils.checkExternalStorage(getActivity(), -1,
                binding.getRoot(), "相机和储存权限说明：", "用于选择图像图片操作", new PermissionListener() {
                    @Override
                    public void externalStorageAndroid11(int requestCode) {
                        showFileAccessPermissionDialog();
                    }
                    
                    @Override
                    public void requestPermissions(int requestCode) {
                        presenter.requestPhoto(requestCode);
                    }
                    
                    @Override
                    public void requestPermissionsSucceed(int requestCode) {
                        HWEditBasicInfoFragment.this.requestSucceed(requestCode);
                    }
                });
    }
    
    @Override
    protected BasicInfoEditBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return BasicInfoEditBinding.inflate(inflater, container, false);
    }
    
    private void onSexChanged(RadioGroup group, int checkedId) {
        // Any checked id other than rb_male is stored as "2".
        basicInfo.setSex(checkedId == R.id.rb_male ? "1" : "2");
    }
}
