/*
 * Shows strategy items in a refreshable list and opens a detail screen for a tapped item.
 * obtainPresenter creates the adapter, wires its click listener, and hands the adapter to
 * StrategyPresenter, which fills it. initData attaches that same adapter and requests the first
 * page. Load-more requests further pages. The presenter's loading state ends both refresh and
 * load-more animations.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.StrategyBinding;
import com.talnolin.quancai.moudle.main.adapter.StrategyAdapter;
import com.talnolin.quancai.moudle.main.bean.StrategyItemModel;
import com.talnolin.quancai.moudle.main.presenter.StrategyPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import me.jessyan.art.utils.ArtUtils;

public class StrategyActivity extends BasicBindingActivity<StrategyBinding, StrategyPresenter> implements OnRefreshLoadMoreListener {
    private StrategyAdapter adapter;

    /**
     * Null models are ignored, and only the title is passed to the detail screen.
     */
    private void openDetail(StrategyItemModel leader) {
        if (leader != null) {
            Intent intent = new Intent(getApplicationContext(), StrategyDetailActivity.class);
            intent.putExtra("title", leader.getTitle());
            startActivity(intent);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Both finish calls are needed because hideLoading follows either a refresh or a
        // load-more.
        binding.srlView.finishRefresh();
        binding.srlView.finishLoadMore();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("求职攻略");

        binding.srlView.setOnRefreshLoadMoreListener(this);
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        // The data itself comes from requestData(true) below, not from the refresh callback.
        binding.srlView.autoRefresh(); //第一次进入触发自动刷新

        binding.rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rvList.setAdapter(adapter);
        presenter.requestData(true);
    }

    @Override
    protected StrategyBinding createBinding() {
        return StrategyBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public StrategyPresenter obtainPresenter() {
        // Created here so the same instance can go to the presenter and later to the RecyclerView.
        adapter = new StrategyAdapter(new ArrayList<>());
        adapter.setListener(model -> {
            openDetail(model);
        });
        return new StrategyPresenter(this, ArtUtils.obtainAppComponentFromContext(this), adapter);
    }

    public void showNoDataLayout() {
        binding.emptyStateView.container.setVisibility(View.VISIBLE);
    }

    public void showDataFail() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // false asks for a follow-up page, unlike the true used for the first load.
        presenter.requestData(false);
    }

    public void isHasDataToLoadMore(boolean isHasDataToLoadMore) {
        // Turning this off stops the layout from offering load-more once no further pages exist.
        binding.srlView.setEnableLoadMore(isHasDataToLoadMore);
    }
}
