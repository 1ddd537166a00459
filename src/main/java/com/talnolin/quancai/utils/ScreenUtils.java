/*
 * Thin aliases over DensityUtils2 for screen width, screen height and dp-to-px conversion.
 */
package com.talnolin.quancai.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return DensityUtils2.getScreenW(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils2.getScreenH(context);
    }

    public static int dip2px(Context context, int dp) {
        // The int dp is widened to float, and rounding works as in dp2px.
        return DensityUtils2.dp2px(context, dp);
    }
}
