/*
 * Wraps the activity_base_recyclerview_2 layout in an object that holds typed references to its
 * root RelativeLayout and three child views. Both inflate methods end in bind, and bind can also
 * take a view that was inflated elsewhere. bind looks up each child id once, so callers read the
 * final fields instead of searching the view tree again.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ActivityBaseRecyclerview2Binding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which meets the ViewBinding contract by handing
   * back the layout's top view.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTips;

  private ActivityBaseRecyclerview2Binding(@NonNull RelativeLayout root, @NonNull Button btnNext,
      @NonNull RecyclerView rvList, @NonNull TextView tvTips) {
    this.root = root;
    this.btnNext = btnNext;
    this.rvList = rvList;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBaseRecyclerview2Binding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the view is built without parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseRecyclerview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens below only when asked; if
    // attachToParent is true and parent is null, the addView call fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_recyclerview_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseRecyclerview2Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast after all three children were found, so a layout whose top view is not a
      // RelativeLayout fails here with ClassCastException.
      return new ActivityBaseRecyclerview2Binding((RelativeLayout) rootView, btnNext, rvList,
          tvTips);
    }
    // getResourceName turns the numeric id left by the break into a readable package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
