/*
 * Lets the user edit the basic part of a resume (name, sex, birth date, start of work, place of
 * residence and avatar) and hands it to the presenter for saving. initData takes a bean from the
 * intent. If none is passed, it asks the presenter to load one by user id. getResult receives
 * loaded resumes, uploaded avatar ids and save results, then opens the next screen according to
 * the result type. The vitaeInfo field is the shared working copy. Picker callbacks, sex buttons
 * and avatar upload all write into it before a save. initPickers must run after vitaeInfo holds
 * its data so the pickers show the stored dates and region.
 */
package com.talnolin.quancai.moudle.myresume.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ResumeBasicInfoBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.ViewHelper;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.company.activity.CompanyNewActivity;
import com.talnolin.quancai.moudle.login.activity.LoginActivity;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.moudle.myresume.presenter.PersonalInfoPresenter;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;
import com.talnolin.quancai.moudle.store.activity.OfflineStoresListActivity;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.Date;

import me.jessyan.art.integration.AppManager;

import org.joda.time.DateTime;
import org.joda.time.Years;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 个人信息页面
 */
public class ResumeBasicInfoActivity extends BasicBindingActivity<ResumeBasicInfoBinding, PersonalInfoPresenter> implements ObjectResultView, RequestView {
    private TimePickerView workDialog;
    private TimePickerView birthDialog;
    /**
     * Parsed birth date used to compute the age at save time. It stays null until a birth date is
     * loaded or picked, and while it is null no age is set on the bean.
     */
    private DateTime birthDateTime;
    private String telnum;
    private String isEnsure;
    /**
     * Birth date text taken from a loaded resume. initPickers uses it to preset the birth picker.
     */
    private String birthdate;

    /**
     * Working copy of the resume. getResult replaces the whole object when a bean arrives, so
     * fields set on the earlier object are lost unless the new bean carries them.
     */
    private VitaeInfoBean vitaeInfo = new VitaeInfoBean();
    private NextInputs validator;
    /**
     * True only when the intent carried no bean. initData then asks the presenter to load the
     * resume by user id.
     */
    private boolean needsLoad = false;
    /**
     * Stays true until some avatar id is known. While it is true, updateDefaultAvatar swaps in a
     * sex-based image on every sex change.
     */
    private boolean useDefaultAvatar = true;

    private ShowDataListSelectDialog regionDialog;

    /**
     * Requires a name and a residence before any save; a failed rule is shown as a long toast. The
     * validator object is created once and kept across calls.
     */
    private void initValidator() {
        if (validator == null) {
            validator = new NextInputs();
        }
        validator.add(binding.etName, StaticScheme.Required().msgOnFail("请输入姓名"));
        validator.add(binding.tvPlace, StaticScheme.Required().msgOnFail("居住地必填"));
        validator.setMessageDisplay(ResumeBasicInfoActivity::showValidationMessage);
    }

    private static void showValidationMessage(com.github.yoojia.inputs.Input error, String message) {
        ToastUtils.showLong(message);
    }

