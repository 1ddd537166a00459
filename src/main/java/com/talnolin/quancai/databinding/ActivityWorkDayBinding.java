/*
 * Binds the sixteen id-bearing views of the activity_work_day layout: an EditText, seven
 * CheckBoxes, two RecyclerViews, a RadioGroup with two RadioButtons, two LinearLayouts and a
 * TextView. inflate creates the tree and calls bind. bind resolves every view by id in a fixed
 * order and passes them all to the private constructor. If any lookup fails, the first failing id
 * is reported by name.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ActivityWorkDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cetvGetday;

  /**
   * The rb fields are typed CheckBox, not RadioButton, so each holds its own checked state through
   * the CheckBox API.
   */
  @NonNull
  public final CheckBox rbFriday;

  @NonNull
  public final CheckBox rbMonday;

  @NonNull
  public final CheckBox rbSaturday;

  @NonNull
  public final CheckBox rbSunday;

  @NonNull
  public final CheckBox rbThursday;

  @NonNull
  public final CheckBox rbTuesday;

  @NonNull
  public final CheckBox rbWednesday;

  @NonNull
  public final RecyclerView rclFullday;

  /**
   * Typed as a RadioGroup, while the two rlbtn fields below are RadioButtons. The shown code does
   * not link them to this group.
   */
  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final RadioButton rlbtnLongTerm;

  @NonNull
  public final RadioButton rlbtnShortTerm;

  @NonNull
  public final RecyclerView rlvWorkday;

  @NonNull
  public final LinearLayout selectDay;

  @NonNull
  public final LinearLayout selectLongday;

  @NonNull
  public final TextView tvCleartext;

  private ActivityWorkDayBinding(@NonNull LinearLayout rootView, @NonNull EditText cetvGetday,
      @NonNull CheckBox rbFriday, @NonNull CheckBox rbMonday, @NonNull CheckBox rbSaturday,
      @NonNull CheckBox rbSunday, @NonNull CheckBox rbThursday, @NonNull CheckBox rbTuesday,
      @NonNull CheckBox rbWednesday, @NonNull RecyclerView rclFullday, @NonNull RadioGroup rgGroup,
      @NonNull RadioButton rlbtnLongTerm, @NonNull RadioButton rlbtnShortTerm,
      @NonNull RecyclerView rlvWorkday, @NonNull LinearLayout selectDay,
      @NonNull LinearLayout selectLongday, @NonNull TextView tvCleartext) {
    this.rootView = rootView;
    this.cetvGetday = cetvGetday;
    this.rbFriday = rbFriday;
    this.rbMonday = rbMonday;
    this.rbSaturday = rbSaturday;
    this.rbSunday = rbSunday;
    this.rbThursday = rbThursday;
    this.rbTuesday = rbTuesday;
    this.rbWednesday = rbWednesday;
    this.rclFullday = rclFullday;
    this.rgGroup = rgGroup;
    this.rlbtnLongTerm = rlbtnLongTerm;
    this.rlbtnShortTerm = rlbtnShortTerm;
    this.rlvWorkday = rlvWorkday;
    this.selectDay = selectDay;
    this.selectLongday = selectLongday;
    this.tvCleartext = tvCleartext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below rather than the inflater. With
    // attachToParent true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_work_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this fixed order. Only the first null one is reported, so a layout
      // missing several views needs several runs to reveal them all.
      id = R.id.cetv_getday;
      EditText cetvGetday = ViewBindings.findChildViewById(rootView, id);
      if (cetvGetday == null) {
        break missingId;
      }

      id = R.id.rb_friday;
      // If the view under rb_friday is not a CheckBox, this assignment throws ClassCastException
      // rather than taking the missing-id path.
      CheckBox rbFriday = ViewBindings.findChildViewById(rootView, id);
      if (rbFriday == null) {
        break missingId;
      }

      id = R.id.rb_monday;
      CheckBox rbMonday = ViewBindings.findChildViewById(rootView, id);
      if (rbMonday == null) {
        break missingId;
      }

      id = R.id.rb_saturday;
      CheckBox rbSaturday = ViewBindings.findChildViewById(rootView, id);
      if (rbSaturday == null) {
        break missingId;
      }

      id = R.id.rb_sunday;
      CheckBox rbSunday = ViewBindings.findChildViewById(rootView, id);
      if (rbSunday == null) {
        break missingId;
      }

      id = R.id.rb_thursday;
      CheckBox rbThursday = ViewBindings.findChildViewById(rootView, id);
      if (rbThursday == null) {
        break missingId;
      }

      id = R.id.rb_tuesday;
      CheckBox rbTuesday = ViewBindings.findChildViewById(rootView, id);
      if (rbTuesday == null) {
        break missingId;
      }

      id = R.id.rb_wednesday;
      CheckBox rbWednesday = ViewBindings.findChildViewById(rootView, id);
      if (rbWednesday == null) {
        break missingId;
      }

      id = R.id.rcl_fullday;
      // The two RecyclerView fields are found by different ids, rcl_fullday and rlv_workday, and
      // neither depends on the other here.
      RecyclerView rclFullday = ViewBindings.findChildViewById(rootView, id);
      if (rclFullday == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.rlbtn_long_term;
      RadioButton rlbtnLongTerm = ViewBindings.findChildViewById(rootView, id);
      if (rlbtnLongTerm == null) {
        break missingId;
      }

      id = R.id.rlbtn_short_term;
      RadioButton rlbtnShortTerm = ViewBindings.findChildViewById(rootView, id);
      if (rlbtnShortTerm == null) {
        break missingId;
      }

      id = R.id.rlv_workday;
      RecyclerView rlvWorkday = ViewBindings.findChildViewById(rootView, id);
      if (rlvWorkday == null) {
        break missingId;
      }

      id = R.id.select_day;
      LinearLayout selectDay = ViewBindings.findChildViewById(rootView, id);
      if (selectDay == null) {
        break missingId;
      }

      id = R.id.select_longday;
      LinearLayout selectLongday = ViewBindings.findChildViewById(rootView, id);
      if (selectLongday == null) {
        break missingId;
      }

      id = R.id.tv_cleartext;
      TextView tvCleartext = ViewBindings.findChildViewById(rootView, id);
      if (tvCleartext == null) {
        break missingId;
      }

      // All sixteen lookups must succeed to reach this point. Argument order matches the
      // constructor's parameter list, and the cast needs a LinearLayout root.
      return new ActivityWorkDayBinding((LinearLayout) rootView, cetvGetday, rbFriday, rbMonday,
          rbSaturday, rbSunday, rbThursday, rbTuesday, rbWednesday, rclFullday, rgGroup,
          rlbtnLongTerm, rlbtnShortTerm, rlvWorkday, selectDay, selectLongday, tvCleartext);
    }
    // Suppose rb_monday and tv_cleartext are both absent. The break fires at rb_monday, the third
    // lookup, so id holds R.id.rb_monday. The message then ends in id/rb_monday, and tv_cleartext
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
