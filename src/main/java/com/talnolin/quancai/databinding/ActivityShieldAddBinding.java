/*
 * Holds the LinearLayout root of activity_shield_add and the single EditText et_company_name
 * inside it. inflate builds the tree and calls bind, which returns a holder only when that
 * EditText is found and otherwise throws naming its ID.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.talnolin.quancai.R;

public final class ActivityShieldAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etCompanyName;

  private ActivityShieldAddBinding(@NonNull LinearLayout root, @NonNull EditText etCompanyName) {
    this.root = root;
    this.etCompanyName = etCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShieldAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShieldAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root; attaching is a separate addView call that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shield_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShieldAddBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, et_company_name is the only ID that can reach the message below.
    missingId: {
      id = R.id.et_company_name;
      EditText etCompanyName = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_company_name);
      if (etCompanyName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityShieldAddBinding((LinearLayout) rootView, etCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
