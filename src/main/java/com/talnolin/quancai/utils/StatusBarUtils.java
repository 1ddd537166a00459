/*
 * Reads the status bar height from system resources and changes the status bar's look through the
 * decor view's system UI flags and the window's status bar colour.
 */
package com.talnolin.quancai.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * 状态栏
 */
public class StatusBarUtils {

    public static int getStatusBarHeight() {
        // System resources need no Context; the result is 0 if the dimension is not found.
        return DensityUtils2.getSystemDimen(Resources.getSystem(), "status_bar_height");
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // OR-ing keeps the existing flags. LAYOUT_FULLSCREEN lets content draw under the status
        // bar, and LAYOUT_STABLE keeps the insets steady when bars show or hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏亮色模式：深色文字图标
     */
    public static void StatusBarLightMode(Activity activity) {
        // LIGHT_STATUS_BAR exists from API 23 (M), so older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
