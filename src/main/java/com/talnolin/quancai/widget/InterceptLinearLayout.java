/*
 * A LinearLayout that can swallow every touch event sent to it, so its children stop responding
 * while blocking is switched on through setTouch.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InterceptLinearLayout extends LinearLayout {

    /**
     * Starts false, so touches pass through normally until setTouch(true) is called.
     */
    private boolean isTouch;

    public InterceptLinearLayout(Context context) {
        this(context, null);
        isTouch = false;
    }

    public InterceptLinearLayout(Context context, @Nullable android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptLinearLayout(Context context, @Nullable android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    public void setTouch(boolean touch) {
        this.isTouch = touch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true without calling super marks the event handled, so it never reaches the
        // children or the layout's own listeners.
        if(isTouch){
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
