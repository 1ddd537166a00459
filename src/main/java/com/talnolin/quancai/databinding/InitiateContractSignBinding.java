/*
 * Holds typed references to sixteen views of the activity_initiate_contract_sign layout, whose
 * root is a RelativeLayout. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up each child by id in a fixed order and calls the private constructor only once all
 * of them are found. The resulting object exposes the views as public final fields plus getRoot
 * and changes nothing after construction, so a layout edit that removes an id shows up as an
 * exception on the first bind.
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

public final class InitiateContractSignBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting its argument, and only after every child
   * lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCompanyNameView;

  @NonNull
  public final LinearLayout llTitleView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddPerson;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameKey;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInformationEntry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameKey;

  @NonNull
  public final TextView tvSavePath;

  @NonNull
  public final TextView tvSetAuditor;

  @NonNull
  public final TextView tvSetAuditor2;

  @NonNull
  public final TextView tvSetAuditorKey;

  /**
   * Parameters follow the same order as the lookups in bind; because many share the TextView type,
   * swapping two arguments would still compile but would wire a field to the wrong view.
   */
  private InitiateContractSignBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCompanyNameView,
      @NonNull LinearLayout llTitleView, @NonNull RecyclerView rvList,
      @NonNull TextView tvAddPerson, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyNameKey, @NonNull TextView tvCount,
      @NonNull TextView tvInformationEntry, @NonNull TextView tvName, @NonNull TextView tvNameKey,
      @NonNull TextView tvSavePath, @NonNull TextView tvSetAuditor,
      @NonNull TextView tvSetAuditor2, @NonNull TextView tvSetAuditorKey) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llBottom = llBottom;
    this.llCompanyNameView = llCompanyNameView;
    this.llTitleView = llTitleView;
    this.rvList = rvList;
    this.tvAddPerson = tvAddPerson;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameKey = tvCompanyNameKey;
    this.tvCount = tvCount;
    this.tvInformationEntry = tvInformationEntry;
    this.tvName = tvName;
    this.tvNameKey = tvNameKey;
    this.tvSavePath = tvSavePath;
    this.tvSetAuditor = tvSetAuditor;
    this.tvSetAuditor2 = tvSetAuditor2;
    this.tvSetAuditorKey = tvSetAuditorKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitiateContractSignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root's layout_ attributes have no parent to build params
    // from, and the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitiateContractSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_initiate_contract_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitiateContractSignBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup leave with break while id keeps the last id tried;
    // for instance, a layout lacking tv_count passes the first eight lookups, breaks there, and
    // the message names tv_count.
    missingId: {
      id = R.id.btn_next;
      // The declared type drives the cast of the generic lookup result, so an existing id on a
      // view of another class fails with a ClassCastException, not through the missing-id path.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_company_name_view;
      LinearLayout llCompanyNameView = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyNameView == null) {
        break missingId;
      }

      id = R.id.ll_title_view;
      LinearLayout llTitleView = ViewBindings.findChildViewById(rootView, id);
      if (llTitleView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add_person;
      TextView tvAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPerson == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_name_key;
      TextView tvCompanyNameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameKey == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_information_entry;
      TextView tvInformationEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationEntry == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_key;
      TextView tvNameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvNameKey == null) {
        break missingId;
      }

      id = R.id.tv_save_path;
      TextView tvSavePath = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePath == null) {
        break missingId;
      }

      id = R.id.tv_set_auditor;
      TextView tvSetAuditor = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAuditor == null) {
        break missingId;
      }

      // tv_set_auditor and tv_set_auditor_2 are separate ids; each needs its own lookup here, its
      // own constructor argument and its own field.
      id = R.id.tv_set_auditor_2;
      TextView tvSetAuditor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAuditor2 == null) {
        break missingId;
      }

      id = R.id.tv_set_auditor_key;
      TextView tvSetAuditorKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAuditorKey == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView is cast, not searched for,
      // because it is the view handed to bind.
      return new InitiateContractSignBinding((RelativeLayout) rootView, btnNext, llBottom,
          llCompanyNameView, llTitleView, rvList, tvAddPerson, tvCompanyName, tvCompanyNameKey,
          tvCount, tvInformationEntry, tvName, tvNameKey, tvSavePath, tvSetAuditor, tvSetAuditor2,
          tvSetAuditorKey);
    }
    // getResourceName turns the failing id into a full name of the form package:id/entry, which is
    // what the message shows instead of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops binding at once, rather than leaving a null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
