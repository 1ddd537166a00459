/*
 * Holds direct references to the views of the activity_house_intention_register layout, so callers
 * reach each view through a field instead of repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind finds each required child by id and stops at the first one that is
 * absent, throwing with its resource name. Otherwise it hands every view to the private
 * constructor, so each public field of a returned instance is set. getRoot gives back the top
 * ConstraintLayout that all the other views sit under.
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

/**
 * Implements ViewBinding, whose only method here is getRoot. The rest of the class is the final
 * fields that bind fills and the static factories that lead to bind.
 */
public final class HouseIntentionRegisterBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to ConstraintLayout in bind. If the inflated root is any
   * other type, bind fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.delect_successfully, which has no btn_ prefix, so searching the layout for
   * the field's snake-case name will not find it.
   */
  @NonNull
  public final Button btnDelectSuccessfully;

  /**
   * Found under R.id.intention_change, which also lacks the btn_ prefix that the field name
   * suggests.
   */
  @NonNull
  public final Button btnIntentionChange;

  /**
   * Found under R.id.btn_intention_register_submit. The separate id intention_register_submit is a
   * LinearLayout held in llIntentionRegisterSubmit, so the two must not be swapped when wiring
   * listeners.
   */
  @NonNull
  public final Button btnIntentionRegisterSubmit;

  /**
   * The five ConstraintLayout fields from here on are nested containers looked up by their own
   * cl_intention_register_ ids; none of them is the root, which is held only in rootView.
   */
  @NonNull
  public final ConstraintLayout clIntentionRegisterAdress;

  @NonNull
  public final ConstraintLayout clIntentionRegisterElevator;

  @NonNull
  public final ConstraintLayout clIntentionRegisterOrientation;

  @NonNull
  public final ConstraintLayout clIntentionRegisterRenovation;

  @NonNull
  public final ConstraintLayout clIntentionRegisterRentalMode;

  /**
   * The ten EditText fields keep et_ ids matching their names. The first three use housing in
   * their ids, while the other seven use intention_register.
   */
  @NonNull
  public final EditText etHousingApartmentLayout;

  @NonNull
  public final EditText etHousingRegisterGuard;

  @NonNull
  public final EditText etHousingRegisterOffice;

  @NonNull
  public final EditText etIntentionRegisterEstate;

  @NonNull
  public final EditText etIntentionRegisterFloor;

  @NonNull
  public final EditText etIntentionRegisterHousename;

  @NonNull
  public final EditText etIntentionRegisterMax;

  @NonNull
  public final EditText etIntentionRegisterMin;

  @NonNull
  public final EditText etIntentionRegisterPhonenumber;

  @NonNull
  public final EditText etIntentionRegisterRent;

  /**
   * Found under R.id.iv_intention_register_tightback; like every field here, it is never null in a
   * constructed instance.
   */
  @NonNull
  public final ImageView ivIntentionRegisterTightback;

  /**
   * Found under R.id.lldelectchanged, an id written without underscores. In bind's alphabetical
   * lookup order it therefore falls between the iv_ id and the tv_ ids.
   */
  @NonNull
  public final LinearLayout llDelectChanged;

  /**
   * Found under R.id.intention_register_submit and declared as LinearLayout. If that view's type
   * changes in the layout, this field and the matching local in bind must change together, or the
   * cast in bind fails.
   */
  @NonNull
  public final LinearLayout llIntentionRegisterSubmit;

  /**
   * Each of the 21 TextView fields from here on maps to the tv_ id that matches its name in snake
   * case.
   */
  @NonNull
  public final TextView tvApartmentLayout;

  @NonNull
  public final TextView tvGuard;

  /**
   * Spelled as in R.id.tv_intention_adress. It is a different view from
   * tvIntentionRegisterAddress, which is bound to tv_intention_register_address.
   */
  @NonNull
  public final TextView tvIntentionAdress;

  @NonNull
  public final TextView tvIntentionElevator;

  @NonNull
  public final TextView tvIntentionEstate;

  @NonNull
  public final TextView tvIntentionFloor;

  @NonNull
  public final TextView tvIntentionOrientation;

  @NonNull
  public final TextView tvIntentionPhonenumber;

  /**
   * Bound to R.id.tv_intention_register_address, not to the similarly named tv_intention_adress
   * above.
   */
  @NonNull
  public final TextView tvIntentionRegisterAddress;

  @NonNull
  public final TextView tvIntentionRegisterElevator;

  @NonNull
  public final TextView tvIntentionRegisterFloor;

  @NonNull
  public final TextView tvIntentionRegisterHousename;

  @NonNull
  public final TextView tvIntentionRegisterMinmax;

  @NonNull
  public final TextView tvIntentionRegisterMm;

  @NonNull
  public final TextView tvIntentionRegisterOrientation;

  @NonNull
  public final TextView tvIntentionRegisterRenovation;

  @NonNull
  public final TextView tvIntentionRegisterRentalMode;

  @NonNull
  public final TextView tvIntentionRenovation;

  @NonNull
  public final TextView tvIntentionRent;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvRentalMode;

  /**
   * Private so that bind is the only way to obtain an instance, which is why every field can be
   * final and non-null. The parameters follow field declaration order rather than bind's lookup
   * order, so a call must pair them by name, not by position.
   */
  private HouseIntentionRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelectSuccessfully, @NonNull Button btnIntentionChange,
      @NonNull Button btnIntentionRegisterSubmit,
      @NonNull ConstraintLayout clIntentionRegisterAdress,
      @NonNull ConstraintLayout clIntentionRegisterElevator,
      @NonNull ConstraintLayout clIntentionRegisterOrientation,
      @NonNull ConstraintLayout clIntentionRegisterRenovation,
      @NonNull ConstraintLayout clIntentionRegisterRentalMode,
      @NonNull EditText etHousingApartmentLayout, @NonNull EditText etHousingRegisterGuard,
      @NonNull EditText etHousingRegisterOffice, @NonNull EditText etIntentionRegisterEstate,
      @NonNull EditText etIntentionRegisterFloor, @NonNull EditText etIntentionRegisterHousename,
      @NonNull EditText etIntentionRegisterMax, @NonNull EditText etIntentionRegisterMin,
      @NonNull EditText etIntentionRegisterPhonenumber, @NonNull EditText etIntentionRegisterRent,
      @NonNull ImageView ivIntentionRegisterTightback, @NonNull LinearLayout llDelectChanged,
      @NonNull LinearLayout llIntentionRegisterSubmit, @NonNull TextView tvApartmentLayout,
      @NonNull TextView tvGuard, @NonNull TextView tvIntentionAdress,
      @NonNull TextView tvIntentionElevator, @NonNull TextView tvIntentionEstate,
      @NonNull TextView tvIntentionFloor, @NonNull TextView tvIntentionOrientation,
      @NonNull TextView tvIntentionPhonenumber, @NonNull TextView tvIntentionRegisterAddress,
      @NonNull TextView tvIntentionRegisterElevator, @NonNull TextView tvIntentionRegisterFloor,
      @NonNull TextView tvIntentionRegisterHousename, @NonNull TextView tvIntentionRegisterMinmax,
      @NonNull TextView tvIntentionRegisterMm, @NonNull TextView tvIntentionRegisterOrientation,
      @NonNull TextView tvIntentionRegisterRenovation,
      @NonNull TextView tvIntentionRegisterRentalMode, @NonNull TextView tvIntentionRenovation,
      @NonNull TextView tvIntentionRent, @NonNull TextView tvOffice,
      @NonNull TextView tvRentalMode) {
    // Stores references only; no view state is read or changed here.
    this.rootView = rootView;
    this.btnDelectSuccessfully = btnDelectSuccessfully;
    this.btnIntentionChange = btnIntentionChange;
    this.btnIntentionRegisterSubmit = btnIntentionRegisterSubmit;
    this.clIntentionRegisterAdress = clIntentionRegisterAdress;
    this.clIntentionRegisterElevator = clIntentionRegisterElevator;
    this.clIntentionRegisterOrientation = clIntentionRegisterOrientation;
    this.clIntentionRegisterRenovation = clIntentionRegisterRenovation;
    this.clIntentionRegisterRentalMode = clIntentionRegisterRentalMode;
    this.etHousingApartmentLayout = etHousingApartmentLayout;
    this.etHousingRegisterGuard = etHousingRegisterGuard;
    this.etHousingRegisterOffice = etHousingRegisterOffice;
    this.etIntentionRegisterEstate = etIntentionRegisterEstate;
    this.etIntentionRegisterFloor = etIntentionRegisterFloor;
    this.etIntentionRegisterHousename = etIntentionRegisterHousename;
    this.etIntentionRegisterMax = etIntentionRegisterMax;
    this.etIntentionRegisterMin = etIntentionRegisterMin;
    this.etIntentionRegisterPhonenumber = etIntentionRegisterPhonenumber;
    this.etIntentionRegisterRent = etIntentionRegisterRent;
    this.ivIntentionRegisterTightback = ivIntentionRegisterTightback;
    this.llDelectChanged = llDelectChanged;
    this.llIntentionRegisterSubmit = llIntentionRegisterSubmit;
    this.tvApartmentLayout = tvApartmentLayout;
    this.tvGuard = tvGuard;
    this.tvIntentionAdress = tvIntentionAdress;
    this.tvIntentionElevator = tvIntentionElevator;
    this.tvIntentionEstate = tvIntentionEstate;
    this.tvIntentionFloor = tvIntentionFloor;
    this.tvIntentionOrientation = tvIntentionOrientation;
    this.tvIntentionPhonenumber = tvIntentionPhonenumber;
    this.tvIntentionRegisterAddress = tvIntentionRegisterAddress;
    this.tvIntentionRegisterElevator = tvIntentionRegisterElevator;
    this.tvIntentionRegisterFloor = tvIntentionRegisterFloor;
    this.tvIntentionRegisterHousename = tvIntentionRegisterHousename;
    this.tvIntentionRegisterMinmax = tvIntentionRegisterMinmax;
    this.tvIntentionRegisterMm = tvIntentionRegisterMm;
    this.tvIntentionRegisterOrientation = tvIntentionRegisterOrientation;
    this.tvIntentionRegisterRenovation = tvIntentionRegisterRenovation;
    this.tvIntentionRegisterRentalMode = tvIntentionRegisterRentalMode;
    this.tvIntentionRenovation = tvIntentionRenovation;
    this.tvIntentionRent = tvIntentionRent;
    this.tvOffice = tvOffice;
    this.tvRentalMode = tvRentalMode;
  }

  /**
   * Returns the same object that bind received, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // After inflate(inflater), this root has no parent until the caller adds it to a view tree.
    return rootView;
  }

  /**
   * Passes a null parent. LayoutInflater then builds no LayoutParams from the root element's
   * layout attributes and leaves the root detached.
   */
  @NonNull
  public static HouseIntentionRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent is false here, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static HouseIntentionRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that it can build matching LayoutParams. Attaching
    // is deferred to the addView below, so the view returned here is the layout root rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_house_intention_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing view therefore throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of this layout. Each required view is then
   * searched for under it by id.
   */
  @NonNull
  public static HouseIntentionRegisterBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // The labelled block signals failure: any null result breaks out past the return, and id still
    // holds the resource that was being looked up. Lookups run in alphabetical order of id name,
    // not field order. When several views are missing, the exception names the one that comes
    // first alphabetically.
    missingId: {
      id = R.id.btn_intention_register_submit;
      // The declared local type is enforced by a cast on assignment. A layout view of another type
      // fails here with ClassCastException rather than reaching the null check.
      Button btnIntentionRegisterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnIntentionRegisterSubmit == null) {
        break missingId;
      }

      id = R.id.cl_intention_register_adress;
      ConstraintLayout clIntentionRegisterAdress = ViewBindings.findChildViewById(rootView, id);
      if (clIntentionRegisterAdress == null) {
        break missingId;
      }

      id = R.id.cl_intention_register_elevator;
      ConstraintLayout clIntentionRegisterElevator = ViewBindings.findChildViewById(rootView, id);
      if (clIntentionRegisterElevator == null) {
        break missingId;
      }

      id = R.id.cl_intention_register_orientation;
      ConstraintLayout clIntentionRegisterOrientation = ViewBindings.findChildViewById(rootView, id);
      if (clIntentionRegisterOrientation == null) {
        break missingId;
      }

      id = R.id.cl_intention_register_renovation;
      ConstraintLayout clIntentionRegisterRenovation = ViewBindings.findChildViewById(rootView, id);
      if (clIntentionRegisterRenovation == null) {
        break missingId;
      }

      id = R.id.cl_intention_register_rental_mode;
      ConstraintLayout clIntentionRegisterRentalMode = ViewBindings.findChildViewById(rootView, id);
      if (clIntentionRegisterRentalMode == null) {
        break missingId;
      }

      // delect_successfully sorts under d, so this Button is looked up after the cl_ containers
      // even though its field is declared first.
      id = R.id.delect_successfully;
      Button btnDelectSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (btnDelectSuccessfully == null) {
        break missingId;
      }

      id = R.id.et_housing_apartment_layout;
      EditText etHousingApartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (etHousingApartmentLayout == null) {
        break missingId;
      }

      id = R.id.et_housing_register_guard;
      EditText etHousingRegisterGuard = ViewBindings.findChildViewById(rootView, id);
      if (etHousingRegisterGuard == null) {
        break missingId;
      }

      id = R.id.et_housing_register_office;
      EditText etHousingRegisterOffice = ViewBindings.findChildViewById(rootView, id);
      if (etHousingRegisterOffice == null) {
        break missingId;
      }

      id = R.id.et_intention_register_estate;
      EditText etIntentionRegisterEstate = ViewBindings.findChildViewById(rootView, id);
      if (etIntentionRegisterEstate == null) {
        break missingId;
      }

      // Every EditText is required. A layout without this id stops bind here, even if the screen
      // never reads the field.
      id = R.id.et_intention_register_floor;
      EditText etIntentionRegisterFloor = ViewBindings.findChildViewById(rootView, id);
      if (etIntentionRegisterFloor == null) {
        break missingId;
      }

      id = R.id.et_intention_register_housename;
      EditText etIntentionRegisterHousename = ViewBindings.findChildViewById(rootView, id);
      if (etIntentionRegisterHousename == null) {
        break missingId;
      }

      id = R.id.et_intention_register_max;
      EditText etIntentionRegisterMax = ViewBindings.findChildViewById(rootView, id);
      if (etIntentionRegisterMax == null) {
        break missingId;
      }

      id = R.id.et_intention_register_min;
      EditText etIntentionRegisterMin = ViewBindings.findChildViewById(rootView, id);
      if (etIntentionRegisterMin == null) {
        break missingId;
      }

      id = R.id.et_intention_register_phonenumber;
      EditText etIntentionRegisterPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (etIntentionRegisterPhonenumber == null) {
        break missingId;
      }

      // Last of the et_ ids; the lookups that follow switch to ids without that prefix.
      id = R.id.et_intention_register_rent;
      EditText etIntentionRegisterRent = ViewBindings.findChildViewById(rootView, id);
      if (etIntentionRegisterRent == null) {
        break missingId;
      }

      // intention_change sorts after the et_ ids, so the second Button is looked up well after the
      // first.
      id = R.id.intention_change;
      Button btnIntentionChange = ViewBindings.findChildViewById(rootView, id);
      if (btnIntentionChange == null) {
        break missingId;
      }

      // A different id from btn_intention_register_submit, checked at the start. Both must exist,
      // and this one must be a LinearLayout.
      id = R.id.intention_register_submit;
      LinearLayout llIntentionRegisterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llIntentionRegisterSubmit == null) {
        break missingId;
      }

      id = R.id.iv_intention_register_tightback;
      ImageView ivIntentionRegisterTightback = ViewBindings.findChildViewById(rootView, id);
      if (ivIntentionRegisterTightback == null) {
        break missingId;
      }

      // lldelectchanged sorts after iv_ and before tv_, which sets its place in this sequence.
      id = R.id.lldelectchanged;
      LinearLayout llDelectChanged = ViewBindings.findChildViewById(rootView, id);
      if (llDelectChanged == null) {
        break missingId;
      }

      // From here on, all 21 TextView ids are checked in alphabetical order.
      id = R.id.tv_apartment_layout;
      TextView tvApartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvApartmentLayout == null) {
        break missingId;
      }

      id = R.id.tv_guard;
      TextView tvGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvGuard == null) {
        break missingId;
      }

      id = R.id.tv_intention_adress;
      TextView tvIntentionAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionAdress == null) {
        break missingId;
      }

      id = R.id.tv_intention_elevator;
      TextView tvIntentionElevator = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionElevator == null) {
        break missingId;
      }

      id = R.id.tv_intention_estate;
      TextView tvIntentionEstate = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionEstate == null) {
        break missingId;
      }

      id = R.id.tv_intention_floor;
      TextView tvIntentionFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionFloor == null) {
        break missingId;
      }

      id = R.id.tv_intention_orientation;
      TextView tvIntentionOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionOrientation == null) {
        break missingId;
      }

      id = R.id.tv_intention_phonenumber;
      TextView tvIntentionPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionPhonenumber == null) {
        break missingId;
      }

      // tv_intention_register_ ids sort after tv_intention_phonenumber, so the register group
      // follows the plain tv_intention_ group.
      id = R.id.tv_intention_register_address;
      TextView tvIntentionRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionRegisterAddress == null) {
        break missingId;
      }

      id = R.id.tv_intention_register_elevator;
      TextView tvIntentionRegisterElevator = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionRegisterElevator == null) {
        break missingId;
      }

      id = R.id.tv_intention_register_floor;
      TextView tvIntentionRegisterFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionRegisterFloor == null) {
        break missingId;
      }

      id = R.id.tv_intention_register_housename;
      TextView tvIntentionRegisterHousename = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionRegisterHousename == null) {
        break missingId;
      }

      id = R.id.tv_intention_register_minmax;
      TextView tvIntentionRegisterMinmax = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionRegisterMinmax == null) {
        break missingId;
      }

      id = R.id.tv_intention_register_mm;
      TextView tvIntentionRegisterMm = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionRegisterMm == null) {
        break missingId;
      }

      id = R.id.tv_intention_register_orientation;
      TextView tvIntentionRegisterOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionRegisterOrientation == null) {
        break missingId;
      }

      id = R.id.tv_intention_register_renovation;
      TextView tvIntentionRegisterRenovation = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionRegisterRenovation == null) {
        break missingId;
      }

      id = R.id.tv_intention_register_rental_mode;
      TextView tvIntentionRegisterRentalMode = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionRegisterRentalMode == null) {
        break missingId;
      }

      // tv_intention_renovation and tv_intention_rent sort after the whole register group, because
      // register comes before renovation and rent.
      id = R.id.tv_intention_renovation;
      TextView tvIntentionRenovation = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionRenovation == null) {
        break missingId;
      }

      id = R.id.tv_intention_rent;
      TextView tvIntentionRent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionRent == null) {
        break missingId;
      }

      id = R.id.tv_office;
      TextView tvOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvOffice == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found.
      id = R.id.tv_rental_mode;
      TextView tvRentalMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalMode == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. The locals are passed in the
      // constructor's field order, which differs from the lookup order above.
      return new HouseIntentionRegisterBinding((ConstraintLayout) rootView, btnDelectSuccessfully,
          btnIntentionChange, btnIntentionRegisterSubmit, clIntentionRegisterAdress,
          clIntentionRegisterElevator, clIntentionRegisterOrientation, clIntentionRegisterRenovation,
          clIntentionRegisterRentalMode, etHousingApartmentLayout, etHousingRegisterGuard,
          etHousingRegisterOffice, etIntentionRegisterEstate, etIntentionRegisterFloor,
          etIntentionRegisterHousename, etIntentionRegisterMax, etIntentionRegisterMin,
          etIntentionRegisterPhonenumber, etIntentionRegisterRent, ivIntentionRegisterTightback,
          llDelectChanged, llIntentionRegisterSubmit, tvApartmentLayout, tvGuard, tvIntentionAdress,
          tvIntentionElevator, tvIntentionEstate, tvIntentionFloor, tvIntentionOrientation,
          tvIntentionPhonenumber, tvIntentionRegisterAddress, tvIntentionRegisterElevator,
          tvIntentionRegisterFloor, tvIntentionRegisterHousename, tvIntentionRegisterMinmax,
          tvIntentionRegisterMm, tvIntentionRegisterOrientation, tvIntentionRegisterRenovation,
          tvIntentionRegisterRentalMode, tvIntentionRenovation, tvIntentionRent, tvOffice,
          tvRentalMode);
    }
    // Runs only after a break. getResourceName gives the full package:type/entry name, so a
    // missing tv_guard is reported with a name ending in id/tv_guard.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so callers never receive a partly
    // bound instance. The message carries the name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
