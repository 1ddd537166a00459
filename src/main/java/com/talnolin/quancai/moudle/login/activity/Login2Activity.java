/*
 * Login screen for phone number and password, which also takes in WeChat-auth events and blacklist
 * notices. initData restores the saved account, shows a blacklist dialog when the launch intent
 * carries one, and wires the click handlers. onclick checks the agreement, phone and password
 * before calling presenter.requestLogin. The presenter reports back through getResult, whose type
 * code picks the next step: analytics, a blacklist dialog, WeChat binding, the home screen, or
 * resume checks. EventBus subscribers finish the screen, pass a WeChat auth code to the presenter,
 * or stop the loading indicator.
 */
package com.talnolin.quancai.moudle.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.KeyboardUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.QCApplication;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.LoginBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.login.bean.WxUserInfo;
import com.talnolin.quancai.moudle.login.bean.Wxresultmap;
import com.talnolin.quancai.moudle.login.presenter.LoginPresenter;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.myresume.activity.ResumeBasicInfoActivity;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.utils.BadgeUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.ValidationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

import me.jessyan.art.integration.AppManager;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

@SuppressLint("NonConstantResourceId")
public class Login2Activity extends BasicBindingActivity<LoginBinding, LoginPresenter> implements ObjectResultView {

    private String savedAccount;

    /**
     * Never reassigned in this class, so getResult signs in to analytics with provider "WX".
     */
    private String provider = "WX";

    /**
     * Keeps the last phone number submitted from btn_next.
     */
    private String phone;

    private boolean agreed = false;

    private int pendingFlag = 0;

    @Override
    protected LoginBinding createBinding() {
        return LoginBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public LoginPresenter obtainPresenter() {
        return new LoginPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setBackIcon(R.drawable.icon_allow_left_red);

        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        // The year comes from the device clock when the screen opens.
        binding.tvCopyright.setText(String.format("© Copyright (c) 2019 ~ %s", year));

        binding.tvBuildInfo.setVisibility(View.VISIBLE);
        binding.tvBuildInfo.setText(String.format("FLAVOR_%s_B-TYPE_%s_B-DATE_%s", "prd", "release", "2024-06-28 15:13:38"));

        int type = getIntent().getIntExtra("type", -1);
        String blacklist = getIntent().getStringExtra("blacklist");

        // For type 1, AppManager closes every tracked activity except this class, leaving login as
        // the only screen.
        if (type == 1) {
            // 清空堆栈
            AppManager.getAppManager().killAll(Login2Activity.class);
        }

        savedAccount = getAccount();

        binding.etNumber.setText(savedAccount);

        Timber.tag("数据输出").e("initData: %s", blacklist);

        // Reuses getResult's type 2 path for the dialog; an empty extra shows nothing here.
        if (!TextUtils.isEmpty(blacklist)) {
            // 是因为黑名单退出
            getResult(blacklist, 2, false);
        }

        binding.cbSel.setChecked(agreed);
        binding.cbSel.setOnCheckedChangeListener(this::onAgreeChanged);
        binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvAgreement.getPaint().setAntiAlias(true);
        binding.tvAgreement2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvAgreement2.getPaint().setAntiAlias(true);
        binding.btnNext.setOnClickListener(this::onclick);
        binding.tvForgotPwd.setOnClickListener(this::onclick);
        binding.tvLogin.setOnClickListener(this::onclick);
        binding.tvAgreement.setOnClickListener(this::onclick);
        binding.tvAgreement2.setOnClickListener(this::onclick);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // exit非空时清栈并清空badge消息数
        String blacklist = getIntent().getStringExtra("blacklist");
        // The extras are read from the intent that launched this activity; start never sets
        // "exit", so it only comes from other launchers.
        String exit = getIntent().getStringExtra("exit");

        if (!TextUtils.isEmpty(exit)) {
            // 清空堆栈
            AppManager.getAppManager().killAll(Login2Activity.class);
            // Resets the launcher badge to zero along with clearing the stack.
            BadgeUtils.setBadgeCount(this, 0);
        }
    }

    private void onAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        this.agreed = isChecked;
    }

