/*
 * Registration screen with phone number, SMS code, password and an agreement checkbox. onclick
 * checks the agreement and the phone number, then calls presenter.requestRegister with type 0.
 * Results come back through getResult: type 0 with a String logs an analytics event, type 0 with a
 * VitaeInfoBean goes to UserSessionManager.checkResumeInfo, type 10 opens the resume basic-info
 * page, and type 3 goes to IndexActivity. presenter.setCode drives the resend countdown through
 * handleMessage, using what codes 0, 1 and 2.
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
import android.widget.CompoundButton;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.RegisteredBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.login.presenter.RegisteredPresenter;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.myresume.activity.ResumeBasicInfoActivity;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.ValidationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Locale;

import me.jessyan.art.integration.AppManager;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 注册页面
 */
public class RegisteredActivity extends BasicBindingActivity<RegisteredBinding, RegisteredPresenter> implements ObjectResultView {
    /**
     * Mirrors the checkbox through onAgreementCheckedChange, and registration is refused while it
     * is false.
     */
    private boolean agreementChecked = false;
    private String inviteCode;

    /**
     * An empty number and a malformed number get different messages. Either way the method returns
     * false, and callers stop right away.
     */
    private boolean isPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            showMessage("手机号码不能为空");
            return false;
        }
        if (ValidationUtils.isPhone(phone)) {
            return true;
        } else {
            showMessage("请输入正确的手机号码");
            return false;
        }
    }

    @Override
    public void getResult(Object obj, int type, boolean isSuccess) {
        if (type == 3) {
            // Closes every RegisteredActivity, opens IndexActivity with -1, then finishes this
            // instance.
            AppManager.getAppManager().killAll(RegisteredActivity.class);
            IndexActivity.start(this, -1);
            finish();
        } else if (type == 0) {
            if (obj instanceof String) {
                // A String result is sent as the "register_account" event value.
                MobclickAgent.onEvent(this, "register_account", (String) obj);
            }
            if (obj instanceof VitaeInfoBean) {
                UserSessionManager.checkResumeInfo(this, (VitaeInfoBean) obj, RegisteredActivity.class);
            }
        } else if (type == 10) {
            if (obj instanceof VitaeInfoBean) {
                ResumeBasicInfoActivity.start(this, "完善基本信息", (VitaeInfoBean) obj);
                finish();
            }
        }
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case 0:
                binding.tvCode.setEnabled(false);
                break;
            case 1:
                // The label shows 60 minus the Long in msg.obj; for example, 15 shows "45秒后重发".
                binding.tvCode.setText(String.format(Locale.CHINA, "%d秒后重发", 60 - ((Long) msg.obj).intValue()));
                break;
            case 2:
                // Restoring the exact text "获取验证码" matters, because the tv_code branch of onclick
                // requests a code only when the label equals it.
                binding.tvCode.setEnabled(true);
                binding.tvCode.setText("获取验证码");
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        //设置状态栏字体为黑色
        StatusBarUtils.StatusBarLightMode(RegisteredActivity.this);
        StatusBarUtils.setTransparent(this);
        // FLAG_SECURE keeps the password and code fields out of screenshots.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        //获取当前年份
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        binding.tvCopyright.setText(String.format("© Copyright (c) 2019 ~ %s", year));
        binding.tvBuildInfo.setVisibility(View.VISIBLE);
        binding.tvBuildInfo.setText(String.format("FLAVOR_%s_B-TYPE_%s_B-DATE_%s", "prd", "release", "2024-06-28 15:13:38"));

        // The checkbox starts unchecked, because agreementChecked is false until the user ticks
        // it.
        binding.cbSel.setChecked(agreementChecked);
        binding.cbSel.setOnCheckedChangeListener(this::onAgreementCheckedChange);
        binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvAgreement.getPaint().setAntiAlias(true);//抗锯齿

        binding.tvAgreement2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvAgreement2.getPaint().setAntiAlias(true);//抗锯齿

        binding.tvLogin.setOnClickListener(this::onclick);
        binding.btnRegistered.setOnClickListener(this::onclick);
        binding.tvAgreement.setOnClickListener(this::onclick);
        binding.tvAgreement2.setOnClickListener(this::onclick);
        binding.tvCode.setOnClickListener(this::onclick);
    }

    @SuppressLint({"MissingPermission", "NonConstantResourceId"})
    public void onclick(View v) {
        // When singleClick returns true, the tap is ignored for every button.
        if (CommonUtils.singleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_registered:
                // The agreement is checked before the phone number, so an unchecked box is
                // reported first.
                if (!agreementChecked) {
                    showMessage("请阅读并同意注册协议和隐私授权与声明");
                    return;
                }

                String phone = binding.etNumber.getText().toString();
                if (!isPhone(phone)) {
                    return;
                }

                String vCode = binding.etCode.getText().toString();
                String password = binding.etPwd.getText().toString();
                // The code and password are passed without local checks. Type 0 makes getResult
                // handle the String and VitaeInfoBean results, and the last argument is null.
                presenter.requestRegister(this, 0, phone, vCode, password, inviteCode, null);
                break;
            case R.id.tv_agreement:
                WebActivity.start(this, "发才网用户注册服务协议", Api.Urls.SIGNUP_URL.getUrl());
                break;
            case R.id.tv_agreement2:
                WebActivity.start(this, "隐私授权与声明", Api.Urls.PRIVACYAGREEMENT_URL.getUrl());
                break;
            case R.id.tv_code:
                phone = binding.etNumber.getText().toString();
                if (!isPhone(phone)) {
                    return;
                }

                // While the countdown is running the label differs from the idle text, so taps
                // then do not request another code.
                if (binding.tvCode.getText().equals("获取验证码")) {
                    presenter.setCode(Message.obtain(this, phone));
                }
                break;
            case R.id.tv_login:
                // LoginActivity opens with type 1.
                LoginActivity.start(this, 1, null);
                break;
        }
    }

    @Nullable
    @Override
    public RegisteredPresenter obtainPresenter() {
        return new RegisteredPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    private void onAgreementCheckedChange(CompoundButton buttonView, boolean isChecked) {
        // Only the field is updated here; registration reads it when the button is tapped.
        this.agreementChecked = isChecked;
    }

    @Override
    protected RegisteredBinding createBinding() {
        return RegisteredBinding.inflate(getLayoutInflater());
    }
}
