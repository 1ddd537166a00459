/*
 * A ViewPager whose touch interception returns false when the superclass throws
 * IllegalArgumentException.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 图片缩放手势下多点触控会让 ViewPager 抛出 IllegalArgumentException，此处忽略
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event with the child instead of crashing.
            return false;
        }
    }
}
