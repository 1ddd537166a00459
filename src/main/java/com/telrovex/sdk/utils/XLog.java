/*
 * Static wrappers that pass a tag and message straight to android.util.Log at error, warning, info
 * and verbose level.
 */
package com.telrovex.sdk.utils;

import android.util.Log;

/**
 * Log output of the printer SDK.
 */
public class XLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
