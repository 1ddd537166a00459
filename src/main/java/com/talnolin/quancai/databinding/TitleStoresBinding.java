/*
 * Binds include_title_stores, a layout whose root is a Toolbar containing two ImageViews, two
 * RelativeLayouts, a LinearLayout and two TextViews. bind looks each child up by id in field order
 * and stops at the first miss. The Toolbar itself is taken from rootView instead of being searched
 * for. Both inflate overloads inflate the layout and then call bind, so either entry point applies
 * the same checks.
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

public final class TitleStoresBinding implements ViewBinding {
  @NonNull
  private final Toolbar root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlLeftBack;

  /**
   * Typed LinearLayout. bind casts the rl_right view to that type, so the layout must use a
   * LinearLayout or a subclass under that id.
   */
  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The same Toolbar as root, exposed as a public field.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvTitle;

  private TitleStoresBinding(@NonNull Toolbar root, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull RelativeLayout rlLeftBack, @NonNull LinearLayout rlRight,
      @NonNull RelativeLayout rlTitle, @NonNull Toolbar toolbar, @NonNull TextView tvCollect,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rlLeftBack = rlLeftBack;
    this.rlRight = rlRight;
    this.rlTitle = rlTitle;
    this.toolbar = toolbar;
    this.tvCollect = tvCollect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static TitleStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.include_title_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleStoresBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first absent id in field order ends the block. A view found under an id but of the wrong
    // type throws ClassCastException from its cast instead.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_left_back;
      RelativeLayout rlLeftBack = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.id.rl_left_back);
      if (rlLeftBack == null) {
        break missingId;
      }

      id = R.id.rl_right;
      LinearLayout rlRight = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rl_right);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      // Taken from rootView without a lookup. A root that is not a Toolbar throws
      // ClassCastException here, after the first five lookups pass.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_collect);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // root and toolbar are the same rootView.
      return new TitleStoresBinding((Toolbar) rootView, ivBack, ivShare, rlLeftBack, rlRight,
          rlTitle, toolbar, tvCollect, tvTitle);
    }
    // Reached only when a lookup failed. If iv_back is present and iv_share is not, id holds
    // R.id.iv_share and the message names iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
