/*
 * Shows the user's own rental intentions in a pull-to-refresh list, or a registration prompt when
 * there are none. The presenter, which receives the adapter created here, loads by user id on
 * every onResume and on pull-to-refresh. It reports back through selectJobIntensionResult, which
 * toggles between the list and the prompt. The prompt's button opens the registration screen;
 * returning from it triggers onResume and so a reload.
 */
package com.talnolin.quancai.moudle.lease.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.FragmentHousetenantBinding;
import com.talnolin.quancai.moudle.lease.activity.HouseIntentionRegisterAtivity;
import com.talnolin.quancai.moudle.lease.adapter.HouseTenantFragmentAdapter;
import com.talnolin.quancai.moudle.lease.databean.TenantinFormationBean;
import com.talnolin.quancai.moudle.lease.presenter.HouseTenantFragmentPresenter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

/**
 * 我要房借住 - 我的租房意向：列出自己登记的意向，未登记时显示登记入口
 */
public class HouseTenantFragment extends BasicBindingFragment<FragmentHousetenantBinding, HouseTenantFragmentPresenter>
        implements OnRefreshListener, HouseTenantFragmentPresenter.HouseTenantFragmentView {

    /**
     * One instance shared by the presenter and the RecyclerView: created in obtainPresenter and
     * attached in initData.
     */
    private HouseTenantFragmentAdapter adapter;

    @Override
    protected FragmentHousetenantBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHousetenantBinding.inflate(inflater, container, false);
    }

    @Nullable
    @Override
    public HouseTenantFragmentPresenter obtainPresenter() {
        adapter = new HouseTenantFragmentAdapter(new ArrayList<>(), getContext());
        // requireNonNull throws a NullPointerException if the fragment has no context at this
        // point.
        return new HouseTenantFragmentPresenter(this, ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext())), adapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        //未登记按钮
        binding.button.setOnClickListener(this::openIntentionRegister);
    }

    /**
     * 每次回到本页（如登记、修改、删除意向之后）都重新加载
     */
    @Override
    public void onResume() {
        // onResume also performs the first load; initData issues no request of its own.
        super.onResume();
        presenter.createHouseTenantFragmentInfo(getUserId());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.createHouseTenantFragmentInfo(getUserId());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stops the pull-to-refresh animation whenever loading ends, including loads started from
        // onResume.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void selectJobIntensionResult(List<TenantinFormationBean> tenantinFormationBeanList) {
        // 没有意向时显示未登记提示
        boolean empty = CollectionUtils.isEmpty(tenantinFormationBeanList);
        // CollectionUtils.isEmpty covers a null result as well as an empty one. While the prompt
        // is shown the refresh layout is gone, so only onResume can bring the list back.
        binding.intentionLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.refreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void openIntentionRegister(View view) {
        // Drops the click when CommonUtils.singleClick returns true for this view.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        startActivity(new Intent(getContext(), HouseIntentionRegisterAtivity.class));
    }
}
