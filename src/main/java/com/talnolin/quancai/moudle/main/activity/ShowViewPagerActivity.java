/*
 * Hosts a set of fragments, given by class name in the launching intent, in a view pager with a
 * tab strip above it. Every static start overload fills in defaults and ends in the
 * twelve-argument start, which packs all settings into intent extras under fixed keys. initData
 * reads the extras back with the same keys, builds the fragments by reflection, then binds the
 * adapter, page listener and tab layout and shows per-tab badge counts. The fragments field is
 * shared between initData and the page-change listener, which reads it through fragmentsOf.
 * onActivityResult forwards each result to every fragment and, recursively, to their child
 * fragments.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseTabViewpagerBinding;
import com.talnolin.quancai.listener.ActivityMethodListener;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.TagFragmentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.mvp.IPresenter;

import timber.log.Timber;

public class ShowViewPagerActivity extends BasicBindingActivity<ActivityBaseTabViewpagerBinding, IPresenter> {
    /**
     * Starts as the list the fragment manager reports when this object is built; initData reloads
     * it from the manager and creates new fragments only when it is empty, so fragments the
     * manager already holds are reused.
     */
    private List fragments = getSupportFragmentManager().getFragments();

    /**
     * Keeps tabSpaceEqual false; further down the chain the indicator width becomes 25, record
     * counts null and the selected tab 0.
     */
    public static void start(Context context, int from, String title, String account, String userid, @NonNull String[] titles, @NonNull String[] fragmentClasses, @Nullable Bundle args) {
        start(context, from, title, account, userid, titles, fragmentClasses, false, args);
    }

    /**
     * Passes the result on to the fragment and, recursively, to its child fragments.
     */
    private void
    dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        if (fragment == null) return;

        Timber.tag(className).i("handleResult: fragment[" + fragment.getClass().getSimpleName()
                + "] -- requestCode[" + requestCode + "] -- resultCode[" + resultCode + "]");
        fragment.onActivityResult(requestCode, resultCode, data);

        // Depth-first: a parent fragment gets the result before its children, and a fragment
        // nested two levels deep is reached through two recursive calls.
        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        if (!CollectionUtils.isEmpty(childFragments))
            for (Fragment frag : childFragments)
                if (null != frag)
                    dispatchActivityResult(frag, requestCode, resultCode, data);
    }

    /**
     * Badge i shows recordCounts[i] when it is positive and is hidden otherwise; for example {3,
     * 0} shows 3 on the first tab and hides the second tab's badge.
     */
    private void showTabMessages(int[] recordCounts) {
        // A null or empty array leaves every badge as it is.
        if (null == recordCounts || recordCounts.length <= 0)
            return;

        int recordCount;
        for (int i = 0; i < recordCounts.length; i++) {
            recordCount = recordCounts[i];
             if (recordCount > 0) {
                 binding.tabLayout.showMsg(i, recordCount);  //showMsg() 方法参数意义(int position, int num)
             } else
                 binding.tabLayout.hideMsg(i);
        }
    }

    /**
     * Supplies null record counts, an indicator width of 25 and, through the next overload,
     * selected tab 0.
     */
    public static void start(Context context, int from, String title, String account, String userid, @NonNull String[] titles, @NonNull String[] fragmentClasses, boolean tabSpaceEqual, @Nullable Bundle args) {
        start(context, from, title, account, userid, titles, fragmentClasses, (int[])null, 25.0F, tabSpaceEqual, args);
    }

    /**
     * Selects the first tab (position 0) and keeps the caller's args.
     */
    public static void start(Context context, int from, String title, String account, String userid, @NonNull String[] titles, @NonNull String[] fragmentClasses, int[] recordcounts, float indicatorWidth, boolean tabSpaceEqual, @Nullable Bundle args) {
        start(context, from, title, account, userid, titles, fragmentClasses, recordcounts, indicatorWidth, tabSpaceEqual, 0, args);
    }

    public static void start(Context context, int from, String title, String account, String userid, @NonNull String[] titles, @NonNull String[] fragmentClasses) {
        start(context, from, title, account, userid, titles, fragmentClasses, false);
    }

    /**
     * Fixes the indicator width at 25.
     */
    public static void start(Context context, int from, String title, String account, String userid, @NonNull String[] titles, @NonNull String[] fragmentClasses, boolean tabSpaceEqual) {
        start(context, from, title, account, userid, titles, fragmentClasses, 25.0F, tabSpaceEqual);
    }

    /**
     * Passes no args bundle, so the final overload creates one with the red theme toolbar color.
     */
    public static void start(Context context, int from, String title, String account, String userid, @NonNull String[] titles, @NonNull String[] fragmentClasses, int[] recordcounts, boolean tabSpaceEqual) {
        start(context, from, title, account, userid, titles, fragmentClasses, recordcounts, 25.0F, tabSpaceEqual, 0);
    }

    /**
     * Passes null record counts, so no badges are shown.
     */
    public static void start(Context context, int from, String title, String account, String userid, @NonNull String[] titles, @NonNull String[] fragmentClasses, float indicatorWidth, boolean tabSpaceEqual) {
        start(context, from, title, account, userid, titles, fragmentClasses, (int[])null, indicatorWidth, tabSpaceEqual, 0);
    }

    /**
     * Passes null args, which the final overload replaces with a new bundle.
     */
    public static void start(Context context, int from, String title, String account, String userid, @NonNull String[] titles, @NonNull String[] fragmentClasses, int[] recordcounts, float indicatorWidth, boolean tabSpaceEqual, int position) {
        start(context, from, title, account, userid, titles, fragmentClasses, recordcounts, indicatorWidth, tabSpaceEqual, position, null);
    }

    public static void start(Context context, int from, String title, String account, String userid, @NonNull String[] titles, @NonNull String[] fragmentClasses, int[] recordcounts, float indicatorWidth, boolean tabSpaceEqual, int position, @Nullable Bundle args) {
        Intent intent = new Intent(context, ShowViewPagerActivity.class);
        // Only a newly created bundle gets a toolbar color; a caller's bundle keeps its own, and
        // initData falls back to the red theme color when the key is absent.
        if (null == args) {
            args = new Bundle();
            args.putInt("toolbarColor", R.color.color_theme_red);
        }
        // from, account and userid go into args, which initData copies into each fragment's
        // arguments. A caller's bundle is changed in place. from is also a top-level extra read by
        // the activity itself.
        args.putInt("from", from);
        args.putString("account", account);
        args.putString("userid", userid);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("titles", titles);
        intent.putExtra("fragmentClasses", fragmentClasses);
        intent.putExtra("indicatorWidth", indicatorWidth);
        intent.putExtra("tabSpaceEqual", tabSpaceEqual);
        intent.putExtra("position", position);
        intent.putExtra("recordcounts", recordcounts);
        intent.putExtra("args", args);

        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keys and defaults here must match those written by start; the 25 default for
        // indicatorWidth mirrors the overloads.
        final int from = getIntent().getIntExtra("from", -1);
        final String title = getIntent().getStringExtra("title");
        final String[] titles = getIntent().getStringArrayExtra("titles");
        final String[] fragmentClasses = getIntent().getStringArrayExtra("fragmentClasses");
        final float indicatorWidth = getIntent().getFloatExtra("indicatorWidth", 25.0F);
        final boolean tabSpaceEqual = getIntent().getBooleanExtra("tabSpaceEqual", false);
        final int currentTab = getIntent().getIntExtra("position", 0);
        final int[] recordCounts = getIntent().getIntArrayExtra("recordcounts");
        Bundle args = getIntent().getBundleExtra("args");
        int toolbarColor = R.color.color_theme_red;
        if (null != args) {
            toolbarColor = args.getInt("toolbarColor", R.color.color_theme_red);
        }
        setStatusBarStyle(true, toolbarColor);
        initViews();

        setToolbarColor(toolbarColor);
        setTitleColor(getResources().getColor(R.color.white));
        setTitleText(TextUtils.isEmpty(title) ? "示例平台" : title);

        Timber.tag(className).i("initData: from[%d]", from);
        // Throws NullPointerException when the intent lacks the titles or fragmentClasses extras,
        // for example when it was not built by start.
        Objects.requireNonNull(titles);
        Objects.requireNonNull(fragmentClasses);
        Timber.tag(className).i("initData-fragmentClasses.length: %d", fragmentClasses.length);
        // Each title labels the fragment class at the same index, so the two arrays must be the
        // same length; otherwise the activity fails here.
        if (!Objects.equals(titles.length, fragmentClasses.length))
            throw new RuntimeException("titles.length != fragmentClasses.length");

        // When the fragment manager already holds fragments, for example after the activity is
        // recreated, they are reused and nothing new is created.
        fragments = getSupportFragmentManager().getFragments();
        if (CollectionUtils.isEmpty(fragments) && fragmentClasses.length > 0) {
            fragments = new ArrayList();

            String fragmentClass;
            Bundle bundle;
            for (int i = 0; i < fragmentClasses.length; i++) {
                fragmentClass = fragmentClasses[i];
                // Blank class names are skipped, so the list can be shorter than titles: with
                // classes {"A", "", "C"} fragment C sits at list index 1, while its arguments say
                // index 2 and tabTitle titles[2].
                if (TextUtils.isEmpty(fragmentClasses[i])) continue;

                bundle = new Bundle();
                // Each fragment gets its own copy of the shared args plus its position and tab
                // title.
                bundle.putAll(args);
                bundle.putInt("index", i);
                bundle.putString("tabTitle", titles[i]);
                try {
                    // Needs a public no-argument constructor; any failure, including a class that
                    // is not a Fragment, is printed and that tab gets no fragment.
                    Fragment fragment = (Fragment) Class.forName(fragmentClass).newInstance();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // With no fragments at all, the pager and tab layout are left unconfigured.
        if (!CollectionUtils.isEmpty(fragments)) {
            TagFragmentAdapter tagFragmentAdapter = new TagFragmentAdapter(getSupportFragmentManager(), titles, fragments);
            binding.viewPager.setAdapter(tagFragmentAdapter);
            // Keeps every page alive, so switching tabs never destroys a fragment's state.
            binding.viewPager.setOffscreenPageLimit(titles.length);
            binding.viewPager.setCurrentItem(currentTab);
            binding.viewPager.setPagingEnabled(false);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        binding.tabLayout.hideMsg(position);
                        // Hides the selected tab's badge, then calls the fragment at that position
                        // through ActivityMethodListener. A fragment that does not implement it,
                        // or has no arguments, only causes a printed exception.
                        Fragment fragment = (Fragment) fragmentsOf(ShowViewPagerActivity.this).get(position);
                        ((ActivityMethodListener) fragment).onMethodForActivity(position, null);
                        Timber.tag(className).i("onPageSelected-fragment: %s", fragment);
                        Timber.tag(className).i("onPageSelected-arguments: %s", Objects.requireNonNull(fragment.getArguments()).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // 0 makes the indicator as wide as its title; any other value is used as the width, 25
            // by default.
            if (indicatorWidth == 0.0F) {
                binding.tabLayout.setIndicatorWidthEqualTitle(true);
            } else {
                binding.tabLayout.setIndicatorWidth(indicatorWidth);
            }

            binding.tabLayout.setTabSpaceEqual(tabSpaceEqual);
            // Badges are applied last, after the tab layout is bound to the pager that provides
            // its tabs.
            binding.tabLayout.setViewPager(binding.viewPager);
            showTabMessages(recordCounts);
        }
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // This screen runs without a presenter.
        return null;
    }

    @Override
    public void onMethodForFragment(int code, Object data) {
        super.onMethodForFragment(code, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getSupportFragmentManager();

        // Only top-level fragments are visited here; dispatchActivityResult walks their children.
        for (int i = 0; i < fm.getFragments().size(); i++) {
            dispatchActivityResult(fm.getFragments().get(i), requestCode, resultCode, data);
        }
    }

    @Override
    protected ActivityBaseTabViewpagerBinding createBinding() {
        return ActivityBaseTabViewpagerBinding.inflate(getLayoutInflater());
    }

    /**
     * Static accessor that lets the anonymous page listener read whatever list the fragments field
     * holds at call time.
     */
    static List fragmentsOf(ShowViewPagerActivity obj) {
        return obj.fragments;
    }
}
