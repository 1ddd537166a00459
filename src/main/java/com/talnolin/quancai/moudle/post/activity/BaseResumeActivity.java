/*
 * Abstract base for a refreshable, paged resume list screen; subclasses supply the adapter, the
 * page title and the refresh and load-more callbacks. obtainPresenter builds the presenter around
 * the adapter, calling createAdapter when the field is still null. initData attaches that same
 * field to the RecyclerView, so obtainPresenter must have run first for rows to appear. initData
 * also wires the SmartRefreshLayout and starts an automatic refresh, and a header-finish listener
 * shows or hides the empty-state view by the adapter's row count. hideLoading ends whichever
 * animation, refresh or load-more, is running.
 */
package com.talnolin.quancai.moudle.post.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.CommonResumeListBinding;
import com.talnolin.quancai.listener.RefreshListenerAdapter;
import com.talnolin.quancai.moudle.myresume.adapter.BaseResumeAdapter;
import com.talnolin.quancai.moudle.myresume.presenter.JobExperiencePresenter;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

/**
 * 基础简历列表需要扩展的功能
 * 1.展开列表：  createAdapter
 */
public abstract class BaseResumeActivity extends BasicBindingActivity<CommonResumeListBinding, JobExperiencePresenter>
        implements JobExperiencePresenter.View2, OnRefreshLoadMoreListener {

    /**
     * Shared with the presenter, which receives it in obtainPresenter; the header-finish listener
     * reads its row count to choose the empty state.
     */
    protected BaseResumeAdapter adapter;
    private boolean isLoading = false;
    private boolean loadFinished = false;

    /**
     * Passed to finishRefresh and finishLoadMore as a delay in milliseconds, so the refresh
     * animation closes one second after loading ends.
     */
    private int finishDelayMs = 1000;

    /**
     * Called only from obtainPresenter, and only while the adapter field is null, so it runs once
     * as long as it returns a non-null adapter.
     */
    protected abstract BaseResumeAdapter createAdapter();

    @Override
    public void handleMessage(@NonNull Message msg) {
        Preconditions.checkNotNull(msg);
        // Code 0 marks loading, 1 clears it, 2 clears it and marks the list finished, and 3 clears
        // the finished mark; any other code is ignored.
        switch (msg.what) {
            case 0:
                isLoading = true;
                break;
            case 1:
                isLoading = false;
                break;
            case 2:
                isLoading = false;
                loadFinished = true;
                break;
            case 3:
                loadFinished = false;
                break;
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // hideLoading is not told which gesture started the load, so it checks the header: a
        // running refresh is finished, and anything else is treated as a load-more.
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh(finishDelayMs);
        } else {
            binding.smartRefreshLayout.finishLoadMore(finishDelayMs);
        }
    }

    protected abstract String getPageTitle();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText(getPageTitle());
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        binding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        binding.smartRefreshLayout.setDisableContentWhenLoading(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);

        // Triggers onRefresh on this activity, so the first page loads without the user pulling.
        binding.smartRefreshLayout.autoRefresh();
        binding.smartRefreshLayout.setOnMultiPurposeListener(new RefreshListenerAdapter() {

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                // No rows after a refresh: the empty view is shown 500 ms later on the main
                // thread, and only if it is currently hidden. The timer is handed to the presenter
                // through addDispose.
                if (adapter != null && adapter.getData().size() <= 0) {
                    if (binding.emptyStateView.container.getVisibility() == View.GONE) {
                        presenter.addDispose(Observable.timer(500, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(time -> showEmptyState(time)));
                    }
                } else {
                    // Rows exist but the empty view is still up, so this undoes showEmptyState by
                    // hiding the view and re-enabling load-more.
                    if (binding.emptyStateView.container.getVisibility() == View.VISIBLE) {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                        binding.emptyStateView.container.setVisibility(View.GONE);
                    }
                }
            }

            // Load-more is turned off while the empty view shows, because there is no list to
            // page. The argument is the timer's emitted value and is not read.
            private void showEmptyState(Long time) {
                binding.emptyStateView.container.setVisibility(View.VISIBLE);
                binding.smartRefreshLayout.setEnableLoadMore(false);
            }
        });

        ArtUtils.configRecyclerView(binding.recyclerView, new LinearLayoutManager(BaseResumeActivity.this));
        // Starts hidden, and only the header-finish listener makes it visible.
        binding.emptyStateView.container.setVisibility(View.GONE);
        binding.recyclerView.addItemDecoration(RecycleViewDivider.getDef(this, RecyclerView.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * 设置为无记录状态
     */
    @Override
    public void setEmptyView() {
        // The current text is compared with the target text, so the image and text are set only
        // when the state actually changes. The target is the no_records string followed by "!".
        String text = binding.emptyStateView.text.getText().toString();
        String message = getString(R.string.no_records) + "!";
        if (!TextUtils.equals(text, message)) {
            binding.emptyStateView.image.setBackgroundResource(R.drawable.empty_state);
            binding.emptyStateView.text.setText(getString(R.string.no_records) + "!");
        }
    }

    /**
     * 设置为网络错误状态
     */
    @Override
    public void setNetErrView() {
        // Same change check as setEmptyView, but for the network-error image and text.
        String text = binding.emptyStateView.text.getText().toString();
        String message = getString(R.string.network_anomaly);
        if (!TextUtils.equals(text, message)) {
            binding.emptyStateView.image.setBackgroundResource(R.drawable.icon_neterror);
            binding.emptyStateView.text.setText(R.string.network_anomaly);
        }
    }

    @Nullable
    @Override
    public JobExperiencePresenter obtainPresenter() {
        if (adapter == null)
            adapter = createAdapter();
        // The presenter gets the adapter itself, so it can fill the list that initData attaches.
        JobExperiencePresenter p = new JobExperiencePresenter(ArtUtils.obtainAppComponentFromContext(this), adapter);
        p.setView(this);
        return p;
    }

    @Override
    public void delItem(int position) {

    }

    @Override
    protected CommonResumeListBinding createBinding() {
        return CommonResumeListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showLoading() {

    }
}
