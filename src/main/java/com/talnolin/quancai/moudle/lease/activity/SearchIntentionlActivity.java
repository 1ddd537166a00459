/*
 * Shows a search box over a list of past keywords and a paged result list. Typed or picked
 * keywords go to the presenter, and its result callback switches the screen between the history
 * list, the refreshable results and an empty view. The history lives in historyList: it is seeded
 * from SharedPrefUtils.getintention in setupHistoryList, grows on each search, shrinks through the
 * history adapter's item callback, and is written back deduplicated in onDestroy. setupHistoryList
 * attaches intentionAdapter, which only obtainPresenter assigns, so obtainPresenter must run
 * first. Load-more repeats the last searchKeyword.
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
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.SearchCellBinding;
import com.talnolin.quancai.moudle.lease.adapter.SearchIntentionCallAdapter;
import com.talnolin.quancai.moudle.lease.adapter.SearchHistoryAdapter;
import com.talnolin.quancai.moudle.lease.databean.SelectNameLikeBean;
import com.talnolin.quancai.moudle.lease.presenter.SearchIntentionCallPresenter;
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

import timber.log.Timber;

public class SearchIntentionlActivity extends BasicBindingActivity<SearchCellBinding, SearchIntentionCallPresenter> implements
        TextView.OnEditorActionListener, OnRefreshLoadMoreListener, SearchIntentionCallPresenter.SearchIntentionView, SearchHistoryAdapter.ItemClickListener {

    /**
     * Never updated in place; a new adapter is built from a deduplicated copy each time the
     * history changes.
     */
    private SearchHistoryAdapter historyAdapter;
    private String searchKeyword;
    /**
     * Raw list of keyword strings that may hold repeats. Every display and save goes through
     * duplicateRemoval, so positions reported by the history views index that returned list, not
     * this one.
     */
    private List historyList = new ArrayList<String>();
    private SearchIntentionCallAdapter intentionAdapter;


    /**
     * Ends both the refresh and the load-more animation, so the indicator stops whichever of
     * postsearch or postsearchmore started the loading.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.srlHouseTenant.finishRefresh();
        binding.srlHouseTenant.finishLoadMore();

    }

    /**
     * Re-reads the stored history on each access. When it is empty, the history view is left as
     * laid out and historyList stays empty. Otherwise each stored entry is copied into historyList
     * so later searches append to it.
     */
    private void setupHistoryList() {
        if (!CollectionUtils.isEmpty(SharedPrefUtils.getintention(SearchIntentionlActivity.this))) {
            historyAdapter = new SearchHistoryAdapter(CommonUtils.duplicateRemoval(SharedPrefUtils.getintention(SearchIntentionlActivity.this)), SearchIntentionlActivity.this);
            binding.listHouseTenant.setAdapter(historyAdapter);
            binding.listHouseTenant.setVisibility(View.VISIBLE);
            for (int i = 0; i < SharedPrefUtils.getintention(SearchIntentionlActivity.this).size(); i++) {
                historyList.add(SharedPrefUtils.getintention(SearchIntentionlActivity.this).get(i));
            }
        }
        //初始化列表
        binding.rvListHouseTenantFm.setLayoutManager(new LinearLayoutManager(this));
        binding.srlHouseTenant.setOnLoadMoreListener(this);
        // 设置上拉加载更多 是否可用
        binding.srlHouseTenant.setEnableLoadMore(true);
        binding.rvListHouseTenantFm.setAdapter(intentionAdapter);
        binding.srlHouseTenant.autoRefresh();
        binding.rvListHouseTenantFm.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected SearchCellBinding createBinding() {
        return SearchCellBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置编辑器动作监听
        binding.etHouseTitle.setOnEditorActionListener(this);
        setupHistoryList();
        binding.etHouseTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Any edit, including the setText done when a history row is tapped, switches back to
            // the history view and hides the results and the empty view. For a tap, the
            // presenter's later result then hides the history again.
            @Override
            public void afterTextChanged(Editable s) {
                binding.listHouseTenant.setVisibility(View.VISIBLE);
                binding.srlHouseTenant.setVisibility(View.GONE);
                binding.llNullCall.setVisibility(View.GONE);
                if (historyList != null) {
                    historyAdapter = new SearchHistoryAdapter(CommonUtils.duplicateRemoval(historyList), SearchIntentionlActivity.this);
                    binding.listHouseTenant.setAdapter(historyAdapter);
                    binding.listHouseTenant.setVisibility(View.VISIBLE);
                }


            }
        });

        // Sets the text before posting the search, so afterTextChanged first shows the history and
        // selectJobIntensionResult then replaces it with the results.
        binding.listHouseTenant.setOnItemClickListener((parent, view, position, id) -> {
           searchKeyword = (String) CommonUtils.duplicateRemoval(historyList).get(position);
            binding.etHouseTitle.setText(searchKeyword);
            historyList.add(searchKeyword);
            presenter.postsearch(searchKeyword);
        });
        binding.ivTitleHouseRight.setOnClickListener(this::OnClick);
        binding.rlRightHouseTv.setOnClickListener(this::OnClick);
    }

    /**
     * Only the search icon is handled. Text that is empty or only whitespace gets a toast, while
     * non-empty text is sent untrimmed; for example, " x " is searched as " x ".
     */
    @SuppressLint("NonConstantResourceId")

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_house_right:
                if (TextUtils.isEmpty(binding.etHouseTitle.getText().toString().trim())) {
                    ToastUtils.show(SearchIntentionlActivity.this, "请输入小区名称");
                } else {
                    searchKeyword = binding.etHouseTitle.getText().toString();
                    historyList.add(searchKeyword);
                    presenter.postsearch(searchKeyword);
                }
                break;
        }
    }
    /**
     * Creates the result adapter empty and hands that same instance to the presenter, which fills
     * it. The field keeps the instance so setupHistoryList can attach it to the recycler.
     */
    @Nullable
    @Override
    public SearchIntentionCallPresenter obtainPresenter() {
        intentionAdapter = new SearchIntentionCallAdapter(new ArrayList<>(), this);
        return new SearchIntentionCallPresenter(this, me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this), intentionAdapter);
    }

    /**
     * Called by the history adapter's own callback, separate from the list view's row click set in
     * initData. The log records the list before the removal.
     */
    @Override
    public void onItemClick(int position) {
        Timber.tag("集合的数据").i(historyList.toString());
        // Removes every copy of the entry shown at the position the history adapter reports, then
        // rebuilds the adapter from the remaining entries.
        historyList.removeAll(Collections.singletonList(CommonUtils.duplicateRemoval(historyList).get(position)));
        if (historyList != null) {
            historyAdapter = new SearchHistoryAdapter(CommonUtils.duplicateRemoval(historyList), SearchIntentionlActivity.this);
            binding.listHouseTenant.setAdapter(historyAdapter);
        }
    }

    /**
     * Calls saveintention even when the list is empty, passing a deduplicated copy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPrefUtils.saveintention(SearchIntentionlActivity.this, CommonUtils.duplicateRemoval(historyList));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    /**
     * Pages with the last keyword searched, which is null until a search has been made.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.postsearchmore(searchKeyword);
    }

    /**
     * Reacts only to the search and done actions. Unlike OnClick, the emptiness check does not
     * trim, so text of only spaces is searched. Returning false leaves the event unconsumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            String s = binding.etHouseTitle.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                searchKeyword = binding.etHouseTitle.getText().toString();
                historyList.add(binding.etHouseTitle.getText().toString());
                presenter.postsearch(searchKeyword);
            } else {
                Toast.makeText(this, "请输入搜索内容！", Toast.LENGTH_LONG).show();
            }
            KeyboardUtils2.closeKeyboard(SearchIntentionlActivity.this);
            binding.etHouseTitle.clearFocus();
            // Drops focus; setFocusableInTouchMode(true) makes the field focusable again, so a tap
            // can still reopen it.
            binding.etHouseTitle.setFocusable(false);
            binding.etHouseTitle.setFocusableInTouchMode(true);
        }
        return false;
    }

    /**
     * The list is only checked for emptiness here; the rows reach intentionAdapter through the
     * presenter. On an empty result srlHouseTenant keeps its current visibility, which is GONE
     * after any edit.
     */
    @Override
    public void selectJobIntensionResult(List<SelectNameLikeBean> selectNameLikeBeanList) {
        if (!CollectionUtils.isEmpty(selectNameLikeBeanList)) {
            KeyboardUtils.hideSoftInput(SearchIntentionlActivity.this);
            binding.listHouseTenant.setVisibility(View.GONE);
            binding.srlHouseTenant.setVisibility(View.VISIBLE);
        }else{
            KeyboardUtils.hideSoftInput(SearchIntentionlActivity.this);
            binding.llNullCall.setVisibility(View.VISIBLE);
            binding.listHouseTenant.setVisibility(View.GONE);
        }
    }
}
