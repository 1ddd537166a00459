/*
 * Binds the include_title_points layout, a title bar whose root is a Toolbar, in an object with
 * typed references to back and right-side icons, three RelativeLayout containers and three text
 * views. The inflate methods build the tree and then call bind; bind also takes a Toolbar view
 * that already exists, such as one found inside another layout. bind checks the children in a
 * fixed order, reuses the root as the toolbar field, and throws with the first missing id's name
 * when any lookup returns null.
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

public final class IncludeTitlePointsBinding implements ViewBinding {
  /**
   * Typed as Toolbar, so getRoot returns a Toolbar instead of a generic View.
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

  /**
   * Holds the root view itself, so it is always the same object as root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Looked up under tv_title_right_textViewNumMine, a longer id than the field name suggests; the
   * layout must keep that exact id.
   */
  @NonNull
  public final TextView tvTitleRightNumMine;

  /**
   * Private; bind calls it only after every child lookup has returned a non-null view.
   */
  private IncludeTitlePointsBinding(@NonNull Toolbar root, @NonNull ImageView ivBack,
      @NonNull ImageView ivTitleRight, @NonNull RelativeLayout rlLeftBack,
      @NonNull RelativeLayout rlRightTv, @NonNull RelativeLayout rlTitle,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvTitleRight,
      @NonNull TextView tvTitleRightNumMine) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.rlLeftBack = rlLeftBack;
    this.rlRightTv = rlRightTv;
    this.rlTitle = rlTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightNumMine = tvTitleRightNumMine;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static IncludeTitlePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached title bar with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitlePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built with parent's layout params but never attached by the inflater.
    // attachToParent triggers addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_title_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitlePointsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // The order of checks decides which id is reported. If rl_title and tv_title are both missing,
    // rl_title is named because it is checked first.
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

      // Casts the root instead of looking it up, so this step cannot break out. A root that is not
      // a Toolbar throws ClassCastException here, before the three TextView lookups.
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

      // The mixed-case id must be matched exactly by the layout.
      id = R.id.tv_title_right_textViewNumMine;
      TextView tvTitleRightNumMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightNumMine == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as toolbar, matching the cast made above.
      return new IncludeTitlePointsBinding((Toolbar) rootView, ivBack, ivTitleRight, rlLeftBack,
          rlRightTv, rlTitle, toolbar, tvTitle, tvTitleRight, tvTitleRightNumMine);
    }
    // getResourceName converts the numeric id left by the break into its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
