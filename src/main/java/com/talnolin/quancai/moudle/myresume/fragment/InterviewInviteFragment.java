/*
 * Lists interview invitations for the resume tab through requestInterviewInviteList. A tap opens
 * the post detail page with type 2 and always passes the interview date. The list is refreshed on
 * every onResume, in addition to the automatic first refresh. An interview_id_tag event removes
 * the matching invitation row locally and shows the empty panel when no rows remain.
 */
package com.talnolin.quancai.moudle.myresume.fragment;

import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.model.entity.InterviewInviteBean;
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
 * 简历状态（面试邀请）
 */
public class InterviewInviteFragment extends BaseResumeFragment {


    /**
     * 创建列表适配器
     */
    @Override
    protected BaseResumeAdapter createAdapter() {
        List<InterviewInviteBean> list = new ArrayList<>();
        BaseResumeAdapter adapter = new BaseResumeAdapter<>(list);

        adapter.setOnItemClickListener((position, item) ->
                onItemClicked(position, (InterviewInviteBean) item));
        return adapter;
    }
    /**
     * 条目被点击
     */
    private void onItemClicked(int position, InterviewInviteBean item) {
        //面试时间
        DateTime dateTime = DateTimeUtils.getDateTime(item.getInterviewdate());
        // Unlike the other tabs, there is no status check here: the interview date is always sent.
        startPostDetail(2, item.getPositionid(), item.getInterviewid(), item.getStatus(), dateTime, item.getNote());
    }

    private void requestList(boolean isReset){
        // isReset is true for a refresh and false for load-more, carried in the message's object
        // array.
        this.presenter.requestInterviewInviteList(Message.obtain(this, new Object[]{isReset}), false);
    }

    /**
     * 创建当前页面实例
     */
    public static InterviewInviteFragment newInstance(){
        return new InterviewInviteFragment();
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


    @Override
    public void onResume(){
        super.onResume();
        // Requests a fresh first page every time the fragment resumes.
        onRefresh(null);
    }

    /**
     * 移除指定面试Id的条目
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "interview_id_tag")
    private void interviewId(String interviewId){
        // An empty id returns at once; unlike the backlog tab, nothing else is requested.
        if (TextUtils.isEmpty(interviewId)) {
            return ;
        }
        int size = adapter.getData().size();
        int index = -1;
        // Stops at the first row whose interview id matches; an id that is not found leaves the
        // list unchanged.
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(((InterviewInviteBean) adapter.getData().get(i)).getInterviewid(), interviewId)) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            adapter.getData().remove(index);
            adapter.notifyItemRangeRemoved(index, 1);
        }
        // Checked even when nothing was removed, so an already empty list also shows the panel and
        // disables load-more.
        if (adapter.getData().size() <= 0) {
            binding.emptyStateBinding.container.setVisibility(View.VISIBLE);
            binding.srlView.setEnableLoadMore(false);
        }
    }
}
