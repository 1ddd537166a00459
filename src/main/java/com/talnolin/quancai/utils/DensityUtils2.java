/*
 * Converts between dp and px using the display density and reads screen size and system bar
 * heights from framework resources. It also scales a colour's alpha and reports the navigation bar
 * through window insets. StatusBarUtils also uses getSystemDimen.
 */
package com.talnolin.quancai.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;

import com.talnolin.quancai.listener.NavigationStateListener;

/**
 * 尺寸换算、屏幕与系统栏尺寸
 */
public class DensityUtils2 {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context.getResources(), "status_bar_height");
    }

    public static int getNavigationHeight(Context context) {
        return getSystemDimen(context.getResources(), "navigation_bar_height");
    }

    static int getSystemDimen(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        // Looks up the framework dimension by name; an id of 0 means it was not found, so 0 is
        // returned.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * 颜色换成指定透明度（0~1）
     */
    public static int changeAlpha(int color, float fraction) {
        // Scales the existing alpha rather than replacing it: 0x80FF0000 with 0.5 gives alpha 64.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * 监听底部导航栏：是否显示及其高度
     */
    public static void checkNavigationBar(Activity activity, NavigationStateListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(activity.getWindow().getDecorView(), (v, insets) -> {
            int bottom = insets.getSystemWindowInsetBottom();
            // A bottom inset above zero is reported as a visible navigation bar of that height;
            // this runs again each time insets are applied.
            listener.onNavigationState(bottom > 0, bottom);
            // Passes the insets on to the view's default handling, so the decor view still lays
            // out with them.
            return ViewCompat.onApplyWindowInsets(v, insets);
        });
    }
}
