/*
 * Company account home page. It shows the balance and a pending-payment badge, reveals a
 * reward-points entry when the status allows it, and opens the recharge, offline top-up,
 * pending-payment, reward-detail and account-history screens. initData shows the balance passed in
 * the intent, then asks RechargePresenter for the reward status and the unread counts. Both
 * answers return through getResult, told apart by the from code. While the page is open, two
 * event-bus subscribers change the balance text: one subtracts a spent amount from the shown
 * value, and the other overwrites it with the company info's account number.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityCompanyAccountBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.moudle.company.RechargePresenter;
import com.talnolin.quancai.moudle.company.bean.BonusSubModel;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * @Description: 企业账户
 */
public class CompanyAccountActivity extends BasicBindingActivity<ActivityCompanyAccountBinding, RechargePresenter> implements ObjectResultView {

    private String companyId;
    /**
     * Balance taken from the intent, defaulting to 0, and used only for the first display.
     */
    private double accountNum;
    private String companyName;

    @Subscriber(mode = ThreadMode.MAIN, tag = "COMPANY_ACCOUNT_NUM_TAG")
    private void refresh(String outIntegral) {
        Timber.tag(className).d("outintegral: %s", outIntegral);
        final String account = binding.moneyText.getText().toString();
        // 余额显示为两位小数，按小数计算
        double num = Double.parseDouble(account) - Double.parseDouble(outIntegral);
        Timber.tag(className).d("num: %s", num);
        binding.moneyText.setText(String.format(Locale.CHINA, "%.2f", num));
    }

    /**
     * Launch helper. The balance travels as a double extra, and NEW_TASK is added for a context
     * that is not an Activity.
     */
    public static void start(Context context, int from, String companyId, String companyName,double accountNum) {
        Intent intent = new Intent(context, CompanyAccountActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("accountNum",accountNum);

        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getResult(Object result, int from, boolean refresh) {
        // Pending-payment badge: hidden at zero or below, the exact count from 1 to 99, and "99+"
        // above that, so 150 shows "99+".
        if (from == 0 && result instanceof NoReadCountBean) {
            NoReadCountBean data = (NoReadCountBean) result;
            if (data.getPendingPost() > 0) {
                binding.readyPayNumText.setVisibility(View.VISIBLE);
                if(data.getPendingPost()>99){
                    binding.readyPayNumText.setText("99+");
                }else{
                    binding.readyPayNumText.setText(String.valueOf(data.getPendingPost()));
                }
            } else {
                binding.readyPayNumText.setVisibility(View.GONE);
            }
        }else if (from == 1 && result instanceof BonusSubModel){
            BonusSubModel bonusSubModel = (BonusSubModel) result;
            String status = bonusSubModel.getStatus();
            // Only status "2" reveals the reward entry. Any other status leaves its visibility as
            // the layout set it.
            if (!TextUtils.isEmpty(status) && "2".equals(status)){
                binding.bonusText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.appBar.tvTitle.setText("企业账户");

        // The account-detail link is made visible only for enterprise accounts, but its click
        // listener is attached in every case.
        if (UserSessionManager.isEnterpriseAccount()) {
            binding.appBar.tvTitleRight.setVisibility(View.VISIBLE);
            binding.appBar.tvTitleRight.setText("账户明细");
        }

        companyId = getIntent().getStringExtra("companyId");
        companyName = getIntent().getStringExtra("companyName");
        accountNum = getIntent().getDoubleExtra("accountNum",0);
        // Two decimals with a dot separator, so a missing extra shows "0.00".
        binding.moneyText.setText(String.format(Locale.CHINA,"%.2f",accountNum));

        binding.appBar.tvTitleRight.setOnClickListener(this::onClick);
        binding.rechargeButton.setOnClickListener(this::onClick);
        binding.chargeText.setOnClickListener(this::onClick);
        binding.readyPayButton.setOnClickListener(this::onClick);
        binding.bonusText.setOnClickListener(this::onClick);

        // Two separate requests. Each result is matched by its code in getResult, so the order in
        // which they arrive does not change the outcome.
        presenter.selectStatus(companyId);
        presenter.requestSelectNoReadCount(getLoginUserId(), companyId, getAccount());
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // When CommonUtils.singleClick returns true, the tap is ignored.
        if (CommonUtils.singleClick(v)) return;
        switch (v.getId()) {
            // 奖励
            case R.id.tv_bonus:
                BonusDetailActivity.start(this, 0, companyId);
                break;
            // 充值
            case R.id.btn_recharge:
                RechargeActivity.start(this, 0, "1");
                break;
            // 线下充值
            case R.id.btn_chongzhi:
                Charge2MoneyActivity.start(this, 0, companyId,companyName);
                break;
            // 待支付
            case R.id.btn_ready_pay:
                ReadyPayActivity.start(this, 0, companyId);
                break;
            // 账户明细
            case R.id.tv_title_right:
                CompanyAccountDetailsActivity.start(this, 0);
                break;
        }
    }

    @Nullable
    @Override
    public RechargePresenter obtainPresenter() {
        return new RechargePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_enterprise_info")
    private void setAccountSum(CompanyInfoBean bean) {
        // Replaces the balance with the bean's raw string, without the two-decimal formatting used
        // elsewhere on this page.
        binding.moneyText.setText(bean.getAccountnum());
    }

    @Override
    protected ActivityCompanyAccountBinding createBinding() {
        return ActivityCompanyAccountBinding.inflate(getLayoutInflater());
    }
}
