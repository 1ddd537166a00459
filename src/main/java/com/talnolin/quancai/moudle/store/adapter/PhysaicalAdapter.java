/*
 * A ViewPager adapter that shows one image page per URL in the list. Each page inflates
 * physaical_item, loads its URL through Glide with a zoom-in transition, and forwards taps to an
 * optional ItemClickListener. Pages are added to the container in instantiateItem and removed in
 * destroyItem. isViewFromObject matches by identity because the inflated view itself is the key
 * object returned.
 */
package com.talnolin.quancai.moudle.store.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class PhysaicalAdapter extends PagerAdapter {

    /**
     * This stays null until setOnPlayClickListener is called, and taps are ignored while it is
     * null.
     */
    ItemClickListener  listener;
    /**
     * The list is raw, and each element is cast to String when its page loads.
     */
    List imageUrls;
    Context context;
    public PhysaicalAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;

    }


    @SuppressLint("InflateParams")
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
          // The view is inflated without a parent and is attached to the container explicitly
          // further down.
          View  view = inflater.inflate(R.layout.physaical_item, null);
        ImageView imageView = view.findViewById(R.id.item_image);
        Glide.with(context).load((String) imageUrls.get(position)).transition(GenericTransitionOptions.with(R.anim.zoom_in)).into(imageView);
        // The listener field is read when the click happens, not when the page is built, so a
        // listener set after pages exist still receives taps. It gets the page index captured at
        // creation.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(position);
                }
            }
        });
        ((ViewPager) container).addView(view, 0);
        // Returning the inflated view is what lets isViewFromObject compare by identity and lets
        // destroyItem remove the same view.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count reads the list size live, so changes to the list need
        // notifyDataSetChanged on this adapter before the pager reflects them.
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setOnPlayClickListener(ItemClickListener listener){
        this.listener = listener;
    }


    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
