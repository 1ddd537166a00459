/*
 * Collects a flexible-staffing demand form, pre-fills it with company data and submits it through
 * the presenter. initData reads the intent extras, builds the pay-type dialog, the validator and
 * the photo layout, then asks the presenter for company info. That info returns to getResult with
 * flag -1, is copied into the shared StaffingInfoModel and is shown by fillCompanyInfo. The text
 * editors and the pay-type dialog write into the same model. On submit, picked photos are uploaded
 * first and their URLs are joined under flag -100 before the demand is inserted; without photos
 * the demand is inserted at once, and flag 1 shows a dialog that finishes the activity.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.StaffingCreateBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;
import com.talnolin.quancai.moudle.electronic.bean.UploadImageModel;
import com.talnolin.quancai.moudle.flexibilestaffing.FlexibileStaffingPresenter;
import com.talnolin.quancai.moudle.flexibilestaffing.model.StaffingInfoModel;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SnackbarUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.talnolin.quancai.widget.SingleSelectDialog;
import com.talnolin.quancai.widget.imagewatcher.EditPicturesLayout;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcherHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.iwf.photopicker.PhotoPicker;
import me.jessyan.art.utils.ArtUtils;

/**
 * 灵活用工需求提交页面
 */
public class StaffingCreateActivity extends BasicBindingActivity<StaffingCreateBinding, FlexibileStaffingPresenter>
        implements RequestView, ObjectResultView {
    /**
     * Paths returned by the photo picker, passed back to it as the preselection so reopening the
     * picker keeps the current choice.
     */
    private ArrayList selectedPhotos;
    /**
     * This list instance is handed to eplScenePhotos in initEditPictureLayout, so it is cleared
     * and refilled in place rather than replaced.
     */
    private List photoUris;
    /**
     * Files uploaded on submit; a non-empty list switches submission to the upload-then-insert
     * path.
     */
    private List photoFiles;
    private ImageWatcherHelper imageWatcherHelper;
    private NextInputs validator;
    private String userId;
    private int sourceType;
    private String account;
    /**
     * The single model that every callback and fillCompanyInfo write into; initData guarantees it
     * is non-null.
     */
    private StaffingInfoModel staffingInfo;
    /**
     * String code "1" to "4" matching the model's payments value; it is given to the pay-type
     * dialog when that dialog is built.
     */
    private String payType;
    private ShowDataListSelectDialog payTypeDialog;

    /**
     * 结算方式选择回调
     */
    private void onPayTypeSelected(int position, ShowDataListSelectDialog.DialogItem model, View object) {
        // A null item is ignored, so the label and model keep their previous values.
        if (model == null) return;

        // For an item with key "月结" and value "2", the label shows "月结" and payments becomes 2.
        String target = model.getKey();
        binding.tvPayType.setText(target);

        // The label always shows the chosen key. The model's payments changes whenever the item
        // value is non-empty. Integer.parseInt throws if the item value is not numeric.
        if (!TextUtils.isEmpty(model.getValue())) {
            payType = model.getValue();
            staffingInfo.setPayments(Integer.parseInt(payType));
        }
    }

    /**
     * 项目介绍回调
     */
    private void onProjectIntroInput(int position, String content) {
        // Empty text is ignored, so clearing the editor keeps the previous introduction and
        // character count.
        if (!TextUtils.isEmpty(content)) {
            staffingInfo.setProjectIntroduction(content);
            // The count replaces the label text, and the validator checks this same TextView with
            // required(). A 120-character text shows "已输入120字".
            binding.tvIntroduction.setText(String.format(Locale.CHINA, "已输入%d字", content.length()));
        }
    }

    /**
     * 服务内容标准回调
     */
    private void onServiceContentInput(int position, String content) {
        if (!TextUtils.isEmpty(content)) {
            staffingInfo.setContentStandard(content);
            binding.tvServiceContent.setText(String.format(Locale.CHINA, "已输入%d字", content.length()));
        }
    }

    /**
     * 服务人员标准回调
     */
    private void onPersonnelStandardInput(int position, String content) {
        if (!TextUtils.isEmpty(content)) {
            staffingInfo.setPersonnelStandard(content);
            binding.tvServiceDesc.setText(String.format(Locale.CHINA, "已输入%d字", content.length()));
        }
    }

    /**
     * The flag is passed unchanged to onConfirmDismissed when the dialog closes; flag 0 finishes
     * the activity.
     */
    private void showConfirmDialog(int flag, String tips, String okText) {
        new SingleSelectDialog(this,
                "提示",
                tips,
                okText,
                false,
                false,
                () -> onConfirmDismissed(flag)).show();
    }

    /**
     * Packs the extras that initData reads back under the same keys; model may be null, in which
     * case an empty model is used.
     */
    public static void start(Context context, int from, String title, String account, String userid, StaffingInfoModel model) {
        Intent intent = new Intent(context, StaffingCreateActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("from", from);
        intent.putExtra("account", account);
        intent.putExtra("userid", userid);
        intent.putExtra("model", model);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected StaffingCreateBinding createBinding() {
        return StaffingCreateBinding.inflate(getLayoutInflater());
    }

    /**
     * 输入框验证
     */
    private void setupValidation() {
        // The validator is created once, but each call adds every rule again; initData calls this
        // once.
        if (validator == null)
            validator = new NextInputs();
        validator.add(binding.etProjectName, StaticScheme.required().msgOnFail("请填写项目名称"));
        validator.add(binding.etCompanyTelephone, StaticScheme.required().msgOnFail("请填写联系电话"));
        validator.add(binding.tvIntroduction, StaticScheme.required().msgOnFail("请填写项目介绍"));
        validator.add(binding.tvServiceContent, StaticScheme.required().msgOnFail("请填写服务内容标准"));
        validator.add(binding.tvServiceDesc, StaticScheme.required().msgOnFail("请填写服务人员标准"));
        validator.add(binding.etServiceCharge, StaticScheme.required().msgOnFail("请填写服务费用"));
        validator.add(binding.tvPayType,
                StaticScheme.required().msgOnFail("请选择结算方式"));
        // The agreement checkbox must be ticked, not just present, for submission to pass.
        validator.add(binding.cbSel,
                StaticScheme.isTrue().msgOnFail("请阅读并同意《平台服务协议》"));

        // Each failed rule's message is shown through showMessage.
        validator.setMessageDisplay((input, message) -> showValidationError(input, message));
    }

    /**
     * 初始化结算方式对话框
     */
    private void initPayTypeDialog() {
        // Built only once, so the dialog receives payType as it stands in initData, before any
        // company info has arrived.
        if (payTypeDialog == null) {
            payTypeDialog = SelectDialogFactory.createPayTypeSelectDialog(this,
                    payType, false, this::onPayTypeSelected);
        }
    }

    /**
     * Copies the model's company name, region, address, phone and payments into the form; empty
     * text fields leave the views untouched.
     */
    private void fillCompanyInfo() {
        String CompanyName;
        String WorkProvinceid;
        String WorkCityid;
        String WorkCountyid;
        String address;
        String LinkManPhoneMobile;
        int payments;
        CompanyName = staffingInfo.getCompanyName();
        WorkProvinceid = staffingInfo.getCompanyAddPro();
        WorkCityid = staffingInfo.getCompanyAddCity();
        WorkCountyid = staffingInfo.getCompanyAddCounty();
        address = staffingInfo.getDetailedAddress();
        LinkManPhoneMobile = staffingInfo.getTelnum();
        payments = staffingInfo.getPayments();

        if (!TextUtils.isEmpty(CompanyName)) {
            binding.etCompanyName.setText(CompanyName);
        }

        // When province and city are equal, the city is dropped. For province "A", city "A" and
        // county "B" the text is "AB"; for "A", "C" and "B" it is "ACB".
        if (!TextUtils.isEmpty(WorkProvinceid) && (WorkProvinceid.equals(WorkCityid))) {
            WorkCityid = WorkProvinceid + WorkCountyid;
        } else {
            WorkCityid = WorkProvinceid + WorkCityid + WorkCountyid;
        }

        if (!TextUtils.isEmpty(WorkCityid)) {
            // Removes every "不限" marker from the joined region text before display.
            WorkCityid = WorkCityid.replaceAll("不限", "");
        }
        if (!TextUtils.isEmpty(WorkCityid)) {
            binding.tvProvinces.setText(WorkCityid);
        }

        if (!TextUtils.isEmpty(address)) {
            binding.etAddress.setText(address);
        }

        if (!TextUtils.isEmpty(LinkManPhoneMobile)) {
            binding.etCompanyTelephone.setText(LinkManPhoneMobile);
        }
        String payTypeStr = "总结";
        // Maps payments to both the dialog code and the label. Values 1, 2 and 4 have their own
        // labels, and every other value, including 0 and 3, falls to the default of "3" and "总结".
        // The default's position before case 4 does not change that.
        switch (payments) {
            case 1:
                payType = "1";
                payTypeStr = "日结";
                break;
            case 2:
                payType = "2";
                payTypeStr = "月结";
                break;
            default:
                payType = "3";
                payTypeStr = "总结";
                break;
            case 4:
                payType = "4";
                payTypeStr = "小时";
                break;
        }
        binding.tvPayType.setText(payTypeStr);
    }

    @Override
    public void getResult(Object object, int flag, boolean isFast) {
        // Company info overwrites the model's company, contact and address fields. Payments
        // defaults to 3 only when the model carries none, so fillCompanyInfo then shows "总结".
        if (flag == -1 && object instanceof EnterpriseInfoBean) {
            // Only a non-null company record changes the model; otherwise the reply is ignored.
            CompanyInfoBean companyinfo = ((EnterpriseInfoBean) object).getCompanyinfo();
            if (companyinfo != null) {
                staffingInfo.setUserId(userId);
                staffingInfo.setCompanyid(companyinfo.getCompanyid());
                staffingInfo.setCompanyName(companyinfo.getCompanyname());
                staffingInfo.setTelnum(companyinfo.getTelnum());
                if (staffingInfo.getPayments() == 0) {
                    staffingInfo.setPayments(3);
                }
                staffingInfo.setLicense(companyinfo.getLicense());
                staffingInfo.setCompanyAddPro(companyinfo.getProvincename());
                staffingInfo.setCompanyAddCity(companyinfo.getCityname());
                staffingInfo.setCompanyAddCounty(companyinfo.getAreaname());
                staffingInfo.setDetailedAddress(companyinfo.getAddress());
                fillCompanyInfo();
            }
        } else if (flag == -100 && object instanceof List) {
            // Joins the non-empty uploaded URLs with ";" into the arrange field, then inserts the
            // demand. For URLs a and b the result is "a;b", and null or empty entries add nothing.
            StringBuilder sb = new StringBuilder();
            List<UploadImageModel> photoUrls = (List<UploadImageModel>) object;
            for (int i = 0; i < photoUrls.size(); i++) {
                UploadImageModel model = photoUrls.get(i);
                if (model != null && !TextUtils.isEmpty(model.getUrl())) {
                    sb.append(model.getUrl());
                    if (i != photoUrls.size() - 1) {
                        sb.append(";");
                    }
                }
            }
            staffingInfo.setArrange(sb.toString());
            presenter.insertAgilityDemand(staffingInfo);
        } else if (flag == -101) {
            // Flag -101 inserts the demand without touching the arrange field.
            presenter.insertAgilityDemand(staffingInfo);
        } else if (flag == 1) {
            // The insert succeeded, so the dialog is shown with flag 0 and dismissing it closes
            // this screen.
            showConfirmDialog(0, "您的需求提交成功示例平台会安排专业" + '\n' +
                    " 人员与您对接！", "知道了");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are set up before the extras are read. The model is defaulted before the dialog,
        // validator and click listeners that depend on it are built.
        setStatusBarStyle(true, R.color.color_e83f3c);
        initViews();
        String title = getIntent().getStringExtra("title");
        sourceType = getIntent().getIntExtra("from", 0);
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        staffingInfo = (StaffingInfoModel) getIntent().getSerializableExtra("model");
        setToolbarColor(R.color.color_e83f3c);
        // Falls back to a default title when none is passed.
        setTitleText(TextUtils.isEmpty(title) ? "需求编辑" : title);
        if (staffingInfo == null) {
            staffingInfo = new StaffingInfoModel();
        }
        initPayTypeDialog();
        setupValidation();
        initEditPictureLayout();
        binding.rlProvinces.setOnClickListener(this::onClicked);
        binding.rlIntroduction.setOnClickListener(this::onClicked);
        binding.rlServiceContent.setOnClickListener(this::onClicked);
        binding.rlServiceDesc.setOnClickListener(this::onClicked);
        binding.rlPayType.setOnClickListener(this::onClicked);
        binding.tvAgreement.setOnClickListener(this::onClicked);
        binding.btnNext.setOnClickListener(this::onClicked);
        // Runs last, so its reply can fill an already prepared form. For a new empty model the
        // company id is whatever the model defaults to.
        presenter.requestCompanyInfo(staffingInfo.getCompanyid());
    }

    /**
     * Creates the three photo lists lazily and binds photoUris to the picture layout together with
     * the add and remove callbacks.
     */
    public void initEditPictureLayout() {
        if (selectedPhotos == null) {
            selectedPhotos = new ArrayList<String>();
        }
        if (photoUris == null) {
            photoUris = new ArrayList<Uri>();
        }
        if (photoFiles == null) {
            photoFiles = new ArrayList<File>();
        }
        binding.eplScenePhotos.set(photoUris, new ArrayList<Uri>());
        binding.eplScenePhotos.setCallback(new EditPictureCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, as on cancel, keeps the current photos. A non-null result replaces the
        // whole selection, clearing both lists and the layout before rebuilding.
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                photoUris.clear();
                photoFiles.clear();
                binding.eplScenePhotos.removeAll();
                selectedPhotos = data
                        .getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                if (selectedPhotos != null && selectedPhotos.size() > 0) {
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        // Each path becomes one File for upload and one file Uri for display, so
                        // both lists stay index-aligned with selectedPhotos.
                        File file = new File((String) selectedPhotos.get(i));
                        photoFiles.add(file);
                        photoUris.add(Uri.fromFile(file));
                    }
                    binding.eplScenePhotos.addPicture(photoUris);
                } else {
                    // An empty or missing selection leaves the lists and layout cleared and shows
                    // a message.
                    showMessage("选择图片无效，请重新选择！");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open image viewer consumes the back press first; only when it does not is the
        // activity closed.
        if (imageWatcherHelper == null || !imageWatcherHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClicked(View view) {
        // singleClick returning true means the tap is treated as a repeat and ignored.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.tv_agreement:
                // 服务协议
                WebActivity.start(this, "平台服务协议",
                        Api.Urls.FLEXIBLE_CUSTOMER_LICENSE_URL.getUrl());
                break;
            case R.id.rl_pay_type:
                // The dialog always exists here because initData builds it before the listeners
                // are attached.
                payTypeDialog.show();
                break;

            case R.id.rl_introduction:
                // Each editor opens with the model's current text, is capped at 500 characters,
                // and reports back through the matching callback.
                startEditContent(this, "项目介绍", staffingInfo.getProjectIntroduction(),
                        500, true, this::onProjectIntroInput);
                break;

            case R.id.rl_service_content:
                startEditContent(this, "编辑服务内容标准", staffingInfo.getContentStandard(),
                        500, true, this::onServiceContentInput);
                break;

            case R.id.rl_service_desc:
                startEditContent(this, "编辑服务人员标准", staffingInfo.getPersonnelStandard(),
                        500, true, this::onPersonnelStandardInput);
                break;
            case R.id.btn_next:
                // Only after every rule passes are the typed name, fee and phone copied into the
                // model. Phone typing overrides the value pre-filled from company info.
                if (validator.test()) {
                    staffingInfo.setProjectName(binding.etProjectName.getText().toString());
                    staffingInfo.setServiceCharge(binding.etServiceCharge.getText().toString());
                    staffingInfo.setTelnum(binding.etCompanyTelephone.getText().toString());
                    if (photoFiles != null && photoFiles.size() > 0) {
                        showMessage("上传图片中");
                        // The presenter uploads the files under flag -100, and getResult then
                        // finishes the submission.
                        presenter.uploadURL(-100, photoFiles);
                    } else {
                        presenter.insertAgilityDemand(staffingInfo);
                    }
                }
                break;
        }
    }

    @Override
    public void requestSucceed(int requestCode) {
        // Opens the picker with at most 9 photos, the camera allowed, preview on and the current
        // paths preselected; the request code is not used.
        PhotoPicker.builder()
                .setPhotoCount(9)
                .setShowCamera(true)
                .setPreviewEnabled(true)
                .setSelected(selectedPhotos)
                .start(currentActivity);
    }

    @Override
    public void requestFailed(int flag, int requestCode) {
    }

    /**
     * android 11 适配获取相机权限和存储权限，特殊处理
     */
    protected void checkPermissionsAndPick(int requestCode) {
        // On Android 11 and later, this path requires all-files storage access. Without it, a
        // rationale and the storage dialog are shown; with it, the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                SnackbarUtils.show(this,
                        binding.getRoot(),
                        "相机和储存权限说明：",
                        "用于选择项目现场图片操作");
                showStoragePermissionDialog();
            } else {
                requestSucceed(requestCode);
            }
        } else {
            // On older versions, the rationale appears only when camera permission is missing, and
            // the request is always handed to the presenter.
            if (!AppUtils.checkCameraPermissions(this))
                SnackbarUtils.show(this,
                        binding.getRoot(),
                        "相机和储存权限说明：",
                        "用于选择项目现场图片操作");
            presenter.requestPhoto(requestCode);
        }
    }

    @Nullable
    @Override
    public FlexibileStaffingPresenter obtainPresenter() {
        // The presenter receives this view, the app component and an RxPermissions bound to this
        // activity.
        return new FlexibileStaffingPresenter(this,
                ArtUtils.obtainAppComponentFromContext(this),
                new RxPermissions(this));
    }

    /**
     * Bridges picture-layout events back to the owning activity. It is a static class holding the
     * owner explicitly.
     */
    static class EditPictureCallback implements EditPicturesLayout.Callback {

        final StaffingCreateActivity owner;

        EditPictureCallback(StaffingCreateActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onAddPictureClick(View view) {
            // Adding a picture always goes through the permission check with request code 0.
            owner.checkPermissionsAndPick(0);
        }

        /**
         * Forwards Glide's load lifecycle to the image viewer's callback, one call for each stage.
         */
        class GlideLoadTarget extends SimpleTarget<Drawable> {
            private final ImageWatcher.LoadCallback loadCallback;

            GlideLoadTarget(ImageWatcher.LoadCallback loadCb) {
                loadCallback = loadCb;
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                loadCallback.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholderDrawable) {
                loadCallback.onLoadStarted(placeholderDrawable);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                loadCallback.onResourceReady(resource);
            }
        }

        private void loadImageInto(Context context, Uri uri, ImageWatcher.LoadCallback callback) {
            Glide.with(context).load(uri).into(new GlideLoadTarget(callback));
        }

        @Override
        public void onMarkClick(View view, int position) {
            // Removes the same position from the layout, the selected paths and the files, so the
            // upload list matches what is shown.
            owner.binding.eplScenePhotos.removePosition(position);
            owner.getSelectedPhotos().remove(position);
            owner.getPhotoFiles().remove(position);
        }

        @Override
        public void onThumbPictureClick(ImageView currentImage, SparseArray<ImageView> imageList, List<Uri> images) {
            // The viewer helper is created on first thumbnail tap and reused afterwards; it is the
            // same object onBackPressed asks to handle back.
            if (owner.imageWatcherHelper == null) {
                owner.imageWatcherHelper = ImageWatcherHelper.with(owner.currentActivity, (context, uri, loadCallback) -> {
                    loadImageInto(context, uri, loadCallback);
                });
            }
            owner.imageWatcherHelper.show(currentImage, imageList, images);
        }
    }

    /**
     * The failing input is not used; only the message is shown.
     */
    private void showValidationError(com.github.yoojia.inputs.Input target, String message) {
        showMessage(message);
    }

    private void onConfirmDismissed(int flag) {
        // Only flag 0 has an action; any other flag just lets the dialog close.
        switch (flag) {
            case 0:
                finish();
                break;
        }
    }

    /**
     * These accessors let EditPictureCallback edit the activity's photo lists when a photo is
     * removed.
     */
    private List getPhotoFiles() {
        return photoFiles;
    }

    private ArrayList getSelectedPhotos() {
        return selectedPhotos;
    }
}
