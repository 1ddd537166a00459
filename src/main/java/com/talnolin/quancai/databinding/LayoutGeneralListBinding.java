/*
 * Binds the layout_general_list layout, whose root is a RelativeLayout, to typed fields. The
 * fields are two Buttons, an ImageView, a LinearLayout, a RecyclerView and two TextViews. Both
 * inflate overloads end in bind, which resolves seven IDs in order and calls the private
 * constructor only when all of them are present.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class LayoutGeneralListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout cancelConfirmLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Bound from R.id.view_line and typed as TextView, so the view under that ID must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView lineTextView;

  /**
   * Private so that every instance comes from bind with all seven views already checked non-null.
   */
  private LayoutGeneralListBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull ImageView closeImageView,
      @NonNull LinearLayout cancelConfirmLayout, @NonNull RecyclerView listRecyclerView,
      @NonNull TextView titleTextView, @NonNull TextView lineTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.closeImageView = closeImageView;
    this.cancelConfirmLayout = cancelConfirmLayout;
    this.listRecyclerView = listRecyclerView;
    this.titleTextView = titleTextView;
    this.lineTextView = lineTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneralListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by addView rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_general_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneralListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup break straight to the throw, with id holding the ID
    // that came back null.
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.ll_cancel_and_confirm;
      LinearLayout cancelConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view_line;
      TextView lineTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new LayoutGeneralListBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          closeImageView, cancelConfirmLayout, listRecyclerView, titleTextView, lineTextView);
    }
    // For example, a missing rv_list leaves id at R.id.rv_list after the first four lookups
    // succeed, and tv_title and view_line are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
