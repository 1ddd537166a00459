/*
 * Binds the fragment_myhouseing layout, whose root is a LinearLayout, to typed fields. The fields
 * are a Button, a ConstraintLayout, two MaxRecyclerViews, a SmartRefreshLayout and two TextViews.
 * Callers inflate through either inflate overload, both ending in bind, or pass an existing root
 * to bind. bind looks up seven IDs in a fixed order and builds the instance only when all of them
 * are found, so its public fields are never null.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.lease.view.MaxRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyHousingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button unregisteredButton;

  @NonNull
  public final ConstraintLayout houseUnregisteredLayout;

  /**
   * Bound from R.id.rv_downlistup; upRecyclerView below comes from R.id.rv_uplistup, and both
   * share the MaxRecyclerView type.
   */
  @NonNull
  public final MaxRecyclerView downRecyclerView;

  @NonNull
  public final MaxRecyclerView upRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView downTextView;

  @NonNull
  public final TextView unregisteredTextView;

  /**
   * Private: bind is the only caller, and it passes the views in this parameter order.
   */
  private FragmentMyHousingBinding(@NonNull LinearLayout rootView, @NonNull Button unregisteredButton,
      @NonNull ConstraintLayout houseUnregisteredLayout, @NonNull MaxRecyclerView downRecyclerView,
      @NonNull MaxRecyclerView upRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView downTextView, @NonNull TextView unregisteredTextView) {
    this.rootView = rootView;
    this.unregisteredButton = unregisteredButton;
    this.houseUnregisteredLayout = houseUnregisteredLayout;
    this.downRecyclerView = downRecyclerView;
    this.upRecyclerView = upRecyclerView;
    this.refreshLayout = refreshLayout;
    this.downTextView = downTextView;
    this.unregisteredTextView = unregisteredTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHousingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the addView below handles that when requested,
    // so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_myhouseing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHousingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break from this block skips the return and reaches the throw with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.btn_houseunregistered;
      Button unregisteredButton = ViewBindings.findChildViewById(rootView, id);
      if (unregisteredButton == null) {
        break missingId;
      }

      id = R.id.cl_house_unregistered;
      ConstraintLayout houseUnregisteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseUnregisteredLayout == null) {
        break missingId;
      }

      id = R.id.rv_downlistup;
      // The generic result is cast to MaxRecyclerView at this assignment, so a view of another
      // class under this ID throws ClassCastException rather than the missing-view error.
      MaxRecyclerView downRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (downRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_uplistup;
      MaxRecyclerView upRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (upRecyclerView == null) {
        break missingId;
      }

      id = R.id.srl_myhousing_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_downtext;
      TextView downTextView = ViewBindings.findChildViewById(rootView, id);
      if (downTextView == null) {
        break missingId;
      }

      id = R.id.tv_unregistered;
      TextView unregisteredTextView = ViewBindings.findChildViewById(rootView, id);
      if (unregisteredTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentMyHousingBinding((LinearLayout) rootView, unregisteredButton,
          houseUnregisteredLayout, downRecyclerView, upRecyclerView, refreshLayout, downTextView,
          unregisteredTextView);
    }
    // For example, if the first four views exist but srl_myhousing_layout does not, id is that ID
    // when the message is built, and the two TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
