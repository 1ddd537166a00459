/*
 * Inflates the activity_city_recycle layout, or takes a root that is already inflated, and holds
 * its title bar and three RecyclerViews in final fields. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order. It either builds the instance or throws, naming the
 * first id it could not find.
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

import com.talnolin.quancai.R;

/**
 * CityRecycleBinding contains references to the views in activity_city_recycle.xml.
 */
public final class CityRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the binding object built from the view with id appBarView, not the bare view itself.
   */
  @NonNull
  public final IncludeTitleNewBinding appBar;

  @NonNull
  public final RecyclerView recyclerCity;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  private CityRecycleBinding(@NonNull LinearLayout root, @NonNull IncludeTitleNewBinding appBar,
      @NonNull RecyclerView recyclerCity, @NonNull RecyclerView recyclerLeft,
      @NonNull RecyclerView recyclerRight) {
    this.root = root;
    this.appBar = appBar;
    this.recyclerCity = recyclerCity;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CityRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root that parent's layout params;
    // attaching is done by hand below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_city_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityRecycleBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block to the throw below, and id still holds
    // the id that was being looked up.
    missingId: {
      id = R.id.appBarView;
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      IncludeTitleNewBinding appBar = IncludeTitleNewBinding.bind(appBarView);

      id = R.id.recyclerViewCity;
      RecyclerView recyclerCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCity == null) {
        break missingId;
      }

      id = R.id.recyclerViewLeft;
      RecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.recyclerViewRight;
      RecyclerView recyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRight == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new CityRecycleBinding((LinearLayout) rootView, appBar, recyclerCity, recyclerLeft,
          recyclerRight);
    }
    // getResourceName gives a full name such as package:id/recyclerViewCity, so the message names
    // exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
