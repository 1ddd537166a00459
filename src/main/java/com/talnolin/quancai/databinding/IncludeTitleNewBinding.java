/*
 * Connects the include_title_new layout, whose root is a Toolbar, to typed fields: two images,
 * three RelativeLayout containers and two text views, plus the root exposed as toolbar. inflate
 * builds the tree and passes it to bind. bind checks the seven children in order and throws on the
 * first missing one. Because bind takes any View, it also works on a tree inflated elsewhere, as
 * long as its root is a Toolbar.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class IncludeTitleNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same Toolbar as the public toolbar field.
   */
  @NonNull
  private final Toolbar root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RelativeLayout rlLeftBack;

  @NonNull
  public final RelativeLayout rlRightTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so only bind constructs instances, and it passes the root twice, as root and as
   * toolbar.
   */
  private IncludeTitleNewBinding(@NonNull Toolbar root, @NonNull ImageView ivBack,
      @NonNull ImageView ivTitleRight, @NonNull RelativeLayout rlLeftBack,
      @NonNull RelativeLayout rlRightTv, @NonNull RelativeLayout rlTitle,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvTitleRight) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.rlLeftBack = rlLeftBack;
    this.rlRightTv = rlRightTv;
    this.rlTitle = rlTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static IncludeTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. addView below attaches when asked and requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.include_title_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleNewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves it holding the id that returned null.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.rl_left_back;
      RelativeLayout rlLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftBack == null) {
        break missingId;
      }

      id = R.id.rl_right_tv;
      RelativeLayout rlRightTv = ViewBindings.findChildViewById(rootView, id);
      if (rlRightTv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root is used as toolbar by cast, with no lookup, so id is unchanged. A root of any
      // other class throws ClassCastException here, after five lookups have succeeded.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Example: with all seven children found, getRoot() and toolbar return the same object, so a
      // change made through one is seen through the other.
      return new IncludeTitleNewBinding((Toolbar) rootView, ivBack, ivTitleRight, rlLeftBack,
          rlRightTv, rlTitle, toolbar, tvTitle, tvTitleRight);
    }
    // getResourceName gives the full form, e.g. "com.talnolin.quancai:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
