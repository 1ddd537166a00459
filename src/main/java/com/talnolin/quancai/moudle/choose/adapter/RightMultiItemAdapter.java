/*
 * A multi-type adapter over RegionBean: type 0 uses the pill layout and type 1 uses
 * adapter_city_right_head_view, and both highlight the same way when the name matches selectLeft,
 * ignoring case (default "上海"). Clicking a type 0 item stores its name in selectLeft and calls
 * itemClick. Clicking a type 1 item calls onHeadViewOnClick and leaves the selection alone.
 * Neither click redraws; resh sets the name and redraws.
 */
package com.talnolin.quancai.moudle.choose.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.choose.model.RegionBean;

import java.util.List;

public class RightMultiItemAdapter extends BaseMultiItemQuickAdapter<RegionBean, BaseViewHolder>{
    private final Context context;
    private MultiItemListener listener;
    private String selectLeft= "上海";

    public RightMultiItemAdapter(Context context, List<RegionBean> data) {
        super(data);
        this.context = context;
        // The item type reported by each RegionBean chooses the layout: 0 is a pill, 1 is a head
        // view.
        addItemType(0, R.layout.item_text_center_rangle);
        addItemType(1, R.layout.adapter_city_right_head_view);
    }

    private void handleItemClick(RegionBean regionBean, View view) {
        selectLeft = regionBean.getName();
        if (listener != null) {
            listener.itemClick(regionBean);
        }
    }
    private void handleHeadClick(RegionBean regionBean, View view) {
        if (listener != null) {
            listener.onHeadViewOnClick(regionBean);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void resh(String selectLeft){
        this.selectLeft =selectLeft;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean item) {
        // Both registered layouts are read through R.id.TextView.
        TextView textView = helper.getView(R.id.TextView);
        // Item types other than 0 and 1 fall through the switch and bind nothing.
        switch (item.getItemType()){
            case 0:
                textView.setText(item.getName());

                // Example: with selectLeft "上海", the item named "上海" is white on red and the
                // others are red on the unselected background.
                if (selectLeft.equalsIgnoreCase(item.getName())){
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                    textView.setBackgroundResource(R.drawable.bg_function_red);
                }else{
                    textView.setTextColor(context.getResources().getColor(R.color.color_theme_red));
                    textView.setBackgroundResource(R.drawable.bg_function_unselect);
                }


                // The handler sets selectLeft but does not notify, so the highlight moves only
                // after resh or a rebind.
                textView.setOnClickListener(v -> handleItemClick(item,v));
                break;
            case 1:
                textView.setText(item.getName());

                if (selectLeft.equalsIgnoreCase(item.getName())){
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                    textView.setBackgroundResource(R.drawable.bg_function_red);
                }else{
                    textView.setTextColor(context.getResources().getColor(R.color.color_theme_red));
                    textView.setBackgroundResource(R.drawable.bg_function_unselect);
                }

                // Head clicks only go to onHeadViewOnClick; selectLeft is not changed.
                textView.setOnClickListener(v -> handleHeadClick(item,v));
                break;
        }
    }

    public interface MultiItemListener{
        void itemClick(RegionBean s);
        void onHeadViewOnClick(RegionBean s);
    }

    public String getSelectLeft() {
        return selectLeft;
    }

    public void setOnRecleListener (MultiItemListener listener){
        this.listener =listener;
    }

    /**
     * Changes the highlight without notifying, unlike resh.
     */
    public void setSelectLeft(String selectLeft) {
        this.selectLeft = selectLeft;
    }

}
