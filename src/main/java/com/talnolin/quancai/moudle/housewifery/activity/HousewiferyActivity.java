/*
 * Hosts the housekeeping area as two switchable pages, a list page and a personal page, under a
 * bottom bar. Which list tab is visible depends on the numeric identity from the launching intent.
 * initData restores or creates both fragments, sets the tabs and shows the list page. Tab clicks
 * go through onClick to switchContent, which hides the current fragment and shows or adds the
 * target. When start reaches an already open instance, onNewIntent updates the identity and
 * broadcasts it instead of rebuilding the pages.
 */
package com.talnolin.quancai.moudle.housewifery.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityHousewiferyBinding;
import com.talnolin.quancai.moudle.housewifery.fragment.HWPostTalentFragment;
import com.talnolin.quancai.moudle.housewifery.fragment.MeFragment;
import com.talnolin.quancai.utils.CommonUtils;

import me.jessyan.art.mvp.IPresenter;

import org.simple.eventbus.EventBus;

/**
 * 家政专区主页：岗位/人才列表与"我的"两个页签，身份 1-从业者/2-雇主/3-线上门店
 */
public class HousewiferyActivity extends BasicBindingActivity<ActivityHousewiferyBinding, IPresenter> {

    /**
     * Starts from the intent extra, with a default of 1, and may change later in onNewIntent. It
     * decides which list tab updateTabs shows.
     */
    private int identity;
    private Fragment listFragment;
    private Fragment mineFragment;
    /**
     * The fragment currently shown, or null before the first switch. switchContent compares
     * against it to skip redundant transactions.
     */
    private Fragment currentFragment;

    public static void start(Context context, int identity, String title) {
        Intent intent = new Intent(context, HousewiferyActivity.class);
        intent.putExtra("identity", identity);
        intent.putExtra("title", title);
        // 已打开的主页复用，切换身份由onNewIntent处理
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // otherwise Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityHousewiferyBinding createBinding() {
        return ActivityHousewiferyBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        identity = getIntent().getIntExtra("identity", 1);
        Bundle bundle = new Bundle();
        bundle.putInt("identity", identity);
        // After recreation the fragment manager may already hold fragments under these tags.
        // Reusing them avoids adding a second copy on top of the restored one.
        listFragment = getSupportFragmentManager().findFragmentByTag("hw_list");
        if (listFragment == null) {
            listFragment = new HWPostTalentFragment();
            listFragment.setArguments(bundle);
        }
        mineFragment = getSupportFragmentManager().findFragmentByTag("hw_mine");
        if (mineFragment == null) {
            mineFragment = new MeFragment();
            mineFragment.setArguments(bundle);
        }
        // A restored personal page that is already added becomes current, so the switch below
        // hides it before showing the list.
        if (mineFragment.isAdded()) currentFragment = mineFragment;
        // 暂无消息页
        binding.messageTabLayout.setVisibility(View.GONE);
        updateTabs();
        binding.backIconTextLayout.setOnClickListener(this::onClick);
        binding.postIconTextLayout.setOnClickListener(this::onClick);
        binding.talentsIconTextLayout.setOnClickListener(this::onClick);
        binding.mineTabLayout.setOnClickListener(this::onClick);
        switchContent(listFragment);
    }

    /**
     * 从业者看岗位，雇主与门店看人才
     */
    private void updateTabs() {
        binding.postIconTextLayout.setVisibility(identity == 1 ? View.VISIBLE : View.GONE);
        binding.talentsIconTextLayout.setVisibility(identity == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Falls back to the current identity when the new intent lacks the extra. The fragments
        // keep the identity from their original arguments, so the event below is their only source
        // of the new value.
        identity = intent.getIntExtra("identity", identity);
        updateTabs();
        // 各页签按新身份重新加载
        EventBus.getDefault().post(identity, "hw_switch_identities");
    }

    @SuppressLint("NonConstantResourceId")
    private void onClick(View view) {
        if (CommonUtils.singleClick(view)) return;
        switch (view.getId()) {
            case R.id.tabBack:
                finish();
                break;
            case R.id.tabPost:
            // Both list tabs lead to the same fragment; updateTabs keeps only one of them visible
            // at a time.
            case R.id.tabTalents:
                switchContent(listFragment);
                break;
            case R.id.tabMine:
                switchContent(mineFragment);
                break;
            default:
                break;
        }
    }

    private void switchContent(Fragment fragment) {
        if (fragment == currentFragment) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) transaction.hide(currentFragment);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The tag mirrors the lookups in initData, so a recreated activity finds this fragment
            // again.
            transaction.add(binding.contentLayout.getId(), fragment, fragment == mineFragment ? "hw_mine" : "hw_list");
        }
        // Allows committing after state has been saved without an IllegalStateException. The cost
        // is that this change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }
}
