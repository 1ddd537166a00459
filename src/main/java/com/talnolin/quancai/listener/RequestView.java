/*
 * View contract that reports a request's outcome by request code: success with the code alone, or
 * failure with an extra int request type. It also re-declares IView's loading and message
 * callbacks.
 */
package com.talnolin.quancai.listener;

import android.support.annotation.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public interface RequestView extends IView {
    void requestSucceed(int requestCode);

    void requestFailed(int requestCode, int requestType);


    @Override
    void showLoading();

    @Override
    void hideLoading();

    @Override
    void showMessage(@NonNull String message);

    @Override
    void handleMessage(@NonNull Message message);
}
