/*
 * Renders a row of strings and highlights the one that matches selected, ignoring case, in larger
 * bold theme-red text. A tap passes the repeat-click guard, then updates selected, which redraws
 * every row, and then forwards the view and string to the listener.
 */
package com.talnolin.quancai.moudle.choose.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.listener.ViewClickListener;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.List;

public class CityFirstCharAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final Context context;
    private String selected;
    private ViewClickListener listener;
    public CityFirstCharAdapter(Context context, List<String> data) {
        super(R.layout.item_text_center2, data);
        this.context = context;
    }

    private void handleClick(String item, View view) {
        //判断是否为防连点击
        if (CommonUtils.singleClick(view)) {
            return;
        }

        // The selection is set before the listener fires, so a listener that calls getSelected
        // already sees the tapped value.
        setSelected(item);
        if (null != listener) {
            listener.onViewClick(view, item, null);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelected(String selected) {
        // Empty input is ignored, so the selection can never be cleared through this method. The
        // equality test is case-sensitive while convert ignores case, so "a" after "A" still
        // triggers a redraw.
        if (TextUtils.isEmpty(selected)) {
            return;
        }
        if (selected.equals(this.selected)) {
            return;
        }
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        if (TextUtils.isEmpty(item)) {
            return;
        }
        TextView textView = holder.getView(R.id.TextView);
        boolean contains = !TextUtils.isEmpty(selected) && selected.equalsIgnoreCase(item);
        textView.setText(item);
        // Example: the selected letter is drawn at 22sp bold, every other letter at 14sp normal.
        textView.setTextSize(contains?22f:14f);//设置字体大小
        textView.setTypeface(Typeface.DEFAULT, contains?Typeface.BOLD:Typeface.NORMAL);
        textView.setTextColor(ContextCompat.getColor(context,contains?R.color.color_theme_red:R.color.color_666666));
        textView.setPadding(0, 0, 0, 0);
        textView.setOnClickListener(v -> handleClick(item, v));
    }

    public String getSelected() {
        return selected;
    }

    public void setListener(ViewClickListener listener) {
        this.listener = listener;
    }
}
