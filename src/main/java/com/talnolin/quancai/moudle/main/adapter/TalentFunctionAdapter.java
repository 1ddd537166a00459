/*
 * Shows position categories by name, and initData copies per-category counts onto those same
 * beans. initData compares each result's industrytype with each bean's code as a string, sets num
 * on every match, and then refreshes the whole list once.
 */
package com.talnolin.quancai.moudle.main.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.TalentPeopleTypeResultBean;

import java.util.List;

public class TalentFunctionAdapter extends BaseQuickAdapter<FunctionBean.PositionBean,BaseViewHolder> {
    /**
     * This is the same list instance handed to the base adapter, so setNum changes the beans the
     * adapter displays.
     */
    private List positions;

    public TalentFunctionAdapter(@Nullable List<FunctionBean.PositionBean> data) {
        super(R.layout.item_recycle_view_post_talents, data);
        positions = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, FunctionBean.PositionBean item) {
        // Only the name is bound here; the num set by initData is not shown.
        helper.setText(R.id.TextView,item.getName());
        helper.setTextColor(R.id.TextView,ContextCompat.getColor(mContext,R.color.black));
    }

    public void initData(List<TalentPeopleTypeResultBean> list_d) {
        for (int i = 0; i < list_d.size(); i++) {
            TalentPeopleTypeResultBean distribution = list_d.get(i);

                for (int j = 0; j < positions.size(); j++) {
                    try {
                        // The code becomes a string by concatenation, so code 5 matches
                        // industrytype "5". Every result is compared with every position, and a
                        // later result with the same industrytype overwrites the earlier num.
                        if (("" + ((FunctionBean.PositionBean)positions.get(j)).getCode()).equals(distribution.getIndustrytype())) {
                            ((FunctionBean.PositionBean)positions.get(j)).setNum(distribution.getNum());
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

        }
        this.notifyDataSetChanged();
    }
}
