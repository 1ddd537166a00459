/*
 * Shows one flexible-employment demand in a pull-to-refresh list and drives a single bottom button
 * whose meaning depends on the launch mode passed as "from". A refresh asks the presenter for the
 * demand. List rows arrive through getList, and the demand model arrives through the EventBus
 * subscriber tagged "updated_data", which stores it and sets the button's label and visibility.
 * With mode -1 the button signs up after checking the agreement box and the passed business info.
 * With mode 0 it posts the loaded model back and closes, and with mode 1 it follows the
 * cooperation state to a feedback screen or a termination dialog. Presenter outcomes return
 * through getResult, which locks the button or records a termination request.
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
import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.BaseRecyclerViewBinding2;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.moudle.flexibilestaffing.FlexibileStaffingPresenter;
import com.talnolin.quancai.moudle.flexibilestaffing.adapter.StaffingMultAdapter;
import com.talnolin.quancai.moudle.flexibilestaffing.model.BusinessInfoModel;
import com.talnolin.quancai.moudle.flexibilestaffing.model.StaffingInfoModel;
import com.talnolin.quancai.moudle.main.activity.MapActivity;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.SelectCauseDialog;
import com.talnolin.quancai.widget.SingleSelectDialog;
import com.talnolin.quancai.widget.refresh.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 类描述：灵活就业需求详情
 */
