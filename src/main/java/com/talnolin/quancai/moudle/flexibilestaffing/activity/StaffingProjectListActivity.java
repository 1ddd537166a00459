/*
 * Shows a paged, pull-to-refresh list of staffing demands for one user, filtered by region and
 * payment type. Launch extras fill the fields and seed a StaffingInfoModel that serves as the
 * shared query. The refresh and load-more callbacks hand that model to the presenter, which
 * answers through getResult to replace or append the adapter data. Picking an address or pay type
 * writes into the same model and triggers a refresh, so the next query uses the new filter.
 * Tapping an item opens StaffingDetailsActivity with its demand id, and a "select_project_finish"
 * event on the main thread closes the screen.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.activity;

import android.annotation.SuppressLint;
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
import com.talnolin.quancai.databinding.StaffingProjectListBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.flexibilestaffing.FlexibileStaffingPresenter;
import com.talnolin.quancai.moudle.flexibilestaffing.adapter.StaffingDataAdapter;
import com.talnolin.quancai.moudle.flexibilestaffing.model.StaffingInfoModel;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.talnolin.quancai.widget.refresh.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class StaffingProjectListActivity extends BasicBindingActivity<StaffingProjectListBinding, FlexibileStaffingPresenter>
        implements OnRefreshLoadMoreListener, ObjectResultView {

    private int sourceType = 0;
    private String userId;
    private String userName;
    private String cardNum;
    private String account;

    /**
     * Query object sent on every refresh and load-more. Filter values set by the dialogs stay in
     * it across pages, so later pages use the same filter.
     */
    private StaffingInfoModel infoModel;
    private StaffingDataAdapter adapter;

    private ShowDataListSelectDialog addressDialog;
    private ShowDataListSelectDialog payTypeDialog;

    @Override
    protected StaffingProjectListBinding createBinding() {
        return StaffingProjectListBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public FlexibileStaffingPresenter obtainPresenter() {
        return new FlexibileStaffingPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // These keys match the ones written by start(). A missing int extra becomes 0 and a
        // missing string becomes null.
        sourceType = getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        userName = getIntent().getStringExtra("username");
        cardNum = getIntent().getStringExtra("cardnum");

        // An existing model is kept when initData runs again, so the chosen filters survive; only
        // the user id is overwritten below.
        if (infoModel == null) {
            infoModel = new StaffingInfoModel();
        }
        // The user id must be set before the autoRefresh below triggers the first query.
        infoModel.setUserId(userId);

        setToolbarColor(R.color.color_e83f3c);
        setTitleText(TextUtils.isEmpty(title) ? "意向合作项目" : title);

        binding.srlView.setRefreshHeader(new ClassicsHeader(this));
        binding.srlView.setOnRefreshLoadMoreListener(this);
        // Blocking the content while loading stops item taps on rows that are being replaced or
        // appended.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        // The initial load also goes through onRefresh, so no separate first request is issued.
        binding.srlView.autoRefresh();  //自动刷新

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(RecycleViewDivider.getDefF5(this, LinearLayoutManager.HORIZONTAL));
        if (adapter == null) {
            adapter = new StaffingDataAdapter(this, -2);
            adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        }
        // The empty layout appears whenever the adapter holds no items, including when a refresh
        // returns an empty list.
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.rvList.setAdapter(adapter);

        // Must run after infoModel exists, because the address dialog is built from its current
        // province, city and county.
        initDialogs();

        binding.llProvinces.setOnClickListener(this::onClick);
        binding.llPayType.setOnClickListener(this::onClick);
    }

    private void initDialogs() {
        if (addressDialog == null) {
            // The dialog receives the province text view and the model's current address values,
            // which are null on first creation. Selections come back through onAddressSelected.
            addressDialog = CommonUtils.selectAddressDialog2(this, binding.tvProvinces, infoModel.getCompanyAddPro(),
                    infoModel.getCompanyAddCity(), infoModel.getCompanyAddCounty(), this::onAddressSelected);
        }

        if (payTypeDialog == null) {
            payTypeDialog = SelectDialogFactory.createPayTypeSelectDialog(this, "0",
                    true, this::onPayTypeSelected);
            // The label is reset only when the dialog is first created, so a pay type shown after
            // a rebuild is not overwritten.
            binding.tvPayType.setText("结算方式");
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A true result from CommonUtils.singleClick ends the handler, so only taps it lets
        // through can open details.
        if (CommonUtils.singleClick(view)) {
            return;
        }

        StaffingInfoModel item = (StaffingInfoModel)adapter.getItem(position);
        if (item != null) {
            String demandId = item.getDemandId();
            // Rows without a demand id do nothing, because the details screen is opened by that
            // id.
            if (!TextUtils.isEmpty(demandId)) {
                StaffingDetailsActivity.start(this, 0,
                        "需求详情", account, userId, userName, cardNum, demandId, null);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {

        if (CommonUtils.singleClick(v)) {
            return;
        }

        // Both ids are registered as click targets in initData. Any other view falls through
        // without action.
        switch (v.getId()) {

            case R.id.ll_pay_type:
                payTypeDialog.show();
                break;
            case R.id.ll_provinces:
                addressDialog.show();
                break;

        }
    }

    /**
     *  省、市、县选择事件监听
     */
    private void onAddressSelected(SelectType type, Object data) {
        // Selection types are compared by their numeric code, and any type other than ADDRESS is
        // ignored.
        if (SelectType.ADDRESS.getType() == type.getType()) {
            // The cast expects ADDRESS selections to carry a RegionModel.
            RegionModel model = (RegionModel) data;
            infoModel.setCompanyAddPro(model.getProvincename());
            infoModel.setCompanyAddCity(model.getCityname());
            infoModel.setCompanyAddCounty(model.getAreaname());

            // Changing the region restarts from the first page, because autoRefresh leads to
            // onRefresh with isRefresh true.
            refreshList();
        }
    }

    /**
     * 收款方式
     */
    private void onPayTypeSelected(int position, ShowDataListSelectDialog.DialogItem item, View view) {
        if (item != null) {
            // The key is the label shown to the user, and the value is the numeric payments code
            // sent with the query. For example, a value of "2" sets payments to 2. A non-numeric
            // value makes parseInt throw NumberFormatException.
            String key = item.getKey();
            String type = item.getValue();
            binding.tvPayType.setText(key);

            // If the value is empty, only the label changes and no new query is made.
            if(!TextUtils.isEmpty(type)) {
                infoModel.setPayments(Integer.parseInt(type));
                refreshList();
            }
        }
    }

    /**
     * Writes the extras that initData reads back. The title may be empty, in which case the
     * default title is used.
     */
    public static void start(Activity context, int from, String title,
                             String account,
                             String userId,
                             String userName,
                             String cardNum) {

        Intent intent = new Intent(context, StaffingProjectListActivity.class);

        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("account", account);
        intent.putExtra("userid", userId);
        intent.putExtra("username", userName);
        intent.putExtra("cardnum", cardNum);

        context.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Ends any running refresh or load-more animation on srlView as well as the base loading
     * state.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.srlView);
    }

    /**
     * Passing false makes the presenter fetch the next page, which getResult appends.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.selectAgilityDemandList(infoModel, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.selectAgilityDemandList(infoModel, true);
    }

    @Override
    public void getResult(Object result, int type, boolean isRefresh) {
        // Only type 0 list results are handled here. A refresh replaces the whole adapter list,
        // while load-more appends to it.
        if (type == 0 && result instanceof List) {
            List list = (List)result;
            if (isRefresh) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        }
    }

    /**
     * autoRefresh shows the header and calls onRefresh, which queries page one with the current
     * infoModel.
     */
    private void refreshList() {

        binding.srlView.autoRefresh();
    }

    /**
     * Delivered on the main thread. The event payload is not read; receiving the tag is enough to
     * finish this screen.
     */
    @Subscriber(tag = "select_project_finish", mode = ThreadMode.MAIN)
    private void selectProjectFinish(StaffingInfoModel event) {

        finish();
    }
}
