/*
 * Shows a paged list of one company's recruitment posts, and opens the post detail screen when an
 * item is tapped. The company id arrives through fragment arguments. initData wires the refresh
 * layout, the list and the adapter, then starts an automatic refresh. Refresh and load-more both
 * go to loadPosts, which asks CompanyPresenter for data. The presenter answers through getResult,
 * which either replaces the adapter's data or appends to it.
 */
package com.talnolin.quancai.moudle.company.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.BaseRecyclerViewBinding4;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.moudle.company.adapter.CompanyAllPostAdapter;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

/**
 * <p>企业-所有招聘信息</p>
 */
public class CompanyAllPostFragment extends BasicBindingFragment<BaseRecyclerViewBinding4, CompanyPresenter> implements OnRefreshLoadMoreListener, ObjectResultView {

	private String companyId;
	private CompanyAllPostAdapter postAdapter;

	/**
	 * Stores the id under "companyid", the same key initData reads, so the two must stay in step.
	 */
	public static CompanyAllPostFragment newInstance(String companyId) {
		CompanyAllPostFragment fragment = new CompanyAllPostFragment();
		Bundle bundle = new Bundle();
		bundle.putString("companyid", companyId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected BaseRecyclerViewBinding4 createBinding(LayoutInflater inflater, ViewGroup container) {
		return BaseRecyclerViewBinding4.inflate(inflater, container, false);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		if (getArguments() != null) {
			// Without arguments companyId stays null and is still passed to the presenter on every
			// load.
			companyId = getArguments().getString("companyid");
		}

		binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.dividers_12));
		binding.refreshLayout.setOnRefreshLoadMoreListener(this);
		binding.refreshLayout.setDisableContentWhenRefresh(true);
		binding.refreshLayout.setDisableContentWhenLoading(true);
		// Triggers onRefresh, and so loadPosts(true), without any user gesture.
		binding.refreshLayout.autoRefresh();

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// Reuses an existing adapter when initData runs again for the same fragment instance, so
		// its items survive while the empty view and click listener are attached again.
		if (postAdapter == null) {
			postAdapter = new CompanyAllPostAdapter(new ArrayList<>());
		}
		postAdapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);
		postAdapter.setOnItemClickListener((adapter, view, position) -> {
			//跳转到招聘信息详情
			PersonalPostedPositionBean decode = (PersonalPostedPositionBean) adapter.getItem(position);
			if (decode != null) {
				String positionId = decode.getPositionid();
				String positionType = decode.getPositionType();
				String isPlatformRecommend = decode.getIsPlatformRecommend();
				// from starts at 1 and becomes 17 for positionType "2". For positionType "2" with
				// distance "3km", shortDistance becomes "距离当前位置##3km". Any other type keeps from
				// at 1 and passes a null distance.
				int from = 1;

				if ("2".equals(positionType)) {
					from = 17;
				}

				String shortDistance = null;
				if ("2".equals(positionType)) {
					shortDistance = decode.getDistance();
				}

				if (!TextUtils.isEmpty(shortDistance)) {
					shortDistance = "距离当前位置##" + shortDistance;
				}
				PostDetailActivity.start(getActivity(), from, positionId, shortDistance, isPlatformRecommend, true);
			}
		});
		binding.recyclerView.setAdapter(postAdapter);
	}

	@Nullable
	@Override
	public CompanyPresenter obtainPresenter() {
		Context context = getContext();
		// Fails fast with NullPointerException when the fragment has no context, because the
		// presenter needs the app component taken from it.
		Objects.requireNonNull(context);
		return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(context));
	}

	private void loadPosts(boolean isRefresh) {
		// Only isRefresh changes between calls; the company id and the fixed "2" are sent on every
		// page request.
		presenter.getCompanyStationList("2", companyId, null, null, isRefresh);
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		loadPosts(false);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		loadPosts(true);
	}

	@Override
	public void getResult(Object object, int from, boolean isRefresh) {
		// Only results tagged 0 are handled; other tags, and payloads that are not a List, are
		// ignored.
		if (from == 0) {

			if (object instanceof List) {
				List<PersonalPostedPositionBean> postList = (List<PersonalPostedPositionBean>) object;
				// A refresh replaces the list and a load-more appends to it. This fragment never
				// turns load-more off, even when a page comes back empty.
				if (isRefresh) {
					postAdapter.setNewData(postList);
				} else {
					postAdapter.addData(postList);
				}
			}
		}
	}

	@Override
	public void showLoading() {
	}

	@Override
	public void hideLoading() {
		// Calls the base no-argument version first and then the overload that receives the refresh
		// layout.
		super.hideLoading();
		super.hideLoading(binding.refreshLayout);
	}
}
