/*
 * Gives typed access to the views of the activity_company_unbind layout, whose root is a
 * LinearLayout. An inflate overload builds the view tree and passes its root to bind. bind looks
 * up the seven required children by ID in a fixed order before calling the private constructor.
 * The first child not found makes bind throw a NullPointerException naming its ID, and the final
 * fields all point into that one tree.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class CompanyUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPersonId;

  @NonNull
  public final ImageView ivUnbindAndHandoverSelect;

  @NonNull
  public final ImageView ivUnbindSelect;

  @NonNull
  public final LinearLayout llHandoverPersonId;

  @NonNull
  public final LinearLayout llUnbind;

  @NonNull
  public final LinearLayout llUnbindAndHandover;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private CompanyUnbindBinding(@NonNull LinearLayout rootView, @NonNull EditText etPersonId,
      @NonNull ImageView ivUnbindAndHandoverSelect, @NonNull ImageView ivUnbindSelect,
      @NonNull LinearLayout llHandoverPersonId, @NonNull LinearLayout llUnbind,
      @NonNull LinearLayout llUnbindAndHandover, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etPersonId = etPersonId;
    this.ivUnbindAndHandoverSelect = ivUnbindAndHandoverSelect;
    this.ivUnbindSelect = ivUnbindSelect;
    this.llHandoverPersonId = llHandoverPersonId;
    this.llUnbind = llUnbind;
    this.llUnbindAndHandover = llUnbindAndHandover;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot() to a container itself,
    // and the root's layout params are not fitted to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater fit the root's layout params to parent, while
    // attaching happens only through the addView below when requested.
    View root = inflater.inflate(R.layout.activity_company_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyUnbindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.et_person_id;
      // findChildViewById searches the descendants of rootView, not rootView itself, so every ID
      // looked up here must sit on a child of the root.
      EditText etPersonId = ViewBindings.findChildViewById(rootView, id);
      if (etPersonId == null) {
        break missingId;
      }

      id = R.id.iv_unbind_and_handover_select;
      ImageView ivUnbindAndHandoverSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivUnbindAndHandoverSelect == null) {
        break missingId;
      }

      id = R.id.iv_unbind_select;
      ImageView ivUnbindSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivUnbindSelect == null) {
        break missingId;
      }

      id = R.id.ll_handover_person_id;
      LinearLayout llHandoverPersonId = ViewBindings.findChildViewById(rootView, id);
      if (llHandoverPersonId == null) {
        break missingId;
      }

      id = R.id.ll_unbind;
      LinearLayout llUnbind = ViewBindings.findChildViewById(rootView, id);
      if (llUnbind == null) {
        break missingId;
      }

      id = R.id.ll_unbind_and_handover;
      LinearLayout llUnbindAndHandover = ViewBindings.findChildViewById(rootView, id);
      if (llUnbindAndHandover == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all seven lookups have passed.
      return new CompanyUnbindBinding((LinearLayout) rootView, etPersonId,
          ivUnbindAndHandoverSelect, ivUnbindSelect, llHandoverPersonId, llUnbind,
          llUnbindAndHandover, tvTips);
    }
    // Example: with tv_tips the only view absent, the first six checks pass, id ends as
    // R.id.tv_tips and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
