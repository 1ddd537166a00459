/*
 * Lists records for the after-leaving resume tab, fetched through
 * requestQueryQuitListInterviewListQh. It follows the same refresh and load-more flow as the other
 * tabs. A tap opens the post detail page with type 11, choosing the entry date or the interview
 * date by status. Two main-thread events, tagged tag_resignation_after_term_refresh and
 * TAG_UPDATE_RECORD, each trigger a full refresh.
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
 * 简历状态（离职后）
 */
public class InterviewAfterLeavingFragment extends BaseResumeFragment {


    /**
     * 创建列表适配器
     */
    @Override
    protected BaseResumeAdapter createAdapter() {
        List<InterviewTabsBean> list = new ArrayList<>();
        BaseResumeAdapter adapter = new BaseResumeAdapter<>(list);

        adapter.setOnItemClickListener((position, item) ->
                onItemClicked(position, (InterviewTabsBean) item));
        return adapter;
    }
    /**
     * 条目被点击
     */
    private void onItemClicked(int position, InterviewTabsBean item) {

        // Status "6" selects the entry date; every other status selects the interview date.
        DateTime dateTime;
        //入职时间或面试时间
        if(TextUtils.equals(item.getStatus(), "6")){
            dateTime = DateTimeUtils.getDateTime(item.getEntrydate());
        } else {
            dateTime = DateTimeUtils.getDateTime(item.getInterviewdate());
        }
        // Sends page type 11, the same value the after-working tab sends.
        startPostDetail(11, item.getPositionid(), item.getInterviewid(), item.getStatus(), dateTime, item.getNote());
    }

    private void requestList(boolean isReset){
        // Unlike the tab-list requests, this call takes no tab argument; isReset travels in the
        // message, true from onRefresh and false from onLoadMore.
        this.presenter.requestQueryQuitListInterviewListQh(Message.obtain(this, new Object[]{isReset}), false);
    }

    /**
     * 创建当前页面实例
     */
    public static InterviewAfterLeavingFragment newInstance(){
        return new InterviewAfterLeavingFragment();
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
     * 刷新离职后列表
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_resignation_after_term_refresh")
    public void resignation_after_term_refresh(String str){
        // Both subscribers reset to the first page; null is passed as the layout because onRefresh
        // ignores it.
        onRefresh(null);
    }


    /**
     * 更新当前列表
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_RECORD")
    public void update(String str){
        onRefresh(null);
    }
}
