/*
 * Runs the phone-number login screen, offering a verification-code form and a carrier one-key
 * login page. On creation the screen runs a RichAuth pre-login, and if it succeeds it waits two
 * seconds and opens an authorization page built from a custom header view and a UIConfigBuild. A
 * token from that page, or the phone and code typed into the form, goes to LoginPresenter. The
 * presenter answers through getResult, which switches on an integer type code, and through
 * handleMessage, which drives the code-button countdown. Event-bus subscribers handle WeChat
 * authorization results and a broadcast that closes the screen, while protocolChecked gates the
 * form login.
 */
package com.talnolin.quancai.moudle.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.QCApplication;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.LoginBinding2;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.ViewHelper;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.moudle.login.bean.WxUserInfo;
import com.talnolin.quancai.moudle.login.bean.Wxresultmap;
import com.talnolin.quancai.moudle.login.presenter.LoginPresenter;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.myresume.activity.ResumeBasicInfoActivity;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.utils.BadgeUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.ValidationUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.RichLogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.integration.AppManager;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 验证码登录界面。
 */
@SuppressLint("NonConstantResourceId")
public class LoginActivity extends BasicBindingActivity<LoginBinding2, LoginPresenter> implements ObjectResultView, RequestView {


    /**
     * 缓存手机号
     */
    private String cachedPhone;

    /**
     * 当前登录手机号
     */
    private String phone;

    /**
     * 登录平台。
     */
    private String loginPlatform = "WX";

    /**
     * 协议勾选状态。
     */
    private boolean protocolChecked = false;

    /**
     * 创建授权页面。
     *
     * @param context 上下文请传ActivityContext
     * @param resourceId 授权页面布局
     * @return 授权页面。
     */
    private View createAuthView(Context context, int resourceId) {
        // The wrapper RelativeLayout only acts as the parent for inflate, so the inflated root
        // gets its layout params resolved against a match-parent container.
        RelativeLayout authView = new RelativeLayout(context);
        authView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // attachToRoot is false, so the wrapper is discarded and the returned header is
        // authRootView itself.
        RelativeLayout authRootView = (RelativeLayout) LayoutInflater.from(context).inflate(resourceId, authView, false);
        ImageView backFinishActivity = authRootView.findViewById(R.id.cmcc_ouath_navi_return);
        // The back arrow only closes the authorization page, and this activity stays underneath
        // with the code form.
        backFinishActivity.setOnClickListener(view -> {
            // 点击关闭授权页面
            RichLogUtil.e("退出页面");
            RichAuth.getInstance().closeOauthPage();
        });
        // 创建授权页时取得手机运营商类型
        TextView branding = authRootView.findViewById(R.id.cmcc_ouath_state_text);
        // The operator type string maps "1", "2" and "3" to the three carriers' branding lines,
        // and any other value leaves the layout's own text in place.
        switch (RichAuth.getInstance().getOperatorType(LoginActivity.this)) {
            case "1":
                branding.setText("手机认证服务由中国移动提供");
                break;
            case "2":
                branding.setText("手机认证服务由中国联通提供");
                break;
            case "3":
                branding.setText("手机认证服务由中国电信提供");
                break;
        }
        // The "other way" button first closes the authorization page and then hands focus to this
        // screen's form through onOtherWayClick.
        authRootView.findViewById(R.id.cmcc_ouath_other_way).setOnClickListener(v -> {

            // 关闭授权页面，改用其他方式登录
            RichLogUtil.e("退出页面");
            // The authorization page is closed, and the code form on this screen takes over.
            RichAuth.getInstance().closeOauthPage();
            onOtherWayClick(v);
        });
        return authRootView;
    }

