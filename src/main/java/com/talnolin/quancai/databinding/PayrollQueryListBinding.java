/*
 * Maps the activity_payroll_query_list layout, rooted in a LinearLayout, onto ten typed view
 * fields: an EditText, two ImageViews, a LinearLayout, a RecyclerView, a SmartRefreshLayout and
 * four TextViews. inflate builds the tree and hands its root to bind, which resolves each child by
 * ID in a fixed order and stops at the first absent one. The instance is created only after all
 * ten lookups succeed, so holders can use every field without null checks.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PayrollQueryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.et_Payroll_company.
   */
  @NonNull
  public final EditText company;

  /**
   * Bound to R.id.iv_onclick; searchIcon below is bound to R.id.iv_search_pay.
   */
  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Bound to R.id.ll_Payroll_endTime.
   */
  @NonNull
  public final LinearLayout endTimeLayout;

  /**
   * Bound to R.id.rv_list, and refreshLayout below to R.id.srl_view; StoreInfoBinding uses the
   * same two IDs in its own layout.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * card, endTime, name and startTime are bound to tv_Payroll_card, tv_Payroll_endTime,
   * tv_Payroll_name and tv_Payroll_startTime.
   */
  @NonNull
  public final TextView card;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView startTime;

  private PayrollQueryListBinding(@NonNull LinearLayout rootView, @NonNull EditText company,
      @NonNull ImageView clickIcon, @NonNull ImageView searchIcon,
      @NonNull LinearLayout endTimeLayout, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView card, @NonNull TextView endTime,
      @NonNull TextView name, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.company = company;
    this.clickIcon = clickIcon;
    this.searchIcon = searchIcon;
    this.endTimeLayout = endTimeLayout;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.card = card;
    this.endTime = endTime;
    this.name = name;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayrollQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayrollQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_payroll_query_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayrollQueryListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are missing only the earliest in this
      // sequence is reported.
      id = R.id.et_Payroll_company;
      EditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.iv_onclick;
      ImageView clickIcon = ViewBindings.findChildViewById(rootView, id);
      if (clickIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_pay;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.ll_Payroll_endTime;
      LinearLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_Payroll_card;
      TextView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.tv_Payroll_endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.tv_Payroll_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_Payroll_startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; since the constructor is private, this is
      // the only place an instance is created.
      return new PayrollQueryListBinding((LinearLayout) rootView, company, clickIcon, searchIcon,
          endTimeLayout, list, refreshLayout, card, endTime, name, startTime);
    }
    // For example, if iv_onclick is absent, id was last set to R.id.iv_onclick and the lookups
    // after it never run, so that ID alone is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
