/*
 * Binds the include_title_new_post layout, whose root is a Toolbar holding three ImageViews, a
 * TextView and three container views. inflate loads the layout and passes its root to bind. bind
 * resolves seven children by id and builds the binding, or throws a NullPointerException naming
 * the first view it cannot find. The root Toolbar is exposed twice, through getRoot and through
 * the public toolbar field.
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

public final class IncludeTitleNewPostBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlLeftBack;

  /**
   * Holds the view with id rl_right, which is a LinearLayout; the constructor stores its rlRight
   * argument here, so the field name and the id differ.
   */
  @NonNull
  public final LinearLayout layoutTitleActions;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * bind obtains this by casting the root rather than by an id lookup, so it is the same instance
   * as rootView and has no missing-view check.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private IncludeTitleNewPostBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivShare, @NonNull RelativeLayout rlLeftBack,
      @NonNull LinearLayout rlRight, @NonNull RelativeLayout rlTitle, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.rlLeftBack = rlLeftBack;
    this.layoutTitleActions = rlRight;
    this.rlTitle = rlTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind receives the Toolbar root;
    // attaching when attachToParent is true then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_title_new_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleNewPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any of the seven lookups leaves this block with id naming the view just tried;
    // e.g. iv_share is reported when iv_back and iv_collect were found but iv_share was not.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_left_back;
      RelativeLayout rlLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftBack == null) {
        break missingId;
      }

      id = R.id.rl_right;
      LinearLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a Toolbar; this runs after the six lookups
      // above have succeeded and before tv_title is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeTitleNewPostBinding((Toolbar) rootView, ivBack, ivCollect, ivShare,
          rlLeftBack, rlRight, rlTitle, toolbar, tvTitle);
    }
    // Only a break reaches here, so id names the failed lookup; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