    /**
     * 设置一键登录界面。
     */
    private void setupOneKeyLoginPage() {
        // The screen width goes through px2dp and is rounded, and the result is used as the
        // one-key button width, with 20 left and right margins set further down.
        int authVWidth = Math.round(DensityUtils2.px2dp(this, DensityUtils2.getScreenW(this)));
        // The protocol box starts unticked and auto-close is on, so the user must tick the terms
        // on the carrier page before logging in there, and the page then closes itself.
        final UIConfigBuild mUiBuild = new UIConfigBuild.Builder().
                setAuthContentView(createAuthView(this, R.layout.oauth_root_view2)).
                setStatusBar(Color.TRANSPARENT, true).
                setFitsSystemWindows(true).
                setNumberColor(Color.RED).//设置手机号颜色
                setNumberSize(25, true).//设置手机号大小
                setNumberOffsetX(0).//与屏幕窗口左边的距离
                setNumFieldOffsetY(260).//设置手机号距离上方距离
                setLoginBtnBg(R.drawable.bg_red_gradient_radius_25).//设置登陆按钮drawable
                setLoginBtnText("一键登录").//设置登陆按钮文字
                setLoginBtnTextSize(15). //设置登陆按钮文字大小
                setLoginBtnTextBold(false).//设置登陆按钮文字是否加粗
                setLoginBtnWidth(authVWidth).//设置登陆按钮宽度
                setLoginBtnHight(40).//设置登陆按钮高度
                setLoginBtnTextColor(Color.WHITE).//设置登陆按钮文字颜色
                setLogBtnOffsetY(400).//设置登陆按钮距离上方距离
                setLogBtnMarginLeft(20).//设置登陆按钮左边的距离
                setLogBtnMarginRight(20).//设置登陆按钮右边的距离
                setProtocolSelected(false). //设置条款是否默认勾选，默认不勾选
                setCheckTipText("请勾选同意服务条款").
                setProtocol("发才网用户注册服务协议", Api.Urls.SIGNUP_URL.getUrl()).
                setSecondProtocol("隐私授权与声明", Api.Urls.PRIVACYAGREEMENT_URL.getUrl()).
                setPrivacyContentText("阅读并同意$$运营商条款$$发才网用户注册服务协议、隐私授权与声明").// 描述，$$以内代表运营商条款.$$以外代表 协议一、协议二..
                setPrivacyBookSymbol(true).// 是否需要添加书名号
                setPrivacyAnimationBoolean(true). // 协议位置动画位移。
                setPrivacyColor(Color.rgb(0, 133, 208), Color.rgb(102, 102, 102)). //设置协议文字颜色。
                setPrivacyOffsetY(30).//设置协议文字距离上方距离
                setPrivacyOffsetY_B(50).//设置协议文字底部距离。
                setPrivacyMarginLeft(20).//设置协议文字左边的距离
                setPrivacyMarginRight(30).//设置协议文字右边的距离
                setPrivacyTextSize(12).//设置协议文字大小
                setClauseBaseColor(Color.rgb(102, 102, 102)). //协议文字颜色
                setClauseColor(Color.rgb(0, 133, 208)).      //协议文字点击变色颜色
                setIsGravityCenter(false).          //true 代表 居中，false 代表居左
                setCheckBoxLocation(0). //设置勾选框对齐样式
                setCheckBoxImageWidth(12).//设置勾选框图片宽度
                setCheckBoxImageheight(12).//设置勾选框图片高度
                setPrivacyNavBgColor(Color.BLUE).    //设置导航栏颜色
                setPrivacyNavTextColor(Color.BLUE).    //设置导航栏文字颜色
                setPrivacyNavTextSize(15).          //设置导航栏文字大小
                setPrivacyNavReturnBackClauseLayoutResID(R.layout.title_layout).
                setAutoClosAuthPage(true).
                setAppLanguageType(0).
                build();

        // login shows the configured authorization page. Only the token callbacks act: success
        // goes to the presenter and failure shows the message, while the other callbacks just log.
        RichAuth.getInstance().login(this, new TokenCallback() {
            /*
            H5 框架发出 checkbox 状态变更通知调用
             */
            @Override
            public void onCheckboxCheckedChange(boolean status) {
                RichLogUtil.e("设置授权页勾选框和登录按钮的监听事件");
            }

            /**
             * H5 框架准备发出 checkbox 状态点击通知（还未改变）
             * @param javascriptJson  H5状态json
             */
            @Override
            public void onCheckboxChecked(Context context, JSONObject javascriptJson) {
                RichLogUtil.e("设置授权页勾选框和登录按钮的监听事件");
            }

            @Override
            public void onLoginClickStart(Context context, JSONObject javascriptJSON) {
                RichLogUtil.e("onLoginClickStart  " + javascriptJSON);

            }

            @Override
            public void onLoginClickComplete(Context context, JSONObject javascriptJSON) {
                RichLogUtil.e("onLoginClickComplete  " + javascriptJSON);
            }

            @Override
            public void onTokenSuccessResult(@NonNull String accessCode, @NonNull String token) {
                // The carrier access code and token are verified by the presenter with request
                // type -1, which getResult handles like type 1 in its account-login branch.
                presenter.numberAuthentication(currentActivity, -1, accessCode, token);
            }

            @Override
            public void onAuthLoginListener(Context context) {

            }


            @Override
            public void onPressBackListener(Context context) {
                RichLogUtil.e("返回按钮点击回调");
            }

            @Override
            public void onTokenFailureResult(@NonNull String errMsg) {
                showMessage(errMsg);
            }
        }, mUiBuild);
    }

