/*
 * Feeds a ViewPager with full-size images from a list of drawable resource ids. It reports a huge
 * page count so paging appears endless, and maps each page position back onto the list with a
 * modulo. Each page is a new ImageView, added to the container when instantiated and removed when
 * destroyed. Tapping a page passes that page's resource id to the listener set with
 * setOnBannerClickListener, if one is set.
 */
package com.talnolin.quancai.moudle.login.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private Context context;
    private List imageIds;
    private BannerClickListener listener;


    public BannerAdapter(Context context, List<Integer> imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    /**
     * Returns the real number of images, because getCount reports Integer.MAX_VALUE whenever the
     * list is non-empty. Returns 0 for a null list.
     */
    public int getListSize() {

        if (imageIds != null) {
            return imageIds.size();
        }
        return 0;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Wraps the virtual position onto the list. For example, position 7 with 3 images gives
        // index 1.
        int newPosition = position % imageIds.size();
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Integer imageId = (Integer) imageIds.get(newPosition);
        // An id of 0 leaves the page blank, but the page still gets the click handler below.
        if (imageId != 0) {
            Glide.with(context).load(context.getResources().getDrawable(imageId)).into(imageView);
        }

        imageView.setOnClickListener(v -> notifyBannerClick(imageId, v));

        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (imageIds != null && imageIds.size() > 0) {
            return Integer.MAX_VALUE;
        } else {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    public void setOnBannerClickListener(BannerAdapter.BannerClickListener listener) {
        this.listener = listener;
    }

    private void notifyBannerClick(int imageResId, View view) {
        // Until a listener is set, clicks are ignored.
        if (listener != null) {
            listener.onBannerClick(imageResId);
        }
    }


    public interface BannerClickListener {
        void onBannerClick(Integer imageResId);
    }
}
