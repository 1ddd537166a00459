/*
 * Runs the first step of offline store registration: logo image, store region, detailed address
 * and area/footfall text. The logo is picked after storage access is confirmed and then uploaded
 * through the presenter. getResult records the returned URL under request code 0. The form is
 * filled first from the user's locally saved record, then possibly replaced by the server answer
 * that arrives in getResult with request code -10. The next button needs a logo URL and three
 * filled fields. It then saves storeInfo locally, keyed by userid, and opens step two with it. The
 * screen closes itself when the registration-commit event is posted.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityOfflineStoreRegister1Binding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class OfflineStoreRegister1Activity extends BasicBindingActivity<ActivityOfflineStoreRegister1Binding,
        OfflineStoresPresenter>
        implements RequestView, ObjectResultView {

    /**
     * Collects this step's values. It starts empty and is replaced wholesale by the local record
     * or the server result, then passed on to step two.
     */
    private OfflineStoreInfoModel storeInfo = new OfflineStoreInfoModel();
    /**
     * Created once in initAddressDialog and reused for every tap on the address row.
     */
    private ShowDataListSelectDialog addressDialog;
    private NextInputs validator;
    /**
     * URL of the uploaded logo. It is null while an upload is pending, and the next button refuses
     * to continue while it is empty.
     */
    private String storePhotoUrl;
    /**
     * Read from the login state in initData. It is used both as the local lookup key and as the
     * saveOrUpdate match value.
     */
    private String userId;

    /**
     * The three required fields are tested in the order added, and failures are shown as a short
     * toast. The store address text is only filled by the address dialog or by prefill, so it
     * counts as the region choice.
     */
    private void initValidator() {
        validator = new NextInputs();
        validator.add(binding.storeAddressText, StaticScheme.required().msgOnFail("请选择门店区域"));
        validator.add(binding.detailedAddressInput, StaticScheme.required().msgOnFail("请填写详细地址"));
        validator.add(binding.storeIntroInput, StaticScheme.required().msgOnFail("请填写门店面积及人流量"));
        validator.setMessageDisplay(OfflineStoreRegister1Activity::showValidationMessage);
    }

    private static void showValidationMessage(com.github.yoojia.inputs.Input error, String message) {
        ToastUtils.showShort(message);
    }

    private void initAddressDialog() {
        // The null check keeps one dialog instance, so a repeated call does not replace the dialog
        // the click handler shows.
        if(addressDialog == null){
            addressDialog = CommonUtils.selectAddressDialog(this, binding.storeAddressText, null,
                    this::onAddressSelected);
        }
    }

    /**
     * Only ADDRESS selections are handled. The province, city and area names from the RegionModel
     * are copied into storeInfo, and other selection types are ignored.
     */
    private void onAddressSelected(SelectType selectType, Object object) {
        if (SelectType.ADDRESS.getType() == selectType.getType()) {
            //选择的是地址
            RegionModel region = (RegionModel) object;
            String provincename = region.getProvincename();
            String cityname = region.getCityname();
            String areaname = region.getAreaname();
            storeInfo.setProvince(provincename);
            storeInfo.setCity(cityname);
            storeInfo.setArea(areaname);
        }
    }

    /**
     * The preview loads from the local Uri straight away. storePhotoUrl is cleared here and set
     * again only when the upload (request code 0) reports back in getResult.
     */
    private void onImageSelected(SelectType selectType, Uri resultUri, String picturePath) {
        // Selections that are not images, or that have an empty path, leave both the preview and
        // the last uploaded URL untouched.
        if (selectType == SelectType.IMAGE && !TextUtils.isEmpty(picturePath)) {
            Glide.with(this)
                    .load(resultUri)
                    .apply(AppUtils.getRequestOptionsStores())
                    .into(binding.logoImage);
            storePhotoUrl = null;
            // Request code 0 is the one getResult's String branch matches, so the uploaded URL
            // lands in storePhotoUrl.
            presenter.uploadImage(this, new File(picturePath), 0);
        }
    }

    /**
     * When launched from a non-Activity context, FLAG_ACTIVITY_NEW_TASK is required for
     * startActivity to work. CLEAR_TOP is set alongside it.
     */
    public static void start(Context context, int from, String title) {
        Intent intent = new Intent(context, OfflineStoreRegister1Activity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        boolean isNotActivity = !(context instanceof Activity);
        if (isNotActivity) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        // When singleClick returns true the click is dropped before any work, including hiding the
        // keyboard.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        int id = view.getId();
        switch (id) {
            case R.id.iv_logo:
                // 从相册选择门店LOGO
                choosePhoto(0);
                break;
            case R.id.ll_store_address:
                //选择门店地址
                addressDialog.show();
                break;
            case R.id.btn_next:
                // The logo is checked before the validator, so a missing logo is reported first
                // even when the text fields are also empty.
                if (TextUtils.isEmpty(storePhotoUrl)) {
                    MapErrorUtils.show(this, "请选择要上传的门店Logo图片");
                    break;
                }
                // Field values are copied into storeInfo only after every required field passes,
                // so a failed attempt leaves the model unchanged.
                if (validator.test()) {
                    // 进入下一页
                    storeInfo.setUserid(userId);
                    storeInfo.setStorePhotos(storePhotoUrl);
                    String detailedAddress = binding.detailedAddressInput.getText().toString();
                    storeInfo.setDetilAddress(detailedAddress);
                    String storeIntro = binding.storeIntroInput.getText().toString();
                    storeInfo.setShopAreaFlow(storeIntro);
                    // Saves the record locally, matching on userid. This is what lets
                    // findFirstOfUserId refill the form when the user returns.
                    storeInfo.saveOrUpdate("userid = ?", userId);
                    OfflineStoreRegister2Activity.start(this, 0, "线下门店注册", storeInfo);
                }
                break;
        }
    }

    @Override
    protected ActivityOfflineStoreRegister1Binding createBinding() {
        return ActivityOfflineStoreRegister1Binding.inflate(getLayoutInflater());
    }

    /**
     * Order matters here. The address dialog and validator must exist before the click listeners
     * are set. The local prefill runs before the server query, so a server result arriving in
     * getResult overrides what was loaded locally.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        initViews();
        userId = getLoginUserId();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            title = "线下门店注册";
        }
        setTitleText(title);
        initAddressDialog();
        initValidator();

        // 已经注册过了？从本地数据库中查找
        try {
            // Any exception while loading or displaying the local record is printed and stops the
            // remaining prefill. Fields already set, and the replaced storeInfo, stay as they are.
            OfflineStoreInfoModel infoModel = CommonUtils.findFirstOfUserId(userId,
                    OfflineStoreInfoModel.class);
            if (infoModel != null) {
                storeInfo = infoModel;
                String logo = storeInfo.getStorePhotos();
                if (!TextUtils.isEmpty(logo)) {
                    storePhotoUrl = logo;
                    Glide.with(this)
                            .load(logo)
                            .apply(AppUtils.getRequestOptionsStores())
                            .into(binding.logoImage);
                }

                String province = infoModel.getProvince();
                String city = infoModel.getCity();
                String area = infoModel.getArea();
                // When province and city names match, only two parts are shown. For example, city
                // "X" with area "Y" shows "X Y", while distinct names show "P C A".
                if (province.equals(city)) {
                    binding.storeAddressText.setText(String.format("%s %s", city, area));
                } else {
                    binding.storeAddressText.setText(String.format("%s %s %s", province, city, area));
                }

                String detailedAddress = infoModel.getDetilAddress();
                if (!TextUtils.isEmpty(detailedAddress)) {
                    binding.detailedAddressInput.setText(detailedAddress);
                }

                String storeIntro = infoModel.getShopAreaFlow();
                if (!TextUtils.isEmpty(storeIntro)) {
                    binding.storeIntroInput.setText(storeIntro);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.logoImage.setOnClickListener(this::OnClick);
        binding.storeAddressLayout.setOnClickListener(this::OnClick);
        binding.nextButton.setOnClickListener(this::OnClick);

        // 查询门店基础信息
        presenter.requestSelectShopMessageApp(userId);
    }

    @Override
    public void requestFailed(int from, int resultCode) {
    }

    /**
     * Only request code 0 opens the image picker, with onImageSelected as its callback. Other
     * codes are ignored.
     */
    @Override
    public void requestSucceed(int from) {
        if (from == 0) {
            takePhoto2(this::onImageSelected);
        }
    }

    /**
     * On Android 11 and above, all-files access is checked directly. If it is granted, the picker
     * opens at once through requestSucceed; otherwise the storage permission dialog is shown.
     * Older versions leave the permission request to the presenter.
     */
    protected void choosePhoto(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // android 11
            if (!Environment.isExternalStorageManager()) {
                showStoragePermissionDialog();
            } else {
                requestSucceed(requestCode);
            }
        } else {
            presenter.requestPhoto(requestCode);
        }
    }

    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        // This activity serves as both the RequestView and the ObjectResultView the presenter
        // reports to.
        return new OfflineStoresPresenter(
                OfflineStoreRegister1Activity.this, ArtUtils.obtainAppComponentFromContext(this),
                new RxPermissions(this));
    }

    @Override
    public void getResult(Object object, int requestCode, boolean isSuccess) {
        if (requestCode == -10 && object instanceof OfflineStoreInfoModel) {
            // The server model replaces storeInfo entirely. storePhotoUrl follows its logo even
            // when that is empty, which blocks the next button until a new logo is uploaded. The
            // two text inputs are overwritten unconditionally.
            storeInfo = (OfflineStoreInfoModel) object;
            String logo = storeInfo.getStorePhotos();
            storePhotoUrl = logo;
            if (!TextUtils.isEmpty(logo)) {
                Glide.with(this)
                        .load(logo)
                        .apply(AppUtils.getRoundOptions())
                        .into(binding.logoImage);
            }

            String province = storeInfo.getProvince();
            String city = storeInfo.getCity();
            if (province.equals(city)) {
                binding.storeAddressText.setText(String.format("%s %s", city, storeInfo.getArea()));
            } else {
                binding.storeAddressText.setText(String.format("%s %s %s", storeInfo.getProvince(),
                        city, storeInfo.getArea()));
            }

            binding.detailedAddressInput.setText(storeInfo.getDetilAddress());
            binding.storeIntroInput.setText(storeInfo.getShopAreaFlow());
        } else if (requestCode == 0 && object instanceof String) {
            // Upload result from onImageSelected. This is the only place the upload path sets
            // storePhotoUrl again after clearing it.
            storePhotoUrl = (String) object;
        }
    }

    /**
     * Closes this step when the registration-commit event is posted on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_store_register_commit_finish")
    private void storeRegisterCommitFinish(String tag) {
        finish();
    }
}
