/*
 * Binds the housewifery switch layout, a RelativeLayout root holding two clickable sections and
 * their message texts, to typed fields. inflate creates the tree without attaching it, adds it to
 * a parent if asked, and calls bind. bind resolves each child by ID and throws with the resource
 * name of the first one missing.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * Instances come only from bind, through the private constructor, so each field is non-null.
 */
public final class HousewiferySwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout employer;

  @NonNull
  public final RelativeLayout practitioner;

  /**
   * This is the root cast to RelativeLayout, the same object that getRoot() returns, not a
   * separate child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView employerMsg;

  @NonNull
  public final TextView onlineStores;

  @NonNull
  public final TextView onlineStoresMsg;

  @NonNull
  public final TextView practitionerMsg;

  /**
   * The constructor stores its arguments unchecked, because bind only calls it once all lookups
   * have succeeded.
   */
  private HousewiferySwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout employer, @NonNull RelativeLayout practitioner,
      @NonNull RelativeLayout rootLayout, @NonNull TextView employerMsg,
      @NonNull TextView onlineStores, @NonNull TextView onlineStoresMsg,
      @NonNull TextView practitionerMsg) {
    this.rootView = rootView;
    this.employer = employer;
    this.practitioner = practitioner;
    this.rootLayout = rootLayout;
    this.employerMsg = employerMsg;
    this.onlineStores = onlineStores;
    this.onlineStoresMsg = onlineStoresMsg;
    this.practitionerMsg = practitionerMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousewiferySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousewiferySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root even when a parent is given.
    // The parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_housewifery_switch, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousewiferySwitchBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor call and leaves id set to the ID that was not
    // found.
    missingId: {
      id = R.id.rl_employer;
      RelativeLayout employer = ViewBindings.findChildViewById(rootView, id);
      if (employer == null) {
        break missingId;
      }

      id = R.id.rl_practitioner;
      RelativeLayout practitioner = ViewBindings.findChildViewById(rootView, id);
      if (practitioner == null) {
        break missingId;
      }

      // The cast happens between lookups, so a non-RelativeLayout root throws ClassCastException
      // before tv_employer_msg and the later IDs are tried.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_employer_msg;
      TextView employerMsg = ViewBindings.findChildViewById(rootView, id);
      if (employerMsg == null) {
        break missingId;
      }

      id = R.id.tv_online_stores;
      TextView onlineStores = ViewBindings.findChildViewById(rootView, id);
      if (onlineStores == null) {
        break missingId;
      }

      id = R.id.tv_online_stores_msg;
      TextView onlineStoresMsg = ViewBindings.findChildViewById(rootView, id);
      if (onlineStoresMsg == null) {
        break missingId;
      }

      id = R.id.tv_practitioner_msg;
      TextView practitionerMsg = ViewBindings.findChildViewById(rootView, id);
      if (practitionerMsg == null) {
        break missingId;
      }

      return new HousewiferySwitchBinding((RelativeLayout) rootView, employer, practitioner, rootLayout, employerMsg, onlineStores, onlineStoresMsg, practitionerMsg);
    }
    // The message uses the resource name of the first missing view in lookup order. For example,
    // if both rl_practitioner and tv_online_stores are absent, only rl_practitioner is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
