/*
 * Reads the display size in pixels from the context's resources; the values follow the current
 * orientation, so width and height swap on rotation.
 */
package com.garlator.dyrz.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class ScreenUtils {
    /**
     * 屏幕宽高（像素），x为宽，y为高
     */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
