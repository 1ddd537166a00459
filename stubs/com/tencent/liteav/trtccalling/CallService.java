// Stands in for TRTCCalling's background call service (com.tencent.liteav.trtccalling, video call service not
// rebuilt): there is nothing to start or stop.
package com.tencent.liteav.trtccalling;

import android.content.Context;

public final class CallService {

    private CallService() {
    }

    public static void start(Context context) {
    }

    public static void stop(Context context) {
    }
}
