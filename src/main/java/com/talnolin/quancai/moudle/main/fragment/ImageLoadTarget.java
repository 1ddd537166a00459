/*
 * Adapts a Glide drawable load to the image viewer's load callback. Each of the three load hooks
 * passes its drawable straight to the callback given at construction, so the viewer sees start,
 * success and failure without handling Glide types itself.
 */
package com.talnolin.quancai.moudle.main.fragment;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;

class ImageLoadTarget extends SimpleTarget<Drawable> {

    final SystemMessagesFragment fragment;
    final ImageWatcher.LoadCallback callback;

    ImageLoadTarget(SystemMessagesFragment fragment, ImageWatcher.LoadCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        callback.onLoadStarted(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The Glide transition is dropped, and only the decoded drawable reaches the viewer
        // callback.
        callback.onResourceReady(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        callback.onLoadFailed(errorDrawable);
    }
}
