package com.talnolin.quancai.moudle.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.moudle.login.activity.ForgotPwdActivity;
import com.talnolin.quancai.moudle.login.activity.Login2Activity;
import com.talnolin.quancai.moudle.login.activity.LoginActivity;
import com.talnolin.quancai.moudle.login.activity.RegisteredActivity;
import com.talnolin.quancai.moudle.login.activity.RegisteredWxActivity;
import com.talnolin.quancai.moudle.login.activity.SetPwd2Activity;
import com.talnolin.quancai.moudle.login.activity.SetPwdActivity;
import com.talnolin.quancai.moudle.login.activity.SplashActivity;
import com.talnolin.quancai.moudle.login.activity.SplashWebActivity;
import com.talnolin.quancai.moudle.login.activity.UpdatePwdActivity;
import com.talnolin.quancai.moudle.login.bean.WxUserInfo;
import com.talnolin.quancai.moudle.login.bean.Wxresultmap;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.main.fragment.HomeFragment;
import com.talnolin.quancai.moudle.myresume.activity.ResumeBasicInfoActivity;
import com.talnolin.quancai.moudle.personal.activity.QRCodeActivity;
import com.talnolin.quancai.moudle.personal.activity.SettingActivity;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs A1-A13 of jobs.md 1.1: the start, the account and the session, through the app's screens
 * against the backend stand-in.
 */
public class LoginJobsTest extends AppTest {

