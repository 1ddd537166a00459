// Replacement for BGASwipeItemLayout (cn.bingoogolapple): the last child slides left by a horizontal drag to show
// the first child (the menu) beneath it, and snaps open or closed when let go.
package cn.bingoogolapple.swipeitemlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class BGASwipeItemLayout extends RelativeLayout {

    private final int touchSlop;
    private boolean swipeAble = true;
    private float downX;
    private float downTranslation;

    /**
     * Layout attributes are not read here, so swipe direction and other XML settings have no
     * effect, unlike the library's layout, which reads them from attrs.
     */
    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeAble(boolean swipeAble) {
        this.swipeAble = swipeAble;
        if (!swipeAble) {
            close();
        }
    }

    public void close() {
        View top = top();
        if (top != null) {
            top.setTranslationX(0);
        }
    }

    private View top() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downTranslation = top() == null ? 0 : top().getTranslationX();
        }
        return swipeAble && top() != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = top();
        if (!swipeAble || top == null) {
            return super.onTouchEvent(ev);
        }
        int menuWidth = getChildAt(0).getWidth();
        boolean dragged = Math.abs(ev.getX() - downX) > touchSlop;
        float translation = Math.max(-menuWidth, Math.min(0, downTranslation + ev.getX() - downX));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                top.setTranslationX(translation);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged) {
                    // The top view jumps straight to open or shut, with none of the library's
                    // settle animation.
                    top.setTranslationX(translation < -menuWidth / 2f ? -menuWidth : 0);
                } else {
                    super.onTouchEvent(ev);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
