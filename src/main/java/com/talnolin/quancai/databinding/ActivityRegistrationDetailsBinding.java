/*
 * Maps the views of the activity_registration_details layout into typed final fields, including
 * two included sub-layouts that get their own binding objects. The inflate overloads inflate the
 * layout and hand its root to bind, and bind can also be called on an existing root. bind resolves
 * the IDs in a fixed order. It turns the appBarView and functionView containers into
 * IncludeTitlePointsBinding and RegistrationDetailsBinding before moving on, and throws naming the
 * first ID it cannot find. The root must be a RelativeLayout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRegistrationDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding built in bind from the view found under appBarView, not from this class's own root.
   */
  @NonNull
  public final IncludeTitlePointsBinding appBarBinding;

  @NonNull
  public final RegistrationDetailsBinding functionBinding;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView rvPersonne;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final TextView tvAdmission;

  @NonNull
  public final TextView tvDealtWith;

  @NonNull
  public final TextView tvNoWish;

  @NonNull
  public final TextView tvNotAccepted;

  @NonNull
  public final TextView tvPositionName;

  /**
   * Private, so instances come only from bind, after every view and both nested bindings exist.
   */
  private ActivityRegistrationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitlePointsBinding appBarBinding,
      @NonNull RegistrationDetailsBinding functionBinding, @NonNull LinearLayout llTotal,
      @NonNull RecyclerView rvPersonne, @NonNull SmartRefreshLayout sRefreshLayout,
      @NonNull TextView tvAdmission, @NonNull TextView tvDealtWith, @NonNull TextView tvNoWish,
      @NonNull TextView tvNotAccepted, @NonNull TextView tvPositionName) {
    this.rootView = rootView;
    this.appBarBinding = appBarBinding;
    this.functionBinding = functionBinding;
    this.llTotal = llTotal;
    this.rvPersonne = rvPersonne;
    this.sRefreshLayout = sRefreshLayout;
    this.tvAdmission = tvAdmission;
    this.tvDealtWith = tvDealtWith;
    this.tvNoWish = tvNoWish;
    this.tvNotAccepted = tvNotAccepted;
    this.tvPositionName = tvPositionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityRegistrationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so inflate returns the layout root that bind needs
   * rather than the parent; the optional addView then attaches it. parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivityRegistrationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Included containers are first found as plain View objects, and only a non-null one is passed
   * to its binding's bind. A missing appBarView therefore ends the search before any nested
   * binding is made, with id naming appBarView.
   */
  @NonNull
  public static ActivityRegistrationDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.appBarView;
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // Built right after its container is found and before the next lookup, so this nested
      // binding already exists when functionView is searched for.
      IncludeTitlePointsBinding appBarBinding = IncludeTitlePointsBinding.bind(appBarView);
      id = R.id.functionView;
      View functionView = ViewBindings.findChildViewById(rootView, id);
      if (functionView == null) {
        break missingId;
      }
      RegistrationDetailsBinding functionBinding = RegistrationDetailsBinding.bind(functionView);
      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }
      id = R.id.rv_personne;
      RecyclerView rvPersonne = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonne == null) {
        break missingId;
      }
      id = R.id.sRefreshLayout;
      SmartRefreshLayout sRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (sRefreshLayout == null) {
        break missingId;
      }
      id = R.id.tv_Admission;
      TextView tvAdmission = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmission == null) {
        break missingId;
      }
      id = R.id.tv_dealt_with;
      TextView tvDealtWith = ViewBindings.findChildViewById(rootView, id);
      if (tvDealtWith == null) {
        break missingId;
      }
      id = R.id.tv_No_wish;
      TextView tvNoWish = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWish == null) {
        break missingId;
      }
      id = R.id.tv_Not_accepted;
      TextView tvNotAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAccepted == null) {
        break missingId;
      }
      id = R.id.tv_positionName;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested bindings succeeded.
      return new ActivityRegistrationDetailsBinding((RelativeLayout) rootView, appBarBinding,
          functionBinding, llTotal, rvPersonne, sRefreshLayout, tvAdmission, tvDealtWith, tvNoWish,
          tvNotAccepted, tvPositionName);
    }
    // id still holds the last ID tried, which is the missing one. For example, it is
    // R.id.tv_No_wish when the first seven lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
