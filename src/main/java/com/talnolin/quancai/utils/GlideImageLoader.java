/*
 * Loads image URLs into ImageViews through Glide, choosing the Glide scope from an Activity, a
 * Fragment or a plain Context. Each three-argument overload passes null options, and each
 * four-argument form then uses AppUtils.getRequestOptions() in their place. A null or empty URL
 * returns at once and leaves the view's current image as it is. A Context that is really an
 * Activity is sent to the Activity overload, so the destroyed check applies to it too.
 */
package com.talnolin.quancai.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader {

    /**
     * The holder class is only initialized the first time getInstance reaches it, and the JVM runs
     * that initialization once, so one instance is built on first use even with concurrent
     * callers.
     */
    private abstract static class InstanceHolder {
        private static final GlideImageLoader instance = new GlideImageLoader();

        static GlideImageLoader getInstance() {
            return instance;
        }
    }

    public static GlideImageLoader getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * Private, so getInstance is the only way to obtain a loader.
     */
    private GlideImageLoader() {
    }

    public void load(Context context, String url, ImageView view) {
        load(context, url, view, null);
    }

    public void load(Context context, String url, ImageView view, RequestOptions options) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A null context skips the load without an error.
        if (context != null) {
            if (context instanceof Activity) {
                load((Activity) context, url, view, options);
            } else {
                Glide.with(context)
                        .load(url)
                        .apply((options == null ? AppUtils.getRequestOptions() : options))
                        .into(view);
            }
        }
    }

    public void load(Fragment fragment, String url, ImageView view) {
        load(fragment, url, view, null);
    }

    public void load(Fragment fragment, String url, ImageView view, RequestOptions options) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (fragment != null) {
            android.app.Activity activity = fragment.getActivity();
            // A fragment whose getActivity is null is skipped, so Glide is only handed fragments
            // attached to an activity.
            if (activity != null) {
                Glide.with(fragment)
                        .load(url)
                        .apply((options == null ? AppUtils.getRequestOptions() : options))
                        .into(view);
            }
        }
    }

    public void load(Activity activity, String url, ImageView view) {
        load(activity, url, view, null);
    }

    public void load(Activity activity, String url, ImageView view, RequestOptions options) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A destroyed activity is skipped rather than handed to Glide, which refuses to start
        // loads for one.
        if (activity != null && !activity.isDestroyed()) {
            Glide.with(activity)
                    .load(url)
                    .apply((options == null ? AppUtils.getRequestOptions() : options))
                    .into(view);
        }
    }
}
