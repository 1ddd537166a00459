/*
 * Shows MyhouseingResultBean records as rows of adapter_item_myhouse_down through a plain
 * RecyclerView.Adapter holding a raw List. Each read casts its element back to
 * MyhouseingResultBean. Binding fills in title, room layout with area, community name, monthly
 * rent and a picture. The picture comes from image1, else image2, else the view is left blank.
 * Tapping a row opens ViewlaunchedActivity with that record's message id.
 */
package com.talnolin.quancai.moudle.lease.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.lease.activity.ViewlaunchedActivity;
import com.talnolin.quancai.moudle.lease.databean.MyhouseingResultBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.List;

public class MyHouseUpFragmentAdapter extends RecyclerView.Adapter<MyHouseUpFragmentAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the caller's list reference. It must be non-null, since getItemCount calls size().
     */
    private List houseList;

    public void setOnShowItemClickListener(OnShowItemClickListener listener) {
    }

    public interface OnShowItemClickListener {
    }

    public MyHouseUpFragmentAdapter(Context context,List<MyhouseingResultBean> houseList) {
        this.context=context;
        this.houseList = houseList;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MyhouseingResultBean> houseList) {
        this.houseList = houseList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView type;
        private TextView floors;
        private TextView community;
        private TextView money;
        private ImageView image;

        /**
         * Caches each child view once per inflated row so binding can reuse the lookups.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.tv_hometype);
            floors = itemView.findViewById(R.id.tv_houseingfloor);
            community = itemView.findViewById(R.id.tv_houseing);
            money = itemView.findViewById(R.id.tv_houseing_money);
            image = itemView.findViewById(R.id.iv_houseaimge);
        }
    }

    @NonNull
    @Override
    public MyHouseUpFragmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent keeps
        // the XML layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_myhouse_down,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MyHouseUpFragmentAdapter.ViewHolder holder, final int position) {
        holder.type.setText(((MyhouseingResultBean)houseList.get(position)).getLeasetitlename());
        // 厅 follows getHousetypehall and 卫 follows getHousetypedefend, then the area; e.g. 3, 2,
        // 1, 89 gives "3室2厅1卫·89m²".
        holder.floors.setText(((MyhouseingResultBean)houseList.get(position)).getHousetyperoom()+"室"+((MyhouseingResultBean)houseList.get(position)).getHousetypehall()+"厅"+((MyhouseingResultBean)houseList.get(position)).getHousetypedefend()+"卫·"+((MyhouseingResultBean)houseList.get(position)).getArea()+"m\u00B2");
        holder.community.setText(((MyhouseingResultBean)houseList.get(position)).getCommunityname());

        // For example, a rent of 2000 shows as "￥2000/月".
        holder.money.setText("￥"+((MyhouseingResultBean)houseList.get(position)).getExpectedrent()+"/月");
        // If image1 is empty, image2 is tried. For example, image1 "" and image2 "b" loads "b".
        if (!TextUtils.isEmpty(((MyhouseingResultBean)houseList.get(position)).getImage1())) {
            Glide.with(context)
                    .load(((MyhouseingResultBean)houseList.get(position)).getImage1())
                    .apply(AppUtils.getHeadOptions())
                    .into(holder.image);
        }else {
            if (!TextUtils.isEmpty(((MyhouseingResultBean)houseList.get(position)).getImage2())) {
                Glide.with(context)
                        .load(((MyhouseingResultBean)houseList.get(position)).getImage2())
                        .apply(AppUtils.getHeadOptions())
                        .into(holder.image);
            } else {
                // With neither image set, clear cancels any pending load for this recycled view.
                // Setting a null drawable then blanks what it showed before.
                Glide.with(context).clear(holder.image);
                holder.image.setImageDrawable(null);
            }
        }

        // position is captured at bind time, so the tap reads the record at that index when it
        // happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that singleClick reports as true is ignored.
                if (CommonUtils.singleClick(v)) {
                    return;
                }
                // Passes only the message id and an empty string as the second argument.
                ViewlaunchedActivity.start(context, ((MyhouseingResultBean)houseList.get(position)).getMessageid(),"");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size. An empty list shows no rows.
        return houseList.size();
    }
}
