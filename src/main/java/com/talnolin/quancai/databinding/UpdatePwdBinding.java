/*
 * Binds the views of the activity_update_pwd layout into final fields: a Button, three EditTexts
 * for the old, new and confirm passwords, and three TextViews named to match them. The inflate
 * overloads read the layout and pass its root to bind. Bind looks up seven child ids in order,
 * then builds the binding or throws a NullPointerException naming the first absent one. The root
 * must be a LinearLayout returned by getRoot, and no public field holds it.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * BinderImpl for activity_update_pwd.xml
 */
public final class UpdatePwdBinding implements android.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etComfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final TextView tvComfirmPwd;

  @NonNull
  public final TextView tvNewPwd;

  @NonNull
  public final TextView tvOldPwd;

  private UpdatePwdBinding(@NonNull LinearLayout root, @NonNull Button btnNext,
      @NonNull EditText etComfirmPwd, @NonNull EditText etNewPwd, @NonNull EditText etOldPwd,
      @NonNull TextView tvComfirmPwd, @NonNull TextView tvNewPwd, @NonNull TextView tvOldPwd) {
    this.root = root;
    this.btnNext = btnNext;
    this.etComfirmPwd = etComfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.tvComfirmPwd = tvComfirmPwd;
    this.tvNewPwd = tvNewPwd;
    this.tvOldPwd = tvOldPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call and addView below does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePwdBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each step stores the id before searching and exits this block on null, leaving id on the
    // missing view. For example, with et_old_pwd absent, id is R.id.et_old_pwd at the break and
    // the three tv_ lookups are skipped.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_comfirm_pwd;
      EditText etComfirmPwd = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etComfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.tv_comfirm_pwd;
      TextView tvComfirmPwd = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvComfirmPwd == null) {
        break missingId;
      }

      id = R.id.tv_new_pwd;
      TextView tvNewPwd = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwd == null) {
        break missingId;
      }

      id = R.id.tv_old_pwd;
      TextView tvOldPwd = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOldPwd == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only here, after all seven lookups, so a missing view is
      // reported before a wrong root type would be.
      return new UpdatePwdBinding((LinearLayout) rootView, btnNext, etComfirmPwd, etNewPwd,
          etOldPwd, tvComfirmPwd, tvNewPwd, tvOldPwd);
    }
    // getResourceName converts the int id into its package:type/entry name, so the message shows
    // an id such as id/et_old_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
