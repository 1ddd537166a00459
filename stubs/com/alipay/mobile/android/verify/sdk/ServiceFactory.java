// Stands in for the Alipay verify SDK (face verification service not rebuilt): it never certifies by itself; every
// verification answers resultStatus, cancelled by the user (6001) unless a test sets a pass (9000).
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;

import java.util.HashMap;
import java.util.Map;

public final class ServiceFactory {

    private static final ServiceFactory INSTANCE = new ServiceFactory();
    public static volatile String resultStatus = "6001";

    private ServiceFactory() {
    }

    public static ServiceFactory build() {
        return INSTANCE;
    }

    /**
     * The way the face check would run: the SDK's own page, as Alipay is not installed.
     */
    public String getBizCode(Context context) {
        return "FACE_SDK";
    }

    public void startService(Activity activity, JSONObject request, ICallback callback) {
        Map<String, String> response = new HashMap<>();
        response.put("resultStatus", resultStatus);
        callback.onResponse(response);
    }
}
