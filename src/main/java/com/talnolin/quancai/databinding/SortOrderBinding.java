/*
 * Gives typed access to the views of the activity_sort_order layout: two buttons, one
 * LinearLayout, seventeen radio buttons and five radio groups. The inflate overloads create the
 * tree and delegate to bind. bind looks up each of those twenty-five views by id under the root,
 * in a fixed order, and throws on the first one missing. When all are present, it builds the
 * object through the private constructor. After that, the object only holds the found references
 * in final fields, and its root is available through getRoot.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talnolin.quancai.R;

public final class SortOrderBinding implements ViewBinding {
  /**
   * Private, and returned as-is by getRoot. It is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are found like every other view. This class attaches no listeners, so reacting to
   * clicks is up to the code that holds the binding.
   */
  @NonNull
  public final Button intentionClear;

  @NonNull
  public final Button intentionSuccess;

  /**
   * Bound as a plain LinearLayout under the odd id lldelectchanged. bind requires it like the
   * others, so a layout without that id cannot be bound.
   */
  @NonNull
  public final LinearLayout lldelectchanged;

  /**
   * Radio button fields are stored independently of the group fields below. Nothing here links a
   * button to a group; any grouping comes from the layout itself.
   */
  @NonNull
  public final RadioButton rbEast;

  @NonNull
  public final RadioButton rbEssenceRenovation;

  @NonNull
  public final RadioButton rbFifty;

  @NonNull
  public final RadioButton rbFiftySeventy;

  @NonNull
  public final RadioButton rbFlatShare;

  @NonNull
  public final RadioButton rbMoreNinety;

  @NonNull
  public final RadioButton rbMoreRoom;

  @NonNull
  public final RadioButton rbNorth;

  @NonNull
  public final RadioButton rbOneRoom;

  @NonNull
  public final RadioButton rbOrdinaryRenovation;

  @NonNull
  public final RadioButton rbSeventyNinety;

  @NonNull
  public final RadioButton rbSimpleRenovation;

  @NonNull
  public final RadioButton rbSouth;

  @NonNull
  public final RadioButton rbThreeRoom;

  @NonNull
  public final RadioButton rbTwoRoom;

  @NonNull
  public final RadioButton rbWest;

  @NonNull
  public final RadioButton rbWholeRent;

  /**
   * The five group fields give access to the groups whose child buttons are bound above. Selection
   * state lives in the views, not in this object.
   */
  @NonNull
  public final RadioGroup rgArae;

  @NonNull
  public final RadioGroup rgLease;

  @NonNull
  public final RadioGroup rgOrientation;

  @NonNull
  public final RadioGroup rgRenovation;

  @NonNull
  public final RadioGroup rgRoom;

  private SortOrderBinding(@NonNull LinearLayout rootView, @NonNull Button intentionClear,
      @NonNull Button intentionSuccess, @NonNull LinearLayout lldelectchanged,
      @NonNull RadioButton rbEast, @NonNull RadioButton rbEssenceRenovation,
      @NonNull RadioButton rbFifty, @NonNull RadioButton rbFiftySeventy,
      @NonNull RadioButton rbFlatShare, @NonNull RadioButton rbMoreNinety,
      @NonNull RadioButton rbMoreRoom, @NonNull RadioButton rbNorth,
      @NonNull RadioButton rbOneRoom, @NonNull RadioButton rbOrdinaryRenovation,
      @NonNull RadioButton rbSeventyNinety, @NonNull RadioButton rbSimpleRenovation,
      @NonNull RadioButton rbSouth, @NonNull RadioButton rbThreeRoom,
      @NonNull RadioButton rbTwoRoom, @NonNull RadioButton rbWest,
      @NonNull RadioButton rbWholeRent, @NonNull RadioGroup rgArae, @NonNull RadioGroup rgLease,
      @NonNull RadioGroup rgOrientation, @NonNull RadioGroup rgRenovation,
      @NonNull RadioGroup rgRoom) {
    this.rootView = rootView;
    this.intentionClear = intentionClear;
    this.intentionSuccess = intentionSuccess;
    this.lldelectchanged = lldelectchanged;
    this.rbEast = rbEast;
    this.rbEssenceRenovation = rbEssenceRenovation;
    this.rbFifty = rbFifty;
    this.rbFiftySeventy = rbFiftySeventy;
    this.rbFlatShare = rbFlatShare;
    this.rbMoreNinety = rbMoreNinety;
    this.rbMoreRoom = rbMoreRoom;
    this.rbNorth = rbNorth;
    this.rbOneRoom = rbOneRoom;
    this.rbOrdinaryRenovation = rbOrdinaryRenovation;
    this.rbSeventyNinety = rbSeventyNinety;
    this.rbSimpleRenovation = rbSimpleRenovation;
    this.rbSouth = rbSouth;
    this.rbThreeRoom = rbThreeRoom;
    this.rbTwoRoom = rbTwoRoom;
    this.rbWest = rbWest;
    this.rbWholeRent = rbWholeRent;
    this.rgArae = rgArae;
    this.rgLease = rgLease;
    this.rgOrientation = rgOrientation;
    this.rgRenovation = rgRenovation;
    this.rgRoom = rgRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Bind a {@link SortOrderBinding} to the specified root view.
   *
   * @param rootView the root view of the layout
   * @return the {@link SortOrderBinding} for the given root view
   */
  @NonNull
  public static SortOrderBinding bind(@NonNull View rootView) {
    // Declared before the labeled block because the throw after it needs the id of whichever
    // lookup failed, and variables declared inside the block are out of scope there.
    int id;
    // Any break in this block jumps straight past the return to the throw. The return at the end
    // is therefore reached only when all twenty-five lookups found a view.
    missingId: {
      id = R.id.intention_clear;
      // The result type comes from the assignment target. A view carrying this id but of another
      // class causes a ClassCastException, not a break.
      Button intentionClear = ViewBindings.findChildViewById(rootView, id);
      if (intentionClear == null) {
        break missingId;
      }

      id = R.id.intention_success;
      Button intentionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (intentionSuccess == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported. If both lldelectchanged and
      // rb_east were absent, only lldelectchanged would be named, because the search stops at the
      // first failure.
      id = R.id.lldelectchanged;
      LinearLayout lldelectchanged = ViewBindings.findChildViewById(rootView, id);
      if (lldelectchanged == null) {
        break missingId;
      }

      id = R.id.rb_east;
      RadioButton rbEast = ViewBindings.findChildViewById(rootView, id);
      if (rbEast == null) {
        break missingId;
      }

      id = R.id.rb_essence_renovation;
      RadioButton rbEssenceRenovation = ViewBindings.findChildViewById(rootView, id);
      if (rbEssenceRenovation == null) {
        break missingId;
      }

      id = R.id.rb_fifty;
      RadioButton rbFifty = ViewBindings.findChildViewById(rootView, id);
      if (rbFifty == null) {
        break missingId;
      }

      id = R.id.rb_fifty_seventy;
      RadioButton rbFiftySeventy = ViewBindings.findChildViewById(rootView, id);
      if (rbFiftySeventy == null) {
        break missingId;
      }

      id = R.id.rb_flat_share;
      RadioButton rbFlatShare = ViewBindings.findChildViewById(rootView, id);
      if (rbFlatShare == null) {
        break missingId;
      }

      id = R.id.rb_more_ninety;
      RadioButton rbMoreNinety = ViewBindings.findChildViewById(rootView, id);
      if (rbMoreNinety == null) {
        break missingId;
      }

      id = R.id.rb_more_room;
      RadioButton rbMoreRoom = ViewBindings.findChildViewById(rootView, id);
      if (rbMoreRoom == null) {
        break missingId;
      }

      id = R.id.rb_north;
      RadioButton rbNorth = ViewBindings.findChildViewById(rootView, id);
      if (rbNorth == null) {
        break missingId;
      }

      id = R.id.rb_one_room;
      RadioButton rbOneRoom = ViewBindings.findChildViewById(rootView, id);
      if (rbOneRoom == null) {
        break missingId;
      }

      id = R.id.rb_ordinary_renovation;
      RadioButton rbOrdinaryRenovation = ViewBindings.findChildViewById(rootView, id);
      if (rbOrdinaryRenovation == null) {
        break missingId;
      }

      id = R.id.rb_seventy_ninety;
      RadioButton rbSeventyNinety = ViewBindings.findChildViewById(rootView, id);
      if (rbSeventyNinety == null) {
        break missingId;
      }

      id = R.id.rb_simple_renovation;
      RadioButton rbSimpleRenovation = ViewBindings.findChildViewById(rootView, id);
      if (rbSimpleRenovation == null) {
        break missingId;
      }

      id = R.id.rb_south;
      RadioButton rbSouth = ViewBindings.findChildViewById(rootView, id);
      if (rbSouth == null) {
        break missingId;
      }

      id = R.id.rb_three_room;
      RadioButton rbThreeRoom = ViewBindings.findChildViewById(rootView, id);
      if (rbThreeRoom == null) {
        break missingId;
      }

      id = R.id.rb_two_room;
      RadioButton rbTwoRoom = ViewBindings.findChildViewById(rootView, id);
      if (rbTwoRoom == null) {
        break missingId;
      }

      id = R.id.rb_west;
      RadioButton rbWest = ViewBindings.findChildViewById(rootView, id);
      if (rbWest == null) {
        break missingId;
      }

      id = R.id.rb_whole_rent;
      RadioButton rbWholeRent = ViewBindings.findChildViewById(rootView, id);
      if (rbWholeRent == null) {
        break missingId;
      }

      // The groups are checked last, so a layout missing a group and also a radio button reports
      // the radio button's id first.
      id = R.id.rg_arae;
      RadioGroup rgArae = ViewBindings.findChildViewById(rootView, id);
      if (rgArae == null) {
        break missingId;
      }

      id = R.id.rg_lease;
      RadioGroup rgLease = ViewBindings.findChildViewById(rootView, id);
      if (rgLease == null) {
        break missingId;
      }

      id = R.id.rg_orientation;
      RadioGroup rgOrientation = ViewBindings.findChildViewById(rootView, id);
      if (rgOrientation == null) {
        break missingId;
      }

      id = R.id.rg_renovation;
      RadioGroup rgRenovation = ViewBindings.findChildViewById(rootView, id);
      if (rgRenovation == null) {
        break missingId;
      }

      id = R.id.rg_room;
      RadioGroup rgRoom = ViewBindings.findChildViewById(rootView, id);
      if (rgRoom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all child lookups. A root of any other
      // type fails with ClassCastException even if every child was found.
      return new SortOrderBinding((LinearLayout) rootView, intentionClear, intentionSuccess,
          lldelectchanged, rbEast, rbEssenceRenovation, rbFifty, rbFiftySeventy, rbFlatShare,
          rbMoreNinety, rbMoreRoom, rbNorth, rbOneRoom, rbOrdinaryRenovation, rbSeventyNinety,
          rbSimpleRenovation, rbSouth, rbThreeRoom, rbTwoRoom, rbWest, rbWholeRent, rgArae, rgLease,
          rgOrientation, rgRenovation, rgRoom);
    }
    // id still holds the last value assigned in the block, which is the one whose lookup returned
    // null. getResourceName turns it into a name such as package:id/rb_south for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate the layout without a parent and bind a {@link SortOrderBinding}.
   *
   * @param inflater the layout inflater.
   * @return the {@link SortOrderBinding} for the inflated layout
   */
  @NonNull
  public static SortOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. This is the form to use when the root is
    // placed somewhere else afterwards.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout and bind a {@link SortOrderBinding}.
   *
   * @param inflater the layout inflater.
   * @param container optional view to be the parent of the generated hierarchy or null.
   * @param attachToParent whether to attach to the parent view as the inflated hierarchy is
   *     created.
   * @return the {@link SortOrderBinding} for the inflated layout
   */
  @NonNull
  public static SortOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root and not the
    // container. bind needs that root to search for its children.
    View root = inflater.inflate(R.layout.activity_sort_order, container, false);
    if (attachToParent) {
      // Attaching, when requested, happens before bind runs. The root is already in the container
      // when the binding is created.
      container.addView(root);
    }
    return bind(root);
  }
}
