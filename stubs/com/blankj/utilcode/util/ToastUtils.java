// Replacement for UtilCode's ToastUtils (com.blankj:utilcode; the served AAR needs AndroidX): toasts on the application context.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(app().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(app().getText(resId), Toast.LENGTH_LONG);
    }

    private static Context app() {
        return ActivityThread.currentApplication();
    }

    private static void show(CharSequence text, int duration) {
        // Earlier toasts are not cancelled here, unlike UtilCode, which cancels the previous toast
        // first.
        Runnable toast = () -> Toast.makeText(app(), text == null ? "null" : text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
