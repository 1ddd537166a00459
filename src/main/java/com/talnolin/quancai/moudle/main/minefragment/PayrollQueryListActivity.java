/*
 * Income-record list that runs a paged payroll search from the request handed over by the search
 * form. The user can narrow the search by company name and by a start and an end month. Every
 * filter change writes into the shared request and calls onRefresh, which calls the presenter with
 * false; load-more calls it with true. startTime and endTime hold the chosen months and are
 * checked against each other, so the start is never after the end. The picker labels double as
 * state: their placeholder texts mark an unset bound. Tapping a row opens its detail screen.
 */
package com.talnolin.quancai.moudle.main.minefragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.PayrollQueryListBinding;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.main.minefragment.Presenter.PayrollQueryPresenter;
import com.talnolin.quancai.moudle.main.minefragment.adapter.PayrollQueryListAdapter;
import com.talnolin.quancai.moudle.main.minefragment.model.PayrollQueryRequest;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import me.jessyan.art.utils.ArtUtils;
import org.joda.time.DateTime;

/**
 * 工资单查询列表
 */
public class PayrollQueryListActivity extends BasicBindingActivity<PayrollQueryListBinding, PayrollQueryPresenter> implements OnRefreshLoadMoreListener {
    /**
     * Created in obtainPresenter and also given to the presenter; initData attaches it to the
     * RecyclerView and sets its empty view.
     */
    private PayrollQueryListAdapter adapter;
    /**
     * Search criteria shared by every request from this screen. Filters are written into it before
     * each refresh, so later load-more calls keep them.
     */
    private PayrollQueryRequest request;

    private ShowDataListSelectDialog startTimeDialog, endTimeDialog;
    /**
     * Chosen month bounds, where null means the bound is unset. A new value is stored only if the
     * start stays at or before the end.
     */
    private DateTime startTime = null, endTime = null;

