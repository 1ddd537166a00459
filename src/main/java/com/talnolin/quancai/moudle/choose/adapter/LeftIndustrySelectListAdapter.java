/*
 * Binds PositionBean names into item_text_center rows; each row is white when its bean reports
 * isSelected and gray otherwise. The adapter holds no selection of its own, so the highlight
 * follows each bean's flag every time the row is bound.
 */
package com.talnolin.quancai.moudle.choose.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.choose.model.PositionBean;

import java.util.List;

public class LeftIndustrySelectListAdapter extends BaseQuickAdapter<PositionBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, PositionBean item) {
        helper.setText(R.id.TextView, item.getName());
        helper.setBackgroundColor(R.id.ll_main, item.isSelected() ? Color.WHITE : ContextCompat.getColor(helper.itemView.getContext(),R.color.color_gray));
    }

    public LeftIndustrySelectListAdapter(@Nullable List<PositionBean> data) {
        super(R.layout.item_text_center, data);
    }
}
