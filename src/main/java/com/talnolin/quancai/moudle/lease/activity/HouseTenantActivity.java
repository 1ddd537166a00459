/*
 * Hosts the two tab pages of the house-renting-out screen in one content container: tab 0 holds a
 * TenantinFormationFragment and tab 1 a MyhouseingFragment. initData clears leftover fragments of
 * either type from the fragment manager and opens tab 0. Each tab click sets tabIndex, calls
 * switchContent to hide the current page and add or show the chosen one, and then calls
 * updateTabStyle to recolour the labels and the right title text. onEmptyClick uses tabIndex to
 * pick the screen it starts.
 */
package com.talnolin.quancai.moudle.lease.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityHouseTenantBinding;
import com.talnolin.quancai.moudle.lease.fragment.MyhouseingFragment;
import com.talnolin.quancai.moudle.lease.fragment.TenantinFormationFragment;
import com.talnolin.quancai.utils.CommonUtils;

import me.jessyan.art.mvp.IPresenter;

/**
 * 我有房出租：在租客信息与我的房源两个页签之间切换
 */
public class HouseTenantActivity extends BasicBindingActivity<ActivityHouseTenantBinding, IPresenter> {
    /**
     * The page now in the container. It is null until switchContent adds the first page, and it is
     * the one hidden when another page is shown.
     */
    private Fragment currentFragment;

    /**
     * Cached by switchContent(0) and set back to null by resetFragments, so that a new instance is
     * built after a reset.
     */
    private TenantinFormationFragment tenantFragment;
    private MyhouseingFragment myHousingFragment;
    /**
     * 0 for the tenant page and 1 for the housing page. Only clicks change it, so it stays 0 until
     * the first click.
     */
    private int tabIndex;

    private void resetFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // These fragments are added without a tag, so leftovers are found by type instead. Any
        // TenantinFormationFragment or MyhouseingFragment in the manager other than the two cached
        // ones is removed. The cached ones are removed below, but only if they are currently
        // added.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if ((f instanceof TenantinFormationFragment || f instanceof MyhouseingFragment)
                    && f != tenantFragment && f != myHousingFragment) {
                transaction.remove(f);
            }
        }
        if (myHousingFragment != null && myHousingFragment.isAdded()) {
            transaction.remove(myHousingFragment);
        }
        if (tenantFragment != null && tenantFragment.isAdded()) {
            transaction.remove(tenantFragment);
        }
        // The queued removal runs before the add that switchContent(0) queues next.
        // commitAllowingStateLoss lets it through even after state has been saved.
        transaction.commitAllowingStateLoss();
        // Clearing the fields makes switchContent create fresh fragments instead of reusing the
        // removed ones.
        tenantFragment = null;
        myHousingFragment = null;

        switchContent(0);
        updateTabStyle(0);
        binding.tenantInfoLayout.setClickable(true);
    }

    /**
     * Index 0 highlights the tenant tab and sets 搜索 as the right title text. Index 1 highlights
     * the housing tab and sets 发布房源. Any other index leaves the style unchanged.
     */
    private void updateTabStyle(int index) {
        switch (index) {
            case 0:
                setRightTitleText("搜索");
                setTitleDrawable(3, R.mipmap.tenantinformation_searc);
                binding.tenantInfoText.setTextColor(getResources().getColor(R.color.color_c333333));
                binding.tenantInfoView.setBackground(getResources().getDrawable(R.drawable.view_backgroud));
                binding.myHouseText.setTextColor(getResources().getColor(R.color.color_999999));
                binding.myHouseView.setBackground(getResources().getDrawable(R.color.white));
                break;
            case 1:
                setRightTitleText("发布房源");
                setTitleDrawable(3, R.mipmap.tenantinformation_add);
                binding.myHouseText.setTextColor(getResources().getColor(R.color.color_c333333));
                binding.myHouseView.setBackground(getResources().getDrawable(R.drawable.view_backgroud));
                binding.tenantInfoText.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tenantInfoView.setBackground(getResources().getDrawable(R.color.white));
                break;
        }
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // 0 opens Search_CellActivity and 1 opens PrivateHousingActivity. Any other value starts
        // nothing.
        if (tabIndex == 0) {
            startActivity(new Intent(this, Search_CellActivity.class));
        } else if (tabIndex == 1) {
            startActivity(new Intent(this, PrivateHousingActivity.class));
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setBackIcon(R.drawable.icon_allow_left_red);
        setTitleText("我有房出租");
        setTitleColor(getResources().getColor(R.color.color_c333333));
        resetFragments();
        binding.tenantInfoLayout.setOnClickListener(this::onClick);
        binding.myHouseLayout.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // A true result from CommonUtils.singleClick drops the click before tabIndex or the page
        // changes.
        if (CommonUtils.singleClick(v)) return;
        switch (v.getId()) {
            case R.id.ll_tenantinformation:
                tabIndex = 0;
                switchContent(0);
                updateTabStyle(0);
                break;
            case R.id.ll_myhouse:
                tabIndex = 1;
                switchContent(1);
                updateTabStyle(1);
                break;
        }
    }


    /**
     * Maps 0 to the tenant page and 1 to the housing page, building each once and caching it. Any
     * other index returns without a transaction.
     */
    public void switchContent(int index) {

        Fragment fragment = null;

        switch (index) {
            case 0:
                if (tenantFragment == null) {
                    tenantFragment = new TenantinFormationFragment();
                }
                fragment = tenantFragment;
                break;
            case 1:
                if (myHousingFragment == null) {
                    // The housing page is built through MyhouseingFragment.newInstance, while the
                    // tenant page uses its constructor.
                    myHousingFragment = MyhouseingFragment.newInstance();
                }
                fragment = myHousingFragment;
                break;
            default:
                break;

        }
        if (null == fragment) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the first call the page is added without a tag, which is why resetFragments finds
        // these fragments by type. The page becomes current, so the block below is skipped and the
        // transaction is committed once.
        if (currentFragment == null) {
            if (!fragment.isAdded()) {
                transaction.add(binding.contentLayout.getId(), fragment).commit();
            } else {
                transaction.show(tenantFragment).commit();
            }
            currentFragment = fragment;
        }

        // Switching hides the old page rather than removing it, so each page keeps its view. An
        // unadded page is added; otherwise it is only shown. Example: tab 0 then tab 1 hides the
        // tenant page and adds the housing page. Asking for the current page does nothing.
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) {
                transaction.hide(currentFragment).add(binding.contentLayout.getId(), fragment).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }
            currentFragment = fragment;
        }

    }

    @Override
    protected ActivityHouseTenantBinding createBinding() {
        return ActivityHouseTenantBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // This screen runs without a presenter.
        return null;
    }
}
