/*
 * Verifies an SMS code, either for personal identity (from 0) or for signing as a contract
 * signatory (any other value). The send button hands the presenter a Message aimed at this view,
 * and the presenter drives the button countdown through handleMessage. The next button checks the
 * entered code through one of two presenter calls. The presenter reports success through
 * verifySMScodeResult, which posts an event-bus notice and closes the page.
 */
package com.talnolin.quancai.moudle.electronic.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.CheckSmsCodeBinding;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.Locale;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class CheckSMSCodeActivity extends BasicBindingActivity<CheckSmsCodeBinding, ElectronicPresenter> implements ElectronicPresenter.SmsCodeView {
    /**
     * from selects the verify call. 0 checks with userId; any other value checks with signatoryId.
     */
    private int from = 0;//0-个人身份认证
    private String account;//手机号码
    private String userId;
    private String signatoryId;

    /**
     * 页面跳转方法
     *
     * @param activity 当前上下文
     * @param from     从哪进入
     * @param account  当前登录用户账号
     * @param userId   当前登录用户ID
     */
    public static void start(Activity activity, int from, String account, String userId, String signatoryId, String contractId) {
        Intent intent = new Intent(activity, CheckSMSCodeActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("account", account);
        intent.putExtra("userid", userId);
        intent.putExtra("signatoryid", signatoryId);
        intent.putExtra("contractid", contractId);
        activity.startActivity(intent);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        // what 0 disables the button; what 2 re-enables it and restores its label. For what 1,
        // msg.obj must be a Long and the button shows 60 minus it, so an obj of 15 displays "45".
        switch (msg.what) {
            case 0:
                binding.btnVerify.setEnabled(false);
                break;
            case 1:
                binding.btnVerify.setText(String.format(Locale.CHINA, "%d", (60 - ((Long) msg.obj).intValue())));
                break;
            case 2:
                binding.btnVerify.setEnabled(true);
                binding.btnVerify.setText("获取验证码");
                break;
        }
    }

    /**
     * 获取传递过来的数据后进行初始化
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        from = getIntent().getIntExtra("from", 0);
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        signatoryId = getIntent().getStringExtra("signatoryid");
        getIntent().getStringExtra("contractid");

        // Restricts the code field to numeric input.
        binding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.tv2.setText(account);
        binding.ivClose.setOnClickListener(this::onClick);
        binding.btnVerify.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        if (CommonUtils.singleClick(v))
            return;
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_verify:
                // Message.obtain(this) targets this view, which is how the presenter's countdown
                // messages reach handleMessage.
                presenter.sendSmsCode(from, userId, account, Message.obtain(this));
                break;
            case R.id.btn_next:
                String code = binding.etContent.getText().toString();
                // An empty code is rejected locally without calling the presenter.
                if (TextUtils.isEmpty(code)) {
                    showMessage("请输入验证码！");
                    return;
                }
                if (from == 0)
                    presenter.verificationSMScode(from, userId, account, code);
                else
                    presenter.checkSMScode(from, signatoryId, account, code);
                break;
        }
    }

    /**
     * @param status 0-个人身份认证完成 其它-合同签署完成
     */
    @Override
    public void verifySMScodeResult(int status) {
        // Status 0 posts "certification_completed"; any other status posts
        // "refusesign_or_signed_completed". Both post a single-space payload, and the page closes
        // either way.
        if (status == 0) {
            showMessage("个人身份认证已完成!");
            EventBus.getDefault().post(" ", "certification_completed");
        } else {
            showMessage("合同签署已完成,请至待审核合同查看!");
            EventBus.getDefault().post(" ", "refusesign_or_signed_completed");
        }
        finish();
    }

    @Override
    public void sendSmsCodeResult(int status) {

    }

    /**
     * 此方法用于初始化Presenter并进行绑定
     */
    @Nullable
    @Override
    public ElectronicPresenter obtainPresenter() {
        return new ElectronicPresenter(this,
                ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected CheckSmsCodeBinding createBinding() {
        return CheckSmsCodeBinding.inflate(getLayoutInflater());
    }
}
