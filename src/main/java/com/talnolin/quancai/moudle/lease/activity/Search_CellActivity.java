/*
 * Shows the same search-with-history screen as the intention search, but against
 * SearchCallPresenter, with its history read by gethashset and saved by savehashset. historyList
 * is seeded in setupHistoryList, grown by every search and again by each result callback, trimmed
 * by the history adapter's callback, and saved deduplicated in onDestroy, but only when it is
 * non-empty. The results adapter comes from obtainPresenter and is shared with the presenter. A
 * back control closes the keyboard before leaving.
 */
package com.talnolin.quancai.moudle.lease.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.SearchCellBinding2;
import com.talnolin.quancai.moudle.lease.adapter.SearchCallAdapter;
import com.talnolin.quancai.moudle.lease.adapter.SearchHistoryAdapter;
import com.talnolin.quancai.moudle.lease.databean.SearchCallBean;
import com.talnolin.quancai.moudle.lease.presenter.SearchCallPresenter;
import com.talnolin.quancai.utils.KeyboardUtils2;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.ToastUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

@SuppressLint("LogNotTimber")
public class Search_CellActivity extends BasicBindingActivity<SearchCellBinding2, SearchCallPresenter> implements TextView.OnEditorActionListener,
        OnRefreshLoadMoreListener, SearchCallPresenter.SearchCallView, SearchHistoryAdapter.ItemClickListener {
    private SearchCallAdapter searchAdapter;
    private SearchHistoryAdapter historyAdapter;
    private String searchKeyword;
    /**
     * Raw list of keyword strings that may hold repeats; positions from the history views index
     * the copy returned by duplicateRemoval, not this list.
     */
    private List historyList = new ArrayList<String>();

    @Override
    protected SearchCellBinding2 createBinding() {
        return SearchCellBinding2.inflate(getLayoutInflater());
    }

    /**
     * Left empty; the empty-result view is shown by selectJobIntensionResult instead.
     */
    @Override
    public void showRecommendJobsEmpty() {

    }

    /**
     * Seeds historyList from the stored history only when it is non-empty. It then wires load-more
     * to the last keyword and attaches searchAdapter, which must already have been built by
     * obtainPresenter.
     */
    private void setupHistoryList() {
        if (!CollectionUtils.isEmpty(SharedPrefUtils.gethashset(Search_CellActivity.this))) {
            historyAdapter = new SearchHistoryAdapter(CommonUtils.duplicateRemoval(SharedPrefUtils.gethashset(Search_CellActivity.this)), Search_CellActivity.this);
            binding.houseTenantList.setAdapter(historyAdapter);
            binding.houseTenantList.setVisibility(View.VISIBLE);
            for (int i = 0; i < SharedPrefUtils.gethashset(Search_CellActivity.this).size(); i++) {
                historyList.add(SharedPrefUtils.gethashset(Search_CellActivity.this).get(i));
            }
        }
        //初始化列表
        binding.tenantRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnLoadMoreListener(this);
        // 设置上拉加载更多 是否可用
        binding.refreshLayout.setEnableLoadMore(true);
        binding.tenantRecycler.setAdapter(searchAdapter);
        binding.refreshLayout.autoRefresh();
        binding.tenantRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Both views route to OnClick: rl_left_back goes back as the base's back does, and
        // iv_title_house_right searches.
        binding.leftBackLayout.setOnClickListener(this::OnClick);
        binding.titleRightImage.setOnClickListener(this::OnClick);

    }

    /**
     * The search branch tests the trimmed text but sends and stores it untrimmed. The back branch
     * closes the keyboard first so it does not stay open after the screen leaves.
     */
    @SuppressLint("NonConstantResourceId")

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_house_right:
                if (TextUtils.isEmpty(binding.houseTitleEdit.getText().toString().trim())) {
                    ToastUtils.show(Search_CellActivity.this, "请输入小区名称");
                } else {
                    searchKeyword = binding.houseTitleEdit.getText().toString();
                    historyList.add(binding.houseTitleEdit.getText().toString());
                    presenter.postsearch(searchKeyword);
                }
                break;
            case R.id.rl_left_back:
                KeyboardUtils2.closeKeyboard(Search_CellActivity.this);
                onBackPressed();
                break;
        }
    }

    /**
     * Stops both the refresh and the load-more indicators, since either a first search or a page
     * request may have been running.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置编辑器动作监听
        binding.houseTitleEdit.setOnEditorActionListener(this);
        setupHistoryList();
        binding.houseTitleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each edit hides the results and the empty view. The history adapter is rebuilt only
            // when historyList has entries; otherwise the list is shown with the adapter it
            // already had, or none if the stored history was empty.
            @Override
            public void afterTextChanged(Editable s) {
                binding.houseTenantList.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
                binding.nullLayout.setVisibility(View.GONE);
                if (!CollectionUtils.isEmpty(historyList)) {
                    historyAdapter = new SearchHistoryAdapter(CommonUtils.duplicateRemoval(historyList), Search_CellActivity.this);
                    binding.houseTenantList.setAdapter(historyAdapter);
                    binding.houseTenantList.setVisibility(View.VISIBLE);
                }

            }
        });

        binding.houseTenantList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The keyword is appended before setText, so afterTextChanged rebuilds the history
                // with it already present, and the presenter's result then hides that list again.
                KeyboardUtils.hideSoftInput(Search_CellActivity.this);
                // Reads by position from the deduplicated list shown, then appends the keyword
                // again so it is kept on save.
                searchKeyword = (String) CommonUtils.duplicateRemoval(historyList).get(position);
                historyList.add(searchKeyword);
                binding.houseTitleEdit.setText(searchKeyword);
                presenter.postsearch(searchKeyword);
            }
        });
    }

    /**
     * Builds the result adapter empty and passes the same instance to the presenter, which fills
     * it; setupHistoryList attaches it to tenantRecycler.
     */
    @Nullable
    @Override
    public SearchCallPresenter obtainPresenter() {
        searchAdapter = new SearchCallAdapter(new ArrayList<>(), this);
        return new SearchCallPresenter(this, ArtUtils.obtainAppComponentFromContext(this), searchAdapter);
    }

    @Override
    public void onItemClick(int position) {
        // Drops every copy of the entry shown at the reported position and rebuilds the adapter
        // from what remains.
        historyList.removeAll(Collections.singletonList(CommonUtils.duplicateRemoval(historyList).get(position)));
        if (historyList != null) {
            historyAdapter = new SearchHistoryAdapter(CommonUtils.duplicateRemoval(historyList), Search_CellActivity.this);
            binding.houseTenantList.setAdapter(historyAdapter);
        }
    }

    /**
     * When historyList is empty, savehashset is not called, so the stored history is not changed
     * by this screen even if every entry was deleted.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!CollectionUtils.isEmpty(historyList)) {
            SharedPrefUtils.savehashset(Search_CellActivity.this, CommonUtils.duplicateRemoval(historyList));

        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    /**
     * Requests the next page for the last keyword, which is null if nothing has been searched yet.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.postsearchmore(searchKeyword);
    }

    /**
     * Handles only the search and done actions. The emptiness check does not trim, so
     * whitespace-only text is searched. The focus is dropped and then made touch-focusable again.
     * Returning false leaves the event unconsumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            String s = binding.houseTitleEdit.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                searchKeyword = binding.houseTitleEdit.getText().toString();
                historyList.add(binding.houseTitleEdit.getText().toString());
                presenter.postsearch(searchKeyword);
            } else {
                Toast.makeText(this, "请输入搜索内容！", Toast.LENGTH_LONG).show();
            }
            KeyboardUtils2.closeKeyboard(Search_CellActivity.this);
            binding.houseTitleEdit.clearFocus();
            binding.houseTitleEdit.setFocusable(false);
            binding.houseTitleEdit.setFocusableInTouchMode(true);
        }
        return false;
    }

    /**
     * Appends the keyword again on every result, so one search usually stores it twice, once when
     * posting and once here; duplicateRemoval collapses the copies for display and saving. On an
     * empty result refreshLayout keeps its current visibility.
     */
    @Override
    public void selectJobIntensionResult(List<SearchCallBean> searchCallBeans) {
        historyList.add(searchKeyword);
        KeyboardUtils.hideSoftInput(Search_CellActivity.this);
        if (!CollectionUtils.isEmpty(searchCallBeans)) {
            binding.houseTenantList.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.nullLayout.setVisibility(View.GONE);
        } else {
            binding.nullLayout.setVisibility(View.VISIBLE);
            binding.houseTenantList.setVisibility(View.GONE);
        }
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
