/*
 * Gives typed access to the activity_image_pre layout: its RelativeLayout root, an ImageView and a
 * HackyViewPager. Both inflate overloads funnel into bind, which looks up the two children in
 * order and builds the instance only when both are present.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.HackyViewPager;

public final class ImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Bound to R.id.iv_physical, not to an ID matching the field name.
   */
  @NonNull
  public final HackyViewPager pager;

  private ImagePreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull HackyViewPager pager) {
    this.rootView = rootView;
    this.image = image;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_physical;
      // The result is assigned to a HackyViewPager, so a view of another type under this ID throws
      // ClassCastException instead of reaching the null check.
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ImagePreviewBinding((RelativeLayout) rootView, image, pager);
    }
    // Reached only through a break, so id names the child whose lookup returned null, for example
    // R.id.iv_physical when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
