/*
 * Pull-to-refresh, paged list of the user's saved jobs or saved talent profiles, chosen by the
 * "from" extra (0 jobs, anything else talent). The activity creates a single
 * MainPostOrTalentAdapter in obtainPresenter and hands it to PostOrTalentCollectionPresenter,
 * which fills it. initData attaches that same instance to the RecyclerView. Refresh and load-more
 * both call requestCollectionList, with a flag telling the presenter whether to restart from the
 * first page. The presenter drives the view through the empty, error and load-more callbacks, and
 * hideLoading closes whichever refresh or load-more indicator is running.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.StrategyBinding;
import com.talnolin.quancai.moudle.main.adapter.MainPostOrTalentAdapter;
import com.talnolin.quancai.moudle.main.presenter.PostOrTalentCollectionPresenter;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.talent.activity.PersonDetailActivity;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;
import com.talnolin.quancai.utils.LocationHelper;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.jessyan.art.utils.ArtUtils;

/**
 * <p>Description: 岗位或人才收藏夹
 * </p>
 */
public class PostOrTalentCollectionActivity extends BasicBindingActivity<StrategyBinding, PostOrTalentCollectionPresenter> implements PostOrTalentCollectionPresenter.PostOrTalentCollectionView, OnRefreshLoadMoreListener {

    private int listType = 0; // 0 岗位列表 1 人才列表
    private MainPostOrTalentAdapter adapter;
    private String userId;
    /**
     * Both coordinates are read once when the activity object is constructed, so every page
     * request in this screen sends the same location even if it changes later.
     */
    private final String latitude = LocationHelper.getInstance().getLatitude();
    private final String longitude = LocationHelper.getInstance().getLongitude();

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Object itemObject = baseQuickAdapter.getItem(position);
        if (itemObject instanceof PositionListBean) {
            PositionListBean item = (PositionListBean) itemObject;
            String positionId = item.getPositionid();
            String owner = item.getPositionType();
            String isPlatformRecommend = item.getIsPlatformRecommend();
            // Positions whose type is "2" open detail with source code 17 and carry a distance
            // label; all others use source code 1 and no distance.
            int from = "2".equals(owner)? 17 : 1;
            String distance = "2".equals(owner) ? item.getDistance() : null;
            // The "距离当前位置##" prefix is added only for a non-empty distance; otherwise the raw
            // value, null or "", is passed through unchanged.
            PostDetailActivity.start(this,  from, positionId,!TextUtils.isEmpty(distance)?"距离当前位置##"+distance:distance, isPlatformRecommend,true);
        }
        if (itemObject instanceof ResumeListBean) {
            ResumeListBean bean = (ResumeListBean) itemObject;
            PersonDetailActivity.start(this, -3, bean, false);
        }
    }

    public static void start(Context context, int listType) {
        Intent intent = new Intent(context, PostOrTalentCollectionActivity.class);
        intent.putExtra("from", listType);
        // Starting an activity from a non-Activity context, such as an application or service
        // context, requires FLAG_ACTIVITY_NEW_TASK on Android.
        if(!(context instanceof Activity)){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected StrategyBinding createBinding() {
        return StrategyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        userId = getLoginUserId();
        // Any value other than 0 is treated as the talent list by the title, while the raw value
        // is passed to the presenter unchanged.
        listType = getIntent().getIntExtra("from", 0);
        setTitleText(listType == 0 ? "岗位收藏夹" : "人才收藏夹");
        binding.srlView.setOnRefreshLoadMoreListener(this);
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        // autoRefresh triggers onRefresh, which issues the first request, so no separate initial
        // load call is needed.
        binding.srlView.autoRefresh();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(RecycleViewDivider.getDef(this, 0));
        binding.rvList.setAdapter(adapter);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Hides any previous empty or error state before reloading, so a successful refresh after
        // a failure does not leave the error overlay on top.
        showDataLayout();
        // true asks the presenter for the first page and a replacement of the list; onLoadMore
        // passes false to append the next page.
        presenter.requestCollectionList(listType, userId, longitude, latitude, true);
    }

    @Override
    public void showDataLayout() {
        binding.tvEmpty.setVisibility(View.GONE);
        binding.emptyStateView.container.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Both indicators are finished on every call, because the same hide path serves refresh
        // and load-more requests.
        binding.srlView.finishRefresh();
        binding.srlView.finishLoadMore();
    }

    @Override
    public void showNetErrorLayout() {
        binding.tvEmpty.setVisibility(View.GONE);
        binding.emptyStateView.container.setVisibility(View.VISIBLE);
        binding.emptyStateView.image.setBackgroundResource(R.drawable.icon_neterror);
        binding.emptyStateView.text.setText("网络异常");
    }

    @Override
    public void showNoDataLayout() {
        binding.emptyStateView.container.setVisibility(View.VISIBLE);
        binding.emptyStateView.image.setBackgroundResource(R.drawable.empty_state);
        binding.emptyStateView.text.setText("暂无记录!");
    }

    @Nullable
    @Override
    public PostOrTalentCollectionPresenter obtainPresenter() {
        // The adapter is created only once, so calling this again reuses the same list and data
        // instead of discarding them.
        if (adapter == null) {
            adapter = new MainPostOrTalentAdapter(this, 1);
            adapter.openLoadAnimation(4);
        }
        adapter.setOnItemClickListener(((adapter, view, position) -> onItemClick(adapter, view, position)));
        return new PostOrTalentCollectionPresenter(this, ArtUtils.obtainAppComponentFromContext(this), adapter);
    }

    @Override
    public void isHasDataToLoadMore(boolean hasData) {
        // The presenter decides whether another page exists; disabling load-more stops further
        // onLoadMore calls at the end of the list.
        binding.srlView.setEnableLoadMore(hasData);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.requestCollectionList(listType, userId, longitude, latitude, false);
    }
}
