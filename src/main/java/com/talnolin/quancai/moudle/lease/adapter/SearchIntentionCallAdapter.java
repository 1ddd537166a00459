/*
 * Binds each SelectNameLikeBean search result to the adapter_item_myhouse row, the layout
 * RoomInformationFragmentAdapter also uses. The room line leaves out the area, the price has no
 * "/月" suffix, and only image1 is tried, with AppUtils.getHeadOptions. A tap on the root opens
 * ViewlaunchedActivity with the message id and "001", unless CommonUtils.singleClick rejects it.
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
import com.talnolin.quancai.moudle.lease.activity.ViewlaunchedActivity;
import com.talnolin.quancai.moudle.lease.databean.SelectNameLikeBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.List;

public class SearchIntentionCallAdapter extends BaseQuickAdapter<SelectNameLikeBean, BaseViewHolder> {
    private Context context;

    public SearchIntentionCallAdapter(@Nullable List<SelectNameLikeBean> data, Context context) {
        super(R.layout.adapter_item_myhouse, data);
        this.context = context;
    }

    /**
     * A true result from CommonUtils.singleClick(v) drops the tap.
     */
    private void handleClick(SelectNameLikeBean bean, View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        ViewlaunchedActivity.start(context,bean.getMessageid(),"001");
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectNameLikeBean item) {
        // Rooms 3, halls 2 and baths 1 give "3室2厅1卫".
        String houseting = item.getHousetyperoom() + "室" + item.getHousetypehall() + "厅" + item.getHousetypedefend() + "卫";
        // An expected rent of 2500 gives "￥2500".
        String money = "￥" + item.getExpectedrent() ;
        helper.setText(R.id.tv_hometype, item.getLeasetitlename())
                .setText(R.id.tv_houseingfloor, houseting)
                .setText(R.id.tv_houseing, item.getCommunityname())
                .setText(R.id.tv_houseing_money, money);

        if (!TextUtils.isEmpty(item.getImage1())) {
            Glide.with(context)
                    .load(item.getImage1())
                    .apply(AppUtils.getHeadOptions())
                    .into((ImageView) helper.getView(R.id.iv_houseaimge));
        } else {
            // Cancels any load still pending for this reused ImageView, so a picture from an
            // earlier item is not shown for an item without image1.
            Glide.with(context).clear((ImageView) helper.getView(R.id.iv_houseaimge));
        }
        // Rebound on each convert so a recycled row opens this item.
        helper.getView(R.id.cl_root).setOnClickListener(v -> handleClick(item, v));
    }
}
