/*
 * Collects a phone number, real name and ID number and runs identity verification through
 * RealNamePresenter and the verify SDK's ServiceFactory. Confirming the dialog sends an init
 * request carrying bizCode. getResult with code -1 returns certifyId and a return URL, and
 * startAlipayVerify launches the SDK with them. The result query is then triggered by the SDK
 * callback, a deep-link intent, or a pending flag consumed in onResume, and it answers through
 * getResult with code -3. certifyId, bizCode, realNameBean and pendingResultQuery carry state
 * between these callbacks, so each step relies on values set by the one before.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.blankj.utilcode.util.KeyboardUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.RealNameBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.activity.CompanyNewActivity;
import com.talnolin.quancai.moudle.myresume.activity.MyResumeNewActivity;
import com.talnolin.quancai.moudle.personal.bean.RealNameBean;
import com.talnolin.quancai.moudle.personal.persenter.RealNamePresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.ValidationUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;

import java.util.Map;

import me.jessyan.art.utils.ArtUtils;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class RealNameActivity extends BasicBindingActivity<RealNameBinding, RealNamePresenter> implements ObjectResultView {

    /**
     * Set from the "from" extra. Values 1 and 2 choose the screen opened by btn_next, and any
     * other value just finishes.
     */
    private int     sourceFrom = -1;
    private boolean isPassed   = false;
    private String userId;
    private String realName;
    private String idCardNum;
    private String bizCode;
    private String certifyId;

    /**
     * Set when the SDK reports "9001"; the next onResume clears it and runs the result query once.
     */
    private boolean pendingResultQuery = false;
    /**
     * Built in initIdentityVerify; a "T" result reads the name and card number back from it to
     * store them.
     */
    private RealNameBean realNameBean;

    public static void start(Context context, String titleText) {
        start(context, -1, titleText);
    }

    /**
     * Shows a message and returns false for an empty or invalid number. The argument must be
     * non-null because isEmpty is called on it.
     */
    private boolean isPhone(String phone) {
        if (phone.isEmpty()) {
            showMessage("请输入手机号码");
            return false;
        }
        if (!ValidationUtils.isPhone(phone)) {
            showMessage("请输入正确的手机号码");
            return false;
        }
        return true;
    }

    /**
     * Fields are checked in order (phone, name, ID number), and only the first failure is shown.
     * The phone number is validated and passed to the dialog but is not stored in a field.
     */
    private void submitRealName() {
        KeyboardUtils.hideSoftInput(this);
        binding.etName.clearFocus();
        binding.etCertificate.clearFocus();
        String number = binding.etNumber.getText().toString();
        realName   = binding.etName.getText().toString();
        idCardNum  = binding.etCertificate.getText().toString();
        if(!isPhone(number)) return;
        if (TextUtils.isEmpty(realName)) {
            showMessage("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idCardNum)) {
            showMessage("请输入证件号码");
            return;
        }
        showConfirmDialog(number);
    }

    private void showConfirmDialog(String phoneNumber) {
        // The dialog cannot be dismissed by back or outside touch. Confirming runs
        // onConfirmSubmit, and cancelling just closes it.
        new CustomAlertDialog.Builder(this)
                .setTitle("提示")
                .setCancelable(false)
                .setIcon(null)
                .setMessage("请确认是否提交实名认证信息")
                .setPositiveButton("确定", this::onConfirmSubmit)
                .setNegativeButton("取消", null)
                .show();
    }

    private void initIdentityVerify() {
        //支付宝认证步骤一:初始化
        bizCode = ServiceFactory.build().getBizCode(this);
        realNameBean = new RealNameBean(userId, realName, idCardNum);
        realNameBean.setBiz_code(bizCode);
        Timber.tag(className).i("AlipayVerify-init-bizCode: %s", bizCode);
        presenter.identityInitialize(realNameBean);
    }

    @Override
    public void getResult(Object data, int requestCode, boolean reRequest) {
        if(requestCode == -3 && data instanceof String) {
            String result = (String) data;
            Timber.tag(className).i("getResult-result: %s", result);
            if(!TextUtils.isEmpty(result)) {
                if("T".equals(result)) {
                    isPassed = true;
                    binding.btnCommit.setVisibility(View.GONE);
                    binding.btnNext.setVisibility(View.VISIBLE);
                    showMessage("认证通过！");
                    SharedPrefUtils.save(this, "tag_certification", "1");
                    SharedPrefUtils.save(this, "tag_username", realNameBean.getCert_name());
                    SharedPrefUtils.save(this, "tag_cardnum", realNameBean.getCert_no());
                    EventBus.getDefault().post("user_info", "user_refresh_tag");
                    EventBus.getDefault().post(true, "TAG_Alipay_Verify");
                    finish();
                } else {
                    isPassed = false;
                    binding.btnCommit.setVisibility(View.VISIBLE);
                    binding.btnNext.setVisibility(View.GONE);
                    showMessage("认证失败，请稍后再试！");
                }
            }
            return;
        }

        // Results with code -2 are deliberately dropped.
        if(requestCode == -2) {
            return;
        }

        if(requestCode == -1 && data instanceof RealNameBean) {
            RealNameBean resultBean = (RealNameBean) data;
            certifyId = resultBean.getCertifyId();
            String url = resultBean.getReturn_url();
            Timber.tag(className).i("getResult-certifyId: %s  --  return_url: %s", certifyId, url);
            startAlipayVerify(certifyId, url);
            return;
        }

        if(requestCode == 0) {
            initIdentityVerify();
            return;
        }

        // Codes 1 and 2 each open their follow-up screen and close this one.
        if(requestCode == 1) {
            MyResumeNewActivity.start(this, 0);
            finish();
        }

        if(requestCode == 2) {
            CompanyNewActivity.start(this, 2, "我要招聘");
            finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.initViews();

        // Defaults to -1 when the caller gave no source.
        sourceFrom = getIntent().getIntExtra("from", -1);
        setTitleText("实名认证");

        userId = getLoginUserId();

        String tdAccount = this.getAccount();
        // A known account prefills the phone field and locks it against editing.
        if(!TextUtils.isEmpty(tdAccount)) {
            binding.etNumber.setText(tdAccount);
            binding.etNumber.setEnabled(false);
            binding.etNumber.setFocusable(false);
        }
        binding.btnCommit.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls see the verification callback rather than the
        // launch intent.
        super.onNewIntent(intent);
        setIntent(intent);//传入新的intent
        handleVerifyIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        realName = SharedPrefUtils.getUsername(this);
        idCardNum  = SharedPrefUtils.getCardNum(this);
        binding.etCertificate.setText(idCardNum);
        if(UserSessionManager.isCertification(this, false, false)) {
            binding.etName.setText(realName);
            binding.llIntercept.setTouch(true);
            binding.btnCommit.setVisibility(View.GONE);
            String start =  idCardNum.substring(0, 3);
            String end = idCardNum.substring(idCardNum.length() - 4);
            binding.etCertificate.setText(String.format("%s***********%s", start, end));
        } else {
            binding.llIntercept.setTouch(false);
            binding.btnCommit.setVisibility(View.VISIBLE);
        }
        if(pendingResultQuery) {
            pendingResultQuery = false;
            presenter.selectCertificationResults(certifyId);
        }
    }

    private void onClick(View v) {
        // Any click that CommonUtils.singleClick flags is ignored.
        if (CommonUtils.singleClick(v)) return;

        switch (v.getId()) {
            case R.id.btn_commit:
                submitRealName();
                break;
            // After routing by sourceFrom, the activity always finishes, even when no screen was
            // opened.
            case R.id.btn_next:
                if(sourceFrom == 1) MyResumeNewActivity.start(this, 0);

                if(sourceFrom == 2) CompanyNewActivity.start(this, 2, "我要招聘");

                finish();
                break;
        }
    }

    private void onConfirmSubmit(DialogInterface dialog, int which) {
        initIdentityVerify();
    }

    /**
     * Aborts with a message if certifyId or url is empty. bizCode is fetched again if
     * initialization never set it. The callback captures this certifyId, not the field.
     */
    private void startAlipayVerify(String certifyId, String url) {
        if(TextUtils.isEmpty(certifyId) || TextUtils.isEmpty(url)){
            showMessage("获取参数失败，请稍后再试！");
            return;
        }
        if(TextUtils.isEmpty(bizCode)) {
            bizCode = ServiceFactory.build().getBizCode(this);
        }
        JSONObject  jsonObject = new JSONObject();
        jsonObject.put("bizCode", bizCode);
        jsonObject.put("certifyId", certifyId);
        jsonObject.put("url", url);
        Timber.tag(className).i("AlipayVerify-init-jsonObject: %s", jsonObject.toJSONString());
        ServiceFactory.build().startService(this, jsonObject, response -> onAlipayResult(certifyId, response));
    }

    /**
     * A null response is ignored. "9001" defers the query to the next onResume, "9000" queries at
     * once, and any other status does nothing.
     */
    private void onAlipayResult(String certifyId, Map response) {
        if (response != null) {
            Timber.tag(className).i("AlipayVerify-init-response: %s", response.toString());
            String resultStatus = (String) response.get("resultStatus");
            if ("9001".equals(resultStatus)){
                pendingResultQuery = true;
            } else if ("9000".equals(resultStatus)){
                //调用查询接口，查询认证结果
                presenter.selectCertificationResults(certifyId);
            }
        }
    }

    /**
     * Acts only on a data URI whose queryResult parameter is "true". It clears the pending flag so
     * onResume does not query a second time, and it queries with the certifyId field.
     */
    protected void handleVerifyIntent(Intent data){
        if(data == null) return;
        Uri uri = data.getData();
        if(uri == null) return;
        String queryResult = uri.getQueryParameter("queryResult");
        Timber.tag(className).i("AlipayVerify-queryCertifyResult-queryResult: %s", queryResult);
        if("true".equals(queryResult)) {
            pendingResultQuery = false;
            presenter.selectCertificationResults(certifyId);
        }
    }

    /**
     * Receives the boolean posted on "TAG_Alipay_Verify" on the main thread. Commit is always
     * hidden and next is shown only on a pass; a failure closes the screen.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_Alipay_Verify")
    private void refreshAuth(boolean isPass) {
        Timber.tag(className).i("refreshUserInfo-isPass: %s", isPass);
        isPassed = isPass;
        binding.btnCommit.setVisibility(View.GONE);
        binding.btnNext.setVisibility(isPass ? View.VISIBLE : View.GONE);
        if(!isPass) finish();
    }

    public static void start(Context context, int from, String titleText) {
        // Same flag rule as the other starters: new-task flags are added only for non-Activity
        // contexts.
        Intent intent = new Intent(context, RealNameActivity.class);
        intent.putExtra("title", titleText);
        intent.putExtra("from", from);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Nullable
    @Override
    public RealNamePresenter obtainPresenter() {
        return new RealNamePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected RealNameBinding createBinding() {
        return RealNameBinding.inflate(getLayoutInflater());
    }

}
