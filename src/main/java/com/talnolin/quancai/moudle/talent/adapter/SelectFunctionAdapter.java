/*
 * Shows top-level position categories with an optional count suffix and merges counts from a
 * type-count result list into them. initData compares each result's industrytype with each item's
 * code as text, copies the matching count, then refreshes once. setShowCount switches the suffix
 * on or off and redraws.
 */
package com.talnolin.quancai.moudle.talent.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.TalentPeopleTypeResultBean;

import java.util.List;

public class SelectFunctionAdapter extends BaseQuickAdapter<FunctionBean.PositionBean, BaseViewHolder> {
    /**
     * Counts show by default; only the two-argument constructor or setShowCount turns them off.
     */
    private boolean showCount = true;

    public SelectFunctionAdapter(@Nullable List<FunctionBean.PositionBean> data) {
        super(R.layout.item_recycle_view_post_talents, data);
    }

    public SelectFunctionAdapter(@Nullable List<FunctionBean.PositionBean> data,boolean showCount) {
        super(R.layout.item_recycle_view_post_talents, data);
        this.showCount = showCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionBean.PositionBean item) {
        View view = helper.getView(R.id.TextView);
        // The styling goes on the TextView's parent, so the layout must wrap TextView in another
        // view.
        View container = (View) view.getParent();
        container.setBackgroundResource(R.drawable.bg_press_selector);
        helper.setTextColor(R.id.TextView, ContextCompat.getColor(view.getContext(), R.color.black));
        if (showCount){
            helper.setText(R.id.TextView, item.getName() + " (" + item.getNum() + "个)");
        }else{
            helper.setText(R.id.TextView, item.getName());
        }
    }


    public void initData(List<TalentPeopleTypeResultBean> resultBeans) {

        // Every result is compared with every item. An item matched by several results keeps the
        // last one's num, and an item with no match keeps its current num.
        for (int i = 0; i < resultBeans.size(); i++) {
            TalentPeopleTypeResultBean resultBean = resultBeans.get(i);
            for (int i1 = 0; i1 < getData().size(); i1++) {
                try {
                    // The code is turned into text by concatenation, so a null code becomes "null"
                    // instead of throwing.
                    if (("" + getData().get(i1).getCode()).equals(resultBean.getIndustrytype())) {
                        getData().get(i1).setNum(resultBean.getNum());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        // A single refresh after all the counts are merged.
        notifyDataSetChanged();

    }

    /**
     * Redraws every row, so all items switch between showing and hiding the count at once.
     */
    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
        notifyDataSetChanged();
    }

    public boolean isShowCount() {
        return showCount;
    }
}
