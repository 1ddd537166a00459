/*
 * Binds the views of the fragment_applicant layout to typed fields, so callers reach two buttons,
 * an action row, a list and a refresh container without their own lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds each child by id in a fixed order, then
 * either builds the binding or throws on the first id it cannot find.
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

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ApplicantFragmentBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIgnore;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  /**
   * Private, so each instance comes from bind after all five children were found.
   */
  private ApplicantFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnIgnore,
      @NonNull Button btnSend, @NonNull LinearLayout llAction, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlView) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.btnSend = btnSend;
    this.llAction = llAction;
    this.rvList = rvList;
    this.srlView = srlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, and the inflater has no container from which
    // to build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand below, so the
    // view passed to bind is the inflated layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_applicant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicantFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_ignore;
      Button btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SmartRefreshLayout srlView = ViewBindings.findChildViewById(rootView, id);
      if (srlView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ApplicantFragmentBinding((LinearLayout) rootView, btnIgnore, btnSend, llAction,
          rvList, srlView);
    }
    // id still holds the id that failed, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
