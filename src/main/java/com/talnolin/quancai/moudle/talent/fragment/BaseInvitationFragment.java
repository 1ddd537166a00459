/*
 * Shows a pull-to-refresh, paged list of invitation entries for the current company. It uses
 * ApplicantPresenter and filters by a from type and two search keywords. refreshList is the one
 * place that asks the presenter for data; the presenter answers through getResult, which either
 * replaces or extends the adapter rows. The first page is reloaded by the pull gesture, by
 * onResume, by keyword events and by read-commit events on the event bus, while load-more asks for
 * the next page. Build the fragment with newInstance so the from argument reaches initData.
 */
package com.talnolin.quancai.moudle.talent.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.BaseRecyclerViewBinding4;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.personal.activity.NotificationDetailsActivity;
import com.talnolin.quancai.moudle.talent.activity.PersonDetailActivity;
import com.talnolin.quancai.moudle.talent.adapter.InvitationListAdapter;
import com.talnolin.quancai.moudle.talent.bean.InvitationBean;
import com.talnolin.quancai.moudle.talent.presenter.ApplicantPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class BaseInvitationFragment extends BasicBindingFragment<BaseRecyclerViewBinding4, ApplicantPresenter> implements OnRefreshLoadMoreListener, ObjectResultView {

    private InvitationListAdapter invitationAdapter;

    /**
     * Source selector read from the "from" argument, defaulting to 1; it is passed to the adapter,
     * to every list request and to the detail screen.
     */
    private int fromType = 1;
    private String jobType;
    /**
     * Keywords start as empty strings rather than null and are always replaced as a pair by
     * searchKeyword.
     */
    private String keywordName = "";
    private String keywordExtra = "";

    @Override
    public void getResult(Object data, int requestCode, boolean isMore) {
        // Code 0 carries a page of invitations; code 1 carries no rows and only signals a change,
        // so the first page is reloaded.
        if (requestCode == 0) {
            if (data instanceof List) {
                List<InvitationBean> dataResult = (List<InvitationBean>) data;
                // When isMore is true the old rows are cleared and replaced by this first page;
                // when it is false the page is appended below the existing rows.
                if (isMore) {
                    invitationAdapter.getData().clear();
                    invitationAdapter.setNewData(dataResult);
                } else {
                    invitationAdapter.addData(dataResult);
                }
                // An empty page switches load-more off and a non-empty page keeps it on: 10 rows
                // keep it on, 0 rows turn it off.
                binding.refreshLayout.setEnableLoadMore(dataResult.size() == 0 ? false : true);
            }
        } else if (requestCode == 1) {
            refreshList(true);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also ends the refresh or load-more animation on the layout, otherwise the header or
        // footer would keep spinning after the data arrives.
        super.hideLoading(binding.refreshLayout);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        jobType = getCompanyId();
        if (getArguments() != null) {
            fromType = getArguments().getInt("from", 1);
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Rows are locked while a refresh or load runs, so taps cannot land on rows that are about
        // to be replaced.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        // autoRefresh fires onRefresh on the listener set above, which loads the first page.
        binding.refreshLayout.autoRefresh();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        invitationAdapter = new InvitationListAdapter(fromType, new ArrayList<>());
        invitationAdapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);
        invitationAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        invitationAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.recyclerView.setAdapter(invitationAdapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InvitationBean item = invitationAdapter.getItem(position);
        if (item != null) {
            // Only a status other than "0" and "1" gives true: "2" gives true, while "0", "1" or
            // null give false.
            boolean statusLogin = item.getStatus() != null && !"0".equals(item.getStatus()) && !"1".equals(item.getStatus());
            PersonDetailActivity.start(getContext(), -1, item, fromType, statusLogin, false);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Only the message-count view opens the conversation screen; taps on other child views do
        // nothing.
        if (id == R.id.tv_message_count) {
            String myId = getUserId();
            InvitationBean item = (InvitationBean) adapter.getItem(position);
            if (item != null) {
                NotificationDetailsActivity.start(getContext(),true, "1",
                        item.getNickname(),
                        item.getEmployeeuserid(),
                        myId,
                        item.getPositionid(),
                        "",
                        item.getGroupid());
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page each time the fragment resumes, so changes made in detail screens
        // appear on return.
        refreshList(true);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "keywords")
    public void searchKeyword(List<String> keywords) {
        // The event must carry exactly two strings, name first and extra second; any other shape
        // is ignored and the old filters stay in effect.
        if (keywords != null && keywords.size() == 2) {
            keywordName = keywords.get(0);
            keywordExtra = keywords.get(1);
            refreshList(true);
        }
    }

    @Nullable
    @Override
    public ApplicantPresenter obtainPresenter() {
        AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext()));
        return new ApplicantPresenter(this, appComponent);
    }

    private void refreshList(boolean isMore) {
        // Every request uses the current filters, so load-more after a keyword change keeps paging
        // through the filtered list.
        presenter.getResumeList(jobType, keywordName, keywordExtra, fromType, isMore);
    }

    @Override
    protected BaseRecyclerViewBinding4 createBinding(LayoutInflater inflater, ViewGroup parent) {
        return BaseRecyclerViewBinding4.inflate(inflater, parent, false);
    }

    public static BaseInvitationFragment newInstance(int from) {
        BaseInvitationFragment fragmemt = new BaseInvitationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        fragmemt.setArguments(bundle);
        return fragmemt;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Passes false so getResult appends the next page instead of replacing the rows.
        refreshList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_message_readcommit")
    public void updateMessage(String MsgId){
        // Any read-commit event reloads the first page, whatever message id it carries.
        refreshList(true);
    }

    /**
     * 更新阅读未读状态
     */
    public void updateReadCommit(String MsgId){
        presenter.updateReadCommit(1,MsgId);
    }
}
