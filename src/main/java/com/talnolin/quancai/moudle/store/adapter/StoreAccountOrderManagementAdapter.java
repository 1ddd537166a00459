/*
 * Binds order records for a store account into store_account_order_management_item rows. Each row
 * shows the username, position, pay date and amount, a paid label and a pay button, both driven by
 * payStatus, and a rounded avatar loaded through Glide. Taps on the pay button and the photo are
 * reported as child clicks.
 */
package com.talnolin.quancai.moudle.store.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.store.bean.OrderManagementBean;
import com.talnolin.quancai.utils.AppUtils;

import java.util.List;

public class StoreAccountOrderManagementAdapter extends BaseQuickAdapter<OrderManagementBean, BaseViewHolder> {

    private Context context;

    public StoreAccountOrderManagementAdapter(@Nullable List<OrderManagementBean> data, Context context) {
        super(R.layout.store_account_order_management_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManagementBean item) {
        helper.setText(R.id.tv_order_username, item.getUsername())
                .setText(R.id.tv_order_positionname, item.getPositionname())
                .setText(R.id.tv_paydate,item.getPaydate());

        // Only payStatus "2" shows 已支付; every other value, null included, clears the label.
        if ("2".equals(item.getPayStatus())){
            helper.setText(R.id.tv_Need_to_pay, "已支付");
        } else {
            helper.setText(R.id.tv_Need_to_pay, "");
        }
        helper.setText(R.id.tv_payAmount,String.format( "\u00a5%s", item.getPayAmount()));
        // setGone(id, true) makes the view visible, so the pay button shows only for payStatus "1"
        // and stays hidden for null and all other values.
        if (item.getPayStatus() != null){
            helper.setGone(R.id.tv_pay_item, "1".equals(item.getPayStatus()));
        }else {
            helper.setGone(R.id.tv_pay_item, false);
        }

        helper.addOnClickListener(R.id.tv_pay_item);
        Glide.with(context)
                .load(item.getAccessoryid())
                .apply(AppUtils.getRoundOptions())
                .into((ImageView) helper.getView(R.id.iv_roundangleimageview));
        helper.addOnClickListener(R.id.image_view_photoc);
    }
}
