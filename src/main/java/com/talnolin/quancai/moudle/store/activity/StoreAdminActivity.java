/*
 * Lists a shop's administrators page by page through selectShopManagerList, with pull-to-refresh
 * and load more. getResult handles requestCode 0 as a page of rows and requestCode 1 as the
 * position of a deleted row. A row's delete button asks the presenter to remove that phone number,
 * passing the row position so the answer can drop that row. The add area opens
 * StoreAddAuthActivity, and the "tag_store_add_auth" event it posts after adding makes this screen
 * reload from the first page.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.StoreAdminListBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.adapter.StoreRevenueAdapter;
import com.talnolin.quancai.moudle.store.bean.StoresAdminModel;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 门店管理员
 */
public class StoreAdminActivity extends BasicBindingActivity<StoreAdminListBinding, OfflineStoresPresenter>
        implements OnRefreshLoadMoreListener, ObjectResultView {

    private String shopId, shopName;
    private StoreRevenueAdapter adapter;

    public static void start(Context context, int from, String title, String shopId, String shopName) {
        Intent intent = new Intent(context, StoreAdminActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopName", shopName);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread when StoreAddAuthActivity posts its tag, so a newly added
     * administrator appears after a full reload.
     */
    @Subscriber(tag = "tag_store_add_auth", mode = ThreadMode.MAIN)
    private void storeAddAuthCommitFinish(String event) {
        refreshList(true);
    }

    @Override
    protected StoreAdminListBinding createBinding() {
        return StoreAdminListBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        return new OfflineStoresPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        shopId = getIntent().getStringExtra("shopId");
        shopName = getIntent().getStringExtra("shopName");
        setTitleText(TextUtils.isEmpty(title) ? "门店管理员" : title);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        binding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        binding.smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load more starts enabled; getResult turns it off once a page comes back empty.
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.autoRefresh();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(RecycleViewDivider.getDef(this, 0));
        // The null check keeps one adapter even if initData runs again.
        if (null == adapter) {
            adapter = new StoreRevenueAdapter(this, 1);
            adapter.openLoadAnimation(2);
        }
        adapter.setEmptyView(R.layout.include_empty_store, binding.recyclerView);
        // Child clicks inside a row lead to onDeleteClick, which acts only on the delete view.
        adapter.setOnItemChildClickListener((adapter1, view, pos) -> onDeleteClick(adapter1, view, pos));
        binding.recyclerView.setAdapter(adapter);

        binding.addAuthLayout.setOnClickListener(v -> onAddAuthClick(v));
    }

    /**
     * Code 0 selects the list request; isRefreshing false asks for the next page.
     */
    private void refreshList(boolean isRefreshing) {
        presenter.selectShopManagerList(0, shopId, isRefreshing);
    }

    /**
     * Repeated clicks rejected by CommonUtils.singleClick do not open the add screen twice.
     */
    private void onAddAuthClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        StoreAddAuthActivity.start(this, 1, "添加授权", shopId, shopName);
    }

    private void onDeleteClick(BaseQuickAdapter adapter, View view, int pos) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // The row's model supplies the phone number the presenter needs to delete it.
        StoresAdminModel data = (StoresAdminModel) adapter.getData().get(pos);
        if (null == data) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_delete:
                // Action code 1 deletes; pos comes back as the requestCode 1 result so that exact
                // row is removed.
                presenter.insertOrdeleteShopAdmin(1, pos, shopId, data.getManagerTelnum());
                break;
        }
    }

    @Override
    public void getResult(Object result, int requestCode, boolean isRefresh) {
        // A refresh clears and replaces the rows, a load more appends; e.g. a page of 0 rows turns
        // load more off, and a page of 5 keeps it on.
        if (requestCode == 0 && result instanceof List) {
            List<StoresAdminModel> data = (List<StoresAdminModel>) result;
            if (isRefresh) {
                adapter.getData().clear();
                adapter.setNewData((List) data);
            } else {
                adapter.addData(data);
            }
            binding.smartRefreshLayout.setEnableLoadMore(data.size() > 0);
        } else if (requestCode == 1 && result instanceof Integer) {
            int pos = (int) result;
            // Removes the row whose position was passed with the delete request.
            adapter.remove(pos);
        }
    }

    @Override
    public void hideLoading() {
        // Also ends the refresh layout's refresh or load-more animation.
        super.hideLoading();
        super.hideLoading(binding.smartRefreshLayout);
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
