/*
 * Shows a web splash page in a WebView with a five-second skip countdown, then runs the startup
 * chain: a version check, an optional or forced APK update, and a resume lookup for logged-in
 * users. Work goes through the presenter by request code: 1 is the version check and its storage
 * permission, 2 the APK download and 5 the shared-image save. Results come back through getResult,
 * requestSucceed and requestFailed. The page talks back through a JavaScript bridge whose
 * postMessage actions can stop the countdown, open a browser, log in, save an image or move on.
 * Fields such as versionInfo, apkFile and shareImageUrl carry state from one step to the next.
 */
package com.talnolin.quancai.moudle.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.SplashWebBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.entity.AppVersion;
import com.talnolin.quancai.moudle.login.presenter.SplashPresenter;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.PermissionUtils;
import com.talnolin.quancai.utils.SnackbarUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.integration.AppManager;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * 启动页展示H5
 */
public class SplashWebActivity extends BasicBindingActivity<SplashWebBinding, SplashPresenter> implements RequestView, ObjectResultView {

    /**
     * Request code for the system unknown-sources settings screen; onActivityResult retries the
     * install when that screen returns.
     */
    private final int UNKNOWN_SOURCE_REQUEST_CODE = 1002;
    /**
     * Request code for the training page opened by the jumpSchool action; returning from it leads
     * to the version check.
     */
    private final int SCHOOL_REQUEST_CODE = 1003;

    /**
     * Set by getResult for request 1 before the update dialog shows; requestSucceed(1) starts the
     * download when it is non-null and otherwise only fetches the resume.
     */
    private AppVersion versionInfo;
    /**
     * Downloaded APK handed over by getResult for request 2; installApk needs it non-null and
     * non-empty.
     */
    private File apkFile;
    private CustomAlertDialog updateDialog;
    /**
     * Account value appended to the training page URL.
     */
    private String sessionKey;
    private int launchSource;
    private String splashUrl;
    /**
     * Image URL from the downpic action, kept until the storage request with code 5 succeeds.
     */
    private String shareImageUrl;

    // ====== js action ======
    private final String ACTION_BROWSER = "browser";
    /**
     * Action names are matched case-insensitively against the "action" field of a postMessage JSON
     * string; every value differs, so at most one branch of dispatchAction runs.
     */
    private final String ACTION_LOGIN = "islogin";
    private final String ACTION_JUMP_SHARE = "jumpshare";
    private final String ACTION_SHARE_LIVE = "sharelive";
    private final String ACTION_DOWN_PIC = "downpic";
    private final String ACTION_JUMP_SCHOOL = "jumpSchool";
    private final String ACTION_JUMP_MAIN = "jumpMain";

    /**
     * The label counts from 5 down to 0, so the countdown emits COUNTDOWN_SECONDS + 1 values.
     */
    private final int COUNTDOWN_SECONDS = 5;
    /**
     * Read by takeWhile on each tick; clearing it ends the countdown at the next tick.
     */
    private boolean countdownRunning = true;
    /**
     * Handle captured at subscription so that skip and jumpshare can cancel the countdown.
     */
    private Disposable countdownDisposable;
    /**
     * When set, a countdown that finishes only hides the skip label instead of starting the
     * version check.
     */
    private boolean skipped = false;// 表示是否已经跳过了倒计时
    /**
     * Keeps a later finished page load from starting a second countdown.
     */
    private boolean countdownStarted = false;// 表示倒计时是否已经开始

    @Override
    public void showLoading() {

    }

