/*
 * Shows a pageable list of InterviewTabsBean rows whose tab argument comes from the fragment
 * arguments rather than being fixed. newInstance stores the type in a Bundle, initData reads it
 * back before the base setup runs, and requestData passes it to requestInterviewTabsList on every
 * refresh and load-more. Tapping a row picks the entry date or the interview date by status and
 * calls startPostDetail with the constant 10. Three EventBus tags trigger a full reload.
 */
package com.talnolin.quancai.moudle.myresume.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
public class InterviewUnCompletedFragment extends BaseResumeFragment {

    /**
     * Tab argument for every list request; it stays null if the fragment has no arguments Bundle.
     */
    private String type;

    public static InterviewUnCompletedFragment newInstance(String type) {
        InterviewUnCompletedFragment fragment = new InterviewUnCompletedFragment();
        // Keeping the type in the arguments Bundle, not in a field, lets it survive when the
        // system recreates the fragment.
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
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
        if (TextUtils.equals(bean.getStatus(), "6")) {
            dateTime = DateTimeUtils.getDateTime(bean.getEntrydate());
        } else {
            dateTime = DateTimeUtils.getDateTime(bean.getInterviewdate());
        }
        // Example: status "6" uses the entry date; any other value uses the interview date.
        startPostDetail(10, bean.getPositionid(), bean.getInterviewid(), bean.getStatus(), dateTime, bean.getNote());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the Bundle lacks the "type" key, the default "0" is used.
            type = bundle.getString("type", "0");
        }
        // Because type is read before this call, any request made while super.initData runs
        // already sees it.
        super.initData(savedInstanceState);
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
        // type is forwarded unchanged, so a fragment created without arguments sends null.
        presenter.requestInterviewTabsList(Message.obtain(this, new Object[]{isFirst}), false, type);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_RECORD")
    public void update(String message) {
        onRefresh(null);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_not_employed")
    public void notEmployed(String message) {
        // Both subscribers ignore the posted string and reload from the first page.
        onRefresh(null);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_not_accepted")
    public void notAccepted(String message) {
        onRefresh(null);
    }
}
