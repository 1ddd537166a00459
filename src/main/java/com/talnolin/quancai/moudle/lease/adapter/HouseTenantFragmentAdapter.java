/*
 * Binds each TenantinFormationBean to one row of adapter_item_tenantinformation through
 * BaseQuickAdapter, which inflates the layout and calls convert for every row it shows, reusing
 * holders. Because holders are recycled, each optional view gets its visibility set in both
 * branches on every bind. Tapping the row root opens IntentionDetailsActivity for that item,
 * unless CommonUtils.singleClick drops the tap.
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

public class HouseTenantFragmentAdapter extends BaseQuickAdapter<TenantinFormationBean,BaseViewHolder> {
    private Context context;

    /**
     * The layout id goes to the base class, which inflates each row. The context is kept for Glide
     * loads and for starting the details activity.
     */
    public HouseTenantFragmentAdapter(@Nullable List<TenantinFormationBean> data, Context context) {
        super(R.layout.adapter_item_tenantinformation,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final TenantinFormationBean tenantinFormationBean) {
        baseViewHolder.setText(R.id.tv_tenantinformation_expectedrent,tenantinFormationBean.getExpectedrent());
        // When province and city are equal the city is left out. For example, province "A", city
        // "A" and county "B" gives "A B", while city "C" gives "A C B".
        if (tenantinFormationBean.getProvince().equals(tenantinFormationBean.getCity())) {
            baseViewHolder.setText(R.id.tv_tenantinformationaddr,tenantinFormationBean.getProvince()+" "+tenantinFormationBean.getCounty());
        }else {
            baseViewHolder.setText(R.id.tv_tenantinformationaddr,tenantinFormationBean.getProvince()+" "+tenantinFormationBean.getCity()+" "+tenantinFormationBean.getCounty());
        }
        // The view's visibility depends only on whether leaseway is empty. The text is written
        // afterwards either way, so a hidden view still receives the empty value.
        if (TextUtils.isEmpty(tenantinFormationBean.getLeaseway())) {
            baseViewHolder.getView(R.id.tv_tenantinformationleaseway).setVisibility(View.GONE);
        }else {
            baseViewHolder.getView(R.id.tv_tenantinformationleaseway).setVisibility(View.VISIBLE);
        }
        baseViewHolder.setText(R.id.tv_tenantinformationleaseway,tenantinFormationBean.getLeaseway());
        // Community text is only written when it is non-empty. When it is empty, the view is
        // hidden and keeps the recycled row's old text unseen.
        if (!TextUtils.isEmpty(tenantinFormationBean.getCommunity())) {
            baseViewHolder.setText(R.id.tv_tenantinformation_community, tenantinFormationBean.getCommunity());
            baseViewHolder.getView(R.id.tv_tenantinformation_community).setVisibility(View.VISIBLE);
        }else {
            baseViewHolder.getView(R.id.tv_tenantinformation_community).setVisibility(View.GONE);
        }
        // The value labelled 室 comes from getHousetyperoom, 厅 from getHousetypehall and 卫 from
        // getHousetypedefend, then the area range; e.g. 2, 1, 1, 60, 90 gives "2室1厅1卫·60-90m²".
        baseViewHolder.setText(R.id.tv_tenantinformationfloor,tenantinFormationBean.getHousetyperoom()+"室"+tenantinFormationBean.getHousetypehall()+"厅"+tenantinFormationBean.getHousetypedefend()+"卫·"+tenantinFormationBean.getHouseareamin()+"-"+tenantinFormationBean.getHouseareamax()+"m\u00B2");
        // Loads the picture from accessoryid with the shared head options. Glide cancels any
        // earlier request on this recycled ImageView before starting this one.
        Glide.with(context)
                .load(tenantinFormationBean.getAccessoryid())
                .apply(AppUtils.getHeadOptions())
                .into((ImageView) baseViewHolder.getView(R.id.iv_tenantinformation));
        // The listener is set again on every bind, so the captured bean always matches the row
        // currently shown.
        baseViewHolder.getView(R.id.ll_root).setOnClickListener(v -> openIntentionDetails(tenantinFormationBean,v));
    }
    private void openIntentionDetails(TenantinFormationBean bean, View view) {
        // When singleClick returns true the tap is ignored and nothing opens.
        if (CommonUtils.singleClick(view))
            return ;

        // Passes the intention id, the accessory id and the literal "002".
        IntentionDetailsActivity.start(context,bean.getIntentionid(),bean.getAccessoryid(),"002");
    }
}
