/*
 * Lists in-progress interviews for the resume tab, fetched by requestInterviewOngoingList with the
 * same refresh and load-more flow as the other tabs. A tap opens the post detail page with type 4,
 * choosing the entry or interview date by status. An interview_id_tag event removes the matching
 * row locally, shows the empty panel if nothing remains, and then asks the presenter for resume
 * follow-up data. TAG_UPDATE_RECORD refreshes the whole list.
 */
package com.talnolin.quancai.moudle.myresume.fragment;

import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.model.entity.InterviewBacklogBean;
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
 * 简历状态（面试进行中）
 */
public class InterviewBacklogFragment extends BaseResumeFragment {


    /**
     * 创建列表适配器
     */
    @Override
    protected BaseResumeAdapter createAdapter() {
        // Rows are InterviewBacklogBean, the type that both the click handler and the removal
        // search cast to.
        List<InterviewBacklogBean> list = new ArrayList<>();
        BaseResumeAdapter adapter = new BaseResumeAdapter<>(list);

        adapter.setOnItemClickListener((position, item) ->
                onItemClicked(position, (InterviewBacklogBean) item));
        return adapter;
    }

    private void requestList(boolean isReset){
        this.presenter.requestInterviewOngoingList(Message.obtain(this, new Object[]{isReset}), false);
    }

    /**
     * 条目被点击
     */
    private void onItemClicked(int position, InterviewBacklogBean item) {

        DateTime dateTime;
        //入职时间或面试时间
        if(TextUtils.equals(item.getStatus(), "6")){
            dateTime = DateTimeUtils.getDateTime(item.getEntrydate());
        } else {
            dateTime = DateTimeUtils.getDateTime(item.getInterviewdate());
        }
        startPostDetail(4, item.getPositionid(), item.getInterviewid(), item.getStatus(), dateTime, item.getNote());
    }

    /**
     * 创建当前页面实例
     */
    public static InterviewBacklogFragment newInstance(){
        return new InterviewBacklogFragment();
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

    /**
     * 移除指定面试Id的条目，并重新请求简历跟进信息
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "interview_id_tag")
    private void interviewId(String interviewId){
        // An empty id skips the removal but still reaches requestResumeFollow below.
        if (!TextUtils.isEmpty(interviewId)) {
            int size = adapter.getData().size();
            int index = -1;
            // The linear scan stops at the first row with an equal interview id. Example: ids [a,
            // b, b] and "b" give index 1, leaving the second b in place.
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(((InterviewBacklogBean) adapter.getData().get(i)).getInterviewid(), interviewId)) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                adapter.getData().remove(index);
                // Notifies only the one removed position rather than redrawing the whole list.
                adapter.notifyItemRangeRemoved(index, 1);
            }
            // Shows the panel directly because no refresh is started here, so the delayed check in
            // onHeaderFinish does not run.
            if (adapter.getData().size() <= 0) {
                binding.emptyStateBinding.container.setVisibility(View.VISIBLE);
                binding.srlView.setEnableLoadMore(false);
            }
        }
        // Runs whether or not a row was removed and whether or not the id was empty.
        presenter.requestResumeFollow();
    }


    /**
     * 更新当前列表
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_RECORD")
    public void update(String str){
        onRefresh(null);
    }
}
