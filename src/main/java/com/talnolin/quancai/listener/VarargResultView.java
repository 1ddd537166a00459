/*
 * View contract that receives a request code, a success flag and any number of untyped result
 * values. It also re-declares IView's loading and message callbacks.
 */
package com.talnolin.quancai.listener;

import android.support.annotation.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public interface VarargResultView extends IView {

    void getResult(int requestCode, boolean isSucceed, Object... objects);
    @Override
    void showLoading();

    @Override
    void hideLoading();

    @Override
    void showMessage(@NonNull String message);

    @Override
    void handleMessage(@NonNull Message message);
}
