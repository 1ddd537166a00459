/*
 * Gives typed access to the views of the activity_publish_position_edit layout, whose root is a
 * LinearLayout. Both inflate methods end in bind. bind first binds the title bar through
 * IncludeTitleBinding2, then resolves two buttons, a content FrameLayout and an action
 * LinearLayout, and builds the instance only once all of them are found. A missing view stops the
 * lookup at that id and becomes an exception carrying its resource name.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talnolin.quancai.R;

public final class PublishPositionEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound with IncludeTitleBinding2, not IncludeTitleBinding as in ForgotPwdBinding, although both
   * look up the same appBarView id.
   */
  @NonNull
  public final IncludeTitleBinding2 appBar;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout actionLayout;

  private PublishPositionEditBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding2 appBar, @NonNull Button leftButton,
      @NonNull Button rightButton, @NonNull FrameLayout contentFrame,
      @NonNull LinearLayout actionLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.contentFrame = contentFrame;
    this.actionLayout = actionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishPositionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishPositionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_position_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPositionEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.appBarView;
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // The included title bar is bound from the found view before any of the remaining ids are
      // checked.
      IncludeTitleBinding2 appBar = IncludeTitleBinding2.bind(appBarView);

      id = R.id.btn_left;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the rootView field and getRoot; a layout with a different
      // root type fails here with a ClassCastException.
      return new PublishPositionEditBinding((LinearLayout) rootView, appBar, leftButton,
          rightButton, contentFrame, actionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
