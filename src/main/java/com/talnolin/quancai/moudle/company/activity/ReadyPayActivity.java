package com.talnolin.quancai.moudle.company.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseTabViewpagerBinding3;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.moudle.company.RechargePresenter;
import com.talnolin.quancai.moudle.company.adapter.AccountAdapter;
import com.talnolin.quancai.moudle.company.fragment.ReadyPayListFragment;
import com.talnolin.quancai.widget.BadgeView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * A pay list with two tabs, pending and paid. The pending tab carries a count, which is requested
 * again whenever "tag_readypay" is posted.
 */
public class ReadyPayActivity extends BasicBindingActivity<ActivityBaseTabViewpagerBinding3, com.talnolin.quancai.moudle.company.RechargePresenter> implements ObjectResultView {
    private List fragments;
    private final List pendingCounts = new ArrayList<>();//待支付未读数
    private List<BadgeView> badgeViews;
    private AccountAdapter pagerAdapter;
    private String userId, companyId;
    private String userRole;

    /**
     * Creates one badge per fragment, only once. It needs fragments filled first.
     */
    private void initBadgeViews() {
        if (badgeViews == null){
            badgeViews = new ArrayList<>();
            for (int i = 0; i < fragments.size(); i++) {
                BadgeView badgeView = new BadgeView(this);
                badgeView.setBadgeMargin(0,6,10,0);
                badgeView.setTextSize(10f);
                badgeViews.add( badgeView );
            }
        }

    }

    /**
     * Each tab gets a new custom view from the adapter. A view still held by an old parent is
     * detached first, since a view can have only one parent.
     */
    private void refreshTabViews() {
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt( i );
            View customView = tab.getCustomView();
            if (customView != null){
                ViewParent parent = customView.getParent();
                if (parent != null){
                    ((ViewGroup) parent).removeView( customView );
                }
            }
            tab.setCustomView( pagerAdapter.getTabItemView( i ) );
        }
        // The new custom views start unselected, so the current tab's view is marked selected
        // again.
        binding.tabLayout.getTabAt( binding.tabLayout.getSelectedTabPosition() ).getCustomView().setSelected( true );
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_readypay")
    public void update(String  str){
        presenter.requestSelectNoReadCount(userId, companyId, userRole);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, otherwise
     * startActivity throws.
     */
    public static void start(Context context, int account, String companyId) {
        Intent intent = new Intent(context, ReadyPayActivity.class);
        intent.putExtra( "from", account );
        intent.putExtra( "companyId", companyId );
        if (!(context instanceof Activity)) {
            intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP );
        }
        context.startActivity( intent );
    }

    @Override
    public void getResult(Object obj, int tag, boolean isRefresh) {
        if (obj instanceof NoReadCountBean){
            NoReadCountBean bean = (NoReadCountBean) obj;
            // pendingCounts is the list handed to AccountAdapter and is read by tab index: 0 is
            // the pending count, 1 the paid tab, which is always 0.
            pendingCounts.add( 0,bean.getPendingPost() );
            pendingCounts.add( 1,0 );
            refreshTabViews();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.appBarView.tvTitle.setText("支付列表");
        userRole = getAccount();
        userId = getLoginUserId();
        companyId = getIntent().getStringExtra( "companyId" );
        fragments = new ArrayList<>();
        List<String> titleIds = new ArrayList<>();
        titleIds.add("待支付");
        titleIds.add("已支付");

        // The "0"/"1" arguments follow the order of titleIds: pending first, then paid.
        fragments.add(ReadyPayListFragment.newInstance("0"));
        fragments.add(ReadyPayListFragment.newInstance("1"));
        pagerAdapter = new AccountAdapter(this, getSupportFragmentManager(), fragments, titleIds,pendingCounts);
        binding.viewPager.setAdapter(pagerAdapter);
        initBadgeViews();
        // Runs after setAdapter so the tabs are built from the adapter's titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Requested last because refreshTabViews needs the tabs created by setupWithViewPager.
        presenter.requestSelectNoReadCount(userId, companyId, userRole);
    }

    @Nullable
    @Override
    public RechargePresenter obtainPresenter() {
        return new RechargePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ActivityBaseTabViewpagerBinding3 createBinding() {
        return ActivityBaseTabViewpagerBinding3.inflate(getLayoutInflater());
    }
}
