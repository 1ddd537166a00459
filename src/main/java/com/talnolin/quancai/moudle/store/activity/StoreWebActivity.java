/*
 * Shows a web page whose URL, title and mode come from the launch intent, with a share action in
 * the title bar and a button that opens the recommended-enterprises list. A mode value of 2 hides
 * that button and shares the store rules; any other value shares the main app page. Link clicks
 * are loaded inside the same WebView.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.ShareUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;

/**
 * <pre>
 * 门店专享规则
 * </pre>
 */
public class StoreWebActivity extends AppCompatActivity {

    /**
     * The id passed in is the account read from SharedPrefUtils in onCreate; mode 2 shares the
     * store rules, any other mode shares the main app page.
     */
    private void onShareClick(int from, String companyid, View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        if (from == 2) {
            ShareUtils.shareStoreRule(this, companyid, null);
            return;
        }
        ShareUtils.shareAppMain(this, companyid, null);
    }

    private void onRecommendClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // Opens the recommended-enterprises list with type 0 and its fixed title.
        StoreRecommendedEnterprisesActivity.start(this, 0, "我的推荐企业");
    }

    public static void start(Context context, int from, String title, String url) {
        Intent intent = new Intent(context, StoreWebActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recommended_enterprises);
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvCollect = findViewById(R.id.tv_collect);

        WebView webView = findViewById(R.id.webView);

        Button btnNext = findViewById(R.id.btn_next);

        String userId = SharedPrefUtils.getAccount(this);
        // A missing "from" extra defaults to 0, so the recommend button stays visible and sharing
        // uses the main app page.
        int from = getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        String weburl = getIntent().getStringExtra("url");

        tvTitle.setText(TextUtils.isEmpty(title) ? "推荐企业入驻" : title);
        tvCollect.setText("分享");
        if (from == 2) {
            btnNext.setVisibility(View.GONE);
        }

        tvCollect.setOnClickListener(view -> onShareClick(from, userId, view));
        btnNext.setOnClickListener(view -> onRecommendClick(view));

        WebSettings webSettings = webView.getSettings();
        //支持Javascript
        webSettings.setJavaScriptEnabled(true);

        // Remote WebView debugging is switched on only when the app is built debuggable.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webView.setVerticalScrollBarEnabled(false);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口

        //从网络加载html
        webView.loadUrl(weburl);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }

}