public class StaffingDetailsActivity extends BasicBindingActivity<BaseRecyclerViewBinding2, FlexibileStaffingPresenter>
        implements OnRefreshListener, MultiItemListView, ObjectResultView {

    @Override
    public void showLoading() {

    }

    private StaffingMultAdapter adapter;
    /**
     * Null until the "updated_data" event delivers the loaded demand; modes 0 and 1 refuse to act
     * on the button while it is null.
     */
    private StaffingInfoModel staffingInfo;
    /**
     * Business identity passed by the caller as the "model" extra; it may be null, and the sign-up
     * checks treat null as not registered.
     */
    private BusinessInfoModel businessInfo;
    private String account;
    private String userId;
    private String userName;
    private String cardNum;
    private String demandId;
    /**
     * -1 when the extra is absent, which is the sign-up mode. 0 selects a project and returns it,
     * and 1 views an existing application by its cooperation state.
     */
    private int fromType;
    /**
     * Built lazily by showCancelDialog, reused on later calls, and dismissed in onDestroy.
     */
    private SelectCauseDialog causeDialog;
    /**
     * Tags the launch of the result feedback screen so onActivityResult can pick out its reply.
     */
    private final int requestCode = 1012;
    /**
     * Copied from businessInfo only in mode 1; a state-6 reply from the feedback screen can
     * replace it.
     */
    private String applyId;
    /**
     * -1 means no state is known; updatedDataToView then hits its default case and hides the
     * button row.
     */
    private int cooperationState = -1;
    private String applyPostscript;
    /**
     * Mirrors the checkbox and starts checked, so sign-up works without touching the box.
     */
    private boolean agreementChecked = true;

    @Nullable
    @Override
    public FlexibileStaffingPresenter obtainPresenter() {
        return new FlexibileStaffingPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected BaseRecyclerViewBinding2 createBinding() {
        return BaseRecyclerViewBinding2.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        fromType = getIntent().getIntExtra("from", -1);
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        userName = getIntent().getStringExtra("username");
        cardNum = getIntent().getStringExtra("cardnum");
        demandId = getIntent().getStringExtra("demandId");
        businessInfo = (BusinessInfoModel) getIntent().getSerializableExtra("model");
        Timber.tag(className).i("initData-from: %s", fromType);
        setToolbarColor(R.color.color_e83f3c);
        setTitleColor(getResources().getColor(R.color.white));
        setTitleText(TextUtils.isEmpty(title) ? "需求详情" : title);
        // Application fields are taken only in mode 1 with a model; otherwise applyId stays null
        // and cooperationState stays -1.
        if (fromType == 1 && businessInfo != null) {
            applyId = businessInfo.getApplyId();
            cooperationState = businessInfo.getApplycooperation();
            applyPostscript = businessInfo.getApplyPostscript();
        }

        binding.srlView.setRefreshHeader(new ClassicsHeader(this));
        binding.srlView.setOnRefreshListener(this);
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(false);
        // Starts the first load by triggering onRefresh, so no separate initial request is made.
        binding.srlView.autoRefresh();

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));

        if (adapter == null) {
            // Created once and given fromType; later initData calls reuse the existing adapter.
            adapter = new StaffingMultAdapter(this, fromType);
            adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        }
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        binding.rvList.setAdapter(adapter);


        binding.tvAgreement.setText("《承揽服务意向协议》");
        binding.cbSel.setChecked(agreementChecked);
        // Only records the new state; the check happens when the button is pressed.
        binding.cbSel.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreementChanged(buttonView, isChecked));
        binding.tvAgreement.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }

    /**
     * Returns early when CommonUtils.singleClick reports true for the view. Only item type 2, the
     * location row, reacts: it opens the map with the row text as the place, and empty text does
     * nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) return;
        MultiItemBean data = (MultiItemBean) adapter.getItem(position);
        if (data != null) {
            int itemType = data.getItemType();
            String text = data.getText();

            switch (itemType) {
                case 2:
                    // 地点，打开地图
                    if (!TextUtils.isEmpty(text)) {
                        MapActivity.start(this, text, "");
                    }
                    break;
            }
        }
    }

    private void onAgreementChanged(CompoundButton buttonView, boolean isChecked) {
        agreementChecked = isChecked;
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (CommonUtils.singleClick(view)) return;
        switch (view.getId()) {
            case R.id.tv_agreement:
                WebActivity.start(this, "承揽服务意向协议", Api.Urls.FLEXIBLE_CONTRACTED_SERVICES_URL.getUrl());
                break;
            case R.id.btn_next:
                if (fromType == -1) {
                    // 报名
                    if (agreementChecked) {
                        // Checks run in a fixed order and the first match wins. Status "4" offers
                        // to apply again, organizational "2" offers registration, a missing
                        // businessman id offers registration, and any status other than "2" opens
                        // the records screen. Only status "2" with an id submits the application.
                        if (businessInfo != null && !TextUtils.isEmpty(businessInfo.getStatus())) {
                            if ("4".equals(businessInfo.getStatus())) {
                                showConfirmDialog(2, "您的个体工商户身份已注销\n是否再次前往委托办理？", "立即前往");
                                return;
                            }
                        }
                        // Demand id and project name are copied into businessInfo because
                        // handleAction type 3 hands that object to the application screen.
                        if (businessInfo != null && "2".equals(businessInfo.getOrganizational())) {
                            if (staffingInfo != null) {
                                businessInfo.setDemandId(staffingInfo.getDemandId());
                                businessInfo.setProjectName(staffingInfo.getProjectName());
                            }
                            showConfirmDialog(3, "承揽项目需办理个体工商户\n 是否前往委托注册？", "立即前往");
                            return;
                        }
                        if (businessInfo == null || TextUtils.isEmpty(businessInfo.getBusinessmanId())) {
                            showConfirmDialog(1, "承揽项目需办理个体工商户\n 是否前往委托注册？", "立即前往");
                            return;
                        }
                        String businessId = businessInfo.getBusinessmanId();
                        String status = businessInfo.getStatus();
                        // For example, status "1" or an empty status opens the records screen.
                        // Status "2" with businessman id "B1" calls insertApply(userId, demandId,
                        // "B1").
                        if (TextUtils.isEmpty(status) || !"2".equals(status)) {
                            BusinessDetailsActivity.start(this, 0, "灵活就业记录",
                                    account, userId, userName, cardNum);
                        } else {
                            presenter.insertApply(userId, demandId, businessId);
                        }
                    } else {
                        showMessage("请阅读并同意《承揽服务意向协议》");
                    }
                } else {
                    if (staffingInfo == null) {
                        showMessage("获取信息失败，请刷新试试！");
                        return;
                    }
                    // 确认 数据源传递
                    if (fromType == 0) {
                        // Delivers the loaded demand to subscribers tagged "select_project_finish"
                        // and then closes this screen.
                        EventBus.getDefault().post(staffingInfo, "select_project_finish");
                        finish();
                    } else if (fromType == 1) {
                        // States 1 and 3 to 7 open the feedback screen, and state 2 opens the
                        // termination dialog. Any other state, including -1, does nothing.
                        switch (cooperationState) {
                            case 1:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                // 跳转结果反馈界面
                                StaffingResultFeedbackActivity.start(this, cooperationState,
                                        account, userId, applyId, userName, requestCode);
                                break;
                            case 2:
                                showCancelDialog();
                                break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK reply to this screen's own request code. A reply with
        // applycooperation 6 and a non-empty applyId adopts that id and reopens the termination
        // dialog.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            if (data != null) {
                int applycooperation = data.getIntExtra("applycooperation", -1);
                String applyId = data.getStringExtra("applyId");
                if (applycooperation == 6 && !TextUtils.isEmpty(applyId)) {
                    this.applyId = applyId;
                    showCancelDialog();
                }
            }
        }

    }

    private void showConfirmDialog(int type, String confirmContent, String rightText) {
        // The dialog's confirm action runs handleAction with the given type.
        new SingleSelectDialog(this, "提示", confirmContent, rightText, false, false, () -> handleAction(type)).show();
    }

    /**
     * Type 0 only closes the screen. Type 1 opens the application screen in mode 0 without
     * business info, type 2 in mode 1 with businessInfo, and type 3 in mode 0 with businessInfo,
     * and each then closes. The types are exclusive, so at most one branch runs.
     */
    private void handleAction(int type) {
        if (type == 0) {
            finish();
        }
        if (type == 1 || type == 2) {
            // 前往委托办理界面
            EmploymentApplyActivity.start(this, (type == 1) ? 0 : 1, "灵活就业申请", account,
                    userId, userName, cardNum, (type == 1) ? null : businessInfo);
            finish();
        }
        if (type == 3) {
            // 前往营业执照注册
            EmploymentApplyActivity.start(this, 0, "灵活就业申请", account,
                    userId, userName, cardNum, businessInfo);
            finish();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "updated_data")
    private void updatedDataToView(StaffingInfoModel data) {
        if (data != null) {
            staffingInfo = data;
            // Mode 1 hides the income card and time tip and shows only the state-driven button.
            boolean isGone = fromType == 1;
            binding.itemView.container.setVisibility(isGone ? View.GONE : View.VISIBLE);
            binding.rlTipTime.setVisibility(isGone ? View.GONE : View.VISIBLE);
            if (fromType == -1 || fromType == 0) {
                String serviceCharge = data.getServiceCharge();
                int payments = data.getPayments();
                boolean isFollow = data.isApply();

                // Payment code 1 gives 日结, 2 gives 月结 and 4 gives 小时. Any other code, such as 3,
                // keeps 总结.
                String text = "总结";
                if (payments == 1) {
                    text = "日结";
                } else if (payments == 2) {
                    text = "月结";
                } else if (payments == 4) {
                    text = "小时";
                }
                binding.itemView.payType.setText(text);
                binding.itemView.serviceChargeKey.setText("承揽人员收入：");

                // For example, "200" is shown as "200元". An empty charge leaves the field's
                // previous text.
                if (!TextUtils.isEmpty(serviceCharge)) {
                    serviceCharge = String.format("%s元", serviceCharge);
                    binding.itemView.serviceCharge.setText(serviceCharge);
                }
                binding.llButton.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.VISIBLE);
                if (fromType == -1) {
                    // When already applied, the button turns gray and is disabled so it cannot
                    // sign up twice.
                    binding.btnNext.setText(isFollow ? "已报名" : "报名");
                    binding.btnNext.setBackgroundResource(isFollow ? R.drawable.bg_gray_a5a5a5_radius_20 : R.drawable.bg_red_radius_20);
                    binding.btnNext.setEnabled(!isFollow);
                } else {
                    binding.btnNext.setText("确认");
                    binding.btnNext.setBackgroundResource(R.drawable.bg_red_radius_20);
                }
            }
            if (fromType == 1) {
                binding.llButton.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.VISIBLE);
                // The label follows the cooperation state. An unknown state hides the whole row,
                // and the button stays enabled, so clicks are routed by onClick using the same
                // state.
                switch (cooperationState) {
                    case 1:
                        binding.btnNext.setText("未达成合作");
                        break;
                    case 2:
                        binding.btnNext.setText("解约");
                        break;
                    case 3:
                        binding.btnNext.setText("合作完成");
                        break;
                    case 4:
                    case 7:
                        binding.btnNext.setText("已解约");
                        break;
                    case 5:
                        binding.btnNext.setText("已发起解约申请");
                        break;
                    case 6:
                        binding.btnNext.setText("解约申请已驳回");
                        break;
                    default:
                        binding.llButton.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }


    @Override
    public void getList(List<MultiItemEntity> data, int total, boolean isRefresh) {
        // Replaces all rows on every call, whatever the isRefresh value.
        adapter.setNewData(data);
    }

    @Override
    public void getResult(Object data, int code, boolean isRefresh) {
        // Code -1 locks the button the same way as an existing sign-up, then shows a notice whose
        // confirm closes the screen through type 0. Code -2 sets state 5, so the next click goes
        // to the feedback screen; other codes change nothing.
        if (code == -1) {
            // 已经报名
            binding.llButton.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnNext.setText("已报名");
            binding.btnNext.setBackgroundResource(R.drawable.bg_gray_a5a5a5_radius_20);
            binding.btnNext.setEnabled(false);

            showConfirmDialog(0, "承揽项目需确认个体商户或自然人身份，以及账户信息资料！", "知道了");
        } else if (code == -2) {
            cooperationState = 5;
            binding.llButton.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnNext.setText("已发起解约申请");
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.srlView);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads using the launch mode, user id and demand id read in initData.
        presenter.selectAgilityDemandBydemandId(fromType, userId, demandId);
    }

    /**
     * The callback is bound on first creation only; it reads applyId when it fires, so a later
     * applyId change still applies.
     */
    private void showCancelDialog() {
        if (causeDialog == null) {
            causeDialog = new SelectCauseDialog(this, "解约", "",
                    "请输入解约申请原因", "取消", "确认",
                    (isLeft, result) -> {
                        submitTermination(isLeft, result);
                    });
        }
        causeDialog.show();
    }

    private void submitTermination(boolean isLeft, String result) {
        // Only an isLeft result submits, sending the current applyId, user name and the typed
        // reason.
        if (isLeft) {
            presenter.insertTerminateJy(applyId, userName, result);
        }
    }

    /**
     * 启动 Activity 方法
     */
    public static void start(Context context, int from, String title, String account, String userId,
                             String userName, String cardNum, String demandId, BusinessInfoModel model) {
        // Extra keys must match the ones initData reads, such as "userid" and "cardnum".
        Intent intent = new Intent(context, StaffingDetailsActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("account", account);
        intent.putExtra("userid", userId);
        intent.putExtra("username", userName);
        intent.putExtra("cardnum", cardNum);
        intent.putExtra("demandId", demandId);
        intent.putExtra("model", model);
        // A context that is not an Activity has no task to join, so the launch needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Dismissal is wrapped so an exception there cannot stop super.onDestroy from running.
        try {
            if (causeDialog != null) {
                causeDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
