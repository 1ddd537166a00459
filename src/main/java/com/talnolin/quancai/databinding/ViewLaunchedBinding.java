/*
 * Gives typed access to the views of the activity_viewlaunched layout, whose root is a
 * RelativeLayout. These include buttons, linear containers, a ChangeAlphaScrollView, a
 * ConstraintLayout, a FrameLayout under the mMapView id, a Banner and a nested title binding.
 * inflate produces the root and defers to bind. bind resolves every child by id in field order,
 * wraps the included app bar in its own TitleSetalBinding, and builds the holder only when every
 * lookup succeeded. A missing view ends the process with a NullPointerException naming that view's
 * resource id, so a holder is either complete or never created.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.lease.view.ChangeAlphaScrollView;
import com.youth.banner.Banner;

public final class ViewLaunchedBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the public fields, it is reachable only through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a view but a second binding over the view with id appBarView, so views inside the included
   * bar are reached through appBar rather than through fields of this class.
   */
  @NonNull
  public final TitleSetalBinding appBar;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnSuccessfullyLet;

  @NonNull
  public final ChangeAlphaScrollView caslView;

  /**
   * Looked up as a ConstraintLayout from the support constraint library, so the layout must
   * declare that class or a subclass under cl_all, or the assignment cast fails.
   */
  @NonNull
  public final ConstraintLayout clAll;

  /**
   * A separate view from tvConstructionArea: this one is found under construction_area and the
   * other under tv_construction_area.
   */
  @NonNull
  public final TextView constructionArea;

  /**
   * The four LinearLayout fields are bound under ll_call, ll_submit, ll_tv_change and ll_type.
   * They are searched only beneath this root, so the same id used in another layout does not
   * interfere.
   */
  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llTvChange;

  @NonNull
  public final LinearLayout llType;

  /**
   * Typed only as a FrameLayout, so the view under mMapView is usable here as a container of that
   * type; no map-specific type is bound by this class.
   */
  @NonNull
  public final FrameLayout mapView;

  /**
   * Distinct from tvHouseApartmentLayout, just as tvOrientation is from tvHouseOrientation and
   * tvCfloor is from tvHouseFloor; each pair comes from different ids.
   */
  @NonNull
  public final TextView tvApartmentLayout;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvCfloor;

  @NonNull
  public final TextView tvCommunityname;

  @NonNull
  public final TextView tvConstructionArea;

  @NonNull
  public final TextView tvDecoration;

  @NonNull
  public final TextView tvExpectedrent;

  @NonNull
  public final TextView tvFoole;

  @NonNull
  public final TextView tvHouseApartmentLayout;

  @NonNull
  public final TextView tvHouseFloor;

  @NonNull
  public final TextView tvHouseOrientation;

  @NonNull
  public final TextView tvHousingisintroduced;

  @NonNull
  public final TextView tvHousingisintroducedDetils;

  @NonNull
  public final TextView tvLeasetitlename;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvStorey;

  @NonNull
  public final TextView tvWeihzi;

  /**
   * A Banner from the com.youth.banner library, bound under viewlaunched_banner. It is the last
   * lookup in bind, so its absence is reported only after every earlier view was found.
   */
  @NonNull
  public final Banner viewlaunchedBanner;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found. The
   * parameter order matches the order of the lookups.
   */
  private ViewLaunchedBinding(@NonNull RelativeLayout rootView, @NonNull TitleSetalBinding appBar,
      @NonNull Button btnCall, @NonNull Button btnChange, @NonNull Button btnSuccessfullyLet,
      @NonNull ChangeAlphaScrollView caslView, @NonNull ConstraintLayout clAll,
      @NonNull TextView constructionArea, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llSubmit, @NonNull LinearLayout llTvChange,
      @NonNull LinearLayout llType, @NonNull FrameLayout mapView,
      @NonNull TextView tvApartmentLayout, @NonNull TextView tvAppoint, @NonNull TextView tvBusiness,
      @NonNull TextView tvCfloor, @NonNull TextView tvCommunityname,
      @NonNull TextView tvConstructionArea, @NonNull TextView tvDecoration,
      @NonNull TextView tvExpectedrent, @NonNull TextView tvFoole,
      @NonNull TextView tvHouseApartmentLayout, @NonNull TextView tvHouseFloor,
      @NonNull TextView tvHouseOrientation, @NonNull TextView tvHousingisintroduced,
      @NonNull TextView tvHousingisintroducedDetils, @NonNull TextView tvLeasetitlename,
      @NonNull TextView tvNearby, @NonNull TextView tvOrientation, @NonNull TextView tvStorey,
      @NonNull TextView tvWeihzi, @NonNull Banner viewlaunchedBanner) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCall = btnCall;
    this.btnChange = btnChange;
    this.btnSuccessfullyLet = btnSuccessfullyLet;
    this.caslView = caslView;
    this.clAll = clAll;
    this.constructionArea = constructionArea;
    this.llCall = llCall;
    this.llSubmit = llSubmit;
    this.llTvChange = llTvChange;
    this.llType = llType;
    this.mapView = mapView;
    this.tvApartmentLayout = tvApartmentLayout;
    this.tvAppoint = tvAppoint;
    this.tvBusiness = tvBusiness;
    this.tvCfloor = tvCfloor;
    this.tvCommunityname = tvCommunityname;
    this.tvConstructionArea = tvConstructionArea;
    this.tvDecoration = tvDecoration;
    this.tvExpectedrent = tvExpectedrent;
    this.tvFoole = tvFoole;
    this.tvHouseApartmentLayout = tvHouseApartmentLayout;
    this.tvHouseFloor = tvHouseFloor;
    this.tvHouseOrientation = tvHouseOrientation;
    this.tvHousingisintroduced = tvHousingisintroduced;
    this.tvHousingisintroducedDetils = tvHousingisintroducedDetils;
    this.tvLeasetitlename = tvLeasetitlename;
    this.tvNearby = tvNearby;
    this.tvOrientation = tvOrientation;
    this.tvStorey = tvStorey;
    this.tvWeihzi = tvWeihzi;
    this.viewlaunchedBanner = viewlaunchedBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLaunchedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with a single break.
    // id is set before each search, so after the jump it still holds the id that failed.
    missingId: {
      id = R.id.appBarView;
      // Kept as a plain View; only wrapping it in TitleSetalBinding on the next step gives typed
      // access to its contents.
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // Any exception from TitleSetalBinding.bind propagates straight out of this method, before
      // the remaining lookups run.
      TitleSetalBinding appBar = TitleSetalBinding.bind(appBarView);

      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_successfully_let;
      Button btnSuccessfullyLet = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessfullyLet == null) {
        break missingId;
      }

      id = R.id.casl_view;
      // Resolved like the framework views, but the generic result is cast to the app's
      // ChangeAlphaScrollView. A view of another class under casl_view fails with
      // ClassCastException instead of the missing-id error.
      ChangeAlphaScrollView caslView = ViewBindings.findChildViewById(rootView, id);
      if (caslView == null) {
        break missingId;
      }

      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.construction_area;
      TextView constructionArea = ViewBindings.findChildViewById(rootView, id);
      if (constructionArea == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.ll_tv_change;
      LinearLayout llTvChange = ViewBindings.findChildViewById(rootView, id);
      if (llTvChange == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // Same id name as the map view in FragmentMapBinding, but here it is read as a FrameLayout.
      // The lookup searches only this root, so the two layouts do not conflict.
      id = R.id.mMapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_apartment_layout;
      TextView tvApartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvApartmentLayout == null) {
        break missingId;
      }

      id = R.id.tv_appoint;
      TextView tvAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAppoint == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_cfloor;
      TextView tvCfloor = ViewBindings.findChildViewById(rootView, id);
      if (tvCfloor == null) {
        break missingId;
      }

      id = R.id.tv_communityname;
      TextView tvCommunityname = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityname == null) {
        break missingId;
      }

      id = R.id.tv_construction_area;
      TextView tvConstructionArea = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionArea == null) {
        break missingId;
      }

      id = R.id.tv_decoration;
      TextView tvDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoration == null) {
        break missingId;
      }

      id = R.id.tv_expectedrent;
      TextView tvExpectedrent = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedrent == null) {
        break missingId;
      }

      id = R.id.tv_foole;
      TextView tvFoole = ViewBindings.findChildViewById(rootView, id);
      if (tvFoole == null) {
        break missingId;
      }

      id = R.id.tv_house_apartment_layout;
      TextView tvHouseApartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseApartmentLayout == null) {
        break missingId;
      }

      id = R.id.tv_house_floor;
      TextView tvHouseFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseFloor == null) {
        break missingId;
      }

      id = R.id.tv_house_orientation;
      TextView tvHouseOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseOrientation == null) {
        break missingId;
      }

      id = R.id.tv_housingisintroduced;
      TextView tvHousingisintroduced = ViewBindings.findChildViewById(rootView, id);
      if (tvHousingisintroduced == null) {
        break missingId;
      }

      id = R.id.tv_housingisintroduced_detils;
      TextView tvHousingisintroducedDetils = ViewBindings.findChildViewById(rootView, id);
      if (tvHousingisintroducedDetils == null) {
        break missingId;
      }

      id = R.id.tv_leasetitlename;
      TextView tvLeasetitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvLeasetitlename == null) {
        break missingId;
      }

      id = R.id.tv_nearby;
      TextView tvNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvNearby == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      TextView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_storey;
      TextView tvStorey = ViewBindings.findChildViewById(rootView, id);
      if (tvStorey == null) {
        break missingId;
      }

      id = R.id.tv_weihzi;
      TextView tvWeihzi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeihzi == null) {
        break missingId;
      }

      id = R.id.viewlaunched_banner;
      Banner viewlaunchedBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewlaunchedBanner == null) {
        break missingId;
      }

      // Only the root cast remains: a root that is not a RelativeLayout throws ClassCastException
      // here, after all lookups have succeeded.
      return new ViewLaunchedBinding((RelativeLayout) rootView, appBar, btnCall, btnChange,
          btnSuccessfullyLet, caslView, clAll, constructionArea, llCall, llSubmit, llTvChange,
          llType, mapView, tvApartmentLayout, tvAppoint, tvBusiness, tvCfloor, tvCommunityname,
          tvConstructionArea, tvDecoration, tvExpectedrent, tvFoole, tvHouseApartmentLayout,
          tvHouseFloor, tvHouseOrientation, tvHousingisintroduced, tvHousingisintroducedDetils,
          tvLeasetitlename, tvNearby, tvOrientation, tvStorey, tvWeihzi, viewlaunchedBanner);
    }
    // getResourceName turns the numeric id into its package-qualified name. For example, a missing
    // btn_call yields a message ending in id/btn_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewLaunchedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLaunchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment happens on the next lines, so bind sees
    // the same root either way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_viewlaunched, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
