/*
 * Forwards a Glide image load to the image viewer's loading callbacks.
 * NotificationDetailsActivity.loadImage hands one instance to Glide's into() for each request. The
 * start, failure and ready events Glide reports on this target are passed on as they are to the
 * ImageWatcher.LoadCallback given at construction.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;

class ImageLoadTarget extends SimpleTarget<Drawable> {

    private final NotificationDetailsActivity activity;
    private final ImageWatcher.LoadCallback callback;

    ImageLoadTarget(NotificationDetailsActivity activity, ImageWatcher.LoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        callback.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        callback.onResourceReady(resource);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        callback.onLoadStarted(placeholder);
    }
}
