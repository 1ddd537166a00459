/*
 * Binds the views of the include_title_search layout, whose root is a Toolbar holding a
 * ClearEditTextView, an ImageView, two RelativeLayouts and a TextView. Either inflate overload
 * creates the tree and hands its root to bind; bind can also wrap a Toolbar that is already part
 * of another hierarchy. bind looks up five children by id, casts the root to Toolbar, and builds
 * the binding once all are found. The first missing child ends in a NullPointerException naming
 * its id.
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
import com.talnolin.quancai.widget.ClearEditTextView;

public final class TitleSearchBinding implements ViewBinding {

  /**
   * This is the support-library Toolbar, so a root inflated as android.widget.Toolbar fails the
   * cast in bind.
   */
  @NonNull
  private final Toolbar rootView;

  /**
   * Typed as ClearEditTextView, so the view under et_query must be that class or a subclass;
   * otherwise the lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final ClearEditTextView etQuery;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlLeftBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Same object as rootView, exposed as a public field while rootView is reached through getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleRight;

  private TitleSearchBinding(@NonNull Toolbar rootView, @NonNull ClearEditTextView etQuery,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlLeftBack,
      @NonNull RelativeLayout rlTitle, @NonNull Toolbar toolbar, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.etQuery = etQuery;
    this.ivBack = ivBack;
    this.rlLeftBack = rlLeftBack;
    this.rlTitle = rlTitle;
    this.toolbar = toolbar;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the Toolbar root instead of the parent, so the
    // cast in bind holds. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_title_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first null with id left at that view's id. For example, a missing
    // iv_back reports R.id.iv_back and skips the rest.
    missingId: {
      id = R.id.et_query;
      ClearEditTextView etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_left_back;
      RelativeLayout rlLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root cast sits between lookups. A non-Toolbar root fails here after the four earlier
      // ids were found, before tv_title_right is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      return new TitleSearchBinding((Toolbar) rootView, etQuery, ivBack, rlLeftBack, rlTitle,
          toolbar, tvTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
