/*
 * Adapts a Glide SimpleTarget to ImageWatcher's LoadCallback. It forwards the load-started, ready
 * and failed events unchanged, so the viewer receives the placeholder, the loaded drawable or the
 * error drawable directly from Glide.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;

class LoadCallbackTarget extends SimpleTarget<Drawable> {

    final About2Activity activity;
    final ImageWatcher.LoadCallback callback;

    LoadCallbackTarget(About2Activity activity, ImageWatcher.LoadCallback callback) {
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
        // The placeholder may be null and is forwarded as it is when Glide starts the load.
        callback.onLoadStarted(placeholder);
    }
}
