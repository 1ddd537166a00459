/*
 * Wraps the activity_real_name layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind finds fifteen required child views by id, stops at the first one
 * that is absent and throws an exception naming its id. Otherwise it passes them, with the root,
 * to the private constructor. The resulting object only holds these references, each set once, and
 * keeps no other state.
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
import com.talnolin.quancai.widget.InterceptLinearLayout;

public final class RealNameBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding interface hands
   * out the top of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etCertificate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final InterceptLinearLayout llIntercept;

  @NonNull
  public final RelativeLayout rlCertificate;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvCertificateTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Private, so instances come only from bind after it has checked that every argument is
   * non-null; the constructor itself just stores the references.
   */
  private RealNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnNext, @NonNull EditText etCertificate, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull InterceptLinearLayout llIntercept,
      @NonNull RelativeLayout rlCertificate, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlNumber, @NonNull RelativeLayout rlType,
      @NonNull TextView tvCertificateTitle, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvType, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnNext = btnNext;
    this.etCertificate = etCertificate;
    this.etName = etName;
    this.etNumber = etNumber;
    this.llIntercept = llIntercept;
    this.rlCertificate = rlCertificate;
    this.rlName = rlName;
    this.rlNumber = rlNumber;
    this.rlType = rlType;
    this.tvCertificateTitle = tvCertificateTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNumberTitle = tvNumberTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Bind a {@link RealNameBinding} to the specified root view.
   *
   * @param rootView the root view of the layout
   * @return the {@link RealNameBinding} for the given root view
   */
  @NonNull
  public static RealNameBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, and the code after the block can name it.
    int id;
    // Lookups run in field order, and the first null breaks out of this block and skips the
    // return. For example, if btn_commit is found but btn_next is not, id is left at R.id.btn_next
    // and no later view is searched.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById takes its return type from the assignment, so a view that has this id
      // but is not a Button fails here with a ClassCastException instead of giving null.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_certificate;
      EditText etCertificate = ViewBindings.findChildViewById(rootView, id);
      if (etCertificate == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ll_intercept;
      InterceptLinearLayout llIntercept = ViewBindings.findChildViewById(rootView, id);
      if (llIntercept == null) {
        break missingId;
      }

      id = R.id.rl_certificate;
      RelativeLayout rlCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificate == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv_certificate_title;
      TextView tvCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_number_title;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root itself is cast to LinearLayout, so
      // binding a root of any other type throws ClassCastException here.
      return new RealNameBinding((LinearLayout) rootView, btnCommit, btnNext, etCertificate, etName,
          etNumber, llIntercept, rlCertificate, rlName, rlNumber, rlType, tvCertificateTitle,
          tvNameTitle, tvNumberTitle, tvType, tvTypeTitle);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message points at
    // the exact view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate the layout without a parent and bind a {@link RealNameBinding}.
   *
   * @param inflater the layout inflater.
   * @return the {@link RealNameBinding} for the inflated layout
   */
  @NonNull
  public static RealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container and no attaching, so the inflated root
    // gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and bind a {@link RealNameBinding}.
   *
   * @param inflater the layout inflater.
   * @param container optional view to be the parent of the generated hierarchy or null.
   * @param attachToParent whether to attach to the parent view as the inflated hierarchy is
   *     created.
   * @return the {@link RealNameBinding} for the inflated layout
   */
  @NonNull
  public static RealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the container, which is
    // the view bind needs. A given container still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_real_name, container, false);
    if (attachToParent) {
      // The root is added by hand, and only when asked, before its children are bound.
      container.addView(root);
    }
    return bind(root);
  }
}
