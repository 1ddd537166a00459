/*
 * Binds the activity_recent_news_detail layout, whose root is a RelativeLayout, to typed fields.
 * The fields are two Buttons, two LinearLayouts, a TextView and a WebView. Inflation runs from
 * inflate into bind. bind resolves six IDs in order and throws on the first one missing, so a
 * returned instance always has all six fields non-null.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ActivityRecentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final WebView webView;

  /**
   * Private so that construction only happens in bind, after every lookup has succeeded.
   */
  private ActivityRecentNewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button leftButton, @NonNull Button nextButton, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout mainLayout, @NonNull TextView textView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.nextButton = nextButton;
    this.bottomLayout = bottomLayout;
    this.mainLayout = mainLayout;
    this.textView = textView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recent_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentNewsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id tracks the ID currently being looked up, so the throw after this labeled block can name
    // it.
    missingId: {
      id = R.id.btn_left;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // The lookup only searches this root's view tree, so views with the same ID in other layouts
      // do not interfere.
      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new ActivityRecentNewsDetailBinding((RelativeLayout) rootView, leftButton, nextButton,
          bottomLayout, mainLayout, textView, webView);
    }
    // For example, if ll_main is absent, the first three lookups succeed, id is R.id.ll_main, and
    // tv_text and webview are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
