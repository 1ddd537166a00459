/*
 * Account history screen with two tabs, recharge details and consumption details. Each tab is a
 * fragment in a ViewPager linked to a TabLayout. The page has no presenter of its own.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseTabViewpagerBinding3;
import com.talnolin.quancai.moudle.company.adapter.AccountDetailAdapter;
import com.talnolin.quancai.moudle.company.fragment.ConsumptionDetailFragment;
import com.talnolin.quancai.moudle.company.fragment.RechargeDetailFragment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.IPresenter;

/**
 * @Description: 账户明细
 */
public class CompanyAccountDetailsActivity extends BasicBindingActivity<ActivityBaseTabViewpagerBinding3, IPresenter> {

    /**
     * Launch helper. NEW_TASK is added for a context that is not an Activity.
     */
    public static void start(Context context, int from) {
        Intent intent = new Intent(context, CompanyAccountDetailsActivity.class);
        intent.putExtra("from", from);

        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.appBarView.tvTitle.setText("账户明细");

        // Titles are matched to fragments by index, so the two lists must keep the same order and
        // length.
        String[] title = {"充值明细","消费明细"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RechargeDetailFragment());
        fragments.add(ConsumptionDetailFragment.newInstance(2));
        AccountDetailAdapter adapter = new AccountDetailAdapter(getSupportFragmentManager(),fragments,title);
        binding.viewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
        // fragment.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected ActivityBaseTabViewpagerBinding3 createBinding() {
        return ActivityBaseTabViewpagerBinding3.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // Returns no presenter, because this page makes no requests itself.
        return null;
    }
}
