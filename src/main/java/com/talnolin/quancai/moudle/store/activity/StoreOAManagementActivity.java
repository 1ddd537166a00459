/*
 * Shows a shop's account balance and its orders, split into a "to be paid" tab and a "completed"
 * tab. orderStatus holds the current tab, "1" or "2", and every list request sends it. The
 * presenter reports results through getResult, which uses a code to tell apart balance, payment
 * success, insufficient balance, order pages and tab badge counts. Paying an order follows a fixed
 * order of steps. A child click stores selectedOrder and shows a confirm dialog. Confirming calls
 * shopPayment, and the reply either refreshes the list (code -1) or opens an insufficient-balance
 * dialog that leads to recharge (code -2).
 */
package com.talnolin.quancai.moudle.store.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityStoreAccountOrderManagementBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.activity.PersonalWithDrawActivity;
import com.talnolin.quancai.moudle.company.activity.RechargeActivity;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.adapter.StoreAccountOrderManagementAdapter;
import com.talnolin.quancai.moudle.store.bean.OrderManagementBean;
import com.talnolin.quancai.moudle.store.bean.RegistrationPersonnelBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * Overview:门店账户/订单管理信息界面
 */
@SuppressLint("InflateParams")
public class StoreOAManagementActivity extends BasicBindingActivity<ActivityStoreAccountOrderManagementBinding, OfflineStoresPresenter> implements OnRefreshLoadMoreListener, ObjectResultView {

    private StoreAccountOrderManagementAdapter accountOrderAdapter;
    private String shopId;
    /**
     * Order whose pay button was last tapped. onPayConfirmClick reads its user, application and
     * position ids, so it must be set before the pay dialog is shown.
     */
    private OrderManagementBean selectedOrder;
    /**
     * Rebuilt by showBalanceDialog on every insufficient-balance reply, replacing any earlier
     * instance.
     */
    private AlertDialog balanceDialog;
    /**
     * Tab filter sent with each order request. "1" is the to-be-paid tab, the default, and "2" is
     * the completed tab, as set in OnClick.
     */
    private String orderStatus = "1";
    private String shopName;
    /**
     * Rebuilt by showPayDialog on every pay tap. All four dialog buttons dismiss this current
     * instance.
     */
    private AlertDialog payDialog;