    /**
     * Only request 1 with fail code -2 reacts, by opening this app's details page in system
     * settings; the new-task flag starts that page in its own task.
     */
    @Override
    public void requestFailed(int requestCode, int failCode) {
        switch (requestCode) {
            case 1:
                if (failCode == -2) {
                    // 跳转到系统应用权限设置页面
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void requestSucceed(int requestCode) {
        // Request 1 succeeds when the storage permission is granted: with update info pending it
        // starts the APK download, otherwise it continues to the resume lookup.
        if (requestCode == 1) {
            if (versionInfo == null) {
                fetchVitaeInfo();
            } else {
                loadNewVersionProgress(versionInfo);
            }
        }
        // Request 5 is the storage grant for the downpic action; the image goes into a folder
        // under external storage that is created on first use.
        if (requestCode == 5) {
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "facaiwang");
            if (!dir.exists()) {// 目录不存在，则创建文件夹
                dir.mkdir();
            }

            // The current-millis prefix gives each saved image a distinct name.
            File toFile = new File(dir, System.currentTimeMillis() + "_share_live.jpg");
            presenter.downloadFile(5, shareImageUrl, toFile);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the training page resumes the startup chain at the version check.
        if (requestCode == SCHOOL_REQUEST_CODE) {
            requestVersionDetail();
            return;
        }
        if (requestCode == UNKNOWN_SOURCE_REQUEST_CODE) {
            // Below Android 8.0 there is no per-app install permission, so the install runs
            // directly; from 8.0 on the user must have granted it in settings.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls()) {
                installApk();
            } else {
                showMessage("请允许发才网安装未知来源应用的权限");
            }
        }
    }

    /**
     * WebView可以返回时返回上一页，否则请求版本信息
     */
    @Override
    public void onBackPressed() {
        // With no web history, back does not close the screen; it continues to the version check
        // and the steps after it.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            requestVersionDetail();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // On Android 5.0 and above the content is drawn under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // These extras come from start(); an empty splashUrl falls back to the default splash
        // address when the page is loaded below.
        sessionKey = getAccount();
        launchSource = getIntent().getIntExtra("from", 0);
        splashUrl = getIntent().getStringExtra("splashUrl");
        getIntent().getStringExtra("tag");

        binding.tvBuildInfo.setVisibility(View.VISIBLE);
        binding.tvBuildInfo.setText(String.format("FLAVOR_%s_B-TYPE_%s_B-DATE_%s", "prd", "release", "2024-06-28 15:13:38"));

        // 开启android webview 调试模式(chrome可调试手机web内容)
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过js打开新窗口
        webSettings.setAllowUniversalAccessFromFileURLs(false);// 不允许file协议页面跨域读取其他域的资源
        webSettings.setAllowFileAccessFromFileURLs(false);// 不允许file协议页面读取其他本地文件
        webSettings.setSupportZoom(true);// 设置缩放开启
        webSettings.setBuiltInZoomControls(true);// 设置可以支持缩放
        webSettings.setDisplayZoomControls(false);// 隐藏原生的缩放控件
        webSettings.setUseWideViewPort(true);// 使html支持pc页面
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 修改不充满屏幕问题
        webSettings.setLoadWithOverviewMode(true);// 设置此属性，可任意比例缩放
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭H5缓存机制
        webSettings.setDomStorageEnabled(true);// 开启DOM缓存

        binding.webView.setInitialScale(20);
        // Exposes JsBridge to page scripts as window.callback, so the page calls
        // callback.postMessage(json).
        binding.webView.addJavascriptInterface(new JsBridge(), "callback");
        binding.webView.loadUrl(TextUtils.isEmpty(splashUrl) ? Api.Urls.SPLASH_WEB_URL.getUrl() : splashUrl);
        // Both clients are field initializers, so they already exist when initData runs.
        binding.webView.setWebChromeClient(chromeClient);
        binding.webView.setWebViewClient(webClient);
        binding.tvReturn.setOnClickListener(this::onSkipClick);

        CommonUtils.initSDK();
    }

    @Override
    protected SplashWebBinding createBinding() {
        return SplashWebBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public SplashPresenter obtainPresenter() {
        return new SplashPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    /**
     * js与android共享数据
     */
    private class JsBridge {
        /**
         * Runs on a WebView background thread rather than the UI thread, so the work is posted
         * with runOnUiThread. A repeat within 1000 ms, as judged by CommonUtils.singleClick, is
         * dropped. A missing action defaults to "empty", which matches nothing. An empty string
         * behaves like the back key, and malformed JSON is caught and ignored.
         */
        @JavascriptInterface
        public void postMessage(String jsonStr) {// 方法名为约定方法
            if (CommonUtils.singleClick(1000L)) {// 限制如果短时间内连续触发，那么只处理一次
                return;
            }
            try {
                Timber.tag(className).i("postMessage: %s", jsonStr);
                if (!TextUtils.isEmpty(jsonStr)) {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    String action = jsonObj.optString("action", "empty");
                    String url = jsonObj.optString("url", "");
                    // UI线程内操作UI内容
                    runOnUiThread(() -> dispatchAction(action, url));
                } else {
                    runOnUiThread(()-> {
                        onBackPressed();
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Example: {"action":"downpic","url":"..."} saves that image, and {"action":"jumpMain"}
         * goes straight to the version check. The browser action ignores an empty url, while
         * downpic with an empty url moves on to the version check instead.
         */
        private void dispatchAction(String action, String url) {
            if (ACTION_BROWSER.equalsIgnoreCase(action)) {// 通过手机系统浏览器直接跳转
                if (!TextUtils.isEmpty(url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
            if (ACTION_LOGIN.equalsIgnoreCase(action)) {// 跳转到登录页面
                // Closes the other tracked activities and then this one, so the login screen opens
                // without the splash behind it.
                AppManager.getAppManager().killAll(SplashWebActivity.class);
                LoginActivity.start(getActivity(), -1, null);
                finish();
            }
            if (ACTION_JUMP_SHARE.equalsIgnoreCase(action)) {// 停止倒计时
                // Setting skipped makes the countdown's end hide the label; if the countdown
                // already exists it is disposed and stops ticking.
                skipped = true;
                if (countdownDisposable != null) {
                    countdownRunning = false;
                    countdownDisposable.dispose();
                }
            }
            if (ACTION_SHARE_LIVE.equalsIgnoreCase(action)) {
                requestVersionDetail();
            }
            if (ACTION_DOWN_PIC.equalsIgnoreCase(action)) {// 下载链接图片
                if (!TextUtils.isEmpty(url)) {
                    shareImageUrl = url;
                    // A missing storage permission only shows an explanation; request 5 is made
                    // either way, and the outcome lands in requestSucceed or requestFailed.
                    if (!AppUtils.checkStoragePermissions(getActivity())) {
                        SnackbarUtils.show(getActivity(), binding.getRoot(), "储存权限说明：", "用于保存图片文件操作");
                    }
                    presenter.requestFile(5);
                } else {
                    requestVersionDetail();
                }
            }
            if (ACTION_JUMP_SCHOOL.equalsIgnoreCase(action)) {// 跳转人才培养页面
                // The countdown keeps running, but with skipped set it only hides the label at
                // zero instead of moving on; the return from this page is handled in
                // onActivityResult.
                skipped = true;
                WebActivity.startForResult(getActivity(), 0, "众才慧人才培养学院", Api.Urls.APPLICATIONFORM1_URL.getUrl() + sessionKey + "&mark=true", false, SCHOOL_REQUEST_CODE);
            }
            if (ACTION_JUMP_MAIN.equalsIgnoreCase(action)) {// 请求版本信息后进入下一页面
                requestVersionDetail();
            }
        }
    }

    // =========================== WebView ===========================
    private final WebChromeClient chromeClient = new WebChromeClient() {
        // The crash-report JavaScript monitor is switched on again at every progress update of
        // every page load.
        @Override
        public void onProgressChanged(WebView web, int progress) {
            CrashReport.setJavascriptMonitor(web, true);// 开启Bugly的JS异常监控
            super.onProgressChanged(web, progress);
        }

        // Returning true means this client owns the alert, so the page's script waits until the
        // dialog confirms or cancels the JsResult.
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            showJsAlert(view, url, message, result);
            return true;
        }
    };

    /**
     * Links stay inside this WebView: shouldOverrideUrlLoading loads them itself and returns true,
     * so ordinary navigation never opens an external browser.
     */
    private final WebViewClient webClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // 页面加载完成后显示WebView并开始倒计时
            binding.webView.setVisibility(View.VISIBLE);
            // Only the first finished page starts the countdown; later navigations and redirects
            // leave it alone.
            if (!countdownStarted) {
                countdownStarted = true;
                startCountdown();
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 按返回键，如果Webview可以返回，则让Webview中跳转上一页面
        Timber.w("Webview是否有上一个页面: %s", binding.webView.canGoBack());
        // Only the back key with web history is consumed here; otherwise the default handling
        // runs, which leads to onBackPressed.
        if (binding.webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * js中AlertDialog显示
     */
    private void showJsAlert(WebView view, String url, String message, JsResult result) {
        // Shows the page's alert natively; confirming releases the script through confirmJsResult,
        // and cancelling the dialog releases it through cancelJsResult.
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确认", (dialog, which) -> confirmJsResult(result, dialog, which))
                .setOnCancelListener(dialog -> cancelJsResult(result, dialog))
                .show();
    }

    private static void confirmJsResult(JsResult result, DialogInterface dialog, int which) {
        result.confirm();
        dialog.dismiss();
    }

    /**
     * Cancelling resolves the JsResult so the waiting script can continue.
     */
    private static void cancelJsResult(JsResult result, DialogInterface dialog) {
        result.cancel();
    }

    // =========================== download and version and update ===========================

    /**
     * 已登录时获取简历基本信息
     */
    private void fetchVitaeInfo() {
        // Does nothing for logged-out users; for logged-in users it asks the presenter for the
        // resume base info by user id.
        if (UserSessionManager.isLogin(SplashWebActivity.this)) {
            presenter.selectVitaeBaseinfoByUserId(getLoginUserId());
        }
    }

    /**
     * 点击确定后检查储存权限并请求文件权限
     */
    private void onStoragePermissionConfirmed(DialogInterface dialog, int which) {
        // As with downpic, the explanation shows only when the permission is missing; request 1 is
        // made regardless, and its grant starts the download in requestSucceed.
        if (!AppUtils.checkStoragePermissions(SplashWebActivity.this)) {
            SnackbarUtils.show(getActivity(), binding.getRoot(), "储存权限说明：", "用于保存版本升级临时文件操作");
        }
        presenter.requestFile(1);
    }

    /**
     * 取消升级的情况
     */
    private void onUpdateCancelled(DialogInterface dialog, int which) {
        fetchVitaeInfo();
    }

    /**
     * Shows a horizontal progress dialog that cannot be cancelled and passes it to the presenter
     * with the download. Each update targets the same fixed file in the external cache directory,
     * and requireNonNull throws if that directory is unavailable.
     */
    private void loadNewVersionProgress(AppVersion appBean) {
        // new progress dialog
        final ProgressDialog pd = new ProgressDialog(SplashWebActivity.this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.setCancelable(false);
        pd.show();
        // destination File
        String fileDirName = Objects.requireNonNull(getExternalCacheDir()).getAbsolutePath();
        File toFile = new File(fileDirName, "tiandu.apk");
        // load
        presenter.downloadApp(2, appBean.getUrl(), pd, toFile);
    }

    /**
     * 安装下载好的APK
     */
    private void installApk() {
        // Does nothing when the download is missing or empty.
        if (apkFile != null && apkFile.length() > 0) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Shares the APK through a FileProvider content URI rather than a file path, which
            // Android 7.0 and above require.
            Uri apkUri = FileProvider.getUriForFile(this, "com.talnolin.quancai.fileprovider", apkFile);
            i.setDataAndType(apkUri, "application/vnd.android.package-archive");
            startActivity(i);
        }
    }

    /**
     * 请求版本检测的接口
     */
    private void requestVersionDetail() {
        // Skip, countdown end, back without history and several JS actions all lead here, and the
        // answer arrives in getResult under request 1.
        presenter.versionDetail(1);
    }

    private void showUpdateDialog(AppVersion data) {
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this)
                .setTitle(data.getTitle())
                .setCancelable(false)
                .setMessage(data.getDescription())
                .setPositiveButton("确定", this::onStoragePermissionConfirmed);
        // The upgrade is forced only when getUpgradeforce() equals "yes", in any case; the dialog
        // then has no cancel button and, being non-cancelable, can only be confirmed.
        if ("yes".equalsIgnoreCase(data.getUpgradeforce())) {
            setUpdateDialogMode(false);// 更新版本强制升级，不允许取消
        } else {
            builder.setNegativeButton("取消", this::onUpdateCancelled);
            setUpdateDialogMode(true);
        }
        // Kept so onDestroy can dismiss it if it is still showing.
        updateDialog = builder.show();
    }

    // =========================== countdown控制 ===========================

    private void onSkipClick(View v) {
        // Cancels the countdown before moving on, so its completion cannot start a second version
        // check.
        if (CommonUtils.singleClick(v)) {
            return;
        }
        countdownRunning = false;
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        requestVersionDetail();
    }

    private void startCountdown() {
        // Ticks start immediately and then come every second; with the map and take, the label
        // reads 跳过 5, 4, 3, 2, 1, 0, and completion follows the sixth value about five seconds in.
        // takeWhile ends the stream early, with completion, once countdownRunning is false.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(this::countdownValue)
                .doOnSubscribe(this::setCountdownDisposable)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .take(COUNTDOWN_SECONDS + 1)
                .takeWhile(this::isCountdownRunning)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    // The first tick makes the label visible, and each tick after that updates the
                    // seconds left.
                    @Override
                    public void onNext(Integer tick) {
                        if (binding != null) {
                            binding.tvReturn.setVisibility(View.VISIBLE);
                            binding.tvReturn.setText(String.format(Locale.CHINA, "跳过 %d", tick));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    // A natural end, or takeWhile stopping, leads to the version check unless an
                    // action set skipped, in which case only the label is hidden.
                    @Override
                    public void onComplete() {
                        if (skipped && binding != null) {
                            binding.tvReturn.setVisibility(View.GONE);
                            return;
                        }
                        requestVersionDetail();
                    }
                });
    }

    /**
     * Runs from doOnSubscribe before the first tick, so the handle is set by the time an action
     * can cancel it; the presenter also receives it through addDispose.
     */
    private void setCountdownDisposable(Disposable disposable) {
        this.countdownDisposable = disposable;
        presenter.addDispose(disposable);
    }

    // =========================== 下载安装新版本 ===========================

    /**
     * 针对Android 8.0需要检测是否有「允许安装未知来源应用」权限
     */
    private void checkInstallPermission() {
        // From Android 8.0 an install needs the per-app unknown-sources permission. Without it the
        // user is sent to settings and onActivityResult retries; choosing cancel leaves the APK
        // uninstalled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                new CustomAlertDialog.Builder(this)
                        .setTitle("未知来源安装权限")
                        .setCancelable(false)
                        .setMessage("需要打开未知来源安装权限，请去设置中开启此权限")
                        .setPositiveButton("去设置", this::openUnknownSourceSettings)
                        .setNegativeButton("取消", null)
                        .show();
            } else {
                installApk();
            }
        } else {
            installApk();
        }
    }

    /**
     * 请求打开未知安装应用权限
     */
    private void openUnknownSourceSettings(DialogInterface dialog, int which) {
        // The package URI opens the settings entry for this app specifically.
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        startActivityForResult(intent, UNKNOWN_SOURCE_REQUEST_CODE);
    }

    // =========================== getResult ===========================

    @Override
    public void getResult(Object result, int requestCode, boolean isRefresh) {
        // Version check, request 1: an installed code of 10 and an online "12" with a non-empty
        // URL show the update dialog. An installed code of -1, or an online code that is equal or
        // lower, leads to the resume lookup.
        if (requestCode == 1 && result instanceof AppVersion) {
            versionInfo = (AppVersion) result;
            // Stays 0 when versioncode is not a number, so such a response never offers an update.
            int onlineVersionCode = 0;// 在线最新应用的版本
            try {
                onlineVersionCode = Integer.parseInt(versionInfo.getVersioncode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 当前应用版本
            int curVersionCode = AppUtils.getVersionCode(this);
            Timber.tag(className).i("getResult: curVersionCode[%s]  versionCode[%s]", curVersionCode, onlineVersionCode);
            // 当前版本比在线版本低，并检测到可用的更新包地址--显示升级提示对话框
            if (curVersionCode != -1 && curVersionCode < onlineVersionCode && !TextUtils.isEmpty(versionInfo.getUrl())) {
                // 显示升级提示框
                showUpdateDialog(versionInfo);
            } else {// 无需升级则获取简历信息
                fetchVitaeInfo();
            }
        } else if (requestCode == 1) {// 没有版本信息则无需升级
            fetchVitaeInfo();
        } else if (requestCode == 2 && result instanceof File) {
            apkFile = (File) result;
            // From Android 7.0 the file goes through the install-permission check and a content
            // URI; earlier versions install straight from a file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 针对Android 7.0采用FileProvider
                checkInstallPermission();
            } else {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri apkUri = Uri.fromFile((File) result);
                i.setDataAndType(apkUri, "application/vnd.android.package-archive");
                startActivity(i);
            }
        }
        // Request 3 leaves for the main screen after closing the other tracked activities.
        if (requestCode == 3) {
            AppManager.getAppManager().killAll(SplashWebActivity.class);
            IndexActivity.start(this, -1);
            finish();
        }
        if (requestCode == 4) {
            // Request 4 passes the resume info, with this class, to
            // UserSessionManager.checkResumeInfo.
            UserSessionManager.checkResumeInfo(this, (VitaeInfoBean) result, SplashWebActivity.class);
        }
        // Request 5 is the saved share image: the media scanner broadcast makes it visible in the
        // gallery, and then the main screen opens.
        if (requestCode == 5 && result instanceof File) {
            showMessage("保存成功！");
            // 通知图库更新
            Uri uri = Uri.fromFile((File) result);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            AppManager.getAppManager().killAll(SplashWebActivity.class);
            IndexActivity.start(this, -1);
            finish();
        }

    }

    private Activity getActivity() {
        return this;
    }

    private void setUpdateDialogMode(boolean cancelable) {
    }

    /**
     * Maps tick n to COUNTDOWN_SECONDS - n, so tick 0 gives 5 and tick 5 gives 0.
     */
    private Integer countdownValue(Long interval) {
        return COUNTDOWN_SECONDS - interval.intValue();
    }

    /**
     * Ignores the tick; only the shared flag decides.
     */
    private boolean isCountdownRunning(Integer tick) {
        return countdownRunning;
    }

    /**
     * The extras written here are the ones initData reads back; url may be null or empty to use
     * the default splash page.
     */
    public static void start(Context context, int mSource, String url, String tag) {
        Intent intent = new Intent(context, SplashWebActivity.class);
        intent.putExtra("from", mSource);
        intent.putExtra("splashUrl", url);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-open update dialog so its window does not outlive the activity, and
        // destroys the WebView before the base teardown.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        binding.webView.destroy();
        super.onDestroy();
    }
}
