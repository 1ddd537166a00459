/*
 * Provides the shared list screen for the resume-status tabs: a pull-to-refresh layout around a
 * RecyclerView, plus an empty-state panel. The adapter comes from the subclass's createAdapter and
 * is also handed to the JobExperiencePresenter built in obtainPresenter, so the presenter fills
 * the same list the RecyclerView shows. Subclasses supply onRefresh and onLoadMore, which issue
 * their own presenter requests. The presenter reports back through handleMessage flags,
 * hideLoading and the empty or network-error views. When the refresh header finishes, the empty
 * panel is shown 500 ms later if the list is empty, or hidden again once data exists.
 */
package com.talnolin.quancai.moudle.myresume.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.FragmentBaseRecyclerview5Binding;
import com.talnolin.quancai.listener.RefreshListenerAdapter;
import com.talnolin.quancai.moudle.myresume.adapter.BaseResumeAdapter;
import com.talnolin.quancai.moudle.myresume.presenter.JobExperiencePresenter;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.joda.time.DateTime;

public abstract class BaseResumeFragment extends BasicBindingFragment<FragmentBaseRecyclerview5Binding, JobExperiencePresenter>
                                      implements JobExperiencePresenter.View2, OnRefreshLoadMoreListener{
    /**
     * Created lazily by whichever of obtainPresenter or initData runs first, so both hold the same
     * instance; subclasses read and edit its data list directly.
     */
    protected BaseResumeAdapter adapter;
    /** 正在刷新列表中 */
    protected boolean refreshing = false;
    /** 正在加载更多列表 */
    protected boolean loadingMore = false;

    /**
     * Tracks request state from message codes: 0 starts a refresh, 1 ends it, 2 starts load-more
     * and clears refreshing, and 3 ends load-more; any other code leaves both flags untouched.
     */
    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what){
            case 0: //开始刷新
                refreshing = true;
                break;
            case 1: //刷新后关闭刷新状态
                refreshing = false;
                break;
            case 2: //开始加载更多
                loadingMore = true;
                refreshing = false;
                break;
            case 3: //加载更多结束
                loadingMore = false;
                break;
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();

        // Only one finish call is made: if the header is still refreshing, the refresh is closed;
        // otherwise the footer's load-more is closed, each after 1000 ms.
        if (binding.srlView.isRefreshing()){
            binding.srlView.finishRefresh(1000);
        }else {
            binding.srlView.finishLoadMore(1000);
        }
    }

    @Override
    protected FragmentBaseRecyclerview5Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBaseRecyclerview5Binding.inflate(inflater, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The listener is attached before autoRefresh below, so the automatic refresh reaches the
        // subclass's onRefresh.
        binding.srlView.setOnRefreshLoadMoreListener(this);
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        // Load-more availability comes from the subclass; it is switched off again whenever the
        // empty panel is shown.
        binding.srlView.setEnableLoadMore(isLoadMoreEnabled());
        binding.srlView.setOnMultiPurposeListener(new RefreshListenerAdapter(){

            @Override
            public void onHeaderFinish(RefreshHeader refreshHeader, boolean success) {
                // Runs after each refresh. An empty adapter with the panel still hidden schedules
                // showEmpty 500 ms later on the main thread, with the timer registered through the
                // presenter's addDispose. A non-empty list with the panel showing restores
                // load-more from isLoadMoreEnabled and hides the panel.
                if (adapter != null && adapter.getData().size() <= 0){
                    //500毫秒之后再显示空白页面
                    if (binding.emptyStateBinding.container.getVisibility() == View.GONE){
                        presenter.addDispose(Observable.timer(500, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(this::showEmpty));
                    }
                }else if (binding.emptyStateBinding.container.getVisibility() == View.VISIBLE) {
                    binding.srlView.setEnableLoadMore(isLoadMoreEnabled());
                    binding.emptyStateBinding.container.setVisibility(View.GONE);
                }
            }

            // Shows the panel and disables load-more, since there are no rows to page past; the
            // timer's Long value is ignored.
            private void showEmpty(Long aLong){
                binding.emptyStateBinding.container.setVisibility(View.VISIBLE);
                binding.srlView.setEnableLoadMore(false);
            }
        });
        // Starts the first refresh as soon as the view is set up.
        binding.srlView.autoRefresh();

        ArtUtils.configRecyclerView(binding.rvList, new LinearLayoutManager(getActivity()));
        binding.rvList.addItemDecoration(RecycleViewDivider.getDef(getActivity(), 1));
        // Reuses the adapter that obtainPresenter may already have created, so the presenter and
        // the RecyclerView keep one shared instance.
        if (adapter == null) {
            adapter = createAdapter();
        }
        binding.rvList.setAdapter(adapter);

        // Starts hidden, so the first empty result takes the GONE branch in onHeaderFinish and
        // schedules the delayed panel.
        binding.emptyStateBinding.container.setVisibility(View.GONE);
    }

    /**
     * Does nothing here; a subclass that supports deletion overrides it.
     */
    @Override
    public void delItem(int position) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setEmptyView() {
        // Skips the update when the text already reads the no-records string followed by "!",
        // which is exactly the text set below, so repeated calls do not set the image again.
        if (TextUtils.equals(binding.emptyStateBinding.text.getText(), getString(R.string.no_records)+"!")) {
            //当前已经是无记录的提示，不需要再设置一次
            return;
        }
        binding.emptyStateBinding.image.setBackgroundResource(R.drawable.empty_state);
        binding.emptyStateBinding.text.setText(getString(R.string.no_records)+"!");
    }

    @Override
    public void setNetErrView() {
        // Same guard for the network-anomaly text; here the resource string is set without a
        // suffix, so the comparison uses it unchanged.
        if (TextUtils.equals(binding.emptyStateBinding.text.getText(),getString(R.string.network_anomaly))) {
            //当前已经是无网络的提示，不需要再设置一次
            return;
        }
        binding.emptyStateBinding.image.setBackgroundResource(R.drawable.icon_neterror);
        binding.emptyStateBinding.text.setText(R.string.network_anomaly);
    }

    @Nullable
    @Override
    public JobExperiencePresenter obtainPresenter() {
        // May run before initData, so the adapter is created here if needed and then passed to the
        // presenter.
        if (adapter == null) {
            adapter = createAdapter();
        }
        // Objects.requireNonNull throws a NullPointerException if the fragment has no activity at
        // this point.
        JobExperiencePresenter jobExperiencePresenter = new JobExperiencePresenter(ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getActivity())),adapter);
        jobExperiencePresenter.setView(this);
        return jobExperiencePresenter;
    }

    @Override
    public abstract void onLoadMore(RefreshLayout refreshLayout);

    @Override
    public abstract void onRefresh(RefreshLayout refreshLayout);

    /**
     * 创建列表适配器
     */
    protected abstract BaseResumeAdapter createAdapter();

    /**
     * 进入岗位详情页面（我的简历模块）
     * @param type 页面类型
     * @param positionId 岗位Id
     * @param interviewId 面试Id
     * @param status 面试状态
     * @param dateTime 面试或入职时间
     * @param note 留言
     */
    protected void startPostDetail(int type, String positionId, String interviewId, String status, DateTime dateTime, String note){
        // The final PostDetailActivity argument is always null from this helper.
        PostDetailActivity.start(getActivity(), type, positionId, interviewId, status, dateTime, note, null);
    }

    /**
     * 是否允许上拉加载更多
     */
    protected abstract boolean isLoadMoreEnabled();
}
