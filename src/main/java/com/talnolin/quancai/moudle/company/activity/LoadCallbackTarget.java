/*
 * Adapts a Glide target to the image viewer's LoadCallback, so the preview activity can let Glide
 * fetch each image shown full-screen. The start, ready and failure events each pass straight to
 * the callback with the same drawable.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;

class LoadCallbackTarget extends SimpleTarget<Drawable> {
  final CompanyInfoPreviewActivity activity;
  final ImageWatcher.LoadCallback callback;

  @Override
  public void onResourceReady(@NonNull Drawable drawable,
      @Nullable Transition<? super Drawable> transition) {
    // The transition argument is ignored, and the drawable is handed over as loaded.
    callback.onResourceReady(drawable);
  }

  LoadCallbackTarget(CompanyInfoPreviewActivity activity,
      ImageWatcher.LoadCallback callback) {
    this.activity = activity;
    this.callback = callback;
  }

  @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
    callback.onLoadFailed(errorDrawable);
  }

  @Override public void onLoadStarted(@Nullable Drawable placeholder) {
    callback.onLoadStarted(placeholder);
  }
}
