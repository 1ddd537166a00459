/*
 * Drives a form for registering or editing an online housekeeping store, with every edit collected
 * into one shared StoreBean. start packs an origin code, a title and an optional bean into the
 * intent. initData reads them back, fills the fields from an existing bean, builds the address
 * dialog and the validator, and attaches the click handlers. Picking an image runs a permission
 * check, a crop and then presenter.uploadImage, tagged -1 for the logo or -2 for the license. The
 * URL that comes back reaches getResult under that action. Submitting fills the bean from the
 * fields and calls presenter.insertStore, and getResult treats action 0 as success.
 */
package com.talnolin.quancai.moudle.housewifery.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.HousewiferyRegisterStoreBinding;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.bean.StoreBean;
import com.talnolin.quancai.moudle.housewifery.fragment.RegisterStoreFinishFragment;
import com.talnolin.quancai.moudle.main.activity.ShowFragmentActivity;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;

/**
 * 家政线上门店注册页面
 */
public class HWRegisterStoreActivity extends BasicBindingActivity<HousewiferyRegisterStoreBinding, HousewiferyPresenter> implements RequestView, ObjectResultView {
    /**
     * logo 、营业执照 地址
     */
    private String logoUrl, licenseUrl;
    /**
     * 地址选择 dialog
     */
    private ShowDataListSelectDialog addressDialog;
    /**
     * Created once in setupValidation and run by the next button; it checks the form views, not
     * the bean.
     */
    private NextInputs validator;
    /**
     * The draft sent to insertStore; after initData it is never null, and the callbacks and upload
     * results write into it.
     */
    private StoreBean storeBean;


