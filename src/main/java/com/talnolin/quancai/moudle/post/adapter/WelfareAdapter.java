/*
 * Shows each welfare entry as a label whose background flips between a selected and a normal
 * drawable by the bean's own flag, and gathers the flagged beans on request. Selection lives in
 * the beans, so flipping a flag needs a redraw to show.
 */
package com.talnolin.quancai.moudle.post.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.WelfareBean;

import java.util.ArrayList;
import java.util.List;

public class WelfareAdapter extends BaseQuickAdapter<WelfareBean, BaseViewHolder> {

    public WelfareAdapter(@Nullable List<WelfareBean> data) {
        super(R.layout.item_welfare, data);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, WelfareBean item) {
        helper.setText(R.id.tv_label, item.getValue());
        if (item.isSelected()) {
            //改变背景
            helper.setBackgroundRes(R.id.tv_label, R.drawable.icon_welfare_selected);
        } else {
            helper.setBackgroundRes(R.id.tv_label, R.drawable.icon_welfare_normal);
        }
    }

    /**
     * Scans the current data in order and returns a new list of the flagged beans, empty when none
     * are.
     */
    public List<WelfareBean> getSelectItem(){
        List<WelfareBean> data = getData();
        List<WelfareBean> list = new ArrayList<>();
        for (WelfareBean bean : data) {
            if (bean.isSelected()) {
                list.add(bean);
            }
        }
        return list;
    }
}
