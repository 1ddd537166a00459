/*
 * Gives typed access to the views of the activity_private_housing layout. Either inflate overload
 * builds the view tree from that layout and hands its top view to bind. bind looks up 58
 * descendant views by resource id, in a fixed order, and stops at the first one it cannot find. If
 * every lookup succeeds, bind passes the top view and all 58 views to the private constructor,
 * which stores each in a public final field. If a lookup fails, bind throws a NullPointerException
 * naming the missing id, and no binding object is created.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.imagewatcher.EditPicturesLayout;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the top view
 * through getRoot. Every field is final and set once in the constructor, so a binding always
 * refers to one inflated tree. To show a fresh tree, create a new binding rather than reusing the
 * old one.
 */
public final class PrivateHousingBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot. bind fills it by
   * casting its argument, so it is the exact view that was passed to bind, not a child found by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four buttons come first in both the constructor and bind. Keeping that shared order
   * matters because the constructor takes its arguments by position.
   */
  @NonNull
  public final Button btnHousingSubmit;

  @NonNull
  public final Button btnRepublish;

  @NonNull
  public final Button btnSaveChanges;

  @NonNull
  public final Button btnSuccessfullyRemoved;

  /**
   * These four ConstraintLayout fields are nested containers found by id inside the tree. They are
   * separate from rootView, even though rootView has the same type.
   */
  @NonNull
  public final ConstraintLayout clAdress;

  @NonNull
  public final ConstraintLayout clHouseingRenovation;

  @NonNull
  public final ConstraintLayout clOrientation;

  @NonNull
  public final ConstraintLayout clRentalMode;

  /**
   * Typed as the app's own EditPicturesLayout widget. A layout entry with this id must be an
   * instance of that class, otherwise the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final EditPicturesLayout eplHousing;

  /**
   * EditText fields, so callers can read what was typed through getText.
   */
  @NonNull
  public final EditText etEstate;

  @NonNull
  public final EditText etHouingTitleOfLease;

  /**
   * Declared as a TextView, not an EditText, so callers get only the TextView API unless they
   * cast. The lookup in bind uses the same TextView type.
   */
  @NonNull
  public final TextView etHouseingRenovation;

  @NonNull
  public final EditText etHousingApartmentLayout;

  @NonNull
  public final EditText etHousingArea;

  @NonNull
  public final EditText etHousingBusinessCircle;

  @NonNull
  public final EditText etHousingFloor;

  @NonNull
  public final EditText etHousingGuard;

  @NonNull
  public final EditText etHousingHome;

  @NonNull
  public final EditText etHousingHousename;

  @NonNull
  public final EditText etHousingOffice;

  @NonNull
  public final EditText etHousingPay;

  @NonNull
  public final EditText etHousingPhonenumber;

  @NonNull
  public final EditText etHousingPledge;

  @NonNull
  public final EditText etHousingRent;

  @NonNull
  public final EditText etHousingSources;

  @NonNull
  public final EditText etHousingUnit;

  @NonNull
  public final EditText etHousingbuildingNumber;

  /**
   * The two ImageView fields are set from the iv_rightback and iv_tightback ids, in that order.
   */
  @NonNull
  public final ImageView ivRightback;

  @NonNull
  public final ImageView ivTightback;

  /**
   * The only LinearLayout field, found by the ll_save_removed id.
   */
  @NonNull
  public final LinearLayout llSaveRemoved;

  /**
   * From here down the fields are plain TextViews. Their order here matches the parameter order of
   * the constructor and the lookup order in bind.
   */
  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvApartmentLayout;

  @NonNull
  public final TextView tvBusinessCircle;

  @NonNull
  public final TextView tvEplHousing;

  @NonNull
  public final TextView tvEstate;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvGuard;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHouingTitleOfLease;

  @NonNull
  public final TextView tvHouseingRenovation;

  @NonNull
  public final TextView tvHousename;

  @NonNull
  public final TextView tvHousingAddress;

  @NonNull
  public final TextView tvHousingArea;

  @NonNull
  public final TextView tvHousingBuildingNumber;

  @NonNull
  public final TextView tvHousingOrientation;

  @NonNull
  public final TextView tvHousingRentalMode;

  @NonNull
  public final TextView tvHousingSources;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhonenumber;

  @NonNull
  public final TextView tvPledge;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvRentalMode;

  @NonNull
  public final TextView tvShowPictures;

  @NonNull
  public final TextView tvSources;

  @NonNull
  public final TextView tvTitleOfLease;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances can only come from bind, which is also where both inflate overloads end
   * up. It takes 59 views: rootView followed by the 58 found views. The arguments are matched by
   * position, so adding or moving a view means editing this parameter list, the assignments, the
   * lookup in bind and the argument list at the end of bind together.
   */
  private PrivateHousingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnHousingSubmit,
      @NonNull Button btnRepublish, @NonNull Button btnSaveChanges,
      @NonNull Button btnSuccessfullyRemoved, @NonNull ConstraintLayout clAdress,
      @NonNull ConstraintLayout clHouseingRenovation, @NonNull ConstraintLayout clOrientation,
      @NonNull ConstraintLayout clRentalMode, @NonNull EditPicturesLayout eplHousing,
      @NonNull EditText etEstate, @NonNull EditText etHouingTitleOfLease,
      @NonNull TextView etHouseingRenovation, @NonNull EditText etHousingApartmentLayout,
      @NonNull EditText etHousingArea, @NonNull EditText etHousingBusinessCircle,
      @NonNull EditText etHousingFloor, @NonNull EditText etHousingGuard,
      @NonNull EditText etHousingHome, @NonNull EditText etHousingHousename,
      @NonNull EditText etHousingOffice, @NonNull EditText etHousingPay,
      @NonNull EditText etHousingPhonenumber, @NonNull EditText etHousingPledge,
      @NonNull EditText etHousingRent, @NonNull EditText etHousingSources,
      @NonNull EditText etHousingUnit, @NonNull EditText etHousingbuildingNumber,
      @NonNull ImageView ivRightback, @NonNull ImageView ivTightback,
      @NonNull LinearLayout llSaveRemoved, @NonNull TextView tvAdress,
      @NonNull TextView tvApartmentLayout, @NonNull TextView tvBusinessCircle,
      @NonNull TextView tvEplHousing, @NonNull TextView tvEstate, @NonNull TextView tvFloor,
      @NonNull TextView tvGuard, @NonNull TextView tvHome, @NonNull TextView tvHouingTitleOfLease,
      @NonNull TextView tvHouseingRenovation, @NonNull TextView tvHousename,
      @NonNull TextView tvHousingAddress, @NonNull TextView tvHousingArea,
      @NonNull TextView tvHousingBuildingNumber, @NonNull TextView tvHousingOrientation,
      @NonNull TextView tvHousingRentalMode, @NonNull TextView tvHousingSources,
      @NonNull TextView tvOffice, @NonNull TextView tvOrientation, @NonNull TextView tvPay,
      @NonNull TextView tvPhonenumber, @NonNull TextView tvPledge, @NonNull TextView tvRent,
      @NonNull TextView tvRentalMode, @NonNull TextView tvShowPictures, @NonNull TextView tvSources,
      @NonNull TextView tvTitleOfLease, @NonNull TextView tvUnit) {
    // Plain copies of the references with no checks. A non-null value for each argument is
    // guaranteed by bind, because bind breaks out before reaching the constructor whenever any
    // lookup returns null.
    this.rootView = rootView;
    this.btnHousingSubmit = btnHousingSubmit;
    this.btnRepublish = btnRepublish;
    this.btnSaveChanges = btnSaveChanges;
    this.btnSuccessfullyRemoved = btnSuccessfullyRemoved;
    this.clAdress = clAdress;
    this.clHouseingRenovation = clHouseingRenovation;
    this.clOrientation = clOrientation;
    this.clRentalMode = clRentalMode;
    this.eplHousing = eplHousing;
    this.etEstate = etEstate;
    this.etHouingTitleOfLease = etHouingTitleOfLease;
    this.etHouseingRenovation = etHouseingRenovation;
    this.etHousingApartmentLayout = etHousingApartmentLayout;
    this.etHousingArea = etHousingArea;
    this.etHousingBusinessCircle = etHousingBusinessCircle;
    this.etHousingFloor = etHousingFloor;
    this.etHousingGuard = etHousingGuard;
    this.etHousingHome = etHousingHome;
    this.etHousingHousename = etHousingHousename;
    this.etHousingOffice = etHousingOffice;
    this.etHousingPay = etHousingPay;
    this.etHousingPhonenumber = etHousingPhonenumber;
    this.etHousingPledge = etHousingPledge;
    this.etHousingRent = etHousingRent;
    this.etHousingSources = etHousingSources;
    this.etHousingUnit = etHousingUnit;
    this.etHousingbuildingNumber = etHousingbuildingNumber;
    this.ivRightback = ivRightback;
    this.ivTightback = ivTightback;
    this.llSaveRemoved = llSaveRemoved;
    this.tvAdress = tvAdress;
    this.tvApartmentLayout = tvApartmentLayout;
    this.tvBusinessCircle = tvBusinessCircle;
    this.tvEplHousing = tvEplHousing;
    this.tvEstate = tvEstate;
    this.tvFloor = tvFloor;
    this.tvGuard = tvGuard;
    this.tvHome = tvHome;
    this.tvHouingTitleOfLease = tvHouingTitleOfLease;
    this.tvHouseingRenovation = tvHouseingRenovation;
    this.tvHousename = tvHousename;
    this.tvHousingAddress = tvHousingAddress;
    this.tvHousingArea = tvHousingArea;
    this.tvHousingBuildingNumber = tvHousingBuildingNumber;
    this.tvHousingOrientation = tvHousingOrientation;
    this.tvHousingRentalMode = tvHousingRentalMode;
    this.tvHousingSources = tvHousingSources;
    this.tvOffice = tvOffice;
    this.tvOrientation = tvOrientation;
    this.tvPay = tvPay;
    this.tvPhonenumber = tvPhonenumber;
    this.tvPledge = tvPledge;
    this.tvRent = tvRent;
    this.tvRentalMode = tvRentalMode;
    this.tvShowPictures = tvShowPictures;
    this.tvSources = tvSources;
    this.tvTitleOfLease = tvTitleOfLease;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the stored top view, narrowed to ConstraintLayout. Activities usually pass it to
   * setContentView, and fragments return it from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater does not create
   * layout params for the top view from its layout_ attributes, so the caller must supply them if
   * it adds the view somewhere later.
   */
  @NonNull
  public static PrivateHousingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, is only used to build the top view's layout params. Attaching is done by
   * hand afterwards so that the view handed to bind is still the layout's own top view.
   */
  @NonNull
  public static PrivateHousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot in every case. With true, LayoutInflater returns the parent
    // instead of the inflated view, and bind would then cast and search the parent instead of the
    // layout's top view.
    View root = inflater.inflate(R.layout.activity_private_housing, parent, false);
    // Adds the inflated view to the parent only when asked. The call relies on parent being
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so the lookup and error rules of bind apply to freshly
    // inflated views too.
    return bind(root);
  }

  /**
   * Works on any view tree that already has these ids, for example one inflated elsewhere.
   * rootView must be a ConstraintLayout, because the final step casts it, and that cast throws a
   * ClassCastException otherwise. The cast happens only after all 58 lookups succeed, so a missing
   * view is reported before a wrong root type.
   */
  @NonNull
  public static PrivateHousingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block has exactly one way out when lookups succeed: the return at its end. Each
    // break skips that return and lands on the error code below. So the code after the block runs
    // only when a lookup has failed, and id then holds the id of that failed lookup.
    missingId: {
      // id is overwritten just before each lookup. For example, if btn_submit was found but
      // btn_republish is absent, the break at the second check leaves id equal to
      // R.id.btn_republish, and the message names that resource rather than an earlier one.
      id = R.id.btn_housing_submit;
      // findChildViewById returns the type the variable is declared with. A matching view of a
      // different class therefore fails with a ClassCastException here, not at the null check.
      Button btnHousingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnHousingSubmit == null) {
        break missingId;
      }

      id = R.id.btn_republish;
      Button btnRepublish = ViewBindings.findChildViewById(rootView, id);
      if (btnRepublish == null) {
        break missingId;
      }

      id = R.id.btn_save_changes;
      Button btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.btn_successfully_removed;
      Button btnSuccessfullyRemoved = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessfullyRemoved == null) {
        break missingId;
      }

      id = R.id.cl_adress;
      ConstraintLayout clAdress = ViewBindings.findChildViewById(rootView, id);
      if (clAdress == null) {
        break missingId;
      }

      id = R.id.cl_houseing_renovation;
      ConstraintLayout clHouseingRenovation = ViewBindings.findChildViewById(rootView, id);
      if (clHouseingRenovation == null) {
        break missingId;
      }

      id = R.id.cl_orientation;
      ConstraintLayout clOrientation = ViewBindings.findChildViewById(rootView, id);
      if (clOrientation == null) {
        break missingId;
      }

      id = R.id.cl_rental_mode;
      ConstraintLayout clRentalMode = ViewBindings.findChildViewById(rootView, id);
      if (clRentalMode == null) {
        break missingId;
      }

      id = R.id.epl_housing;
      // The first lookup whose type is an app class instead of a platform widget. Both the id and
      // the class must be present in the layout for this step to pass.
      EditPicturesLayout eplHousing = ViewBindings.findChildViewById(rootView, id);
      if (eplHousing == null) {
        break missingId;
      }

      id = R.id.et_estate;
      EditText etEstate = ViewBindings.findChildViewById(rootView, id);
      if (etEstate == null) {
        break missingId;
      }

      id = R.id.et_houing_title_of_lease;
      EditText etHouingTitleOfLease = ViewBindings.findChildViewById(rootView, id);
      if (etHouingTitleOfLease == null) {
        break missingId;
      }

      id = R.id.et_houseing_renovation;
      // Looked up as a TextView, which matches the field type, so any TextView subclass in the
      // layout satisfies this step.
      TextView etHouseingRenovation = ViewBindings.findChildViewById(rootView, id);
      if (etHouseingRenovation == null) {
        break missingId;
      }

      id = R.id.et_housing_apartment_layout;
      EditText etHousingApartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (etHousingApartmentLayout == null) {
        break missingId;
      }

      id = R.id.et_housing_area;
      EditText etHousingArea = ViewBindings.findChildViewById(rootView, id);
      if (etHousingArea == null) {
        break missingId;
      }

      id = R.id.et_housing_business_circle;
      EditText etHousingBusinessCircle = ViewBindings.findChildViewById(rootView, id);
      if (etHousingBusinessCircle == null) {
        break missingId;
      }

      id = R.id.et_housing_floor;
      EditText etHousingFloor = ViewBindings.findChildViewById(rootView, id);
      if (etHousingFloor == null) {
        break missingId;
      }

      id = R.id.et_housing_guard;
      EditText etHousingGuard = ViewBindings.findChildViewById(rootView, id);
      if (etHousingGuard == null) {
        break missingId;
      }

      id = R.id.et_housing_home;
      EditText etHousingHome = ViewBindings.findChildViewById(rootView, id);
      if (etHousingHome == null) {
        break missingId;
      }

      id = R.id.et_housing_housename;
      EditText etHousingHousename = ViewBindings.findChildViewById(rootView, id);
      if (etHousingHousename == null) {
        break missingId;
      }

      id = R.id.et_housing_office;
      EditText etHousingOffice = ViewBindings.findChildViewById(rootView, id);
      if (etHousingOffice == null) {
        break missingId;
      }

      id = R.id.et_housing_pay;
      EditText etHousingPay = ViewBindings.findChildViewById(rootView, id);
      if (etHousingPay == null) {
        break missingId;
      }

      id = R.id.et_housing_phonenumber;
      EditText etHousingPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (etHousingPhonenumber == null) {
        break missingId;
      }

      id = R.id.et_housing_pledge;
      EditText etHousingPledge = ViewBindings.findChildViewById(rootView, id);
      if (etHousingPledge == null) {
        break missingId;
      }

      id = R.id.et_housing_rent;
      EditText etHousingRent = ViewBindings.findChildViewById(rootView, id);
      if (etHousingRent == null) {
        break missingId;
      }

      id = R.id.et_housing_sources;
      EditText etHousingSources = ViewBindings.findChildViewById(rootView, id);
      if (etHousingSources == null) {
        break missingId;
      }

      id = R.id.et_housing_unit;
      EditText etHousingUnit = ViewBindings.findChildViewById(rootView, id);
      if (etHousingUnit == null) {
        break missingId;
      }

      id = R.id.et_housingbuilding_number;
      EditText etHousingbuildingNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHousingbuildingNumber == null) {
        break missingId;
      }

      // The two ImageView lookups are checked one after the other. Whichever is absent first sets
      // the id that gets reported.
      id = R.id.iv_rightback;
      ImageView ivRightback = ViewBindings.findChildViewById(rootView, id);
      if (ivRightback == null) {
        break missingId;
      }

      id = R.id.iv_tightback;
      ImageView ivTightback = ViewBindings.findChildViewById(rootView, id);
      if (ivTightback == null) {
        break missingId;
      }

      id = R.id.ll_save_removed;
      LinearLayout llSaveRemoved = ViewBindings.findChildViewById(rootView, id);
      if (llSaveRemoved == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_apartment_layout;
      TextView tvApartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvApartmentLayout == null) {
        break missingId;
      }

      id = R.id.tv_business_circle;
      TextView tvBusinessCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCircle == null) {
        break missingId;
      }

      id = R.id.tv_epl_housing;
      TextView tvEplHousing = ViewBindings.findChildViewById(rootView, id);
      if (tvEplHousing == null) {
        break missingId;
      }

      id = R.id.tv_estate;
      TextView tvEstate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstate == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_guard;
      TextView tvGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvGuard == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_houing_title_of_lease;
      TextView tvHouingTitleOfLease = ViewBindings.findChildViewById(rootView, id);
      if (tvHouingTitleOfLease == null) {
        break missingId;
      }

      id = R.id.tv_houseing_renovation;
      TextView tvHouseingRenovation = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseingRenovation == null) {
        break missingId;
      }

      id = R.id.tv_housename;
      TextView tvHousename = ViewBindings.findChildViewById(rootView, id);
      if (tvHousename == null) {
        break missingId;
      }

      id = R.id.tv_housing_address;
      TextView tvHousingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHousingAddress == null) {
        break missingId;
      }

      id = R.id.tv_housing_area;
      TextView tvHousingArea = ViewBindings.findChildViewById(rootView, id);
      if (tvHousingArea == null) {
        break missingId;
      }

      id = R.id.tv_housing__building_number;
      TextView tvHousingBuildingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHousingBuildingNumber == null) {
        break missingId;
      }

      id = R.id.tv_housing_orientation;
      TextView tvHousingOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvHousingOrientation == null) {
        break missingId;
      }

      id = R.id.tv_housing_rental_mode;
      TextView tvHousingRentalMode = ViewBindings.findChildViewById(rootView, id);
      if (tvHousingRentalMode == null) {
        break missingId;
      }

      id = R.id.tv_housing_sources;
      TextView tvHousingSources = ViewBindings.findChildViewById(rootView, id);
      if (tvHousingSources == null) {
        break missingId;
      }

      id = R.id.tv_office;
      TextView tvOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      TextView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phonenumber;
      TextView tvPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenumber == null) {
        break missingId;
      }

      id = R.id.tv_pledge;
      TextView tvPledge = ViewBindings.findChildViewById(rootView, id);
      if (tvPledge == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = ViewBindings.findChildViewById(rootView, id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tv_rental_mode;
      TextView tvRentalMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalMode == null) {
        break missingId;
      }

      id = R.id.tv_show_pictures;
      TextView tvShowPictures = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPictures == null) {
        break missingId;
      }

      id = R.id.tv_sources;
      TextView tvSources = ViewBindings.findChildViewById(rootView, id);
      if (tvSources == null) {
        break missingId;
      }

      id = R.id.tv_title_of_lease;
      TextView tvTitleOfLease = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOfLease == null) {
        break missingId;
      }

      // This is the last of the 58 lookups. Reaching the line after its check means every variable
      // declared in the block is non-null.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The only place rootView is cast, and it happens after all lookups. The argument order must
      // match the constructor's parameter order exactly. Several neighbouring arguments share a
      // type, so a swap would still compile but would bind the wrong views to fields.
      return new PrivateHousingBinding((ConstraintLayout) rootView, btnHousingSubmit, btnRepublish,
          btnSaveChanges, btnSuccessfullyRemoved, clAdress, clHouseingRenovation, clOrientation,
          clRentalMode, eplHousing, etEstate, etHouingTitleOfLease, etHouseingRenovation,
          etHousingApartmentLayout, etHousingArea, etHousingBusinessCircle, etHousingFloor,
          etHousingGuard, etHousingHome, etHousingHousename, etHousingOffice, etHousingPay,
          etHousingPhonenumber, etHousingPledge, etHousingRent, etHousingSources, etHousingUnit,
          etHousingbuildingNumber, ivRightback, ivTightback, llSaveRemoved, tvAdress,
          tvApartmentLayout, tvBusinessCircle, tvEplHousing, tvEstate, tvFloor, tvGuard, tvHome,
          tvHouingTitleOfLease, tvHouseingRenovation, tvHousename, tvHousingAddress, tvHousingArea,
          tvHousingBuildingNumber, tvHousingOrientation, tvHousingRentalMode, tvHousingSources,
          tvOffice, tvOrientation, tvPay, tvPhonenumber, tvPledge, tvRent, tvRentalMode,
          tvShowPictures, tvSources, tvTitleOfLease, tvUnit);
    }
    // This line runs only after a break. getResourceName turns the numeric id back into its
    // resource name in package:type/entry form, which makes the message readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup is turned into an exception instead of a binding with null fields. That
    // keeps the NonNull annotations on every field true for every instance that bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
