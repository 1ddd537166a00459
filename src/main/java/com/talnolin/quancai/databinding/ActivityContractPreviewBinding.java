/*
 * Binds the activity_contract_preview layout, including a nested title bar that gets its own
 * TitleBarBinding. inflate creates the tree and calls bind. bind finds six child views by id in
 * field order, turns the app bar view into a binding, and only then builds the object. A missing
 * id ends the search with a NullPointerException naming it, so no returned binding has a null
 * field.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityContractPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Holds a binding for the included title bar, not the bar's view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final TitleBarBinding appBarView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tvLeft;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityContractPreviewBinding(@NonNull RelativeLayout root,
      @NonNull TitleBarBinding appBarView, @NonNull Button btnNext, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlView, @NonNull TextView tvLeft) {
    this.root = root;
    this.appBarView = appBarView;
    this.btnNext = btnNext;
    this.llBottom = llBottom;
    this.rvList = rvList;
    this.srlView = srlView;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityContractPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout_ attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root for
    // bind, while parent still supplies layout params. A true attachToParent needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_contract_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarView;
      // Kept as a plain View with no cast, because it is handed whole to TitleBarBinding.bind.
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything TitleBarBinding.bind throws leaves this call
      // before btn_next is checked.
      TitleBarBinding binding_appBarView = TitleBarBinding.bind(appBarView);

      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SmartRefreshLayout srlView = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlView == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // All six lookups succeeded; the nested binding goes in where the other arguments are views.
      return new ActivityContractPreviewBinding((RelativeLayout) rootView, binding_appBarView,
          btnNext, llBottom, rvList, srlView, tvLeft);
    }
    // id still holds the id that failed. Example: if only rv_list is missing, the message ends in
    // :id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
