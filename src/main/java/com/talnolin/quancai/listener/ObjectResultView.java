/*
 * View contract that receives one untyped result, the request code that produced it and a success
 * flag. It also re-declares IView's loading and message callbacks.
 */
package com.talnolin.quancai.listener;

import android.support.annotation.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public interface ObjectResultView<T> extends IView {

    void getResult(Object object,int requestCode, boolean isSucceed);
    @Override
    void showLoading();

    @Override
    void hideLoading();

    @Override
    void showMessage(@NonNull String message);

    @Override
    void handleMessage(@NonNull Message message);
}
