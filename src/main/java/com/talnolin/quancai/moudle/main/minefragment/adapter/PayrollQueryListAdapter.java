/*
 * Renders each payroll list entry into an adapter_list_item row: company name, take-home pay after
 * a "¥ " sign, distribution month after its label, and the company note in parentheses.
 * requestSelectPayrollDetailsSerch fills it with setNewData on refresh and addData on load-more.
 */
package com.talnolin.quancai.moudle.main.minefragment.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.main.minefragment.model.PayrollQueryRequest;

import java.util.List;

/**
 * 我的工资--列表展示界面
 */
public class PayrollQueryListAdapter extends BaseQuickAdapter<PayrollQueryRequest, BaseViewHolder> {

    private Context context;

    public PayrollQueryListAdapter(@Nullable List<PayrollQueryRequest> data, Context context) {
        super(R.layout.adapter_list_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayrollQueryRequest item) {
        helper.setText(R.id.tv_payroll_companyName, item.getCompanyName());
        helper.setText(R.id.tv_payroll_takeHomePay, String.format("\u00a5 %s", item.getTakeHomePay()));
        helper.setText(R.id.tv_payroll_distributedDate, String.format("发放月份: %s", item.getDistributedDate()));
        // setGone receives whether a note exists; the text below is still set on every bind, and
        // String.format turns a null note into "(null)".
        helper.setGone(R.id.tv_companyNote, item.getCompanyNote() != null);
        helper.setText(R.id.tv_companyNote, String.format("(%s)", item.getCompanyNote()));
    }
}
