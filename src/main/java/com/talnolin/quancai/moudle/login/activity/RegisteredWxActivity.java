/*
 * Phone registration screen for a user arriving from WeChat login. It reads a Wxresultmap from the
 * launching intent, collects a phone number, verification code and password, and passes them with
 * that result to RegisteredPresenter.requestRegister. Clicks from five views all go through
 * onclick, which only allows registration once the agreement toggle is set and the phone number
 * passes its check. The presenter reports back through getResult, keyed by an integer code, and
 * drives the verification-code button through handleMessage. The activity registers with the
 * default EventBus in initData and unregisters in onDestroy, so those two calls must stay paired.
 */
package com.talnolin.quancai.moudle.login.activity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.RegisteredWxBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.login.bean.Wxresultmap;
import com.talnolin.quancai.moudle.login.presenter.RegisteredPresenter;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.myresume.activity.ResumeBasicInfoActivity;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.ValidationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/** 微信登录后绑定手机
 */
@Deprecated
public class RegisteredWxActivity extends BasicBindingActivity<RegisteredWxBinding, RegisteredPresenter>
        implements ObjectResultView {

    private String unionId ;
    private String accountName ;
    private Wxresultmap wxResult ;
    /**
     * Agreement toggle state. It starts false, so registration is refused until the user taps the
     * radio image, and initData draws the unchecked icon to match.
     */
    private boolean agreed = false ;
    /**
     * Shows its own error toast on failure, so callers only need the boolean. Empty input gives
     * the empty-number message, and input rejected by ValidationUtils.isPhone gives the format
     * message.
     */
    private boolean isPhone(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            showMessage("手机号码不能为空");
            return false ;
        }
        if (ValidationUtils.isPhone(mobile)) {
            return true ;
        }
        showMessage("请输入正确的手机号码");
        return false ;
    }

    /**
     * Dispatches presenter results by code. Code 1 with a String logs the register_wx_account
     * analytics event using the string as its label. Code 1 with a VitaeInfoBean hands the resume
     * to UserSessionManager.checkResumeInfo. Code 10 with a VitaeInfoBean opens the basic-info
     * editor and closes this screen. Any other code or data type is ignored, and status is not
     * read.
     */
    @Override
    public void getResult(Object data, int code, boolean status) {
        switch (code) {
            case 1:
                if (data instanceof String) {
                    MobclickAgent.onEvent(this, "register_wx_account", (String) data);
                }
                if (data instanceof VitaeInfoBean) {
                    UserSessionManager.checkResumeInfo(this, (VitaeInfoBean) data, RegisteredWxActivity.class);
                }
                break;
            case 10:
                if (data instanceof VitaeInfoBean) {
                    ResumeBasicInfoActivity.start(this, "完善基本信息", (VitaeInfoBean) data);
                    finish() ;
                }
                break;
        }
    }

    /**
     * Drives the verification-code button: what 0 disables it, 1 updates the countdown text, and 2
     * re-enables it and restores its original label.
     */
    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 0:
                binding.codeButton.setEnabled(false);
                break;
            case 1:
                // 倒计时：message.obj 为已过去的秒数
                binding.codeButton.setText(String.format(Locale.CHINA, "%d秒后重发", 60 - ((Long) message.obj).intValue()));
                break;
            case 2:
                binding.codeButton.setEnabled(true);
                binding.codeButton.setText("获取验证码");
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        // FLAG_SECURE keeps this window, which holds a password field, out of screenshots and off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding.tipText.setVisibility(View.VISIBLE);
        // A missing extra leaves wxResult and unionId null, and wxResult is still passed as-is to
        // requestRegister.
        wxResult = (Wxresultmap) getIntent().getSerializableExtra("wxresultmap");
        if (wxResult != null) {
            unionId = wxResult.getUnionid();
        }
        binding.radioImage.setImageResource(agreed ? R.drawable.icon_check_s : R.drawable.icon_check_n);
        binding.agreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.loginText.setOnClickListener(this::onclick);
        binding.registeredButton.setOnClickListener(this::onclick);
        binding.radioImage.setOnClickListener(this::onclick);
        binding.agreementText.setOnClickListener(this::onclick);
        binding.codeButton.setOnClickListener(this::onclick);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @SuppressLint({"MissingPermission", "NonConstantResourceId"})
    public void onclick(View view) {
        // Returns early whenever CommonUtils.singleClick returns true for the view, so those
        // clicks do nothing.
        if (CommonUtils.singleClick(view)) return;
        switch (view.getId()) {
            case R.id.iv_radio:
                agreed = !agreed;
                binding.radioImage.setImageResource(agreed ? R.drawable.icon_check_s : R.drawable.icon_check_n);
                break;
            case R.id.tv_agreement:
                // 注册登录协议
                WebActivity.start(this, "登录注册协议及隐私条款", Api.Urls.SIGNUP_URL.getUrl());
                break;
            case R.id.tv_code:
               if (isPhone(binding.numberInput.getText().toString())) {
                   // The presenter receives this activity and the entered number wrapped in a
                   // Message.
                   presenter.setCode(Message.obtain(this, binding.numberInput.getText().toString()));
               }
                break;
            case R.id.tv_login:
                LoginActivity.start(this, 1, null);
                break;
            case R.id.tv_registered:
               // The agreement check runs before the phone check, so a user who has not agreed
               // sees only the agreement message, even when the number is also invalid.
               if (!agreed) {
                   // 注册登录协议
                   showMessage("请阅读并同意注册协议");
                   return;
               }
                if (isPhone(binding.numberInput.getText().toString())) {
                    presenter.requestRegister(this, 1,
                            binding.numberInput.getText().toString(),
                            binding.codeInput.getText().toString(),
                            binding.passwordInput.getText().toString(),
                            accountName, wxResult);
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public RegisteredPresenter obtainPresenter() {
        return new RegisteredPresenter(RegisteredWxActivity.this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    protected RegisteredWxBinding createBinding() {
        return RegisteredWxBinding.inflate(getLayoutInflater());
    }
}
