/*
 * Renders third-level position categories as tag-like text items. A selected item gets the red
 * drawable with white text. An unselected one gets the unselected drawable with the dark primary
 * color. The text is the name, followed by the count in parentheses when showCount is set.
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

public class FunctionDetailAdapter extends BaseQuickAdapter<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean, BaseViewHolder> {
    private Context context;
    /**
     * The same reference passed to the constructor; getList hands it back without copying it.
     */
    private List items;
    private final boolean showCount;

    public FunctionDetailAdapter(@Nullable List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean> data, Context context, boolean showCount) {
        super(R.layout.item_text_center_rangle, data);
        this.items = data;
        this.context = context;
        this.showCount = showCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean item) {
        if(!showCount){
            helper.setText(R.id.TextView, item.getName());
        }else{
            helper.setText(R.id.TextView, item.getName() + " (" + item.getNum() + "个)");
        }
        // Background and text color are both set on each bind, so recycled views never keep a
        // previous item's selection style.
        helper.setBackgroundRes(R.id.TextView, item.isSelect() ? R.drawable.bg_function_red : R.drawable.bg_function_unselect)
                .setTextColor(R.id.TextView, item.isSelect() ? Color.WHITE : ContextCompat.getColor(context,R.color.colorPrimaryDark));
    }

    public List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean> getList() {
        return items;
    }

}
