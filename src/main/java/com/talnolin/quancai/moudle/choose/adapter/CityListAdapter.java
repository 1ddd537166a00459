/*
 * A section adapter over RegionBean entries grouped under headers. Headers use
 * item_text_center_rangle and are drawn bold, uppercase and black on white. Entries use
 * item_text_center with a rounded gray-line background, which turns red with white text when the
 * name matches selected, ignoring case. Tapping a name passes the repeat-click guard, stores that
 * name as selected, then gives the listener the view, the RegionBean and the model's header field.
 */
package com.talnolin.quancai.moudle.choose.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.listener.ViewClickListener;
import com.talnolin.quancai.model.SectionModel;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.List;

public class CityListAdapter extends BaseSectionQuickAdapter<SectionModel<RegionBean>, BaseViewHolder> {
    private final Context context;
    private String selected;
    private ViewClickListener listener;

    public CityListAdapter(Context context, List<SectionModel<RegionBean>> data) {
        super(R.layout.item_text_center, R.layout.item_text_center_rangle, data);
        this.context = context;
    }

    private void handleClick(String item, SectionModel model, View view) {
        //判断是否为防连点击
        if (CommonUtils.singleClick(view)) {
            return;
        }
        setSelected(item);
        if (null != listener) {
            // The listener receives the bean itself (model.t) and the header string carried by the
            // same SectionModel.
            listener.onViewClick(view, model.t, model.header);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelected(String selected) {
        // Empty names are ignored and the same name skips the redraw; the check is case-sensitive,
        // unlike the highlight test in convert.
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
    protected void convert(BaseViewHolder holder, SectionModel model) {
        // Null models, or models without a bean or a name, are left unbound.
        if (null == model || null == model.t) {
            return;
        }
        RegionBean item = (RegionBean) model.t;
        String name = item.getName();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // The divider line inside the shared item_text_center layout is hidden for city cells.
        holder.setGone(R.id.view_line,false);
        LinearLayout container = holder.getView(R.id.ll_main);
        TextView textView = holder.getView(R.id.TextView);

        boolean contains = !TextUtils.isEmpty(selected) && selected.equalsIgnoreCase(name);
        textView.setText(name);
        textView.setTextSize(14f);//设置字体大小
        textView.setTextColor(ContextCompat.getColor(context,contains?R.color.white:R.color.color_black));
        container.setBackgroundResource(contains ? R.drawable.bg_red_round_5 : R.drawable.bg_gray_line_radius_5);
        // Padding is cleared after the background is set, since a background resource can bring
        // its own padding.
        container.setPadding(0, 0, 0, 0);
        textView.setOnClickListener(v -> handleClick(name, model, v));
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionModel item) {
        if (null == item || TextUtils.isEmpty(item.header)) {
            return;
        }
        TextView textView = helper.getView(R.id.TextView);
        textView.setText(item.header);
        // Headers are shown in uppercase, e.g. "a" displays as "A".
        textView.setAllCaps(true);
        textView.setTextSize(16f);//设置字体大小
        textView.setTextColor(Color.BLACK);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    }

    public String getSelected() {
        return selected;
    }

    public void setListener(ViewClickListener listener) {
        this.listener = listener;
    }
}