    /**
     * A non-Activity context needs NEW_TASK for startActivity to succeed; CLEAR_TOP is set
     * together with it.
     */
    public static void start(Context context, String title, VitaeInfoBean info) {
        Intent intent = new Intent(context, ResumeBasicInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("bean", info);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * The birth picker is created once and reused, but the work and region pickers are rebuilt on
     * every call. When a stored date exists, setDate followed by returnData presets the picker and
     * fires its selection callback, so the text view and vitaeInfo are filled as if the user had
     * picked the date.
     */
    private void initPickers() {
        if (birthDialog == null) {
            birthDialog = SelectDialogFactory.createYearToDateSelectDialog(this, this::onBirthdateSelected);
        }

        if (!TextUtils.isEmpty(birthdate)) {
            birthDialog.setDate(DateTimeUtils.getCalendarDateTime(birthdate));
            birthDialog.returnData();
        }
        workDialog = SelectDialogFactory.createYearMonthSelectDialog(this, true, this::onWorkdateSelected);
        String workdate = vitaeInfo.getWorkdate();
        if (!TextUtils.isEmpty(workdate)) {
            workDialog.setDate(DateTimeUtils.getCalendarDateTime(workdate));
            workDialog.returnData();
        }

        // The region dialog writes the chosen place into tvPlace and starts from the region
        // already in vitaeInfo.
        regionDialog = CommonUtils.selectAddressDialog(this, binding.tvPlace, vitaeInfo.getRegion(), this::onRegionSelected);
    }

    /**
     * 设置生日时间
     */
    private void onBirthdateSelected(Date date, View v) {
        // Kept as a DateTime for the age calculation and stored as yyyy-MM-dd; 5 March 1990
        // becomes "1990-03-05".
        birthDateTime = new DateTime(date);
        String dateText = birthDateTime.toString("yyyy-MM-dd");
        vitaeInfo.setBirthdate(dateText);
        binding.tvBirth.setText(dateText);
    }

    /**
     * 设置开始工作时间
     */
    private void onWorkdateSelected(Date date, View v) {
        DateTime dateTime = new DateTime(date);
        String workYear = Integer.toString(dateTime.getYear());
        // 1-9月，补充0
        if (dateTime.getMonthOfYear() < 10) {
            String workMonth = "0" + dateTime.getMonthOfYear();
            vitaeInfo.setWorkdate(dateTime.getYear() + "-" + workMonth);
            binding.tvWorktime.setText(String.format("%s年%s月", workYear, workMonth));
        } else {
            vitaeInfo.setWorkdate(dateTime.getYear() + "-" + dateTime.getMonthOfYear());
            binding.tvWorktime.setText(String.format("%s年%s月", workYear, Integer.toString(dateTime.getMonthOfYear())));
        }
    }

    private void onRegionSelected(SelectType type, Object data) {
        // Only ADDRESS selections are taken, and for those the data is cast to RegionModel.
        if (SelectType.ADDRESS.getType() == type.getType()) {
            RegionModel region = (RegionModel) data;
            vitaeInfo.setRegion(region.getRegion());
        }
    }

    /**
     * The first chain handles the payload. Type 0 with a bean is a loaded resume, type 1 with a
     * String is an uploaded avatar id, and -101 means nothing was found. Any other bean is cached
     * and posted under "vitae_info_tag". The second chain is independent: negative save types
     * choose the next screen, so a -3 result with a bean is both cached and navigated on.
     */
    @Override
    public void getResult(Object o, int type, boolean isCache) {

        // 简历已存在
        if (type == 0 && o instanceof VitaeInfoBean) {
            vitaeInfo = (VitaeInfoBean) o;
            // 保存在缓存中
            SharedPrefUtils.setVitaeInfoCache(this, vitaeInfo);

            // 设置头像
            String accessoryid = vitaeInfo.getAccessoryid();
            if (!TextUtils.isEmpty(accessoryid)) {
                useDefaultAvatar = false;
                Glide.with(this).load(accessoryid)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.icon_placeholder)
                                .error(R.drawable.icon_placeholder)
                                .priority(Priority.HIGH)
                        )
                        .into(binding.ivPhoto);
            }

            // 初始化姓名
            String name = vitaeInfo.getName();
            // A resume that already has a name locks the name field against editing.
            if (!TextUtils.isEmpty(name)) {
                binding.etName.setText(name);
                binding.etName.setEnabled(false);
                binding.etName.setFocusable(false);
            }

            // 设置生日
            birthdate = vitaeInfo.getBirthdate();
            // Parsed here so the age can be computed on save even if the user never reopens the
            // birth picker.
            if (!TextUtils.isEmpty(birthdate)) {
                birthDateTime = DateTimeUtils.getDateTime(birthdate);
            }

            String sex = vitaeInfo.getSex();
            if (!TextUtils.isEmpty(sex)) {
                // Any value other than "2" highlights the male button; the stored value itself is
                // written back unchanged.
                switch (sex) {
                    case "1":
                    default:
                        binding.buttonMale.setBackground(getResources().getDrawable(R.drawable.bg_red_while_5));  //按键背景
                        binding.buttonFemale.setBackground(getResources().getDrawable(R.drawable.bg_gray_line_radius_5));    //按键背景
                        break;
                    case "2":
                        binding.buttonMale.setBackground(getResources().getDrawable(R.drawable.bg_gray_line_radius_5));  //按键背景
                        binding.buttonFemale.setBackground(getResources().getDrawable(R.drawable.bg_red_while_5));    //按键背景
                        break;
                }
                vitaeInfo.setSex(sex);
            } else {
                // An empty sex defaults to "1", shown as male.
                vitaeInfo.setSex("1");
                binding.buttonMale.setBackground(getResources().getDrawable(R.drawable.bg_red_while_5));  //按键背景
                binding.buttonFemale.setBackground(getResources().getDrawable(R.drawable.bg_gray_line_radius_5));    //按键背景
            }
            // The avatar is refreshed with the loaded sex first; the pickers are then rebuilt so
            // they show the loaded dates and region.
            updateDefaultAvatar();
            initPickers();
        }
        // 头像上传后返回accessoryId，替换用户头像
        else if (type == 1 && o instanceof String) {
            String accessoryid = (String) o;
            // An empty id is ignored and the current avatar stays.
            if (!TextUtils.isEmpty(accessoryid)) {
                useDefaultAvatar = false;
                vitaeInfo.setAccessoryid(accessoryid);
            }
        }
        // 未获取到简历基本信息，不做处理
        else if (type == -101) {
        }
        // 不论是否是缓存，都更新缓存并通知
        else if (o instanceof VitaeInfoBean) {
            vitaeInfo = (VitaeInfoBean) o;
            SharedPrefUtils.setVitaeInfoCache(this, vitaeInfo);
            EventBus.getDefault().post(vitaeInfo, "vitae_info_tag");
        }

        // 页面逻辑
        if (type == -1) {
            // 打开教育经历编辑页面
            EducationExperienceActivity.start(this, 1, "编辑教育经历", null);
        } else if (type == -2) {
            // 打开我要招聘页面
            if (UserSessionManager.isCertification(this, false, false)) {
                CompanyNewActivity.start(this, 2, "我要招聘");
            } else {
                RealNameActivity.start(this, 2, "实名认证");
            }
        } else if (type == -3) {
            // 打开完善基本信息第二步页面
            showTestMessage("完善基本信息 " + vitaeInfo.getVitaeid());
            ResumeBasicInfo2Activity.start(this, "完善基本信息2", vitaeInfo);
        } else if (type == -4) {
            // 打开线下门店列表页面
            OfflineStoresListActivity.start(this, 0, "示例平台线下门店");
        }
    }

