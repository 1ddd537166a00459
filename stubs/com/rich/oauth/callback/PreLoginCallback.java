// Stands in for RichAuth's pre-login callback (com.rich.oauth, carrier one-tap login service not rebuilt).
package com.rich.oauth.callback;

public interface PreLoginCallback {

    void onPreLoginSuccess();

    void onPreLoginFailure(String errMsg);
}
