/*
 * Wraps the activity_house_lease layout, whose root is a RelativeLayout, in a holder of six direct
 * references: two ImageViews, three RelativeLayouts and one TextView. inflate creates the tree and
 * defers to bind; bind resolves the IDs in declaration order, builds the holder only when all six
 * are present, and otherwise throws for the first absent one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ActivityHouseLeaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBorrow;

  @NonNull
  public final ImageView ivLease;

  @NonNull
  public final RelativeLayout rlBorrow;

  @NonNull
  public final RelativeLayout rlLease;

  @NonNull
  public final RelativeLayout rlPlatform;

  @NonNull
  public final TextView tvPlatform;

  /**
   * Private; bind is the sole caller and reaches it only after all six lookups returned non-null.
   */
  private ActivityHouseLeaseBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBorrow,
      @NonNull ImageView ivLease, @NonNull RelativeLayout rlBorrow, @NonNull RelativeLayout rlLease,
      @NonNull RelativeLayout rlPlatform, @NonNull TextView tvPlatform) {
    this.root = root;
    this.ivBorrow = ivBorrow;
    this.ivLease = ivLease;
    this.rlBorrow = rlBorrow;
    this.rlLease = rlLease;
    this.rlPlatform = rlPlatform;
    this.tvPlatform = tvPlatform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHouseLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not parent; adding
    // to parent is done separately, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_house_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseLeaseBinding bind(@NonNull View rootView) {
    int id;
    // If both iv_borrow and rl_platform are absent, the block breaks at the first lookup with id
    // equal to R.id.iv_borrow, so only that ID is reported and the rest are never searched.
    missingId: {
      id = R.id.iv_borrow;
      ImageView ivBorrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_borrow);
      if (ivBorrow == null) {
        break missingId;
      }

      id = R.id.iv_lease;
      ImageView ivLease = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_lease);
      if (ivLease == null) {
        break missingId;
      }

      id = R.id.rl_borrow;
      RelativeLayout rlBorrow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_borrow);
      if (rlBorrow == null) {
        break missingId;
      }

      id = R.id.rl_lease;
      RelativeLayout rlLease = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_lease);
      if (rlLease == null) {
        break missingId;
      }

      id = R.id.rl_platform;
      RelativeLayout rlPlatform = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_platform);
      if (rlPlatform == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_platform);
      if (tvPlatform == null) {
        break missingId;
      }

      // The cast makes a RelativeLayout root a requirement; a layout with another root type ends
      // in ClassCastException here, after all six lookups succeeded.
      return new ActivityHouseLeaseBinding((RelativeLayout) rootView, ivBorrow, ivLease, rlBorrow,
          rlLease, rlPlatform, tvPlatform);
    }
    // Only a break reaches this line; id still holds the ID of the lookup that returned null, and
    // its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
