/*
 * Provides typed references to the views of the activity_user_info_update layout, whose root is a
 * LinearLayout: a name field, a CircleImageView photo, a radio group with four buttons and several
 * text rows. Both inflate methods inflate that layout and pass its root to bind, which is the only
 * path to an instance. bind resolves each id in turn and breaks out at the first absent one to
 * throw with its resource name. Otherwise it casts the root and calls the private constructor. The
 * radio buttons and their group are looked up as separate views.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.CircleImageView;

public final class UserInfoUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText userNameInput;

  @NonNull
  public final CircleImageView photoImage;

  /**
   * The four radio buttons are kept as fields alongside typeGroup, so callers can read or set a
   * single button directly.
   */
  @NonNull
  public final RadioButton select1Radio;

  @NonNull
  public final RadioButton select2Radio;

  @NonNull
  public final RadioButton select3Radio;

  @NonNull
  public final RadioButton select4Radio;

  /**
   * Looked up after its radio buttons; bind checks only that each view exists, not that the
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView key1Text;

  @NonNull
  public final TextView key2Text;

  @NonNull
  public final TextView key3Text;

  @NonNull
  public final TextView key4Text;

  @NonNull
  public final TextView numberText;

  /**
   * Called only from bind. The four RadioButton and six TextView parameters sit next to each
   * other, so their order must match the call in bind: a swap would still compile.
   */
  private UserInfoUpdateBinding(@NonNull LinearLayout rootView, @NonNull EditText userNameInput,
      @NonNull CircleImageView photoImage, @NonNull RadioButton select1Radio,
      @NonNull RadioButton select2Radio, @NonNull RadioButton select3Radio,
      @NonNull RadioButton select4Radio, @NonNull RadioGroup typeGroup,
      @NonNull RelativeLayout statusLayout, @NonNull TextView idText, @NonNull TextView key1Text,
      @NonNull TextView key2Text, @NonNull TextView key3Text, @NonNull TextView key4Text,
      @NonNull TextView numberText) {
    this.rootView = rootView;
    this.userNameInput = userNameInput;
    this.photoImage = photoImage;
    this.select1Radio = select1Radio;
    this.select2Radio = select2Radio;
    this.select3Radio = select3Radio;
    this.select4Radio = select4Radio;
    this.typeGroup = typeGroup;
    this.statusLayout = statusLayout;
    this.idText = idText;
    this.key1Text = key1Text;
    this.key2Text = key2Text;
    this.key3Text = key3Text;
    this.key4Text = key4Text;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given layout params from one.
   */
  @NonNull
  public static UserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root for bind; parent serves only for
    // layout params here, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // Because id is overwritten before each lookup, a break leaves it holding the failing id; with
    // several views absent, the earliest in this order, starting from et_userName, is reported.
    missingId: {
      id = R.id.et_userName;
      EditText userNameInput = ViewBindings.findChildViewById(rootView, id);
      if (userNameInput == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The generic lookup is cast on assignment, so the view under iv_photo must be a
      // CircleImageView; a plain ImageView would throw ClassCastException here.
      CircleImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.rb_select_1;
      RadioButton select1Radio = ViewBindings.findChildViewById(rootView, id);
      if (select1Radio == null) {
        break missingId;
      }

      id = R.id.rb_select_2;
      RadioButton select2Radio = ViewBindings.findChildViewById(rootView, id);
      if (select2Radio == null) {
        break missingId;
      }

      id = R.id.rb_select_3;
      RadioButton select3Radio = ViewBindings.findChildViewById(rootView, id);
      if (select3Radio == null) {
        break missingId;
      }

      id = R.id.rb_select_4;
      RadioButton select4Radio = ViewBindings.findChildViewById(rootView, id);
      if (select4Radio == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_key_1;
      TextView key1Text = ViewBindings.findChildViewById(rootView, id);
      if (key1Text == null) {
        break missingId;
      }

      id = R.id.tv_key_2;
      TextView key2Text = ViewBindings.findChildViewById(rootView, id);
      if (key2Text == null) {
        break missingId;
      }

      id = R.id.tv_key_3;
      TextView key3Text = ViewBindings.findChildViewById(rootView, id);
      if (key3Text == null) {
        break missingId;
      }

      id = R.id.tv_key_4;
      TextView key4Text = ViewBindings.findChildViewById(rootView, id);
      if (key4Text == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass; another root type throws
      // ClassCastException instead of the missing-view message.
      return new UserInfoUpdateBinding((LinearLayout) rootView, userNameInput, photoImage,
          select1Radio, select2Radio, select3Radio, select4Radio, typeGroup, statusLayout, idText,
          key1Text, key2Text, key3Text, key4Text, numberText);
    }
    // Uses the root view's own Resources to turn the numeric id back into its name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example "Missing required view with ID:
    // com.talnolin.quancai:id/tv_key_3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
