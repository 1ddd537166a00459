/*
 * Shows an assessment page in a zoomable WebView and lets the page report completion through a
 * JavaScript bridge named "callback". The page's postMessage either closes the screen directly for
 * assessment types "6" and "7" or asks TalentPresenter to sync the assessment, and the presenter's
 * showSuccess then closes it. A progress bar follows page loading, back walks the web history
 * first, and the share action is offered only when the title is "测评报告".
 */
package com.talnolin.quancai.moudle.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.WebBinding;
import com.talnolin.quancai.moudle.main.presenter.TalentPresenter;
import com.talnolin.quancai.utils.ShareUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.UMShareAPI;

import me.jessyan.art.utils.ArtUtils;

import org.json.JSONObject;

/****
 * 测评报告
 */
public class WebTestActivity extends BasicBindingActivity<WebBinding, TalentPresenter> implements TalentPresenter.AssessSyncView {

    private String title = "人才测评";
    private String url;
    private String assessCode;
    /**
     * Compared as a string in JsCallback; "6" and "7" skip the sync.
     */
    private String assessType;


    /**
     * Starts without FLAG_ACTIVITY_NEW_TASK, so the context is expected to be an Activity.
     */
    public static void start(Context context, String title, String url, String assesscode, String assessType) {
        Intent intent = new Intent(context, WebTestActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("assesscode", assesscode);
        intent.putExtra("assesstype", assessType);
        context.startActivity(intent);
    }


    /**
     * Shares the launch URL with a fixed title and description.
     */
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        ShareUtils.shareBasics(this, "星途招聘-测评报告", "星途招聘，一款2000万人测评过都说好的“人才测评工具”精准、免费！", url, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String titleStr = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(titleStr)) {
            title = titleStr;
        }
        // Missing extras leave the fields null; a null assessCode or assessType is then passed as
        // is to syncAssessMessage.
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }
        if (getIntent().hasExtra("assesscode")) {
            assessCode = getIntent().getStringExtra("assesscode");
        }
        if (getIntent().hasExtra("assesstype")) {
            assessType = getIntent().getStringExtra("assesstype");
        }

        setToolbarBackground(getResources().getDrawable(R.color.color_theme_red));
        setTitleText(title);

        if ("测评报告".equals(title)) {
            // 显示右侧分享按钮
            setTitleDrawable(3, R.mipmap.icon_share);
        }
        binding.webView.setWebChromeClient(chromeClient);
        binding.webView.setWebViewClient(pageClient);

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小

        // Starts the page at 20% scale.
        binding.webView.setInitialScale(20);
        // An empty HTML document is loaded first, and the real URL is loaded immediately after.
        binding.webView.loadData("", "text/html;charset=UTF-8", null);
        binding.webView.loadUrl(url);

        // Pages loaded here can call window.callback.postMessage(...). WebView calls that method
        // on its own JavaScript thread, not the UI thread.
        binding.webView.addJavascriptInterface(new JsCallback(), "callback");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The WebView is destroyed before the activity's own teardown, so nothing may touch
     * binding.webView after this point.
     */
    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }

    /**
     * Only the back key with web history is consumed; every other key goes to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((binding.webView.canGoBack()) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            binding.webView.goBack(); //goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class JsCallback {

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        //若targetSdkVersion >= 17，或者targetSdkVersion没设置时，需要设置此标签
        public void postMessage(String str) {
            // The message must be valid JSON even though only assessType decides the outcome.
            // Invalid JSON is caught here, and then the screen neither closes nor syncs.
            try {
                JSONObject jsonObject = new JSONObject(str);
                String action = jsonObject.optString("action", "empty");
                //6和7不需要同步测评则回到前页
                if ("6".equals(assessType) || "7".equals(assessType)) {
                    finish();
                } else {
                    presenter.syncAssessMessage(assessCode, assessType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the progress bar when a page starts loading and hides it when the page finishes.
     */
    private final WebViewClient pageClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String s) {
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Also re-enables Bugly's JavaScript monitor on each progress update.
     */
    private final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            CrashReport.setJavascriptMonitor(view, true);
            binding.progressBar.setProgress(newProgress);
        }
    };

    /**
     * Called by the presenter once syncAssessMessage succeeds, closing the report screen.
     */
    @Override
    public void showSuccess() {
        finish();
    }


    @Nullable
    @Override
    public TalentPresenter obtainPresenter() {
        return new TalentPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected WebBinding createBinding() {
        return WebBinding.inflate(getLayoutInflater());
    }
}
