/*
 * Binds each TenantinFormationBean to an adapter_item_tenantinformation row: expected rent, an
 * address, an optional lease-way label, the community, a room-and-area-range line and a picture
 * loaded from the accessory id. Views are reused across positions, so convert resets the label's
 * visibility and the row's click listener on every bind. Tapping the root passes the intention id
 * and accessory id to IntentionDetailsActivity, unless CommonUtils.singleClick rejects the tap.
 */
package com.talnolin.quancai.moudle.lease.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.lease.activity.IntentionDetailsActivity;
import com.talnolin.quancai.moudle.lease.databean.TenantinFormationBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.List;

public class TenantinFormationFragmentAdapter extends BaseQuickAdapter<TenantinFormationBean, BaseViewHolder> {
    /**
     * Glide uses it, and IntentionDetailsActivity.start launches from it.
     */
    private Context context;

    public TenantinFormationFragmentAdapter(@Nullable List<TenantinFormationBean> data, Context context) {
        super(R.layout.adapter_item_tenantinformation, data);
        this.context = context;
    }

    /**
     * When CommonUtils.singleClick(v) returns true nothing happens; otherwise the last argument is
     * an empty string.
     */
    private void handleClick(TenantinFormationBean item, View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        IntentionDetailsActivity.start(context, item.getIntentionid(), item.getAccessoryid(), "");
    }

    @Override
    protected void convert(BaseViewHolder helper, TenantinFormationBean item) {
        helper.setText(R.id.tv_tenantinformation_expectedrent, item.getExpectedrent());
        // The city is left out when it equals the province, so province "A", city "A", county "B"
        // gives "A B", while city "C" gives "A C B".
        if (item.getProvince().equals(item.getCity())) {
            helper.setText(R.id.tv_tenantinformationaddr, item.getProvince() + " " + item.getCounty());
        } else {
            helper.setText(R.id.tv_tenantinformationaddr, item.getProvince() + " " + item.getCity() + " " + item.getCounty());

        }

        if (TextUtils.isEmpty(item.getLeaseway())) {
            helper.getView(R.id.tv_tenantinformationleaseway).setVisibility(View.GONE);
        } else {
            // recycled views may have been hidden for an earlier item
            helper.getView(R.id.tv_tenantinformationleaseway).setVisibility(View.VISIBLE);
        }
        // Set whether or not the label is visible, so the view never keeps text from a previous
        // item.
        helper.setText(R.id.tv_tenantinformationleaseway, item.getLeaseway());
        helper.setText(R.id.tv_tenantinformation_community, item.getCommunity());
        // Rooms 1, halls 1, baths 1, minimum area 40 and maximum area 55 give "1室1厅1卫·40-55m²".
        String houseting = item.getHousetyperoom() + "室" + item.getHousetypehall() + "厅" + item.getHousetypedefend() + "卫·" + item.getHouseareamin() + "-" + item.getHouseareamax() + "m²";
        helper.setText(R.id.tv_tenantinformationfloor, houseting);

        // The accessory id serves as the image source here and as an argument in handleClick.
        Glide.with(context)
                .load(item.getAccessoryid())
                .apply(AppUtils.getRequestHeadOptions())
                .into((ImageView) helper.getView(R.id.iv_tenantinformation));
        // The lambda holds this bind's item, because the listener is replaced each time the row is
        // bound.
        helper.getView(R.id.ll_root).setOnClickListener(v -> handleClick(item, v));
    }
}
