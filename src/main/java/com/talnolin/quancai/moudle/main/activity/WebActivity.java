/*
 * Hosts a WebView that loads a URL taken from Intent extras, with the toolbar title, background,
 * share icon and right-hand action also set from extras. Pages talk back through a JavaScript
 * object named "callback". postMessage takes JSON action objects and dispatches them on the UI
 * thread to native screens, share sheets or permission requests. selectPhoto and selectUserInfo
 * answer by evaluating page functions. File-chooser and page permission requests are stored in
 * fields, and requestPermissions then runs a runtime permission prompt whose success branch is
 * chosen by its request code: it picks photos, answers the page, or grants face-verify access.
 * Each stored chooser callback must be answered once and then cleared; onResume cancels any that
 * is still pending.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonObject;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.app.utils.WebHelper;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.WebBinding;
import com.talnolin.quancai.moudle.company.activity.CompanyNewActivity;
import com.talnolin.quancai.moudle.company.activity.PersonalWithDrawActivity;
import com.talnolin.quancai.moudle.company.activity.RechargeActivity;
import com.talnolin.quancai.moudle.personal.activity.QRCodeActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ShareUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.integration.AppManager;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.PermissionUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class WebActivity<P extends IPresenter> extends BasicBindingActivity<WebBinding, P> {
    /**
     * Default title, replaced in initData only when the "title" extra is present and non-empty.
     */
    protected String title = "汇英招聘";
    /**
     * Loaded once at the end of initData; it stays null if the "url" extra is absent.
     */
    protected String url;
    protected String phone;
    protected String userId;
    /**
     * shareUrl and shareText feed the share branch of onEmptyClick; initData gives them fallbacks
     * when their extras are present but empty.
     */
    protected String shareUrl;
    protected String shareText;
    /**
     * Opened in an external viewer by onEmptyClick when from is 3.
     */
    protected String exportUrl;
    /**
     * Toolbar background resource; an extra value of -1 keeps this default.
     */
    protected int titleBackgroundRes = R.color.color_theme_red;
    /**
     * When true, initData switches on single-column layout and overview mode; only an Intent
     * carrying "useLayoutAlgorithm" can set it false, and no start method here adds that extra.
     */
    protected boolean useLayoutAlgorithm = true;

    /**
     * Pending callback from onShowFileChooser. It is answered with chosen Uris or with null (a
     * cancelled choice) by the code -1 photo result, by onResume, or by the face-verify video
     * path.
     */
    protected ValueCallback<Uri[]> filePathCallback;
    /**
     * Single-Uri callback and accept type saved by openFileChooser, later handed to the
     * below-API-21 video path in recordVideo.
     */
    protected ValueCallback<Uri> uploadMessage;
    protected String acceptType;
    /**
     * Saved together with filePathCallback so the API 21 video path can reuse the page's chooser
     * parameters.
     */
    protected WebChromeClient.FileChooserParams fileChooserParams;
    /**
     * Page permission request from a face-verify origin, kept until runtime permissions succeed
     * and then granted in handleFaceVerifyPermission.
     */
    protected PermissionRequest permissionRequest;

    /**
     * handleAction compares these names case-insensitively against the "action" field of
     * postMessage JSON.
     */
    private final String actionGoShare = "goShare";
    private final String actionBrowser = "browser";
    private final String actionIsLogin = "islogin";
    private final String actionShareSpread = "share_spread";
    private final String actionSharePost = "share_post";
    private final String actionShareQrcode = "share_qrcode";
    private final String actionShareBackTone = "share_backTone";
    private final String actionWithdraw = "withdraw";
    private final String actionRecharge = "recharge";
    private final String actionCompanyMainPage = "companymainpage";
    private final String actionShareLive = "sharelive";
    private final String actionJumpSchool = "jumpSchool";
    private final String actionJumpMain = "jumpMain";
    private final String actionRequestPermissions = "requestPermissions";

    protected final String label1Key = "label1";
    protected final String label2Key = "label2";
    protected final String label3Key = "label3";
    /**
     * Launch mode read from the "from" extra: 1 gives a withdraw right action, 3 gives an export
     * action, and onEmptyClick branches on the same values.
     */
    protected int from = 0;
    protected final String actionContractNext = "contractnext";
    protected final String electronicSignAction = "electronic_sign";
    /**
     * Requested before picking photos (codes -1 and -2) and, from onPermissionRequest, before
     * granting face-verify access.
     */
    protected final String[] storagePermissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Adds RECORD_AUDIO to the storage set; requested with code -3 when a file chooser belongs to
     * face verification, which may record video.
     */
    protected final String[] cameraAudioPermissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Packs every option into extras that initData reads back. A non-Activity context has no task
     * to start into, so NEW_TASK is added, and CLEAR_TOP clears activities above an existing
     * instance. The target is always WebActivity, not a subclass.
     */
    private static void startInternal(Context context,
                                      int from,
                                      String title,
                                      String url,
                                      String shareUrl,
                                      String shareText,
                                      String exportUrl,
                                      @DrawableRes int titleBackgroundRes,
                                      boolean showToolbar,
                                      boolean showShare) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("from", from);
        intent.putExtra("url", url);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("shareText", shareText);
        intent.putExtra("exportUrl", exportUrl);
        intent.putExtra("titleBackgroundRes", titleBackgroundRes);
        intent.putExtra("showToolbar", showToolbar);
        intent.putExtra("showShare", showShare);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Overload chain: from 0, toolbar shown, red background, no share icon, and null share and
     * export extras.
     */
    public static void start(Context context, String title, String url) {
        start(context, 0, title, url);
    }

    public static void start(Context context, int from, String title, String url) {
        start(context, from, title, url, true);
    }

    public static void start(Context context, int from, String title, String url, boolean showToolbar) {
        start(context, from, title, url, R.color.color_theme_red, showToolbar);
    }

    public static void start(Context context, int from, String title, String url, @DrawableRes int titleBackgroundRes, boolean showToolbar) {
        startInternal(context, from, title, url, null, null, null, titleBackgroundRes, showToolbar, false);
    }

    /**
     * Shows the share icon with from 0; an empty shareUrl or shareText falls back in initData to
     * the phone-based QR URL and a string resource.
     */
    public static void start(Context context, String title, String url, String shareUrl, String shareText) {
        start(context, 0, title, url, shareUrl, shareText, null, R.color.color_theme_red);
    }

    public static void start(Context context, int from, String title, String url, String shareUrl, String shareText, String exportUrl, @DrawableRes int titleBackgroundRes) {
        startInternal(context, from, title, url, shareUrl, shareText, exportUrl, titleBackgroundRes, true, true);
    }

    /**
     * Export mode: from is 3, so initData sets the export title and onEmptyClick opens exportUrl.
     */
    public static void start(Context context, String title, String url, String exportUrl) {
        startInternal(context, 3, title, url, null, null, exportUrl, R.color.color_theme_red, true, false);
    }

    /**
     * Only title, from, url and showToolbar are put, so initData skips the share, export and
     * background blocks and the fields keep their defaults; the result goes to the caller's
     * onActivityResult under requestCode.
     */
    public static void startForResult(Activity context, int from, String title, String url, boolean showToolbar, int requestCode) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("from", from);
        intent.putExtra("url", url);
        intent.putExtra("showToolbar", showToolbar);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected WebBinding createBinding() {
        return WebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        if (from == 1) {
            if (!UserSessionManager.isLogin(getActivity())) {
                finish();
            } else {
                PersonalWithDrawActivity.start(getActivity(), "0.00");
            }
        } else if (from == 3) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(exportUrl)));
        } else {
            ShareUtils.shareBasics(WebActivity.this, "汇英招聘", shareText, shareUrl, null);
        }
    }

    /**
     * Returning true after loading the URL into the same view keeps every link navigation inside
     * this WebView rather than an outside browser.
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    };

    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Runs on every progress event, so the crash report JavaScript monitor is re-attached
            // for each page the view loads.
            CrashReport.setJavascriptMonitor(view, true);
            binding.progressBar.setProgress(newProgress);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            WebActivity.this.filePathCallback = filePathCallback;
            WebActivity.this.fileChooserParams = fileChooserParams;
            if (WebHelper.getInstance()
                    .isTencentH5FaceVerify(webView, fileChooserParams, null)) {
                requestPermissions(-3, -1, cameraAudioPermissions);
            } else {
                requestPermissions(-1, -1, storagePermissions);
            }


            return true;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && request != null
                    && request.getOrigin() != null) {
                if (WebHelper.getInstance().isTencentH5FaceVerify(request.getOrigin().toString())) {
                    Timber.tag(className).d("onPermissionRequest 收到腾讯h5刷脸页面的相机授权");
                    WebActivity.this.permissionRequest = request;
                    requestPermissions(-3, -1, storagePermissions);
                }
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            if (WebHelper.getInstance()
                    .isTencentH5FaceVerify(null,
                            null,
                            acceptType)) {
                WebActivity.this.uploadMessage = valueCallback;
                WebActivity.this.acceptType = acceptType;
                requestPermissions(-3, -1, cameraAudioPermissions);
            }
        }
    };

    /**
     * Hook for subclasses, called with each non-empty postMessage JSON. It runs on the bridge
     * thread right after handleAction is posted to the UI thread, so handleAction may not have run
     * yet.
     */
    protected void onMessageReceived(JSONObject message) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Phone and user id are read once here; the bridge and share links keep using these values
        // for the page's lifetime.
        phone = getAccount();
        userId = getLoginUserId();
        // Applied with the field default now, and again below if a "titleBackgroundRes" extra is
        // present.
        setToolbarBackground(getResources().getDrawable(titleBackgroundRes));
        setTitleColor(getResources().getColor(R.color.white));
        if (getIntent().hasExtra("title")) {
            String titleFromExtra = getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(titleFromExtra)) {
                title = titleFromExtra;
            }
        }
        if (getIntent().hasExtra("from")) {
            from = getIntent().getIntExtra("from", 0);
            // The right title only gets text for from 1 (withdraw) and from 3 (export); other
            // modes keep whatever the base class shows.
            if (from == 1) {
                setRightTitleText("提现");
            } else if (from == 3) {
                setRightTitleText("导出");
            }
        }
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }

        if (getIntent().hasExtra("shareUrl")) {
            String shareUrlFromExtra = getIntent().getStringExtra("shareUrl");
            if (!TextUtils.isEmpty(shareUrlFromExtra)) {
                shareUrl = shareUrlFromExtra;
            } else {
                // Fallback share link: the phone number is appended to the QR share URL.
                shareUrl = Api.Urls.SHARE_QRCODE_URL.getUrl() + phone;
            }
        }

        if (getIntent().hasExtra("shareText")) {
            String shareTextFromExtra = getIntent().getStringExtra("shareText");
            if (!TextUtils.isEmpty(shareTextFromExtra)) {
                shareText = shareTextFromExtra;
            } else {
                shareText = getString(R.string.qrcode_content_1);
            }
        }

        // The plain start overloads put a null exportUrl, so the extra exists and is empty: the
        // right title is then hidden unless from is 1. startForResult puts no such extra, so this
        // block is skipped.
        if (getIntent().hasExtra("exportUrl")) {
            String exportUrlFromExtra = getIntent().getStringExtra("exportUrl");
            if (!TextUtils.isEmpty(exportUrlFromExtra)) {
                exportUrl = exportUrlFromExtra;
            } else if (from != 1) {
                getRightTitleView().setVisibility(View.GONE);
            }
        }

        if (getIntent().hasExtra("titleBackgroundRes")) {
            int titleBackgroundFromExtra = getIntent().getIntExtra("titleBackgroundRes", R.color.color_theme_red);
            // -1 marks "no background given" and keeps the current default; any other id replaces
            // it before the toolbar is repainted.
            if (titleBackgroundFromExtra != -1) {
                titleBackgroundRes = titleBackgroundFromExtra;
            }
            setToolbarBackground(getResources().getDrawable(titleBackgroundRes));
        }

        if (getIntent().hasExtra("showToolbar")) {
            boolean showToolbar = getIntent().getBooleanExtra("showToolbar", true);
            setToolbarVisible(showToolbar);
        }

        if (getIntent().hasExtra("showShare")) {
            boolean showShare = getIntent().getBooleanExtra("showShare", false);
            // Only a true value adds the share icon; false leaves the toolbar as it is.
            if (showShare) {
                setTitleDrawable(3, R.drawable.icon_share);
            }
        }

        if (getIntent().hasExtra("useLayoutAlgorithm")) {
            useLayoutAlgorithm = getIntent().getBooleanExtra("useLayoutAlgorithm", true);
        }

        setTitleText(title);
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.setWebViewClient(webViewClient);
        // Remote WebView debugging is switched on only when the app is built debuggable.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        if (useLayoutAlgorithm) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setLoadWithOverviewMode(true);
        }
        // LOAD_NO_CACHE makes each load fetch from the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        // file: URLs may be loaded, but pages loaded from them may not read other file: or
        // cross-origin content.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // Runs after the settings above, so wherever WebHelper sets the same options, its values
        // are the ones that stay in force.
        WebHelper.getInstance()
                .setWebViewSettings(binding.webView,
                        getApplicationContext());
        // Starts rendering at 20 percent scale; with wide viewport and overview mode the page then
        // fits the screen width.
        binding.webView.setInitialScale(20);
        // Exposes JsBridge as window.callback; from API 17 only its @JavascriptInterface methods
        // are reachable from script.
        binding.webView.addJavascriptInterface(new JsBridge(), "callback");
        binding.webView.loadUrl(url);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes first to UMShareAPI so share flows started from this page get their
        // callbacks; only request code 17 also goes to WebHelper's face-verify result handler.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Timber.tag(className).d("onActivityResult --------%s", requestCode);
        if (requestCode == 17) {
            WebHelper.getInstance()
                    .receiveH5FaceVerifyResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released while the
        // activity is still intact.
        binding.webView.destroy();
        super.onDestroy();
    }

    // 设置回退
    // 覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first; only when there is no history does the default
        // handling close the activity.
        if ((binding.webView.canGoBack()) && keyCode == KeyEvent.KEYCODE_BACK) {
            binding.webView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A chooser callback still pending on resume is answered with null, which WebView treats
        // as a cancelled choice, and cleared so it is never answered twice.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
            fileChooserParams = null;
        }
    }

    /**
     * Request codes select the success branch: -3 grants face-verify access, -1 answers the stored
     * file chooser with one image, -2 picks up to maxSelectCount photos for the page, and 0
     * reports a page-driven request back through requestPermissionsResult. Other codes do nothing
     * on success.
     */
    public void requestPermissions(int requestCode,
                                   int maxSelectCount,
                                   String[] permissions) {
        RxPermissions rxPermissions = new RxPermissions(this);
        AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(this);
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (requestCode == -3) {
                    grantFaceVerify(WebActivity.this);
                } else if (requestCode == -1) {
                    // Only the first selected Uri is passed to the chooser; an empty selection or
                    // an error answers null, and finally clears the field in every case.
                    selectPhotos((mediaPath, fileName) -> {
                        try {
                            if (mediaPath != null && mediaPath.size() > 0) {
                                filePathCallback.onReceiveValue(new Uri[]{mediaPath.get(0)});
                            } else {
                                filePathCallback.onReceiveValue(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showMessage("选择图片异常，请重试");
                            filePathCallback.onReceiveValue(null);
                        } finally {
                            filePathCallback = null;
                        }
                    });
                } else if (requestCode == -2) {
                    selectPhotos((mediaPath, fileName) -> {
                        try {
                            if (mediaPath != null && mediaPath.size() > 0) {
                                // Each Uri becomes a JSON string, so two picks call
                                // selectPhotoResult(["uri1","uri2"]). An empty selection sends
                                // nothing to the page.
                                Uri[] uris = mediaPath.toArray(new Uri[0]);
                                JSONArray uriArray = new JSONArray();
                                for (Uri uri : uris) {
                                    uriArray.put(String.valueOf(uri));
                                }
                                binding.webView.evaluateJavascript(
                                        "javascript:selectPhotoResult(" + uriArray + ")",
                                        s -> {
                                        });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, maxSelectCount, true, true);
                } else if (requestCode == 0) {
                    // Only code 0 reports back; the script sent is
                    // "javascript:requestPermissionsResult(0, true)".
                    binding.webView.evaluateJavascript("javascript:requestPermissionsResult("
                                    + requestCode
                                    + ", true)",
                            s -> {
                            });
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // Both denial callbacks show the same message; for code 0 the page receives
                // requestPermissionsResult(0, false).
                showMessage("需要申请权限，才能访问");
                if (requestCode == 0) {
                    binding.webView.evaluateJavascript("javascript:requestPermissionsResult("
                                    + requestCode
                                    + ", false)",
                            s -> {
                            });
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                showMessage("需要申请权限，才能访问");
                if (requestCode == 0) {
                    binding.webView.evaluateJavascript("javascript:requestPermissionsResult("
                                    + requestCode
                                    + ", false)",
                            s -> {
                            });
                }
            }
        },
                rxPermissions,
                appComponent.rxErrorHandler(),
                permissions);
    }

    /**
     * 与JS交互的类
     */
    private class JsBridge {
        private void sendUserInfo() {
            // Sends {"telnum":phone,"userid":userId,"isLogin":bool} to selectUserInfoResult. Login
            // state is read at call time, while phone and userId come from initData.
            JsonObject object = new JsonObject();
            object.addProperty("telnum", phone);
            object.addProperty("userid", userId);
            object.addProperty("isLogin",
                    UserSessionManager.isLogin(getActivity()));
            binding.webView.evaluateJavascript("javascript:selectUserInfoResult(" + object + ")",
                    s -> {
                    });
        }

        @JavascriptInterface
        public void selectUserInfo() {
            runOnUiThread(JsBridge.this::sendUserInfo);
        }

        private void requestPhotoPermission(int maxSelectCount) {
            requestPermissions(-2,
                    maxSelectCount,
                    storagePermissions);
        }

        @JavascriptInterface
        public void selectPhoto(int maxSelectCount) {
            runOnUiThread(() -> requestPhotoPermission(maxSelectCount));
        }

        @JavascriptInterface
        public void postMessage(String message) {
            // The message is dropped whenever CommonUtils.singleClick(1000L) returns true.
            if (CommonUtils.singleClick(1000L)) {
                return;
            }

            try {
                Timber.tag(className).i("postMessage: %s", message);
                // An empty message acts as a back press. A parse error is only printed, and no
                // action runs.
                if (!TextUtils.isEmpty(message)) {
                    JSONObject json = new JSONObject(message);
                    // Missing fields get defaults: action "empty", url "", score "0.00". "empty"
                    // matches no action name, so a logged-in user sees nothing happen and a
                    // logged-out user closes the page.
                    String action = json.optString("action", "empty");
                    String urlFromWeb = json.optString("url", "");
                    String scoreFromWeb = json.optString("score", "0.00");
                    json.optInt("from", 0);
                    JSONArray permissions = json.optJSONArray("permissions");
                    // Example: {"action":"withdraw","score":"12.50"} from a logged-in user opens
                    // withdrawal with "12.50".
                    runOnUiThread(() -> handleAction(action,
                            permissions,
                            urlFromWeb,
                            scoreFromWeb));
                    onMessageReceived(json);
                } else {
                    runOnUiThread(WebActivity.this::onBackPressed);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Permission, browser, share, post and QR-code actions run without a login check; the
         * remaining actions need a login, and "islogin" or any other action while logged out
         * closes the page.
         */
        private void handleAction(String action,
                                  JSONArray permissions,
                                  String url,
                                  String score) {
            if (actionRequestPermissions.equalsIgnoreCase(action)) {
                if (permissions != null) {
                    // Each entry is turned into a String with optString; an empty array requests
                    // nothing and sends the page no result.
                    String[] strFromText = new String[permissions.length()];
                    for (int i = 0; i < permissions.length(); i++) {
                        strFromText[i] = permissions.optString(i);
                    }
                    if (strFromText.length > 0) {
                        requestPermissions(0, -1, strFromText);
                    }
                }
            } else if (actionBrowser.equalsIgnoreCase(action)) {
                // An empty url is ignored; any other is handed to an outside app with ACTION_VIEW.
                if (!TextUtils.isEmpty(url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url)));
                }
            } else if (actionShareSpread.equalsIgnoreCase(action)) {
                String linkUrl = Api.Urls.SHARE_REWARDSPOINTS_URL.getUrl();
                // String.format fills the URL template with phone and then userId, and "&type=1"
                // is appended to the result.
                linkUrl = String.format(linkUrl, phone, userId) + "&type=1";
                ShareUtils.shareBasics(getActivityFrom(WebActivity.this),
                        "汇英招聘",
                        "邀请用户，注册完成就送积分，用户入职，过保障期就送积分，1积分=1元，多多分享带来更多收益～",
                        linkUrl,
                        null);
            } else if (actionSharePost.equalsIgnoreCase(action)) {
                // Switches the user type to 0, posts 0 under the "switch_identities" tag and 2
                // under "tab_index" for subscribers, and then closes this page.
                UserSessionManager.setUserType(0);
                EventBus.getDefault()
                        .post(0,
                                "switch_identities");
                EventBus.getDefault()
                        .post(2,
                                "tab_index");
                finish();
            } else if (actionShareQrcode.equalsIgnoreCase(action)) {
                QRCodeActivity.start(getActivityFrom(WebActivity.this),
                        "二维码");
            } else if (actionShareBackTone.equalsIgnoreCase(action)) {
                // The phone number is appended to the back-tone share URL.
                String linkUrl = Api.Urls.SHARE_BACKTONE_URL.getUrl() + phone;
                ShareUtils.shareBasics(getActivityFrom(WebActivity.this),
                        "汇英招聘",
                        "人才背景调查已完成48项数据中心通道，任意5项免费。欢迎使用！",
                        linkUrl,
                        null);
            } else if (actionGoShare.equalsIgnoreCase(action)) {
                // The phone number is appended to the revenue-records share URL.
                String ctxUrl = Api.Urls.SHARE_REVENUE_RECORDS_INCOME_URL.getUrl() + phone;
                ShareUtils.shareBasics(getActivityFrom(WebActivity.this),
                        "汇英招聘",
                        "汇英招聘平台可免费为企业提供员工收入查询功能啦～",
                        ctxUrl,
                        null);
            } else if (UserSessionManager.isLogin(getActivityFrom(WebActivity.this)) && !actionIsLogin.equalsIgnoreCase(action)) {
                // Logged-in actions. "withdraw" with an empty score falls back to "0.00".
                if (actionWithdraw.equalsIgnoreCase(action)) {
                    PersonalWithDrawActivity.start(getActivityFrom(WebActivity.this),
                            TextUtils.isEmpty(score) ? "0.00" : score);
                } else if (actionRecharge.equalsIgnoreCase(action)) {
                    RechargeActivity.start(getActivityFrom(WebActivity.this),
                            0,
                            "1");
                } else if (actionCompanyMainPage.equalsIgnoreCase(action)) {
                    CompanyNewActivity.start(getActivityFrom(WebActivity.this),
                            1,
                            "我要招聘");
                } else if (actionShareLive.equalsIgnoreCase(action)) {
                    // "sharelive" just closes the page.
                    finish();
                } else if (actionJumpSchool.equalsIgnoreCase(action)) {
                    //入学申请
                    String applicationFormUrl = Api.Urls.APPLICATIONFORM1_URL.getUrl() + phone + "&mark=true";
                    start(getActivityFrom(WebActivity.this),
                            0,
                            "星河职业技能中心",
                            applicationFormUrl,
                            false);
                } else if (UserSessionManager.isLogin(getActivityFrom(WebActivity.this)) && actionJumpMain.equalsIgnoreCase(action)) {
                    //跳转到首页
                    AppManager.getAppManager()
                            .killAll(WebActivity.class);
                    IndexActivity.start(getActivityFrom(WebActivity.this),
                            -1);
                    finish();
                }
            } else {
                // 未登录或登录状态查询时关闭页面
                finish();
            }
        }
    }

    /**
     * Returns this outer activity, for use inside the anonymous clients and the bridge.
     */
    private Activity getActivity() {
        return this;
    }

    /**
     * No presenter is used, so the base class always receives null.
     */
    @Nullable
    @Override
    public P obtainPresenter() {
        return null;
    }

    /**
     * true uses the stored single-Uri callback and accept type; false uses the API 21 callback
     * with the saved chooser parameters. Callers ignore the returned flag.
     */
    private boolean recordVideo(boolean recordForApiBelow21) {
        if (recordForApiBelow21) {
            return WebHelper.getInstance()
                    .recordVideoForApiBelow21(uploadMessage, acceptType, getActivity());
        } else {
            return WebHelper.getInstance()
                    .recordVideoForApi21(binding.webView,
                            filePathCallback,
                            getActivity(),
                            fileChooserParams);
        }
    }

    private void handleFaceVerifyPermission() {
        // Above API 21, a stored face-verify request is granted every resource it asked for; a
        // stored request with a null origin is left alone. With no stored request, a pending
        // chooser starts video recording, and otherwise the page goes back one step. At API 21 or
        // below, 21 takes the API 21 video path and lower levels take the legacy path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (permissionRequest != null && permissionRequest.getOrigin() != null) {
                if (WebHelper.getInstance()
                        .isTencentH5FaceVerify(permissionRequest.getOrigin()
                                .toString())) {
                    permissionRequest.grant(permissionRequest.getResources());
                    permissionRequest.getOrigin();
                }
            } else if (permissionRequest == null) {
                Timber.tag(className).d("enterTrtcFaceVerify request==null");
                if (filePathCallback != null) {
                    recordVideo(false);
                } else if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                }
            }
        } else {
            recordVideo(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP);
        }
    }

    /**
     * Static entry point used by the permission success callback for code -3.
     */
    static void grantFaceVerify(WebActivity webActivity) {
        webActivity.handleFaceVerifyPermission();
    }

    /**
     * Static accessor that returns the activity itself as a plain Activity, used by the bridge to
     * start other screens.
     */
    static Activity getActivityFrom(WebActivity activity) {
        return activity.getActivity();
    }
}
