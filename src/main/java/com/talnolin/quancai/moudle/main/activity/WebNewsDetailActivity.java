/*
 * Shows a web page in a WebView under a red toolbar and lets the user share it, with extra
 * behaviour picked by the launch extras. When the "url" extra is empty, it loads a share QR-code
 * page built from the account id instead. Type -1 shows a score panel whose withdraw and share
 * buttons depend on the remaining score that CompanyPresenter.getScoreInfo reports back through
 * getResult. An actionId containing the subsidy-recruiting phrase instead shows one apply button,
 * which switches the user type and runs a dialog flow ending in presenter.submitData, whose reply
 * also arrives through getResult.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityRecentNewsDetailBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.moudle.company.activity.CompanyNewActivity;
import com.talnolin.quancai.moudle.company.activity.PersonalWithDrawActivity;
import com.talnolin.quancai.moudle.company.bean.BonusSubModel;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.utils.ShareUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.SelectDialog;
import com.talnolin.quancai.widget.SingleSelectDialog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.UMShareAPI;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class WebNewsDetailActivity extends BasicBindingActivity<ActivityRecentNewsDetailBinding, CompanyPresenter> implements ObjectResultView {

    /**
     * Launch "type" extra; -1 selects the score panel and the invite-link share, any other value
     * the plain news share.
     */
    private int shareType;
    private String title = "动态详情";
    private String shareId;
    private String userId;
    private String companyId;
    private String newsUrl;
    /**
     * Stays null until a type-3 score result arrives, and is then never empty because getResult
     * substitutes "0.00".
     */
    private String availableBalance;//剩余积分

    public static void start(Context context, int type, String title, String url, String actionId) {
        Intent intent = new Intent(context, WebNewsDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("actionId", actionId);

        // Starting an activity from a non-Activity context (application or service) requires
        // FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP also removes any activities above an existing instance
        // of this screen.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        context.startActivity(intent);
    }

    /**
     * Same as the five-argument start with a null actionId, so neither the apply button nor a
     * share text from actionId is set up.
     */
    public static void start(Context context, int type, String title, String url) {
        start(context, type, title, url, null);

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        shareType = getIntent().getIntExtra("type", 0);
        String titleStr = getIntent().getStringExtra("title");
        String actionId = getIntent().getStringExtra("actionId");
        newsUrl = getIntent().getStringExtra("url");
        // Captured once here and reused by the QR-code URL, both share paths and submitData, so a
        // later login change is not picked up by this screen.
        shareId = getAccount();
        userId = getLoginUserId();
        companyId = getCompanyId();


        setToolbarBackground(getResources().getDrawable(R.color.color_theme_red));
        if (!TextUtils.isEmpty(titleStr)) {
            title = titleStr;

        }
        setTitleText(title);
        // 显示右侧分享按钮
        setTitleDrawable(3, R.mipmap.icon_share);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // 支持使用windows.open打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // For example, with no "url" extra the page is SHARE_QRCODE_URL followed directly by
        // shareId; any non-empty extra is loaded as given.
        final String url = TextUtils.isEmpty(newsUrl) ? Api.Urls.SHARE_QRCODE_URL.getUrl() + shareId : newsUrl;
        binding.webView.loadUrl(url);
        binding.webView.setWebChromeClient(chromeClient);
        // Returning true after loading the URL ourselves keeps every link navigation inside this
        // WebView instead of handing it to an outside browser.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Score mode. Withdraw reads availableBalance, which is filled only when the getScoreInfo
        // result reaches getResult, so a tap before that passes null.
        if (shareType == -1) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.leftButton.setVisibility(View.VISIBLE);
            binding.leftButton.setBackgroundResource(R.mipmap.icon_score_btn_1);
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.nextButton.setBackgroundResource(R.mipmap.icon_score_btn_2);
            binding.leftButton.setOnClickListener(v -> onWithdrawClick(v));
            binding.nextButton.setOnClickListener(v -> onShareClick(actionId, v));
            presenter.getScoreInfo();

        }
        // Checked after the score block, so when both conditions hold this hides the left button
        // and replaces the next button's text, background and listener.
        if (!TextUtils.isEmpty(actionId) && actionId.contains("5000万补贴企业招聘")) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.leftButton.setVisibility(View.GONE);
            binding.nextButton.setText("马上申请积分奖励");
            binding.nextButton.setBackgroundResource(R.drawable.bg_dark_red_radius_25);
            binding.nextButton.setOnClickListener(v -> onSwitchIdentityClick(v));
        }
    }

    /**
     * Type -1 shares the rewards-points link, formatted with shareId and userId and suffixed with
     * "&type=1"; any other type shares newsUrl with the current title.
     */
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        if (shareType == -1) {
            ShareUtils.shareBasics(this, "星途招聘", "邀请用户，注册完成就送积分，用户入职，过保障期就送积分，1积分=1元，多多分享带来更多收益～",
                String.format(Api.Urls.SHARE_REWARDSPOINTS_URL.getUrl(), shareId, userId) + "&type=1", null);
        } else {

            ShareUtils.shareNews(this, shareId, newsUrl, title, null);
        }
    }

    /**
     * Uses actionId as the share text, so the share text is null when the screen was started
     * without one.
     */
    private void onShareClick(String actionId, View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        ShareUtils.shareBasics(this, "星途招聘", actionId, newsUrl, null);
    }


    /**
     * When CommonUtils.singleClick returns true the tap is dropped; the same guard opens each
     * button handler here.
     */
    private void onWithdrawClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // A logged-out user just closes this screen rather than reaching the withdraw page.
        if (!UserSessionManager.isLogin(getApplicationContext())) {
            finish();
            return;
        }
        PersonalWithDrawActivity.start(getApplicationContext(), availableBalance);
    }

    /**
     * 切换身份
     */
    private void onSwitchIdentityClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // Sets the user type to 1 and broadcasts 1 on the "switch_identities" event tag before the
        // dialog appears, so other screens switch even if the user then cancels.
        UserSessionManager.setUserType(1);
        EventBus.getDefault().post(1, "switch_identities");
        showApplyDialog(2);
    }

    /**
     * Type 2 asks to submit the application; type 1 says no company is linked and offers to create
     * or bind one. The left button does nothing extra.
     */
    private void showApplyDialog(int type) {
        String message = "";
        String cancelText = "取消";
        String rightBtn = type == 2 ? "提交申请" : "立即前往";
        if (type == 2) {
            message = "星途招聘与您一同对抗疫情，特此 \n 发放企业招聘奖励金。";
        } else {
            message = "尚未识别企业信息，无法提交申请，\n 请先前往创建/绑定企业信息。";
        }
        SelectDialog selectDialog = new SelectDialog(this, "温馨提示", message, cancelText, rightBtn, new SelectDialog.AgreenListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                if (type == 1) {//去创建集团

                    CompanyNewActivity.start(getApplicationContext(), 1, "我要招聘");

                } else if (type == 2) {//提交申请
                    // Only a company account submits; otherwise the dialog is reopened as type 1,
                    // which then leads to CompanyNewActivity.
                    if (UserSessionManager.isCompanyAccount(getApplicationContext(), false)) {
                        presenter.submitData(companyId, userId);

                    } else {
                        showApplyDialog(1);
                    }

                }

            }
        });
        selectDialog.show();
    }


    /**
     * One-button notice with an empty confirm action, used for the submit result.
     */
    private void showSingleDialog(String description) {
        SingleSelectDialog selectDialog = new SingleSelectDialog(this, "温馨提示", description, "确定", false, false, () -> {

        });
        selectDialog.show();
    }

    /**
     * Forwards activity results to the UMShareAPI share SDK so that share flows started from this
     * screen can complete their callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back first walks the WebView history and only leaves the screen once there is no earlier
     * page.
     */
    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();// 返回前一个页面
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Created when the instance is constructed, so it is already set when initData passes it to
     * the WebView.
     */
    private final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Runs on every progress update, re-enabling Bugly's JavaScript monitor for the
            // current page.
            CrashReport.setJavascriptMonitor(view, true);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning true tells the WebView this app shows the alert, so the page stays paused
            // until showAlertDialog settles the JsResult.
            showAlertDialog(view, url, message, result);
            return true;
        }
    };


    /**
     * Each exit settles the JsResult once: the button confirms it and a cancel (back key or
     * outside touch) cancels it, which lets the page's script resume.
     */
    private void showAlertDialog(WebView view, String url, String message, JsResult result) {
        new AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage(message)
            .setPositiveButton("确认", (dialog, which) -> {
                result.confirm();
                dialog.dismiss();
            })
            .setOnCancelListener((dialog) -> {
                result.cancel();
            })
            .show();
    }


    /**
     * Type 0 is the apply submission reply and type 3 is the score reply; other types and results
     * of an unexpected class are ignored.
     */
    @Override
    public void getResult(Object result, int type, boolean isShareMsg) {
        if (type == 0) {//提交申请->5000万补贴企业
            if (result instanceof BonusSubModel) {
                BonusSubModel model = (BonusSubModel) result;
                String data = model.getData();

                if (TextUtils.isEmpty(data)) {
                    return;
                }
                // For example, data "1" means the application was accepted; any other non-empty
                // value is shown as a duplicate submission, and empty data shows nothing.
                String message = "1".equals(data) ? "您的奖励金申请已提交。" : "您的申请已提交，请勿重复提交。";
                showSingleDialog(message);
            }

        } else if (type == 3) {//剩余积分
            if (result instanceof MyScoreBean) {
                MyScoreBean model = (MyScoreBean) result;
                availableBalance = model.getAvailablebalance();
                // A missing balance is shown and passed to withdraw as "0.00".
                if (TextUtils.isEmpty(availableBalance)) {
                    availableBalance = "0.00";
                }
                binding.textView.setVisibility(View.VISIBLE);
                binding.textView.setBackgroundResource(R.mipmap.icon_score_btn_3);
                binding.textView.setText(String.format("剩余积分：%s", availableBalance));
            }
        }
    }


    @Nullable
    @Override
    public CompanyPresenter obtainPresenter() {
        return new CompanyPresenter(WebNewsDetailActivity.this, ArtUtils.obtainAppComponentFromContext(WebNewsDetailActivity.this));
    }

    @Override
    protected ActivityRecentNewsDetailBinding createBinding() {
        return ActivityRecentNewsDetailBinding.inflate(getLayoutInflater());
    }

}
