/*
 * Feeds a grid view from a list of strings: each cell inflates item_welfare_gird_view once, keeps
 * its TextView in a holder stored as the view's tag, and shows the string at its position.
 */
package com.talnolin.quancai.moudle.post.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnolin.quancai.R;

import java.util.List;

public class WelfareGridAdapter extends BaseAdapter {

    /**
     * Kept as a raw List; getView casts each element to CharSequence, which holds for the
     * List<String> the constructor takes.
     */
    private List items;

    private Context context;
    private LayoutInflater inflater;

    public WelfareGridAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        // A recycled view already carries its holder in the tag, so findViewById runs only on
        // first inflation.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_welfare_gird_view, parent, false);
            holder = new GridViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        holder.textView.setText((CharSequence) items.get(position));
        return convertView;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    private class GridViewHolder {

        TextView textView;

        GridViewHolder(View convertView) {
            textView = (TextView) convertView.findViewById(R.id.tv);
        }

    }

}
