// Replacement for the identity SDK's string callback (com.garlator.okhttp.callback, absent).
package com.garlator.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
