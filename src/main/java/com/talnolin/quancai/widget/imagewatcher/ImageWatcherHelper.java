/*
 * Creates one ImageWatcher on first use, adds it over the activity's content area, and reuses it
 * for later show calls. It also routes back presses to the watcher, so a back press closes the
 * overlay first.
 */
package com.talnolin.quancai.widget.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 把 {@link ImageWatcher} 盖在界面内容之上
 */
public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public void show(List<Uri> uris, int position) {
        // Lazy creation keeps a single overlay per helper. Adding it last to android.R.id.content
        // places it above the existing views.
        if (watcher == null) {
            watcher = new ImageWatcher(activity, loader);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        watcher.show(uris, position);
    }

    /**
     * 从被点击的图片开始看图
     */
    public void show(ImageView clicked, SparseArray<ImageView> imageViews, List<Uri> uris) {
        // The clicked view's key in the SparseArray is the starting page. If the view is not in
        // the array, viewing starts at page 0.
        int index = imageViews.indexOfValue(clicked);
        show(uris, index >= 0 ? imageViews.keyAt(index) : 0);
    }

    public boolean handleBackPressed() {
        // Returns false before the first show, which leaves the back press to the activity.
        return watcher != null && watcher.handleBackPressed();
    }
}
