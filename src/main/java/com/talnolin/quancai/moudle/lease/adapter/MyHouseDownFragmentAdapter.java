/*
 * Shows a list of MyhouseingResultBean records as rows of adapter_item_myhouse_down with a plain
 * RecyclerView.Adapter. houseList is a raw List, so each read casts its element back to
 * MyhouseingResultBean. setData swaps the whole list and rebinds every row. Binding fills in
 * title, room layout, community name, monthly rent and first image. Tapping a row copies that
 * record's fields into the single shared selectedHouse bean and opens PrivateHousingActivity with
 * it.
 */
package com.talnolin.quancai.moudle.lease.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.lease.activity.PrivateHousingActivity;
import com.talnolin.quancai.moudle.lease.databean.MyhouseingDatabean;
import com.talnolin.quancai.moudle.lease.databean.MyhouseingResultBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.List;

public class MyHouseDownFragmentAdapter extends RecyclerView.Adapter<MyHouseDownFragmentAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the caller's list reference, not a copy. It must be non-null, because getItemCount
     * calls size() on it.
     */
    private List houseList;
    /**
     * One instance serves every row and every click. Each click overwrites all of its copied
     * fields, so what is passed on reflects the most recent tap.
     */
    private MyhouseingDatabean selectedHouse = new MyhouseingDatabean();

    public MyHouseDownFragmentAdapter(Context context,List<MyhouseingResultBean> houseList) {
        this.context=context;
        this.houseList = houseList;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MyhouseingResultBean> houseList) {
        this.houseList = houseList;
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView homeType;
        private TextView floors;
        private TextView community;
        private TextView money;
        private ImageView image;
        private ConstraintLayout root;
        private ConstraintLayout rootAll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            homeType = itemView.findViewById(R.id.tv_home_type);
            floors = itemView.findViewById(R.id.tv_houseingfloors);
            community = itemView.findViewById(R.id.tv_house);
            money = itemView.findViewById(R.id.tv_houseingmoney);
            image = itemView.findViewById(R.id.iv_house_image);
            root = itemView.findViewById(R.id.cl_root);
            rootAll = itemView.findViewById(R.id.cl_root_all);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the XML layout params apply. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_myhouse_down,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The inner root is hidden and the outer root shown on every bind, so a recycled holder
        // never keeps a different state.
        holder.root.setVisibility(View.GONE);
        holder.rootAll.setVisibility(View.VISIBLE);
        holder.homeType.setText(((MyhouseingResultBean)houseList.get(position)).getLeasetitlename());
        // The value before 厅 is getHousetypehall and the one before 卫 is getHousetypedefend; e.g.
        // 3, 2, 1 gives "3室2厅1卫".
        holder.floors.setText(((MyhouseingResultBean)houseList.get(position)).getHousetyperoom()+"室"+((MyhouseingResultBean)houseList.get(position)).getHousetypehall()+"厅"+((MyhouseingResultBean)houseList.get(position)).getHousetypedefend()+"卫");
        holder.community.setText(((MyhouseingResultBean)houseList.get(position)).getCommunityname());

        // For example, a rent of 1500 gives "￥1500/月".
        holder.money.setText("￥"+((MyhouseingResultBean)houseList.get(position)).getExpectedrent()+"/月");
        // With no first image the view is cleared. This stops a recycled holder from showing the
        // previous row's picture.
        if (!TextUtils.isEmpty(((MyhouseingResultBean)houseList.get(position)).getImage1())) {
            Glide.with(context)
                    .load(((MyhouseingResultBean)houseList.get(position)).getImage1())
                    .apply(AppUtils.getHeadOptions())
                    .into(holder.image);
        } else {
            Glide.with(context).clear(holder.image);
        }


        // position is fixed when the row is bound, so the click reads whatever record sits at that
        // index when tapped. The full rebind in setData refreshes it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new StringBuilder().append("").append(position);
                // Fields are copied one by one into the shared bean. Any field added to the result
                // bean must also be copied here to reach the activity.
                selectedHouse.setMessageid(((MyhouseingResultBean)houseList.get(position)).getMessageid());
                selectedHouse.setUserid(((MyhouseingResultBean) houseList.get(position)).getUserid());
                selectedHouse.setLandlordname(((MyhouseingResultBean) houseList.get(position)).getLandlordname());
                selectedHouse.setTelenum(((MyhouseingResultBean) houseList.get(position)).getTelenum());
                selectedHouse.setProvince(((MyhouseingResultBean) houseList.get(position)).getProvince());
                selectedHouse.setCity(((MyhouseingResultBean) houseList.get(position)).getCity());
                selectedHouse.setCounty(((MyhouseingResultBean) houseList.get(position)).getCounty());
                selectedHouse.setStatus(((MyhouseingResultBean) houseList.get(position)).getStatus());
                selectedHouse.setCommunityname(((MyhouseingResultBean) houseList.get(position)).getCommunityname());
                selectedHouse.setBuilding(((MyhouseingResultBean) houseList.get(position)).getBuilding());
                selectedHouse.setElement(((MyhouseingResultBean) houseList.get(position)).getElement());
                selectedHouse.setRoom(((MyhouseingResultBean) houseList.get(position)).getRoom());
                selectedHouse.setExpectedrent(((MyhouseingResultBean) houseList.get(position)).getExpectedrent());
                selectedHouse.setRentway(((MyhouseingResultBean) houseList.get(position)).getRentway());
                selectedHouse.setHousetyperoom(((MyhouseingResultBean) houseList.get(position)).getHousetyperoom());
                selectedHouse.setHousetypehall(((MyhouseingResultBean) houseList.get(position)).getHousetypehall());
                selectedHouse.setHousetypedefend(((MyhouseingResultBean) houseList.get(position)).getHousetypedefend());
                selectedHouse.setArea(((MyhouseingResultBean) houseList.get(position)).getArea());
                selectedHouse.setOrientation(((MyhouseingResultBean) houseList.get(position)).getOrientation());
                selectedHouse.setFloor(((MyhouseingResultBean) houseList.get(position)).getFloor());
                selectedHouse.setDecoration(((MyhouseingResultBean) houseList.get(position)).getDecoration());
                selectedHouse.setBusiness(((MyhouseingResultBean) houseList.get(position)).getBusiness());
                selectedHouse.setLeasetitlename(((MyhouseingResultBean) houseList.get(position)).getLeasetitlename());
                selectedHouse.setAppoint(((MyhouseingResultBean) houseList.get(position)).getAppoint());
                selectedHouse.setHousingisintroduced(((MyhouseingResultBean) houseList.get(position)).getHousingisintroduced());
                selectedHouse.setImage1(((MyhouseingResultBean) houseList.get(position)).getImage1());
                selectedHouse.setImage2(((MyhouseingResultBean) houseList.get(position)).getImage2());
                selectedHouse.setImage3(((MyhouseingResultBean) houseList.get(position)).getImage3());
                selectedHouse.setImage4(((MyhouseingResultBean) houseList.get(position)).getImage4());
                selectedHouse.setImage5(((MyhouseingResultBean) houseList.get(position)).getImage5());
                selectedHouse.setImage6(((MyhouseingResultBean) houseList.get(position)).getImage6());
                selectedHouse.setImage7(((MyhouseingResultBean) houseList.get(position)).getImage7());
                selectedHouse.setImage8(((MyhouseingResultBean) houseList.get(position)).getImage8());
                selectedHouse.setImage9(((MyhouseingResultBean) houseList.get(position)).getImage9());
                selectedHouse.setRemark1(((MyhouseingResultBean) houseList.get(position)).getRemark1());
                selectedHouse.setRemark2(((MyhouseingResultBean) houseList.get(position)).getRemark2());
                selectedHouse.setLng(((MyhouseingResultBean) houseList.get(position)).getLng());
                selectedHouse.setLat(((MyhouseingResultBean) houseList.get(position)).getLat());

                // The copy above runs before this check, so a tap that singleClick drops still
                // overwrites selectedHouse.
                if (CommonUtils.singleClick(view)) {
                    return;
                }
                // Opens the activity with the shared bean and the literal "1".
                PrivateHousingActivity.start(context, selectedHouse,"1");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size. An empty list shows no rows.
        return houseList.size();
    }

}
