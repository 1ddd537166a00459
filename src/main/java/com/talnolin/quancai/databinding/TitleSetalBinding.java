/*
 * Binds the views of the include_title_setal layout, whose root is a Toolbar, into final fields:
 * two ImageViews, three RelativeLayouts and two TextViews. The inflate overloads read the layout
 * and pass its root to bind. Bind looks up seven child ids in order, then builds the binding or
 * throws a NullPointerException naming the first absent one. The public toolbar field and the
 * private root returned by getRoot are the same Toolbar.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * BinderImpl for include_title_setal.xml
 */
public final class TitleSetalBinding implements android.viewbinding.ViewBinding {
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
   * Filled from the root cast in bind, not from a child lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  private TitleSetalBinding(@NonNull Toolbar root, @NonNull ImageView ivBack,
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
  public static TitleSetalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned Toolbar has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call; addView below attaches instead, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_title_setal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSetalBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup stores its id before searching and breaks out on null, so id names the missing
    // view at the throw. For example, if rl_title is absent, id holds R.id.rl_title and tv_title
    // and tv_title_right are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.rl_left_back;
      RelativeLayout rlLeftBack = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlLeftBack == null) {
        break missingId;
      }

      id = R.id.rl_right_tv;
      RelativeLayout rlRightTv = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlRightTv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the sequence. A root that is not a Toolbar throws
      // ClassCastException before tv_title is looked up, even if later ids are also missing.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      TextView tvTitle = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      return new TitleSetalBinding((Toolbar) rootView, ivBack, ivTitleRight, rlLeftBack, rlRightTv,
          rlTitle, toolbar, tvTitle, tvTitleRight);
    }
    // getResourceName converts the int id into its package:type/entry name, so the message shows
    // an id such as id/rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