    //region startActivity
    public static void start(Context context, int from, @Nullable String title, @Nullable StoreBean storeBean) {
        Intent intent = new Intent(context, HWRegisterStoreActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("model", storeBean);
        // A non-Activity context such as the application context has no task to join, so
        // FLAG_ACTIVITY_NEW_TASK is needed or startActivity throws; CLEAR_TOP goes with it.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    //endregion

    //region 页面初始化
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化view
        initViews();
        String userId = getLoginUserId();
        // -1 is the value used when the caller put no "from" extra, and below it means the screen
        // has no submit button.
        int from = getIntent().getIntExtra("from", -1);
        String title = getIntent().getStringExtra("title");
        // A null model means a new registration; a non-null one is an existing store whose values
        // prefill the form.
        storeBean = (StoreBean) getIntent().getSerializableExtra("model");

        // An empty or missing title falls back to the default section name.
        setTitleText(TextUtils.isEmpty(title) ? "家政专区" : title);

        // Underlines the agreement text so it reads as a link; anti-aliasing keeps the underlined
        // text smooth.
        binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvAgreement.getPaint().setAntiAlias(true);

        if (null == storeBean) {
            // A fresh bean is tied to the logged-in user id so insertStore knows the owner.
            storeBean = new StoreBean(userId);
        } else {
            logoUrl = storeBean.getLogo();
            licenseUrl = storeBean.getBusinessLicense();
            String companyName = storeBean.getCompanyName();
            String corporate = storeBean.getCorporate();
            // Province, city and county are joined into one display string for the address row.
            String addressName = StringUtil.spliceStr(storeBean.getAddressProvince(), storeBean.getAddressCity(), storeBean.getAddressCounty());
            String detailedAddress = storeBean.getDetailedAddress();
            String companyIntroduction = storeBean.getCompanyIntroduction();
            String companyTell = storeBean.getCompanyTell();
            String operationContacts = storeBean.getOperationContacts();
            String operationTell = storeBean.getOperationTell();
            if (!TextUtils.isEmpty(companyName)) {
                binding.etCompanyName.setText(companyName);
            }
            if (!TextUtils.isEmpty(corporate)) {
                binding.etCorporate.setText(corporate);
            }
            if (!TextUtils.isEmpty(addressName)) {
                binding.tvCompanyAddress.setText(addressName);
            }
            if (!TextUtils.isEmpty(detailedAddress)) {
                binding.etCompanyDetailedAddress.setText(detailedAddress);
            }
            if (!TextUtils.isEmpty(companyIntroduction)) {
                // Only a count is shown, not the text: a 120-character introduction shows
                // "已输入120字". Because the view is not empty, the Required check on
                // tvCompanyIntroduction then passes.
                binding.tvCompanyIntroduction.setText(String.format(Locale.CHINA, "已输入%d字", companyIntroduction.length()));
            }
            if (!TextUtils.isEmpty(companyTell)) {
                binding.etCompanyLinkPhone.setText(companyTell);
            }
            if (!TextUtils.isEmpty(operationContacts)) {
                binding.etCompanyOperationLinkman.setText(operationContacts);
            }
            if (!TextUtils.isEmpty(operationTell)) {
                binding.etCompanyOperationLinkmanPhone.setText(operationTell);
            }
            if (!TextUtils.isEmpty(logoUrl)) {
                Glide.with(this)
                        .load(logoUrl)
                        .apply(AppUtils.getRequestLogoOptions())
                        .into(binding.ivLogo);
            }
            if (!TextUtils.isEmpty(licenseUrl)) {
                Glide.with(this)
                        .load(licenseUrl)
                        .apply(AppUtils.getRequestLogoOptions())
                        .into(binding.ivLicense);
            }

            // When from is -1 the tip row and the next button are hidden, so an opened store
            // cannot be submitted again from here; setTouch gets the same flag.
            binding.llRootView.setTouch(from == -1);

            binding.rlTipTime.setVisibility(from == -1 ? View.GONE : View.VISIBLE);
            binding.btnNext.setVisibility(from == -1 ? View.GONE : View.VISIBLE);
        }
        // Set in both branches, so the origin code always travels with the bean to insertStore.
        storeBean.setFrom(from);
        //初始化 地址 dialog
        initAddressDialog();
        //初始化验证
        setupValidation();
        //点击事件监听
        binding.ivLogo.setOnClickListener(this::onclick);
        binding.rlCompanyAddress.setOnClickListener(this::onclick);
        binding.rlCompanyIntroduction.setOnClickListener(this::onclick);
        binding.ivLicense.setOnClickListener(this::onclick);
        binding.tvAgreement.setOnClickListener(this::onclick);
        binding.btnNext.setOnClickListener(this::onclick);
    }

    /**
     * 初始化地址 dialog
     */
    private void initAddressDialog() {
        if (addressDialog == null) {
            // Built lazily. The dialog gets tvCompanyAddress to show the choice, and the callback
            // copies the region names into the bean.
            addressDialog = CommonUtils.selectAddressDialog(this, binding.tvCompanyAddress, null, (selectType, o) -> onAddressSelected(selectType, o));
        }
    }

    /**
     * 设置验证
     */
    private void setupValidation() {
        if (validator == null) {
            validator = new NextInputs();
        }
        // One holder is reused for each view so that the rule list below follows the order of the
        // form.
        View viewById;
        //公司名称 验证
        viewById = binding.etCompanyName;
        validator.add(viewById, StaticScheme.Required().msgOnFail("请填写公司名称"));

        //公司法人姓名 验证
        viewById = binding.etCorporate;
        validator.add(viewById, StaticScheme.Required().msgOnFail("请填写公司法人姓名"));

        //公司地址 验证
        viewById = binding.tvCompanyAddress;
        validator.add(viewById, StaticScheme.Required().msgOnFail("请选择公司地址"));

        //公司详细地址 验证
        viewById = binding.etCompanyDetailedAddress;
        validator.add(viewById, StaticScheme.Required().msgOnFail("请填写公司详细地址"));

        //公司介绍 验证
        viewById = binding.tvCompanyIntroduction;
        // Checks the count text on the row rather than the bean; it passes only after
        // onIntroductionInput or the prefill has written it.
        validator.add(viewById, StaticScheme.Required().msgOnFail("请填写公司介绍"));

        //公司联系电话 验证
        viewById = binding.etCompanyLinkPhone;
        validator.add(viewById, StaticScheme.Required().msgOnFail("请填写公司联系电话"));

        //公司运营联系人姓名 验证
        viewById = binding.etCompanyOperationLinkman;
        validator.add(viewById, StaticScheme.Required().msgOnFail("请填写运营联系人姓名"));

        //公司运营联系电话 验证
        viewById = binding.etCompanyOperationLinkmanPhone;
        validator.add(viewById, StaticScheme.Required().msgOnFail("请填写运营联系电话"));

        //协议同意 验证
        viewById = binding.cbSel;
        // isTrue tests the checkbox's checked state, so the agreement must be ticked before a
        // submit goes through.
        validator.add(viewById, StaticScheme.isTrue().msgOnFail("请阅读并同意《示例网家政线上网店合作电子协议》"));

        // Failure messages are shown as long toasts through showToast.
        validator.setMessageDisplay((error, message) -> showToast(error, message));
    }
    //endregion

    @Override
    protected HousewiferyRegisterStoreBinding createBinding() {
        return HousewiferyRegisterStoreBinding.inflate(getLayoutInflater());
    }

    //region 页面回调
    @Override
    public void getResult(Object result, int action, boolean isSuccess) {
        // Action 0 means the store was inserted: open the finish page and close this form so Back
        // does not return to it.
        if (0 == action) {
            ShowFragmentActivity.start(this, 0, R.drawable.points_bg, "线上门店注册", RegisterStoreFinishFragment.class);
            finish();
        } else if (0 > action && result instanceof String) {
            if (-1 == action) {
                logoUrl = (String) result;
                Glide.with(this)
                        .load(logoUrl)
                        .apply(AppUtils.getRequestLogoOptions())
                        .into(binding.ivLogo);

                storeBean.setLogo(logoUrl);
            }
            if (-2 == action) {
                licenseUrl = (String) result;
                Glide.with(this)
                        .load(licenseUrl)
                        .apply(AppUtils.getRequestOptionsStores())
                        .into(binding.ivLicense);

                storeBean.setBusinessLicense(licenseUrl);
            }
        }
    }
    //endregion

    //region 页面事件监听

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity dies so its window is not left attached to a
        // destroyed activity.
        if (null != addressDialog) {
            addressDialog.dismiss();
        }
        super.onDestroy();
    }

