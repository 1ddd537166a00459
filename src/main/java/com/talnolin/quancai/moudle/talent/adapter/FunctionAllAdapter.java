/*
 * Lists second-level position categories as centered text rows, each optionally followed by its
 * count. The selected item gets a white background and every other item gets the gray color. The
 * selected flag lives on each bean and is only read here.
 */
package com.talnolin.quancai.moudle.talent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.FunctionBean;

import java.util.List;

public class FunctionAllAdapter extends BaseQuickAdapter<FunctionBean.PositionBean.SubLevelModelListBeanX, BaseViewHolder> {
    /**
     * The same reference passed to the constructor, so getListBeanXES returns the list the adapter
     * was built with.
     */
    private List items;
    private final boolean showCount;
    private Context context;

    public FunctionAllAdapter(@Nullable List<FunctionBean.PositionBean.SubLevelModelListBeanX> data, Context context, boolean showCount) {
        super(R.layout.item_text_center, data);
        this.items = data;
        this.context = context;
        this.showCount = showCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionBean.PositionBean.SubLevelModelListBeanX item) {
        if(!showCount){
            helper.setText(R.id.TextView, item.getName());
        }else{
            // For example, a category with num 12 shows its name followed by " (12个)".
            helper.setText(R.id.TextView, item.getName() + " (" + item.getNum() + "个)");
        }
        // The background is set on every bind, so a recycled row never keeps another item's
        // selected look.
        helper.setBackgroundColor(R.id.ll_main, item.isSelect() ? Color.WHITE : ContextCompat.getColor(context, R.color.color_gray));
    }

    public List<FunctionBean.PositionBean.SubLevelModelListBeanX> getListBeanXES() {
        return items;
    }
}
