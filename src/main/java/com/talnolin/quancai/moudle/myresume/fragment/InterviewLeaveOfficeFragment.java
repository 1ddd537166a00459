/*
 * Shows a pageable list of InterviewLeaveOfficeBean rows loaded through the presenter's
 * requestInterviewQuitList, and keeps the list in step with EventBus posts. Pull-to-refresh and
 * load-more both call requestList, and the two calls differ only in the isFirst flag packed into
 * the Message. Two subscribers find a row by employee id and change its status in place, while two
 * others reload the whole list. Tapping a row parses its off-date and passes it, with the row's
 * ids, status and note, to startPostDetail.
 */
package com.talnolin.quancai.moudle.myresume.fragment;

import android.text.TextUtils;

import com.talnolin.quancai.model.entity.InterviewLeaveOfficeBean;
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
 * 面试模块 离职
 */
public class InterviewLeaveOfficeFragment extends BaseResumeFragment {
    public static InterviewLeaveOfficeFragment newInstance() {
        return new InterviewLeaveOfficeFragment();
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected BaseResumeAdapter createAdapter() {
        List<InterviewLeaveOfficeBean> list = new ArrayList<>();
        BaseResumeAdapter adapter = new BaseResumeAdapter<>(list);
        // The adapter is raw-typed, so the listener gets an untyped bean and casts it; a row of
        // any other type would throw ClassCastException here.
        adapter.setOnItemClickListener((position, bean) -> onItemClick(position, (InterviewLeaveOfficeBean) bean));
        return adapter;
    }

    private void onItemClick(int position, InterviewLeaveOfficeBean bean) {
        // The off-date string is turned into a DateTime by DateTimeUtils.getDateTime, and the
        // constant 6 is passed through as the first argument.
        DateTime dateTime = DateTimeUtils.getDateTime(bean.getOffdate());
        startPostDetail(6, bean.getPositionid(), bean.getEmployeeid(), bean.getStatus(), dateTime, bean.getNote());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestList(false);
    }

    private void requestList(boolean isFirst) {
        // isFirst goes in a one-element array inside a Message obtained for this fragment, true
        // from refresh and false from load-more; the second argument is false in both cases.
        presenter.requestInterviewQuitList(Message.obtain(this, new Object[]{isFirst}), false);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "agree_resignation_tag")
    private void agreeResignation(String employeeId) {
        // findIndexByEmployeeId returns -1 when no row matches, so an event for an employee not in
        // the list changes nothing.
        int position = findIndexByEmployeeId(employeeId);
        if (position >= 0) {
            ((InterviewLeaveOfficeBean) adapter.getData().get(position)).setStatus("11");
            adapter.notifyItemChanged(position);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "refuse_resignation_tag")
    private void refuseResignation(String employeeId) {
        int position = findIndexByEmployeeId(employeeId);
        if (position >= 0) {
            ((InterviewLeaveOfficeBean) adapter.getData().get(position)).setStatus("12");
            adapter.notifyItemChanged(position);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_resignation_period_refresh")
    public void resignation_period_refresh(String message) {
        // The RefreshLayout argument is passed as null because onRefresh here never reads it.
        onRefresh(null);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_RECORD")
    public void update(String message) {
        onRefresh(null);
    }

    /**
     * Scans in order and returns the first row whose employee id matches, so later duplicates are
     * never found; TextUtils.equals treats two nulls as equal, so a null id matches a row with a
     * null employee id.
     */
    private int findIndexByEmployeeId(String employeeId) {
        int size = adapter.getData().size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(((InterviewLeaveOfficeBean) adapter.getData().get(i)).getEmployeeid(), employeeId)) {
                return i;
            }
        }
        return -1;
    }
}
