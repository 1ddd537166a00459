/*
 * Gives typed access to the views of the activity_once_login layout, whose root is a
 * RelativeLayout. An inflate overload builds the tree and hands its root to bind. bind finds the
 * included title bar and six other children by ID, wraps the title bar in IncludeTitleBinding and
 * calls the private constructor. The first child not found makes bind throw a NullPointerException
 * naming its ID.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class OnceLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with ID appBarView, not an ID matching this field's name, so code that
   * finds the title bar by ID must use appBarView.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTextTitleTips;

  private OnceLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBinding titleBar, @NonNull Button btnNext, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTop, @NonNull TextView tvLoginOther, @NonNull TextView tvNumber,
      @NonNull TextView tvTextTitleTips) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.btnNext = btnNext;
    this.ivLogo = ivLogo;
    this.ivTop = ivTop;
    this.tvLoginOther = tvLoginOther;
    this.tvNumber = tvNumber;
    this.tvTextTitleTips = tvTextTitleTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false fits the root's layout params to parent; the root joins parent only
    // through the addView below.
    View root = inflater.inflate(R.layout.activity_once_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnceLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.appBarView;
      // The include's root is taken as a plain View; IncludeTitleBinding.bind then resolves the
      // title bar's own children from it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_titleBar = IncludeTitleBinding.bind(titleBar);

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_login_other;
      TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOther == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_text_title_tips;
      TextView tvTextTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitleTips == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException here,
      // after every lookup has passed.
      return new OnceLoginBinding((RelativeLayout) rootView, binding_titleBar, btnNext, ivLogo,
          ivTop, tvLoginOther, tvNumber, tvTextTitleTips);
    }
    // Example: if iv_logo is absent, the title bar and btn_next pass, id ends as R.id.iv_logo and
    // the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
