/*
 * Holds typed references to the views of the include_title_2 layout, whose root is a LinearLayout.
 * bind looks up eight children by id and also exposes the root itself as rootLayout, so rootLayout
 * and getRoot() return the same object. Both inflate overloads inflate the layout and pass its
 * root to bind, and the private constructor only stores what bind found.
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

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * Same object as rootView; bind assigns it from its argument instead of looking it up.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rlTilte;

  @NonNull
  public final View statusBar;

  /**
   * The support library's v7 Toolbar, not android.widget.Toolbar; the lookup casts to this class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitle2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order mirrors bind; the three TextView and two ImageView parameters can be swapped
   * without a compile error, which would misassign fields.
   */
  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout rlTilte, @NonNull View statusBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvRightTitle, @NonNull TextView tvRightTitle2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.rootLayout = rootLayout;
    this.rlTilte = rlTilte;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitle2 = tvRightTitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching through addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_title_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The cast for rootLayout runs after iv_back and iv_right are found, so if either is
      // missing, the missing-id exception comes first even when the root has the wrong type.
      id = R.id.rl_tilte;
      RelativeLayout rlTilte = ViewBindings.findChildViewById(rootView, id);
      if (rlTilte == null) {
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
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // Looked up after tv_right_title; if both are absent, only tv_right_title is named in the
      // message.
      id = R.id.tv_right_title2;
      TextView tvRightTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups passed; rootView is cast a second time for the root
      // field.
      return new TitleBarBinding((LinearLayout) rootView, ivBack, ivRight, rootLayout, rlTilte,
          statusBar, toolbar, tvRightTitle, tvRightTitle2, tvTitle);
    }
    // id still holds the failing id; for example, with toolbar missing, iv_back, iv_right,
    // rl_tilte and status_bar pass, and the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
