/*
 * Paged list of a company's recharge records, with the same lazy refresh and load-more flow as the
 * consumption list. It takes no arguments and has no item click handling. lazyLoadData starts an
 * automatic refresh, loadRecharges asks RechargePresenter for the current company's records, and
 * getResult replaces or appends the adapter data.
 */
package com.talnolin.quancai.moudle.company.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicLazyBindingFragment;
import com.talnolin.quancai.databinding.BaseRecyclerViewBinding4;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.RechargePresenter;
import com.talnolin.quancai.moudle.company.adapter.RechargeDetailAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

/**
 * <p>充值记录</p>
 */
public class RechargeDetailFragment extends BasicLazyBindingFragment<BaseRecyclerViewBinding4, RechargePresenter> implements OnRefreshLoadMoreListener, ObjectResultView {

	private RechargeDetailAdapter rechargeAdapter;


	@Override
	protected BaseRecyclerViewBinding4 createBinding(LayoutInflater inflater, ViewGroup container) {
		return BaseRecyclerViewBinding4.inflate(inflater, container, false);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		binding.refreshLayout.setOnRefreshLoadMoreListener(this);
		binding.refreshLayout.setDisableContentWhenRefresh(true);
		binding.refreshLayout.setDisableContentWhenLoading(true);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

		// Created once and reused, so the load animation is set only on the first initData.
		if (rechargeAdapter == null) {
			rechargeAdapter = new RechargeDetailAdapter(new ArrayList<>());
			rechargeAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
		}
		// The empty view and the adapter are attached again on every initData call.
		rechargeAdapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);
		binding.recyclerView.setAdapter(rechargeAdapter);
	}

	@Nullable
	@Override
	public RechargePresenter obtainPresenter() {
		Context context = getContext();
		Objects.requireNonNull(context);
		return new RechargePresenter(this, ArtUtils.obtainAppComponentFromContext(context));
	}

	@Override
	public void lazyLoadData() {
		binding.refreshLayout.autoRefresh();
	}

	private void loadRecharges(boolean isRefresh) {

		// Only the company id from the base class and the refresh flag are sent; there is no type
		// filter here.
		presenter.getCompanyRechargeLog(getCompanyId(), isRefresh);
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		loadRecharges(false);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		loadRecharges(true);
	}

	@Override
	public void getResult(Object object, int from, boolean isRefresh) {
		// Only results tagged 0 are used, and only when the payload is a List.
		if (from == 0) {

			if (object instanceof List) {
				// Raw List, so the element type is not checked before the data is handed to the
				// adapter.
				List list = (List) object;

				// As in the consumption list, an empty page disables load-more and a non-empty one
				// enables it again.
				binding.refreshLayout.setEnableLoadMore(list.size() != 0);
				if (isRefresh) {
					rechargeAdapter.setNewData(list);
				} else {
					rechargeAdapter.addData(list);
				}
			}

		}
	}

	/**
	 * Does nothing; the refresh layout is the only progress indicator.
	 */
	@Override
	public void showLoading() {
	}

	@Override
	public void hideLoading() {
		// Calls the base no-argument version, then the overload that takes the refresh layout.
		super.hideLoading();
		super.hideLoading(binding.refreshLayout);
	}

}
