/*
 * Inflates activity_set_pwd, or binds a root that is already inflated, and exposes a button, two
 * EditTexts and two TextViews in final fields. Both inflate overloads end in bind. bind checks
 * five ids in order and throws NullPointerException naming the first one absent, or returns an
 * instance with every field set.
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
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * SetPwdBinding2 contains references to the views in activity_set_pwd.xml.
 */
public final class SetPwdBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button nextButton;

  /**
   * Found under the id et_comfirm_pwd, spelled as it stands; searching the layout for the field
   * name will not find it.
   */
  @NonNull
  public final EditText confirmPwdEdit;

  @NonNull
  public final EditText newPwdEdit;

  @NonNull
  public final TextView confirmPwdText;

  @NonNull
  public final TextView newPwdText;

  private SetPwdBinding2(@NonNull LinearLayout root, @NonNull Button nextButton,
      @NonNull EditText confirmPwdEdit, @NonNull EditText newPwdEdit,
      @NonNull TextView confirmPwdText, @NonNull TextView newPwdText) {
    this.root = root;
    this.nextButton = nextButton;
    this.confirmPwdEdit = confirmPwdEdit;
    this.newPwdEdit = newPwdEdit;
    this.confirmPwdText = confirmPwdText;
    this.newPwdText = newPwdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SetPwdBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPwdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is done below, and passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPwdBinding2 bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the throw after the block, with id left at the failing
    // lookup.
    missingId: {
      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The id spelling must match the layout's; renaming it on one side only makes this lookup
      // return null and bind throw.
      id = R.id.et_comfirm_pwd;
      EditText confirmPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdEdit == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText newPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEdit == null) {
        break missingId;
      }

      id = R.id.tv_comfirm_pwd;
      TextView confirmPwdText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdText == null) {
        break missingId;
      }

      id = R.id.tv_new_pwd;
      TextView newPwdText = ViewBindings.findChildViewById(rootView, id);
      if (newPwdText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown instead of
      // the missing-view error.
      return new SetPwdBinding2((LinearLayout) rootView, nextButton, confirmPwdEdit, newPwdEdit,
          confirmPwdText, newPwdText);
    }
    // For example, if tv_new_pwd alone is absent, the message names tv_new_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
