/*
 * Shows a pageable list of InterviewTabsBean rows requested with the fixed tab argument "1". It
 * works the same way as the other tab lists: refresh and load-more share requestData, and a tap
 * picks the entry date or the interview date by status before calling startPostDetail with the
 * constant 13. Four EventBus tags reload the list. One of them, TAG_UPDATE_RECORD, may also post a
 * follow-up event on tag_personal_entry_refresh, depending on the type string it receives.
 */
package com.talnolin.quancai.moudle.myresume.fragment;

import android.text.TextUtils;

import com.talnolin.quancai.model.entity.InterviewTabsBean;
import com.talnolin.quancai.moudle.myresume.adapter.BaseResumeAdapter;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;

import org.joda.time.DateTime;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 申请模块 待候选
 */
public class InterviewToBeHiredFragment extends BaseResumeFragment {
    public static InterviewToBeHiredFragment newInstance() {
        return new InterviewToBeHiredFragment();
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected BaseResumeAdapter createAdapter() {
        List<InterviewTabsBean> list = new ArrayList<>();
        BaseResumeAdapter adapter = new BaseResumeAdapter<>(list);
        adapter.setOnItemClickListener((position, bean) -> onItemClick(position, (InterviewTabsBean) bean));
        return adapter;
    }

    private void onItemClick(int position, InterviewTabsBean bean) {
        DateTime dateTime;
        // Example: status "6" uses the entry date; any other value, null included, uses the
        // interview date.
        if (TextUtils.equals(bean.getStatus(), "6")) {
            dateTime = DateTimeUtils.getDateTime(bean.getEntrydate());
        } else {
            dateTime = DateTimeUtils.getDateTime(bean.getInterviewdate());
        }
        startPostDetail(13, bean.getPositionid(), bean.getInterviewid(), bean.getStatus(), dateTime, bean.getNote());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(false);
    }

    private void requestData(boolean isFirst) {
        // The isFirst flag tells a first-page reload (true) from a next-page append (false).
        presenter.requestInterviewTabsList(Message.obtain(this, new Object[]{isFirst}), false, "1");
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_interviewbacklog")
    private void interviewBacklog(String type) {
        onRefresh(null);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_RECORD")
    public void update(String type) {
        // The reload always happens first; the type string only decides whether another event is
        // posted after it.
        onRefresh(null);
        // Example: type "20" or "18" posts "41" on tag_personal_entry_refresh, "21" or "19" posts
        // "40", and any other value, null included, posts nothing; the literal comes first in each
        // comparison, so a null type cannot throw here.
        if ("20".equals(type) || "18".equals(type)) {
            EventBus.getDefault().post("41", "tag_personal_entry_refresh");
        } else if ("21".equals(type) || "19".equals(type)) {
            EventBus.getDefault().post("40", "tag_personal_entry_refresh");
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_personal_entry")
    private void personal(String type) {
        // The subscribers on tag_interviewbacklog, tag_personal_entry and tag_period_job ignore
        // their payload and only reload.
        onRefresh(null);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_period_job")
    private void periodJob(String type) {
        onRefresh(null);
    }
}
