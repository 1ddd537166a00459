/*
 * Shows a full-screen black overlay that pages through images from a list of URIs; it stays hidden
 * until show is called. Loading is left to the caller's Loader, which reports placeholder, result
 * or error drawables through a LoadCallback. The callback puts each drawable into that page's
 * ImageView. Tapping a page or calling handleBackPressed hides the overlay again.
 */
package com.talnolin.quancai.widget.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * 全屏看图：左右滑动切换，点击图片或返回键关闭
 */
public class ImageWatcher extends FrameLayout {
    private final ViewPager pager;
    /**
     * Supplied by the caller and shared by every page that show builds.
     */
    private final Loader loader;

    /**
     * 图片加载过程的回调
     */
    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /**
     * 由使用者实现的图片加载
     */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback loadCallback);
    }

    public ImageWatcher(Context context, Loader loader) {
        super(context);
        this.loader = loader;
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    public void show(List<Uri> uris, int position) {
        // Each call installs a new adapter, so pages created earlier are dropped and the new list
        // starts fresh.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The adapter keeps reading the list passed to show, not a copy of it.
                return uris.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(getContext());
                // Tapping a page hides the whole watcher rather than changing the page.
                imageView.setOnClickListener(v -> setVisibility(GONE));
                container.addView(imageView);
                // Each callback simply replaces the image, so the last drawable the loader
                // delivers is the one shown.
                loader.load(getContext(), uris.get(index), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        imageView.setImageDrawable(errorDrawable);
                    }
                });
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // This runs after the adapter is set, because the position indexes into the new page list.
        pager.setCurrentItem(position);
        setVisibility(VISIBLE);
    }

    /**
     * 正在看图时关闭并返回 true
     */
    public boolean handleBackPressed() {
        if (getVisibility() != VISIBLE) {
            return false;
        }
        setVisibility(GONE);
        return true;
    }
}
