/*
 * Shows a paged list of the enterprises recommended by the logged-in user, with pull-to-refresh
 * and load-more. autoRefresh starts the first pull, and onRefresh and onLoadMore call refreshList
 * with true or false. refreshList passes the flag and the current login user id to the presenter.
 * getResult handles only method 0 list results, replacing the rows on a refresh and appending them
 * otherwise.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.StoreRvListBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.adapter.MyRecommendedEnterprisesAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * 我的门店-推荐的企业
 */
public class StoreRecommendedEnterprisesActivity extends BasicBindingActivity<StoreRvListBinding, OfflineStoresPresenter> implements OnRefreshLoadMoreListener, ObjectResultView {

    private MyRecommendedEnterprisesAdapter enterprisesAdapter;

    public static void start(Context context, int from, String title) {
        Intent intent = new Intent(context, StoreRecommendedEnterprisesActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

        setTitleText("我的推荐企业");

        binding.srlView.setOnRefreshLoadMoreListener(this);
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(true);
        binding.srlView.autoRefresh();

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, so the empty-store layout shows until the first
        // page arrives.
        enterprisesAdapter = new MyRecommendedEnterprisesAdapter(new ArrayList<>(), this);
        enterprisesAdapter.setEmptyView(R.layout.include_empty_store, binding.rvList);
        binding.rvList.setAdapter(enterprisesAdapter);
    }

    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        return new OfflineStoresPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Hides both the general loading view and the srlView indicator once a request finishes.
        super.hideLoading(binding.srlView);
    }

    @Override
    public void getResult(Object result, int method, boolean isUp) {
        // Any other method code or result type is ignored.
        if (method == 0 && result instanceof List) {
            List list = (List) result;
            if (isUp) {
                enterprisesAdapter.getData().clear();
                enterprisesAdapter.setNewData(list);
            } else {
                enterprisesAdapter.addData(list);
            }
            // An empty page turns load-more off. For example, a load-more returning 0 items stops
            // further onLoadMore calls until a later non-empty refresh turns it back on.
            binding.srlView.setEnableLoadMore(list.size() > 0);
        }
    }

    private void refreshList(boolean refresh) {
        // The login user id is read again on every request rather than cached in a field.
        presenter.selectRecommendComoany(refresh, getLoginUserId());
    }

    @Override
    protected StoreRvListBinding createBinding() {
        return StoreRvListBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
    }
}
