/*
 * Wraps the views of the layout R.layout.fragment_hw_edit_basic_info in one object with a typed,
 * non-null field per view. Callers either call inflate, which inflates the layout and hands the
 * new root to bind, or call bind directly on a view tree they already hold. bind looks each child
 * up by its id in a fixed order and calls the private constructor only when all are found. The
 * first missing id ends the lookups and raises a NullPointerException naming that id. The fields
 * are final, so a binding points at the same views for its whole life.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * Each public field is set once by the constructor and read directly by callers; none can be
 * reassigned after bind returns.
 */
public final class BasicInfoEditBinding implements android.viewbinding.ViewBinding {
  /**
   * The root of the bound tree, kept private and handed out through getRoot already typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBirth;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlWorkType;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvBirthTitle;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvWorkType;

  @NonNull
  public final TextView tvWorkTypeTitle;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * found before the object exists.
   */
  private BasicInfoEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivPhoto,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioGroup rgGender,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBirth,
      @NonNull RelativeLayout rlGender, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlPhoto,
      @NonNull RelativeLayout rlWorkType, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle, @NonNull TextView tvBirth,
      @NonNull TextView tvBirthTitle, @NonNull TextView tvKey2, @NonNull TextView tvNameTitle,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvPhotoTitle, @NonNull TextView tvWorkType,
      @NonNull TextView tvWorkTypeTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivPhoto = ivPhoto;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.rlAddress = rlAddress;
    this.rlBirth = rlBirth;
    this.rlGender = rlGender;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlPhoto = rlPhoto;
    this.rlWorkType = rlWorkType;
    this.rootLayout = rootLayout;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBirth = tvBirth;
    this.tvBirthTitle = tvBirthTitle;
    this.tvKey2 = tvKey2;
    this.tvNameTitle = tvNameTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvWorkType = tvWorkType;
    this.tvWorkTypeTitle = tvWorkTypeTitle;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, matching the cast
   * done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the new
    // tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but
    // attachToParent is always false here, so the inflater returns the layout's own root and any
    // attaching happens below.
    View root = inflater.inflate(R.layout.fragment_hw_edit_basic_info, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicInfoEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read the id of the
    // lookup that failed.
    int id;
    // Each lookup first stores its id, then breaks out of this block if the view is absent; a full
    // pass ends in the return, so code after the block runs only on failure. Example: if et_phone
    // is missing, btn_next and et_name are found, id is set to R.id.et_phone, the break fires, and
    // no later view is searched.
    missingId: {
      id = R.id.btn_next;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when none matches, which is what each null check relies on.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_birth;
      RelativeLayout rlBirth = ViewBindings.findChildViewById(rootView, id);
      if (rlBirth == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rl_work_type;
      RelativeLayout rlWorkType = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; because it comes after the
      // fourteen lookups above, a view missing among those is reported before this cast is
      // reached.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_birth_title;
      TextView tvBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTitle == null) {
        break missingId;
      }

      id = R.id.tv_key_2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      id = R.id.tv_work_type_title;
      TextView tvWorkTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypeTitle == null) {
        break missingId;
      }

      // Reached only when all 24 looked-up views were found; the root is cast again here and also
      // passed as rootLayout, so both fields refer to the same view.
      return new BasicInfoEditBinding((RelativeLayout) rootView, btnNext, etName, etPhone, ivPhoto,
          rbFemale, rbMale, rgGender, rlAddress, rlBirth, rlGender, rlName, rlPhone, rlPhoto,
          rlWorkType, rootLayout, tvAddress, tvAddressTitle, tvBirth, tvBirthTitle, tvKey2,
          tvNameTitle, tvPhoneTitle, tvPhotoTitle, tvWorkType, tvWorkTypeTitle);
    }
    // Reached only when a required view is missing; id holds its id.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a name of the form package:id/et_phone, so the
    // message names the layout entry; only the first missing view in lookup order is ever
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