    public static void start(Context context, int from, String title, String shopId, String shopName) {
        Intent intent = new Intent(context, StoreOAManagementActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopName", shopName);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void getResult(Object result, int code, boolean isRefresh) {
        // The meaning of each result code is fixed by the presenter. -10 is the score balance, -1
        // is payment success, -2 is insufficient balance, 0 is a page of orders and 1 is the badge
        // counts.
        if (code == -10 && result instanceof MyScoreBean) {
            MyScoreBean myScoreBean = (MyScoreBean) result;
            String balance = myScoreBean.getBalance();
            // An empty balance shows as "0.00", and the withdraw button later sends this text on.
            binding.tvBalance.setText(!TextUtils.isEmpty(balance) ? balance : "0.00");
        } else if (code == -1) {
            showMessage("支付成功!");
            // Passing null is harmless because refreshList ignores the layout argument. This
            // reloads the current tab after a payment.
            onRefresh(null);
        } else if (code == -2) {
            // The dialog must be built before show(), because showBalanceDialog is what assigns
            // balanceDialog.
            showBalanceDialog();
            balanceDialog.show();
        } else if (code == 0) {
            if (result instanceof List<?>) {
                List<OrderManagementBean> items = (List<OrderManagementBean>) result;
                if (isRefresh) {
                    // setNewData replaces the list on refresh, and load-more pages are appended.
                    // Unlike the other screens, load-more is never switched off here.
                    accountOrderAdapter.setNewData(items);
                } else {
                    accountOrderAdapter.addData(items);
                }
            }
        } else if (code == 1) {
            if (result instanceof RegistrationPersonnelBean) {
                RegistrationPersonnelBean item = (RegistrationPersonnelBean) result;
                String backlogCount = item.getBacklogCount();
                String waitPayCount = item.getWaitPayCount();
                // A count of "0" hides the badge. A count of "99" shows as "99+", and any other
                // value, for example "5", is shown as-is.
                binding.tvToBePaidNumMine.setVisibility(!"0".equals(backlogCount) ? View.VISIBLE : View.GONE);
                binding.tvToBePaidNumMine.setText("99".equals(backlogCount) ? "99+" : item.getBacklogCount());
                binding.tvCompletedNumMine.setVisibility("0".equals(waitPayCount) ? View.GONE : View.VISIBLE);
                binding.tvCompletedNumMine.setText(!"99".equals(waitPayCount) ? item.getWaitPayCount() : "99+");
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.srlView);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        shopId = getIntent().getStringExtra("shopId");
        shopName = getIntent().getStringExtra("shopName");
        // The red toolbar is set before the title so the whole header matches the red tab styling.
        setToolbarBackground(getResources().getDrawable(R.color.color_fc494d));
        setTitleText(TextUtils.isEmpty(title) ? "门店账户/订单管理" : title);
        binding.srlView.setOnRefreshLoadMoreListener(this);
        binding.srlView.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止操作内容视图
        binding.srlView.setDisableContentWhenLoading(true);//是否在加载的时候禁止操作内容视图
        // Starts a refresh, which sends the first request for orderStatus "1".
        binding.srlView.autoRefresh();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        accountOrderAdapter = new StoreAccountOrderManagementAdapter(new ArrayList<>(), this);
        accountOrderAdapter.setEmptyView(R.layout.include_empty_store, binding.rvList);
        accountOrderAdapter.setOnItemChildClickListener((adapter, view, postition) -> {
            OrderManagementBean item = (OrderManagementBean) adapter.getData().get(postition);
            handleOrderChildClick(view, item);
        });
        binding.rvList.setAdapter(accountOrderAdapter);

        //获取积分余额
        presenter.getScoreInfo();

        // Initial tab styling marks the to-be-paid tab as selected, matching the default
        // orderStatus "1".
        binding.tvToBePaid.setTextColor(getResources().getColor(R.color.white_color));
        binding.tvToBePaid.setBackground(getResources().getDrawable(R.drawable.account_order_bg_daizhifu_red));
        //设置图标
        Glide.with(this).load(SharedPrefUtils.getIvpointsicon(this))
                .apply(AppUtils.getRoundOptions()).into(binding.ivAccessoryIdAccount);
        //设置门店名字
        binding.tvCompanyAccountOrder.setText(shopName);
        //设置监听
        binding.rlToBePaid.setOnClickListener(this::OnClick);
        binding.rlCompleted.setOnClickListener(this::OnClick);
        binding.btnWithdrawal.setOnClickListener(this::OnClick);
        binding.btnRechargeImmediately.setOnClickListener(this::OnClick);
    }

    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        return new OfflineStoresPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ActivityStoreAccountOrderManagementBinding createBinding() {
        return ActivityStoreAccountOrderManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
    }

    private void refreshList(boolean refresh) {
        // Each request sends the logged-in user id, the shop id and the current tab's status.
        presenter.selectOrderManagement(refresh, getLoginUserId(), shopId, orderStatus);
    }

    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v){
        // The recharge and withdraw buttons open other screens. The two tab rows change
        // orderStatus, restyle both tabs and reload from the first page.
        switch (v.getId()){
            //充值
            case R.id.btn_recharge_immediately:
                RechargeActivity.start(this, 1, "2");
                break;
            //提现
            case R.id.btn_withdrawal:
                // The withdraw screen gets the balance exactly as displayed, so it is "0.00" when
                // the server sent none.
                String balance = binding.tvBalance.getText().toString().trim();
                PersonalWithDrawActivity.start(this, balance);
                break;
            //已完成
            case R.id.rl_Completed:
                // Completed tab: status "2". The completed label turns white on red and the other
                // tab reverts to black.
                orderStatus = "2";
                binding.tvCompleted.setTextColor(getResources().getColor(R.color.white_color));
                binding.tvToBePaid.setTextColor(getResources().getColor(R.color.c_000000));
                binding.tvCompleted.setBackground(getResources().getDrawable(R.drawable.account_order_bg_red));
                binding.tvToBePaid.setBackground(getResources().getDrawable(R.drawable.account_order_bg_daizhifu));
                onRefresh(null);
                break;
            //待付款
            case R.id.rl_to_be_paid:
                // To-be-paid tab: status "1", with the opposite styling.
                orderStatus = "1";
                binding.tvToBePaid.setTextColor(getResources().getColor(R.color.white_color));
                binding.tvToBePaid.setBackground(getResources().getDrawable(R.drawable.account_order_bg_daizhifu_red));
                binding.tvCompleted.setBackground(getResources().getDrawable(R.drawable.account_order_bg));
                binding.tvCompleted.setTextColor(getResources().getColor(R.color.c_000000));
                onRefresh(null);
                break;
        }

    }

    private void handleOrderChildClick(View view, OrderManagementBean item) {
        // The click is dropped whenever CommonUtils.singleClick returns true, so the dialog opens
        // at most once for such clicks.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        selectedOrder = item;
        // Only the pay button inside an item opens the payment dialog, but the tapped item is
        // stored for any child click.
        if (view.getId() == R.id.tv_pay_item) {
            showPayDialog(selectedOrder.getPayAmount());
            payDialog.show();
        }
    }

    /**
     * Inflates the shared order dialog layout and returns without showing it. The caller must call
     * payDialog.show().
     */
    private void showPayDialog(String data) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_store_order_management, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        payDialog = builder.create();
        WindowManager.LayoutParams params = payDialog.getWindow().getAttributes();
        // A light dim of 0.1 and near-opaque alpha of 0.97 keep the screen behind visible. The
        // transparent window background lets the layout's own shape show.
        params.dimAmount = 0.1f;
        params.alpha = 0.97f;
        payDialog.getWindow().setAttributes(params);
        payDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        payDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        payDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ImageView clearImg = view.findViewById(R.id.iv_reasons_for_rejection_clear);
        TextView contentTv = view.findViewById(R.id.tv_content);
        TextView rejectionTv = view.findViewById(R.id.tv_rejection);
        // The amount is inserted unchanged. For example, payAmount "30" reads "该招聘岗位需支付¥30".
        contentTv.setText(String.format("该招聘岗位需支付¥%s", data));
        Button backBtn = view.findViewById(R.id.iBtn_back_to_modify);
        Button cancelBtn = view.findViewById(R.id.iBtn_cancel);
        Button submitBtn = view.findViewById(R.id.iBtn_submit);
        cancelBtn.setOnClickListener(this::onPayCancelClick);
        submitBtn.setOnClickListener(this::onPayConfirmClick);
        clearImg.setOnClickListener(this::onPayClearClick);
        backBtn.setOnClickListener(this::onPayBackClick);
    }

