/*
 * ScrollView that forwards each change of scroll position to a single optional listener, passing
 * itself along with the new and old offsets.
 */
package com.talnolin.quancai.moudle.lease.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滑动时通知监听者（房源详情页据此改变标题栏透明度）
 */
public class ChangeAlphaScrollView extends ScrollView {

    public interface ScrollChangeListener {
        void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt);
    }

    private ScrollChangeListener listener;

    public ChangeAlphaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(ScrollChangeListener listener) {
        // Setting a listener replaces any earlier one; passing null stops forwarding.
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a registered listener, scrolling works as usual and nothing is forwarded.
        if (listener != null) {
            listener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
