/*
 * Shows the privacy consent dialog: a centred, borderless window at 80% of screen width whose text
 * carries two tappable titles that open web pages for the user agreement and the privacy
 * statement. The root view slides up when created. Agreeing stores "1" under privacyAgreement,
 * notifies PrivacySentry, opens SplashWebActivity and dismisses the dialog. Declining stores "0"
 * and finishes every activity through AppManager.
 */
package com.talnolin.quancai.dialogfragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.moudle.login.activity.SplashWebActivity;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ScreenUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.yl.lib.sentry.hook.PrivacySentry;

import java.util.Objects;

import me.jessyan.art.integration.AppManager;

/**
 * 隐私确认
 */

public class PrivacyAgreementFragment extends DialogFragment {
    /**
     * The choice is written before killAll so it is stored before the app's activities are
     * finished.
     */
    private void onDisagree(View v) {
        // 保存结果
        SharedPrefUtils.save(getActivity(), "privacyAgreement", "0");
        AppManager.getAppManager().killAll();
    }

    private void onAgree(View v) {
        // Consent is saved before PrivacySentry is updated and the next screen starts.
        SharedPrefUtils.save(getActivity(), "privacyAgreement", "1");

        // 隐私授权确认
        PrivacySentry.Privacy.INSTANCE.updatePrivacyShow();
        SplashWebActivity.start(getActivity(), -1, null, null);
        // Dismissed only after the next screen has been launched.
        dismiss();
    }

    private void playSlideInAnimation(View v) {
        // 使用TranslateAnimation，从底部滑入（translateY从1.0变为0）
        Animation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(400);
        // Fill-after together with fill-enabled keeps the view at its end position instead of
        // snapping back when the 400 ms run ends.
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        v.startAnimation(animation);
    }

    /**
     * Values kept in the arguments bundle survive fragment recreation, unlike constructor
     * parameters.
     */
    public static PrivacyAgreementFragment newInstance(int from) {
        PrivacyAgreementFragment fragment = new PrivacyAgreementFragment();
        Bundle args = new Bundle();
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_privacy_agreement, container, false);

        TextView tvText = rootView.findViewById(R.id.tv_text);
        String htmlText = getString(R.string.text_privacy_agreement);
        String highlight1 = "《发才网用户服务协议》", highlight2 = "《隐私授权与声明》";
        // Both titles must appear in the string resource: indexOf returns -1 when one is missing,
        // and setSpan then throws on the negative range.
        int start1 = htmlText.indexOf(highlight1);
        int start2 = htmlText.indexOf(highlight2);
        SpannableStringBuilder builder = new SpannableStringBuilder(htmlText);
        builder.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // When singleClick reports true, the tap is ignored.
                if (CommonUtils.singleClick(widget)) {
                    return;
                }
                WebActivity.start(PrivacyAgreementFragment.this.getContext(), "发才网用户服务协议", Api.Urls.SIGNUP_URL.getUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Theme red with an underline replaces the default link look of the span.
                ds.setColor(getResources().getColor(R.color.color_theme_red));
                ds.setUnderlineText(true);
            }
        }, start1, start1 + highlight1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                if (CommonUtils.singleClick(widget)) {
                    return;
                }
                WebActivity.start(PrivacyAgreementFragment.this.getContext(), "隐私授权与声明", Api.Urls.PRIVACYAGREEMENT_URL.getUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_theme_red));
                ds.setUnderlineText(true);
            }
        }, start2, start2 + highlight2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText.setText(builder);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
        // The left button declines and the right one agrees.
        rootView.findViewById(R.id.tv_left).setOnClickListener(this::onDisagree);
        rootView.findViewById(R.id.tv_right).setOnClickListener(this::onAgree);
        // The slide-in starts on the freshly inflated root view.
        playSlideInAnimation(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart because the dialog's window exists by then.
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            // E.g. a screen 1080 px wide gives a dialog 864 px wide; the cast drops any fraction.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8f);
            window.setAttributes(layoutParams);
            //去掉dialog的边框
            Context context = getContext();
            // Throws if the fragment has no context rather than passing null on to ContextCompat.
            Objects.requireNonNull(context);
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
        }
    }

}
