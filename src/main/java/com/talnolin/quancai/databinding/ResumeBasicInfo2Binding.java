/*
 * Binds the activity_resume_basic_info2 layout, rooted in a RelativeLayout, to typed fields: two
 * ImageViews, a LinearLayout, a TextView and the root itself exposed again as container. Both
 * inflate overloads end in bind, which looks up four children by ID before constructing anything;
 * container needs no lookup because it is the root.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ResumeBasicInfo2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.iv_start_post; resumeIcon below is bound to R.id.iv_start_resume.
   */
  @NonNull
  public final ImageView postIcon;

  @NonNull
  public final ImageView resumeIcon;

  /**
   * Bound to R.id.ll_main_view.
   */
  @NonNull
  public final LinearLayout mainView;

  /**
   * Same object as the result of getRoot, so a change made through one shows through the other.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Bound to R.id.tv_next.
   */
  @NonNull
  public final TextView nextText;

  private ResumeBasicInfo2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView postIcon,
      @NonNull ImageView resumeIcon, @NonNull LinearLayout mainView,
      @NonNull RelativeLayout container, @NonNull TextView nextText) {
    this.rootView = rootView;
    this.postIcon = postIcon;
    this.resumeIcon = resumeIcon;
    this.mainView = mainView;
    this.container = container;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeBasicInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeBasicInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_resume_basic_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeBasicInfo2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_start_post;
      ImageView postIcon = ViewBindings.findChildViewById(rootView, id);
      if (postIcon == null) {
        break missingId;
      }

      id = R.id.iv_start_resume;
      ImageView resumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (resumeIcon == null) {
        break missingId;
      }

      id = R.id.ll_main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so it cannot be missing, but the cast needs a
      // RelativeLayout root.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      return new ResumeBasicInfo2Binding((RelativeLayout) rootView, postIcon, resumeIcon, mainView,
          container, nextText);
    }
    // If ll_main_view is absent, id holds R.id.ll_main_view and the later tv_next lookup never
    // runs, so only that ID is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
