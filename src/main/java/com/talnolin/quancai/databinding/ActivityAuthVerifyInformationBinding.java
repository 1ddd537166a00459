/*
 * Holds typed references to the views of the activity_auth_verify_information layout, so screen
 * code can reach them without its own lookups. A caller either inflates the layout through one of
 * the two inflate overloads, both of which end in bind, or hands an already inflated root straight
 * to bind. bind looks up each required child by id in a fixed order and builds the object only
 * when all of them are found. Otherwise it throws, naming the first missing id. After construction
 * the fields never change, and every reference belongs to the single tree whose top is returned by
 * getRoot.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * Implements ViewBinding so generic code can ask for the top view through getRoot. The constructor
 * is private, so instances come only from bind, and an instance exists only after every lookup has
 * passed.
 */
public final class ActivityAuthVerifyInformationBinding implements android.viewbinding.ViewBinding {
  /**
   * Top of the bound tree. It is a RelativeLayout because bind casts the view it receives to that
   * type, and it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and marked NonNull. bind stores a view here only after its lookup
   * returned non-null, so code using the binding needs no null checks on these fields.
   */
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etDomicileAddress;

  @NonNull
  public final EditText etUrgencyName;

  @NonNull
  public final EditText etUrgencyPhone;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * rb_1 and rb_2 are looked up separately from rgHouseholdType. The group and both of its buttons
   * are therefore reachable directly, without searching the group.
   */
  @NonNull
  public final RadioButton rb_1;

  @NonNull
  public final RadioButton rb_2;

  @NonNull
  public final RadioGroup rgHouseholdType;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlDomicileAddress;

  @NonNull
  public final RelativeLayout rlHouseholdType;

  @NonNull
  public final RelativeLayout rlIdNumber;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlProvinces;

  @NonNull
  public final RelativeLayout rlUrgencyName;

  @NonNull
  public final RelativeLayout rlUrgencyPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDomicileAddressTitle;

  @NonNull
  public final TextView tvHouseholdTypeTips1;

  @NonNull
  public final TextView tvHouseholdTypeTips2;

  @NonNull
  public final TextView tvHouseholdTypeTitle;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvIdNumberTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvProvinces;

  @NonNull
  public final TextView tvProvincesTitle;

  @NonNull
  public final TextView tvTipsText;

  @NonNull
  public final TextView tvUrgencyNameTitle;

  @NonNull
  public final TextView tvUrgencyPhoneTitle;

  /**
   * These fields keep the plain View type because bind assigns them as View. Any widget-specific
   * call on them needs a cast by the caller.
   */
  @NonNull
  public final View viewDomicileAddress;

  @NonNull
  public final View viewHouseholdType;

  @NonNull
  public final View viewProvinces;

  @NonNull
  public final View viewUrgencyName;

  @NonNull
  public final View viewUrgencyPhone;

