/*
 * Gives typed, final references to the three children of the R.layout.activity_shield_search view
 * tree. inflate builds the tree, optionally adds it to a parent, and calls bind. bind finds each
 * child by ID in order, then builds the binding around the root cast to LinearLayout, or throws a
 * NullPointerException naming the first missing ID.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.ClearEditTextView;

/**
 * A view binding for the activity_shield_search.xml layout.
 */
public final class ShieldSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ClearEditTextView, which the lookup in bind casts to.
   */
  @NonNull
  public final ClearEditTextView mainEt;

  @NonNull
  public final RelativeLayout rlLeftBack;

  @NonNull
  public final RecyclerView rvList;

  private ShieldSearchBinding(@NonNull LinearLayout rootView, @NonNull ClearEditTextView mainEt,
      @NonNull RelativeLayout rlLeftBack, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.mainEt = mainEt;
    this.rlLeftBack = rlLeftBack;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShieldSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added through parent.addView
   * after inflation.
   */
  @NonNull
  public static ShieldSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shield_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShieldSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names it in the exception below.
    int id;
    missingId: {
      id = R.id.main_et;
      // A view at R.id.main_et that is not a ClearEditTextView fails here with a
      // ClassCastException rather than the missing-view message.
      ClearEditTextView mainEt = ViewBindings.findChildViewById(rootView, id);
      if (mainEt == null) {
        break missingId;
      }

      id = R.id.rl_left_back;
      RelativeLayout rlLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The support-library RecyclerView class is required at R.id.rv_list, because the result is
      // cast to it.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ShieldSearchBinding((LinearLayout) rootView, mainEt, rlLeftBack, rvList);
    }
    // For example, if only rl_left_back is absent, id is R.id.rl_left_back when the block is left,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
