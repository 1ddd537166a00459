/*
 * Hosts the two tab pages of the house-seeking screen in one content container: tab 0 holds a
 * RoomInformationFragment and tab 1 a HouseTenantFragment. initData clears any of these fragments
 * left in the fragment manager and then opens tab 0. Each tab click calls switchContent to hide
 * the current page and add or show the chosen one, and then updateTabStyle to recolour the tab
 * labels and change the right title text. tabIndex is set on each click, and onEmptyClick reads it
 * to choose which screen to open.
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
import com.talnolin.quancai.databinding.ActivityHouseSeeInformationBinding;
import com.talnolin.quancai.moudle.lease.fragment.HouseTenantFragment;
import com.talnolin.quancai.moudle.lease.fragment.RoomInformationFragment;
import com.talnolin.quancai.utils.CommonUtils;

import me.jessyan.art.mvp.IPresenter;

/**
 * 我要房借住：在房源信息与租客两个页签之间切换
 */
public class HouseSeeInformationActivity extends BasicBindingActivity<ActivityHouseSeeInformationBinding, IPresenter> {
    /**
     * The page now in the container. switchContent compares the requested page with it and hides
     * it before showing another one; it is null until switchContent adds the first page.
     */
    private Fragment currentFragment;
    /**
     * Created lazily by switchContent(0) and kept between switches. resetFragments sets it back to
     * null so that a fresh instance is built.
     */
    private RoomInformationFragment roomInfoFragment;
    private HouseTenantFragment tenantFragment;
    /**
     * 0 for the room page and 1 for the tenant page. Only clicks change it, so it stays 0 until
     * the first click.
     */
    private int tabIndex;

    /**
     * Removes both pages from the fragment manager, whether they are held in the fields or found
     * by tag. The tags are the class names that switchContent uses, so fragments the manager
     * restored on its own are found too. The method then drops the references and opens tab 0 with
     * new instances.
     */
    private void resetFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (tenantFragment == null) {
            tenantFragment = (HouseTenantFragment) getSupportFragmentManager().findFragmentByTag(HouseTenantFragment.class.getName());
        }
        if (roomInfoFragment == null) {
            roomInfoFragment = (RoomInformationFragment) getSupportFragmentManager().findFragmentByTag(RoomInformationFragment.class.getName());
        }
        if (tenantFragment != null && tenantFragment.isAdded()) {
            transaction.remove(tenantFragment);
        }
        if (roomInfoFragment != null && roomInfoFragment.isAdded()) {
            transaction.remove(roomInfoFragment);
        }
        // commitAllowingStateLoss lets the removal go through even after state has been saved. The
        // commit is queued, so this removal runs before the add that switchContent(0) queues next.
        transaction.commitAllowingStateLoss();
        // Clearing the fields makes switchContent build new fragments instead of reusing the
        // removed ones.
        roomInfoFragment = null;
        tenantFragment = null;

        switchContent(0);
        updateTabStyle(0);
        binding.llTenantinformation.setClickable(true);
    }

    /**
     * Index 0 highlights the first label and underline, greys the second, and sets 搜索 as the right
     * title text. Index 1 does the reverse and sets 登记. Any other index changes nothing.
     */
    private void updateTabStyle(int index) {
        switch (index) {
            case 0:
                setRightTitleText("搜索");
                setTitleDrawable(3, R.mipmap.tenantinformation_searc);
                binding.tvTenantinformation.setTextColor(getResources().getColor(R.color.color_c333333));
                binding.viewTenantinformation.setBackground(getResources().getDrawable(R.drawable.view_backgroud));
                binding.tvMyhouse.setTextColor(getResources().getColor(R.color.color_999999));
                binding.viewMyhouse.setBackground(getResources().getDrawable(R.color.white));
                break;
            case 1:
                setRightTitleText("登记");
                setTitleDrawable(3, R.mipmap.tenantinformation_add);
                binding.tvMyhouse.setTextColor(getResources().getColor(R.color.color_c333333));
                binding.viewMyhouse.setBackground(getResources().getDrawable(R.drawable.view_backgroud));
                binding.tvTenantinformation.setTextColor(getResources().getColor(R.color.color_999999));
                binding.viewTenantinformation.setBackground(getResources().getDrawable(R.color.white));
                break;
        }
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // 0 opens SearchIntentionlActivity and 1 opens HouseIntentionRegisterAtivity. Any other
        // value opens nothing.
        if (tabIndex == 0) {
            startActivity(new Intent(this, SearchIntentionlActivity.class));
        } else if (tabIndex == 1) {
            startActivity(new Intent(this, HouseIntentionRegisterAtivity.class));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setBackIcon(R.drawable.icon_allow_left_red);
        setTitleText("我要房借住");
        setTitleColor(getResources().getColor(R.color.color_c333333));
        // resetFragments already shows tab 0 and its style, so the screen is complete before the
        // tab listeners below can fire.
        resetFragments();
        binding.llTenantinformation.setOnClickListener(this::onClick);
        binding.llMyhouse.setOnClickListener(this::onClick);
    }


    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // A true result from CommonUtils.singleClick ends the handler before any tab state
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
     * Maps 0 to the room page and 1 to the tenant page, creating each once and caching it in its
     * field. Any other index returns before a transaction is started.
     */
    public void switchContent(int index) {
        Fragment fragment = null;

        switch (index) {
            case 0:
                if (roomInfoFragment == null) {
                    roomInfoFragment = new RoomInformationFragment();
                }
                fragment = roomInfoFragment;
                break;
            case 1:
                if (tenantFragment == null) {
                    tenantFragment = new HouseTenantFragment();
                }
                fragment = tenantFragment;
                break;
            default:
                break;

        }
        if (null == fragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the first call the page is added with its class name as tag, which is the tag
        // resetFragments looks up, and it becomes current. Because currentFragment now equals
        // fragment, the block below is skipped and this transaction is committed only once.
        if (currentFragment == null) {
            if (!fragment.isAdded()) {
                transaction.add(binding.contentLayout.getId(), fragment, fragment.getClass().getName()).commit();
            } else {
                transaction.show(roomInfoFragment).commit();
            }
            currentFragment = fragment;
        }

        // Switching hides the old page instead of removing it, so each fragment keeps its view. A
        // page not yet in the manager is added with its tag; otherwise it is only shown. Example:
        // tab 0 then tab 1 hides the room page and adds the tenant page, and going back to tab 0
        // hides the tenant page and shows the room page. Asking for the current page does nothing.
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) {
                transaction.hide(currentFragment).add(binding.contentLayout.getId(), fragment, fragment.getClass().getName()).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }
            currentFragment = fragment;

        }

    }

    @Override
    protected ActivityHouseSeeInformationBinding createBinding() {
        return ActivityHouseSeeInformationBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // This screen runs without a presenter.
        return null;
    }

}
