// Stands in for the Alipay sign-in SDK (com.alipay.sdk.app, sign-in service not rebuilt): every authorisation
// answers not authorised, as a user cancel (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public String auth(String authInfo, boolean showLoading) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
