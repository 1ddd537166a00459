/*
 * Binds finished talent test records into rows that show an assessment number and a date, each
 * with a fallback field.
 */
package com.talnolin.quancai.moudle.main.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.TalentTestBean;

import java.util.List;

public class TalentTestListNewAdapter extends BaseQuickAdapter<TalentTestBean,BaseViewHolder> {
    private Context context;
    public TalentTestListNewAdapter(Context context, @Nullable List<TalentTestBean> data) {
        super(R.layout.item_talent_test_list_finish, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TalentTestBean itemLeft) {
        if (itemLeft!=null){
            // A non-empty assesscode is shown; otherwise code is appended, so the label prefix is
            // always present.
            if (itemLeft.getAssesscode()!=null&&!TextUtils.isEmpty(itemLeft.getAssesscode())) {
                helper.setText(R.id.tv_code,"测评编号："+itemLeft.getAssesscode());
            }else {
                helper.setText(R.id.tv_code,"测评编号："+itemLeft.getCode());
            }

            // A non-empty insertdate selects timefinish for display; otherwise finish_at is shown,
            // even when it is empty.
            if (itemLeft.getInsertdate()!=null&&!TextUtils.isEmpty(itemLeft.getInsertdate())) {
                helper.setText(R.id.tv_date,itemLeft.getTimefinish());
            }else {
                helper.setText(R.id.tv_date,itemLeft.getFinish_at());
            }
        }
    }
}
