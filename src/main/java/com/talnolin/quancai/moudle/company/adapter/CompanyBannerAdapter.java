/*
 * Drives an endlessly looping image banner. The pager is told it has Integer.MAX_VALUE pages, and
 * each page index is folded back onto the real image list. Each page is a new ImageView loaded
 * through GlideImageLoader, and that view also serves as the page key. Taps are reported with the
 * real list index.
 */
package com.talnolin.quancai.moudle.company.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.GlideImageLoader;

import java.util.List;

public class CompanyBannerAdapter extends PagerAdapter {
    private List imageUrls;
    private Context context;
    private BannerClickListener listener;

    public interface BannerClickListener {
        void onBannerClick(String imageUrl, int position);
    }

    public void setOnBannerClickListener(BannerClickListener listener) {
        this.listener = listener;
    }

    public CompanyBannerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    private void dispatchBannerClick(String imageUrl, int position, View v) {
        if (listener != null) {
            listener.onBannerClick(imageUrl, position);
        }
    }

    /**
     * The real number of images, unlike getCount, which reports the looped size.
     */
    public int getListSize() {
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With 3 images, page 7 maps to 7 % 3 = 1. An empty list would divide by zero, but
        // getCount returns 0 then, so no page is built.
        final int newPosition = position % imageUrls.size();
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        final String imageUrl = (String) imageUrls.get(newPosition);
        GlideImageLoader.getInstance()
                .load(context, imageUrl, imageView, AppUtils.getBannerOptions());
        // The listener field is read at click time, so a listener set after the page was built
        // still receives taps.
        imageView.setOnClickListener(v -> dispatchBannerClick(imageUrl, newPosition, v));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // 有数据时返回极大值以实现无限循环
        return imageUrls != null && imageUrls.size() > 0 ? Integer.MAX_VALUE : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The ImageView returned by instantiateItem is its own key.
        return view == object;
    }
}
