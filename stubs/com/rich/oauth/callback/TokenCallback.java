// Stands in for RichAuth's login callback (com.rich.oauth, carrier one-tap login service not rebuilt).
package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

public interface TokenCallback {

    void onTokenSuccessResult(String token, String carrier);

    void onTokenFailureResult(String errMsg);

    void onAuthLoginListener(Context context);

    void onCheckboxChecked(Context context, JSONObject json);

    void onCheckboxCheckedChange(boolean checked);

    void onLoginClickStart(Context context, JSONObject json);

    void onLoginClickComplete(Context context, JSONObject json);

    void onPressBackListener(Context context);
}
