/*
 * Binds the recruitment management layout, whose root is a LinearLayout, to typed fields: two
 * icons, an order section with its title and count, a list and its refresh container, and a
 * personnel count. inflate creates the tree from R.layout.activity_recruitment_management,
 * optionally adds it to a parent, and passes the root to bind. bind finds each child by ID in a
 * fixed order and constructs the binding only if all eight are present. Otherwise it throws with
 * the resource name of the first missing ID. Unlike the RelativeLayout-rooted bindings, it has no
 * field aliasing the root, so the root is reached only through getRoot().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind, and each of the eight view fields
 * is guaranteed non-null.
 */
public final class RecruitmentManagementBinding implements ViewBinding {
  /**
   * The root's declared type is LinearLayout, and bind's final cast relies on the layout's root
   * element being a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView registrationPersonnelIcon;

  @NonNull
  public final ImageView storePostReleaseIcon;

  @NonNull
  public final RelativeLayout storeAccountOrderLayout;

  /**
   * list is the RecyclerView from rv_list, and refreshLayout is the SmartRefreshLayout from
   * srl_view. The binding only holds both, and any wiring between them is left to the caller.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView registrationPersonnelCount;

  @NonNull
  public final TextView storeAccountOrderTitle;

  @NonNull
  public final TextView storeAccountOrderCount;

  private RecruitmentManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView registrationPersonnelIcon, @NonNull ImageView storePostReleaseIcon,
      @NonNull RelativeLayout storeAccountOrderLayout, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView registrationPersonnelCount,
      @NonNull TextView storeAccountOrderTitle, @NonNull TextView storeAccountOrderCount) {
    this.rootView = rootView;
    this.registrationPersonnelIcon = registrationPersonnelIcon;
    this.storePostReleaseIcon = storePostReleaseIcon;
    this.storeAccountOrderLayout = storeAccountOrderLayout;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.registrationPersonnelCount = registrationPersonnelCount;
    this.storeAccountOrderTitle = storeAccountOrderTitle;
    this.storeAccountOrderCount = storeAccountOrderCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. A given parent supplies only
    // LayoutParams until addView attaches the root below.
    View root = inflater.inflate(R.layout.activity_recruitment_management, parent, false);
    if (attachToParent) {
      // Reaching this line with a null parent, which is possible only when attachToParent is true,
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentManagementBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching. A break therefore leaves the block with
    // id pointing at the view that was not found, and the error path uses it.
    missingId: {
      id = R.id.iv_registration_personnel_icon;
      ImageView registrationPersonnelIcon = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonnelIcon == null) {
        break missingId;
      }

      id = R.id.iv_store_post_release_icon;
      ImageView storePostReleaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (storePostReleaseIcon == null) {
        break missingId;
      }

      // The layout ID ends in _management, but the field is named storeAccountOrderLayout. Search
      // by the ID when tracing it in the XML.
      id = R.id.rl_store_account_order_management;
      RelativeLayout storeAccountOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAccountOrderLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_registration_personnel_textViewNumMine;
      TextView registrationPersonnelCount = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonnelCount == null) {
        break missingId;
      }

      id = R.id.tv_store_account_order_management;
      TextView storeAccountOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeAccountOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_account_order_textViewNumMine;
      TextView storeAccountOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (storeAccountOrderCount == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout throws
      // ClassCastException and not the missing-view exception.
      return new RecruitmentManagementBinding((LinearLayout) rootView, registrationPersonnelIcon,
          storePostReleaseIcon, storeAccountOrderLayout, list, refreshLayout,
          registrationPersonnelCount, storeAccountOrderTitle, storeAccountOrderCount);
    }
    // For example, if the first four lookups succeed and srl_view is missing, id equals
    // R.id.srl_view, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
