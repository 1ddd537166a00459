// Stands in for RichAuth's log (com.rich.oauth, carrier one-tap login service not rebuilt).
package com.rich.oauth.util;

import android.util.Log;

public final class RichLogUtil {

    private RichLogUtil() {
    }

    public static void e(String message) {
        Log.e("RichAuth", String.valueOf(message));
    }
}
