/*
 * Wraps the identity-verification layout in an immutable object that holds typed references to
 * twelve of its child views, plus its RelativeLayout root. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind on a view tree they already have. bind
 * looks up each required child in a fixed order. If all are found, it builds the binding through
 * the private constructor; otherwise it throws a NullPointerException naming the first absent ID.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ActivityAuthPersonIdentificationBinding implements ViewBinding {

  /**
   * Private and reachable only through getRoot, so the ViewBinding interface is the one way to get
   * the top-level view.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView frontIdImage;

  @NonNull
  public final ImageView backIdImage;

  @NonNull
  public final ImageView noteImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView idcard1Text;

  @NonNull
  public final TextView idcard2Text;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView uploadIdcard1Text;

  /**
   * Private, so instances can only come from bind, which has already checked every argument
   * against null before storing it.
   */
  private ActivityAuthPersonIdentificationBinding(@NonNull RelativeLayout root,
      @NonNull Button nextButton, @NonNull CheckBox checkBox, @NonNull ImageView frontIdImage,
      @NonNull ImageView backIdImage, @NonNull ImageView noteImage,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentText,
      @NonNull TextView idcard1Text, @NonNull TextView idcard2Text, @NonNull TextView noteText,
      @NonNull TextView typeText, @NonNull TextView uploadIdcard1Text) {
    this.root = root;
    this.nextButton = nextButton;
    this.checkBox = checkBox;
    this.frontIdImage = frontIdImage;
    this.backIdImage = backIdImage;
    this.noteImage = noteImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.idcard1Text = idcard1Text;
    this.idcard2Text = idcard2Text;
    this.noteText = noteText;
    this.typeText = typeText;
    this.uploadIdcard1Text = uploadIdcard1Text;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAuthPersonIdentificationBinding bind(@NonNull View rootView) {
    // Holds the ID being searched at each step; after a break it still holds the ID that failed,
    // which is what the error message reports.
    int id;
    // Each break leaves this labeled block and skips the return, so control falls through to the
    // throw; only a run where all twelve lookups succeed reaches the constructor. Example: if
    // btn_next is found but cb_sel is not, the break happens with id set to R.id.cb_sel, and the
    // exception names that view while the later ten lookups never run.
    missingId: {
      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.cb_sel;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_idcard_1;
      ImageView frontIdImage = ViewBindings.findChildViewById(rootView, id);
      if (frontIdImage == null) {
        break missingId;
      }

      id = R.id.iv_idcard_2;
      ImageView backIdImage = ViewBindings.findChildViewById(rootView, id);
      if (backIdImage == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView noteImage = ViewBindings.findChildViewById(rootView, id);
      if (noteImage == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_idcard_1;
      TextView idcard1Text = ViewBindings.findChildViewById(rootView, id);
      if (idcard1Text == null) {
        break missingId;
      }

      id = R.id.tv_idcard_2;
      TextView idcard2Text = ViewBindings.findChildViewById(rootView, id);
      if (idcard2Text == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.tv_upload_idcard_1;
      TextView uploadIdcard1Text = ViewBindings.findChildViewById(rootView, id);
      if (uploadIdcard1Text == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose top view is not a RelativeLayout fails
      // here with ClassCastException rather than with the missing-view error.
      return new ActivityAuthPersonIdentificationBinding((RelativeLayout) rootView, nextButton,
          checkBox, frontIdImage, backIdImage, noteImage, contentLayout, contentText, idcard1Text,
          idcard2Text, noteText, typeText, uploadIdcard1Text);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception text
    // is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAuthPersonIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached
    // nowhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthPersonIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent is passed only so
    // LayoutInflater can build matching layout params, and attaching is done by hand so this call
    // returns the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_auth_person_identification, parent, false);
    // A true attachToParent requires a non-null parent; with null, this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
