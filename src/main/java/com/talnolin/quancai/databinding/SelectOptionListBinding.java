/*
 * Binds the inflated activity_select_option_list layout to typed fields, including a nested
 * binding for an included title view. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up nine required IDs in order, hands the appBarView child to
 * IncludeTitleNewBinding.bind, and only then builds the instance through the private constructor.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SelectOptionListBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  /**
   * Built by IncludeTitleNewBinding.bind from the view with ID appBarView, not stored as a plain
   * view.
   */
  public final IncludeTitleNewBinding appBar;

  public final Button btnSure;

  public final EditText editPayMoney;

  public final LinearLayout inputMoneyLayout;

  public final RecyclerView rvData;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView tvTitle;

  public final EditText etValue;

  public final TextView tvUnit;

  /**
   * Private; bind is its only caller and supplies each argument only after that argument's lookup
   * succeeded.
   */
  private SelectOptionListBinding(LinearLayout rootLayout,
      IncludeTitleNewBinding appBar, Button btnSure,
      EditText editPayMoney, LinearLayout inputMoneyLayout,
      RecyclerView rvData, SmartRefreshLayout smartRefreshLayout,
      TextView tvTitle, EditText etValue, TextView tvUnit) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.btnSure = btnSure;
    this.editPayMoney = editPayMoney;
    this.inputMoneyLayout = inputMoneyLayout;
    this.rvData = rvData;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
    this.etValue = etValue;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SelectOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_select_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectOptionListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one aborts with its ID.
    int id;
    // id always holds the ID being checked, so a break leaves the first missing one for the
    // message. For example, if rv_data is absent, the four lookups before it pass, the later ones
    // are skipped and the error names rv_data.
    missingId: {
      id = R.id.appBarView;
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it raises for the included view
      // surfaces ahead of a missing ID further down this layout.
      IncludeTitleNewBinding appBar = IncludeTitleNewBinding.bind(appBarView);

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.edit_paymoney;
      EditText editPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (editPayMoney == null) {
        break missingId;
      }

      id = R.id.input_money_layout;
      LinearLayout inputMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputMoneyLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv2;
      // The view with ID tv2 must be an EditText; the generic result is cast on assignment, so a
      // view of another class there throws ClassCastException.
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new SelectOptionListBinding((LinearLayout) rootView, appBar, btnSure, editPayMoney,
          inputMoneyLayout, rvData, smartRefreshLayout, tvTitle, etValue, tvUnit);
    }
    // The resource name, rather than the number, goes into the exception so the failure names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