    /**
     * The type and blacklist extras are read in initData. Type 1 closes the other screens, and a
     * non-empty blacklist shows the locked-account dialog. A context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void start(Context context, int type, String blacklist) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("blacklist", blacklist);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * 校验手机号码
     *
     * @param phone 手机号码
     * @return 校验结果
     */
    private boolean checkPhoneNumber(String phone) {
        // A null or empty number and a badly formatted one get different messages, and only a
        // value that passes both checks returns true.
        if (TextUtils.isEmpty(phone)) {
            showMessage("手机号码不能为空");
            return false;
        } else if (!ValidationUtils.isPhone(phone)) {
            showMessage("请输入正确的手机号码");
            return false;
        }
        return true;
    }

    @Override
    public void getResult(Object object, int type, boolean isFromCache) {
        // Dispatches on type: 0 caches the phone after a code request, -1 and 1 record the account
        // sign-in, 2 shows the lock dialog, 3 routes WeChat info, 4 and 6 go home, 5 checks the
        // resume, and 10 opens basic info. Any other type does nothing.
        if (type == 0 && (object instanceof String)) {
            //登录时验证码
            cachedPhone = (String) object;
        }
        else if (type == -1 || type == 1) {
            //账号密码登录
            if (object instanceof String) {
                String userAccount = (String) object;
                // loginPlatform is only set by its initializer, so the two-argument sign-in call
                // with "WX" is the branch that runs.
                if (TextUtils.isEmpty(loginPlatform)) {
                    MobclickAgent.onProfileSignIn(userAccount);
                } else {
                    MobclickAgent.onProfileSignIn(loginPlatform, userAccount);
                }
                MobclickAgent.onEvent(this, "login_account", userAccount);
                // A successful account result also stores "1" under privacyAgreement in shared
                // preferences.
                SharedPrefUtils.save(QCApplication.getSingletonContext(), "privacyAgreement", "1");
            }

        } else if (type == 2) {
            //账号锁定状态
            if (object instanceof String) {
                String blackMsg = (String) object;
                //清空cookie
                Api.sessionCookie = "";
                SharedPrefUtils.save(LoginActivity.this, "tag_cookie", "");
                blackMsg = TextUtils.isEmpty(blackMsg) ? "您的账户已被拉入黑名单!" : blackMsg;
                // The dialog cannot be cancelled, so only its button dismisses it, and the login
                // screen stays open afterwards.
                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setTitle("提示")
                        .setMessage(blackMsg)
                        .setPositiveButton("知道了", null)
                        .show();
            }
        } else if (type == 3) {
            //获取微信用户信息成功
            if (object instanceof WxUserInfo) {
                WxUserInfo wxUserInfo = (WxUserInfo) object;
                // With no linked app user (null appmap or user id), the WeChat data goes to the
                // registration screen instead of logging in.
                if (wxUserInfo.getAppmap() == null || wxUserInfo.getAppmap().getUserid() == null) {
                    //不存在，则跳转到注册页面
                    Wxresultmap wxresultmap = wxUserInfo.getWxresultmap();
                    Intent intent = new Intent(this, RegisteredWxActivity.class);
                    intent.putExtra("wxresultmap", wxresultmap);
                    startActivity(intent);
                } else {
                    //存在则登录
                    if (wxUserInfo.getAppmap().getNickname() != null) {
                        // Login goes ahead only when a nickname exists, under the linked user id.
                        presenter.requestUserLogin(this, -1, wxUserInfo.getAppmap().getUserid());
                    }
                }
            }
        } else if (type == 4 || type == 6) {
            //跳转到首页
            AppManager.getAppManager().killAll(LoginActivity.class);
            // The other screens are closed before IndexActivity starts and this one finishes, so
            // the home screen is left on its own.
            IndexActivity.start(this, -1);
            finish();
        } else if (type == 5) {
            //跳转到选择入职时间页面
            VitaeInfoBean vitaeInfoBean = (VitaeInfoBean) object;
            // For type 5 the object is cast to VitaeInfoBean and passed on, with LoginActivity as
            // the class UserSessionManager is given.
            UserSessionManager.checkResumeInfo(this, vitaeInfoBean, LoginActivity.class);
        } else if (type == 10 && object instanceof VitaeInfoBean) {
            VitaeInfoBean vitaeInfoBean = (VitaeInfoBean) object;
            // The basic-info screen opens with the resume data, and this screen then finishes.
            ResumeBasicInfoActivity.start(this, "完善基本信息", vitaeInfoBean);
            finish();
        }
    }

