/*
 * Adapts a Glide image load to an ImageWatcher.LoadCallback by passing the start, failure and
 * ready events on to the held callback and dropping Glide's transition argument;
 * FeedbackDetailsActivity creates one for each image the viewer loads.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;

class DetailsImageTarget extends SimpleTarget<Drawable> {
    /**
     * Set once in the constructor and used without a null check by all three overrides, so it must
     * not be null.
     */
    final ImageWatcher.LoadCallback callback;

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        callback.onLoadFailed(errorDrawable);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        callback.onLoadStarted(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        callback.onResourceReady(resource);
    }

    DetailsImageTarget(ImageWatcher.LoadCallback callback) {
        this.callback = callback;
    }
}
