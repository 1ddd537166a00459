/*
 * List of feedback entries for one source and company, with pull-to-refresh and load-more. The
 * refresh layout drives loading: it refreshes on its own when the screen opens, and both refresh
 * and load-more call the presenter with an isRefresh flag. The answers come back through
 * getResult, which replaces or extends the adapter data. Tapping an entry opens
 * FeedbackDetailsActivity, onEmptyClick opens FeedbackActivity with the same source and company,
 * and updateList reloads from the first page when that screen posts its success tag.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseRecyclerviewBinding2;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.personal.adapter.FeedBackListAdapter;
import com.talnolin.quancai.moudle.personal.bean.FeedBackInfo;
import com.talnolin.quancai.moudle.personal.persenter.SettingPresenter;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 意见反馈列表
 * 
 */
public class FeedbackListActivity extends BasicBindingActivity<ActivityBaseRecyclerviewBinding2, SettingPresenter> implements OnRefreshLoadMoreListener, ObjectResultView {
    private FeedBackListAdapter adapter;
    private int from;
    private String companyId;

    @Override
    protected ActivityBaseRecyclerviewBinding2 createBinding() {
        return ActivityBaseRecyclerviewBinding2.inflate(getLayoutInflater());
    }

    /**
     * 跳转方法
     * 
     * @param context
     *            当前调用的Activity
     * @param from
     *            该意见请求来源
     * @param companyId
     *            公司ID
     */
    public static void start(Context context, int from, String companyId) {
        Intent intent = new Intent(context, FeedbackListActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("companyId", companyId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * requestCode is not checked, and any List result is treated as FeedBackInfo items. The last
     * parameter acts as the refresh flag: true replaces the data and false adds to it.
     */
    @Override
    public void getResult(Object object, int requestCode, boolean isRefresh) {
        if (object instanceof List) {
            final List<FeedBackInfo> resultList = (List<FeedBackInfo>) object;
            if (isRefresh) {
                adapter.getData().clear();
                adapter.setNewData(resultList);
            } else {
                adapter.addData(resultList);
            }
            // Load-more stays on only while the last answer had items. For example, a page of 0
            // entries turns it off until a later refresh brings items again.
            binding.srlView.setEnableLoadMore(resultList.size() > 0);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.srlView);
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        FeedbackActivity.start(this, from, "写举报", companyId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("举报消息");
        setRightTitleText("写举报");
        // A missing "from" gives 1. Both values are passed on to getOpinionList and
        // FeedbackActivity.
        from = getIntent().getIntExtra("from", 1);
        companyId = getIntent().getStringExtra("companyId");
        binding.srlView.setOnRefreshLoadMoreListener(this);
        // The content is locked during refresh and load-more so taps cannot reach items that are
        // being replaced.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(true);
        // The listener is attached above, so this automatic refresh reaches onRefresh and loads
        // the first page.
        binding.srlView.autoRefresh();//第一次进入触发自动刷新
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(RecycleViewDivider.getDef(this, 0));
        adapter = new FeedBackListAdapter(new ArrayList<>());
        // The adapter starts empty and shows the empty-state layout inside rvList when it has no
        // data.
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        binding.rvList.setAdapter(adapter);
    }

    /**
     * 列表的点击事件
     * 
     * @param adapter
     *            adapter
     * @param view
     *            点击的View
     * @param position
     *            点击的位置
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem gives null for a position outside the data; that case is skipped.
        FeedBackInfo info = (FeedBackInfo) adapter.getItem(position);
        if (info != null) {
            FeedbackDetailsActivity.start(this, info.getOpinionid(), companyId);
        }
    }

    @Nullable
    @Override
    public SettingPresenter obtainPresenter() {
        return new SettingPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * 刷新列表数据
     * 
     * @param isRefresh
     *            true 刷新；false 加载更多
     */
    private void refreshList(boolean isRefresh) {
        // Shared by onRefresh, onLoadMore and updateList; only the flag differs, and from and
        // companyId come from the intent.
        presenter.getOpinionList(from, companyId, isRefresh);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
    }

    @Subscriber(tag = "tag_feedback_success", mode = ThreadMode.MAIN)
    public void updateList(String tag) {
        refreshList(true);
    }
}
