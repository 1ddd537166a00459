/*
 * Shows a consent dialog whose text has two red, underlined phrases that open web pages, plus
 * cancel and continue buttons that report to a listener and then close the dialog. The constructor
 * stores the listener before calling init, so the button handlers can reach it. init inflates the
 * layout, adds the link spans, wires the buttons, sets the content view and then sizes the window.
 */
package com.talnolin.quancai.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ScreenUtils;

public class PrivacyAgreementDialog extends Dialog {

    /**
     * May be null; each button handler checks it before calling it.
     */
    private AgreenListener listener;

    public PrivacyAgreementDialog(@NonNull Context context, AgreenListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.listener = listener;
        init(context);
    }

    private void init(Context context) {

        View contentView = View.inflate(getContext(), R.layout.dialog_privacy_agreement, null);

        TextView tv_text = contentView.findViewById(R.id.tv_text);
        String string= context.getString(R.string.text_privacy_agreement);
        // The string resource must contain both bracketed phrases, or indexOf returns -1 and the
        // span offsets below are invalid.
        int agreementStart = string.indexOf("《示例网用户服务协议》");
        int privacyStart = string.indexOf("《隐私授权与声明》");
        SpannableStringBuilder ssb = new SpannableStringBuilder(string);

        // The end offset uses a fixed length of 11 characters, the exact length of the agreement
        // phrase including its brackets, so it must be updated if that phrase changes.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Taps for which CommonUtils.singleClick returns true are ignored.
                if (CommonUtils.singleClick(view))
                    return;

                WebActivity.start(context, "示例网用户服务协议", Api.Urls.SIGNUP_URL.getUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The superclass applies the default link styling first; the red theme colour and
                // the underline then replace its colour.
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_theme_red));
                ds.setUnderlineText(true);
            }
        }, agreementStart, agreementStart + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (CommonUtils.singleClick(view))
                    return;

                WebActivity.start(context, "隐私授权与声明", Api.Urls.PRIVACYAGREEMENT_URL.getUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_theme_red));
                ds.setUnderlineText(true);
            }
        }, privacyStart, privacyStart + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_text.setText(ssb);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tv_text.setMovementMethod(LinkMovementMethod.getInstance());




        contentView.findViewById(R.id.tv_left).setOnClickListener(v -> {
            if (CommonUtils.singleClick(v))
                return;

            // The listener is called before dismiss, so the callback runs while the dialog is
            // still showing.
            if (listener != null)
                listener.onCancelClick();

            dismiss();
        });
        contentView.findViewById(R.id.tv_right).setOnClickListener(v -> {
            if (CommonUtils.singleClick(v))
                return;

            if (listener != null)
                listener.onNextClick();

            dismiss();
        });
        setContentView(contentView);

        int screenWidth = ScreenUtils.getScreenWidth(context);
        Window window = getWindow();
        // The window takes 80% of the screen width, so a 1080 px screen gives 864 px; the height
        // wraps the content.
        window.setLayout((int) (screenWidth * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    public interface AgreenListener {
        void onCancelClick();

        void onNextClick();
    }
}
