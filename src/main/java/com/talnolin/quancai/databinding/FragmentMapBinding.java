/*
 * Holds typed references to the back and position image views and the map view of the fragment_map
 * layout, built from a RelativeLayout root. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each child by id and fails with a NullPointerException naming the
 * first id it cannot find.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.amap.api.maps.MapView;
import com.talnolin.quancai.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPosition;

  /**
   * Looked up under the mMapView id and typed as the AMap MapView, so the view there must be of
   * that class.
   */
  @NonNull
  public final MapView mapView;

  private FragmentMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPosition, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPosition = ivPosition;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the message after the block names the view that was
    // missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three children are found, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-id error.
      return new FragmentMapBinding((RelativeLayout) rootView, ivBack, ivPosition, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
