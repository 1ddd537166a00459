/*
 * Binds the title bar layout include_title_3, whose root LinearLayout holds a status bar View, a
 * Toolbar, a RelativeLayout bar, and text, icon and container children. bind resolves ten child
 * IDs in order. It also stores the root a second time as container, so the same LinearLayout is
 * reachable through getRoot and through that field. A binding is returned only when every lookup
 * succeeds; otherwise bind throws naming the first missing ID.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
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

public final class IncludeTitleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Same object as root; both are set from the one rootView in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Typed only as View, so any view class under status_bar is accepted.
   */
  @NonNull
  public final View statusBar;

  /**
   * This is the support-library Toolbar, not the framework one; the view under the toolbar ID must
   * be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDown;

  private IncludeTitleBinding(@NonNull LinearLayout root, @NonNull ImageView backButton,
      @NonNull ImageView rightIcon, @NonNull LinearLayout rightContainer,
      @NonNull LinearLayout titleContainer, @NonNull LinearLayout container,
      @NonNull RelativeLayout titleBar, @NonNull View statusBar, @NonNull Toolbar toolbar,
      @NonNull TextView rightTitle, @NonNull TextView title, @NonNull TextView titleDown) {
    this.root = root;
    this.backButton = backButton;
    this.rightIcon = rightIcon;
    this.rightContainer = rightContainer;
    this.titleContainer = titleContainer;
    this.container = container;
    this.titleBar = titleBar;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.rightTitle = rightTitle;
    this.title = title;
    this.titleDown = titleDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the toolbar is missing, six lookups succeed, the break happens with id set to
    // R.id.toolbar, and the last three lookups never run.
    missingId: {
      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.ll_main_right_view;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.ll_main_title_view;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Taken from rootView directly, with no lookup and no null check, so it cannot trigger the
      // missing-ID path; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rl_tilte;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title_down;
      TextView titleDown = ViewBindings.findChildViewById(rootView, id);
      if (titleDown == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as container, so both fields refer to one view.
      return new IncludeTitleBinding((LinearLayout) rootView, backButton, rightIcon, rightContainer,
          titleContainer, container, titleBar, statusBar, toolbar, rightTitle, title, titleDown);
    }
    // Turns the ID held at the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates include_title_3 with attachToRoot false so the layout's own root comes back for
    // bind; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.include_title_3, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
