/*
 * Shows a list of problem entries for the type given in the arguments, with pull-to-refresh,
 * load-more and a reload screen. obtainPresenter builds the adapter and hands it to the presenter,
 * which fills it. initData then attaches that adapter and requests the first page. onCloseRefresh
 * and showReload are public, for callers outside this class to end the loading state or swap in
 * the reload view after a failure.
 */
package com.talnolin.quancai.moudle.personal.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.BaseRecyclerviewBinding;
import com.talnolin.quancai.model.entity.ProblemBeam;
import com.talnolin.quancai.moudle.personal.adapter.ProblemAdapter;
import com.talnolin.quancai.moudle.personal.persenter.ProblemsPersenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

public class ProblemsFragment extends BasicBindingFragment<BaseRecyclerviewBinding, ProblemsPersenter>
        implements OnRefreshLoadMoreListener {
    private String listType;
    /**
     * Assigned only in obtainPresenter, so it must have run before initData attaches it.
     */
    private ProblemAdapter problemAdapter;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.requestListData(listType, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.requestListData(listType, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Uses Bundle.get with a cast, so a non-String value stored under "type" would throw
            // ClassCastException.
            listType = (String) bundle.get("type");
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(problemAdapter);

        binding.reloadLayout.container.setOnClickListener(this::onReloadClick);

        // Loads directly rather than through autoRefresh, so the first load shows no refresh
        // animation.
        presenter.requestListData(listType, true);
    }

    public void onCloseRefresh() {
        // Both are ended, because the caller may not know whether a refresh or a load-more was
        // running.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public void showReload() {
        binding.reloadLayout.container.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
    }

    private void onReloadClick(View view) {
        binding.reloadLayout.container.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);

        // autoRefresh calls onRefresh through the listener, so a reload asks again for the first
        // page.
        binding.refreshLayout.autoRefresh();
    }

    public static ProblemsFragment newInstance(String type) {
        ProblemsFragment fragment = new ProblemsFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public ProblemsPersenter obtainPresenter() {
        List<ProblemBeam> lawerBeams = new ArrayList<>();
        problemAdapter = new ProblemAdapter(lawerBeams); // 创建适配器

        // Uses getActivity, unlike the argument-based setup in initData, and fails fast if the
        // fragment is detached.
        return new ProblemsPersenter(this, ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getActivity())), problemAdapter);
    }

    @Override
    protected BaseRecyclerviewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return BaseRecyclerviewBinding.inflate(inflater, container, false);
    }
}
