/*
 * Adapts a Glide drawable request to the image viewer's load callback for CompanyDetailActivity's
 * full-screen viewer. Glide's start, failure and ready events each go straight to the matching
 * callback method with their drawable.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;

class ImageLoadTarget extends SimpleTarget<Drawable> {
    final CompanyDetailActivity activity;
    final ImageWatcher.LoadCallback callback;

    ImageLoadTarget(CompanyDetailActivity activity, ImageWatcher.LoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }


    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        callback.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        callback.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The transition is dropped; only the loaded drawable reaches the viewer.
        callback.onResourceReady(resource);
    }
}
