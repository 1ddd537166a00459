/*
 * Binds feedback entries as content, time and status text, plus an unread dot shown only for
 * entries not yet read.
 */
package com.talnolin.quancai.moudle.personal.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.personal.bean.FeedBackInfo;

import java.util.List;

public class FeedBackListAdapter extends BaseQuickAdapter<FeedBackInfo, BaseViewHolder> {

    public FeedBackListAdapter(@Nullable List<FeedBackInfo> data) {
        super(R.layout.adapter_feedback_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackInfo item) {
        helper.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time,item.getTime())
                .setText(R.id.tv_start,item.getStatus());
        // The dot shows only when isread is exactly "0"; null or any other value hides it.
        if(item.getIsread() == null){
            helper.setVisible(R.id.textViewNum,false);
        }else if(item.getIsread().equals("0")){
            helper.setVisible(R.id.textViewNum,true);
        }else {
            helper.setVisible(R.id.textViewNum,false);
        }

    }
}
