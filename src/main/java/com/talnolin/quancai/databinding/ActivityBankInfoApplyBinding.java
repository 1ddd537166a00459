/*
 * Connects the views of the activity_bank_info_apply layout to typed final fields, so callers
 * reach a button, two text inputs, four row containers and two labels without their own lookups.
 * Each inflate overload builds the view tree and hands it to bind. bind can also be called on a
 * tree that already exists. bind searches for each required child in a fixed order and stops at
 * the first one it cannot find, so the order of the checks decides which id an error names.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ActivityBankInfoApplyBinding implements ViewBinding {
  /**
   * The root view given to bind and returned by getRoot. It is the same object as rootLayout,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etBankAddress;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final LinearLayout llBankAddress;

  @NonNull
  public final LinearLayout llBankName;

  @NonNull
  public final LinearLayout llBankNumber;

  @NonNull
  public final LinearLayout llBankUsername;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankUsername;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityBankInfoApplyBinding(@NonNull RelativeLayout root, @NonNull Button btnNext,
      @NonNull EditText etBankAddress, @NonNull EditText etBankNumber,
      @NonNull LinearLayout llBankAddress, @NonNull LinearLayout llBankName,
      @NonNull LinearLayout llBankNumber, @NonNull LinearLayout llBankUsername,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvBankName,
      @NonNull TextView tvBankUsername) {
    this.root = root;
    this.btnNext = btnNext;
    this.etBankAddress = etBankAddress;
    this.etBankNumber = etBankNumber;
    this.llBankAddress = llBankAddress;
    this.llBankName = llBankName;
    this.llBankNumber = llBankNumber;
    this.llBankUsername = llBankUsername;
    this.rootLayout = rootLayout;
    this.tvBankName = tvBankName;
    this.tvBankUsername = tvBankUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * A null parent means the root's XML layout params are not resolved against any parent, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityBankInfoApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankInfoApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is always
    // false here. When attaching is requested, addView below does it as a separate step.
    View root = inflater.inflate(R.layout.activity_bank_info_apply, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankInfoApplyBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup returns null the code after the block still
    // holds the id that failed.
    int id;
    // Every failed check breaks out of this block to the error path; only the return at its end
    // leaves bind normally.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_bank_address;
      EditText etBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBankAddress == null) {
        break missingId;
      }

      id = R.id.et_bank_number;
      EditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.ll_bank_address;
      LinearLayout llBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (llBankAddress == null) {
        break missingId;
      }

      id = R.id.ll_bank_name;
      LinearLayout llBankName = ViewBindings.findChildViewById(rootView, id);
      if (llBankName == null) {
        break missingId;
      }

      id = R.id.ll_bank_number;
      LinearLayout llBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (llBankNumber == null) {
        break missingId;
      }

      id = R.id.ll_bank_username;
      LinearLayout llBankUsername = ViewBindings.findChildViewById(rootView, id);
      if (llBankUsername == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, taken by cast rather than by lookup, so id is not
      // changed here. A root that is not a RelativeLayout throws ClassCastException at this point.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_username;
      TextView tvBankUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvBankUsername == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is passed twice here, once as root
      // and once as rootLayout.
      return new ActivityBankInfoApplyBinding((RelativeLayout) rootView, btnNext, etBankAddress,
          etBankNumber, llBankAddress, llBankName, llBankNumber, llBankUsername, rootLayout,
          tvBankName, tvBankUsername);
    }
    // Reached only through a break, with id holding the first missing view, e.g.
    // "com.talnolin.quancai:id/et_bank_number". Throwing here means every public field is
    // non-null once bind returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
