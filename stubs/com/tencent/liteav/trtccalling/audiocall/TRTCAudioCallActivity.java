// Stands in for TRTCCalling's audio call screen (com.tencent.liteav.trtccalling, call service not rebuilt): no call
// can be placed, so none is started.
package com.tencent.liteav.trtccalling.audiocall;

import android.content.Context;

import com.tencent.liteav.trtccalling.login.UserModel;

import java.util.List;

public final class TRTCAudioCallActivity {

    private TRTCAudioCallActivity() {
    }

    public static void startCallSomeone(Context context, UserModel self, List<UserModel> models, int type) {
    }
}
