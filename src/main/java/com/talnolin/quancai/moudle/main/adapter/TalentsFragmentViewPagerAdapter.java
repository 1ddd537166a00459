/*
 * Backs a ViewPager with a list of fragments and a parallel title array, where position i maps to
 * fragments.get(i) and titles[i].
 */
package com.talnolin.quancai.moudle.main.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TalentsFragmentViewPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List fragments;

    public TalentsFragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list still yields one page, which getItem fills with an empty Fragment. In that
        // case titles must hold at least one entry, because getPageTitle indexes it directly.
        return fragments == null ? 1 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? new Fragment() : (Fragment) fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
