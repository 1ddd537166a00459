/*
 * Binds the activity_store_add_auth layout to typed fields: a RelativeLayout root, a button, an
 * editable text field and a text view. inflate builds the tree and hands it to bind. bind checks
 * the three IDs in a fixed order and either returns a fully populated binding or throws, naming
 * the first ID it could not find.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class StoreAddAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etAdminTel;

  @NonNull
  public final TextView tvStoreAddAuthTop;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private StoreAddAuthBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etAdminTel, @NonNull TextView tvStoreAddAuthTop) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAdminTel = etAdminTel;
    this.tvStoreAddAuthTop = tvStoreAddAuthTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreAddAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreAddAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens in the next step. So with
    // attachToParent true, a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.activity_store_add_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreAddAuthBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to that view's ID and skips the remaining
    // lookups. For example, if btn_next is found but et_admin_tel is not, id equals
    // R.id.et_admin_tel and tv_store_add_auth_top is never looked up.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_admin_tel;
      EditText etAdminTel = ViewBindings.findChildViewById(rootView, id);
      if (etAdminTel == null) {
        break missingId;
      }

      id = R.id.tv_store_add_auth_top;
      TextView tvStoreAddAuthTop = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddAuthTop == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout, since getRoot returns that type and the
      // cast would otherwise fail.
      return new StoreAddAuthBinding((RelativeLayout) rootView, btnNext, etAdminTel,
          tvStoreAddAuthTop);
    }
    // getResourceName turns the integer ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
