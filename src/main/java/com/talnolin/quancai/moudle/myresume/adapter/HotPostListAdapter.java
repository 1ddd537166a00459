/*
 * Shows TrainBean items as centred text cells whose text colour marks selection, and lets callers
 * read back the selected items or set one item's flag by id. Selection lives only in each bean's
 * selected flag: resetItem changes it and rebinds, convert repaints from it, and getSelectList
 * collects from it.
 */
package com.talnolin.quancai.moudle.myresume.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.myresume.bean.TrainBean;
import com.talnolin.quancai.utils.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 热门岗位adapter
 */
public class HotPostListAdapter extends BaseQuickAdapter<TrainBean, BaseViewHolder> {

    /**
     * Held weakly so the adapter does not keep the Context alive; convert reads it without a null
     * check, so binding expects it still reachable.
     */
    private final WeakReference contextRef;

    public HotPostListAdapter(Context mContext, @Nullable List<TrainBean> data) {
        super(R.layout.item_text_center_rangle, data);
        contextRef = new WeakReference<Context>(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainBean item) {
        if (item != null) {
            String name = item.getTradename();
            boolean isSelect = item.isSelected();
            TextView tvValue = helper.getView(R.id.TextView);
            // Null or empty names show a single space.
            tvValue.setText(TextUtils.isEmpty(name) ? " " : name);
            // Background and padding are set on every bind, since recycled cells keep earlier
            // settings.
            tvValue.setBackgroundColor(((Context) contextRef.get()).getResources().getColor(R.color.white));
            tvValue.setTextColor(((Context) contextRef.get()).getResources().getColor(isSelect ? R.color.color_ff6200 : R.color.color_323232));
            tvValue.setPadding(0,0,0,0);
        }
    }

    /**
     * Builds a new list, in adapter order, of the non-null selected items; it is empty when
     * nothing is selected or there is no data.
     */
    public List<TrainBean> getSelectList() {
        List<TrainBean> selectList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(getData())) {
            for (TrainBean bean : getData()) {
                if (bean != null && bean.isSelected()) {
                    selectList.add(bean);
                }
            }
        }
        return selectList;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void resetItem(String id, boolean selected) {
        if (TextUtils.isEmpty(id) || CollectionUtils.isEmpty(getData())) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            TrainBean bean = getData().get(i);
            // Only the first item with this id changes, because the loop breaks after it; later
            // items with the same id keep their flag.
            if (bean != null && id.equals(bean.getTradeid())) {
                getData().get(i).setSelected(selected);
                notifyDataSetChanged();
                break;
            }
        }
    }
}
