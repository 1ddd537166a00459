/*
 * First step of creating or editing a company. It collects a logo, name, region and detailed
 * address into a CompanyInfoBean and hands that bean to CompanyCreated2Activity. When a companyId
 * extra is present, the company loaded under request code 0 fills the fields and the logo url, and
 * the region dialog is rebuilt with the loaded area. A typed name goes through
 * presenter.checkCompanyName and is stored only when a String comes back under code 1. A picked
 * logo is previewed at once and uploaded, and its url arrives under code -1. The screen closes on
 * a company_create_refresh_tag event, which CompanyBindActivity posts after a successful bind.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.CompanyCreatedBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 创建企业
 */
public class CompanyCreated1Activity extends BasicBindingActivity<CompanyCreatedBinding, CompanyPresenter> implements RequestView, ObjectResultView {
    /**
     * Created in initData and replaced whenever a non-empty area is passed to initAddressDialog.
     */
    private ShowDataListSelectDialog addressDialog;
    /**
     * Read from the "from" extra, defaulting to -1, and forwarded unchanged to the second step.
     */
    private int fromType = -1;
    /**
     * Set by the upload result or the loaded company; while it is empty the Next button stops with
     * a prompt to upload a logo.
     */
    private String logoUrl;
    /**
     * Starts as an empty bean; a loaded company replaces the whole object, dropping any region or
     * address set on the old one.
     */
    private CompanyInfoBean companyInfo = new CompanyInfoBean();
    private NextInputs validator;
    private String companyId;

    private void setupValidator() {
        // Clearing before re-adding keeps repeated calls from registering each rule twice.
        if (validator != null) {
            validator.clear();
        } else {
            validator = new NextInputs();
        }
        // The rules check the text shown in these views, which is filled by the edit screens, the
        // address dialog or the loaded company rather than typed in place.
        validator.add(binding.tvCompanyName, StaticScheme.required().msgOnFail("请输入您的企业名称"));
        validator.add(binding.tvCompanyAddress, StaticScheme.required().msgOnFail("请选择您的企业所在地区"));
        validator.add(binding.tvDetailedAddress, StaticScheme.required().msgOnFail("请输入您的企业详细地址"));
        validator.setMessageDisplay((errors, msg) -> showValidationError(errors, msg));
    }

