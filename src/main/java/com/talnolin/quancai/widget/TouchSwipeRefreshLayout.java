/*
 * SwipeRefreshLayout subclass that changes only touch dispatch and keeps both standard
 * constructors.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * SwipeRefreshLayout 正在刷新状态  消费掉所有事件
 */
public class TouchSwipeRefreshLayout extends SwipeRefreshLayout {
    public TouchSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public TouchSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 如果正在刷新状态就消费掉所有事件
        if (isRefreshing()) {
            // Without the call to super, neither the layout's own pull gesture nor any child
            // receives these events. Normal dispatch returns once isRefreshing() is false.
            return true;
        } else
            // 事件正常下发
            return super.dispatchTouchEvent(ev);
    }
}
