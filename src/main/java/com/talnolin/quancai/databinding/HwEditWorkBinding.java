/*
 * Binds the views of the fragment_hw_edit_work layout into final fields: a Button, one EditText,
 * five RelativeLayouts and nine TextViews. The inflate overloads read the layout and pass its root
 * to bind. Bind looks up sixteen child ids in a fixed order, then builds the binding or throws a
 * NullPointerException naming the first id that is absent. The root must be a RelativeLayout; it
 * serves both as the private root returned by getRoot and as the public rlRoot field.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * BinderImpl for fragment_hw_edit_work.xml
 */
public final class HwEditWorkBinding implements android.viewbinding.ViewBinding {
  /**
   * Private top-level view, exposed through getRoot; bind fills it from the same cast of rootView
   * that fills rlRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnNext;

  /**
   * The one EditText in this binding; every other text holder here is a TextView.
   */
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final RelativeLayout rlEntryTime;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RelativeLayout rlSeparationTime;

  @NonNull
  public final RelativeLayout rlWorkDescription;

  /**
   * Same object as root, because bind casts rootView for both instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCompanyNameTitle;

  @NonNull
  public final TextView tvEntryTime;

  @NonNull
  public final TextView tvEntryTimeTitle;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvSeparationTime;

  @NonNull
  public final TextView tvSeparationTimeTitle;

  @NonNull
  public final TextView tvWorkDescription;

  @NonNull
  public final TextView tvWorkDescriptionTitle;

  private HwEditWorkBinding(@NonNull RelativeLayout root, @NonNull Button btnNext,
      @NonNull EditText etCompanyName, @NonNull RelativeLayout rlCompanyName,
      @NonNull RelativeLayout rlEntryTime, @NonNull RelativeLayout rlPosition,
      @NonNull RelativeLayout rlSeparationTime, @NonNull RelativeLayout rlWorkDescription,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvCompanyNameTitle,
      @NonNull TextView tvEntryTime, @NonNull TextView tvEntryTimeTitle,
      @NonNull TextView tvPosition, @NonNull TextView tvPositionTitle,
      @NonNull TextView tvSeparationTime, @NonNull TextView tvSeparationTimeTitle,
      @NonNull TextView tvWorkDescription, @NonNull TextView tvWorkDescriptionTitle) {
    this.root = root;
    this.btnNext = btnNext;
    this.etCompanyName = etCompanyName;
    this.rlCompanyName = rlCompanyName;
    this.rlEntryTime = rlEntryTime;
    this.rlPosition = rlPosition;
    this.rlSeparationTime = rlSeparationTime;
    this.rlWorkDescription = rlWorkDescription;
    this.rlRoot = rlRoot;
    this.tvCompanyNameTitle = tvCompanyNameTitle;
    this.tvEntryTime = tvEntryTime;
    this.tvEntryTimeTitle = tvEntryTimeTitle;
    this.tvPosition = tvPosition;
    this.tvPositionTitle = tvPositionTitle;
    this.tvSeparationTime = tvSeparationTime;
    this.tvSeparationTimeTitle = tvSeparationTimeTitle;
    this.tvWorkDescription = tvWorkDescription;
    this.tvWorkDescriptionTitle = tvWorkDescriptionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HwEditWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwEditWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case and attaches by hand below, so a given
    // parent only supplies layout params here. With attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hw_edit_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwEditWorkBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each step stores the id before searching and leaves this block on a null result, so id names
    // the missing view when control reaches the throw below. For example, if tv_position is
    // absent, id is R.id.tv_position at the break, and the five lookups after it are skipped.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.rl_company_name;
      RelativeLayout rlCompanyName = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyName == null) {
        break missingId;
      }

      id = R.id.rl_entry_time;
      RelativeLayout rlEntryTime = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlEntryTime == null) {
        break missingId;
      }

      id = R.id.rl_position;
      RelativeLayout rlPosition = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.rl_separation_time;
      RelativeLayout rlSeparationTime = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlSeparationTime == null) {
        break missingId;
      }

      id = R.id.rl_work_description;
      RelativeLayout rlWorkDescription = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlWorkDescription == null) {
        break missingId;
      }

      // rlRoot is the root itself, so no search is made and id keeps its last value. A root of
      // another type throws ClassCastException here, ahead of the remaining lookups.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Lookups resume after the root cast. The order of ids from here on decides which one is
      // reported when several are missing.
      id = R.id.tv_company_name_title;
      TextView tvCompanyNameTitle = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_entry_time;
      TextView tvEntryTime = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTime == null) {
        break missingId;
      }

      id = R.id.tv_entry_time_title;
      TextView tvEntryTimeTitle = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView tvPositionTitle = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_separation_time;
      TextView tvSeparationTime = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSeparationTime == null) {
        break missingId;
      }

      id = R.id.tv_separation_time_title;
      TextView tvSeparationTimeTitle = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSeparationTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_description;
      TextView tvWorkDescription = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDescription == null) {
        break missingId;
      }

      id = R.id.tv_work_description_title;
      TextView tvWorkDescriptionTitle = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDescriptionTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their views.
      return new HwEditWorkBinding((RelativeLayout) rootView, btnNext, etCompanyName,
          rlCompanyName, rlEntryTime, rlPosition, rlSeparationTime, rlWorkDescription, rlRoot,
          tvCompanyNameTitle, tvEntryTime, tvEntryTimeTitle, tvPosition, tvPositionTitle,
          tvSeparationTime, tvSeparationTimeTitle, tvWorkDescription, tvWorkDescriptionTitle);
    }
    // getResourceName converts the int id into its package:type/entry name, so the exception
    // message shows an id such as id/tv_position rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
