/*
 * Implements a filter screen where the user picks at most one option in each of five groups: room
 * count, floor area, renovation level, lease type and orientation. On start, initData reads a
 * RoomInformationData extra and applyInformation pre-selects the buttons whose labels match its
 * values. Each button click goes through OnClick, which restyles that group and stores the
 * button's text in one of five selection fields. The clear button empties those fields through
 * resetSelections, and the confirm button returns all five fields as intent extras with result
 * code 3, then finishes the activity.
 */
package com.talnolin.quancai.moudle.lease.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.SortOrderBinding;
import com.talnolin.quancai.moudle.lease.databean.RoomInformationData;
import com.talnolin.quancai.utils.CommonUtils;

import me.jessyan.art.mvp.IPresenter;

/**
 * Has no presenter, because obtainPresenter returns null. All state lives in the five selection
 * fields and the view binding, which BasicBindingActivity provides through createBinding.
 */
public class SortOrderActivity extends BasicBindingActivity<SortOrderBinding, IPresenter> {
    /**
     * Each of these five fields holds the text of the button chosen in its group, or null when
     * nothing is chosen. They are written by applyInformation, OnClick and resetSelections, and
     * read only when the confirm button builds the result intent.
     */
    private String roomSelection;
    private String areaSelection;
    private String renovationSelection;
    private String leaseSelection;
    private String orientationSelection;
    /**
     * The object passed in under the "informationData" extra. It is used once, to pre-select
     * buttons in initData, and is not changed afterwards.
     */
    private RoomInformationData roomInformation;


    /**
     * Puts every option button in all five groups back to the btn_sortorder background and nulls
     * every selection field, so a confirm after a clear returns null for all five extras. Only
     * backgrounds and fields change here; the buttons' checked state is not touched.
     */
    private void resetSelections() {
        binding.rbOneRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        binding.rbTwoRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        binding.rbThreeRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        binding.rbMoreRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        binding.rbMoreNinety.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        binding.rbFifty.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        binding.rbFiftySeventy.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        binding.rbSeventyNinety.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        binding.rbOrdinaryRenovation.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        binding.rbSimpleRenovation.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        binding.rbEssenceRenovation.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        binding.rbWholeRent.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        binding.rbFlatShare.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        binding.rbEast.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        binding.rbWest.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        binding.rbSouth.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        binding.rbNorth.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
        // These assignments are what make a confirm after a clear return null for each group. The
        // background calls above only change how the buttons look.
        orientationSelection = null;
        leaseSelection = null;
        renovationSelection = null;
        areaSelection = null;
        roomSelection = null;

    }


