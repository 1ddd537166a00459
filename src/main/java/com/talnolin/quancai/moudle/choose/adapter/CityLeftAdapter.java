/*
 * A RecyclerView adapter for a vertical list of strings that highlights the entry equal to
 * selectLeft, ignoring case; selectLeft starts as "热门城市". A click only reports the string to
 * LeftItemListener and does not move the highlight. The owner calls resh to change the highlight
 * and redraw, or setSelectLeft to change it without redrawing.
 */
package com.talnolin.quancai.moudle.choose.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnolin.quancai.R;

import java.util.List;

public class CityLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List mData;
    private final LayoutInflater mLayoutInflater;
    private LeftItemListener listener;
    private String selectLeft= "热门城市";

    public CityLeftAdapter(Context context, List<String> data) {
        this.context = context;
        this.mData = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * There is no repeat-click guard here, and the click never updates selectLeft.
     */
    private void handleClick(String item, View view) {
        if (listener != null) {
            listener.itemClick(item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LeftViewHolder viewHolder = (LeftViewHolder) holder;
        viewHolder.nameView.setText((CharSequence) mData.get(position));

        // Selected row: white background with a red line and red text. Other rows: the layout's
        // own background, a divider-coloured line and black text.
        if (selectLeft.equalsIgnoreCase((String) mData.get(position))){
            viewHolder.container.setBackgroundColor(Color.WHITE);
            viewHolder.lineView.setBackgroundColor(context.getResources().getColor(R.color.color_theme_red));
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_theme_red));
        }else{
            // A fresh Drawable is made from the saved constant state on each bind, so a recycled
            // row that was white gets its layout background back; if the layout had no background,
            // null is set.
            viewHolder.container.setBackground(viewHolder.defaultBackground == null ? null : viewHolder.defaultBackground.newDrawable());
            viewHolder.lineView.setBackgroundColor(context.getResources().getColor(R.color.dividers_12));
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.black));
        }


        String item = (String) mData.get(position);
        viewHolder.container.setOnClickListener(v -> handleClick(item,v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_text_center, parent, false);
        return new LeftViewHolder(itemView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void resh(String selectLeft){
        this.selectLeft =selectLeft;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class LeftViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        View container;
        View lineView;
        Drawable.ConstantState defaultBackground;

        public LeftViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.TextView);
            container = itemView.findViewById(R.id.ll_main);
            // Captured at holder creation, before any bind changes the background, so it reflects
            // the layout's original drawable.
            defaultBackground = container.getBackground() == null ? null : container.getBackground().getConstantState();
            lineView = itemView.findViewById(R.id.view_line);
        }
    }

    public interface LeftItemListener{
        void itemClick(String s);
    }

    public String getSelectLeft() {
        return selectLeft;
    }

    public void setOnRecleListener (LeftItemListener listener){
        this.listener =listener;
    }

    /**
     * Changes the highlight without notifying, so visible rows keep the old look until they are
     * next bound.
     */
    public void setSelectLeft(String selectLeft) {
        this.selectLeft = selectLeft;
    }
}
