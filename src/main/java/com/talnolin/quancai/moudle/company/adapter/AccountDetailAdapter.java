/*
 * Feeds a fragment pager from a fragment list and takes each tab title from the string array at
 * the same index. With a null list it reports one page and supplies an empty Fragment, and titles
 * must still have an entry for that page.
 */
package com.talnolin.quancai.moudle.company.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class AccountDetailAdapter extends FragmentPagerAdapter {
    private List fragments;
    private String[] titles;

    public AccountDetailAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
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
