/*
 * A RecyclerView adapter that shows RegionBean names as pill buttons; the one whose name equals
 * selectLeft, ignoring case, is white on red (selectLeft defaults to "上海"). A click stores that
 * name in selectLeft and reports the bean to RightItemListener, but does not notify. The highlight
 * therefore moves on screen only after resh or a rebind.
 */
package com.talnolin.quancai.moudle.choose.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.choose.model.RegionBean;

import java.util.List;

public class CityRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private final Context context;
    private final List mData;
    private final LayoutInflater mLayoutInflater;
    private RightItemListener listener;
    private String selectLeft= "上海";


    public CityRightAdapter(Context context, List<RegionBean> data) {
        this.context = context;
        this.mData = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * The position comes from the bind that set the listener, so it indexes mData as it was at
     * that bind.
     */
    private void handleClick(int position, View view) {
        // Only the field changes here; no redraw is requested.
        selectLeft = ((RegionBean) mData.get(position)).getName();
        if (listener != null) {
            listener.itemClick((RegionBean) mData.get(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RightViewHolder viewHolder = (RightViewHolder) holder;
        viewHolder.nameView.setText(((RegionBean) mData.get(position)).getName());

        // Selected: white text on bg_function_red. Otherwise: theme-red text on
        // bg_function_unselect.
        if (selectLeft.equalsIgnoreCase(((RegionBean) mData.get(position)).getName())){
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.nameView.setBackgroundResource(R.drawable.bg_function_red);
        }else{
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_theme_red));
            viewHolder.nameView.setBackgroundResource(R.drawable.bg_function_unselect);
        }


        viewHolder.nameView.setOnClickListener(v -> handleClick(position,v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_text_center_rangle, parent, false);
        return new RightViewHolder(itemView);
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

    private static class RightViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        public RightViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.TextView);
        }
    }

    public interface RightItemListener{
        void itemClick(RegionBean s);
    }

    public String getSelectLeft() {
        return selectLeft;
    }

    public void setOnRecleListener (RightItemListener listener){
        this.listener =listener;
    }

    /**
     * Changes the highlight without notifying; visible rows keep their look until they are
     * rebound.
     */
    public void setSelectLeft(String selectLeft) {
        this.selectLeft = selectLeft;
    }
}
