/*
 * Binds each RoomInformationBean to one row of the adapter_item_myhouse layout, showing a title, a
 * room-and-area line, the community name, the monthly rent and a picture. BaseQuickAdapter calls
 * convert for each position it shows and reuses row views, so every branch sets or resets each
 * view it touches. Tapping the row root starts ViewlaunchedActivity for the item's message id,
 * unless CommonUtils.singleClick rejects the tap.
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
import com.talnolin.quancai.moudle.lease.databean.RoomInformationBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.List;

public class RoomInformationFragmentAdapter extends BaseQuickAdapter<RoomInformationBean, BaseViewHolder> {
    /**
     * Used both to start Glide requests and as the context that ViewlaunchedActivity.start
     * launches from.
     */
    private Context context;

    public RoomInformationFragmentAdapter(@Nullable List<RoomInformationBean> data, Context context) {
        super(R.layout.adapter_item_myhouse, data);
        this.context = context;
    }

    /**
     * When CommonUtils.singleClick(v) returns true the tap is ignored and no activity starts;
     * otherwise the bean's message id goes out with the fixed code "001".
     */
    private void handleClick(RoomInformationBean bean, View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        ViewlaunchedActivity.start(context,bean.getMessageid(),"001");
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomInformationBean item) {
        // Rooms 3, getHousetypehall 2, getHousetypedefend 1 and area 89 give "3室2厅1卫·89m²".
        String houseting = item.getHousetyperoom() + "室" + item.getHousetypehall() + "厅" + item.getHousetypedefend() + "卫·" + item.getArea() + "m²";
        // An expected rent of 2500 gives "￥2500/月".
        String money = "￥" + item.getExpectedrent() + "/月";
        helper.setText(R.id.tv_hometype, item.getLeasetitlename())
                .setText(R.id.tv_houseingfloor, houseting)
                .setText(R.id.tv_houseing, item.getCommunityname())
                .setText(R.id.tv_houseing_money, money);
        // image1 is used first and image2 only when image1 is empty; both go through the same
        // request options into the same ImageView.
        if (!TextUtils.isEmpty(item.getImage1())){
            Glide.with(context)
                    .load(item.getImage1())
                    .apply(AppUtils.getRequestHeadOptions())
                    .into((ImageView) helper.getView(R.id.iv_houseaimge));

        }else if (!TextUtils.isEmpty(item.getImage2())){
            Glide.with(context)
                    .load(item.getImage2())
                    .apply(AppUtils.getRequestHeadOptions())
                    .into((ImageView) helper.getView(R.id.iv_houseaimge));
        }else {
            // Cancels any Glide load still pending for this reused ImageView, so an earlier item's
            // picture cannot land here; setImageDrawable(null) then blanks it.
            Glide.with(context).clear((View) helper.getView(R.id.iv_houseaimge));
            ((ImageView) helper.getView(R.id.iv_houseaimge)).setImageDrawable(null);
        }
        // The listener is replaced on every bind, so the lambda always holds this item and not the
        // item the recycled row showed before.
        helper.getView(R.id.cl_root).setOnClickListener(v -> handleClick(item, v));
    }
}
