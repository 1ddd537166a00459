/*
 * Lists completed interviews split into two status tabs, loading pages through
 * HousewiferyPresenter and showing them in a multi-type adapter. Selecting a tab stores the status
 * and triggers the refresh layout's auto refresh; its onRefresh asks the presenter for the first
 * page, and onLoadMore asks for the next. The presenter answers through getList, which replaces or
 * appends adapter data and decides whether more pages can load. Item clicks open the post or
 * resume detail, depending on the object each row wraps.
 */
package com.talnolin.quancai.moudle.housewifery.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.InterviewCompletedBinding;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.adapter.PostTalentMultiAdapter;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWTalentListModel;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * 面试完成：在职/离职两个页签
 * from 5-从业者 10-雇主/线上门店；identity 1-从业者/2-雇主/3-线上门店
 */
public class InterviewCompletedActivity extends BasicBindingActivity<InterviewCompletedBinding, HousewiferyPresenter>
        implements OnRefreshLoadMoreListener, MultiItemListView {

    /**
     * Passed unchanged to the adapter and to every list request; defaults to 5 when the intent
     * lacks it.
     */
    private int from;
    private int identity;
    /**
     * 1-在职 2-离职
     */
    private int status = 1;
    private PostTalentMultiAdapter adapter;

    public static void start(Activity activity, int from, int identity, String title) {
        Intent intent = new Intent(activity, InterviewCompletedActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("identity", identity);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected InterviewCompletedBinding createBinding() {
        return InterviewCompletedBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        return new HousewiferyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setBackIcon(R.drawable.icon_allow_left_red);
        setTitleText(getIntent().getStringExtra("title"));
        setTitleColor(getResources().getColor(R.color.color_c333333));
        from = getIntent().getIntExtra("from", 5);
        identity = getIntent().getIntExtra("identity", 1);

        binding.tvTabText1.setText("在职");
        binding.tvTabText2.setText("离职");
        binding.rlTabText1.setOnClickListener(this::onClick);
        binding.rlTabText2.setOnClickListener(this::onClick);

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the same from value that the requests use.
        adapter = new PostTalentMultiAdapter(this, from);
        // The adapter shows this view whenever its data is empty, for example after a refresh
        // returns no rows.
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.rvList.setAdapter(adapter);
        binding.srlView.setOnRefreshLoadMoreListener(this);
        // The initial load: selecting tab 1 triggers the first refresh, and initData makes no
        // separate request.
        selectTab(1);
    }

    private void selectTab(int tab) {
        // status must be set before autoRefresh, because onRefresh reads it to build the request.
        status = tab;
        binding.tvTabText1.setSelected(tab == 1);
        binding.tvTabText2.setSelected(tab == 2);
        binding.srlView.autoRefresh();
    }

    @SuppressLint("NonConstantResourceId")
    private void onClick(View view) {
        if (CommonUtils.singleClick(view)) return;
        // Any view other than rl_tab_text2 selects tab 1.
        selectTab(view.getId() == R.id.rl_tab_text2 ? 2 : 1);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) return;
        MultiItemBean bean = (MultiItemBean) adapter.getItem(position);
        // A null item, or one wrapping neither model type, falls through both branches and the
        // click does nothing.
        Object object = bean == null ? null : bean.getObject();
        if (object instanceof HWPostListModel) {
            HWPostListModel model = (HWPostListModel) object;
            HWPostActivity.start(this, 1, identity, "岗位信息", model.getPositionId(), model.getInviteId());
        } else if (object instanceof HWTalentListModel) {
            HWTalentListModel model = (HWTalentListModel) object;
            HWResumePreviewActivity.start(this, 1, identity, "简历信息", model.getUserId(), false, model);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The final true asks for a fresh first page; onLoadMore passes false for the next one.
        presenter.requestList(from, identity, status, getLoginUserId(), null, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.requestList(from, identity, status, getLoginUserId(), null, false);
    }

    @Override
    public void getList(List<MultiItemEntity> list, int requestCode, boolean isRefresh) {
        if (isRefresh) {
            // A refresh replaces all rows, so switching tabs never mixes entries from both
            // statuses; load more appends.
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // Load more stays enabled only after a full page. With a page size of 10, a 10-row
        // response keeps it on and a 7-row response turns it off. A null list leaves the setting
        // unchanged.
        if (list != null) binding.srlView.setEnableLoadMore(list.size() >= presenter.getPageSize());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The overload taking srlView is called as well, so the refresh layout's state is closed
        // along with the general loading indicator.
        super.hideLoading(binding.srlView);
    }
}
