/*
 * Rescales display density so that layouts sized against a design 375 units wide, or 667 units
 * tall, fill the screen's width or height. The first call records the real density and scaled
 * density in static fields and registers a callback that refreshes the scaled density when the
 * configuration changes. Every call then overwrites density, scaledDensity and densityDpi on both
 * the application's and the activity's DisplayMetrics.
 */
package com.talnolin.quancai.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public abstract class DensityUtils {

    public static float baseDensity;

    public static float baseScaledDensity;

    /**
     * Worked case: a width of 1080 px with isForWidth gives a coefficient of 1080/375 = 2.88 and
     * densityDpi (int) 460.8 = 460; with a base density of 3.0 and a scaled density of 3.3, the
     * user's font factor of 1.1 is kept, giving a scaledDensity of 3.168.
     */
    public static void setCustomDesity(Activity activity, Application application, boolean isForWidth) {
        // 获取修改前状态
        DisplayMetrics display = application.getResources().getDisplayMetrics();
        // 设定 Density 基数
        if (baseDensity == 0) {
            baseDensity = display.density;
            baseScaledDensity = display.scaledDensity;
            // 监听字号变化
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration configuration) {
                    if (configuration != null && configuration.fontScale > 0) {
                        baseScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }
                @Override
                public void onLowMemory() {
                }
            });
        }
        // 设计图基准尺寸
        float base = isForWidth ? 375f : 667f;
        // 以宽或高为基准缩放
        float current = isForWidth ? display.widthPixels : display.heightPixels;
        // 缩放系数
        float densityCoefficient = current / base;
        // 计算当前文字缩放比例
        float scaledDensity = baseScaledDensity / baseDensity * densityCoefficient;
        // 计算像素密度
        int densityDpi = (int) (160 * densityCoefficient);
        // 设置新状态
        display.density = densityCoefficient;
        display.scaledDensity = scaledDensity;
        display.densityDpi = densityDpi;
        // 设置新状态
        DisplayMetrics activityDisplay = activity.getResources().getDisplayMetrics();
        activityDisplay.density = densityCoefficient;
        activityDisplay.scaledDensity = scaledDensity;
        activityDisplay.densityDpi = densityDpi;
    }

}
