/*
 * Shows each SelectOption as a row with its key as the title and a check mark on chosen entries.
 */
package com.talnolin.quancai.moudle.choose.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.SelectOption;

import java.util.List;

public class SelectOptionListAdapter extends BaseQuickAdapter<SelectOption, BaseViewHolder> {

    /**
     * Chosen option value that convert compares with each item's value.
     */
    private String value;

    public SelectOptionListAdapter(@Nullable List<SelectOption> data) {
        super(R.layout.item_select_option_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectOption item) {
        helper.setText(R.id.tv_title, item.getKey());
        // The mark shows if the item's own flag is set or its value matches; TextUtils.equals
        // counts two nulls as equal, so while value is unset an item whose value is null is also
        // marked.
        helper.setVisible(R.id.iv_selected, item.isSelected() || TextUtils.equals(value, item.getValue()));
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
