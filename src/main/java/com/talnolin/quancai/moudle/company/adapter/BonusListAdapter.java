/*
 * Binds CompanyReadyPayBean rows to the bonus-use list layout, with one labeled line each for
 * employee name, position, payment method, date and amount.
 */
package com.talnolin.quancai.moudle.company.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.company.bean.CompanyReadyPayBean;

import java.util.List;

public class BonusListAdapter extends BaseQuickAdapter<CompanyReadyPayBean, BaseViewHolder> {

    private Context context;

    public BonusListAdapter(Context context, @Nullable List<CompanyReadyPayBean> data) {
        super(R.layout.item_bonus_used_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyReadyPayBean item) {
        // A null item sets nothing, so a recycled row keeps its old text; %s prints a null field
        // as the word null.
        if (item != null) {
            helper.setText(R.id.tv_name, String.format("员工姓名：%s", item.getUsername()));
            helper.setText(R.id.tv_post, String.format("岗位：%s", item.getPositionname()));
            // The payment method is always the fixed bonus-points label and is not read from the
            // item.
            helper.setText(R.id.tv_payway, String.format("支付方式：%s", "奖励积分支付"));
            helper.setText(R.id.tv_date, String.format("日期：%s", item.getInsertdate()));
            helper.setText(R.id.tv_money, String.format("￥%s", item.getPaynum()));
        }

    }

}
