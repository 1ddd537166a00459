/*
 * Adapts a Glide image target to the image viewer's load callback. Glide's start, failure and
 * ready events are each passed straight to the LoadCallback given at construction, and the
 * transition argument is dropped.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;

class ImageLoadTarget extends SimpleTarget<Drawable> {
        private final ImageWatcher.LoadCallback callback;

        ImageLoadTarget(ImageWatcher.LoadCallback callback) {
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
        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
            callback.onResourceReady(drawable);
        }
    }
