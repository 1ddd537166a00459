/*
 * Receives status updates that may arrive on any thread and applies them to the fragment's views
 * on the UI thread. Each public method posts a private updater through fragment.runOnUi, so
 * updates are dropped when the fragment has no activity. Each updater checks that its view exists
 * first.
 */
package com.tencent.could.huiyansdk.fragments;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.tencent.could.huiyansdk.callback.StatusCallback;
import com.tencent.could.huiyansdk.view.LoadingFrontAnimatorView;

public class AuthStatusListener implements StatusCallback {
    public final AuthingFragment fragment;

    public AuthStatusListener(AuthingFragment authingFragment) {
        this.fragment = authingFragment;
    }

    public void showStatus(String text, int color) {
        this.fragment.runOnUi(() -> updateLabel(color, text));
    }

    public void setLoadingColor(int color) {
        this.fragment.runOnUi(() -> applyLoadingColor(color));
    }

    public void showMessage(String text) {
        this.fragment.runOnUi(() -> updateHint(text));
    }

    private void updateLabel(int color, String text) {
        TextView textView = this.fragment.statusText;
        // A missing status view silently drops both the colour and the text.
        if (textView != null) {
            textView.setTextColor(color);
            this.fragment.statusText.setText(text);
        }
    }

    private void applyLoadingColor(int color) {
        LoadingFrontAnimatorView loadingFrontAnimatorView = this.fragment.loadingView;
        // An unchanged colour is skipped, which avoids a redundant invalidate. frontColor changes
        // only when the paint exists, so it always matches the paint's colour.
        if (loadingFrontAnimatorView != null && color != loadingFrontAnimatorView.frontColor) {
            Paint paint = loadingFrontAnimatorView.frontPaint;
            if (paint != null) {
                loadingFrontAnimatorView.frontColor = color;
                paint.setColor(color);
                loadingFrontAnimatorView.invalidate();
            }
        }
    }

    private void updateHint(String text) {
        if (this.fragment.tipsView != null) {
            // TextUtils.isEmpty is also true for null, so a null message shows an empty string
            // rather than passing null.
            if (TextUtils.isEmpty(text)) {
                this.fragment.tipsController.show("");
            } else {
                this.fragment.tipsController.show(text);
            }
        }
    }
}
