/*
 * A fragment pager adapter that also supplies a subtitle for each page, which SubTitleTabLayout
 * shows beneath the tab title.
 */
package com.talnolin.quancai.widget.tablayout;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 带副标题的页面适配器，副标题显示在 {@link SubTitleTabLayout} 的标题下方
 */
public abstract class BaseSubTitlePagerAdapter extends FragmentPagerAdapter {

    public BaseSubTitlePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public abstract String getPageSubTitle(int position);
}
