// Stands in for RichAuth carrier one-tap login (com.rich.oauth, carrier service not rebuilt): there is no carrier
// token, so pre-login and login fail and the code falls back to the other ways of signing in.
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;

import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

public final class RichAuth {

    private static final String NO_TOKEN = "无法取得运营商令牌";
    private static final RichAuth INSTANCE = new RichAuth();

    private RichAuth() {
    }

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    /**
     * The operator of the SIM: none here.
     */
    public String getOperatorType(Context context) {
        return "0";
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        callback.onPreLoginFailure(NO_TOKEN);
    }

    public void login(Activity activity, TokenCallback callback, UIConfigBuild config) {
        callback.onTokenFailureResult(NO_TOKEN);
    }

    public void closeOauthPage() {
    }
}
