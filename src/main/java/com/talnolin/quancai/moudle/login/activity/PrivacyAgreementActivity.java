/*
 * First-run privacy consent screen. Agreeing stores "privacyAgreement" as "1", marks the privacy
 * notice as shown in PrivacySentry, opens SplashWebActivity and finishes. Disagreeing or pressing
 * back stores "0" and closes every activity through AppManager. The body text comes from a string
 * resource, and the two bracketed agreement titles in it become clickable spans that open
 * WebActivity with the matching URL.
 */
package com.talnolin.quancai.moudle.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.yl.lib.sentry.hook.PrivacySentry;

import me.jessyan.art.integration.AppManager;

/**
 * 隐私协议
 */
@Deprecated
public class PrivacyAgreementActivity extends AppCompatActivity {

    /**
     * "0" is saved before killAll, so the refusal is persisted even though every screen then
     * closes.
     */
    private void onDisagreeClick(View view) {
        //表示不同意隐私协议
        SharedPrefUtils.save(this, "privacyAgreement", "0");
        AppManager.getAppManager().killAll();
    }

    private void onAgreeClick(View view) {
        //表示同意隐私协议
        SharedPrefUtils.save(this, "privacyAgreement", "1");
        //隐私协议确认生效
        PrivacySentry.Privacy.INSTANCE.updatePrivacyShow();
        // The splash screen opens only after the consent flag and the PrivacySentry state have
        // both been updated.
        SplashWebActivity.start(this, -1, null, null);
        finish();
    }

    /**
     * The caller's code goes into the "from" extra.
     */
    public static void start(Activity context, int fromCode) {
        Intent intent = new Intent(context, PrivacyAgreementActivity.class);
        intent.putExtra("from", fromCode);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Pressing back counts as disagreeing: the same "0" flag is saved and all activities are
        // closed.
        SharedPrefUtils.save(this, "privacyAgreement", "0");
        AppManager.getAppManager().killAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_agreement);

        //内容设置
        TextView textView = (TextView) findViewById(R.id.tv_text);
        String text = getString(R.string.text_privacy_agreement);
        String userServiceText = "《发才网用户服务协议》";
        String privacyText = "《隐私授权与声明》";
        // Both bracketed titles must appear word for word in the string resource, because their
        // indexes become the span ranges.
        int userServiceIndex = text.indexOf(userServiceText);
        int privacyIndex = text.indexOf(privacyText);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // 分别添加点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // When singleClick returns true, the tap is dropped.
                if (CommonUtils.singleClick(widget)) {
                    return;
                }
                WebActivity.start(getApplicationContext(), "发才网用户服务协议", Api.Urls.SIGNUP_URL.getUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_theme_red));
                ds.setUnderlineText(true); // 显示下划线
            }
        }, userServiceIndex, userServiceIndex + userServiceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (CommonUtils.singleClick(widget)) {
                    return;
                }
                WebActivity.start(getApplicationContext(), "隐私授权与声明", Api.Urls.PRIVACYAGREEMENT_URL.getUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_theme_red));
                ds.setUnderlineText(true); // 显示下划线
            }
        }, privacyIndex, privacyIndex + privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        // Without LinkMovementMethod, ClickableSpan taps never reach onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance()); // 可点击

        //事件设置
        findViewById(R.id.tv_left).setOnClickListener(this::onDisagreeClick);
        findViewById(R.id.tv_right).setOnClickListener(this::onAgreeClick);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent when this single instance is reused.
        setIntent(intent);
    }
}
