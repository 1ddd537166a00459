/*
 * Shows SelectOption rows as checkboxes labelled with the option key, and colours the current
 * search term wherever it appears in that key. It reports the checked rows back as keys, as values
 * or as the options themselves. The search term is read only while a row is bound, so the list
 * must be refreshed after setSearchKey for the highlight to change. Each getter walks getData() in
 * order, skips null entries and returns a new list, which is empty when nothing is checked.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.StringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BusinessScopeListAdapter extends BaseQuickAdapter<SelectOption, BaseViewHolder> {

    private WeakReference contextRef;
    private String searchKey;

    public BusinessScopeListAdapter(Context activity) {
        super(R.layout.item_business_scope_list, new ArrayList<>());
        this.contextRef = new WeakReference<>(activity);
    }

    /**
     * Keeps list order, and a duplicate key appears once for each checked option that carries it.
     */
    public List<String> getSelectByKey() {
        List<String> items = new ArrayList<>();
        if (!CollectionUtils.isEmpty(getData())) {
            for (SelectOption option : getData()) {
                if (option != null && option.isSelected()) {
                    items.add(option.getKey());
                }
            }
        }
        return items;
    }

    public List<String> getSelectByValue() {
        List<String> items = new ArrayList<>();
        if (!CollectionUtils.isEmpty(getData())) {
            for (SelectOption option : getData()) {
                if (option != null && option.isSelected()) {
                    items.add(option.getValue());
                }
            }
        }
        return items;
    }

    public List<SelectOption> getSelectList() {
        List<SelectOption> items = new ArrayList<>();
        if (!CollectionUtils.isEmpty(getData())) {
            for (SelectOption option : getData()) {
                if (option != null && option.isSelected()) {
                    items.add(option);
                }
            }
        }
        return items;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectOption option) {
        if (option != null) {
            // The checked state is set on every bind, so a recycled row never keeps a previous
            // row's tick.
            holder.setChecked(R.id.cb_sel, option.isSelected());
            String key = option.getKey();
            // An empty key skips both setText calls, so the label keeps whatever text the view
            // already had.
            if (!TextUtils.isEmpty(key)) {
                // String.replace wraps every occurrence, and the result is rendered through
                // Html.fromHtml; for example, key "ab-ab" with term "ab" gets both parts coloured.
                // Matching is case-sensitive, as it is in contains.
                if (!TextUtils.isEmpty(searchKey) && key.contains(searchKey)) {
                    String replaceSearch = StringUtil.colorFont(searchKey, "#f03b42");
                    holder.setText(R.id.cb_sel, Html.fromHtml(key.replace(searchKey, replaceSearch)));
                } else {
                    holder.setText(R.id.cb_sel, key);
                }
            }

        }
    }

    /**
     * 设置搜索关键词
     */
    public void setSearchKey(@Nullable String term) {
        // Null or empty turns highlighting off in convert.
        this.searchKey = term;
    }
}
