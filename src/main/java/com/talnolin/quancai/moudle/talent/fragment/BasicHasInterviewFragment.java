/*
 * Lazily loaded, paged list of interviewed candidates for one company, with an optional follow
 * summary broadcast to other screens. Build it through getInstance; initData reads the type and
 * companyId arguments, and every request reuses them. lazyLoadData starts the first refresh.
 * onRefresh and the event-bus handlers reload the first page through refreshList, onLoadMore
 * fetches the next page, and the presenter answers in getResult. For type 1, each refresh also
 * asks for the enterprise follow summary, and its interviewed count is posted under
 * "tag_follow_num".
 */
package com.talnolin.quancai.moudle.talent.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicLazyBindingFragment;
import com.talnolin.quancai.databinding.BaseRecyclerViewBinding4;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.FollowBean;
import com.talnolin.quancai.moudle.talent.activity.PersonDetailActivity;
import com.talnolin.quancai.moudle.talent.adapter.HasInterviewAdapter;
import com.talnolin.quancai.moudle.talent.bean.HasInterviewResultBean;
import com.talnolin.quancai.moudle.talent.presenter.ApplicantPresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 已面试
 */
public class BasicHasInterviewFragment extends BasicLazyBindingFragment<BaseRecyclerViewBinding4, ApplicantPresenter> implements OnRefreshLoadMoreListener,ObjectResultView {

    private HasInterviewAdapter interviewAdapter;
    private String keywordName;
    private String keywordExtra;
    private int type = 1;
    private String companyId;
    @Override
    public void getResult(Object data, int requestCode, boolean isMore) {
        // Code -1 carries the follow summary. A non-empty interviewed count is parsed and posted,
        // so "12" posts 12. The text must be a plain integer or parseInt throws.
        if(requestCode == -1 && data instanceof FollowBean) {
            FollowBean followBean = (FollowBean) data;
            String interviewednum = followBean.getInterviewednum();
            if(!TextUtils.isEmpty(interviewednum)) {
                EventBus.getDefault().post(Integer.parseInt(interviewednum),"tag_follow_num");
            }
        } else if (requestCode == 0) {
            if (data instanceof List) {
                List<HasInterviewResultBean> dataResult = (List<HasInterviewResultBean>) data;
                // When isMore is true the rows are replaced by the first page; when it is false
                // the next page is appended.
                if (isMore) {
                    interviewAdapter.getData().clear();
                    interviewAdapter.setNewData(dataResult);
                } else {
                    interviewAdapter.addData(dataResult);
                }
                // An empty page turns load-more off and a non-empty one keeps it on, so paging
                // stops at the first empty reply.
                binding.refreshLayout.setEnableLoadMore(dataResult.size() == 0 ? false : true);
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.refreshLayout);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 1);
            // companyId stays null when no arguments were set, and it is passed as is to every
            // request.
            companyId = getArguments().getString("companyId");
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Unlike the other talent lists, rows stay touchable while a refresh or load is running.
        binding.refreshLayout.setDisableContentWhenRefresh(false);
        binding.refreshLayout.setDisableContentWhenLoading(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the same type that the requests use, so the rows are drawn for the kind
        // of data being fetched.
        interviewAdapter = new HasInterviewAdapter(new ArrayList<>(), type);
        interviewAdapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);
        interviewAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        binding.recyclerView.setAdapter(interviewAdapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When CommonUtils.singleClick returns true the tap is dropped and no screen opens.
        if(CommonUtils.singleClick(view)) {
            return;
        }
        HasInterviewResultBean item = (HasInterviewResultBean) adapter.getItem(position);
        if(item != null) {
            PersonDetailActivity.start(getContext(),-1,item,type, true, false);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
        // Only type 1 fetches the follow summary; getResult handles its reply under requestCode
        // -1.
        if(type == 1) {
            presenter.requestEnterpriseFollow(-1, companyId);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "keywords")
    public void searchKeyword(List<String> keywords) {
        // Both entries are read without a size check, so the event must carry at least two
        // strings, name first and extra second.
        keywordName = keywords.get(0);
        keywordExtra = keywords.get(1);
        refreshList(true);
    }

    @Nullable
    @Override
    public ApplicantPresenter obtainPresenter() {
        AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext()));
        return new ApplicantPresenter(this, appComponent);
    }

    private void refreshList(boolean isMore) {
        // Every request carries a fixed 0 first argument plus the current type, company and
        // keywords; isMore true asks for the first page.
        presenter.getHasInterviewList(0, type,companyId, keywordName, keywordExtra, isMore);
    }

    @Override
    protected BaseRecyclerViewBinding4 createBinding(LayoutInflater inflater, ViewGroup parent) {
        return BaseRecyclerViewBinding4.inflate(inflater, parent, false);
    }

    public static BasicHasInterviewFragment getInstance(int type, String companyId){
        BasicHasInterviewFragment instance = new BasicHasInterviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("companyId",companyId);
        instance.setArguments(bundle);
        return instance;
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "interview_operation_success")
    public void updateResume(String id) {
        refreshList(true);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_employed_refresh")
    public void employed_refresh(String id) {
        refreshList(true);
    }

    @Override
    public void lazyLoadData() {
        // Runs when the fragment is first shown; autoRefresh fires onRefresh, which loads page one
        // and, for type 1, the follow summary.
        binding.refreshLayout.autoRefresh();
    }
}
