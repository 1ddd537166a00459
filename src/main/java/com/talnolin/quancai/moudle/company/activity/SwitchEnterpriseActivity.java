/*
 * Shows a searchable, paged list of enterprises and switches the current enterprise when a row is
 * tapped. Pull-to-refresh, load-more and the search box all go through refreshList, which asks
 * CompanyPresenter for a page filtered by the last submitted keyword. Results come back through
 * getResult. Event 0 carries a page of EnterpriseInfo. Event 1 carries a company id, which is
 * saved to shared preferences and announced on the event bus before the screen closes.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseRecyclerviewBinding2;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.moudle.company.adapter.SwitchEnterpriseAdapter;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.utils.KeyboardUtils2;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class SwitchEnterpriseActivity extends BasicBindingActivity<ActivityBaseRecyclerviewBinding2, CompanyPresenter> implements OnRefreshLoadMoreListener, ObjectResultView {


    private SwitchEnterpriseAdapter adapter;
    /**
     * Last text submitted from the search box, null until the first search; refresh and load-more
     * reuse it so later pages keep the same filter.
     */
    private String searchKeyword;

    @Override
    protected ActivityBaseRecyclerviewBinding2 createBinding() {
        return ActivityBaseRecyclerviewBinding2.inflate(getLayoutInflater());
    }

    /**
     * A non-Activity context has no task to start into, so NEW_TASK is needed there; CLEAR_TOP
     * drops any activities above an existing instance in that task.
     */
    public static void start(Context context, int type, String title) {
        Intent intent = new Intent(context, SwitchEnterpriseActivity.class);
        intent.putExtra("from", type);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("切换企业");
        binding.srlView.setOnRefreshLoadMoreListener(this);
        // While refreshing or loading more the list ignores touches, so a row cannot be tapped
        // while its data is being replaced.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(true);
        // autoRefresh fires onRefresh, so the first page loads with a null keyword.
        binding.srlView.autoRefresh();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(RecycleViewDivider.getDef(this, 0));
        if (adapter == null) {
            adapter = new SwitchEnterpriseAdapter(new ArrayList<>());
            adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        }
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        adapter.setOnItemClickListener((adapter, view, position) -> onEnterpriseItemClick(adapter, view, position));
        binding.rvList.setAdapter(adapter);
        binding.etQuery.setVisibility(View.VISIBLE);
        binding.etQuery.setOnEditorActionListener((view, actionId, event) -> onSearchAction(view, actionId, event));
    }


    private void onEnterpriseItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped row from the adapter's own data; submitting its company id with type 1
        // leads to case 1 in getResult.
        EnterpriseInfo data = (EnterpriseInfo) adapter.getData().get(position);
        if (data != null) {
            presenter.setDefaultCompanySubmit(1, data.getCompanyid());
        }
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // Both the search and done keys submit. Any other action returns false and keeps its
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            searchKeyword = binding.etQuery.getText().toString();
            refreshList(true);
            KeyboardUtils2.closeKeyboard(this);
            binding.etQuery.clearFocus();
            // Turning focusability off drops the focus, and turning touch-mode focus back on lets
            // the field be tapped again.
            binding.etQuery.setFocusable(false);
            binding.etQuery.setFocusableInTouchMode(true);
            return true;
        }
        return false;
    }

    @Override
    @Nullable
    public CompanyPresenter obtainPresenter() {
        return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void getResult(Object data, int eventType, boolean noMoreData) {
        // 0 is the type this activity passes to bindingCompanyList and 1 the type it passes to
        // setDefaultCompanySubmit.
        switch (eventType) {
            case 0:
                if (data instanceof List) {
                    List<EnterpriseInfo> list = (List<EnterpriseInfo>) data;
                    // When the flag is true the shown list is replaced; otherwise the page is
                    // appended.
                    if (noMoreData) {
                        adapter.getData().clear();
                        adapter.setNewData(list);
                    } else {
                        adapter.addData(list);
                    }
                    // An empty page turns load-more off so scrolling past the end stops
                    // requesting; a later non-empty page turns it back on.
                    binding.srlView.setEnableLoadMore(list.size() > 0);
                }
                break;
            case 1:
                if (data instanceof String) {
                    // Saves the chosen company id, then posts an empty payload tagged
                    // tag_home_date before closing.
                    SharedPrefUtils.saveTogether(this, "tag_companyid", (String) data);
                    EventBus.getDefault().post("", "tag_home_date");
                    finish();
                }
                break;
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.srlView);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshList(false);
    }

    private void refreshList(boolean refresh) {
        presenter.bindingCompanyList(0, searchKeyword, refresh);
    }
}
