/*
 * Holds typed references to the views of the activity_positonrepay layout, whose root is a
 * LinearLayout, and wraps the child under appBarView in a nested IncludeTitleBinding2. Both
 * inflate overloads end in bind. bind finds that child as a plain View and binds it with
 * IncludeTitleBinding2.bind. It then checks the seven other children before the private
 * constructor stores everything.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talnolin.quancai.R;

public final class PositionRepayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding object, not the View found under the appBarView id.
   */
  @NonNull
  public final IncludeTitleBinding2 appBarView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnInvalid;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llHwBottomView;

  /**
   * Argument order matches the lookup order in bind; the four Button parameters share a type, so
   * swapping them would compile but misassign fields.
   */
  private PositionRepayBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding2 appBarView, @NonNull Button btnEdit,
      @NonNull Button btnInvalid, @NonNull Button btnLeft, @NonNull Button btnRight,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llHwBottomView) {
    this.rootView = rootView;
    this.appBarView = appBarView;
    this.btnEdit = btnEdit;
    this.btnInvalid = btnInvalid;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flContent = flContent;
    this.llBottomView = llBottomView;
    this.llHwBottomView = llHwBottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionRepayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, is returned; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_positonrepay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionRepayBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appBarView;
      // Kept as a plain View because it is only handed on to the nested bind below.
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // The nested bind runs right after this lookup, so anything it raises happens before the
      // remaining ids are checked.
      IncludeTitleBinding2 appBarViewBinding = IncludeTitleBinding2.bind(appBarView);

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_invalid;
      Button btnInvalid = ViewBindings.findChildViewById(rootView, id);
      if (btnInvalid == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_hw_bottom_view;
      LinearLayout llHwBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llHwBottomView == null) {
        break missingId;
      }

      // Reached only when all eight lookups passed; the root comes from a cast of the argument,
      // not from a lookup.
      return new PositionRepayBinding((LinearLayout) rootView, appBarViewBinding, btnEdit,
          btnInvalid, btnLeft, btnRight, flContent, llBottomView, llHwBottomView);
    }
    // id still holds the failing id; for example, if btn_right is missing, appBarView and the
    // three buttons before it pass, and the message names btn_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
