/*
 * A row whose first child is the content and whose other children sit to its right as a menu. A
 * horizontal drag reveals the menu by scrolling this view left. Measuring sizes each menu to the
 * content height and sums their widths into menuWidth, which bounds the scroll. Touch handling
 * intercepts horizontal drags, follows the finger, and snaps open or closed on release.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑菜单条目：第一个子控件为内容，其余为右侧菜单，左滑露出菜单
 */
public class SwipeMenuLayout extends ViewGroup {
    private final int touchSlop;
    private boolean swipeEnable = true;
    /**
     * Total menu width in px, recalculated on every measure. scrollX runs from 0 (closed) to this
     * value (open).
     */
    private int menuWidth;
    /**
     * downX is the press point used for the slop check; lastX is the previous x, used for the
     * scroll delta of each move.
     */
    private float downX, lastX;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Each menu takes its natural width and exactly the content's height, so every menu
            // matches the row height.
            measureChild(menu, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content fills the view's width and the menus start at its right edge, outside
            // the visible area until the view scrolls.
            int width = i == 0 ? r - l : child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            // Once the drag passes the slop, the parent (for example a list) is told not to take
            // the gesture, and this view handles it from here on.
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        } else if (ev.getAction() == MotionEvent.ACTION_UP && getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
            scrollTo(0, 0);//菜单打开时点击内容区域先收起菜单
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(x, menuWidth)), 0);
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to whichever end is closer. With menuWidth 200, a release at 120 opens the
                // menu fully and a release at 90 closes it.
                scrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
                break;
            default:
                break;
        }
        return true;
    }
}
