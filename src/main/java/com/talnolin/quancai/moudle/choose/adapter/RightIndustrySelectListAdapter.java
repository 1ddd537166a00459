/*
 * Binds PositionBean names as pill buttons: a selected bean shows white text on bg_function_red,
 * others show primary-dark text on bg_function_unselect. The selection lives only in each bean's
 * isSelected flag, which is read again on every bind.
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

public class RightIndustrySelectListAdapter extends BaseQuickAdapter<PositionBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, PositionBean item) {
        helper.setText(R.id.TextView, item.getName());
        // The background and the text colour both come from the same isSelected flag, so a row can
        // never show one state's background with the other state's text.
        helper.setBackgroundRes(R.id.TextView, item.isSelected() ? R.drawable.bg_function_red : R.drawable.bg_function_unselect).setTextColor(R.id.TextView, item.isSelected()?Color.WHITE:ContextCompat.getColor(helper.itemView.getContext(),R.color.colorPrimaryDark));
    }

    public RightIndustrySelectListAdapter(@Nullable List<PositionBean> data) {
        super(R.layout.item_text_center_rangle, data);
    }
}
