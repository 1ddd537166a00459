/*
 * Lists completed interviews for the resume tab through requestInterviewFinishedList, with the
 * shared refresh and load-more flow. Row taps open the post detail page with type 5. A child-view
 * click asks the presenter to delete that interview by id and position, and delItem then removes
 * the row locally. Unlike the other tabs, it subscribes to no events.
 */
package com.talnolin.quancai.moudle.myresume.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.model.entity.InterviewCompletedBean;
import com.talnolin.quancai.moudle.myresume.adapter.BaseResumeAdapter;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;

import org.joda.time.DateTime;

/**
 * 简历状态（面试完成）
 */
@Deprecated
public class InterviewCompletedFragment extends BaseResumeFragment {

    /**
     * 创建列表适配器
     */
    @Override
    protected BaseResumeAdapter createAdapter() {
        List<InterviewCompletedBean> list = new ArrayList<>();
        BaseResumeAdapter adapter = new BaseResumeAdapter<>(list);

        adapter.setOnItemClickListener((position, item) ->
                onItemClicked(position, (InterviewCompletedBean) item));

        // Any child click is handled as a delete request; the view argument is not checked.
        adapter.setOnItemChildClickListener((adapter1, view, position) ->
                onDeleteClicked(adapter1, view, position));
        return adapter;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void delItem(int position) {
        // Expects the position that was passed to delInterviewFinished; the whole list is redrawn
        // after the removal.
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
    }

    private void requestList(boolean isReset){
        this.presenter.requestInterviewFinishedList(Message.obtain(this, new Object[]{isReset}), false);
    }

    /**
     * 条目被点击
     */
    private void onItemClicked(int position, InterviewCompletedBean item) {
        //入职时间
        DateTime dateTime = DateTimeUtils.getDateTime(item.getEntrydate());

        //入职时间或面试时间
        if(TextUtils.equals(item.getStatus(), "8")||TextUtils.equals(item.getStatus(), "9")){
            // Status "8" or "9" replaces the entry date taken above with the interview date; any
            // other status, "6" included, keeps the entry date.
            dateTime = DateTimeUtils.getDateTime(item.getInterviewdate());
        }
        // The note is always passed as null from this tab.
        startPostDetail(5, item.getPositionid(), item.getInterviewid(), item.getStatus(), dateTime, null);
    }


    /**
     * 条目子控件被点击，删除该条面试记录
     */
    private void onDeleteClicked(BaseQuickAdapter adapter, View view, int position) {
        InterviewCompletedBean item = (InterviewCompletedBean)adapter.getItem(position);
        // BaseQuickAdapter.getItem returns null for a position outside the data, in which case no
        // delete request is sent.
        if (item != null) {
            this.presenter.delInterviewFinished(item.getInterviewid(), position);
        }
    }

    /**
     * 创建当前页面实例
     */
    public static InterviewCompletedFragment newInstance(){
        return new InterviewCompletedFragment();
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestList(true);
    }
}
