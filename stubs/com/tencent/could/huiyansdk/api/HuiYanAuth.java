// Stands in for the HuiYan face SDK's entry (com.tencent.could.huiyansdk.api, absent vendor part): the camera face
// check is not rebuilt and never passes by itself; every check fails at once.
package com.tencent.could.huiyansdk.api;

import android.content.Context;

import com.tencent.could.huiyansdk.entity.AuthConfig;

public final class HuiYanAuth {

    /**
     * The code a check fails with: the face check service is not available.
     */
    private static final int NOT_AVAILABLE = 1;

    private HuiYanAuth() {
    }

    public static void init(Context context) {
    }

    /**
     * The token would be fetched when a check runs; no check runs here.
     */
    public static void setFaceIdTokenCreateFunction(CreateFaceIdToken function) {
    }

    public static void startHuiYanAuth(AuthConfig config, HuiYanAuthResultListener listener) {
        listener.onFail(NOT_AVAILABLE, "人脸核身服务不可用", "");
    }
}
