/*
 * Shows one refund record read only from the intent. start puts a CompanyConsumeLogBean under
 * "bean", and initData reads it back and fills the amount, time, bank, account, status and reason
 * fields.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ReturnDetailsBinding;
import com.talnolin.quancai.moudle.company.bean.CompanyConsumeLogBean;

import me.jessyan.art.mvp.IPresenter;

/**
 * The presenter type is IPresenter and obtainPresenter returns null, so this screen only shows the bean it
 * was started with.
 */
@Deprecated
public class ReturnDetailsActivity extends BasicBindingActivity<ReturnDetailsBinding, IPresenter> {

    public static void start(Context context, CompanyConsumeLogBean bean) {
        Intent starter = new Intent(context, ReturnDetailsActivity.class);
        starter.putExtra("bean", bean);
        context.startActivity(starter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires the screen to have been started through start; without extras or a "bean" entry
        // this line or the setters below would fail.
        CompanyConsumeLogBean bean = (CompanyConsumeLogBean) getIntent().getExtras().get("bean");
        binding.appBarView.tvTitle.setText("退款详情");

        binding.tvMoney.setText(String.format("退款金额：%s", bean.getRefundnum()));
        binding.tvTime.setText(String.format("申请退款时间：%s", bean.getInsertdate()));
        // Bank type and branch are joined with no separator between them.
        binding.tvBank.setText(String.format("退款银行：%s%s", bean.getBanktype(), bean.getBankbranch()));
        binding.tvAccountName.setText(String.format("退款账户：%s", bean.getRestorenum()));
        binding.tvAccount.setText(String.format("退款账号：%s", bean.getUsenum()));
        if (bean.getStatus() != null) {
            // Status "0" means under review, "1" refunded, "2" refund failed and "3" awaiting
            // refund. Any other value leaves tvStatus as the layout set it.
            switch (bean.getStatus()) {
                case "0":
                    binding.tvStatus.setText("退款状态：审核中");
                    break;
                case "1":
                    binding.tvStatus.setText("退款状态：退款成功");
                    break;
                case "2":
                    binding.tvStatus.setText("退款状态：退款失败");
                    break;
                case "3":
                    binding.tvStatus.setText("退款状态：待退款");
                    break;
            }
            // The reason row is shown only when both status and note are present; otherwise it
            // keeps its layout visibility.
            if (bean.getNote() != null) {
                binding.tvReason.setVisibility(View.VISIBLE);
                binding.tvReason.setText(String.format("退款原因：%s", bean.getNote()));
            }


        }
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    protected ReturnDetailsBinding createBinding() {
        return ReturnDetailsBinding.inflate(getLayoutInflater());
    }
}