  /**
   * Only stores the references and does no lookups or checks of its own. Its arguments are trusted
   * to be the non-null views that bind just found.
   */
  private ActivityAuthVerifyInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnNext, @NonNull EditText etDomicileAddress,
      @NonNull EditText etUrgencyName, @NonNull EditText etUrgencyPhone,
      @NonNull LinearLayout llBottom, @NonNull RadioButton rb_1, @NonNull RadioButton rb_2,
      @NonNull RadioGroup rgHouseholdType, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlDomicileAddress, @NonNull RelativeLayout rlHouseholdType,
      @NonNull RelativeLayout rlIdNumber, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlProvinces, @NonNull RelativeLayout rlUrgencyName,
      @NonNull RelativeLayout rlUrgencyPhone, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvDomicileAddressTitle,
      @NonNull TextView tvHouseholdTypeTips1, @NonNull TextView tvHouseholdTypeTips2,
      @NonNull TextView tvHouseholdTypeTitle, @NonNull TextView tvIdNumber,
      @NonNull TextView tvIdNumberTitle, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvProvinces, @NonNull TextView tvProvincesTitle,
      @NonNull TextView tvTipsText, @NonNull TextView tvUrgencyNameTitle,
      @NonNull TextView tvUrgencyPhoneTitle, @NonNull View viewDomicileAddress,
      @NonNull View viewHouseholdType, @NonNull View viewProvinces, @NonNull View viewUrgencyName,
      @NonNull View viewUrgencyPhone) {
    // The assignments follow the parameter order. Adding a view to the binding means adding a
    // field, a parameter, an assignment here, a lookup in bind and an argument in bind's
    // constructor call, all kept in step.
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnNext = btnNext;
    this.etDomicileAddress = etDomicileAddress;
    this.etUrgencyName = etUrgencyName;
    this.etUrgencyPhone = etUrgencyPhone;
    this.llBottom = llBottom;
    this.rb_1 = rb_1;
    this.rb_2 = rb_2;
    this.rgHouseholdType = rgHouseholdType;
    this.rlAddress = rlAddress;
    this.rlDomicileAddress = rlDomicileAddress;
    this.rlHouseholdType = rlHouseholdType;
    this.rlIdNumber = rlIdNumber;
    this.rlName = rlName;
    this.rlProvinces = rlProvinces;
    this.rlUrgencyName = rlUrgencyName;
    this.rlUrgencyPhone = rlUrgencyPhone;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDomicileAddressTitle = tvDomicileAddressTitle;
    this.tvHouseholdTypeTips1 = tvHouseholdTypeTips1;
    this.tvHouseholdTypeTips2 = tvHouseholdTypeTips2;
    this.tvHouseholdTypeTitle = tvHouseholdTypeTitle;
    this.tvIdNumber = tvIdNumber;
    this.tvIdNumberTitle = tvIdNumberTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvProvinces = tvProvinces;
    this.tvProvincesTitle = tvProvincesTitle;
    this.tvTipsText = tvTipsText;
    this.tvUrgencyNameTitle = tvUrgencyNameTitle;
    this.tvUrgencyPhoneTitle = tvUrgencyPhoneTitle;
    this.viewDomicileAddress = viewDomicileAddress;
    this.viewHouseholdType = viewHouseholdType;
    this.viewProvinces = viewProvinces;
    this.viewUrgencyName = viewUrgencyName;
    this.viewUrgencyPhone = viewUrgencyPhone;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. The covariant override of
   * ViewBinding.getRoot lets callers use it as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout parameters are therefore not
   * generated for any container, and the caller must place getRoot() itself, for example as an
   * activity's content view.
   */
  @NonNull
  public static ActivityAuthVerifyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthVerifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so that LayoutInflater
    // generates the root's layout parameters for that container; when parent is null, none are
    // generated.
    View root = inflater.inflate(R.layout.activity_auth_verify_information, parent, false);
    // Attaching is done by hand after inflating. With attachToParent true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads finish here, so an inflated tree passes through the same required-view checks
    // as a tree handed to bind by a caller.
    return bind(root);
  }

  /**
   * Builds the binding from any tree whose root is a RelativeLayout holding every required id,
   * including a tree an activity has already inflated. Nothing is modified; the method only looks
   * views up and stores the references.
   */
  @NonNull
  public static ActivityAuthVerifyInformationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id, looks the view up and breaks out on null. The block's only normal exit is
    // the return, so control reaching the code after the block always means a view was missing.
    // For example, if btn_left is found but btn_next is not, id equals R.id.btn_next at the break
    // and the message names that resource.
    missingId: {
      id = R.id.btn_left;
      // findChildViewById is generic, so its result is assigned to Button without a written cast.
      // If a view with this id exists but is not a Button, the assignment fails with
      // ClassCastException rather than breaking out.
      Button btnLeft = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_domicile_address;
      EditText etDomicileAddress = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etDomicileAddress == null) {
        break missingId;
      }

      id = R.id.et_urgency_name;
      EditText etUrgencyName = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etUrgencyName == null) {
        break missingId;
      }

      id = R.id.et_urgency_phone;
      EditText etUrgencyPhone = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etUrgencyPhone == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb_1 = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rb_1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb_2 = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rb_2 == null) {
        break missingId;
      }

      id = R.id.rg_household_type;
      RadioGroup rgHouseholdType = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rgHouseholdType == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_domicile_address;
      RelativeLayout rlDomicileAddress = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlDomicileAddress == null) {
        break missingId;
      }

      id = R.id.rl_household_type;
      RelativeLayout rlHouseholdType = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlHouseholdType == null) {
        break missingId;
      }

      id = R.id.rl_id_number;
      RelativeLayout rlIdNumber = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlIdNumber == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_provinces;
      RelativeLayout rlProvinces = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlProvinces == null) {
        break missingId;
      }

      id = R.id.rl_urgency_name;
      RelativeLayout rlUrgencyName = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlUrgencyName == null) {
        break missingId;
      }

      id = R.id.rl_urgency_phone;
      RelativeLayout rlUrgencyPhone = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlUrgencyPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_domicile_address_title;
      TextView tvDomicileAddressTitle = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDomicileAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_household_type_tips_1;
      TextView tvHouseholdTypeTips1 = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdTypeTips1 == null) {
        break missingId;
      }

      id = R.id.tv_household_type_tips_2;
      TextView tvHouseholdTypeTips2 = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdTypeTips2 == null) {
        break missingId;
      }

      id = R.id.tv_household_type_title;
      TextView tvHouseholdTypeTitle = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_id_number_title;
      TextView tvIdNumberTitle = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_provinces;
      TextView tvProvinces = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvProvinces == null) {
        break missingId;
      }

      id = R.id.tv_provinces_title;
      TextView tvProvincesTitle = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvProvincesTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_text;
      TextView tvTipsText = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTipsText == null) {
        break missingId;
      }

      id = R.id.tv_urgency_name_title;
      TextView tvUrgencyNameTitle = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUrgencyNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_urgency_phone_title;
      TextView tvUrgencyPhoneTitle = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUrgencyPhoneTitle == null) {
        break missingId;
      }

      // All ids are required, so the order only decides which id is reported when several are
      // missing. Reordering changes the message, not whether bind succeeds.
      id = R.id.view_domicile_address;
      View viewDomicileAddress = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewDomicileAddress == null) {
        break missingId;
      }

      id = R.id.view_household_type;
      View viewHouseholdType = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewHouseholdType == null) {
        break missingId;
      }

      id = R.id.view_provinces;
      View viewProvinces = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewProvinces == null) {
        break missingId;
      }

      id = R.id.view_urgency_name;
      View viewUrgencyName = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewUrgencyName == null) {
        break missingId;
      }

      id = R.id.view_urgency_phone;
      View viewUrgencyPhone = android.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewUrgencyPhone == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded. The cast of rootView is the last check and
      // throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityAuthVerifyInformationBinding((RelativeLayout) rootView, btnLeft, btnNext,
          etDomicileAddress, etUrgencyName, etUrgencyPhone, llBottom, rb_1, rb_2, rgHouseholdType,
          rlAddress, rlDomicileAddress, rlHouseholdType, rlIdNumber, rlName, rlProvinces,
          rlUrgencyName, rlUrgencyPhone, tvAddress, tvAddressTitle, tvDomicileAddressTitle,
          tvHouseholdTypeTips1, tvHouseholdTypeTips2, tvHouseholdTypeTitle, tvIdNumber,
          tvIdNumberTitle, tvName, tvNameTitle, tvProvinces, tvProvincesTitle, tvTipsText,
          tvUrgencyNameTitle, tvUrgencyPhoneTitle, viewDomicileAddress, viewHouseholdType,
          viewProvinces, viewUrgencyName, viewUrgencyPhone);
    }
    // Converts the numeric id into its resource name, so the message shows the layout id rather
    // than an integer. getResourceName throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time with one exception, instead of surfacing later
    // as a null field somewhere in screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
