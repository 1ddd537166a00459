// Stands in for the Alipay verify SDK (face verification service not rebuilt): it never certifies by itself; every
// verification answers as cancelled by the user (resultStatus 6001).
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;

import java.util.HashMap;
import java.util.Map;

public final class ServiceFactory {

    private static final ServiceFactory INSTANCE = new ServiceFactory();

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
        response.put("resultStatus", "6001");
        callback.onResponse(response);
    }
}
