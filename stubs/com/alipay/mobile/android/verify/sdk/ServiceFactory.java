// Stands in for the Alipay verify SDK (face verification service and camera not rebuilt): every verification answers
// resultStatus, passed (9000: the person at the device is the one named) unless a test sets another (6001, cancelled).
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;

import java.util.HashMap;
import java.util.Map;

public final class ServiceFactory {

    private static final ServiceFactory INSTANCE = new ServiceFactory();
    public static volatile String resultStatus = "9000";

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