    /**
     * 处理验证码倒计时消息。
     */
    @Override
    public void handleMessage(@NonNull Message message) {
        // Expected flow is 0 when the countdown starts, 1 for each tick and 2 when it ends.
        switch (message.what) {
            case 0: {
                //倒计时。
                binding.codeText.setEnabled(false);
                break;
            }
            // 时间到
            case 2: {
                //刷新状态。
                binding.codeText.setEnabled(true);
                // The label must go back to exactly "获取验证码", because onclick only requests a new
                // code when the button shows this text.
                binding.codeText.setText("获取验证码");
                break;
            }
            // 倒计时
            case 1: {
                // obj carries elapsed seconds as a Long, and the text shows 60 minus that value;
                // an obj of 15 gives "45秒后重发".
                int number = 60 - ((Long) message.obj).intValue();
                String result = String.format(Locale.CHINA, "%d秒后重发", number);
                binding.codeText.setText(result);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // FLAG_SECURE keeps the login window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setBackIcon(R.drawable.icon_allow_left_red);

        ////设置版权年份为当前年份
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        binding.copyrightText.setText(String.format("© Copyright (c) 2019 ~ %s", currentYear));

        binding.buildInfoText.setVisibility(View.VISIBLE);
        // The build label is made from fixed literals, not from build configuration.
        binding.buildInfoText.setText(String.format("FLAVOR_%s_B-TYPE_%s_B-DATE_%s", "prd", "release", "2024-06-28 15:13:38"));

        // The type extra defaults to -1 when absent, so only an explicit 1 closes the other
        // screens.
        int type = getIntent().getIntExtra("type", -1);
        String blackmsg = getIntent().getStringExtra("blacklist");
        if (type == 1) {
            //关闭除登录页外的所有界面
            AppManager.getAppManager().killAll(LoginActivity.class);
        }

        // The account from getAccount is both cached and prefilled into the number field.
        cachedPhone = getAccount();
        binding.numberEdit.setText(cachedPhone);

        Timber.tag("数据输出").e("initData: %s", blackmsg);
        // A non-empty blacklist extra reuses getResult type 2, which clears the cookie and shows
        // the lock dialog.
        if (!TextUtils.isEmpty(blackmsg)) {
            //被加入黑名单
            getResult(blackmsg, 2, false);
        }


        // The checkbox starts from protocolChecked (false), and the listener keeps the field in
        // step, since the next button reads the field and not the view.
        binding.agreeCheckBox.setChecked(protocolChecked);
        binding.agreeCheckBox.setOnCheckedChangeListener(this::onProtocolCheckedChange);

        //设置文本下划线
        binding.agreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //设置文本消除锯齿
        binding.agreementText.getPaint().setAntiAlias(true);

        binding.agreementText2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //设置文本消除锯齿
        binding.agreementText2.getPaint().setAntiAlias(true);

        // Every tappable text and the button share onclick, which switches on the view id.
        binding.codeText.setOnClickListener(this::onclick);
        binding.nextButton.setOnClickListener(this::onclick);
        binding.loginText.setOnClickListener(this::onclick);
        binding.forgotPwdText.setOnClickListener(this::onclick);
        binding.agreementText.setOnClickListener(this::onclick);
        binding.agreementText2.setOnClickListener(this::onclick);

        // 预登录，成功后打开一键登录页
        preLogin2();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        String blackmsg = getIntent().getStringExtra("blacklist");
        // A non-empty "exit" extra marks a logout: all other screens are closed and the badge
        // count is reset to zero.
        boolean isExit = !TextUtils.isEmpty(getIntent().getStringExtra("exit"));
        if (isExit) {
            //退出登录
            //清空所有界面
            //清空徽章
            AppManager.getAppManager().killAll(LoginActivity.class);
            BadgeUtils.setBadgeCount(this, 0);
        }
    }

    public void onclick(View v) {

        // A click that CommonUtils.singleClick reports as true is dropped before any other work.
        if (CommonUtils.singleClick(v)) {
            return;
        }
        // The soft keyboard is hidden before any click action runs, including ones that open
        // another screen.
        KeyboardUtils.hideSoftInput(this);

        switch (v.getId()) {

            case R.id.tv_agreement: {
                WebActivity.start(this, "发才网用户注册服务协议", Api.Urls.SIGNUP_URL.getUrl());
                break;
            }
            case R.id.tv_agreement2: {
                WebActivity.start(this, "隐私授权与声明", Api.Urls.PRIVACYAGREEMENT_URL.getUrl());
                break;
            }
            case R.id.tv_code: {
                //验证码获取
                String phone = binding.numberEdit.getText().toString();
                // An invalid number stops here with a message, and no code is requested.
                if (!checkPhoneNumber(phone)) {
                    return;
                }
                // A code is only requested while the label shows its idle text, so taps during the
                // countdown do nothing. The phone travels as the Message obj.
                if ("获取验证码".equals(binding.codeText.getText().toString())) {
                    presenter.setCode(Message.obtain(this, phone));
                }
            }
            break;
            case R.id.tv_forgot_pwd: {
                //忘记密码。
                ForgotPwdActivity.start(this, -1);
                break;
            }
            case R.id.tv_login: {
                //登录。
                Login2Activity.start(this, -1, null);
                break;
            }
            case R.id.btn_next: {
                //下一步。
                if (!protocolChecked) {
                    showMessage("请阅读并同意注册协议和隐私授权与声明");
                    return;
                }
                // The entered number is kept in the phone field, not in a local variable, unlike
                // in the code-request branch.
                phone = binding.numberEdit.getText().toString();
                String Code = binding.codeEdit.getText().toString();
                if (!checkPhoneNumber(phone)) {
                    return;
                }else if (TextUtils.isEmpty(Code)) {
                    showMessage("请输入验证码");
                    return;
                }
                // Phone and code go to the presenter with request type 1.
                presenter.requestLogin(this, phone, Code, 1);
                break;
            }
            default:
        }
    }

    @Nullable
    @Override
    public LoginPresenter obtainPresenter() {
        // The presenter gets the app component and an RxPermissions tied to this activity.
        return new LoginPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    /**
     * 一键登录界面其他登录操作。
     *
     * @param view 点击View。
     */
    private void onOtherWayClick(View view) {
        // The authorization page is already closed, so the code form on this screen is used.
        binding.numberEdit.requestFocus();
    }


    /**
     * 打开一键登录授权界面。
     */
    static void openOneKeyLoginPage(LoginActivity activity) {
        // Static entry used by the pre-login timer so the lambda can open the page on a given
        // activity.
        activity.setupOneKeyLoginPage();
    }

    /**
     * 协议勾选状态变更回调。
     *
     * @param buttonView CheckBox。
     * @param isChecked  勾选状态。
     */
    private void onProtocolCheckedChange(CompoundButton buttonView, boolean isChecked) {
        // Only the field changes, and the next button checks it on its next tap.
        protocolChecked = isChecked;
    }

    //预登录
    private void preLogin2() {
        // Pre-login must succeed before the one-key page is shown. On failure a toast appears and
        // the code form stays the only way in.
        RichAuth.getInstance().preLogin(this, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                RichLogUtil.e("预登录成功");
                Toast.makeText(currentActivity, "预登录成功", Toast.LENGTH_SHORT).show();
                // The one-key page opens on the main thread 2000 ms after pre-login succeeds; the
                // wait is disposed with the presenter when this screen is destroyed.
                presenter.addDispose(Observable.timer(2000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(time -> LoginActivity.openOneKeyLoginPage(LoginActivity.this)));
            }

            // A failed pre-login schedules nothing, and the next attempt comes only from
            // requestSucceed.
            @Override
            public void onPreLoginFailure(@NonNull String errMsg) {
                RichLogUtil.e("预登录失败:" + errMsg);
                Toast.makeText(currentActivity, "预登录失败：" + errMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Any post tagged TAG_LOGIN_FINISH closes this screen on the main thread, whatever its
     * message.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_LOGIN_FINISH")
    public void close(String message) {
        finish();
    }

    @Override
    protected LoginBinding2 createBinding() {
        return LoginBinding2.inflate(getLayoutInflater());
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_wx_auth")
    public void wxAuth(SendAuth.Resp resp) {
        // The WeChat authorization code goes to the presenter, and getResult type 3 handles the
        // user info that follows.
        presenter.wxLogin(this, resp.code);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_wx_auth_cancel")
    public void wxAuthCancel(String message) {
        // A cancelled WeChat authorization only hides the loading indicator, and the screen stays
        // as it was.
        hideLoading();
    }

    @Override
    public void onBackPressed() {
        // Back goes to exitAppOnDoubleBack instead of finishing this screen.
        exitAppOnDoubleBack();
    }

    @Override
    public void requestFailed(int requestCode, int requestType) {
        // Failed requests are handed, with their code and type, to ViewHelper.handleViewEvent.
        ViewHelper.handleViewEvent(this, requestCode, requestType);
    }

    @Override
    public void requestSucceed(int requestCode) {
        // Each successful request runs pre-login again, so another success schedules another
        // one-key page two seconds later.
        preLogin2();
    }

}
