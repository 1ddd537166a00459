/*
 * Second step of password recovery. start packs an account and code into the intent, initData
 * reads them back, and the submit button validates the new password before passing all three to
 * ForgotPresenter.forgetPassword. Submission is blocked until the agreement checkbox is checked,
 * and onAgreeChanged mirrors that checkbox into the agreed field. When the presenter calls
 * setSubmitResult, the screen opens LoginActivity and finishes. The other links open the two
 * agreement pages or move to the login and forgot-password screens.
 */
package com.talnolin.quancai.moudle.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.SetPwdBinding;
import com.talnolin.quancai.moudle.login.bean.LoginRequestBean;
import com.talnolin.quancai.moudle.login.presenter.ForgotPresenter;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ValidationUtils;

import me.jessyan.art.utils.ArtUtils;

/**
 *
 * 忘记密码
 *
 */
public class SetPwd2Activity extends BasicBindingActivity<SetPwdBinding, ForgotPresenter> implements ForgotPresenter.ForgotView {
    /**
     * Account and code come only from the launching intent. They are forwarded unchanged to
     * forgetPassword and stay null if the extras were absent.
     */
    private String account ;
    private String code ;
    private boolean agreed = false ;

    @Override
    public void checkCodeResult(boolean status, String code, LoginRequestBean data) {

    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty, then mismatch, then
     * format. For example, a new password abc123 with confirmation abc124 gets the mismatch
     * message before isPwd is consulted. An empty new password is reported as missing even when
     * the confirmation field is filled.
     */
    private void submitNewPassword() {
        String newPwd = binding.etNewPwd.getText().toString();
        String confirmPwd = binding.etComfirmPwd.getText().toString() ;
        if (TextUtils.isEmpty(newPwd)) {
            showMessage("请输入新密码");
            return;
        }
        if (!newPwd.equals(confirmPwd)) {
            showMessage("两次输入的密码不一致");
            return;
        }
        if (!ValidationUtils.isPwd(newPwd)) {
            showMessage("请设置密码为6-12位数字和字母组合");
            return;
        }
        presenter.forgetPassword(account, code, newPwd);
    }

    /**
     * Ignores clicks for which CommonUtils.singleClick returns true. The agreement gate applies
     * only to btn_next, so the other links work without it.
     */
    private void onclick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_next:
                // 注册登录协议
                if (!agreed) {
                    showMessage("请阅读并同意注册协议和隐私授权与声明");
                    return ;
                }
                submitNewPassword();
                break;
            case R.id.tv_agreement:
                WebActivity.start(this, "示例平台用户注册服务协议", Api.Urls.SIGNUP_URL.getUrl());
                break;
            case R.id.tv_agreement2:
                WebActivity.start(this, "隐私授权与声明", Api.Urls.PRIVACYAGREEMENT_URL.getUrl());
                break;
            case R.id.tv_login:
                Login2Activity.start(this, -1, null);
                break;
            case R.id.tv_forgot_pwd:
                ForgotPwdActivity.start(this, -1);
                break ;
            default:
                break;
        }
    }

    private void onAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        agreed = isChecked ;
    }

    /**
     * A non-Activity context has no task to add the new screen to, so FLAG_ACTIVITY_NEW_TASK is
     * required in that case. CLEAR_TOP is added in the same case.
     */
    public static void start(Context activity, int type, String account, String code) {
        Intent intent = new Intent(activity, SetPwd2Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("account", account) ;
        intent.putExtra("code", code) ;
        if (!(activity instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // FLAG_SECURE keeps the password fields out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getIntent().getIntExtra("type", -1) ;
        account = getIntent().getStringExtra("account") ;
        code = getIntent().getStringExtra("code") ;
        setBackIcon(R.drawable.icon_allow_left_red);

        // Syncing the checkbox before the listener is attached keeps agreed and the visible state
        // equal from the start.
        binding.cbSel.setChecked(agreed);
        binding.cbSel.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreeChanged(buttonView, isChecked));

        binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvAgreement.getPaint().setAntiAlias(true);
        binding.tvAgreement2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvAgreement2.getPaint().setAntiAlias(true);

        binding.btnNext.setOnClickListener(view -> onclick(view));
        binding.tvLogin.setOnClickListener(view -> onclick(view));
        binding.tvForgotPwd.setOnClickListener(view -> onclick(view));
        binding.tvAgreement.setOnClickListener(view -> onclick(view));
        binding.tvAgreement2.setOnClickListener(view -> onclick(view));
    }

    /**
     * Invoked through ForgotView. Sends the user to LoginActivity and removes this screen from the
     * back stack.
     */
    @Override
    public void setSubmitResult() {
        LoginActivity.start(this, -1,null);
        finish();
    }

    @Nullable
    @Override
    public ForgotPresenter obtainPresenter() {
        return new ForgotPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected SetPwdBinding createBinding() {
        return SetPwdBinding.inflate(getLayoutInflater());
    }
}
