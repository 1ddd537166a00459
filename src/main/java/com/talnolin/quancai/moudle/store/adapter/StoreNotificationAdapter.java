/*
 * Binds store notification entries into store_notification_item rows. The sender's username, the
 * message content and the insert date are written as given. The sender's avatar is loaded with
 * Glide using the head-image request options.
 */
package com.talnolin.quancai.moudle.store.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.store.bean.SelectAppShopInformBean;
import com.talnolin.quancai.utils.AppUtils;

import java.util.List;

public class StoreNotificationAdapter extends BaseQuickAdapter<SelectAppShopInformBean, BaseViewHolder> {

    private Context context;

    public StoreNotificationAdapter(@Nullable List<SelectAppShopInformBean> data, Context context) {
        super(R.layout.store_notification_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAppShopInformBean item) {
        helper.setText(R.id.tv_Notification_name, item.getUsername()).
                setText(R.id.tv_Notification_context, item.getContent())
                .setText(R.id.tv_Notification_date,item.getInsertdate());
        // Glide.with(context) ties the image request to that context's lifecycle, so the load is
        // cleared when the hosting screen is destroyed.
        Glide.with(context).load(item.getAccessoryid()).apply(AppUtils.getRequestHeadOptions()).into((ImageView) helper.getView(R.id.iv_Notification_image));

    }
}