    @SuppressLint("NonConstantResourceId")
    public void onclick(View v) {
        // When singleClick reports true the tap is dropped, so quick double taps do not open two
        // pickers or submit twice.
        if (CommonUtils.singleClick(v)) return;
        // The keyboard is hidden first so it does not cover the dialog, editor or picker that
        // opens next.
        KeyboardUtils.hideSoftInput(this);
        switch (v.getId()) {
            case R.id.iv_logo:
                pickImage(-1);
                break;
            case R.id.rl_company_address:
                addressDialog.show();
                break;
            case R.id.rl_company_introduction:
                // Opens an editor titled "公司介绍" with 1000 and true as its options; the text comes
                // back through onIntroductionInput.
                startEditContent(this, "公司介绍", null, 1000, true, (requestCode, text) -> onIntroductionInput(requestCode, text));
                break;
            case R.id.iv_license:
                pickImage(-2);
                break;
            case R.id.btn_next:
                // The form views are validated first. The two image URLs are not views, so they
                // are checked by hand after that.
                if (validator.test()) {
                    if (TextUtils.isEmpty(logoUrl)) {
                        showMessage("请上传线上门店logo");
                        return;
                    }
                    if (TextUtils.isEmpty(licenseUrl)) {
                        showMessage("请上传营业执照");
                        return;
                    }
                    // Only the text fields are read here, because the address and the introduction
                    // were already stored in the bean by their callbacks.
                    String companyName = binding.etCompanyName.getText().toString();
                    String corporate = binding.etCorporate.getText().toString();
                    String detailedAddress = binding.etCompanyDetailedAddress.getText().toString();
                    String companyTell = binding.etCompanyLinkPhone.getText().toString();
                    String operationContacts = binding.etCompanyOperationLinkman.getText().toString();
                    String operationTell = binding.etCompanyOperationLinkmanPhone.getText().toString();

                    storeBean.setCompanyName(companyName);
                    storeBean.setCompanyTell(companyTell);
                    storeBean.setCorporate(corporate);
                    storeBean.setDetailedAddress(detailedAddress);
                    storeBean.setOperationContacts(operationContacts);
                    storeBean.setOperationTell(operationTell);
                    // The status is set to 1 on every submit before sending.
                    storeBean.setStoreStatus(1);

                    // The result comes back to getResult with action 0.
                    presenter.insertStore(storeBean);
                }
                break;
            case R.id.tv_agreement:
                WebActivity.start(this, "家政线上门店客户招聘合作电子协议", Api.Urls.HW_ONLINE_STORE_URL.getUrl());
                break;
            default:
        }
    }
    //endregion

