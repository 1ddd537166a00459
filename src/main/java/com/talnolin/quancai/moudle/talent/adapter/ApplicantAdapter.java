/*
 * Supplies the pages and tab headers of a ViewPager paired with a tab strip. Each page comes from
 * the fragment list and its title from the title list at the same position. getTabItemView builds
 * a custom tab view for a position, with a badge whose text comes from formatBadgeNumber applied
 * to the matching badge count. All three lists are read by the same index, so titles and badge
 * counts must cover every position the pager reports.
 */
package com.talnolin.quancai.moudle.talent.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.BadgeView;

import java.util.Arrays;
import java.util.List;

/**
 * Description: 人才信息 viewpager  tablayout adapter
 */
public class ApplicantAdapter extends FragmentPagerAdapter {
    /**
     * Parallel lists indexed by page position. They are stored as raw Lists, so each read below
     * casts the element back to CharSequence, Fragment or Integer.
     */
    private List titles;
    private Context context;
    private List fragments;
    private List badgeNumbers;

    /**
     * Wraps both arrays with Arrays.asList, giving fixed-size lists backed by the caller's arrays,
     * then delegates to the List constructor.
     */
    public ApplicantAdapter(Context context, FragmentManager fm, List<Fragment> fragments, String[] titles, Integer[] badgeNumbers) {
        this(context, fm, fragments, Arrays.asList(titles), Arrays.asList(badgeNumbers));
    }

    /**
     * 获取标签上的内容
     * 默认为一行一列，带有小红点
     */
    public View getTabItemView(int position) {
        // Inflated with a null parent, so the view is returned unattached and its root layout
        // params are not applied at inflate time.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null);
        TextView tv = view.findViewById(R.id.textview);
        tv.setText((CharSequence) titles.get(position));
        View target = view.findViewById(R.id.badgeview_target);
        BadgeView badgeView = new BadgeView(context);
        badgeView.setTargetView(target);
        badgeView.setBadgeMargin(0, 6, 10, 0);
        badgeView.setTextSize(10);
        // Unboxing throws if the count stored at this position is null.
        badgeView.setText(formatBadgeNumber(((Integer) badgeNumbers.get(position)).intValue()));
        return view;
    }

    public ApplicantAdapter(Context context, FragmentManager fm, List<Fragment> fragments, List<String> titles, List<Integer> badgeNumbers) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
        this.badgeNumbers = badgeNumbers;
    }

    /**
     * Maps a count to badge text: zero or a negative number gives null, 1 to 99 gives the digits,
     * and 100 or more is capped. For example, 0 gives null, 42 gives "42" and 150 gives "99+".
     */
    public static String formatBadgeNumber(int number) {
        if (number <= 0) {
            return null;
        }
        if (number < 100) {
            return Integer.toString(number);
        }
        return "99+";
    }

    @Override
    public int getCount() {
        int count;
        // With no fragment list the pager still reports one page, which getItem fills with a blank
        // Fragment, so titles still needs an entry at position 0.
        if (fragments == null) {
            count = 1;
        } else {
            count = fragments.size();
        }
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? new Fragment() : (Fragment) fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return ((CharSequence) titles.get(position));
    }
}
