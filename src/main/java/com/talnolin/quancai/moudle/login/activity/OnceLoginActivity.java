/*
 * Offers carrier one-key login through the RichAuth SDK. Tapping the next button runs
 * preLoginAuth. When pre-login succeeds, a 2000 ms timer held by the presenter calls
 * startOneKeyLogin. That method builds the SDK authorization page from the custom layout in
 * createAuthView and the builder settings, then asks for a token. A received token goes to
 * presenter.numberAuthentication with type -10, and the presenter answers through getResult: -10
 * finishes the page, and type 2 with a String shows the blacklist dialog. initData reads the
 * "type" and "blacklist" extras that start puts on the intent.
 */
package com.talnolin.quancai.moudle.login.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.OnceLoginBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.login.presenter.LoginPresenter;
import com.talnolin.quancai.utils.BadgeUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.RichLogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.art.integration.AppManager;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONObject;

/**
 * 一键登录页
 */
@SuppressLint({"NonConstantResourceId"})
@Deprecated
public class OnceLoginActivity extends BasicBindingActivity<OnceLoginBinding, LoginPresenter> implements ObjectResultView {
    //是否启动一键登录
    private boolean oneKeyLoginStarted = false;

    //需要读取手机信息权限
    private void requestPhoneStatePermission() {
        // The runtime request is made only on API 23 and above, where READ_PHONE_STATE is granted
        // at runtime; earlier versions get it at install time, so the request is skipped there.
        // The request code is 1010.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1010);
        }
    }

    /**
     * 触发本界面的入口
     *
     * @param context     上下文
     * @param blacklist   是否黑名单，非空则显示黑名单提示
     * @param isSamePhone 启动类型，为1时关闭已打开的登录页
     */
    public static void start(Context context, int isSamePhone, String blacklist) {
        // initData reads these extras back; for example, start(ctx, 1, null) closes any open
        // LoginActivity and shows no blacklist dialog.
        Intent intent = new Intent(context, OnceLoginActivity.class);
        intent.putExtra("type", isSamePhone);
        intent.putExtra("blacklist", blacklist);
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }


    /**
     * 构建页面控件
     *
     * @param context  上下文
     * @param layoutId 布局Id
     * @return 返回授权布局
     */
    private View createAuthView(Context context, int layoutId) {
        // The wrapper serves only as the inflate parent so the layout's params resolve. Because
        // attachToRoot is false, the method returns the inflated page, not the wrapper.
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        //加载授权页面布局
        RelativeLayout oauthPageLayout = (RelativeLayout) LayoutInflater.from(context).inflate(layoutId, relativeLayout, false);
        ((ImageView) oauthPageLayout.findViewById(R.id.cmcc_ouath_navi_return)).setOnClickListener(OnceLoginActivity::onCloseClick);
        TextView stateText = oauthPageLayout.findViewById(R.id.cmcc_ouath_state_text);
        // Operator types "1", "2" and "3" each pick their own provider notice. Any other value
        // leaves the text defined in the layout.
        switch (RichAuth.getInstance().getOperatorType(this)) {
            case "1":
                stateText.setText("手机认证服务由中国移动提供");
                break;
            case "2":
                stateText.setText("手机认证服务由中国联通提供");
                break;
            case "3":
                stateText.setText("手机认证服务由中国电信提供");
                break;
        }
        //免密登录其他方式
        View otherWayView = oauthPageLayout.findViewById(R.id.cmcc_ouath_other_way);
        // The other-way link closes the SDK page and opens LoginActivity with type -1.
        otherWayView.setOnClickListener(this::onOtherWayClick);
        return oauthPageLayout;

    }

    /**
     * 一键登录
     */
    private void startOneKeyLogin() {
        // The page is configured entirely before build(), and the built config is passed to login
        // below. Sizes, offsets and margins are plain numbers handed to the SDK.
        final UIConfigBuild.Builder builder = new UIConfigBuild.Builder();
        //配置授权页面布局
        builder.setAuthContentView(createAuthView(this, R.layout.oauth_root_view2));

        //设置状态栏颜色
        builder.setStatusBar(Color.TRANSPARENT, true);
        builder.setFitsSystemWindows(true);

        //设置手机号
        builder.setNumberColor(Color.RED);
        builder.setNumberSize(25, true);
        builder.setNumberOffsetX(0);
        builder.setNumFieldOffsetY(260);

        //登录按钮
        builder.setLoginBtnBg(R.drawable.bg_red_gradient_radius_25);
        builder.setLoginBtnText("一键登录");
        builder.setLoginBtnTextSize(15); //设置登录按钮上文字的大小
        builder.setLoginBtnTextBold(false); //设置登录按钮上面的文字是否是粗体
        builder.setLoginBtnWidth(300);
        builder.setLoginBtnHight(40);
        builder.setLoginBtnTextColor(Color.WHITE);
        builder.setLogBtnOffsetY(400);
        builder.setLogBtnMarginLeft(20);
        builder.setLogBtnMarginRight(20);

        //协议选项
        builder.setProtocolSelected(false);
        builder.setCheckTipText("请勾选同意服务条款");
        // These are the same agreement URLs that the registration and privacy pages open.
        builder.setProtocol("发才网用户注册服务协议", Api.Urls.SIGNUP_URL.getUrl());
        builder.setSecondProtocol("隐私授权与声明", Api.Urls.PRIVACYAGREEMENT_URL.getUrl());

        //隐私栏
        builder.setPrivacyContentText("阅读并同意$$运营商条款$$发才网用户注册服务协议、隐私授权与声明");
        builder.setPrivacyBookSymbol(true);
        builder.setPrivacyAnimationBoolean(true);
        builder.setPrivacyColor(-16742960, -10066330);

        builder.setPrivacyOffsetY(30);
        builder.setPrivacyOffsetY_B(50);
        builder.setPrivacyMarginLeft(20);
        builder.setPrivacyMarginRight(30);

        builder.setPrivacyTextSize(12);
        builder.setClauseBaseColor(-10066330);
        builder.setClauseColor(-16742960);
        builder.setIsGravityCenter(false);

        //CheckBox
        builder.setCheckBoxLocation(0);
        builder.setCheckBoxImageWidth(12);
        builder.setCheckBoxImageheight(12);

        //导航栏颜色
        builder.setPrivacyNavBgColor(Color.BLUE);
        //导航栏文字颜色
        builder.setPrivacyNavTextColor(Color.BLUE);
        //导航栏文字大小
        builder.setPrivacyNavTextSize(15);

        //设置返回导航栏布局
        builder.setPrivacyNavReturnBackClauseLayoutResID(R.layout.title_layout);

        // With auto-close on, the SDK dismisses its page after login, so neither token callback
        // closes it here.
        builder.setAutoClosAuthPage(true);
        builder.setAppLanguageType(0);

        UIConfigBuild uiConfigBuild = builder.build();

        // The callbacks use currentActivity from the base class as their toast context. Only the
        // two token results do any work; the other overrides just log.
        RichAuth.getInstance().login(this, new TokenCallback() {

            @Override
            public void onTokenFailureResult(@NonNull String msg) {
                RichLogUtil.e("onTokenFailureResult" + msg);
                Toast.makeText(currentActivity, "获取失败:" + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTokenSuccessResult(@NonNull String result, @Nullable String mobileNumber) {
                RichLogUtil.e("token获取成功");
                Toast.makeText(currentActivity, "token获取成功:" + result, Toast.LENGTH_SHORT).show();
                // Type -10 is the value that getResult treats as a one-key login success, which
                // finishes this page.
                presenter.numberAuthentication(currentActivity, -10, result, mobileNumber);
            }

            @Override
            public void onAuthLoginListener(@NonNull Context context) {
            }

            @Override
            public void onCheckboxChecked(@NonNull Context context, @NonNull JSONObject result) {
                RichLogUtil.e("设置授权页勾选框和登录按钮的监听事件");
            }

            @Override
            public void onLoginClickStart(@NonNull Context context, @NonNull JSONObject result) {
                RichLogUtil.e("onLoginClickStart");
            }

            @Override
            public void onCheckboxCheckedChange(boolean isChecked) {
                RichLogUtil.e("设置授权页勾选框和登录按钮的监听事件");
            }

            @Override
            public void onLoginClickComplete(@NonNull Context context, @NonNull JSONObject result) {
                RichLogUtil.e("onLoginClickComplete");
            }

            @Override
            public void onPressBackListener(@NonNull Context context) {
                RichLogUtil.e("返回按钮点击回调");
            }
        }, uiConfigBuild);

    }

    // Static because it uses only the SDK singleton, so it can serve as the back-arrow listener
    // without referring to this instance.
    private static void onCloseClick(View view) {
        RichLogUtil.e("退出页面");
        RichAuth.getInstance().closeOauthPage();
    }

    // Closes the SDK page first, then opens the password login screen.
    private void onOtherWayClick(View view) {
        RichLogUtil.e("退出页面");
        RichAuth.getInstance().closeOauthPage();
        LoginActivity.start(this, -1, null);
    }

    @Override
    public void getResult(Object obj, int type, boolean isSuccess) {
        // A type 2 String is the blacklist notice. The stored "tag_cookie" and Api.sessionCookie are
        // cleared before the dialog, and empty text falls back to the default notice.
        if (type == 2 && obj instanceof String) {
            String tips = (String) obj;
            //清除认证标记
            Api.sessionCookie = "";
            SharedPrefUtils.save(this, "tag_cookie", "");
            if (TextUtils.isEmpty(tips)) {
                tips = "您的账户已被拉入黑名单!";
            }
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMessage(tips)
                    .setPositiveButton("知道了", null).show();
        } else if (type == -10) {
            // The -10 matches the type passed to numberAuthentication in onTokenSuccessResult.
            Toast.makeText(this, "一键登录成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this page.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setBackIcon(R.drawable.icon_allow_left_red);
        // The default is -1 when no "type" extra is present, so existing login pages are closed
        // only for type 1.
        int type = getIntent().getIntExtra("type", -1);
        String blacklist = getIntent().getStringExtra("blacklist");
        if (type == 1) {
            //关闭登录页
            AppManager.getAppManager().killAll(LoginActivity.class);
        }
        if (!TextUtils.isEmpty(blacklist)) {
            // A blacklist text passed at launch goes through the same getResult path as a
            // presenter result of type 2, so both show the same dialog.
            getResult(blacklist, 2, false);
        }

        binding.btnNext.setOnClickListener(this::onLoginClick);

        // The permission is requested after the click listener is set, on every initData.
        requestPhoneStatePermission();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        String blacklist = getIntent().getStringExtra("blacklist");
        // When the intent carries a non-empty "exit" extra, coming back to this page closes login
        // screens and resets the app badge count to 0.
        String exit = getIntent().getStringExtra("exit");
        if (!TextUtils.isEmpty(exit)) {
            AppManager.getAppManager().killAll(LoginActivity.class);
            BadgeUtils.setBadgeCount(this, 0);
        }
    }

    @Nullable
    @Override
    public LoginPresenter obtainPresenter() {
        // The presenter receives this view, the app component and an RxPermissions bound to this
        // activity.
        return new LoginPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    // Static entry used after the pre-login wait to run startOneKeyLogin on the given instance.
    static void launchOneKeyLogin(OnceLoginActivity onceLoginActivity) {
        onceLoginActivity.startOneKeyLogin();
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the base class's double-press exit instead of simply closing the page.
        exitAppOnDoubleBack();
    }

    @Override
    protected OnceLoginBinding createBinding() {
        return OnceLoginBinding.inflate(getLayoutInflater());
    }

    private void onLoginClick(View v) {
        // The login button never calls login directly; pre-login must succeed first.
        preLoginAuth();
    }

    private void preLoginAuth() {

        //在请求授权之前，调用预登陆接口
        RichAuth.getInstance().preLogin(this, new PreLoginCallback() {
            @Override
            public void onPreLoginFailure(@NonNull String msg) {
                // On failure the user only sees a toast, and the authorization page is not opened.
                RichLogUtil.e("预登录失败:" + msg);
                Toast.makeText(currentActivity, "预登录失败：" + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPreLoginSuccess() {
                RichLogUtil.e("预登录成功");
                Toast.makeText(currentActivity, "预登录成功", Toast.LENGTH_SHORT).show();
                // One-key login starts only after pre-login has succeeded. 2000 ms later the
                // authorization page is built and opened on the main thread; the wait is disposed
                // with the presenter when this page is destroyed.
                presenter.addDispose(Observable.timer(2000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(time -> launchOneKeyLogin(OnceLoginActivity.this)));
            }
        });
    }
}
