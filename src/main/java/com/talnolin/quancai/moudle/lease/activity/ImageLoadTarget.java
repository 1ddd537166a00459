/*
 * Passes Glide's target events for one image request to an ImageWatcher.LoadCallback, so the image
 * viewer sees load start, success and failure. PicturesCallbackHandler creates one of these for
 * each request.
 */
package com.talnolin.quancai.moudle.lease.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;

class ImageLoadTarget extends SimpleTarget<Drawable> {
    final PicturesCallbackHandler handler;
    final ImageWatcher.LoadCallback callback;

    ImageLoadTarget(PicturesCallbackHandler handler, ImageWatcher.LoadCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
        // The transition is ignored. The finished drawable goes straight to the viewer's callback.
        callback.onResourceReady(drawable);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        callback.onLoadFailed(errorDrawable);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        callback.onLoadStarted(placeholder);
    }
}
