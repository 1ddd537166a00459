/*
 * View contract that is also SmartRefreshLayout's combined refresh and load-more listener, so
 * implementers handle pull gestures directly. It re-declares IView's callbacks and adds
 * onEnableSmartrefresh, which takes a boolean enable flag.
 */
package com.talnolin.quancai.listener;

import android.support.annotation.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public interface SmartRefreshView  extends IView, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    @Override
    void showLoading();

    @Override
    void hideLoading();

    @Override
    void showMessage(@NonNull String message);

    @Override
    void handleMessage(@NonNull Message message);

    void onEnableSmartrefresh(boolean enable);
}
