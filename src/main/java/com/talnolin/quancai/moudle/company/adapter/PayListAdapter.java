/*
 * Binds rows of the pending-payment list from CompanyReadyPayBean and shows name, position, amount
 * and date, with a pay button on rows whose status is "0".
 */
package com.talnolin.quancai.moudle.company.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.company.bean.CompanyReadyPayBean;

import java.util.List;

public class PayListAdapter extends BaseQuickAdapter<CompanyReadyPayBean, BaseViewHolder> {

    public PayListAdapter(@Nullable List<CompanyReadyPayBean> data) {
        super(R.layout.item_pay_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyReadyPayBean item) {
        if (item != null) {
            String paystatus = item.getPaystatus();
            helper.setText(R.id.tvName, "员工姓名：" + item.getUsername());
            helper.setText(R.id.tvPositionName, "岗位：" + item.getPositionname());
            helper.setText(R.id.tvMoney, "支付金额：" + item.getPaynum());
            helper.setText(R.id.tvDate, "日期：" + item.getInsertdate());
            // For any status other than "0" the pay button is made invisible but still takes its
            // space.
            helper.setVisible(R.id.tvPay, "0".equals(paystatus));
            // Registers tvPay as a child click target, so its taps reach the adapter's item-child
            // click listener instead of the row's item click.
            helper.addOnClickListener(R.id.tvPay);
        }
    }
}
