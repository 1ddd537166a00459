/*
 * Shows a single-page list of RecommendJobsBean rows loaded through requestStationRecommendList,
 * with load-more turned off. The list reloads each time the fragment resumes. Tapping a row opens
 * PostDetailActivity with the row's position id. A position_id_tag event removes the matching row
 * locally and shows the empty state once the list is empty.
 */
package com.talnolin.quancai.moudle.myresume.fragment;

import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.model.entity.RecommendJobsBean;
import com.talnolin.quancai.moudle.myresume.adapter.BaseResumeAdapter;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 申请模块 推送岗位
 */
public class RecommendJobsFragment extends BaseResumeFragment {
    public static RecommendJobsFragment newInstance() {
        return new RecommendJobsFragment();
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Load-more is disabled, so onLoadMore should not be triggered by scrolling, although it
        // stays defined.
        return false;
    }

    @Override
    protected BaseResumeAdapter createAdapter() {
        List<RecommendJobsBean> list = new ArrayList<>();
        BaseResumeAdapter adapter = new BaseResumeAdapter<>(list);
        adapter.setOnItemClickListener((position, bean) -> onItemClick(position, (RecommendJobsBean) bean));
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means the list is fetched again each time this screen comes
        // back to the front, for example after returning from the detail screen.
        onRefresh(null);
    }

    private void onItemClick(int position, RecommendJobsBean bean) {
        if (bean != null) {
            // Only the constant 15 and the position id are passed; no date, status or note goes
            // with them.
            PostDetailActivity.start(getActivity(), 15, bean.getPositionid());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(false);
    }

    private void requestData(boolean isFistLoad) {
        presenter.requestStationRecommendList(Message.obtain(this, new Object[]{isFistLoad}), false);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "position_id_tag")
    private void positionId(String positionId) {
        // A null or empty id returns at once, before the list is touched.
        if (TextUtils.isEmpty(positionId)) {
            return;
        }
        List<RecommendJobsBean> data = adapter.getData();
        int index = -1;
        // Only the first row with a matching id is removed.
        for (int i = 0, size = data.size(); i < size; i++) {
            if (TextUtils.equals(data.get(i).getPositionid(), positionId)) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            data.remove(index);
            // A range of one at index is removed, so only that row animates out and the rest are
            // not rebound.
            adapter.notifyItemRangeRemoved(index, 1);
        }
        // This check runs even when nothing was removed. Example: removing the only row leaves
        // size 0, so the empty-state container is shown and load-more is switched off.
        if (adapter.getData().size() <= 0) {
            binding.emptyStateBinding.container.setVisibility(View.VISIBLE);
            binding.srlView.setEnableLoadMore(false);
        }
    }
}