    //region 其他操作方法

    /**
     * 地址选择回调
     *
     * @param selectType 选择类型
     * @param o          数据实体类
     */
    private void onAddressSelected(SelectType selectType, Object o) {
        // Compares type codes, and only address selections change the bean; any other select type
        // is ignored.
        if (SelectType.ADDRESS.getType() == selectType.getType()) {
            RegionModel data = (RegionModel) o;
            String provinceName = data.getProvincename();
            String cityName = data.getCityname();
            String countyName = data.getAreaname();
            storeBean.setAddressProvince(provinceName);
            storeBean.setAddressCity(cityName);
            storeBean.setAddressCounty(countyName);
        }
    }

    /**
     * 公司介绍
     *
     * @param requestCode 输入类型
     * @param text        公司介绍
     */
    private void onIntroductionInput(int requestCode, String text) {
        // Empty text is ignored, so an earlier introduction and its count stay as they were.
        if (!TextUtils.isEmpty(text)) {
            storeBean.setCompanyIntroduction(text);
            binding.tvCompanyIntroduction.setText(String.format(Locale.CHINA, "已输入%d字", text.length()));
        }
    }

    /**
     * 取图片回调
     *
     * @param selectType 图片类型
     * @param filePath   图片路径
     */
    private void onFileSelected(int requestCode, SelectType selectType, Uri uri, String filePath) {
        // The upload happens only for an image with a non-empty path. requestCode (-1 or -2) goes
        // with it so the URL lands in the right slot.
        if (selectType == SelectType.IMAGE && !TextUtils.isEmpty(filePath)) {
            presenter.uploadImage(requestCode, new File(filePath));
        }
    }

    /**
     * 权限监听
     *
     * @param from -1 为 logo，-2 为营业执照
     */
    private void pickImage(int from) {
        // from picks the purpose text shown in the permission explanation.
        String message = from == -1 ? "用于选择企业logo图片操作" : "用于选择企业营业执照图片操作";
        //读取和储存权限
        AppUtils.checkExternalStorage(this, from, binding.getRoot(), "相机和储存权限说明：", message, new PermissionListener() {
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
                HWRegisterStoreActivity.this.requestSucceed(requestCode);
            }
        });
    }

    @Override
    public void requestSucceed(int requestCode) {
        // Both picks run the same capture and crop. Its flag is true only for the logo (-1), and
        // the callback carries requestCode on to the upload.
        takePhotoWithCrop((selectType, uri, filePath) -> onFileSelected(requestCode, selectType, uri, filePath), requestCode == -1);
    }

    @Override
    public void requestFailed(int requestCode, int errorCode) {

    }
    //endregion

    private static void showToast(Input err, String message){
        // The failing input is not used; only the message is shown.
        ToastUtils.showLong(message);
    }

    //region 获取 Presenter
    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        // The presenter receives this activity as its view, the app component for its
        // dependencies, and an RxPermissions bound to this activity for the photo requests.
        return new HousewiferyPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }
    //endregion
}
