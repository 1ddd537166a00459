/*
 * Lists the notifications for one shop, whose id arrives as the "shopId" Intent extra. initData
 * sets up a refresh layout around a RecyclerView and starts an automatic refresh. onRefresh and
 * onLoadMore both go through refreshList to OfflineStoresPresenter.selectAppShopInform. The
 * presenter answers through getResult, which replaces the adapter data on refresh and appends it
 * on load-more.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.StoreRvListBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.adapter.StoreNotificationAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * Overview:消息界面
 */
public class StoreNotificationActivity extends BasicBindingActivity<StoreRvListBinding, OfflineStoresPresenter> implements OnRefreshLoadMoreListener, ObjectResultView {

    /**
     * Shop id taken from the Intent. It is sent unchanged with every notification request.
     */
    private String shopId;
    private StoreNotificationAdapter notificationAdapter;

    public static void start(Context context, int from, String title, String shopId) {
        Intent intent = new Intent(context, StoreNotificationActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("shopId", shopId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void getResult(Object result, int code, boolean isRefresh) {
        // Only code 0 with a List result touches the list. Every other callback is ignored here.
        if (code == 0) {
            if (result instanceof List<?>) {
                List list = (List) result;
                if (isRefresh) {
                    notificationAdapter.getData().clear();
                    notificationAdapter.setNewData(list);
                } else {
                    notificationAdapter.addData(list);
                }
                // An empty page turns load-more off, so paging stops after the last non-empty
                // page.
                binding.srlView.setEnableLoadMore(list.size() > 0);
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also ends the refresh or load-more animation on srlView.
        super.hideLoading(binding.srlView);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        shopId = getIntent().getStringExtra("shopId");
        setTitleText(TextUtils.isEmpty(title) ? "通知" : title);
        binding.srlView.setOnRefreshLoadMoreListener(this);
        binding.srlView.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止操作内容视图
        binding.srlView.setDisableContentWhenLoading(true);//是否在加载的时候禁止操作内容视图
        binding.srlView.setEnableLoadMore(true);
        // Triggers onRefresh, which sends the first request with refresh set to true.
        binding.srlView.autoRefresh();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter with an empty list is built each time initData runs.
        notificationAdapter = new StoreNotificationAdapter(new ArrayList<>(), this);
        notificationAdapter.setEmptyView(R.layout.include_empty_store, binding.rvList);
        binding.rvList.setAdapter(notificationAdapter);
    }

    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        return new OfflineStoresPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected StoreRvListBinding createBinding() {
        return StoreRvListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
    }

    private void refreshList(boolean refresh) {
        // The refresh flag goes to the presenter, and getResult receives it back as isRefresh.
        presenter.selectAppShopInform(refresh, shopId);
    }
}
