/*
 * Builds an ImageWatcherHelper whose loader fetches each uri with Glide and passes Glide's start,
 * failure and ready callbacks on to the helper's load callback.
 */
package com.talnolin.quancai.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcherHelper;

public class ImageWatcherUtils {

    /**
     * 用 Glide 加载图片的看图帮助类
     */
    public static ImageWatcherHelper initImageWatcherHelper(Context context) {
        // The context is cast to Activity, so any other kind of context throws ClassCastException.
        return ImageWatcherHelper.with((Activity) context, (ctx, uri, loadCallback) ->
                Glide.with(ctx).load(uri).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        loadCallback.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        loadCallback.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The transition is ignored, and the drawable is passed on unchanged.
                        loadCallback.onResourceReady(resource);
                    }
                }));
    }
}