    /**
     * Pre-selects one button per group from the incoming data by matching each value against the
     * exact label strings in the case clauses. For a matched value, the button is checked, given
     * the unchecked_sort background while its group siblings get btn_sortorder, and its text is
     * copied into the selection field. It does the restyling itself because setChecked does not
     * fire the OnClickListener, so OnClick would not run for these buttons.
     */
    private void applyInformation(RoomInformationData information) {
        // A null information object leaves every field at its initial null and every button as
        // laid out.
        if (information != null) {
            if (information.getRoomdata() != null) {
                // The match uses String equality. A value that differs at all, for example by an
                // extra space, hits no case, so no button is checked and roomSelection stays as it
                // was (null on first start).
                switch (information.getRoomdata()) {
                    case "一室":
                        binding.rbOneRoom.setChecked(true);
                        binding.rbOneRoom.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbTwoRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbThreeRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbMoreRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        // The stored value is the button's displayed text, not the incoming
                        // string. Confirm returns exactly what the label shows, so the label and
                        // the case string must stay identical for a round trip to give back the
                        // same value.
                        roomSelection = binding.rbOneRoom.getText().toString();
                        break;
                    case "二室":
                        binding.rbTwoRoom.setChecked(true);
                        binding.rbTwoRoom.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbOneRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbThreeRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbMoreRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        roomSelection = binding.rbTwoRoom.getText().toString();
                        break;
                    case "三室":
                        binding.rbThreeRoom.setChecked(true);
                        binding.rbThreeRoom.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbOneRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbTwoRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbMoreRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        roomSelection = binding.rbThreeRoom.getText().toString();
                        break;
                    case "三室以上":
                        binding.rbMoreRoom.setChecked(true);
                        binding.rbMoreRoom.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbOneRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbTwoRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbThreeRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        roomSelection = binding.rbMoreRoom.getText().toString();
                        break;
                }
            } else {
                // A null room value clears the field, so the result extra is null unless the user
                // picks a room option.
                roomSelection = null;
            }

            // Same pattern for floor area: four buttons, and a match restyles the other three and
            // copies the chosen label into areaSelection.
            if (information.getAreadata() != null) {
                switch (information.getAreadata()) {
                    case "50平米以下":
                        binding.rbFifty.setChecked(true);
                        binding.rbFifty.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbFiftySeventy.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbSeventyNinety.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbMoreNinety.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        areaSelection = binding.rbFifty.getText().toString();
                        break;
                    case "50-70平米":
                        binding.rbFiftySeventy.setChecked(true);
                        binding.rbFiftySeventy.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbFifty.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbSeventyNinety.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbMoreNinety.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        areaSelection = binding.rbFiftySeventy.getText().toString();
                        break;
                    case "70-90平米":
                        binding.rbSeventyNinety.setChecked(true);
                        binding.rbSeventyNinety.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbFifty.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbFiftySeventy.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbMoreNinety.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        areaSelection = binding.rbSeventyNinety.getText().toString();
                        break;
                    case "90平米以上":
                        binding.rbMoreNinety.setChecked(true);
                        binding.rbMoreNinety.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbFifty.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbFiftySeventy.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbSeventyNinety.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        areaSelection = binding.rbMoreNinety.getText().toString();
                        break;
                }
            } else {
                // With no area value the area extra stays null until a user click sets it.
                areaSelection = null;
            }

            // Renovation has three options, so each case resets only the other two backgrounds.
            if (information.getRenovationdata() != null) {
                switch (information.getRenovationdata()) {
                    case "普通装修":
                        binding.rbOrdinaryRenovation.setChecked(true);
                        binding.rbOrdinaryRenovation.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbSimpleRenovation.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbEssenceRenovation.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        renovationSelection = binding.rbOrdinaryRenovation.getText().toString();
                        break;
                    case "简单装修":
                        binding.rbSimpleRenovation.setChecked(true);
                        binding.rbSimpleRenovation.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbOrdinaryRenovation.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbEssenceRenovation.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        renovationSelection = binding.rbSimpleRenovation.getText().toString();
                        break;
                    case "精装修":
                        binding.rbEssenceRenovation.setChecked(true);
                        binding.rbEssenceRenovation.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbSimpleRenovation.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbOrdinaryRenovation.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        renovationSelection = binding.rbEssenceRenovation.getText().toString();
                        break;
                }
            } else {
                // A null renovation value leaves renovationSelection null.
                renovationSelection = null;
            }

            // Lease type has just two buttons, so each case restyles the single other one.
            if (information.getLeasedata() != null) {
                switch (information.getLeasedata()) {
                    case "整租":
                        binding.rbWholeRent.setChecked(true);
                        binding.rbWholeRent.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbFlatShare.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        leaseSelection = binding.rbWholeRent.getText().toString();
                        break;
                    case "合租":
                        binding.rbFlatShare.setChecked(true);
                        binding.rbFlatShare.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbWholeRent.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        leaseSelection = binding.rbFlatShare.getText().toString();
                        break;
                }
            } else {
                // A null lease value leaves leaseSelection null.
                leaseSelection = null;
            }

            // Orientation has four buttons. Each case styles the matched one and resets the other
            // three.
            if (information.getOrientationdata() != null) {
                switch (information.getOrientationdata()) {
                    case "东":
                        binding.rbEast.setChecked(true);
                        binding.rbEast.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbWest.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbSouth.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbNorth.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        orientationSelection = binding.rbEast.getText().toString();
                        break;
                    case "西":
                        binding.rbWest.setChecked(true);
                        binding.rbWest.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbEast.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbSouth.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbNorth.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        orientationSelection = binding.rbWest.getText().toString();
                        break;
                    case "南":
                        binding.rbSouth.setChecked(true);
                        binding.rbSouth.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbEast.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbWest.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbNorth.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        orientationSelection = binding.rbSouth.getText().toString();
                        break;
                    case "北":
                        binding.rbNorth.setChecked(true);
                        binding.rbNorth.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                        binding.rbEast.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbWest.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        binding.rbSouth.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                        orientationSelection = binding.rbNorth.getText().toString();
                        break;
                }
            } else {
                // A null orientation value leaves orientationSelection null.
                orientationSelection = null;
            }


        }
    }

