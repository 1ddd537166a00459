/*
 * Wraps the activity_store_info layout, rooted in a LinearLayout, in eighteen typed view fields:
 * an AppBarLayout, a FrameLayout, four image views (two of them RoundImageView), five layouts, a
 * RecyclerView, a SmartRefreshLayout and five TextViews. Callers get an instance only through
 * inflate or bind; inflate builds the tree from the layout resource and passes its root to bind.
 * bind resolves the eighteen children in a fixed sequence, keeping the ID being tried in a local,
 * and returns a fully populated instance only when every lookup succeeds.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.abl_main.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Bound to R.id.fl_mMapView.
   */
  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Bound to R.id.iv_allow.
   */
  @NonNull
  public final ImageView allowIcon;

  /**
   * head and logo are bound to R.id.iv_head and R.id.iv_logo and typed as RoundImageView, so those
   * IDs must name views of that type.
   */
  @NonNull
  public final RoundImageView head;

  @NonNull
  public final RoundImageView logo;

  /**
   * Bound to R.id.iv_store_address_key.
   */
  @NonNull
  public final ImageView addressKeyIcon;

  /**
   * Bound to R.id.ll_auditor as a LinearLayout, while nameLayout below is bound to R.id.ll_name
   * yet typed RelativeLayout; the field type, not the ll_ prefix, decides what the view must be.
   */
  @NonNull
  public final LinearLayout auditorLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  /**
   * Bound to R.id.rl_main_view; storeAddressView and storeInfoLayout below are bound to
   * R.id.rl_store_address_view and R.id.rl_store_info_2.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RelativeLayout storeAddressView;

  @NonNull
  public final RelativeLayout storeInfoLayout;

  /**
   * Bound to R.id.rv_list, and refreshLayout below to R.id.srl_view, the same IDs
   * PayrollQueryListBinding uses for its own list.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The five TextViews map to tv_auditor, tv_distance, tv_name, tv_store_address and tv_store_name
   * in that field order.
   */
  @NonNull
  public final TextView auditor;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeName;

  /**
   * Private, so bind is the only caller, and it calls this only after every argument has passed
   * its null check.
   */
  private StoreInfoBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout mapContainer, @NonNull ImageView allowIcon, @NonNull RoundImageView head,
      @NonNull RoundImageView logo, @NonNull ImageView addressKeyIcon,
      @NonNull LinearLayout auditorLayout, @NonNull RelativeLayout nameLayout,
      @NonNull RelativeLayout mainView, @NonNull RelativeLayout storeAddressView,
      @NonNull RelativeLayout storeInfoLayout, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView auditor,
      @NonNull TextView distance, @NonNull TextView name, @NonNull TextView storeAddress,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mapContainer = mapContainer;
    this.allowIcon = allowIcon;
    this.head = head;
    this.logo = logo;
    this.addressKeyIcon = addressKeyIcon;
    this.auditorLayout = auditorLayout;
    this.nameLayout = nameLayout;
    this.mainView = mainView;
    this.storeAddressView = storeAddressView;
    this.storeInfoLayout = storeInfoLayout;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.auditor = auditor;
    this.distance = distance;
    this.name = name;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The order here decides which ID is reported when several are missing: with both abl_main
      // and tv_store_name absent, only abl_main is named.
      id = R.id.abl_main;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_mMapView;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.iv_allow;
      ImageView allowIcon = ViewBindings.findChildViewById(rootView, id);
      if (allowIcon == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The result is assigned to a RoundImageView, so a plain ImageView under iv_head throws
      // ClassCastException rather than reaching the null check.
      RoundImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.iv_store_address_key;
      ImageView addressKeyIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressKeyIcon == null) {
        break missingId;
      }

      id = R.id.ll_auditor;
      LinearLayout auditorLayout = ViewBindings.findChildViewById(rootView, id);
      if (auditorLayout == null) {
        break missingId;
      }

      id = R.id.ll_name;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.rl_main_view;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rl_store_address_view;
      RelativeLayout storeAddressView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressView == null) {
        break missingId;
      }

      id = R.id.rl_store_info_2;
      RelativeLayout storeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoLayout == null) {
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

      id = R.id.tv_auditor;
      TextView auditor = ViewBindings.findChildViewById(rootView, id);
      if (auditor == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast, and arguments must follow the constructor's
      // parameter order; several share a type, so a swap would still compile.
      return new StoreInfoBinding((LinearLayout) rootView, appBar, mapContainer, allowIcon, head,
          logo, addressKeyIcon, auditorLayout, nameLayout, mainView, storeAddressView,
          storeInfoLayout, list, refreshLayout, auditor, distance, name, storeAddress, storeName);
    }
    // id was last set just before the lookup that failed, for example R.id.tv_distance when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
