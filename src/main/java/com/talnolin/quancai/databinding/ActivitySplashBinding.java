/*
 * Gives typed access to the three views of the activity_splash layout. inflate creates the tree
 * and defers to bind. bind finds the Banner, the Button and the TextView by id and keeps them in
 * public final fields. A NullPointerException names the first view that is missing.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.youth.banner.Banner;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvReturn;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull Button btnNext, @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnNext = btnNext;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but never attached by the inflater, and addView below attaches it only
    // on request. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      // The lookup's generic result is cast to Banner on assignment. A view of another type under
      // this id throws ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // Returns only once all three lookups succeed, and the cast requires a RelativeLayout root.
      return new ActivitySplashBinding((RelativeLayout) rootView, banner, btnNext, tvReturn);
    }
    // getResourceName yields package:type/entry. If only tv_return is absent, the message ends in
    // id/tv_return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
