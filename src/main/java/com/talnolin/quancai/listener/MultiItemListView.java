/*
 * View contract through which a list of multi-type adapter entries arrives, together with the
 * request code that produced it and a success flag. It also re-declares IView's loading, message
 * and message-handling callbacks.
 */
package com.talnolin.quancai.listener;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public interface MultiItemListView extends IView {


    void getList(List<MultiItemEntity> list,int requestCode, boolean isSucceed);
    @Override
    void showLoading();

    @Override
    void hideLoading();

    @Override
    void showMessage(@NonNull String message);

    @Override
    void handleMessage(@NonNull Message message);
}
