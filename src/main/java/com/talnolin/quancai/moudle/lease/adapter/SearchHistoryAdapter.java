/*
 * Lists search-history strings in an AdapterView-style BaseAdapter, where each row shows the text
 * and a delete icon. getView reuses rows through a ViewHolder stored as the view tag. A tap on a
 * row's delete icon reports that row's position to an ItemClickListener. The listener starts as
 * the context and can be replaced through setOnShowItemClickListener.
 */
package com.talnolin.quancai.moudle.lease.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnolin.quancai.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter {

    /**
     * Stores the caller's list itself, so changes the caller makes appear on the next getView;
     * each element is cast to CharSequence when shown.
     */
    private List data;
    private LayoutInflater inflater;
    private ItemClickListener clickListener;
    private Context context;

    public SearchHistoryAdapter(List<String> data, Context context) {
        // The context must implement ItemClickListener, or this cast throws ClassCastException
        // during construction.
        this.clickListener= (ItemClickListener) context;
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its two child views are cached in a ViewHolder tag; a recycled
        // row takes them back from its tag.
        if (convertView==null){
            holder=new ViewHolder();
            // With a null parent, the layout params of the XML root are not applied; the
            // annotation silences that lint warning.
            convertView =inflater.inflate(R.layout.item_searchcell,null);
            holder.textView= (TextView) convertView.findViewById(R.id.tv_search_call);
            holder.deleteView= (ImageView) convertView.findViewById(R.id.iv_to_delect);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.textView.setText((CharSequence) data.get(position));
        // A new listener is made on each call so the captured position matches the row as it is
        // bound now.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After setOnShowItemClickListener(null), delete taps do nothing.
                if (clickListener!=null){
                    clickListener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    public void setOnShowItemClickListener(ItemClickListener listener){
        this.clickListener=listener;
    }

    public interface ItemClickListener{
        /**
         * 删除单个条目点击
         * @param pos 条目的位置
         */
        void onItemClick(int pos);
    }

    static class ViewHolder {
        ImageView deleteView;

        TextView textView;
    }
}
