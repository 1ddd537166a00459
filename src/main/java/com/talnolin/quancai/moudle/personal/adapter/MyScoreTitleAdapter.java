/*
 * Supplies a tab pager with one fragment per page, plus a title and a subtitle for each, all
 * looked up by the same position. The page count comes from the fragment list alone, so both
 * arrays need at least that many entries. The list and the arrays are held by reference, not
 * copied.
 */
package com.talnolin.quancai.moudle.personal.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.talnolin.quancai.widget.tablayout.BaseSubTitlePagerAdapter;

import java.util.List;

public class MyScoreTitleAdapter extends BaseSubTitlePagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;
    private String[] subTitles;

    public MyScoreTitleAdapter(FragmentManager fm, List<Fragment> list, String[] titles, String[] subTitles) {
        super(fm);
        fragments = list;
        this.titles = titles;
        this.subTitles = subTitles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public String getPageSubTitle(int position) {
        return subTitles[position];
    }

}
