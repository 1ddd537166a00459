/*
 * A FragmentStatePagerAdapter backed by parallel lists of fragments and titles. The page count
 * comes from the fragment list alone. A position with no title shows a single space. The setters
 * only swap the list references, so callers must call notifyDataSetChanged afterwards for the
 * pager to see the change.
 */
package com.talnolin.quancai.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.Arrays;
import java.util.List;

public class TagFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * A raw List, so getItem casts each element to Fragment.
     */
    private List fragments;
    private List<String> titles;

    public TagFragmentAdapter(FragmentManager fragmentManager, String[] titles, List<Fragment> fragments) {
        // Arrays.asList gives a fixed-size list backed by the titles array.
        this(fragmentManager, Arrays.asList(titles), fragments);
    }
    public void setDataList(List<String> titles, List<Fragment> fragments) {
        this.titles=titles;
        this.fragments=fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (!isEmpty(titles) && position < titles.size()) {
            return titles.get(position);
        } else {
            return " ";
        }
    }

    public TagFragmentAdapter(FragmentManager fragmentManager, List<String> titles, List<Fragment> fragments) {
        super(fragmentManager);
        this.titles = titles;
        this.fragments = fragments;
    }

    private boolean isEmpty(List list) {
        // A null list counts as empty, the same as a list with no elements.
        if (list == null || list.isEmpty() || list.size() <= 0) {
            return true;
        }
        return false;
    }

    @Override
    public int getCount() {
        return isEmpty(fragments) ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // An empty list yields a new blank Fragment; a position past the list's end throws from
        // List.get.
        return isEmpty(fragments) ? new Fragment() : (Fragment) fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Keeps the default result, POSITION_UNCHANGED, so pages that already exist are not
        // rebuilt after a notify.
        return super.getItemPosition(object);
    }

    public void setFragmentList(List<Fragment> fragments){
        this.fragments=fragments;
    }

    public void setTitleList(List<String> titles){
        this.titles=titles;
    }
}
