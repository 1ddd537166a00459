/*
 * Paged list of a company's account log entries, filtered by a source type taken from fragment
 * arguments. Loading is lazy: lazyLoadData starts an automatic refresh, and refresh and load-more
 * both reach loadRecords. loadRecords asks RechargePresenter for the current company's log.
 * getResult fills the adapter and switches load-more on or off depending on whether the page was
 * empty. Tapping a record opens its detail screen only for one source type.
 */
package com.talnolin.quancai.moudle.company.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicLazyBindingFragment;
import com.talnolin.quancai.databinding.ConsumptionDetailBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.RechargePresenter;
import com.talnolin.quancai.moudle.company.activity.ReturnDetailsActivity;
import com.talnolin.quancai.moudle.company.adapter.ConsumptionDetailAdapter;
import com.talnolin.quancai.moudle.company.bean.CompanyConsumeLogBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

/**
 * <p>消费记录</p>
 */
public class ConsumptionDetailFragment extends BasicLazyBindingFragment<ConsumptionDetailBinding, RechargePresenter> implements OnRefreshLoadMoreListener, ObjectResultView {

	private ConsumptionDetailAdapter recordAdapter;
	/**
	 * Defaults to 2, and is overwritten from the "from" argument in initData before the adapter
	 * and presenter calls read it.
	 */
	private int sourceType = 2;

	public static ConsumptionDetailFragment newInstance(int type) {
		ConsumptionDetailFragment fragment = new ConsumptionDetailFragment();
		Bundle args = new Bundle();
		args.putInt("from", type);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected ConsumptionDetailBinding createBinding(LayoutInflater inflater, ViewGroup container) {
		return ConsumptionDetailBinding.inflate(inflater, container, false);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		if (getArguments() != null) {
			// The default of 2 also applies when arguments exist but lack the "from" key.
			sourceType = getArguments().getInt("from", 2);
		}

		binding.refreshLayout.setOnRefreshLoadMoreListener(this);
		binding.refreshLayout.setDisableContentWhenRefresh(true);
		binding.refreshLayout.setDisableContentWhenLoading(true);

		binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
		if (recordAdapter == null) {
			// The adapter captures sourceType once, at creation. Because the adapter is reused
			// across initData calls, it keeps that first value.
			recordAdapter = new ConsumptionDetailAdapter(sourceType);
			recordAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
		}
		recordAdapter.setEmptyView(R.layout.include_empty_state, binding.list);
		recordAdapter.setOnItemClickListener((adapter, view, position) -> {
			onRecordClick(adapter,view,position);
		});
		binding.list.setAdapter(recordAdapter);
	}

	private void onRecordClick(BaseQuickAdapter adapter, View view, int position) {
		// The null check skips clicks for which getItem yields no record.
		CompanyConsumeLogBean decode = (CompanyConsumeLogBean) adapter.getItem(position);
		if (decode != null) {
			// 只有来源类型 1 的记录可以查看详情
			if (sourceType == 1) {
				ReturnDetailsActivity.start(getActivity(), decode);
			}
		}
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
		// Starts the first load only when the lazy base class decides the page should load, by
		// driving onRefresh.
		binding.refreshLayout.autoRefresh();
	}

	private void loadRecords(boolean isRefresh) {
		// Sends the source type together with the company id that the base class supplies.
		presenter.getCompanyAccountLog(sourceType, getCompanyId(), isRefresh);
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		loadRecords(false);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		loadRecords(true);
	}

	@Override
	public void getResult(Object object, int from, boolean isRefresh) {
		if (from == 0) {
			if (object instanceof List) {
				List<CompanyConsumeLogBean> list = (List<CompanyConsumeLogBean>) object;
				// An empty page turns load-more off and any non-empty page turns it back on. For
				// example, a refresh returning 0 items disables it, and a later refresh returning
				// 5 enables it again.
				binding.refreshLayout.setEnableLoadMore(list.size() != 0);
				if (isRefresh) {
					recordAdapter.setNewData(list);
				} else {
					recordAdapter.addData(list);
				}
			}

		}
	}

	/**
	 * Does nothing; loading feedback comes only from the refresh layout.
	 */
	@Override
	public void showLoading() {
	}

	@Override
	public void hideLoading() {
		// Calls both base hideLoading variants, the second with the refresh layout.
		super.hideLoading();
		super.hideLoading(binding.refreshLayout);
	}
}
