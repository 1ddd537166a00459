/*
 * A ViewPager whose swiping depends on two flags. While record is true, which is the default, it
 * never intercepts touches, so child views receive them. When record is false, it intercepts only
 * if pagingEnabled is set and the stock ViewPager would intercept. onTouchEvent drops all touches
 * while pagingEnabled is false.
 */
package com.talnolin.quancai.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RecordViewPager extends ViewPager {
    private boolean pagingEnabled = true;
    boolean record = true;

    /**
     * With a TagFragmentAdapter this returns the list element at the current index, or a new empty
     * Fragment if that list is empty; any other adapter gives null.
     */
    public Fragment getFrament() {
        if (getAdapter() instanceof TagFragmentAdapter) {
            TagFragmentAdapter fg = (TagFragmentAdapter) getAdapter();
            return fg.getItem(getCurrentItem());
        }
        return null;
    }

    public RecordViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEvent(context);
    }

    public void initEvent(Context context) {
        //添加监听
        this.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (record) {
            return false;
        } else {
            // Same as pagingEnabled && super.onInterceptTouchEvent(ev); when paging is off the
            // superclass is not consulted at all.
            return !(!pagingEnabled || !super.onInterceptTouchEvent(ev));
        }
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }


    public void setChangeTabLinten(TabChangeListener linten) {

    }

    public interface TabChangeListener {

    }
}
