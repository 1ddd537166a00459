/*
 * Supplies fragments and tab headers to a fragment pager. Each tab view shows the title and a
 * count badge taken from the lists at the same index, so titles and counts must hold an entry for
 * every position the pager reaches.
 */
package com.talnolin.quancai.moudle.company.adapter;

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

import java.util.List;

public class AccountAdapter extends FragmentPagerAdapter {


    private List fragments;
    private List titles;
    private List counts;
    private Context context;

    public AccountAdapter(Context context, FragmentManager fm, List<Fragment> fragments, List<String> titles, List<Integer> counts) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
        this.counts = counts;
    }

    public View getTabItemView(int position) {
        // Inflating with a null parent means the layout's root layout params are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null);
        TextView textView = view.findViewById(R.id.textview);
        textView.setText((CharSequence) titles.get(position));
        View badgeoldView = view.findViewById(R.id.badgeview_target);
        // 添加红点数字
        BadgeView badge = new BadgeView(context);
        // 绑定需要显示的View
        badge.setTargetView(badgeoldView);
        badge.setBadgeMargin(0, 6, 10, 0);
        badge.setTextSize(10);
        // The counts entry is unboxed here, so a null count at this position throws.
        badge.setText(formatBadgeNumber((Integer) counts.get(position)));
        return view;
    }

    /**
     * Zero or negative gives null, 1 to 99 gives the digits and 100 or more gives "99+", e.g. 7
     * gives "7" and 250 gives "99+".
     */
    public static String formatBadgeNumber(int num) {
        if (num <= 0) return null;
        else if (num < 100) return Integer.toString(num);
        else return "99+";
    }


    @Override
    public int getCount() {
        // With no fragment list the pager still has one page, which getItem fills with an empty
        // Fragment.
        return fragments == null ? 1 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? new Fragment() : (Fragment) fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }
}
