/*
 * Renders offline store entries in item_stores_list rows. The adapter accepts any Object but binds
 * only OfflineStoreInfoModel items. For each store it formats the distance, builds an address from
 * province, city and area, and loads the owner avatar and the shop photo with Glide. It registers
 * the photo as a child click target, so the hosting screen's item-child click listener receives
 * taps on it.
 */
package com.talnolin.quancai.moudle.store.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.utils.AppUtils;

import java.util.Locale;

public class OfflineStoresListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private final Context context;

    /**
     * The adapter starts with null data, so rows appear only after the caller supplies a list
     * through the base adapter.
     */
    public OfflineStoresListAdapter( Context context) {
        super(R.layout.item_stores_list , null);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        // Items of any other type get no binding at all, so a recycled row would keep the previous
        // store's text and images.
        if (o instanceof OfflineStoreInfoModel) {
            OfflineStoreInfoModel offlineStore = (OfflineStoreInfoModel) o;
            String distance = offlineStore.getDistance();
            if (!TextUtils.isEmpty(distance)) {
                // The distance string is parsed as a double and shown with two decimals, so "1.5"
                // becomes 距离1.50km. A non-numeric string throws NumberFormatException here.
                helper.setText(R.id.tv_distance, String.format(Locale.CHINA, "距离%.2fkm", Double.valueOf(distance)));
            } else {
                helper.setText(R.id.tv_distance, "");
            }
            String province = offlineStore.getProvince();
            String city = offlineStore.getCity();
            String area = offlineStore.getArea();
            // When province equals city, the city is written only once: province "A", city "A" and
            // area "B" give "AB", while differing values give province+city+area.
            String address = province.equals(city)?city+area:province+city+area;
            helper.setText(R.id.tv_Store_name_home, offlineStore.getShopName());
            helper.setText(R.id.tv_store_address_home, address);
            helper.setText(R.id.tv_username, offlineStore.getUserName());

            Glide.with(context).load(offlineStore.getAccessoryid()).apply(AppUtils.getRequestHeadOptions()).into((ImageView) helper.getView(R.id.iv_accessoryId));
            Glide.with(context).load(offlineStore.getShopShowPhoto()).apply(AppUtils.getRoundOptions()).into((ImageView) helper.getView(R.id.image_view_photoc));
            helper.addOnClickListener(R.id.image_view_photoc);
        }
    }
}
