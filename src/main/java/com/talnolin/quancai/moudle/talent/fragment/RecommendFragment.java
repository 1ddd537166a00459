/*
 * Lazily loaded, paged list of recommended applicants for the signed-in user and company, using
 * the same presenter callback pattern as the other talent lists. refreshLayout asks the presenter
 * for data with the current user and company ids, and getResult replaces or extends the adapter
 * rows. The first load starts when the fragment becomes visible. Later loads come from pull,
 * load-more, every onResume and two event-bus tags, and tapping a row opens the resume preview.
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
import com.talnolin.quancai.base.BasicLazyBindingFragment;
import com.talnolin.quancai.databinding.ApplicantFragmentBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.talent.activity.ApplicantResumePreviewActivity;
import com.talnolin.quancai.moudle.talent.adapter.RecommendListAdapter;
import com.talnolin.quancai.moudle.talent.bean.ApplicantBean;
import com.talnolin.quancai.moudle.talent.presenter.ApplicantPresenter;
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

public class RecommendFragment extends BasicLazyBindingFragment<ApplicantFragmentBinding, ApplicantPresenter> implements OnRefreshLoadMoreListener,ObjectResultView {

    private RecommendListAdapter recommendAdapter;

    @Override
    public void getResult(Object data, int requestCode, boolean isMore) {
        if (requestCode == 0) {
            if (data instanceof List) {
                List<ApplicantBean> dataResult = (List<ApplicantBean>) data;
                // When isMore is true the rows are replaced by the first page; when it is false
                // the page is appended.
                if (isMore) {
                    recommendAdapter.getData().clear();
                    recommendAdapter.setNewData(dataResult);
                } else {
                    recommendAdapter.addData(dataResult);
                }
                // An empty page disables load-more: 0 rows turn it off, 5 rows keep it on.
                binding.srlView.setEnableLoadMore(dataResult.size() == 0 ? false : true);
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.srlView);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The action bar in the shared layout has no use on this screen, so it is hidden.
        binding.llAction.setVisibility(View.GONE);
        binding.srlView.setOnRefreshLoadMoreListener(this);
        // Rows are locked during refresh and load so taps don't land on rows being replaced.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new RecommendListAdapter(new ArrayList<>());
        recommendAdapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        binding.rvList.setAdapter(recommendAdapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ApplicantBean item = (ApplicantBean) adapter.getItem(position);
        if (item != null) {
            // Opens the preview with type 1, the title text shown in the call and the tapped
            // applicant.
            ApplicantResumePreviewActivity.start(getContext(), 1, "应聘简历", item);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one on every resume, so changes made in the preview screen show up on
        // return.
        refreshLayout(true);
    }

    @Nullable
    @Override
    public ApplicantPresenter obtainPresenter() {
        AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext()));
        return new ApplicantPresenter(this, appComponent);
    }

    public void refreshLayout(boolean isMore) {
        // The ids are read on every call rather than stored, so a changed user or company applies
        // to the next request.
        presenter.requestRecommendList(getUserId(),getCompanyId(), isMore);
    }

    @Override
    protected ApplicantFragmentBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ApplicantFragmentBinding.inflate(inflater, parent, false);
    }

    @Override
    public void lazyLoadData() {
        // Called when the fragment first becomes visible; autoRefresh fires onRefresh, which loads
        // the first page.
        binding.srlView.autoRefresh();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "application_resume_list_close_tag")
    private void refresh2(String id) {
        // A close event takes the same path as a refresh event, including the tab notification.
        refresh(id);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "application_resume_list_refresh_tag")
    private void refresh(String id) {
        // Posts 1 under "tablayout" before reloading, so tab listeners are told of the change
        // along with this list.
        EventBus.getDefault().post(1,"tablayout");
        refreshLayout(true);
    }
}
