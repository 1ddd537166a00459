/*
 * Binds the activity_intention_details layout to typed fields, so callers get each required child
 * view without looking views up themselves. A caller either calls inflate, which builds the view
 * tree from the layout and then binds it, or calls bind on a tree that is already inflated. bind
 * looks up 27 ids under the root in a fixed order, and reaches the private constructor only after
 * every lookup succeeds, so every public field of a returned binding is non-null. If any view is
 * missing, no binding is created and bind throws NullPointerException naming the first missing id.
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
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the
 * view tree it was built from. A newly inflated tree needs a new binding.
 */
public final class IntentionDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to LinearLayout, so
   * the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type is a view class from the app's widget package, not a platform widget; bind assigns it
   * straight from the generic lookup with no explicit cast.
   */
  @NonNull
  public final com.talnolin.quancai.widget.CircleImageView ivIntentionimage;

  @NonNull
  public final Button btnCallPhone;

  @NonNull
  public final Button btnDelectSuccessfully;

  @NonNull
  public final Button btnIntentionChange;

  @NonNull
  public final LinearLayout llCallPhnoe;

  @NonNull
  public final LinearLayout llDelectChanged;

  @NonNull
  public final LinearLayout llIntentdetailsAdd;

  @NonNull
  public final LinearLayout llIntentdetailsCommunity;

  @NonNull
  public final LinearLayout llIntentdetailsDecoration;

  @NonNull
  public final LinearLayout llIntentdetailsExpectedrent;

  @NonNull
  public final LinearLayout llIntentdetailsFloor;

  @NonNull
  public final LinearLayout llIntentdetailsHousearea;

  @NonNull
  public final LinearLayout llIntentdetailsHousetype;

  @NonNull
  public final LinearLayout llIntentdetailsLeaseway;

  @NonNull
  public final LinearLayout llIntentdetailsOrientation;

  @NonNull
  public final LinearLayout llIntentdetailsYes;

  /**
   * Each tv field is a separate TextView found by its own id. Nothing here links it to the ll
   * field with the same suffix.
   */
  @NonNull
  public final TextView tvIntentdetailsAdd;

  @NonNull
  public final TextView tvIntentdetailsCommunity;

  @NonNull
  public final TextView tvIntentdetailsDecoration;

  @NonNull
  public final TextView tvIntentdetailsExpectedrent;

  @NonNull
  public final TextView tvIntentdetailsFloor;

  @NonNull
  public final TextView tvIntentdetailsHousearea;

  @NonNull
  public final TextView tvIntentdetailsHousetype;

  /**
   * This is the only tv field without an ll field of the same suffix.
   */
  @NonNull
  public final TextView tvIntentdetailsLeasetitlename;

  @NonNull
  public final TextView tvIntentdetailsLeaseway;

  @NonNull
  public final TextView tvIntentdetailsOrientation;

  @NonNull
  public final TextView tvIntentdetailsYes;

  /**
   * Only bind calls this, after every lookup has returned non-null. The parameters are positional
   * and many share a type, so the call in bind must list them in exactly this order; swapping two
   * LinearLayouts or two TextViews would still compile but store the wrong view in a field.
   */
  private IntentionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull com.talnolin.quancai.widget.CircleImageView ivIntentionimage,
      @NonNull Button btnCallPhone, @NonNull Button btnDelectSuccessfully,
      @NonNull Button btnIntentionChange, @NonNull LinearLayout llCallPhnoe,
      @NonNull LinearLayout llDelectChanged, @NonNull LinearLayout llIntentdetailsAdd,
      @NonNull LinearLayout llIntentdetailsCommunity, @NonNull LinearLayout llIntentdetailsDecoration,
      @NonNull LinearLayout llIntentdetailsExpectedrent,
      @NonNull LinearLayout llIntentdetailsFloor, @NonNull LinearLayout llIntentdetailsHousearea,
      @NonNull LinearLayout llIntentdetailsHousetype,
      @NonNull LinearLayout llIntentdetailsLeaseway,
      @NonNull LinearLayout llIntentdetailsOrientation, @NonNull LinearLayout llIntentdetailsYes,
      @NonNull TextView tvIntentdetailsAdd, @NonNull TextView tvIntentdetailsCommunity,
      @NonNull TextView tvIntentdetailsDecoration, @NonNull TextView tvIntentdetailsExpectedrent,
      @NonNull TextView tvIntentdetailsFloor, @NonNull TextView tvIntentdetailsHousearea,
      @NonNull TextView tvIntentdetailsHousetype, @NonNull TextView tvIntentdetailsLeasetitlename,
      @NonNull TextView tvIntentdetailsLeaseway, @NonNull TextView tvIntentdetailsOrientation,
      @NonNull TextView tvIntentdetailsYes) {
    this.rootView = rootView;
    this.ivIntentionimage = ivIntentionimage;
    this.btnCallPhone = btnCallPhone;
    this.btnDelectSuccessfully = btnDelectSuccessfully;
    this.btnIntentionChange = btnIntentionChange;
    this.llCallPhnoe = llCallPhnoe;
    this.llDelectChanged = llDelectChanged;
    this.llIntentdetailsAdd = llIntentdetailsAdd;
    this.llIntentdetailsCommunity = llIntentdetailsCommunity;
    this.llIntentdetailsDecoration = llIntentdetailsDecoration;
    this.llIntentdetailsExpectedrent = llIntentdetailsExpectedrent;
    this.llIntentdetailsFloor = llIntentdetailsFloor;
    this.llIntentdetailsHousearea = llIntentdetailsHousearea;
    this.llIntentdetailsHousetype = llIntentdetailsHousetype;
    this.llIntentdetailsLeaseway = llIntentdetailsLeaseway;
    this.llIntentdetailsOrientation = llIntentdetailsOrientation;
    this.llIntentdetailsYes = llIntentdetailsYes;
    this.tvIntentdetailsAdd = tvIntentdetailsAdd;
    this.tvIntentdetailsCommunity = tvIntentdetailsCommunity;
    this.tvIntentdetailsDecoration = tvIntentdetailsDecoration;
    this.tvIntentdetailsExpectedrent = tvIntentdetailsExpectedrent;
    this.tvIntentdetailsFloor = tvIntentdetailsFloor;
    this.tvIntentdetailsHousearea = tvIntentdetailsHousearea;
    this.tvIntentdetailsHousetype = tvIntentdetailsHousetype;
    this.tvIntentdetailsLeasetitlename = tvIntentdetailsLeasetitlename;
    this.tvIntentdetailsLeaseway = tvIntentdetailsLeaseway;
    this.tvIntentdetailsOrientation = tvIntentdetailsOrientation;
    this.tvIntentdetailsYes = tvIntentdetailsYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This covariant override returns LinearLayout rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static IntentionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater.inflate returns the parent instead of the new root, and bind needs the
    // layout's own root. Passing parent still lets the root's layout_ attributes become
    // LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_intention_details, parent, false);
    // Attaching is done by hand afterwards. parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if bind throws, the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static IntentionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as a forward jump. Each failed lookup breaks to the error path after
    // the block, and success returns from inside it. The code after the block therefore runs only
    // on failure, and id then holds the failed view's id.
    missingId: {
      // Lookups run in this order, not in constructor order, and this order decides which id is
      // reported when several are absent. For example, with both btn_call_phone and
      // tv_intentdetails_yes missing, the message names btn_call_phone.
      id = R.id.btn_call_phone;
      // The generic result is assigned to Button. A view of an unrelated class under this id
      // therefore throws ClassCastException at the assignment instead of breaking to the error
      // path.
      Button btnCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCallPhone == null) {
        break missingId;
      }

      id = R.id.btn_delect_successfully;
      Button btnDelectSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (btnDelectSuccessfully == null) {
        break missingId;
      }

      id = R.id.btn_intention_change;
      Button btnIntentionChange = ViewBindings.findChildViewById(rootView, id);
      if (btnIntentionChange == null) {
        break missingId;
      }

      id = R.id.iv_intentionimage;
      com.talnolin.quancai.widget.CircleImageView ivIntentionimage = ViewBindings.findChildViewById(rootView, id);
      if (ivIntentionimage == null) {
        break missingId;
      }

      id = R.id.ll_call_phnoe;
      LinearLayout llCallPhnoe = ViewBindings.findChildViewById(rootView, id);
      if (llCallPhnoe == null) {
        break missingId;
      }

      id = R.id.ll_delect_changed;
      LinearLayout llDelectChanged = ViewBindings.findChildViewById(rootView, id);
      if (llDelectChanged == null) {
        break missingId;
      }

      id = R.id.ll_intentdetails_add;
      LinearLayout llIntentdetailsAdd = ViewBindings.findChildViewById(rootView, id);
      if (llIntentdetailsAdd == null) {
        break missingId;
      }

      id = R.id.ll_intentdetails_community;
      LinearLayout llIntentdetailsCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llIntentdetailsCommunity == null) {
        break missingId;
      }

      id = R.id.ll_intentdetails_decoration;
      LinearLayout llIntentdetailsDecoration = ViewBindings.findChildViewById(rootView, id);
      if (llIntentdetailsDecoration == null) {
        break missingId;
      }

      id = R.id.ll_intentdetails_expectedrent;
      LinearLayout llIntentdetailsExpectedrent = ViewBindings.findChildViewById(rootView, id);
      if (llIntentdetailsExpectedrent == null) {
        break missingId;
      }

      id = R.id.ll_intentdetails_floor;
      LinearLayout llIntentdetailsFloor = ViewBindings.findChildViewById(rootView, id);
      if (llIntentdetailsFloor == null) {
        break missingId;
      }

      id = R.id.ll_intentdetails_housearea;
      LinearLayout llIntentdetailsHousearea = ViewBindings.findChildViewById(rootView, id);
      if (llIntentdetailsHousearea == null) {
        break missingId;
      }

      id = R.id.ll_intentdetails_housetype;
      LinearLayout llIntentdetailsHousetype = ViewBindings.findChildViewById(rootView, id);
      if (llIntentdetailsHousetype == null) {
        break missingId;
      }

      id = R.id.ll_intentdetails_leaseway;
      LinearLayout llIntentdetailsLeaseway = ViewBindings.findChildViewById(rootView, id);
      if (llIntentdetailsLeaseway == null) {
        break missingId;
      }

      id = R.id.ll_intentdetails_orientation;
      LinearLayout llIntentdetailsOrientation = ViewBindings.findChildViewById(rootView, id);
      if (llIntentdetailsOrientation == null) {
        break missingId;
      }

      id = R.id.ll_intentdetails_yes;
      LinearLayout llIntentdetailsYes = ViewBindings.findChildViewById(rootView, id);
      if (llIntentdetailsYes == null) {
        break missingId;
      }

      id = R.id.tv_intentdetails_add;
      TextView tvIntentdetailsAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentdetailsAdd == null) {
        break missingId;
      }

      id = R.id.tv_intentdetails_community;
      TextView tvIntentdetailsCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentdetailsCommunity == null) {
        break missingId;
      }

      id = R.id.tv_intentdetails_decoration;
      TextView tvIntentdetailsDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentdetailsDecoration == null) {
        break missingId;
      }

      id = R.id.tv_intentdetails_expectedrent;
      TextView tvIntentdetailsExpectedrent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentdetailsExpectedrent == null) {
        break missingId;
      }

      id = R.id.tv_intentdetails_floor;
      TextView tvIntentdetailsFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentdetailsFloor == null) {
        break missingId;
      }

      id = R.id.tv_intentdetails_housearea;
      TextView tvIntentdetailsHousearea = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentdetailsHousearea == null) {
        break missingId;
      }

      id = R.id.tv_intentdetails_housetype;
      TextView tvIntentdetailsHousetype = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentdetailsHousetype == null) {
        break missingId;
      }

      id = R.id.tv_intentdetails_leasetitlename;
      TextView tvIntentdetailsLeasetitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentdetailsLeasetitlename == null) {
        break missingId;
      }

      id = R.id.tv_intentdetails_leaseway;
      TextView tvIntentdetailsLeaseway = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentdetailsLeaseway == null) {
        break missingId;
      }

      id = R.id.tv_intentdetails_orientation;
      TextView tvIntentdetailsOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentdetailsOrientation == null) {
        break missingId;
      }

      id = R.id.tv_intentdetails_yes;
      TextView tvIntentdetailsYes = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentdetailsYes == null) {
        break missingId;
      }

      // This is reached only when every view was found. The cast needs rootView to be a
      // LinearLayout; any other root type throws ClassCastException here, after all lookups have
      // already passed.
      return new IntentionDetailsBinding((LinearLayout) rootView, ivIntentionimage, btnCallPhone,
          btnDelectSuccessfully, btnIntentionChange, llCallPhnoe, llDelectChanged,
          llIntentdetailsAdd, llIntentdetailsCommunity, llIntentdetailsDecoration,
          llIntentdetailsExpectedrent, llIntentdetailsFloor, llIntentdetailsHousearea,
          llIntentdetailsHousetype, llIntentdetailsLeaseway, llIntentdetailsOrientation,
          llIntentdetailsYes, tvIntentdetailsAdd, tvIntentdetailsCommunity,
          tvIntentdetailsDecoration, tvIntentdetailsExpectedrent, tvIntentdetailsFloor,
          tvIntentdetailsHousearea, tvIntentdetailsHousetype, tvIntentdetailsLeasetitlename,
          tvIntentdetailsLeaseway, tvIntentdetailsOrientation, tvIntentdetailsYes);
    }
    // id is the resource id from the lookup that broke out. getResourceName turns it into the full
    // package:type/entry name, so a missing btn_call_phone is reported with a name ending in
    // id/btn_call_phone rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // message is fixed text followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
