/*
 * Connects the reflection-detection framework's callbacks to the fragment. It supplies the stored
 * app brightness, forwards colour filters, and restores full brightness on the UI thread when
 * reflection starts.
 */
package com.tencent.could.huiyansdk.fragments;

import android.graphics.ColorMatrixColorFilter;

import com.tencent.could.huiyansdk.view.LoadingFrontAnimatorView;
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitFramework;

public class BrightnessListener implements YtSDKKitFramework.IYTReflectListener {
    public final AuthingFragment fragment;

    public BrightnessListener(AuthingFragment authingFragment) {
        this.fragment = authingFragment;
    }

    @Override
    public float onGetAppBrightness() {
        return this.fragment.appBrightness;
    }

    @Override
    public void onReflectEvent(ColorMatrixColorFilter colorMatrixColorFilter, float f) {
        // The float argument is ignored; only the filter is applied.
        this.fragment.applyColorFilter(colorMatrixColorFilter);
    }

    @Override
    public void onReflectStart(long j) {
        // The start timestamp is ignored, and the restore runs on the UI thread.
        this.fragment.runOnUi(() -> restoreBrightness());
    }

    private void restoreBrightness() {
        // When appBrightness is -1, neither the brightness nor the loading view is changed.
        if (this.fragment.appBrightness != -1) {
            this.fragment.setScreenBrightness(255);
            LoadingFrontAnimatorView loadingFrontAnimatorView = this.fragment.loadingView;
            if (loadingFrontAnimatorView != null) {
                loadingFrontAnimatorView.reset();
            }
        }
    }
}
