/*
 * Lists the user's flexible-employment income records with pull-to-refresh and load-more. Both
 * gestures call the presenter's selectAppAgilityIncome with the user name, card number and a
 * refresh flag. Results return through getResult, where a list with code 0 replaces the rows on
 * refresh or is appended on load-more. Tapping a row has no effect.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.BaseRecyclerViewBinding3;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.flexibilestaffing.FlexibileStaffingPresenter;
import com.talnolin.quancai.moudle.flexibilestaffing.adapter.StaffingDataAdapter;
import com.talnolin.quancai.moudle.flexibilestaffing.model.StaffingInfoModel;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.widget.refresh.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * 类描述：灵活就业收入
 */
public class StaffingIncomeListActivity extends BasicBindingActivity<BaseRecyclerViewBinding3, FlexibileStaffingPresenter>
        implements OnRefreshLoadMoreListener, ObjectResultView {

    @Override
    public void showLoading() {

    }

    private StaffingDataAdapter adapter;
    private StaffingInfoModel staffingInfo;
    private String account;
    private String userId;
    private String userName;
    private String cardNum;

    @Nullable
    @Override
    public FlexibileStaffingPresenter obtainPresenter() {
        return new FlexibileStaffingPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected BaseRecyclerViewBinding3 createBinding() {
        return BaseRecyclerViewBinding3.inflate(getLayoutInflater());
    }

    /**
     * Reads the caller's extras; the title falls back to 灵活就业收入 when empty.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        userName = getIntent().getStringExtra("username");
        cardNum = getIntent().getStringExtra("cardnum");

        if (staffingInfo == null) {
            staffingInfo = new StaffingInfoModel();
        }
        setToolbarColor(R.color.color_e83f3c);
        setTitleColor(getResources().getColor(R.color.white));
        setTitleText(TextUtils.isEmpty(title) ? "灵活就业收入" : title);

        binding.srlView.setRefreshHeader(new ClassicsHeader(this));
        binding.srlView.setOnRefreshLoadMoreListener(this);
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        // Triggers onRefresh for the first page, so initData makes no direct request.
        binding.srlView.autoRefresh();

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(RecycleViewDivider.getDefF5(this, LinearLayoutManager.HORIZONTAL));

        if (adapter == null) {
            // Created once with mode 0 and the income row layout; later initData calls reuse it.
            adapter = new StaffingDataAdapter(this, 0, R.layout.item_staffing_income_list);
            adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        }
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        adapter.setOnItemClickListener((adapter, view, position) -> onListItemClick(adapter, view, position));
        binding.rvList.setAdapter(adapter);
    }

    private static void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
    }


    @Override
    public void getResult(Object data, int code, boolean isRefresh) {
        // Only code 0 with List data updates the rows; other codes or payload types leave the list
        // as it was. isRefresh true replaces the rows and false appends them.
        if (code == 0 && data instanceof List) {
            List list = (List) data;
            if (isRefresh) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        }

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.srlView);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // True marks a refresh, and getResult uses its isRefresh flag to choose between replacing
        // and appending.
        presenter.selectAppAgilityIncome(userName, cardNum,true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // False marks a load-more, so a matching result is appended after the existing rows.
        presenter.selectAppAgilityIncome(userName, cardNum,false);
    }

    /**
     * 启动 Activity 方法
     */
    public static void start(Activity activity, int from, String title, String account, String userId,
                             String userName, String cardNum) {
        // Takes an Activity, so the launch joins the caller's task without FLAG_ACTIVITY_NEW_TASK.
        // The "userid", "username" and "cardnum" keys must match initData.
        Intent intent = new Intent(activity, StaffingIncomeListActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("account", account);
        intent.putExtra("userid", userId);
        intent.putExtra("username", userName);
        intent.putExtra("cardnum", cardNum);
        activity.startActivity(intent);
    }
}
