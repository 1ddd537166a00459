/*
 * Shows the current user's housing entries in two lists, an up list and a down list, with a
 * placeholder layout when both are empty. An automatic refresh at start, a pull-to-refresh, or a
 * "添加成功" message on the tag_private event tag calls the presenter's
 * createOrUpdatePrivateHousingInfo with the user id. The presenter answers through
 * selectJobIntensionResult for the up list and selectResult for the down list. Each callback
 * replaces its own list, sets visibility from the state of both lists and gives both lists to the
 * adapters. The unregistered button opens PrivateHousingActivity.
 */
package com.talnolin.quancai.moudle.lease.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.FragmentMyHousingBinding;
import com.talnolin.quancai.moudle.lease.activity.PrivateHousingActivity;
import com.talnolin.quancai.moudle.lease.adapter.MyHouseDownFragmentAdapter;
import com.talnolin.quancai.moudle.lease.adapter.MyHouseUpFragmentAdapter;
import com.talnolin.quancai.moudle.lease.databean.MyhouseingResultBean;
import com.talnolin.quancai.moudle.lease.presenter.MyhousePresenter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : 我的租房
 * </pre>
 */
public class MyhouseingFragment extends BasicBindingFragment<FragmentMyHousingBinding, MyhousePresenter>
        implements OnRefreshLoadMoreListener, MyhousePresenter.MyhouseView {

    private MyHouseUpFragmentAdapter upAdapter;//已上架的房源适配器
    private MyHouseDownFragmentAdapter downAdapter;//已下架的房源适配器
    /**
     * Owned by the fragment and refilled in place by the presenter callbacks, so each callback's
     * visibility check sees the latest answer for the other list too.
     */
    private final List upList = new ArrayList();//已上架的房源集合
    private final List downList = new ArrayList();//已下架的房源集合

    /**
     * 创建fragment
     */
    public static MyhouseingFragment newInstance() {
        MyhouseingFragment fragment = new MyhouseingFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Runs on the main thread for String events on tag tag_private; only "添加成功" triggers a reload,
     * and any other message is only logged.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_private")
    public void PrivateBean(String msg){
        Timber.tag("数据输出").e("endVideoCall: %s", msg);
            if ("添加成功".equals(msg)) {
                String userId = getUserId();
                presenter.createOrUpdatePrivateHousingInfo(userId);
            }
    }
    @Override
    protected FragmentMyHousingBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyHousingBinding.inflate(inflater, container, false);
    }

    @Nullable
    @Override
    public MyhousePresenter obtainPresenter() {
        AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext()));
        return new MyhousePresenter(this,appComponent);
    }

    /**
     * Closes both the refresh and the load-more indicators, which ends whichever one was running
     * when the presenter finished.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.finishRefresh();//结束下拉刷新
        binding.refreshLayout.finishLoadMore();//结束上拉加载
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置下拉刷新监听
        binding.refreshLayout.setOnRefreshListener(this);
        //开启自动刷新
        binding.refreshLayout.autoRefresh();

        binding.upRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.upRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the list does not scroll on its own inside its parent.
        binding.upRecyclerView.setNestedScrollingEnabled(false);
        //添加适配器
        upAdapter = new MyHouseUpFragmentAdapter(getContext(), new ArrayList<>());
        binding.upRecyclerView.setAdapter(upAdapter);
      //  已下架列表
        binding.downRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.downRecyclerView.setHasFixedSize(true);
        binding.downRecyclerView.setNestedScrollingEnabled(false);
        //添加分割线
        binding.downRecyclerView.addItemDecoration(RecycleViewDivider.getDef(getContext(), 0));

        downAdapter = new MyHouseDownFragmentAdapter(getContext(), new ArrayList<>());
        binding.downRecyclerView.setAdapter(downAdapter);
        //未登记按钮
        binding.unregisteredButton.setOnClickListener(this::openPrivateHousing);
    }

    /**
     * Load-more does nothing; data arrives only through onRefresh and the event message.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //请求接口
        final String userId = getUserId();
        // One presenter call reloads both lists, and the results come back through the two result
        // callbacks.
        presenter.createOrUpdatePrivateHousingInfo(userId);
    }

    //刷新适配器数据
    private void refreshAdapters(List upData, List downData) {
        //更新已上架的房源列表适配器
        if (upData != null) {
            upAdapter.setData(upData);
        }

        //更新已下架列表适配器
        if (downData != null) {
            downAdapter.setData(downData);
        }

    }
    @Override
    public void selectJobIntensionResult(List<MyhouseingResultBean> resultBeans) {
        Timber.tag("测试").i("打印数据的开始已上架的数据%s",resultBeans);
        // The list is cleared before the new answer is added, so a null or empty answer leaves it
        // empty.
        if (!CollectionUtils.isEmpty(upList)){
            upList.clear();
        }
        if (!CollectionUtils.isEmpty(resultBeans)){
            upList.addAll(resultBeans);
        }
        // For example, an empty up list with two down items still shows the refresh layout and
        // hides the placeholder; only when both lists are empty does the placeholder appear.
        if (upList.size()>0){
            binding.houseUnregisteredLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }else if (CollectionUtils.isEmpty(upList)&&CollectionUtils.isEmpty(downList)){
            binding.houseUnregisteredLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        }else {
            binding.houseUnregisteredLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
        //设置适配器数据
        refreshAdapters(upList,downList);

    }


    @Override
    public void selectResult(List<MyhouseingResultBean> resultBeans) {
        Timber.tag("测试").i("打印数据的开始已下架的数据%s",resultBeans);
        if (!CollectionUtils.isEmpty(downList)){
            downList.clear();
        }
        if (!CollectionUtils.isEmpty(resultBeans)){
            downList.addAll(resultBeans);
        }
        // Follows the same visibility rule as selectJobIntensionResult, and the down header text
        // is shown only when the down list has items.
        if (downList.size()>0){
            binding.houseUnregisteredLayout.setVisibility(View.GONE);
            binding.downTextView.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }else if (CollectionUtils.isEmpty(upList)&&CollectionUtils.isEmpty(downList)){
            binding.houseUnregisteredLayout.setVisibility(View.VISIBLE);
            binding. downTextView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.GONE);
        }else {
            binding.houseUnregisteredLayout.setVisibility(View.GONE);
            binding.downTextView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
        //设置适配器数据
        refreshAdapters(upList,downList);
    }

    /**
     * 打开房源信息填写
     */
    private void openPrivateHousing(View view) {
        // 防连点
        if (CommonUtils.singleClick(view)) {
            // A true result from singleClick means this tap is dropped as a repeat, so the
            // activity is not opened twice.
            return;
        }
        Intent intent = new Intent(getContext(), PrivateHousingActivity.class);
        startActivity(intent);
    }
}
