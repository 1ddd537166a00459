/*
 * Runs the identity-check screen of the electronic signing flow: it shows the signatory's ID data,
 * collects a current address and an emergency contact, then moves on to face authentication and
 * contract signing. The launch value held in source picks the mode. At 0 the extra fields stay
 * hidden and the next button opens the SMS-code screen. In any other mode, each next tap moves one
 * step along a chain of confirm submit, permission check, face auth, sign URL request and web
 * signing page. The submitted, signUrlReady and signUrl fields record how far that chain has got,
 * so a later tap resumes where it stopped.
 */
package com.talnolin.quancai.moudle.electronic.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.blankj.utilcode.util.KeyboardUtils;
import com.garlator.dyrz.AuthResult;
import com.garlator.dyrz.DyrzSdk;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityAuthVerifyInformationBinding;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.bean.IdDataModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.KeyboardUtils2;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Locale;
import java.util.UUID;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 身份验证
 * 信息核对，地址选择
 */
public class AuthVerifyInformationActivity extends
        BasicBindingActivity<ActivityAuthVerifyInformationBinding, ElectronicPresenter>
        implements RequestView, ElectronicPresenter.SignUrlView {
    private String signatoryId;
    /**
     * Launch mode read from the "from" extra; 0 hides the address and contact rows and sends the
     * next button to SMS verification, any other value shows them and runs the submit-and-sign
     * chain.
     */
    private int source = 0;
    /**
     * Cached sign URL; once it is non-empty, a next tap opens the signing page again without
     * another request.
     */
    private String signUrl;
    private String contractId;
    private int reserved = 0;
    private String account;
    private String userId;
    /**
     * Holds the form data sent with the confirm submit and the name and ID number used for face
     * auth; initData replaces a missing extra with an empty model, so later code assumes it is
     * non-null.
     */
    private IdDataModel idDataModel;
    private String area;
    /**
     * Created once in initData and released in onDestroy; the region row's click handler calls
     * show on it directly.
     */
    private ShowDataListSelectDialog addressDialog;
    // true = use prod ; false = use test
    private boolean useProduction = false;
    /**
     * Becomes true only in reqConfirmSumbitResult, so later next taps skip the confirm submit.
     */
    private boolean submitted = false;
    /**
     * Becomes true only after face auth returns code "0"; initData resets it to false on each
     * start.
     */
    private boolean signUrlReady = false;

    /**
     * Builds the address dialog only when none exists, so repeated calls keep a single instance;
     * it is given tvProvinces, which the next-button check later reads to tell whether a region
     * was chosen.
     */
    private void initAddressDialog() {
        if (null == addressDialog) {
            addressDialog = CommonUtils.selectAddressDialog(this, binding.tvProvinces, area
                    , (selectType, obj) -> onAddressSelected(selectType, obj)

            );
        }
    }

    /**
     * Reacts only to ADDRESS selections and casts the payload to RegionModel. It copies the
     * province, city and area names into idDataModel so they travel with the confirm submit.
     */
    private void onAddressSelected(SelectType selectType, Object obj) {
        if (SelectType.ADDRESS.getType() == selectType.getType()) {
            RegionModel regionModel = (RegionModel) obj;
            idDataModel.setProvince(regionModel.getProvincename());
            idDataModel.setCity(regionModel.getCityname());
            idDataModel.setArea(regionModel.getAreaname());
        }
    }

    /**
     * Receives the face-auth outcome. A null result, or any code other than "0", shows a retry
     * message and leaves signUrlReady false, so the next tap runs auth again.
     */
    private void onFaceAuthResult(AuthResult bean) {
        if (bean != null) {
            int authType = bean.getAuthType();
            String code = bean.getCode();
            String msg = bean.getMsg();
            Timber.tag(className).i("DYRZSDK-bean: authType[%s]  code[%s]  msg[%s]", authType, code, msg);
            showTestMessage(String.format(Locale.CHINA, "authType[%d]  code[%s]  msg[%s]", authType, code, msg));
            // Success marks the step done before the sign URL request, so if that request yields
            // an empty URL a later tap asks for the URL again instead of repeating face auth.
            if ("0".equals(code)) {
                signUrlReady = true;
                presenter.getSignUrlBySignId(userId, signatoryId);
            } else {
                showMessage("人脸识别失败，请重试！");
            }
        } else {
            Timber.tag(className).i("DYRZSDK: bean is null");
            showMessage("人脸识别失败，请重试！");
        }
    }

    /**
     * The extra keys written here must match the keys initData reads; any that are absent fall
     * back to 0 or null there.
     */
    public static void start(Activity activity, int from, String title, String account, String userId, String signatoryId, String contractId
            , IdDataModel idDataModel) {
        Intent intent = new Intent(activity, AuthVerifyInformationActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("account", account);
        intent.putExtra("userid", userId);
        intent.putExtra("signatoryid", signatoryId);
        intent.putExtra("contractid", contractId);
        intent.putExtra("IdDataModel", idDataModel);
        activity.startActivity(intent);
    }

    /**
     * Presenter callback for the sign URL. A non-empty URL is cached and opens the signing web
     * page; an empty one shows an error and leaves signUrl unchanged.
     */
    @Override
    public void getSignUrlBySignIdResult(String signUrl) {
        hideLoading();
        showTestMessage("signUrl: " + signUrl);
        if (!TextUtils.isEmpty(signUrl)) {
            this.signUrl = signUrl;
            ElectronicWebActivity.startElectronic(this, "合同签署", signUrl);
        } else {
            showMessage("数据异常，请重试");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleText("信息核对");
        source = getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        signatoryId = getIntent().getStringExtra("signatoryid");
        contractId = getIntent().getStringExtra("contractid");
        idDataModel = (IdDataModel) getIntent().getSerializableExtra("IdDataModel");

        // An empty or missing title keeps the default header text.
        if (!TextUtils.isEmpty(title)) setTitleText(title);
        else setTitleText("信息核对");
        // Each row and its divider view is hidden in mode 0 and shown otherwise; the back button
        // and the next button's label follow the same switch.
        binding.viewDomicileAddress.setVisibility(source == 0 ? View.GONE : View.VISIBLE);
        binding.rlDomicileAddress.setVisibility(source == 0 ? View.GONE : View.VISIBLE);
        binding.viewHouseholdType.setVisibility(source == 0 ? View.GONE : View.VISIBLE);
        binding.rlHouseholdType.setVisibility(source == 0 ? View.GONE : View.VISIBLE);
        binding.viewProvinces.setVisibility(source == 0 ? View.GONE : View.VISIBLE);
        binding.rlProvinces.setVisibility(source == 0 ? View.GONE : View.VISIBLE);
        binding.viewUrgencyName.setVisibility(source == 0 ? View.GONE : View.VISIBLE);
        binding.rlUrgencyName.setVisibility(source == 0 ? View.GONE : View.VISIBLE);
        binding.viewUrgencyPhone.setVisibility(source == 0 ? View.GONE : View.VISIBLE);
        binding.rlUrgencyPhone.setVisibility(source == 0 ? View.GONE : View.VISIBLE);
        binding.btnLeft.setVisibility(source != 0 ? View.VISIBLE : View.GONE);
        binding.btnNext.setText(source == 0 ? "提交审核" : "信息正确");
        // Fields in the model are copied into the views only when non-empty, so blank values keep
        // the layout's defaults.
        if (null != idDataModel) {
            String name = idDataModel.getSignatoryname();
            String idCard = idDataModel.getIdcard();
            String address = idDataModel.getCardaddress();
            String idType = idDataModel.getRegisterNature();
            area = idDataModel.getArea();
            //显示界面
            if (!TextUtils.isEmpty(name)) binding.tvName.setText(name);
            if (!TextUtils.isEmpty(idCard)) binding.tvIdNumber.setText(idCard);
            if (!TextUtils.isEmpty(address)) binding.tvAddress.setText(address);
            // Any non-empty household type other than the one literal value selects rb_2, while an
            // empty value or that literal selects rb_1. The model's value is then replaced with
            // the chosen button's text, so later submits carry the button label.
            if (!TextUtils.isEmpty(idType) && !"非农村/非农业".equals(idType)) {
                binding.rb_1.setChecked(false);
                binding.rb_2.setChecked(true);
                idDataModel.setRegisterNature(binding.rb_2.getText().toString().trim());
            } else {
                binding.rb_1.setChecked(true);
                binding.rb_2.setChecked(false);
                idDataModel.setRegisterNature(binding.rb_1.getText().toString().trim());
            }
        } else {
            // With no model passed in, an empty one is created and defaults to the rb_1 household
            // type.
            idDataModel = new IdDataModel();
            idDataModel.setRegisterNature(binding.rb_1.getText().toString().trim());
            binding.rb_1.setChecked(true);
            binding.rb_2.setChecked(false);
        }
        signUrlReady = false;
        initAddressDialog();//初始化地址选择器
        KeyboardUtils2.closeKeyboard(this);
        binding.tvTipsText.setOnClickListener(this::onClick);
        binding.rlProvinces.setOnClickListener(this::onClick);
        binding.btnLeft.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
        binding.rb_1.setOnClickListener(this::onClick);
        binding.rb_2.setOnClickListener(this::onClick);

    }

    /**
     * Hides the soft keyboard first, then drops the click whenever CommonUtils.singleClick returns
     * true.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        if (CommonUtils.singleClick(view)) return;
        switch (view.getId()) {

            case R.id.btn_left:
                finish();

                break;

            case R.id.btn_next:
                // Mode 0 skips every field check here and hands the ids to the SMS-code screen.
                if (source == 0) {
                    CheckSMSCodeActivity.start(this, 0, account, userId, signatoryId, contractId);
                } else {
                    // The checks run in screen order and stop at the first empty field, so only
                    // one message appears per tap.
                    String defaultProvinces = binding.tvProvinces.getText().toString();
                    if (TextUtils.isEmpty(defaultProvinces)) {
                        showMessage("请选择现住址地区！");
                        return;
                    }
                    String etDomicileAddress = binding.etDomicileAddress.getText().toString();
                    if (TextUtils.isEmpty(etDomicileAddress)) {
                        showMessage("请填写现住址详细地址！");
                        return;
                    }
                    String etUrgencyName = binding.etUrgencyName.getText().toString();
                    if (TextUtils.isEmpty(etUrgencyName)) {
                        showMessage("请填写紧急联系人姓名！");
                        return;
                    }
                    String etUrgencyPhone = binding.etUrgencyPhone.getText().toString();
                    if (TextUtils.isEmpty(etUrgencyPhone)) {
                        showMessage("请填写紧急联系人手机号！");
                        return;
                    }
                    // The model is updated on every tap that passes the checks, including taps
                    // after the first submit, though only the first one sends it.
                    idDataModel.setSignatoryid(signatoryId);
                    idDataModel.setTemporaryaddress(etDomicileAddress);
                    idDataModel.setUrgencyName(etUrgencyName);
                    idDataModel.setUrgencyPhone(etUrgencyPhone);
                    // Example: the first tap submits. The result callback then runs the permission
                    // check and face auth, and a "0" result fetches the URL and opens the page. A
                    // tap after returning finds submitted and signUrlReady true with signUrl set,
                    // so it opens the page directly.
                    if (!submitted) presenter.reqConfirmSumbit(idDataModel);
                    else {
                        // Submitted but not yet face-authenticated, for instance after a failed or
                        // cancelled auth, so only the permission check and face auth are repeated.
                        if (!signUrlReady) checkStorageThenAuth();
                        else {
                            if (TextUtils.isEmpty(signUrl))
                                presenter.getSignUrlBySignId(userId, signatoryId);
                            else
                                ElectronicWebActivity.startElectronic(this, "合同签署", signUrl);
                        }
                    }
                }

                break;

            case R.id.rb_1:
            case R.id.rb_2:
                // Both radio buttons share one handler, which records the tapped button's text as
                // the household type.
                onclickedHouseholdType((RadioButton) view);
                break;

            case R.id.rl_provinces:
                addressDialog.show();
                break;
        }
    }

    /**
     * The dialog is dismissed and released before the superclass teardown; an exception from
     * dismiss is only printed, so destruction continues.
     */
    @Override
    protected void onDestroy() {
        try {
            if (null != addressDialog) {
                addressDialog.dismiss();
                addressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected ActivityAuthVerifyInformationBinding createBinding() {
        return ActivityAuthVerifyInformationBinding.inflate(getLayoutInflater());
    }

    /**
     * 户口类型单选按钮点击事件
     *
     * @param button 按钮
     */
    public void onclickedHouseholdType(RadioButton button) {
        // Clears the selected state on both buttons before marking the tapped one, so only one
        // stays selected.
        binding.rb_1.setSelected(false);
        binding.rb_2.setSelected(false);
        String householdType = button.getText().toString().trim();
        Timber.tag(className).i("onCheckedChanged-householdType: %s", householdType);
        idDataModel.setRegisterNature(householdType);
        button.setSelected(true);
    }

    // 确认提交成功
    @Override
    public void reqConfirmSumbitResult() {
        hideLoading();
        // Flags the submit as done before continuing. If face auth has already succeeded, it goes
        // straight to the sign URL request; otherwise it starts the permission check that leads to
        // face auth.
        submitted = true;
        if (signUrlReady)
            presenter.getSignUrlBySignId(userId, signatoryId);
        else
            checkStorageThenAuth();


    }

    // Request succeeded
    @Override
    public void requestSucceed(int what) {
        // Reached through the permission listener once permissions are granted; the what code is
        // not used.
        String name = idDataModel.getSignatoryname();
        String idCard = idDataModel.getIdcard();
        // The useProduction flag picks both the credentials and the SDK environment together; with
        // false the sandbox is used.
        String APPID = useProduction ? "YOUR_PRODUCTION_APP_ID" : "YOUR_TEST_APP_ID";
        String APPKEY = useProduction ? "YOUR_PRODUCTION_PRIVATE_KEY" : "YOUR_TEST_PRIVATE_KEY";
        Integer Environment = useProduction ? DyrzSdk.PRODUCTION : DyrzSdk.SANDBOX;

        Timber.tag(className).i("DYRZSDK-user: name[%s]  idNo[%s]", name, idCard);
        Timber.tag(className).i("DYRZSDK-requestSucceed: DYRZSDK.appid: " + APPID + " -- prd");
        // Face auth needs both the name and the ID number; if either is empty it stops here, and
        // each SDK call sends an order id built from "app" plus a random UUID.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
            showMessage("身份证信息不完整!");
            return;
        }

        // 人脸识别
        DyrzSdk.getInstance(APPID, APPKEY, Environment)
                .faceAuth(this, name, idCard, "app" + UUID.randomUUID().toString(), bean -> onFaceAuthResult(bean));

    }

    // Request failed
    @Override
    public void requestFailed(int what, int code) {
    }

    @Nullable
    @Override
    public ElectronicPresenter obtainPresenter() {
        return new ElectronicPresenter(this, ArtUtils.obtainAppComponentFromContext(this)
                , new RxPermissions(this));
    }

    /**
     * Requests camera and storage access with request code 0 before face auth. The listener routes
     * the Android 11 storage case to a dialog, forwards permission requests to the presenter, and
     * calls requestSucceed once access is granted.
     */
    private void checkStorageThenAuth() {
        AppUtils.checkExternalStorage(this, 0, binding.getRoot(),
                "相机和储存权限说明：",
                "用于认证人脸识别操作", new PermissionListener() {
                    @Override
                    public void externalStorageAndroid11(int requestCode) {
                        showStoragePermissionDialog();
                    }

                    @Override
                    public void requestPermissions(int what) {
                        presenter.requestPhoto(what);
                    }

                    @Override
                    public void requestPermissionsSucceed(int what) {
                        requestSucceed(what);
                    }

                });
    }

    //eventbus

    /*合同状态*/
    @Subscriber(tag = "refusesign_or_signed_completed", mode = ThreadMode.MAIN)
    public void contractSignCompleted(String success) {
        // Closes this screen when the contract is reported as signed or refused, posted under this
        // tag on the main thread.
        finish();
    }

    // 实名认证完成
    @Subscriber(tag = "certification_completed", mode = ThreadMode.MAIN)
    public void idCardAuthCompleted(String success) {
        // Closes this screen when real-name certification is reported complete under this tag.
        finish();
    }
}