    public static void start(Context context, int from, String title, String companyId) {
        Intent intent = new Intent(context, CompanyCreated1Activity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("companyId", companyId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        super.initViews();
        fromType = getIntent().getIntExtra("from", -1);
        String title = getIntent().getStringExtra("title");
        companyId = getIntent().getStringExtra("companyId");
        setBackIcon(R.mipmap.icon_allow_left_black);
        setTitleText(TextUtils.isEmpty(title) ? "创建企业" : title);
        setTitleColor(getResources().getColor(R.color.black));
        binding.ivLogo.setOnClickListener(this::onClick);
        binding.rlCompanyName.setOnClickListener(this::onClick);
        binding.rlCompanyAddress.setOnClickListener(this::onClick);
        binding.rlDetailedAddress.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
        // The dialog is built here with no area. A loaded company with an area rebuilds it, so
        // that area reaches it.
        initAddressDialog(null);
        setupValidator();
        // Without a company id the screen starts blank as a new company; otherwise its data is
        // requested under code 0.
        if (!TextUtils.isEmpty(companyId)) {
            presenter.requestCompanyInfo(0, companyId, false);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_logo:
                pickLogoImage();
                break;
            case R.id.rl_company_name:
                // 企业名称
                startEditTextActivity(this, 0, "企业名称", companyInfo.getCompanyname(),
                        "请输入您的企业名称", 100, true, (requestCode, result) -> onCompanyNameInput(requestCode, result));
                break;
            case R.id.rl_company_address:
                // The dialog writes the chosen region into tvCompanyAddress, which satisfies that
                // field's required rule, and reports the choice to onAddressSelected.
                addressDialog.show();
                break;
            case R.id.rl_detailed_address:
                // 企业详细地址
                startEditTextActivity(this, 0, "企业详细地址", companyInfo.getAddress(),
                        "请输入您的企业详细地址", 100, true, (requestCode, result) -> onDetailAddressInput(requestCode, result));
                break;
            case R.id.btn_next:
                if (validator.test()) {
                    // The logo is checked only after the three text rules pass, so a missing logo
                    // is reported last.
                    if (TextUtils.isEmpty(logoUrl)) {
                        showMessage("请上传企业logo图片");
                        return;
                    }
                    // companyId may be null here for a new company; the bean carries it to the
                    // second step as is.
                    companyInfo.setCompanyid(companyId);
                    companyInfo.setLogo(logoUrl);
                    CompanyCreated2Activity.start(this, fromType, "创建企业", companyInfo);
                }
                break;
        }
    }

    private void onDetailAddressInput(int requestCode, String result) {
        // An empty result is ignored, so the earlier address and field text stay unchanged.
        if (TextUtils.isEmpty(result)){
            return;
        }
        companyInfo.setAddress(result);
        binding.tvDetailedAddress.setText(result);
    }

    private void onCompanyNameInput(int requestCode, String result) {
        if (TextUtils.isEmpty(result)){
            return;
        }
        // Request code 1 brings the checked name back to getResult, which then shows it and stores
        // it in the bean.
        presenter.checkCompanyName(1, result);
    }

    @Override
    public void getResult(Object data, int requestCode, boolean flag) {
        // Code -1 carries the uploaded logo url from pickLogoImage's permission flow.
        if (requestCode == -1) {
            if (data instanceof String) {
                logoUrl = (String) data;
            }
        } else if (requestCode == 0) {
            if (data instanceof CompanyInfoBean) {
                companyInfo = (CompanyInfoBean) data;
                logoUrl = companyInfo.getLogo();
                if (!TextUtils.isEmpty(logoUrl))
                    Glide.with(this).load(logoUrl).apply(AppUtils.getRequestLogoOptions()).into(binding.ivLogo);
                String companyname = companyInfo.getCompanyname();
                if (!TextUtils.isEmpty(companyname)) binding.tvCompanyName.setText(companyname);
                String area = companyInfo.getArea();
                // Called for every loaded company: an empty area keeps the current dialog, a
                // non-empty one rebuilds it.
                initAddressDialog(area);
                String address = companyInfo.getAddress();
                if (!TextUtils.isEmpty(address)) binding.tvDetailedAddress.setText(address);
            }
        } else if (requestCode == 1) {
            if (data instanceof String) {
                String companyname = (String) data;
                binding.tvCompanyName.setText(companyname);
                companyInfo.setCompanyname(companyname);
            }
        }
    }

    private void initAddressDialog(String area) {
        // For example, the first call with null builds the dialog; a later call with an empty area
        // keeps it, and any non-empty area builds a new one preset to that area.
        if (addressDialog == null || !TextUtils.isEmpty(area)) {
            addressDialog = CommonUtils.selectAddressDialog(this, binding.tvCompanyAddress, area, (selectType, value) -> onAddressSelected(selectType, value));
        }
    }

    private void onAddressSelected(SelectType selectType, Object value) {
        // Only address selections are handled, and their value is cast to RegionModel; other
        // selection types change nothing.
        if (SelectType.ADDRESS.getType() == selectType.getType()) {
            RegionModel regionModel = (RegionModel) value;
            companyInfo.setProvince(regionModel.getProvince());
            companyInfo.setCity(regionModel.getCity());
            companyInfo.setArea(regionModel.getArea());
            companyInfo.setProvincename(regionModel.getProvincename());
            companyInfo.setCityname(regionModel.getCityname());
            companyInfo.setAreaname(regionModel.getAreaname());
        }
    }

    @Override
    public @Nullable CompanyPresenter obtainPresenter() {return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(this),new RxPermissions(this));}

    private void pickLogoImage() {
        // -1 is passed as the request code and comes back through requestSucceed to uploadImage,
        // so the url lands in getResult's -1 branch.
        int type = -1;
        AppUtils.checkExternalStorage(this, type, binding.getRoot(), "相机和储存权限说明：", "用于选择企业logo图片操作", new PermissionListener() {

            @Override
            public void externalStorageAndroid11(int requestCode) {
                showStoragePermissionDialog();
            }

            @Override
            public void requestPermissions(int requestCode) {
                presenter.requestPhoto(requestCode);
            }

            @Override
            public void requestPermissionsSucceed(int requestCode) {
                CompanyCreated1Activity.this.requestSucceed(requestCode);
            }
        });
    }

    private static void showValidationError(Input errors, String msg) {
        ToastUtils.showShort(msg);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "company_create_refresh_tag")
    public void closeFinish(String data) {
        finish();
    }

    @Override
    public void requestFailed(int requestCode, int resultCode) {

    }

    @Override
    public void requestSucceed(int requestCode) {
        // Whatever request code was granted is carried into onImageSelected and then into the
        // upload.
        takePhotoWithCrop((selectType, value, path) -> onImageSelected(requestCode, selectType, value, path), false);
    }

    private void onImageSelected(int requestCode, SelectType selectType, Uri value, String path) {
        // The preview is loaded from the picked Uri right away, so a logo can show before the
        // upload returns its url; until then Next still reports a missing logo.
        if (selectType == SelectType.IMAGE && !TextUtils.isEmpty(path)) {
            Glide.with(this).load(value).apply(AppUtils.getRequestLogoOptions()).into(binding.ivLogo);
            presenter.uploadImage(this, new File(path), requestCode);
        }
    }

    @Override
    protected CompanyCreatedBinding createBinding() {
        return CompanyCreatedBinding.inflate(getLayoutInflater());
    }
}
