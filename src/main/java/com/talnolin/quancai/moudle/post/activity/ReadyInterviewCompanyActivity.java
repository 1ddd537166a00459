/*
 * Lists companies with a pending interview, built on BaseResumeActivity's refresh layout, adapter
 * and presenter. A pull-to-refresh first asks the presenter to delete unread messages for this
 * company and user with the argument 20, then reloads the list; load-more is switched off in
 * initData. Tapping an item opens PostDetailActivity for that interview. An EventBus event
 * carrying an interview id removes the matching row and shows the empty state once the list is
 * empty.
 */
package com.talnolin.quancai.moudle.post.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.model.entity.ReadyInterviewCompanyBean;
import com.talnolin.quancai.moudle.myresume.adapter.BaseResumeAdapter;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import me.jessyan.art.mvp.Message;

import org.joda.time.DateTime;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 待面试企业
 */
public class ReadyInterviewCompanyActivity extends BaseResumeActivity {

    @Override
    protected String getPageTitle() {
        return "待面试企业";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.deletedNoReadMessage(getCompanyId(), getLoginUserId(), "", 20);
        // Passes Boolean.TRUE in the message, where onLoadMore passes FALSE.
        presenter.requestReadyInterviewCompanyList(Message.obtain(this, new Object[]{Boolean.TRUE}), false);

    }

    @Override
    protected BaseResumeAdapter createAdapter() {
        BaseResumeAdapter<ReadyInterviewCompanyBean> adapter = new BaseResumeAdapter<>(new ArrayList<>());
        adapter.setOnItemClickListener((pos, item) -> {
            openInterviewDetail(pos, (ReadyInterviewCompanyBean) item);
        });
        return adapter;
    }

    private void openInterviewDetail(int pos, ReadyInterviewCompanyBean detailBean) {
        // The interview date string is parsed into a DateTime, then the detail screen is opened
        // with type 3 and the interview's position id, interview id, status and note.
        DateTime dateTime = DateTimeUtils.getDateTime(detailBean.getInterviewdate());
        PostDetailActivity.start(this, 3, detailBean.getPositionid(), detailBean.getInterviewid(), detailBean.getStatus(), dateTime, detailBean.getNote(), null);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.requestReadyInterviewCompanyList(Message.obtain(this, new Object[]{Boolean.FALSE}), false);
    }

    /**
     * 根据面试id移除对应的列表项
     */
    @Subscriber(tag = "interview_id_tag", mode = ThreadMode.MAIN)
    private void interviewId(String interviewId) {

        if (!TextUtils.isEmpty(interviewId)) {
            int willConfirmSize = adapter.getData().size();
            int positionStr = -1;
            // Removes only the first row whose interview id matches; e.g. with three rows and a
            // match at index 1, that row goes and two remain. The empty-state check runs even when
            // nothing matched.
            for (int i = 0; i < willConfirmSize; i++) {
                if (TextUtils.equals(((ReadyInterviewCompanyBean) adapter.getData().get(i)).getInterviewid(), interviewId)) {
                    positionStr = i;
                    break;
                }
            }

            if (positionStr > -1) {
                adapter.getData().remove(positionStr);
                adapter.notifyItemRangeRemoved(positionStr, 1);
            }

            if (adapter.getData().size() <= 0) {
                binding.emptyStateView.container.setVisibility(View.VISIBLE);
                binding.smartRefreshLayout.setEnableLoadMore(false);
            }

        }

    }

}
