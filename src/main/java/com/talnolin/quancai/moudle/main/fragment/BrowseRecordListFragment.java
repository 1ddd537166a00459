/*
 * Shows one tab of browsing records, picked by the "index" argument that newInstance stores.
 * obtainPresenter reads that index and creates the adapter before initData wires the adapter into
 * the list. Data loads only once lazyLoadData calls autoRefresh, which leads to onRefresh. The
 * presenter gets the tab index and the coordinates read when the fragment was created, and it
 * reports back through the BrowseRecordView methods to switch the empty/error layouts and
 * load-more. Tapping a post item opens its details; tapping a resume item opens it only for
 * company accounts.
 */
package com.talnolin.quancai.moudle.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicLazyBindingFragment;
import com.talnolin.quancai.databinding.BrowseRecordListBinding;
import com.talnolin.quancai.moudle.main.adapter.MainPostOrTalentAdapter;
import com.talnolin.quancai.moudle.main.presenter.BrowseRecordListPresenter;
import com.talnolin.quancai.moudle.myresume.activity.ResumeInfoActivity;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.utils.LocationHelper;
import com.talnolin.quancai.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

/**
 * 浏览记录列表
 */
public class BrowseRecordListFragment extends BasicLazyBindingFragment<BrowseRecordListBinding, BrowseRecordListPresenter> implements OnRefreshLoadMoreListener,
    BrowseRecordListPresenter.BrowseRecordView {
    private MainPostOrTalentAdapter mainAdapter;
    /**
     * Final and read once when the fragment is created, so location changes after that are not
     * seen by this fragment's requests.
     */
    private final String latitude = LocationHelper.getInstance().getLatitude();
    private final String longitude = LocationHelper.getInstance().getLongitude();
    /**
     * Stays 0 when no arguments are set.
     */
    private int tabIndex;

    @Override
    protected BrowseRecordListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return BrowseRecordListBinding.inflate(inflater, container, false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.smartRefreshLayout);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //下拉刷新
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The content is disabled during refresh and loading, so taps on the list are ignored
        // while a request is running.
        binding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        binding.smartRefreshLayout.setDisableContentWhenLoading(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(RecycleViewDivider.getDef(getContext(), 0));
        binding.recyclerView.setAdapter(mainAdapter);
        mainAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void lazyLoadData() {
        // autoRefresh shows the refresh animation and fires onRefresh, so the first load waits
        // until the tab is actually shown.
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears any empty or error layout before asking for the first page again.
        showDataLayout();
        presenter.requestData(true, tabIndex, longitude, latitude);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.requestData(false, tabIndex, longitude, latitude);
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A true result from CommonUtils.singleClick drops the tap.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        Object item = adapter.getItem(position);
        if (item instanceof PositionListBean) {

            //打开职位详情页面
            String positionid = ((PositionListBean) item).getPositionid();
            String positionType = ((PositionListBean) item).getPositionType();
            String isPlatformRecommend = ((PositionListBean) item).getIsPlatformRecommend();
            // Distance is used only when positionType is "2". For example, "2" with distance
            // "1.2km" opens the detail with 17 and text "距离当前位置##1.2km". Any other type opens it
            // with 1 and null text.
            String distance = "2".equals(positionType) ? ((PositionListBean) item).getDistance() : null;
            String distanceText = !TextUtils.isEmpty(distance) ? "距离当前位置##" + distance : distance;
            PostDetailActivity.start(getActivity(), "2".equals(positionType) ? 17 : 1, positionid, distanceText, isPlatformRecommend,true);
        }
        if (item instanceof ResumeListBean) {
            //打开简历详情页面
            ResumeListBean resumeListBean = (ResumeListBean) item;
            String userid = resumeListBean.getUserid();
            // Only company accounts open the resume. Other users get a message that depends on
            // whether getCompanyId is empty.
            if (UserSessionManager.isCompanyAccount(getContext(), false)) {
                ResumeInfoActivity.start(getContext(), -2, "简历", userid, false);
            } else {
                if (TextUtils.isEmpty(getCompanyId())) {
                    showMessage("请先选择您的企业！");
                } else {
                    showMessage("您不是企业用户，无法查看！");
                }
            }
        }
    }

    @Override
    public void showDataLayout() {
        binding.emptyTextView.setVisibility(View.GONE);
        binding.emptyState.container.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataLayout() {
        // The record-empty state reuses the same container as the network error, with a different
        // image and text.
        binding.emptyState.container.setVisibility(View.VISIBLE);
        binding.emptyState.image.setBackgroundResource(R.drawable.empty_state);
        binding.emptyState.text.setText("暂无记录!");
    }

    @Override
    public void showNetErrorLayout() {
        binding.emptyTextView.setVisibility(View.GONE);
        binding.emptyState.container.setVisibility(View.VISIBLE);
        binding.emptyState.image.setBackgroundResource(R.drawable.icon_neterror);
        binding.emptyState.text.setText("网络异常");
    }

    @Override
    public void isHasDataToLoadMore(boolean hasMore) {
        binding.smartRefreshLayout.setEnableLoadMore(hasMore);
    }

    @Override
    public void showLoading() {
    }

    @Nullable
    @Override
    public BrowseRecordListPresenter obtainPresenter() {
        // The tab index is read here because this runs before initData, and onRefresh and
        // onLoadMore send it in every request.
        if (getArguments() != null) {
            tabIndex = getArguments().getInt("index", 0);
        }
        // The adapter is built only once and reused if a presenter is obtained again.
        if (mainAdapter == null) {
            mainAdapter = new MainPostOrTalentAdapter(getContext(), 2);
            mainAdapter.openLoadAnimation(3);
        }
        Context context = getContext();
        // requireNonNull throws if the fragment has no context at this point.
        Objects.requireNonNull(context);
        return new BrowseRecordListPresenter(this, ArtUtils.obtainAppComponentFromContext(context), mainAdapter);
    }

    /**
     * Stores the tab index under "index", the key obtainPresenter reads back.
     */
    public static BrowseRecordListFragment newInstance(int index) {
        BrowseRecordListFragment fragment = new BrowseRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }
}
