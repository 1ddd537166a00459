/*
 * Reads the framework flag for an on-screen navigation bar. It also keeps a view's bottom padding
 * equal to the window height hidden below the visible frame, recomputed on every global layout.
 */
package com.talnolin.quancai.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

/**
 * 虚拟导航栏
 */
public class NavigationBarUtils {

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /**
     * 布局底部留出被导航栏遮住的高度
     */
    public static void assistActivity(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            view.getWindowVisibleDisplayFrame(visible);
            // Root height minus the visible frame's bottom: a root of 1920 with a visible bottom
            // of 1794 gives 126 px. Negative results are clamped to 0.
            int covered = Math.max(view.getRootView().getHeight() - visible.bottom, 0);
            // Padding is set only when it changes, because setPadding triggers another layout and
            // another call to this listener.
            if (view.getPaddingBottom() != covered) {
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), covered);
            }
        });
    }
}
