/*
 * Searchable list of notices or of activities, chosen by the isNotice argument, using SmartRefresh
 * pull-to-refresh and load-more. obtainPresenter reads the arguments and builds the adapter before
 * the view exists, then hands the adapter to ActionNoticePresenter, so it must run before
 * initData, which attaches that adapter to the RecyclerView. Every request sends the current
 * isNotice, searchKey and region. initRegion and onRefresh(String) update one of these and reload
 * from the first page. On failure, a reload container is shown, and tapping it triggers an
 * automatic refresh.
 */
package com.talnolin.quancai.moudle.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.BaseRecyclerviewBinding;
import com.talnolin.quancai.model.entity.HomeBannerResultBean;
import com.talnolin.quancai.moudle.main.activity.WebNewsDetailActivity;
import com.talnolin.quancai.moudle.main.adapter.BaseSearchNoticeActionAdapter;
import com.talnolin.quancai.moudle.main.presenter.ActionNoticePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class SearchNoticeActionFragment extends BasicBindingFragment<BaseRecyclerviewBinding, ActionNoticePresenter> {

    private BaseSearchNoticeActionAdapter noticeAdapter;

    private boolean isNotice;
    /**
     * Starts empty, so the first load is unfiltered until onRefresh(String) sets a keyword.
     */
    private String searchKey = "";
    private String region = "1";
    private boolean loadMoreEnabled = true;

    public static SearchNoticeActionFragment newInstance(boolean isNotice, String region) {
        return newInstance(isNotice, region, true);
    }

    public static SearchNoticeActionFragment newInstance(boolean isNotice, String region, boolean loadMoreEnabled) {
        SearchNoticeActionFragment noticeActiveFragment = new SearchNoticeActionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNotice", isNotice);
        bundle.putBoolean("isLoadMore", loadMoreEnabled);
        bundle.putString("region", region);
        noticeActiveFragment.setArguments(bundle);
        return noticeActiveFragment;
    }

    @Nullable
    @Override
    public ActionNoticePresenter obtainPresenter() {
        if (getArguments() != null) {
            isNotice = getArguments().getBoolean("isNotice", false);
            // Bundle.getString returns the default when the value is missing or null, so passing a
            // null region to newInstance also ends up as "999".
            region = getArguments().getString("region", "999");
        }
        // A fresh adapter starts with an empty list. The presenter fills it directly rather than
        // through a view callback.
        noticeAdapter = new BaseSearchNoticeActionAdapter(new ArrayList<>(), isNotice, getContext());
        noticeAdapter.setOnItemClickListener(this::openNotice);
        return new ActionNoticePresenter(this, noticeAdapter);
    }

    @Override
    protected BaseRecyclerviewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return BaseRecyclerviewBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Both are finished regardless of which one was running, since hideLoading cannot tell a
        // refresh from a load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Load-more defaults to on and is then overridden by the isLoadMore argument when
        // arguments exist.
        binding.refreshLayout.setEnableLoadMore(true);
        if (getArguments() != null) {
            binding.refreshLayout.setEnableLoadMore(getArguments().getBoolean("isLoadMore", true));
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false asks the presenter for the next page, while true in onRefresh reloads from
                // the start.
                presenter.requestData(isNotice, false, searchKey, region);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.requestData(isNotice, true, searchKey, region);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(noticeAdapter);
        presenter.requestData(isNotice, true, searchKey, region);
    }

    /**
     * Turning load-more off stops further page requests until it is enabled again.
     */
    public void isHasDataToLoadMore(boolean hasData) {
        binding.refreshLayout.setEnableLoadMore(hasData);
    }

    public void initRegion(String region) {
        this.region = region;
        presenter.requestData(isNotice, true, searchKey, region);
    }

    public void onRefresh(String searchKey) {
        this.searchKey = searchKey;
        presenter.requestData(isNotice, true, searchKey, region);
    }

    public void showDataFail() {
        binding.reloadLayout.container.setVisibility(View.VISIBLE);
        // Tapping the reload container hides it and calls autoRefresh. This fires the onRefresh
        // listener above, which repeats the request from the first page.
        binding.reloadLayout.container.setOnClickListener(this::retryLoad);
    }

    /**
     * 重新加载
     */
    private void retryLoad(View view) {
        binding.reloadLayout.container.setVisibility(View.GONE);
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Intentionally empty, so no separate empty-state layout is shown.
     */
    public void showNoDataLayout() {
    }

    private void openNotice(BaseQuickAdapter adapter, View view, int i) {
        // The cast assumes the adapter holds HomeBannerResultBean items. The page opens with the
        // notice title and the item's URL.
        HomeBannerResultBean resultBean = (HomeBannerResultBean) adapter.getItem(i);
        if (resultBean != null) {
            String url = resultBean.getUrl();
            WebNewsDetailActivity.start(getActivity(), 0, resultBean.getNoticetitle(), url);
        }
    }
}