    public static void start(Context context, int type, String blackList) {
        Intent intent = new Intent(context, Login2Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("blacklist", blackList);

        // Non-Activity contexts need FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void onclick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }

        // The keyboard is hidden for every accepted tap, before the branch runs.
        KeyboardUtils.hideSoftInput(this);

        switch (v.getId()) {

            case R.id.tv_login:
                LoginActivity.start(this, -1, null);
                break;

            case R.id.tv_forgot_pwd:
                ForgotPwdActivity.start(this, -1);
                break;

            case R.id.tv_agreement:
                WebActivity.start(this, "示例平台用户注册服务协议", Api.Urls.SIGNUP_URL.getUrl());
                break;
            // 隐私授权与声明
            case R.id.tv_agreement2:
                WebActivity.start(this, "隐私授权与声明", Api.Urls.PRIVACYAGREEMENT_URL.getUrl());
                break;

            case R.id.btn_next:

                // Agreement is checked before phone and password, so that message takes
                // precedence.
                if (!agreed) {
                    showMessage("请阅读并同意注册协议和隐私授权与声明");
                    return;
                }

                phone = binding.etNumber.getText().toString();
                String pwd = binding.etPwd.getText().toString();
                if (!isPhone(phone)) {
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    showMessage("请输入密码");
                    return;
                }

                // The outcome comes back asynchronously through getResult.
                presenter.requestLogin(this, phone, pwd, 2);

                break;

        }
    }

    @Override
    public void getResult(Object value, int type, boolean result) {
        // Types -1 and 1 need a String account; it is recorded for analytics, and the saved
        // privacyAgreement flag is set to "1".
        if ((type == -1 || type == 1) && (value instanceof String)) {
            String account = (String) value;

            if (TextUtils.isEmpty(provider)) {
                MobclickAgent.onProfileSignIn(account);
            } else {
                MobclickAgent.onProfileSignIn(provider, account);
            }
            MobclickAgent.onEvent(this, "login_account", account);
            SharedPrefUtils.save(QCApplication.getSingletonContext(), "privacyAgreement", "1");
        } else if (type == 2 && value instanceof String) {
            // Type 2 clears the in-memory session cookie and the persisted tag_cookie before
            // showing the dialog; an empty message falls back to the default blacklist text.
            String blacklist = (String) value;
            // 清空cookie
            Api.sessionCookie = "";
            SharedPrefUtils.save(this, "tag_cookie", "");

            if (TextUtils.isEmpty(blacklist)) {
                blacklist = "您的账户已被拉入黑名单!";
            }

            // The dialog cannot be cancelled, so only the button dismisses it.
            new AlertDialog.Builder(this).setCancelable(false).setTitle("提示").setMessage(blacklist).setPositiveButton("知道了", null).show();
        } else if (type == 3 && value instanceof WxUserInfo) {
            WxUserInfo result2 = (WxUserInfo) value;

            // A missing appmap or userid means the WeChat account is not bound yet, so
            // registration opens with wxresultmap. With a userid but a null nickname, neither
            // branch runs and nothing happens.
            if (result2.getAppmap() == null || result2.getAppmap().getUserid() == null) {
                // 没有绑定userid
                Wxresultmap wxresultmap = result2.getWxresultmap();
                Intent intent = new Intent(this, RegisteredWxActivity.class);
                intent.putExtra("wxresultmap", wxresultmap);
                startActivity(intent);
            } else if (result2.getAppmap().getNickname() != null) {
                presenter.requestUserLogin(this, -1, result2.getAppmap().getUserid());

            }
        } else if (type == 4 || type == 6) {
            // Types 4 and 6 ignore value, clear the other activities, and open the home screen.
            AppManager.getAppManager().killAll(Login2Activity.class);
            IndexActivity.start(this, -1);
            finish();

        } else if (type == 5) {
            // This cast has no instanceof guard, so type 5 must carry a VitaeInfoBean (or null),
            // or it throws ClassCastException.
            VitaeInfoBean vitaeInfoBean = (VitaeInfoBean) value;

            UserSessionManager.checkResumeInfo(this, vitaeInfoBean, Login2Activity.class);

        } else if (type == 10 && value instanceof VitaeInfoBean) {
            // Type 10 opens the basic-info form with the resume and closes login.
            ResumeBasicInfoActivity.start(this, "完善基本信息", (VitaeInfoBean) value);

            finish();
        }
    }

    private boolean isPhone(String phone) {
        // TextUtils.isEmpty also treats null as empty, so a null phone gets the empty-number
        // message rather than throwing.
        if (TextUtils.isEmpty(phone)) {
            showMessage("手机号码不能为空");
            return false;
        } else if (!ValidationUtils.isPhone(phone)) {
            showMessage("请输入正确的手机号码");
            return false;
        }
        return true;
    }

    /**
     * Any event posted with this tag closes the screen on the main thread; the String payload is
     * not used.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_LOGIN_FINISH")
    public void close(String str) {
        finish();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_wx_auth")
    public void wxAuth(SendAuth.Resp res) {
        // res.code is the authorization code returned by the WeChat SDK, and it is handed to the
        // presenter to exchange for a login.
        presenter.wxLogin(this, res.code);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_wx_auth_cancel")
    public void wxAuthCancel(String str) {
        // A cancelled WeChat authorization only stops the loading indicator; the user stays on
        // this screen.
        hideLoading();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not simply finish this screen; exitAppOnDoubleBack
        // handles it instead.
        exitAppOnDoubleBack();
    }
}
