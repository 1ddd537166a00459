/*
 * Shows a pageable list of InterviewTabsBean rows requested with the fixed tab argument "2".
 * Refresh and load-more share requestData and differ only in the isFirst flag. Tapping a row
 * chooses between its entry date and its interview date by status and opens startPostDetail with
 * the constant 12. Two EventBus tags trigger a full reload.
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
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 我的简历
 */
public class InterviewProtectedPeriodFragment extends BaseResumeFragment {
    public static InterviewProtectedPeriodFragment newInstance() {
        return new InterviewProtectedPeriodFragment();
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
        // Example: status "6" uses getEntrydate; any other status, including null, uses
        // getInterviewdate, because TextUtils.equals does not throw on null.
        if (TextUtils.equals(bean.getStatus(), "6")) {
            dateTime = DateTimeUtils.getDateTime(bean.getEntrydate());
        } else {
            dateTime = DateTimeUtils.getDateTime(bean.getInterviewdate());
        }
        startPostDetail(12, bean.getPositionid(), bean.getInterviewid(), bean.getStatus(), dateTime, bean.getNote());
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
        // This call differs from the one in InterviewToBeHiredFragment only in the last argument,
        // "2" here and "1" there.
        presenter.requestInterviewTabsList(Message.obtain(this, new Object[]{isFirst}), false, "2");
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_RECORD")
    public void update(String message) {
        // Neither subscriber reads the posted string; each reload starts again from the first
        // page.
        onRefresh(null);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_period_job_refresh")
    public void periodJobRefresh(String message) {
        onRefresh(null);
    }
}
