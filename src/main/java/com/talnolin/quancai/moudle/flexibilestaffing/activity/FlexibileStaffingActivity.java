/*
 * Shows a pull-to-refresh, pageable list of flexible staffing demands, filtered by an address and
 * a settlement type kept in staffingInfo. Pulling down or paging calls the presenter with that
 * model, and the presenter answers through getResult with an action code: 0 for demand rows, 1 for
 * the user's business info, and -1. Choosing an address or settlement type writes into
 * staffingInfo and calls autoRefresh, which reloads through onRefresh. Each onResume asks the
 * presenter again for the user's qualification, which sets the manage icon and chooses which
 * screen that icon opens. initData must create staffingInfo before initDialogs reads it.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.FlexibleStaffingBinding;
import com.talnolin.quancai.dialogfragment.GeneralListDialog;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.moudle.flexibilestaffing.FlexibileStaffingPresenter;
import com.talnolin.quancai.moudle.flexibilestaffing.adapter.StaffingDataAdapter;
import com.talnolin.quancai.moudle.flexibilestaffing.model.BusinessInfoModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.StaffingInfoModel;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.talnolin.quancai.widget.refresh.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * 灵活用工专区
 */
public class FlexibileStaffingActivity extends BasicBindingActivity<FlexibleStaffingBinding, FlexibileStaffingPresenter>
        implements OnRefreshLoadMoreListener, ObjectResultView {
    //账号、用户ID、用户名、身份证号等信息
    private String account;
    /**
     * Filled from the intent extras in initData and passed unchanged to the detail, apply, records
     * and create screens.
     */
    private String userId;
    private String userName;
    private String cardNum;

    /**
     * Filter model sent with every list query; the two dialogs write its address and payments
     * fields.
     */
    private StaffingInfoModel staffingInfo;
    /**
     * Set only by a presenter result with action 1; until then it is null when handed to the
     * detail and apply screens.
     */
    private BusinessInfoModel businessInfo;
    /**
     * Decides whether the manage icon opens the application screen (false) or the records screen
     * (true).
     */
    private boolean hasBusinessStatus = false;
    private StaffingDataAdapter adapter;

    private ShowDataListSelectDialog addressDialog;
    private ShowDataListSelectDialog payTypeDialog;


    /**
     * Both dialogs are built once because of the null checks. The address dialog takes
     * staffingInfo's current province, city and county as its preselection, so staffingInfo must
     * already exist.
     */
    private void initDialogs() {
        if (addressDialog == null) {
            addressDialog = CommonUtils.selectAddressDialog2(this, binding.provincesText,
                    staffingInfo.getCompanyAddPro(), staffingInfo.getCompanyAddCity(), staffingInfo.getCompanyAddCounty(),
                    (type, o) -> {
                        // Only address selections are handled; any other selection type is
                        // ignored.
                        if (SelectType.ADDRESS.getType() == type.getType()) {
                            //选中地址
                            RegionModel model = (RegionModel) o;
                            staffingInfo.setCompanyAddPro(model.getProvincename());
                            staffingInfo.setCompanyAddCity(model.getCityname());
                            staffingInfo.setCompanyAddCounty(model.getAreaname());

                            refreshList();
                        }
                    }
            );
        }

        if (payTypeDialog == null) {
            // Each item's key is the label shown in payTypeText, and its value is the numeric
            // settlement code as text.
            payTypeDialog = SelectDialogFactory.createPayTypeSelectDialog(this, "0", true, (i, item, view) -> {
                //结算方式
                if (item != null) {
                    String showValue = item.getKey();
                    String tag = item.getValue();
                    binding.payTypeText.setText(showValue);
                    // An empty value still updates the label but leaves payments and the list
                    // unchanged; a non-numeric value makes Integer.parseInt throw.
                    if (!TextUtils.isEmpty(tag)) {
                        staffingInfo.setPayments(Integer.parseInt(tag));
                        refreshList();
                    }
                }
            });
            // Placeholder label shown until the user picks a settlement type.
            binding.payTypeText.setText("结算方式");
        }
    }

    // 需求列表行项点击
    private void onDemandItemClick(BaseQuickAdapter adapter, View v, int position) {
        // singleClick returns true for a repeated tap, which is then ignored.
        if (CommonUtils.singleClick(v)) return;
        StaffingInfoModel infoModel = (StaffingInfoModel) adapter.getItem(position);
        if (infoModel == null) return;

        String infoId = infoModel.getDemandId();
        // Rows without a demand id are skipped because the detail screen is keyed by it.
        if (TextUtils.isEmpty(infoId)) return;

        StaffingDetailsActivity.start(this, -1, "需求详情", account, userId, userName, cardNum, infoId, businessInfo);
    }

    /**
     * Starts a new demand prefilled with the chosen enterprise's id, name and phone, with payments
     * set to 3, and opens the create screen in mode 0.
     */
    private void onEnterpriseSelected(BaseQuickAdapter adapter, View v, int position) {
        EnterpriseInfo info = (EnterpriseInfo) adapter.getItem(position);
        if (info == null) return;

        StaffingInfoModel newInfo = new StaffingInfoModel();
        newInfo.setUserId(userId);
        newInfo.setCompanyid(info.getCompanyid());
        newInfo.setCompanyName(info.getCompanyname());
        newInfo.setTelnum(info.getTelnum());
        newInfo.setPayments(3);

        StaffingCreateActivity.start(this, 0, "需求编辑", account, userId, newInfo);
    }

    private void refreshList() {
        // Shows the refresh header and calls onRefresh, so the list is queried again with the
        // current filters.
        binding.refreshLayout.autoRefresh();
    }

    public static void start(Context context, int from, String title, String account, String userid,
                             String username, String cardnum) {
        Intent i = new Intent(context, FlexibileStaffingActivity.class);
        i.putExtra("title", title);
        i.putExtra("from", from);
        i.putExtra("account", account);
        i.putExtra("userid", userid);
        i.putExtra("username", username);
        i.putExtra("cardnum", cardnum);

        // A non-Activity context has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK here.
        if (!(context instanceof Activity)) {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
    }

    private void showEnterpriseDialog() {
        GeneralListDialog dialog = GeneralListDialog.newInstance(0, -1, "选择企业", false);
        // The list height is 4/7 of the screen using integer division, for example 1920 * 4 / 7 =
        // 1097 px.
        dialog.setWindowBackgroundRes(R.drawable.bg_while_radius_top_15)
                .setStyle(R.style.ActionSheetDialogStyle)
                .setGravity(Gravity.BOTTOM)
                .setRecyclerViewHeight(DensityUtils2.getScreenH(this) * 4 / 7)
                .setListener((adapter, view, position) -> onEnterpriseSelected(adapter, view, position))
                .show(getSupportFragmentManager(), "GeneralListDialog");
    }

    @SuppressLint("NonConstantResourceId")
    public void onClicked(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_provinces://地址
                // Safe to call because initDialogs runs in initData before these click listeners
                // are attached.
                addressDialog.show();
                break;
            case R.id.ll_pay_type: //结算方式
                payTypeDialog.show();
                break;
            case R.id.iv_staffing_manage: //需求管理
                if (!hasBusinessStatus) {
                    EmploymentApplyActivity.start(this, 0, "灵活就业申请", account, userId, userName, cardNum, businessInfo);
                } else {
                    //灵活就业记录
                    BusinessDetailsActivity.start(this, 0, "灵活就业记录", account, userId, userName, cardNum);
                }
                break;
            case R.id.iv_staffing_create: //发布需求
                // Publishing is allowed only when the session reports a bound enterprise.
                if (UserSessionManager.isBinding(this)) {
                    showEnterpriseDialog();
                } else {
                    //未绑定企业不允许发布需求
                    showMessage("您还未绑定任何企业，请先去绑定后再试！");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //资质查询
        presenter.selectBusinessmanIsTrue(userId, false);
    }

    @Override
    protected FlexibleStaffingBinding createBinding() {
        return FlexibleStaffingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        int from = getIntent().getIntExtra("from", 0);
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        userName = getIntent().getStringExtra("username");
        cardNum = getIntent().getStringExtra("cardnum");

        setTitleText(TextUtils.isEmpty(title) ? "灵活用工专区" : title);

        // Must exist before autoRefresh triggers onRefresh and before initDialogs reads it.
        if (staffingInfo == null) staffingInfo = new StaffingInfoModel();

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // The listener has to be set before autoRefresh, because that call triggers the first load
        // through onRefresh.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.autoRefresh();

        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.addItemDecoration(RecycleViewDivider.getDefF5(this, LinearLayoutManager.HORIZONTAL));
        //创建适配器
        if (adapter == null) {
            adapter = new StaffingDataAdapter(this, -1);
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        }
        // The empty-state layout appears whenever the adapter holds no rows.
        adapter.setEmptyView(R.layout.include_empty_state, binding.recyclerList);
        adapter.setOnItemClickListener((adapter, view, position) -> onDemandItemClick(adapter, view, position));
        binding.recyclerList.setAdapter(adapter);


        //设置点击事件
        binding.staffingCreateIcon.setOnClickListener(this::onClicked);
        binding.staffingManageIcon.setOnClickListener(this::onClicked);//需求管理
        binding.provincesLayout.setOnClickListener(this::onClicked);//地址
        binding.payTypeLayout.setOnClickListener(this::onClicked);//结算方式

        initDialogs();
        MobclickAgent.onEvent(this, "flexibilestaffing", account);
    }

    @Nullable
    @Override
    public FlexibileStaffingPresenter obtainPresenter() {
        return new FlexibileStaffingPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Left empty so that only the refresh header shows progress.
     */
    @Override
    public void showLoading() {
        // 不显示加载框
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also ends the refresh or load-more animation of the list.
        super.hideLoading(binding.refreshLayout);
    }

    @Override
    public void getResult(Object result, int action, boolean append) {
        // Action -1 resets the manage icon to the authentication image and stops there.
        if (action == -1) {
            binding.staffingManageIcon.setImageResource(R.mipmap.image_staffing_auth);
            return;
        }

        // Action 1 carries the business info; a non-empty status turns on the manage mode and its
        // icon.
        if (action == 1 && result instanceof BusinessInfoModel) {
            businessInfo = (BusinessInfoModel) result;
            String status = businessInfo.getStatus();
            Timber.tag(className).i("getResult-status: %s", status);
            if (!TextUtils.isEmpty(status)) {
                hasBusinessStatus = true;
                binding.staffingManageIcon.setImageResource(R.mipmap.image_staffing_manage);
            } else {
                binding.staffingManageIcon.setImageResource(R.mipmap.image_staffing_auth);
            }

            return;
        }

        // Action 0 carries a page of demand rows for the adapter.
        if (action == 0 && result instanceof List) {
            List<StaffingInfoModel> infos = (List<StaffingInfoModel>) result;
            if (append) {
                adapter.setNewData((List) infos);
            } else {
                adapter.addData(infos);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Sends the current filters; the flag is true for pull-to-refresh and false for load-more.
        presenter.selectAgilityDemandList(staffingInfo, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.selectAgilityDemandList(staffingInfo, false);
    }
}
