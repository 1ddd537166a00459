/*
 * Shows a shop's applicants as an expandable list of company groups with position children,
 * filtered by company keyword, date range and enrollment status. Every filter change writes into
 * the shared `request` object and calls refreshList, which asks the presenter for the totals
 * (returned to getResult with requestCode 0) and the grouped list (requestCode 1). Export mode,
 * switched on and off by buttons, turns group and child clicks into check toggles that maintain
 * selectedPositionIds. Confirming builds a query URI from those ids and the current filters, opens
 * it with ACTION_VIEW, then leaves export mode and reloads. Outside export mode a child click
 * opens the detail screen for that position.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.RegistrationPersonnelBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.adapter.ApplicationExpandableAdapter;
import com.talnolin.quancai.moudle.store.bean.ApplicationListModel;
import com.talnolin.quancai.moudle.store.bean.PositionnameListBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationPersonnelBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationPersonnelRequst;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.KeyboardUtils2;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.widget.ListViewCancelDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * 门店报名人员
 */
public class RegistrationPersonnelActivity extends BasicBindingActivity<RegistrationPersonnelBinding, OfflineStoresPresenter>
        implements OnRefreshLoadMoreListener, ObjectResultView {

    /**
     * Groups are ApplicationListModel and children PositionnameListBean; its isShow flag is the
     * export-mode switch that decides whether clicks toggle checks or navigate and expand.
     */
    private ApplicationExpandableAdapter adapter;


    //保存选中的职位id
    private final List selectedPositionIds = new ArrayList<>();

    /**
     * Sent to the presenter through request, and also passed to the detail screen and the export
     * query.
     */
    private String shopId;
    /**
     * Created once in initDialogs; OnClick calls show() on them directly, so initDialogs must run
     * before any click is handled.
     */
    private TimePickerView startDatePicker, endDatePicker;

    /**
     * Enrollment status picker; picking a label sets the status filter, cancelling clears it.
     */
    private ListViewCancelDialog cancelDialog;
    /**
     * One mutable filter shared by every query: each setter keeps its value until overwritten, so
     * a new keyword search keeps the chosen dates and status.
     */
    private final RegistrationPersonnelRequst request = new RegistrationPersonnelRequst();
    /**
     * Only the yyyy-MM-dd strings derived from these go into request.
     */
    private DateTime startDate = null, endDate = null;
    private String shopName;  //门店名称


    /**
     * A non-Activity context has no task to start into, so NEW_TASK is added in that case only.
     */
    public static void start(Context context, int from, String title, String shopId,
                             String shopName) {
        Intent intent = new Intent(context, RegistrationPersonnelActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopName", shopName);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }


    @Override
    protected RegistrationPersonnelBinding createBinding() {
        return RegistrationPersonnelBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        return new OfflineStoresPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * initViews runs first so the title and bindings are ready; request is seeded with the shop id
     * before autoRefresh starts the first load through onRefresh.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        shopId = getIntent().getStringExtra("shopId");
        shopName = getIntent().getStringExtra("shopName");
        setTitleText(TextUtils.isEmpty(title) ? "报名人员" : title);

        // Starts with an empty keyword so the first query carries no typed company text.
        request.setReplaceCompanyname("");
        request.setShopid(shopId);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        binding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        binding.smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load more is off, so only refresh gestures and filter changes call refreshList; results
        // replace the whole list.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.autoRefresh();

        // Starts with null data; getResult later supplies the groups with setNewData.
        adapter = new ApplicationExpandableAdapter(this, null);
        binding.expandableListView.setAdapter(adapter);
        initDialogs();

        setupListListeners();

        binding.btnConfirmExport.setOnClickListener(this::OnClick);
        binding.btnConfirm.setOnClickListener(this::OnClick);
        binding.btnConfirmCancel.setOnClickListener(this::OnClick);
        binding.tvPayrollStartTime.setOnClickListener(this::OnClick);
        binding.tvPayrollEndTime.setOnClickListener(this::OnClick);
        binding.ivSearchPay.setOnClickListener(this::OnClick);
        binding.llPayrollEndTime.setOnClickListener(this::OnClick);
        binding.rlEnrollmentStatus.setOnClickListener(this::OnClick);

        // The keyboard's search or done action uses the same keyword rule as the search icon.
        binding.etPayrollCompany.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));

    }

    /**
     * 刷新当前界面
     */
    private void refreshList(boolean isRefreshing) {
        // On a refresh with rows already shown, every group is collapsed first so expanded
        // positions are not carried over onto the new data.
        if (isRefreshing && !CollectionUtils.isEmpty(adapter.getData())) {
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                binding.expandableListView.collapseGroup(i);
            }
        }
        presenter.selectTotal(isRefreshing, request);
        presenter.selectApplicationList(isRefreshing, request);
    }

    /**
     * The null checks make this safe to call again without building second pickers or a second
     * status dialog.
     */
    private void initDialogs() {
        if (null == startDatePicker) {
            startDatePicker = SelectDialogFactory.createYearToDateSelectDialog(
                    RegistrationPersonnelActivity.this, (date, v) -> onStartDateSelected(date, v));
        }
        if (null == endDatePicker) {
            endDatePicker = SelectDialogFactory.createYearToDateSelectDialog(
                    RegistrationPersonnelActivity.this, (date, v) -> onEndDateSelected(date, v));
        }
        if (null == cancelDialog) {
            cancelDialog = SelectDialogFactory.EnrollmentStatus(
                    RegistrationPersonnelActivity.this, (v, data, pos) -> onStatusSelected(v, data, pos));
            cancelDialog.setCancelListener(() -> onStatusCancelled());
        }
    }

    /**
     * 点击搜索框软键盘 action 监听事件
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        KeyboardUtils2.closeKeyboard(RegistrationPersonnelActivity.this);
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            // 在这里写搜索的操作,一般都是网络请求数据
            String keyword = binding.etPayrollCompany.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                request.setReplaceCompanyname(keyword);
                refreshList(true);
            }
        }
        return false;
    }

    /**
     * Stores the start as yyyy-MM-dd in request and the label.
     */
    private void onStartDateSelected(Date date, View view) {
        startDate = new DateTime(date);
        String data = startDate.toString("yyyy-MM-dd");
        request.setStartdate(data);
        binding.tvPayrollStartTime.setText(data);
        //判断是否有选择时间，再查看
        String endTime = binding.tvPayrollEndTime.getText().toString().trim();
        // Reloads only once the end label no longer shows its placeholder "截止时间", meaning both
        // ends of the range are set; otherwise it waits for the end date.
        if (!"截止时间".equals(endTime)) {
            refreshList(true);
        }
    }


    /**
     * Always reloads, because OnClick only opens the end picker after a start date has been
     * chosen.
     */
    private void onEndDateSelected(Date date, View view) {
        endDate = new DateTime(date);
        String data = endDate.toString("yyyy-MM-dd");
        request.setEnddate(data);
        binding.tvPayrollEndTime.setText(data);
        refreshList(true);
    }

    /**
     * Maps the picked label to a status code: 待办→"1", 录取→"2", 未录取→"3", 无意愿→"4"; any other label
     * leaves status null. An empty label changes nothing.
     */
    private void onStatusSelected(View v, String data, int pos) {
        if (!TextUtils.isEmpty(data)) {
            binding.tvEnrollmentStatus.setText(data);
            String status = null;
            switch (data) {
                case "待办":
                    status = "1";
                    break;
                case "录取":
                    status = "2";
                    break;
                case "未录取":
                    status = "3";
                    break;
                case "无意愿":
                    status = "4";
                    break;
            }
            request.setStatus(status);
            refreshList(true);
        }
    }

    /**
     * An empty status string clears the status filter; the status label keeps its last text.
     */
    private void onStatusCancelled() {
        request.setStatus("");

        refreshList(true);
    }

    private void setupListListeners() {
        binding.expandableListView.setOnGroupExpandListener(groupPosition -> onGroupExpanded(groupPosition));

        binding.expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) ->
                handleGroupClick(parent, v, groupPosition, id));

        binding.expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) ->
                handleChildClick(parent, v, groupPosition, childPosition, id));
    }



    private static void onGroupExpanded(int groupPosition) {
    }


    //子item点击事件
    private boolean handleChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if (CommonUtils.singleClick(v)) {
            return true;
        }
        ApplicationListModel shopListModel = adapter.getGroup(groupPosition);
        PositionnameListBean applicationListModel = adapter.getChild(groupPosition, childPosition);
        String companyname = shopListModel.getReplaceCompanyname();
        String positionid = "";
        // A null child is consumed without any action.
        if (null == applicationListModel) {
            return true;
        }
        boolean isCheck = applicationListModel.isChecked();
        String positionname = applicationListModel.getPositionname();
        positionid = applicationListModel.getPositionid();
        if (!adapter.isShow()) {
            RegistrationDetailsActivity.start(RegistrationPersonnelActivity.this, 0, "报名人员", shopId, shopName, positionid,positionname,companyname);
        } else {
            // Export mode: flip the child's check and mirror it in selectedPositionIds.
            adapter.getChild(groupPosition, childPosition).setChecked(!isCheck);
            if (isCheck) {
                selectedPositionIds.remove(positionid);
            } else {
                selectedPositionIds.add(positionid);
            }
            // The group becomes checked only when every child is checked, e.g. 3 of 3 checked sets
            // it, 2 of 3 clears it.
            int childListSize = adapter.getIndexGroupChildChecked(groupPosition).size();
            if (childListSize == adapter.getChildrenCount(groupPosition)) {
                adapter.getGroup(groupPosition).setChecked(true);
            } else {
                adapter.getGroup(groupPosition).setChecked(false);
            }
            adapter.notifyDataSetChanged();
        }
        return false;
    }


    //一级item点击事件
    private boolean handleGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (CommonUtils.singleClick(v)) {
            return false;
        }
        ApplicationListModel shopListModel = adapter.getGroup(groupPosition);
        if (null == shopListModel) {
            return false;
        }
        // The arrow icon is looked up inside the clicked group row.
        ImageView groupIcon = (ImageView) v.findViewById(R.id.iv_group_one);
        if (adapter.isShow()) {
            boolean isCheck = shopListModel.isChecked();
            // 返回一个对应的子项
            List<PositionnameListBean> items = shopListModel.getPositionnameList();
            // 对应组项前的状态
            adapter.getGroup(groupPosition).setChecked(!isCheck);
            if (!CollectionUtils.isEmpty(items) && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    PositionnameListBean item = items.get(i);
                    if (null != item) {
                        adapter.getGroup(groupPosition).getPositionnameList().get(i).setChecked(!isCheck);
                        if (isCheck) {
                            selectedPositionIds.remove(item.getPositionid());
                        } else if (!selectedPositionIds.contains(item.getPositionid())) {
                            selectedPositionIds.add(item.getPositionid());
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
            return true;
        } else {
            if (parent.isGroupExpanded(groupPosition)) {//判断是否属于展开的
                parent.expandGroup(groupPosition);
                groupIcon.setBackground(getResources().getDrawable(R.mipmap.custom_icon_down));
            } else {
                parent.collapseGroup(groupPosition);
                groupIcon.setBackground(getResources().getDrawable(R.mipmap.custom_icon));
            }
        }
        return false;
    }

    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v) {
        switch (v.getId()) {
            // Entering export mode shows confirm and cancel and hides export; notifyDataSetChanged
            // redraws the rows so they show check state.
            case R.id.btn_Confirm_export://导出报名界面
                adapter.setShow(true);
                binding.btnConfirmCancel.setVisibility(View.VISIBLE);
                binding.btnConfirm.setVisibility(View.VISIBLE);
                binding.btnConfirmExport.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_Confirm_cancel: //取消报名界面
                // Leaving export mode keeps selectedPositionIds and the checked flags; only the
                // buttons and row display change.
                adapter.setShow(false);
                binding.btnConfirmCancel.setVisibility(View.GONE);
                binding.btnConfirm.setVisibility(View.GONE);
                binding.btnConfirmExport.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_confirm://确认导出选中的数据
                if (adapter.isShow()) {
                    // Joins ids with a trailing comma, e.g. ids a and b give "a,b,".
                    StringBuilder buffer = new StringBuilder();
                    for (int i = 0; i < selectedPositionIds.size(); i++) {
                        buffer.append(selectedPositionIds.get(i)).append(",");
                    }
                    Timber.tag("这是选中的数据").i(selectedPositionIds.toString());
                    // The export query carries the shop id, the selected ids, the dates and the
                    // status from request; the company keyword is not included.
                    Uri exportUri = Uri.parse("http://api.store.example//app/v1/shop/exportApplicationAndroid").buildUpon()
                            .appendQueryParameter("shopid", shopId)
                            .appendQueryParameter("positionidList", buffer.toString())
                            .appendQueryParameter("enddate", request.getEnddate())
                            .appendQueryParameter("startdate", request.getStartdate())
                            .appendQueryParameter("status", request.getStatus())
                            .build();
                    startActivity(new Intent(Intent.ACTION_VIEW, exportUri));
                    // After handing the URI to another app, the selection is cleared and the list
                    // reloaded so new rows arrive unchecked.
                    selectedPositionIds.clear();
                    adapter.setShow(false);
                    refreshList(true);
                    binding.btnConfirmCancel.setVisibility(View.GONE);
                    binding.btnConfirm.setVisibility(View.GONE);
                    binding.btnConfirmExport.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.iv_search_pay:
                KeyboardUtils.hideSoftInput(this);

                String keyword = binding.etPayrollCompany.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    request.setReplaceCompanyname(keyword);
                    refreshList(true);
                }
                break;
            case R.id.tv_Payroll_startTime:
                KeyboardUtils.hideSoftInput(this);

                startDatePicker.show();
                break;
            case R.id.ll_Payroll_endTime:
            case R.id.tv_Payroll_endTime:
                KeyboardUtils.hideSoftInput(this);
                //判断是否有选择时间，再查看
                String endTime = binding.tvPayrollStartTime.getText().toString().trim();
                if (!TextUtils.isEmpty(endTime)) {
                    if ("起始时间".equals(endTime)) {
                        MapErrorUtils.show(this, "请先选择起始时间");
                        return;
                    }
                }
                endDatePicker.show();
                break;
            case R.id.rl_enrollment_status:
                KeyboardUtils.hideSoftInput(this);

                cancelDialog.show();
                break;
        }

    }


    /**
     * requestCode 0 carries the totals bean and 1 the grouped list; the list is always replaced
     * whole, whatever isRefresh says.
     */
    @Override
    public void getResult(Object result, int requestCode, boolean isRefresh) {
        if (requestCode == 0 && result instanceof RegistrationPersonnelBean) {
            RegistrationPersonnelBean bean = (RegistrationPersonnelBean) result;
            binding.tvDealtWith.setText(bean.getBacklogCount());
            binding.tvAdmission.setText(bean.getEnrollCount());
            binding.tvNotAccepted.setText(bean.getNotEnrollCount());
            binding.tvNoWish.setText(bean.getNoDesireCount());

        } else if (requestCode == 1 && result instanceof List) {
            //请求列表接口
            List<ApplicationListModel> apply = (List<ApplicationListModel>) result;
            adapter.setNewData(apply);

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshList(false);
    }

    /**
     * Also ends the refresh layout's animation, which the base call alone does not touch.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.smartRefreshLayout);
    }

}