    /**
     * The one click handler for the confirm button, the clear button and all seventeen option
     * buttons, dispatched by view id. Each option case styles only its own group, so choices in
     * other groups stay as they are. The lint suppression covers switching on R.id values, which
     * are not compile-time constants in library modules.
     */
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v) {
        // If CommonUtils.singleClick returns true for this view, the click is dropped before any
        // case runs, so no state changes.
        if (CommonUtils.singleClick(v)) {
            return;
        }
        switch (v.getId()) {
            // Confirm returns the current selections to the calling activity.
            case R.id.intention_success:
                Intent intent = new Intent();
                // Each of the five extras is put even when its field is null, so the caller reads
                // null for a group with no choice. The key names are the contract with whoever
                // reads the result.
                intent.putExtra("roomdata", roomSelection);
                intent.putExtra("areadata", areaSelection);
                intent.putExtra("renovationdata", renovationSelection);
                intent.putExtra("leasedata", leaseSelection);
                intent.putExtra("orientationdata", orientationSelection);
                // The caller sees result code 3, not RESULT_OK, so its onActivityResult must check
                // for 3 to pick up these extras.
                setResult(3, intent);
                finish();
                break;

            // Clear only resets styling and fields and stays on this screen; nothing is returned
            // until confirm is pressed.
            case R.id.intention_clear:
                resetSelections();
                break;

            // Room-count group: four buttons, only one styled and stored at a time.
            case R.id.rb_one_room:
                // The isChecked guard means a click that leaves the button unchecked changes
                // nothing. When it is checked, that button gets unchecked_sort and its three
                // siblings get btn_sortorder.
                if (binding.rbOneRoom.isChecked()) {
                    binding.rbOneRoom.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbTwoRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbThreeRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbMoreRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    // The group's field is overwritten with this button's label. Clicking two room
                    // buttons in turn leaves only the second label, so a group never holds two
                    // values.
                    roomSelection = binding.rbOneRoom.getText().toString();
                    new StringBuilder().append(roomSelection.toString()).append("= binding.rbOneRoom");
                }
                break;

            case R.id.rb_two_room:
                if (binding.rbTwoRoom.isChecked()) {
                    binding.rbTwoRoom.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbOneRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbThreeRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbMoreRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    roomSelection = binding.rbTwoRoom.getText().toString();
                    new StringBuilder().append(roomSelection.toString()).append("=rbTwoRoom");
                }
                break;

            case R.id.rb_three_room:
                if (binding.rbThreeRoom.isChecked()) {
                    binding.rbThreeRoom.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbOneRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbTwoRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbMoreRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    roomSelection = binding.rbThreeRoom.getText().toString();
                    new StringBuilder().append(roomSelection.toString()).append("=rbThreeRoom");
                }
                break;

            case R.id.rb_more_room:
                if (binding.rbMoreRoom.isChecked()) {
                    binding.rbMoreRoom.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbOneRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbTwoRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbThreeRoom.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    roomSelection = binding.rbMoreRoom.getText().toString();
                    new StringBuilder().append(roomSelection.toString()).append("=rbMoreRoom");
                }
                break;

            // Area group. Its cases follow the room pattern and write areaSelection.
            case R.id.rb_fifty:
                if (binding.rbFifty.isChecked()) {
                    binding.rbFifty.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbFiftySeventy.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbSeventyNinety.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbMoreNinety.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    areaSelection = binding.rbFifty.getText().toString();
                    new StringBuilder().append(areaSelection.toString()).append("=rbOneRoom");
                }
                break;

            case R.id.rb_fifty_seventy:
                if (binding.rbFiftySeventy.isChecked()) {
                    binding.rbFiftySeventy.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbFifty.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbSeventyNinety.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbMoreNinety.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    areaSelection = binding.rbFiftySeventy.getText().toString();
                    new StringBuilder().append(areaSelection.toString()).append("=rbTwoRoom");
                }
                break;

            case R.id.rb_seventy_ninety:
                if (binding.rbSeventyNinety.isChecked()) {
                    binding.rbSeventyNinety.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbFifty.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbFiftySeventy.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbMoreNinety.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    areaSelection = binding.rbSeventyNinety.getText().toString();
                    new StringBuilder().append(areaSelection.toString()).append("=rbThreeRoom");
                }
                break;
            case R.id.rb_more_ninety:
                if (binding.rbMoreNinety.isChecked()) {
                    binding.rbMoreNinety.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbFifty.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbFiftySeventy.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbSeventyNinety.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    areaSelection = binding.rbMoreNinety.getText().toString();
                    new StringBuilder().append(areaSelection.toString()).append("=rbMoreRoom");
                }
                break;
            // Renovation group: three buttons, so each checked click resets the other two and
            // writes renovationSelection.
            case R.id.rb_ordinary_renovation:
                if (binding.rbOrdinaryRenovation.isChecked()) {
                    binding.rbOrdinaryRenovation.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbSimpleRenovation.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbEssenceRenovation.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    renovationSelection = binding.rbOrdinaryRenovation.getText().toString();
                    new StringBuilder().append(renovationSelection.toString()).append("=rbMoreRoom");
                }
                break;
            case R.id.rb_simple_renovation:
                if (binding.rbSimpleRenovation.isChecked()) {
                    binding.rbSimpleRenovation.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbOrdinaryRenovation.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbEssenceRenovation.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    renovationSelection = binding.rbSimpleRenovation.getText().toString();
                    new StringBuilder().append(renovationSelection.toString()).append("=rbMoreRoom");
                }
                break;
            case R.id.rb_essence_renovation:
                if (binding.rbEssenceRenovation.isChecked()) {
                    binding.rbEssenceRenovation.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbSimpleRenovation.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbOrdinaryRenovation.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    renovationSelection = binding.rbEssenceRenovation.getText().toString();
                    new StringBuilder().append(renovationSelection.toString()).append("=rbMoreRoom");
                }
                break;
            // Lease group: the two buttons act as a pair, and each checked click resets the other
            // and writes leaseSelection.
            case R.id.rb_whole_rent:
                if (binding.rbWholeRent.isChecked()) {
                    binding.rbWholeRent.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbFlatShare.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    leaseSelection = binding.rbWholeRent.getText().toString();
                    new StringBuilder().append(leaseSelection.toString()).append("=rbMoreRoom");
                }
                break;
            case R.id.rb_flat_share:
                if (binding.rbFlatShare.isChecked()) {
                    binding.rbFlatShare.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbWholeRent.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    leaseSelection = binding.rbFlatShare.getText().toString();
                    new StringBuilder().append(leaseSelection.toString()).append("=rbMoreRoom");
                }
                break;
            // Orientation group: four buttons. Each checked click resets the other three and
            // writes orientationSelection, whatever the order of the cases below.
            case R.id.rb_east:
                if (binding.rbEast.isChecked()) {
                    binding.rbEast.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbWest.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbSouth.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbNorth.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    orientationSelection = binding.rbEast.getText().toString();
                    new StringBuilder().append(orientationSelection.toString()).append("=rbMoreRoom");
                }
                break;
            // The case order here differs from the field order in applyInformation, but each case
            // matches by view id, so order has no effect.
            case R.id.rb_south:
                if (binding.rbSouth.isChecked()) {
                    binding.rbSouth.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbEast.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbWest.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbNorth.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    orientationSelection = binding.rbSouth.getText().toString();
                    new StringBuilder().append(orientationSelection.toString()).append("=rbMoreRoom");
                }
                break;
            case R.id.rb_west:
                if (binding.rbWest.isChecked()) {
                    binding.rbWest.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbEast.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbSouth.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbNorth.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    orientationSelection = binding.rbWest.getText().toString();
                    new StringBuilder().append(orientationSelection.toString()).append("=rbMoreRoom");
                }
                break;
            // Last orientation case. After any option click the group's field holds the clicked
            // label until another click in the same group, a clear, or the activity finishing.
            case R.id.rb_north:
                if (binding.rbNorth.isChecked()) {
                    binding.rbNorth.setBackground(getResources().getDrawable(R.drawable.unchecked_sort));
                    binding.rbEast.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbWest.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    binding.rbSouth.setBackground(getResources().getDrawable(R.drawable.btn_sortorder));
                    orientationSelection = binding.rbNorth.getText().toString();
                    new StringBuilder().append(orientationSelection.toString()).append("=rbMoreRoom");
                }
                break;

        }
    }


    /**
     * Inflates the SortOrderBinding that the base class stores as binding. Every binding.* access
     * in this class depends on this running first.
     */
    @Override
    protected SortOrderBinding createBinding() {
        return SortOrderBinding.inflate(getLayoutInflater());
    }

    /**
     * Returning null means no presenter is attached to this screen.
     */
    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }


    /**
     * Sets up the screen and then restores any earlier choices. The order matters: views and title
     * go first, then applyInformation runs on the inflated buttons, then listeners are attached.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setBackIcon(R.drawable.icon_allow_left_red);
        setTitleText("示例平台");
        setTitleColor(getResources().getColor(R.color.color_c333333));
        // If the extra is absent this is null and applyInformation does nothing. If the extra
        // holds any other Serializable type, the cast throws ClassCastException.
        roomInformation = (RoomInformationData) getIntent().getSerializableExtra("informationData");
        // Runs before any listener is set, so the pre-selection cannot trigger OnClick. The
        // styling for the matched buttons comes only from applyInformation.
        applyInformation(roomInformation);
        // Each registration passes OnClick as a method reference, so every one of these views
        // shares the same handler, which switches on the view id.
        binding.intentionSuccess.setOnClickListener(this::OnClick);
        binding.rbOneRoom.setOnClickListener((this::OnClick));
        binding.rbTwoRoom.setOnClickListener(this::OnClick);
        binding.rbThreeRoom.setOnClickListener(this::OnClick);
        binding.rbMoreRoom.setOnClickListener(this::OnClick);
        binding.rbFifty.setOnClickListener(this::OnClick);
        binding.rbFiftySeventy.setOnClickListener(this::OnClick);
        binding.rbSeventyNinety.setOnClickListener(this::OnClick);
        binding.rbMoreNinety.setOnClickListener(this::OnClick);
        binding.rbSimpleRenovation.setOnClickListener(this::OnClick);
        binding.rbOrdinaryRenovation.setOnClickListener(this::OnClick);
        binding.rbEssenceRenovation.setOnClickListener(this::OnClick);
        binding.rbWholeRent.setOnClickListener(this::OnClick);
        binding.rbFlatShare.setOnClickListener(this::OnClick);
        binding.rbEast.setOnClickListener(this::OnClick);
        binding.rbSouth.setOnClickListener(this::OnClick);
        binding.rbWest.setOnClickListener(this::OnClick);
        binding.rbNorth.setOnClickListener(this::OnClick);
        // The clear button is registered last, with the same handler. Any new option button must
        // be registered here and given a case in OnClick, or clicking it will change nothing.
        binding.intentionClear.setOnClickListener(this::OnClick);
    }
}
