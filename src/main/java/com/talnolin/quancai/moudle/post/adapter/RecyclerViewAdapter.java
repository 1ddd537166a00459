/*
 * Shows each string of its list as the text of one item_workrecyclerview row; the adapter holds no
 * state of its own and adds no click handling.
 */
package com.talnolin.quancai.moudle.post.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;

import java.util.List;

public class RecyclerViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecyclerViewAdapter(@Nullable List<String> data) {
        super(R.layout.item_workrecyclerview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_work_text, item);
    }
}
