/*
 * Password-recovery screen: the user enters a phone number and an SMS code, must tick the
 * agreement box, and is then sent to SetPwd2Activity. Taps go through onclick, which checks input
 * locally and only then calls ForgotPresenter. Fetching a code passes the phone to
 * presenter.setCode, and the code button's disabled, countdown and reset states are driven through
 * handleMessage. The presenter answers through the ForgotView callbacks, checkCodeResult and
 * setSubmitResult. The agreed field is the only state shared between the checkbox listener and the
 * next-step check.
 */
package com.talnolin.quancai.moudle.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ForgotPwdBinding;
import com.talnolin.quancai.moudle.login.bean.LoginRequestBean;
import com.talnolin.quancai.moudle.login.presenter.ForgotPresenter;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ValidationUtils;

import java.util.Locale;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class ForgotPwdActivity extends BasicBindingActivity<ForgotPwdBinding, ForgotPresenter> implements ForgotPresenter.ForgotView {

    /**
     * Mirrors the agreement checkbox; btn_next refuses to proceed while it is false.
     */
    private boolean agreed = false;

    @Override
    protected ForgotPwdBinding createBinding() {
        return ForgotPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // what 0 disables the code button, what 1 updates its countdown text, and any other value
        // re-enables it and restores the original label.
        switch (msg.what) {
            // 倒计时开始
            case 0:
                binding.codeText.setEnabled(false);
                break;
            // 倒计时进行中，obj 为已过秒数
            case 1:
                // obj must be a Long of elapsed seconds, or the cast throws; e.g. obj 15 gives 60
                // - 15 = 45 and the label "45秒后重发".
                binding.codeText.setText(String.format(Locale.CHINA, "%d秒后重发", 60 - ((Long) msg.obj).intValue()));
                break;
            default:
                binding.codeText.setEnabled(true);
                binding.codeText.setText("获取验证码");
                break;
        }
    }

    @Nullable
    @Override
    public ForgotPresenter obtainPresenter() {
        return new ForgotPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // FLAG_SECURE blocks screenshots and hides this screen's content in the recent-apps
        // preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        int type = getIntent().getIntExtra("type", -1);

        setBackIcon(R.drawable.icon_allow_left_red);
        // Starts unchecked to match agreed, and the listener keeps the field in step afterwards.
        binding.selectCheckBox.setChecked(agreed);
        binding.selectCheckBox.setOnCheckedChangeListener(this::onAgreeChanged);
        // Paint.setFlags replaces every paint flag, so anti-aliasing has to be switched back on
        // after the underline is set.
        binding.agreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.agreementText.getPaint().setAntiAlias(true);
        binding.agreementText2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.agreementText2.getPaint().setAntiAlias(true);
        // 获取验证码
        binding.codeText.setOnClickListener(this::onclick);
        // 下一步
        binding.nextButton.setOnClickListener(this::onclick);
        binding.loginText.setOnClickListener(this::onclick);
        binding.loginText2.setOnClickListener(this::onclick);
        // 协议
        binding.agreementText.setOnClickListener(this::onclick);
        // 隐私授权与声明
        binding.agreementText2.setOnClickListener(this::onclick);

    }

    private void onAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        this.agreed = isChecked;
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ForgotPwdActivity.class);
        intent.putExtra("type", type);
        // 如果 Context 是 Activity 则不开启新的任务栈
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // makes startActivity throw.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The empty check comes first so the user gets a distinct message; phone must be non-null,
     * since isEmpty is called on it directly.
     */
    public boolean isPhone(String phone) {
        if (phone.isEmpty()) {
            showMessage("手机号码不能为空");
            return false;
        } else if (!ValidationUtils.isPhone(phone)) {
            showMessage("请输入正确的手机号码");
            return false;
        }
        return true;
    }

    @Override
    public void setSubmitResult() {
        // Finishing removes this screen so that back from the login page does not return to it.
        LoginActivity.start(this, -1, null);
        finish();
    }

    @Override
    public void checkCodeResult(boolean result, String msg, LoginRequestBean info) {
        if (result) {
            // Forwards the account and code held in info to SetPwd2Activity; on failure only the
            // server message is shown and the user stays here.
            SetPwd2Activity.start(this, -1, info.getAccount(), info.getCode());
        } else {
            showMessage(msg);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onclick(View v) {
        // When CommonUtils.singleClick returns true the tap is dropped, which keeps rapid repeat
        // taps from sending duplicate requests.
        if (CommonUtils.singleClick(v)) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_login:

                Login2Activity.start(this, -1, null);

                break;

            case R.id.tv_login2:

                LoginActivity.start(this, -1, null);

                break;

            case R.id.tv_agreement:

                WebActivity.start(this, "示例平台用户注册服务协议", Api.Urls.SIGNUP_URL.getUrl());

                break;
            // 隐私授权与声明
            case R.id.tv_agreement2:

                WebActivity.start(this, "隐私授权与声明", Api.Urls.PRIVACYAGREEMENT_URL.getUrl());

                break;

            case R.id.btn_next:
                // Agreement is checked before the phone and code, so that message wins when
                // several things are missing.
                if (!agreed) {
                    showMessage("请阅读并同意注册协议和隐私授权与声明");
                    return;
                }

                String phoneStr = binding.phoneInput.getText().toString();
                String code = binding.codeInput.getText().toString();
                if (!isPhone(phoneStr)) {
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    showMessage("请输入验证码");
                    return;
                }

                // Only the phone and code are sent; the result arrives later in checkCodeResult.
                presenter.checkCode(phoneStr, code);

                break;


            case R.id.tv_code:
                // 获取验证码
                String phone = binding.phoneInput.getText().toString();
                if (!isPhone(phone)) {
                    return;
                }

                // Wraps the phone as the message payload with this activity as its target, and the
                // countdown then plays out through handleMessage.
                presenter.setCode(Message.obtain(this, phone));

                break;
        }
    }
}