    /**
     * 更新默认头像
     */
    private void updateDefaultAvatar() {
        String sex = vitaeInfo.getSex();
        // Does nothing once a real avatar is known. Otherwise "1" picks the male image and every
        // other value picks the female image. That image address is also stored as accessoryid, so
        // it is saved with the resume.
        if (useDefaultAvatar) {
            String avatar;
            if ("1".equals(sex)) {
                avatar = "https://avatar-bucket.example/newimg/man3x.png";
            } else {
                avatar = "https://avatar-bucket.example/newimg/girl3x.png";
            }
            vitaeInfo.setAccessoryid(avatar);
            Glide.with(this).load(avatar)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_placeholder)
                            .error(R.drawable.icon_placeholder)
                            .priority(Priority.HIGH)
                    )
                    .into(binding.ivPhoto);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String userId = getLoginUserId();
        String vateId = SharedPrefUtils.getVateId(this);
        telnum = (String) SharedPrefUtils.get(this, "tag_telnum", "");
        isEnsure = (String) SharedPrefUtils.get(this, "TAG_ISENSURE", "");
        getIntent().getStringExtra("title");
        vitaeInfo = (VitaeInfoBean) getIntent().getSerializableExtra("bean");
        setBackIcon(R.mipmap.icon_allow_left);