    public static void start(Context context, int from, String title, PayrollQueryRequest payrollQueryRequest) {
        Intent intent = new Intent(context, PayrollQueryListActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("request", payrollQueryRequest);
        // 如果 Context 不是 Activity 的实例，需要给 Intent 设置 Intent.FLAG_ACTIVITY_NEW_TASK 标志
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        context.startActivity(intent);
    }

    @Override
    protected PayrollQueryListBinding createBinding() {
        return PayrollQueryListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void hideLoading() {
        // Calls both the base variant and the one taking the refresh layout, so a pull-to-refresh
        // or load-more indicator ends along with the general loading state.
        super.hideLoading();
        super.hideLoading(binding.refreshLayout);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        int from = getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        // Without a request extra an empty request is used, so the name and ID card labels and the
        // first search work on a non-null object.
        request = (PayrollQueryRequest) getIntent().getSerializableExtra("request");
        if (request == null) {
            request = new PayrollQueryRequest();
        }

        setTitleText(TextUtils.isEmpty(title) ? "收入记录" : title);
        setRightTitleText("介绍与说明");
        binding.name.setText(request.getStaffName());
        binding.card.setText(request.getStaffIdCard());

        // The first page is requested with false, the same flag as a pull-to-refresh.
        presenter.requestSelectPayrollDetailsSerch(request, false);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // SmartRefreshLayout blocks touches on the content while a refresh or load-more runs, so
        // rows cannot be tapped mid-update.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        // With no rows, the payroll_detail layout is shown in place of the list.
        adapter.setEmptyView(R.layout.payroll_detail, binding.list);

        initDateDialogs();

        adapter.setOnItemClickListener(this::onItemClick);
        binding.company.setOnEditorActionListener(this::onEditorAction);
        binding.startTime.setOnClickListener(this::OnClick);
        binding.endTime.setOnClickListener(this::OnClick);
        binding.searchIcon.setOnClickListener(this::OnClick);
        binding.endTimeLayout.setOnClickListener(this::OnClick);
    }

    /**
     * Both dialogs are built once, from initData, while endTime is still null, so each receives
     * null as its time argument.
     */
    private void initDateDialogs() {
        String endTime = null;
        if (this.endTime != null) {
            endTime = PayrollQueryListActivity.this.endTime.toString("yyyy-MM-dd HH:mm");
        }
        startTimeDialog = SelectDialogFactory.createShowYearMonthToNullSelectDialog(this, endTime, this::onStartDateSelected);
        endTimeDialog = SelectDialogFactory.createShowYearMonthToNullSelectDialog(this, this.endTime != null ? PayrollQueryListActivity.this.endTime.toString("yyyy-MM-dd HH:mm") : null, this::onEndDateSelected);
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // Tapping the empty view opens the explanation page at SHARE_REVENUE_RECORDS_URL in a
        // WebActivity.
        WebActivity.start(this, 0, "介绍与说明", Api.Urls.SHARE_REVENUE_RECORDS_URL.getUrl(), R.color.white, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Differs from onRefresh only in the true flag; the same filtered request is sent.
        presenter.requestSelectPayrollDetailsSerch(request, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Filter changes also call this directly with null; the layout argument is not used.
        presenter.requestSelectPayrollDetailsSerch(request, false);
    }

    @Nullable
    @Override
    public PayrollQueryPresenter obtainPresenter() {
        adapter = new PayrollQueryListAdapter(new ArrayList<>(), this);
        return new PayrollQueryPresenter(this, ArtUtils.obtainAppComponentFromContext(this), adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) return;
        // The row is read from the adapter passed to the listener. A null entry is skipped instead
        // of opening an empty detail screen.
        PayrollQueryRequest payrollQueryRequest = (PayrollQueryRequest) adapter.getData().get(position);
        if (payrollQueryRequest != null) {
            PayDetailedActivity.start(this, 0, "明细", payrollQueryRequest);
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH, so only the keyboard's search action applies the
        // company filter. true is returned for every action, so all of them are consumed.
        if (actionId == 3) {
            KeyboardUtils.hideSoftInput(this);
            request.setCompanyName(binding.company.getText().toString().trim());
            onRefresh(null);
        }
        return true;
    }

    private void onStartDateSelected(ShowDataListSelectDialog.DialogItem first, ShowDataListSelectDialog.DialogItem second, View v) {
        // Picking the to_null item clears both bounds, because OnClick does not let an end month
        // be chosen without a start.
        if (!TextUtils.equals(second.getValue(), getString(R.string.to_null))) {
            // The two picked values are parsed as integers and combined into a DateTime; a
            // non-numeric value would throw NumberFormatException.
            DateTime dateTime = DateTimeUtils.getDateTime(Integer.parseInt(first.getValue()), Integer.parseInt(second.getValue()));
            if (this.endTime != null) {
                // A start equal to or before the current end is accepted. A later one shows a
                // toast and leaves startTime unchanged, possibly null.
                if (dateTime.isBefore(this.endTime) || dateTime.isEqual(this.endTime)) {
                    this.startTime = dateTime;
                } else {
                    ToastUtils.showLong("起始始时间错误");
                }
            } else {
                this.startTime = dateTime;
            }
            // After a rejected pick, an earlier start is still non-null, so the label and request
            // are rewritten from that earlier value.
            if (startTime != null) {
                binding.startTime.setText(startTime.toString("yyyy-MM"));
                request.setStartDistributedDate(startTime.toString("yyyy-MM"));
                // A start on its own refreshes only once an end month is shown; while the end
                // label shows its placeholder, the search waits for the end pick.
                if (!"截止时间".equals(binding.endTime.getText().toString().trim())) {
                    onRefresh(null);
                }
            }
        } else {
            // Clearing the start also clears the end. Both request date filters become empty
            // strings before the list reloads.
            this.startTime = null;
            this.endTime = null;
            binding.startTime.setText("起始时间");
            binding.endTime.setText("截止时间");
            request.setStartDistributedDate("");
            request.setEndDistributedDate("");
            onRefresh(null);
        }
    }

    private void onEndDateSelected(ShowDataListSelectDialog.DialogItem first, ShowDataListSelectDialog.DialogItem second, View v) {
        // Picking to_null here clears only the end bound and reloads.
        if (!TextUtils.equals(second.getValue(), getString(R.string.to_null))) {
            DateTime dateTime = DateTimeUtils.getDateTime(Integer.parseInt(first.getValue()), Integer.parseInt(second.getValue()));
            if (this.startTime != null) {
                // An end equal to or after the start is accepted; otherwise a toast is shown and
                // the previous endTime is kept.
                if (dateTime.isAfter(this.startTime) || dateTime.isEqual(this.startTime)) {
                    this.endTime = dateTime;
                } else {
                    ToastUtils.showLong("截止时间错误");
                }
            } else {
                this.endTime = dateTime;
            }
            if (endTime != null) {
                binding.endTime.setText(endTime.toString("yyyy-MM"));
                request.setEndDistributedDate(endTime.toString("yyyy-MM"));
                // Unlike the start picker, a valid end always refreshes, because a start has to be
                // chosen before the end dialog opens.
                onRefresh(null);
            }
        } else {
            this.endTime = null;
            binding.endTime.setText("截止时间");
            request.setEndDistributedDate("");
            onRefresh(null);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        // The keyboard is hidden before the single-click check, so even an ignored repeat tap
        // closes it.
        KeyboardUtils.hideSoftInput(this);
        if (CommonUtils.singleClick(view)) return;
        switch (view.getId()) {
            case R.id.tv_Payroll_startTime:
                startTimeDialog.show();
                break;
            case R.id.ll_Payroll_endTime:
            case R.id.tv_Payroll_endTime:
                String startTime = binding.startTime.getText().toString().trim();
                // Blocks only while the label shows the start placeholder. An empty label passes
                // the check and the end dialog opens.
                if (TextUtils.isEmpty(startTime) ? false : "起始时间".equals(startTime)) {
                    MapErrorUtils.show(this, "请先选择起始时间");
                    return;
                }
                endTimeDialog.show();
                break;
            case R.id.iv_search_pay: // 搜索
                // Applies the trimmed company name the same way the keyboard search action does.
                request.setCompanyName(binding.company.getText().toString().trim());
                onRefresh(null);
                break;
        }

    }
}
