/*
 * Shows a two-tab help screen: a TabLayout linked to a ViewPager, each page a ProblemsFragment.
 * onCreate builds both fragments, pairs them with fixed tab titles in a FragmentAdapter, and links
 * the tabs to the pager. The heading text is fixed in code.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.personal.adapter.FragmentAdapter;
import com.talnolin.quancai.moudle.personal.fragment.ProblemsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName CommonProblemsActivity
 * @Description: 招聘求职须知
 */
public class CommonProblemsActivity extends AppCompatActivity {

    /**
     * Tab titles in page order; each entry must line up with the fragment added at the same index
     * in onCreate.
     */
    private final String[] problemTitles = {"求职", "招聘"};

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, CommonProblemsActivity.class);
        intent.putExtra("title", title);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_tab_viewpager);
        TextView tvTitle = findViewById(R.id.tv_title);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);
        tvTitle.setText("招聘求职须知");
        List<Fragment> fragmentList = new ArrayList<>();
        // The first page, under the first title, is built with "2" and the second with "1".
        fragmentList.add(ProblemsFragment.newInstance("2"));
        fragmentList.add(ProblemsFragment.newInstance("1"));

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), problemTitles, fragmentList);
        viewPager.setAdapter(adapter);
        int colorSelected = getResources().getColor(R.color.color_theme_red);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.app_backgroud_color));
        // Selected and unselected tabs use the same colour, so only the indicator marks the
        // current tab.
        tabLayout.setTabTextColors(colorSelected, colorSelected);
        tabLayout.setTabIndicatorFullWidth(false);
        // Linked after the adapter is set, so the tabs are built from the pager's pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
