/*
 * Binds each PayrollDetailsBean, one name/value pair built by PayrollQueryPresenter, into an
 * adapter_details_item row: the name in tv_details_name and the value in tv_details_takeHomePay.
 * Both texts are set on every bind, so a recycled row never keeps the previous item's text.
 */
package com.talnolin.quancai.moudle.main.minefragment.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.main.minefragment.model.PayrollDetailsBean;

import java.util.List;

public class PayDetailsAdapter extends BaseQuickAdapter<PayrollDetailsBean, BaseViewHolder> {
    private Context context;


    public PayDetailsAdapter(@Nullable List<PayrollDetailsBean> data, Context context) {
        super(R.layout.adapter_details_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayrollDetailsBean item) {
        helper.setText(R.id.tv_details_name, item.getPayrollName());
        helper.setText(R.id.tv_details_takeHomePay, item.getPayrollValue());
    }
}