        if (vitaeInfo == null) {
            needsLoad = true;
            vitaeInfo = new VitaeInfoBean();
        }

        initPickers();
        initValidator();
        vitaeInfo.setUserid(userId);

        // 简历ID为空时使用缓存的vateId
        if (TextUtils.isEmpty(vitaeInfo.getVitaeid()) && !TextUtils.isEmpty(vateId)) {
            SharedPrefUtils.save(currentActivity, "TAG_VATE_ID", vateId);
            vitaeInfo.setVitaeid(vateId);
        }
        vitaeInfo.setTelnum(telnum);
        vitaeInfo.setJobstatus("1");
        // Defaults an empty sex to "1"; a passed bean keeps its stored value.
        if (TextUtils.isEmpty(vitaeInfo.getSex())) {
            vitaeInfo.setSex("1");
        }
        // Only "2" counts as female; the empty case was already turned into "1".
        boolean female = "2".equals(vitaeInfo.getSex());
        binding.buttonMale.setBackground(getResources().getDrawable(female ? R.drawable.bg_gray_line_radius_5 : R.drawable.bg_red_while_5));  //按键背景
        binding.buttonFemale.setBackground(getResources().getDrawable(female ? R.drawable.bg_red_while_5 : R.drawable.bg_gray_line_radius_5));    //按键背景

        // An avatar from the passed bean stops updateDefaultAvatar from replacing it.
        if (!TextUtils.isEmpty(vitaeInfo.getAccessoryid())) {
            useDefaultAvatar = false;
        }
        updateDefaultAvatar();
        if (needsLoad) {
            presenter.selectVitaeBaseinfoByUserId(userId);
        }

