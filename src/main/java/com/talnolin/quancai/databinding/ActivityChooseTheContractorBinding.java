/*
 * Wraps the activity_choose_the_contractor layout in an object that holds its root RelativeLayout
 * and six typed child views. The two inflate methods build the view tree and pass it to bind, and
 * bind also accepts a tree the caller already has. bind checks the children in a fixed order,
 * stops at the first one it cannot find, and reports that id in the thrown exception. A binding
 * therefore exists only when every field is non-null.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ActivityChooseTheContractorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbSelAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlAddPerson;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCount;

  private ActivityChooseTheContractorBinding(@NonNull RelativeLayout root, @NonNull Button btnNext,
      @NonNull CheckBox cbSelAll, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlAddPerson, @NonNull RecyclerView rvList,
      @NonNull TextView tvCount) {
    this.root = root;
    this.btnNext = btnNext;
    this.cbSelAll = cbSelAll;
    this.llBottom = llBottom;
    this.rlAddPerson = rlAddPerson;
    this.rvList = rvList;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChooseTheContractorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTheContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it.
    // attachToParent then decides whether addView runs, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.activity_choose_the_contractor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTheContractorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Worked case: btn_next is found but cb_sel_all is not. id still holds R.id.cb_sel_all when
    // the break fires, so the message names cb_sel_all and the four later lookups are skipped.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_sel_all;
      CheckBox cbSelAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_add_person;
      RelativeLayout rlAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPerson == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // A ClassCastException here means the top of the layout is not a RelativeLayout, even though
      // all six children were present.
      return new ActivityChooseTheContractorBinding((RelativeLayout) rootView, btnNext, cbSelAll,
          llBottom, rlAddPerson, rvList, tvCount);
    }
    // Reached only through a break, so id is always the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
