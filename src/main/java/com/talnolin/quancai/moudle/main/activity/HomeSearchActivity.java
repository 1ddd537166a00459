/*
 * Search screen with four result tabs (posts, talent, activities, announcements), each backed by
 * its own fragment in a ViewPager. onCreate builds the fragments, binds them through
 * FragmentAdapter to the pager and tab strip, and registers the activity as the query field's
 * editor listener. When the keyboard's search or done key is pressed, only the fragment on the
 * visible tab is refreshed with the query. The tab titles and the fragment list must stay in the
 * same order, because a fixed switch maps the pager position to a fragment.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.main.fragment.PostSearchFragment;
import com.talnolin.quancai.moudle.main.fragment.SearchNoticeActionFragment;
import com.talnolin.quancai.moudle.main.fragment.TalentSearchFragment;
import com.talnolin.quancai.moudle.personal.adapter.FragmentAdapter;
import com.talnolin.quancai.utils.KeyboardUtils2;
import com.talnolin.quancai.utils.LocationHelper;
import com.talnolin.quancai.widget.ClearEditTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页搜索界面
 */
public class HomeSearchActivity extends AppCompatActivity implements TextView.OnEditorActionListener {

    ClearEditTextView editQuery;

    ViewPager viewPager;
    private PostSearchFragment jobFragment;
    private TalentSearchFragment talentFragment;
    private SearchNoticeActionFragment activityFragment;
    private SearchNoticeActionFragment announcementFragment;
    /**
     * Raw list holding the fragments in tab order: index 0 posts, 1 talent, 2 activities, 3
     * announcements.
     */
    private final List fragments = new ArrayList();
    private final String[] tabTitles = {"岗位", "人才", "活动", "公告"};

    private void onBackClick(View v) {
        // The keyboard is closed before going back so it is not left showing.
        KeyboardUtils2.closeKeyboard(this);
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);

        editQuery = findViewById(R.id.edit_query);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));

        // The query field is read at creation time, so whatever text it holds then becomes each
        // fragment's starting search term; later searches go through onRefresh instead.
        jobFragment = PostSearchFragment.newInstance("2", "", editQuery.getText().toString(), null, false);
        talentFragment = TalentSearchFragment.newInstance("", "", editQuery.getText().toString(), false);

        // One fragment class serves both the activities and announcements tabs. The two instances
        // differ only in the boolean flag, and both get the current location code.
        activityFragment = SearchNoticeActionFragment.newInstance(false, LocationHelper.getInstance().getCurrentLocationCode());
        announcementFragment = SearchNoticeActionFragment.newInstance(true,LocationHelper.getInstance().getCurrentLocationCode());

        fragments.add(jobFragment);
        fragments.add(talentFragment);
        fragments.add(activityFragment);
        fragments.add(announcementFragment);

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), tabTitles, fragments);
//设置adapter给ViewPager
        viewPager.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every tab's fragment attached, so none is destroyed
        // when its tab scrolls out of range.
        viewPager.setOffscreenPageLimit(4);
// 将TabLayout和ViewPager关联起来。
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabIndicatorFullWidth(false);

        editQuery.setOnEditorActionListener(this);
    }

    /*搜索*/
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
          /*软键盘搜索*/
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            String searchContent = editQuery.getText().toString();
            // An empty query shows a toast and refreshes nothing. The text is not trimmed, so "  "
            // is still sent as a search.
            if (!TextUtils.isEmpty(searchContent)) {
                int currentSelectedPosition = viewPager.getCurrentItem();
                //默认岗位
                switch (currentSelectedPosition) {
                    case 0://岗位
                        if (null != jobFragment)
                            jobFragment.onRefresh(searchContent);
                        break;
                    case 1://人才
                        if (null != talentFragment)
                            talentFragment.onRefresh(searchContent);
                        break;
                    case 2://活动
                        if (null != activityFragment)
                            activityFragment.onRefresh(searchContent);
                        break;
                    case 3://公告
                        if (null != announcementFragment)
                            announcementFragment.onRefresh(searchContent);
                        break;

                }
            } else {
                Toast.makeText(this, "请输入搜索内容！", Toast.LENGTH_LONG).show();
            }

            // Removing focusability drops the cursor and lets the keyboard close. Touch-mode
            // focusability is restored through post, after the current event has been handled, so
            // the user can tap the field again.
            editQuery.clearFocus();
            editQuery.setFocusable(false);
            KeyboardUtils2.closeKeyboard(this);
            editQuery.post(() -> editQuery.setFocusableInTouchMode(true));
            // Returns false in every case, so the action is never reported as consumed.
            return false;
        }
        return false;
    }

}