    private void onPayBackClick(View view) {
        payDialog.dismiss();
    }

    //确认支付
    private void onPayConfirmClick(View view) {
        // Dismisses right after the request is sent. The outcome arrives later in getResult as
        // code -1 or code -2.
        presenter.shopPayment(selectedOrder.getUserid(), selectedOrder.getApplicationid(),
                shopId, selectedOrder.getPositionid());
        payDialog.dismiss();
    }

    private void onPayClearClick(View view) {
        payDialog.dismiss();
    }

    private void onPayCancelClick(View view) {
        payDialog.dismiss();
    }

    //初始化余额不足弹框
    private void showBalanceDialog() {
        // Uses the same layout and window styling as the pay dialog, with fixed text. Submit leads
        // to recharge instead of payment.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_store_order_management, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        balanceDialog = builder.create();
        WindowManager.LayoutParams params = balanceDialog.getWindow().getAttributes();
        params.dimAmount = 0.1f;
        params.alpha = 0.97f;
        balanceDialog.getWindow().setAttributes(params);
        balanceDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        balanceDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        balanceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ImageView clearImg = view.findViewById(R.id.iv_reasons_for_rejection_clear);
        TextView contentTv = view.findViewById(R.id.tv_content);
        TextView rejectionTv = view.findViewById(R.id.tv_rejection);
        contentTv.setText("账户余额不足, 请前往充值");
        Button backBtn = view.findViewById(R.id.iBtn_back_to_modify);
        Button cancelBtn = view.findViewById(R.id.iBtn_cancel);
        Button submitBtn = view.findViewById(R.id.iBtn_submit);
        cancelBtn.setOnClickListener(this::onBalanceCancelClick);
        // Submit passes a null amount, so the recharge screen opens without a preset sum.
        submitBtn.setOnClickListener(view1 -> onRechargeConfirmClick(null, view1));
        clearImg.setOnClickListener(this::onBalanceClearClick);
        backBtn.setOnClickListener(this::onBalanceBackClick);

    }

    //充值
    private void onRechargeConfirmClick(String money, View view) {
        // Opens the recharge screen with the same 1 and "2" arguments as the recharge button, plus
        // the amount, and then closes the dialog.
        RechargeActivity.start(this, 1, "2", money);
        balanceDialog.dismiss();
    }

    private void onBalanceBackClick(View view) {
        // Back, clear and cancel all just close the insufficient-balance dialog.
        balanceDialog.dismiss();
    }

    private void onBalanceClearClick(View view) {
        balanceDialog.dismiss();
    }

    private void onBalanceCancelClick(View view) {
        balanceDialog.dismiss();
    }
}