        // Every clickable view is routed to onViewClicked, which tells them apart by id.
        binding.ivPhoto.setOnClickListener(this::onViewClicked);
        binding.buttonMale.setOnClickListener(this::onViewClicked);
        binding.buttonFemale.setOnClickListener(this::onViewClicked);
        binding.llPlace.setOnClickListener(this::onViewClicked);
        binding.llBirth.setOnClickListener(this::onViewClicked);
        binding.llWorktime.setOnClickListener(this::onViewClicked);
        binding.buttonNext.setOnClickListener(this::onViewClicked);
        binding.buttonFaCaiOfflineStores.setOnClickListener(this::onViewClicked);
        binding.llLeft.setOnClickListener(this::onViewClicked);
        binding.llRight.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected ResumeBasicInfoBinding createBinding() {
        return ResumeBasicInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * 监听返回键
     */
    @Override
    public void onBackPressed() {
        // Closes all instances of this page and returns to the login screen with type -1 instead
        // of going back normally.
        hideLoading();
        AppManager.getAppManager().killAll(ResumeBasicInfoActivity.class);
        LoginActivity.start(this, -1, null);
        finish();
    }

    @Nullable
    @Override
    public PersonalInfoPresenter obtainPresenter() {
        return new PersonalInfoPresenter(this,
                me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this),
                new RxPermissions(this));
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // 快速点击
        if (CommonUtils.singleClick(view)) {
            return;
        }

        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.iv_photo:// 头像
                requestPhotoPermission();
                break;
            case R.id.ll_worktime:// 工作时间
                if (workDialog != null) {
                    workDialog.show();
                }
                break;
            case R.id.ll_birth:// 生日
                if (birthDialog != null) {
                    birthDialog.show();
                }
                break;
            case R.id.ll_place:// 居住地
                if (regionDialog != null) {
                    regionDialog.show();
                }
                break;
            case R.id.btn_female:
                vitaeInfo.setSex("2");
                binding.buttonMale.setBackground(getResources().getDrawable(R.drawable.bg_gray_line_radius_5));  //按键背景
                binding.buttonFemale.setBackground(getResources().getDrawable(R.drawable.bg_red_while_5));    //按键背景
                updateDefaultAvatar();
                break;
            case R.id.btn_male:
                vitaeInfo.setSex("1");
                binding.buttonMale.setBackground(getResources().getDrawable(R.drawable.bg_red_while_5));  //按键背景
                binding.buttonFemale.setBackground(getResources().getDrawable(R.drawable.bg_gray_line_radius_5));    //按键背景
                updateDefaultAvatar();
                break;
            case R.id.iBtn_faCai_offline_stores:
                // Validated save with result type -4; getResult then opens the offline store list.
                if (validator.test()) {
                    vitaeInfo.setName(binding.etName.getText().toString());
                    vitaeInfo.setTelnum(telnum);
                    vitaeInfo.setStr(true);
                    if (birthDateTime != null) {
                        // Age in whole years: born 1990-06-01 and checked on 2020-05-31, it gives
                        // 29.
                        vitaeInfo.setAge(String.valueOf(Years.yearsBetween(birthDateTime, DateTime.now()).getYears()));
                    }
                    presenter.infoUpdateAndInsert(-4, vitaeInfo);
                }
                break;
            case R.id.btn_next:
            case R.id.ll_left:
            case R.id.ll_right:
                // The view's tag must be a numeric string because it becomes the result type; for
                // example "-3" leads to the step-two page. A missing or non-numeric tag makes
                // Integer.parseInt throw.
                if (validator.test()) {
                    vitaeInfo.setName(binding.etName.getText().toString());
                    vitaeInfo.setTelnum(telnum);
                    vitaeInfo.setStr(true);
                    if (birthDateTime != null) {
                        vitaeInfo.setAge(String.valueOf(Years.yearsBetween(birthDateTime, DateTime.now()).getYears()));
                    }

                    String tag = (String) view.getTag();
                    presenter.infoUpdateAndInsert(Integer.parseInt(tag), vitaeInfo);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Closes this page when an event tagged CLOSE_COMPANY is posted on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "CLOSE_COMPANY")
    private void onCompleteResult(String s) {
        finish();
    }

    /**
     * On the Android 11 storage path a permission dialog is shown. Otherwise the presenter
     * requests the permissions, and success leads to requestSucceed, which opens the photo picker.
     */
    private void requestPhotoPermission() {
        AppUtils.checkExternalStorage(this, 0, binding.getRoot(),
                "相机和储存权限说明：", "用于更新个人图像操作", new PermissionListener() {
                    @Override
                    public void externalStorageAndroid11(int errorCode) {
                        showStoragePermissionDialog();
                    }

                    @Override
                    public void requestPermissions(int requestCode) {
                        presenter.requestPhoto(requestCode);
                    }

                    @Override
                    public void requestPermissionsSucceed(int requestCode) {
                        requestSucceed(requestCode);
                    }
                });
    }

    private void onImageSelected(SelectType type, Uri uri, String photoPath) {
        // The chosen image is previewed from its uri right away and uploaded as result type 1. Its
        // id then comes back through getResult and replaces the avatar id.
        if (type != SelectType.IMAGE) {
            return;
        }
        if (!TextUtils.isEmpty(photoPath)) {
            Glide.with(this).load(uri)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_placeholder)
                            .error(R.drawable.icon_placeholder)
                            .priority(Priority.HIGH)
                    )
                    .into(binding.ivPhoto);

            File file = new File(photoPath);
            presenter.uploadImage(this, 1, file);
        } else {
            showMessage("无法加载此图片！");
        }
    }

    @Override
    public void requestFailed(int requestCode, int errorCode) {
        ViewHelper.handleViewEvent(this, requestCode, errorCode);
    }

    @Override
    public void requestSucceed(int requestCode) {
        takePhoto2(ResumeBasicInfoActivity.this::onImageSelected);
    }
}
