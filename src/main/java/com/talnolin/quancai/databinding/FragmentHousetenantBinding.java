/*
 * Binds a fragment layout whose root is a LinearLayout, exposing a Button, a ConstraintLayout, a
 * RecyclerView, a SmartRefreshLayout and a TextView. Instances come only from bind, called
 * directly or through inflate. bind succeeds only when all five lookups do and otherwise throws
 * with the missing ID's name.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHousetenantBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout intentionLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView contentText;

  private FragmentHousetenantBinding(@NonNull LinearLayout root, @NonNull Button button,
      @NonNull ConstraintLayout intentionLayout, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView contentText) {
    this.root = root;
    this.button = button;
    this.intentionLayout = intentionLayout;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.contentText = contentText;
  }

  /**
   * Returns LinearLayout because this layout's root is cast to that type in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHousetenantBinding bind(@NonNull View rootView) {
    int id;
    // Example: with btn_housetenantfmunregistered and cl_intention_unregistered present but
    // rv_list absent, the break leaves id at R.id.rv_list, so the exception names rv_list and the
    // last two lookups are skipped.
    missingId: {
      id = R.id.btn_housetenantfmunregistered;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cl_intention_unregistered;
      ConstraintLayout intentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (intentionLayout == null) {
        break missingId;
      }

      // rv_list and srl_view are also looked up by other bindings; each search covers only views
      // below the given rootView, so the same ID in another layout does not interfere.
      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_unregistered;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Unchecked cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new FragmentHousetenantBinding((LinearLayout) rootView, button, intentionLayout, list,
          refreshLayout, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentHousetenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHousetenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so inflate returns the layout's own root for bind; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_housetenant, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
