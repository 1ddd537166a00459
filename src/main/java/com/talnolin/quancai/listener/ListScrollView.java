/*
 * View contract on top of the framework's IView, re-declaring its loading, message and
 * message-handling callbacks. Implementers must also scroll to a given position and apply a given
 * offset.
 */
package com.talnolin.quancai.listener;

import android.support.annotation.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public interface ListScrollView extends IView {

    void setScrollToPosition(int position);
    void scrollToPositionWithOffset(int offset);
    @Override
    void showLoading();

    @Override
    void hideLoading();

    @Override
    void showMessage(@NonNull String message);

    @Override
    void handleMessage(@NonNull Message message);
}
