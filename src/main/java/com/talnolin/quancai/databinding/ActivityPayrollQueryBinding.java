/*
 * Binds the activity_payroll_query layout, whose root is a LinearLayout, to a button and two
 * EditText fields. inflate builds the tree and calls bind. bind finds the three views in field
 * order and throws a NullPointerException naming the first missing id, so a returned binding has
 * no null field.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.talnolin.quancai.R;

public final class ActivityPayrollQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnConfirmQuery;

  @NonNull
  public final EditText etSalarySearchCard;

  @NonNull
  public final EditText etSalarySearchName;

  /**
   * etSalarySearchCard and etSalarySearchName are both EditText, so only their order in the call
   * from bind decides which field gets which view.
   */
  private ActivityPayrollQueryBinding(@NonNull LinearLayout root, @NonNull Button btnConfirmQuery,
      @NonNull EditText etSalarySearchCard, @NonNull EditText etSalarySearchName) {
    this.root = root;
    this.btnConfirmQuery = btnConfirmQuery;
    this.etSalarySearchCard = etSalarySearchCard;
    this.etSalarySearchName = etSalarySearchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPayrollQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayrollQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching happens in addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_payroll_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here with root already attached if attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityPayrollQueryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the missing view. Example: if only the
    // name field is absent, id is R.id.et_salary_search_name and the message ends in
    // :id/et_salary_search_name.
    int id;
    missingId: {
      id = R.id.btn_confirm_query;
      Button btnConfirmQuery = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmQuery == null) {
        break missingId;
      }

      id = R.id.et_salary_search_card;
      EditText etSalarySearchCard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSalarySearchCard == null) {
        break missingId;
      }

      id = R.id.et_salary_search_name;
      EditText etSalarySearchName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSalarySearchName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups have succeeded; a root of another
      // class fails here with ClassCastException.
      return new ActivityPayrollQueryBinding((LinearLayout) rootView, btnConfirmQuery,
          etSalarySearchCard, etSalarySearchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
