/*
 * Binds the activity_entry_info2 layout: a LinearLayout root holding a button, two RelativeLayout
 * containers and four TextViews. inflate loads the layout without attaching it, adds it to the
 * given parent if asked, and passes the root to bind. bind finds all seven children by id and
 * either returns a fully populated binding or throws. The private constructor only stores
 * references, so bind is the only route to an instance.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class EntryInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout rlExpectedSalary;

  @NonNull
  public final RelativeLayout rlWorkPlace;

  @NonNull
  public final TextView tvExpectedSalary;

  @NonNull
  public final TextView tvExpectedSalaryTitle;

  @NonNull
  public final TextView tvWorkPlace;

  @NonNull
  public final TextView tvWorkPlaceTitle;

  private EntryInfo2Binding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RelativeLayout rlExpectedSalary, @NonNull RelativeLayout rlWorkPlace,
      @NonNull TextView tvExpectedSalary, @NonNull TextView tvExpectedSalaryTitle,
      @NonNull TextView tvWorkPlace, @NonNull TextView tvWorkPlaceTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rlExpectedSalary = rlExpectedSalary;
    this.rlWorkPlace = rlWorkPlace;
    this.tvExpectedSalary = tvExpectedSalary;
    this.tvExpectedSalaryTitle = tvExpectedSalaryTitle;
    this.tvWorkPlace = tvWorkPlace;
    this.tvWorkPlaceTitle = tvWorkPlaceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so callers can hand it to
    // setContentView or add it to a parent.
    return rootView;
  }

  @NonNull
  public static EntryInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent
    // and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; attaching is done by hand below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_entry_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryInfo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup jumps to the code after this block, and id then holds that lookup's
    // id; e.g. if only tv_work_place_title is absent, the six lookups before it succeed and the
    // message names tv_work_place_title.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rl_expected_salary;
      RelativeLayout rlExpectedSalary = ViewBindings.findChildViewById(rootView, id);
      if (rlExpectedSalary == null) {
        break missingId;
      }

      id = R.id.rl_work_place;
      RelativeLayout rlWorkPlace = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkPlace == null) {
        break missingId;
      }

      id = R.id.tv_expected_salary;
      TextView tvExpectedSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedSalary == null) {
        break missingId;
      }

      id = R.id.tv_expected_salary_title;
      TextView tvExpectedSalaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedSalaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_place;
      TextView tvWorkPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPlace == null) {
        break missingId;
      }

      id = R.id.tv_work_place_title;
      TextView tvWorkPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPlaceTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout; this runs only
      // after every child lookup has succeeded.
      return new EntryInfo2Binding((LinearLayout) rootView, btnNext, rlExpectedSalary, rlWorkPlace,
          tvExpectedSalary, tvExpectedSalaryTitle, tvWorkPlace, tvWorkPlaceTitle);
    }
    // Reached only through a break, so id is always the id whose lookup returned null, never one
    // that succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
