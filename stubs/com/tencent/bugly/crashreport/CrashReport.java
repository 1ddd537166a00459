// Stands in for Bugly crash reporting (com.tencent.bugly.crashreport, a reporting service not rebuilt): reports go
// nowhere.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.webkit.WebView;

public final class CrashReport {

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean debug) {
    }

    public static void postCatchedException(Throwable throwable) {
    }

    public static boolean setJavascriptMonitor(WebView webView, boolean autoInject) {
        return false;
    }
}
