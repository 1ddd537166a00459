/*
 * Runs a keyword search for either posts or talent, chosen by the "isPost" extra, and shows a
 * search-history panel over the result fragment. initData picks and attaches PostSearchFragment or
 * TalentSearchFragment, wires up the query box and the history list, and asks
 * SearchResultPresenter for the history. The presenter answers through getResult, which fills the
 * adapter and sets hasResult. Typing, tapping the box or picking a history item toggles the panel
 * through setSearchPanelVisible. searchKeyword hands the text to the fragment through
 * ActivityMethodListener, with type 0 for posts and 1 for talent.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivitySearchBinding;
import com.talnolin.quancai.listener.ActivityMethodListener;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.main.bean.SearchModel;
import com.talnolin.quancai.moudle.main.fragment.PostSearchFragment;
import com.talnolin.quancai.moudle.main.fragment.TalentSearchFragment;
import com.talnolin.quancai.moudle.main.presenter.SearchResultPresenter;
import com.talnolin.quancai.moudle.myresume.adapter.CareerObjectiveListAdapter;
import com.talnolin.quancai.utils.KeyboardUtils2;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * 岗位人才查询结果页面
 */
public class PostOrTalentSearchActivity extends BasicBindingActivity<ActivitySearchBinding, SearchResultPresenter>
        implements ObjectResultView, TextView.OnEditorActionListener {

    /**
     * Set from getLoginUserId, not from the query text; it is the id passed to all three history
     * calls on the presenter.
     */
    private String keyword;
    /**
     * Defaults to post search when the extra is absent, and decides the 0/1 type code sent to both
     * the presenter and the fragment.
     */
    private boolean isPost = true;

    private CareerObjectiveListAdapter resultAdapter;

    /**
     * Becomes true once getResult sees a non-empty list, and false only on request code -2; the
     * panel can open only while it is true.
     */
    private boolean hasResult = false;

    /**
     * Either a fragment restored by the FragmentManager or a new one added in initData;
     * searchKeyword calls into it only if it implements ActivityMethodListener.
     */
    private Fragment contentFragment;

    /**
     * Tapping the query box reopens the history only when there is some to show.
     */
    private void onSearchBoxClicked(View view) {
        if (hasResult) {
            setSearchPanelVisible(true);
        }
    }

    /**
     * Bound to historyLayout, so a tap on the panel itself hides it; a click for which
     * CommonUtils.singleClick returns true is dropped.
     */
    private void onClearClicked(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }

        setSearchPanelVisible(false);
    }

    /**
     * 根据isPost判断是岗位搜素还是人才搜素
     *
     * @param context
     * @param isPost
     */
    public static void start(Context context, boolean isPost) {
        Intent intent = new Intent(context, PostOrTalentSearchActivity.class);
        intent.putExtra("isPost", isPost);
        context.startActivity(intent);
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        SearchModel model = (SearchModel) adapter.getItem(position);
        if (model != null) {
            // Order matters here: setText below fires afterTextChanged, which reopens the panel
            // when hasResult is true, and searchKeyword then hides it again before searching.
            setSearchPanelVisible(false);

            binding.appBarView.etQuery.setText(model.getSearchKey());
            KeyboardUtils2.closeKeyboard(PostOrTalentSearchActivity.this);

            searchKeyword(model.getSearchKey());
        }
    }

    @Override
    public void getResult(Object data, int requestCode, boolean isLoadMore) {
        // -2 clears the history state and hides the panel, and -1 is left alone; any other code
        // that carries a List replaces the adapter data.
        if (requestCode == -2) {
            hasResult = false;
            setSearchPanelVisible(false);
        } else if (requestCode == -1) {
            // ignored
        } else {
            if (data instanceof List) {
                List list = (List) data;
                // An empty list still replaces the shown data but leaves hasResult as it was.
                if (list.size() > 0) {
                    hasResult = true;
                }
                resultAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void onBackPressed() {
        KeyboardUtils2.closeKeyboard(this);
        super.onBackPressed();

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        keyword = getLoginUserId();
        //标识岗位搜索还是人才招聘
        isPost = getIntent().getBooleanExtra("isPost", true);
        setTitleText(isPost ? "岗位搜素" : "人才搜素");
        getRightTitleView().setVisibility(View.INVISIBLE);

        binding.appBarView.etQuery.setOnEditorActionListener(this);
        binding.appBarView.etQuery.setHint(isPost ? "输入岗位、职位、公司名称搜索" : "搜索人才类别/岗位职能");

        // After the activity is recreated the fragment is already attached, so it is reused
        // instead of a second one being added to R.id.FrameLayout.
        contentFragment = getSupportFragmentManager().findFragmentById(R.id.FrameLayout);
        if (contentFragment == null) {
            if(isPost) {
                contentFragment = PostSearchFragment.newInstance(null);
            } else {
                contentFragment = TalentSearchFragment.newInstance((String)null);
            }

            getSupportFragmentManager().beginTransaction()
            .add(R.id.FrameLayout, contentFragment)
            .commit();
        }

        ArtUtils.configRecyclerView(binding.list, new LinearLayoutManager(this));

        // The adapter is built only once, while its click listener is set again each time initData
        // runs.
        if (resultAdapter == null) {
            resultAdapter = new CareerObjectiveListAdapter(this, 1);
            resultAdapter.openLoadAnimation(2);
        }
        resultAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));

        binding.list.setAdapter(resultAdapter);

        binding.appBarView.etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit shows the panel only when history exists, and hides it otherwise.
                setSearchPanelVisible(s != null && hasResult);
            }
        });

        binding.appBarView.etQuery.setOnClickListener(this::onSearchBoxClicked);
        binding.historyLayout.setOnClickListener(this::onClearClicked);
        binding.closeText.setOnClickListener(this::onDeleteHistoryClicked);

        //刷新搜索历史记录
        presenter.requestSearchHistory(isPost? 0 : 1, keyword);
    }

    //删除搜索历史记录
    private void onDeleteHistoryClicked(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }

        // The delete request is sent only when history was loaded; with no history the tap does
        // nothing.
        if (hasResult) {
            presenter.deleteAllSearchHistory(isPost? 0 : 1, keyword);
        }
    }

    @Nullable
    @Override
    public SearchResultPresenter obtainPresenter() {
        return new SearchResultPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ActivitySearchBinding createBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Either the Done key or the Search key runs the search, even on empty text; returning
        // true consumes the action so the editor does nothing more with it.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
            String text = binding.appBarView.etQuery.getText().toString();

            searchKeyword(text);
            // Only non-empty queries are stored in history, although an empty query is still
            // passed to the fragment above.
            if(!TextUtils.isEmpty(text)) {
                presenter.insertSearchHistory(isPost? 0 : 1, keyword, text);
            }

            KeyboardUtils2.closeKeyboard(PostOrTalentSearchActivity.this);
            return true;
        }

        return false;
    }

    /**
     * Hides the panel, then passes the type code and the raw text to the fragment; a fragment that
     * is not an ActivityMethodListener gets nothing.
     */
    private void searchKeyword(String text) {
        setSearchPanelVisible(false);

        if (contentFragment instanceof ActivityMethodListener) {
            ((ActivityMethodListener)contentFragment).onMethodForActivity(isPost? 0 : 1, text);
        }


    }

    //是否显示历史记录页面
    private void setSearchPanelVisible(boolean visible) {
        // Panel visibility and the otherLayout.setTouch flag always change together from the same
        // boolean.
        binding.historyLayout.setVisibility(visible? View.VISIBLE : View.GONE);
        binding.otherLayout.setTouch(visible);
    }
}