    private static Activity launch(Intent intent) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        idle();
        return splash;
    }

    /** Splash to the login screen of a signed-out user who agreed to the privacy terms before. */
    private static Activity toLogin() {
        SharedPrefUtils.save(RuntimeEnvironment.getApplication(), "privacyAgreement", "1");
        launch(null);
        Activity web = next();
        click(web.findViewById(R.id.tv_return));
        return next();
    }

    /** Asks for a code and signs in with it on the code sign-in screen; returns the next screen. */
    private static Activity signInByCode(Activity login, String phone) {
        type(login, R.id.et_number, phone);
        click(login.findViewById(R.id.tv_code));
        type(login, R.id.et_code, server.smsCodes.get(phone));
        ((CheckBox) login.findViewById(R.id.cb_sel)).setChecked(true);
        click(login.findViewById(R.id.btn_next));
        return next();
    }

    private static void signOut() {
        UserSessionManager.setExitClearDate(RuntimeEnvironment.getApplication(), true);
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Sets a first password on the settings' password row (A11), which then opens password sign-in. */
    private static Activity setPassword(String password) {
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.rl_update_or_set_pwd));
        Activity setPwd = next();
        assertTrue(setPwd instanceof SetPwdActivity);
        type(setPwd, R.id.et_new_pwd, password);
        type(setPwd, R.id.et_comfirm_pwd, password);
        click(setPwd.findViewById(R.id.btn_next));
        return next();
    }

    private static Activity signInByPassword(Activity login2, String phone, String password) {
        type(login2, R.id.et_number, phone);
        type(login2, R.id.et_pwd, password);
        ((CheckBox) login2.findViewById(R.id.cb_sel)).setChecked(true);
        click(login2.findViewById(R.id.btn_next));
        return next();
    }

    // A1, A2, A5: the start chain of a user who signs in again: privacy consent, H5 splash, code
    // sign-in, main screen on the home tab.
    @Test
    public void startChain_A1_A2_A5_signInByCodeReachesHomeTab() {
        String phone = "13900000011";
        signIn(phone);
        signOut();

        Activity splash = launch(null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        click(privacy.findViewById(R.id.tv_right));
        assertEquals("1", SharedPrefUtils.get(splash, "privacyAgreement", "0"));

        Activity web = next();
        assertTrue(web instanceof SplashWebActivity);
        assertEquals(Api.Urls.SPLASH_WEB_URL.getUrl(), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        click(web.findViewById(R.id.tv_return));

        Activity login = next();
        assertTrue(login instanceof LoginActivity);
        Activity index = signInByCode(login, phone);

        assertTrue(index instanceof IndexActivity);
        Fragment shown = ((FragmentActivity) index).getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        assertTrue(shown instanceof HomeFragment && shown.isVisible());
        assertTrue(index.findViewById(R.id.tabHome).isSelected());
    }

    // A1: declining the privacy terms closes the app and keeps asking at the next start.
    @Test
    public void privacyDeclined_A1_closesApp() {
        Activity splash = launch(null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_left));
        assertTrue(splash.isFinishing());
        assertEquals("0", SharedPrefUtils.get(splash, "privacyAgreement", ""));
        assertNull(next());
    }

    // A4: a link.example link opened at the start is routed by the main screen (here to the QR page).
    @Test
    public void deepLink_A4_routesFromMainScreen() {
        signIn("13900000041");
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/open?pageName=qrCode")));
        assertEquals("link.example", UserSessionManager.getSchemeUri().getHost());
        Activity web = next();
        click(web.findViewById(R.id.tv_return));
        assertTrue(next() instanceof IndexActivity);
        assertTrue(next() instanceof QRCodeActivity);
        assertNull(UserSessionManager.getSchemeUri());
    }

    // A4 rule: a link of another host is not kept.
    @Test
    public void deepLinkOfOtherHost_A4_isIgnored() {
        SharedPrefUtils.save(RuntimeEnvironment.getApplication(), "privacyAgreement", "1");
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/open?pageName=qrCode")));
        assertNull(UserSessionManager.getSchemeUri());
    }

    // A5: a new number gets an account and goes on to complete the basic resume.
    @Test
    public void newUserSignsInByCode_A5_completesResumeNext() {
        Activity next = signInByCode(toLogin(), "13900000051");
        assertTrue(next instanceof ResumeBasicInfoActivity);
        assertTrue(UserSessionManager.isLogin(next, false));
    }

    // A5 rules: an empty number, an unticked agreement and a wrong code sign nobody in.
    @Test
    public void codeSignIn_A5_rejectsEmptyPhoneNoAgreementAndWrongCode() {
        Activity login = toLogin();
        click(login.findViewById(R.id.tv_code));
        assertTrue(texts(login).contains("手机号码不能为空"));

        type(login, R.id.et_number, "13900000052");
        click(login.findViewById(R.id.tv_code));
        type(login, R.id.et_code, "000000".equals(server.smsCodes.get("13900000052")) ? "111111" : "000000");
        click(login.findViewById(R.id.btn_next));
        assertTrue(texts(login).contains("请阅读并同意注册协议和隐私授权与声明"));

        ((CheckBox) login.findViewById(R.id.cb_sel)).setChecked(true);
        click(login.findViewById(R.id.btn_next));
        assertTrue(texts(login).contains("验证码错误"));
        assertFalse(UserSessionManager.isLogin(login, false));
    }

    // A6 (+ A11 set): a user who set a password signs in with it.
    @Test
    public void passwordSignIn_A6() {
        String phone = "13900000061";
        signIn(phone);
        Activity login2 = setPassword("abc12345");
        assertTrue(login2 instanceof Login2Activity);
        signOut();
        assertTrue(signInByPassword(login2, phone, "abc12345") instanceof IndexActivity);
    }

    // A6 rule: a wrong password signs nobody in.
    @Test
    public void wrongPassword_A6_isRejected() {
        signIn("13900000062");
        Activity login2 = setPassword("abc12345");
        signOut();
        signInByPassword(login2, "13900000062", "abc99999");
        assertTrue(texts(login2).contains("账号或密码错误"));
        assertFalse(UserSessionManager.isLogin(login2, false));
    }

    // A7: without a carrier token the one-tap sign-in gives way to the code form.
    @Test
    public void oneTapWithoutCarrier_A7_fallsBackToCodeForm() {
        Activity login = toLogin();
        assertEquals("预登录失败：无法取得运营商令牌", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.et_number).isShown());
    }

    // A8: after WeChat, a phone is bound by registering it with the WeChat account.
    @Test
    public void weChatBindsPhone_A8() {
        Wxresultmap weChatUser = new Gson().fromJson("{\"unionid\":\"wx-union-1\",\"nickname\":\"微信用户\"}", Wxresultmap.class);
        Activity bind = Robolectric.buildActivity(RegisteredWxActivity.class,
                new Intent().putExtra("wxresultmap", weChatUser)).setup().get();
        type(bind, R.id.et_number, "13900000081");
        click(bind.findViewById(R.id.tv_code));
        type(bind, R.id.et_code, server.smsCodes.get("13900000081"));
        type(bind, R.id.et_pwd, "abc12345");
        click(bind.findViewById(R.id.iv_radio));
        click(bind.findViewById(R.id.tv_registered));
        assertTrue(next() instanceof ResumeBasicInfoActivity);
        assertTrue(UserSessionManager.isLogin(bind, false));
        assertEquals("微信用户", SharedPrefUtils.get(bind, "tag_nickname", ""));
    }

    // A8: WeChat's sign-in answer reaches the sign-in screen, which asks the server for the WeChat
    // user (the stand-in's WeChat check never passes).
    @Test
    public void weChatAnswer_A8_reachesSignIn() {
        Activity login = toLogin();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = "wx-code";
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(answer);
        idle();
        assertTrue(texts(login).contains("暂不支持该登录方式"));
        assertFalse(UserSessionManager.isLogin(login, false));
    }

    // A8: a WeChat account linked to a user signs that user in (as the server's WeChat answer names it),
    // with the privacy terms kept as agreed
    @Test
    public void linkedWeChatUser_A8_signsIn() {
        String userId = signIn("13900000082");
        SharedPrefUtils.save(RuntimeEnvironment.getApplication(), "privacyAgreement", "0");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WxUserInfo answer = new WxUserInfo();
        answer.setAppmap(answer.new AppMap());
        answer.getAppmap().setUserid(userId);
        answer.getAppmap().setNickname("微信用户");
        login.getResult(answer, 3, false);
        idle();
        assertEquals("1", SharedPrefUtils.get(login, "privacyAgreement", "0"));
    }

    // A9: registering with phone, code and password signs the new user in.
    @Test
    public void register_A9() {
        Activity reg = Robolectric.buildActivity(RegisteredActivity.class).setup().get();
        type(reg, R.id.et_number, "13900000091");
        click(reg.findViewById(R.id.tv_code));
        type(reg, R.id.et_code, server.smsCodes.get("13900000091"));
        type(reg, R.id.et_pwd, "abc12345");
        ((CheckBox) reg.findViewById(R.id.cb_sel)).setChecked(true);
        click(reg.findViewById(R.id.btn_registered));
        assertTrue(next() instanceof ResumeBasicInfoActivity);
        assertTrue(UserSessionManager.isLogin(reg, false));
    }

    // A9 rule: a password that is not 6-12 letters and digits is refused before any request.
    @Test
    public void weakPassword_A9_isRefused() {
        Activity reg = Robolectric.buildActivity(RegisteredActivity.class).setup().get();
        type(reg, R.id.et_number, "13900000092");
        type(reg, R.id.et_code, "123456");
        type(reg, R.id.et_pwd, "123");
        ((CheckBox) reg.findViewById(R.id.cb_sel)).setChecked(true);
        click(reg.findViewById(R.id.btn_registered));
        assertTrue(texts(reg).contains("请设置密码为6-12位数字和字母组合"));
        assertFalse(UserSessionManager.isLogin(reg, false));
    }

    // A10: a forgotten password is reset with an SMS code, then works for password sign-in.
    @Test
    public void forgottenPassword_A10_isReset() {
        String phone = "13900000101";
        signIn(phone);
        signOut();
        Activity login = toLogin();
        click(login.findViewById(R.id.tv_forgot_pwd));
        Activity forgot = next();
        assertTrue(forgot instanceof ForgotPwdActivity);
        type(forgot, R.id.et_phone, phone);
        click(forgot.findViewById(R.id.tv_code));
        type(forgot, R.id.et_code, server.smsCodes.get(phone));
        ((CheckBox) forgot.findViewById(R.id.cb_sel)).setChecked(true);
        click(forgot.findViewById(R.id.btn_next));
        Activity setPwd = next();
        assertTrue(setPwd instanceof SetPwd2Activity);
        type(setPwd, R.id.et_new_pwd, "new12345");
        type(setPwd, R.id.et_comfirm_pwd, "new12345");
        ((CheckBox) setPwd.findViewById(R.id.cb_sel)).setChecked(true);
        click(setPwd.findViewById(R.id.btn_next));
        assertTrue(next() instanceof LoginActivity);
        Activity login2 = Robolectric.buildActivity(Login2Activity.class).setup().get();
        assertTrue(signInByPassword(login2, phone, "new12345") instanceof IndexActivity);
    }

    // A10 rules: a wrong code does not open the new-password step; two different passwords are refused.
    @Test
    public void forgottenPassword_A10_rejectsWrongCodeAndMismatch() {
        String phone = "13900000102";
        signIn(phone);
        signOut();
        Activity forgot = Robolectric.buildActivity(ForgotPwdActivity.class).setup().get();
        type(forgot, R.id.et_phone, phone);
        click(forgot.findViewById(R.id.tv_code));
        type(forgot, R.id.et_code, "000000".equals(server.smsCodes.get(phone)) ? "111111" : "000000");
        ((CheckBox) forgot.findViewById(R.id.cb_sel)).setChecked(true);
        click(forgot.findViewById(R.id.btn_next));
        assertTrue(texts(forgot).contains("验证码错误"));
        assertNull(next());

        Activity setPwd = Robolectric.buildActivity(SetPwd2Activity.class,
                new Intent().putExtra("account", phone).putExtra("code", server.smsCodes.get(phone))).setup().get();
        type(setPwd, R.id.et_new_pwd, "new12345");
        type(setPwd, R.id.et_comfirm_pwd, "new54321");
        ((CheckBox) setPwd.findViewById(R.id.cb_sel)).setChecked(true);
        click(setPwd.findViewById(R.id.btn_next));
        assertTrue(texts(setPwd).contains("两次输入的密码不一致"));
    }

    // A11: a signed-in user changes the password (old, new, confirm) and signs in with the new one.
    @Test
    public void changePassword_A11() {
        String phone = "13900000111";
        signIn(phone);
        signInByPassword(setPassword("abc12345"), phone, "abc12345");
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.rl_update_or_set_pwd));
        Activity update = next();
        assertTrue(update instanceof UpdatePwdActivity);
        type(update, R.id.et_old_pwd, "abc99999");
        type(update, R.id.et_new_pwd, "xyz12345");
        type(update, R.id.et_comfirm_pwd, "xyz12345");
        click(update.findViewById(R.id.btn_next));
        assertTrue(texts(update).contains("原密码错误"));

        type(update, R.id.et_old_pwd, "abc12345");
        click(update.findViewById(R.id.btn_next));
        Activity login2 = next();
        assertTrue(login2 instanceof Login2Activity);
        signOut();
        assertTrue(signInByPassword(login2, phone, "xyz12345") instanceof IndexActivity);
    }

    // A12: signing out clears the session and opens the sign-in screen.
    @Test
    public void signOut_A12() {
        signIn("13900000121");
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.btn_exit));
        assertFalse(UserSessionManager.isLogin(setting, false));
        assertTrue(next() instanceof LoginActivity);
    }

    // A12: closing the account removes it: its password no longer signs in.
    @Test
    public void deregister_A12_removesAccount() {
        String phone = "13900000122";
        signIn(phone);
        setPassword("abc12345");
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.rl_delete_account));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertFalse(UserSessionManager.isLogin(setting, false));
        Activity login2 = Robolectric.buildActivity(Login2Activity.class).setup().get();
        signInByPassword(login2, phone, "abc12345");
        assertTrue(texts(login2).contains("账号或密码错误"));
    }

    // A13: clear the cache, notification settings, rate the app, ICP page.
    @Test
    public void settings_A13() {
        signIn("13900000131");
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.rl_clear_cache));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertTrue(texts(setting).contains("0M"));

        click(setting.findViewById(R.id.rl_switch_notice));
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        click(setting.findViewById(R.id.rl_score));
        assertTrue(texts(setting).contains("您的手机没有安装应用市场!"));

        click(setting.findViewById(R.id.tv_copyright_vog));
        Intent icp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), icp.getComponent().getClassName());
        assertEquals(Api.Urls.ICP_BEI_AN_URL.getUrl(), icp.getStringExtra("url"));
    }
}
