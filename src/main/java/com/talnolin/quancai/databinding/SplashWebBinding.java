/*
 * Holds typed references to the two text views and the WebView of activity_splash_web. inflate
 * builds the tree and hands its root to bind. bind finds each view by id and throws, naming the
 * first absent id, if any is missing.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class SplashWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBuildInfo;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final WebView webView;

  /**
   * Private, so an instance only ever receives views that bind has already found.
   */
  private SplashWebBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBuildInfo,
      @NonNull TextView tvReturn, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvBuildInfo = tvBuildInfo;
    this.tvReturn = tvReturn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; parent, when attachToParent is
    // true, must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_splash_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashWebBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the exception code; with tv_return and webview both
    // absent, only tv_return is named.
    missingId: {
      id = R.id.tv_build_info;
      TextView tvBuildInfo = ViewBindings.findChildViewById(rootView, R.id.tv_build_info);
      if (tvBuildInfo == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, R.id.tv_return);
      if (tvReturn == null) {
        break missingId;
      }

      // The id entry is webview while the field is webView; the lookup goes by the id, so a rename
      // in the layout has to be matched here.
      id = R.id.webview;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed.
      return new SplashWebBinding((RelativeLayout) rootView, tvBuildInfo, tvReturn, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
