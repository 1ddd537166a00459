package com.talnolin.quancai.listener;

import android.support.annotation.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.e;

public interface RequestView extends e {
    void requestSucceed(int requestCode);

    /**
     * A failure carries a requestType besides the requestCode; a success reports only the
     * requestCode.
     */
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
