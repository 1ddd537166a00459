/*
 * Holds typed references to the views of activity_offline_store_register_3, including a nested
 * binding for an included title layout. inflate creates the tree and passes its root to bind. bind
 * finds each child by id in order, builds the nested TitleStoresBinding from the included view,
 * and throws naming the first absent id. Every field is final, so the result is fixed once
 * constructed.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.imagewatcher.EditPicturesLayout_Copy;

public final class OfflineStoreRegister3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Declared as the app's EditPicturesLayout_Copy, so the view under epl_stores_business_license
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final EditPicturesLayout_Copy eplStoresBusinessLicense;

  /**
   * A binding, not a view: bind wraps the included view with TitleStoresBinding.bind, so its
   * children are reached through this object's fields.
   */
  @NonNull
  public final TitleStoresBinding includeTitle;

  @NonNull
  public final ImageView ivCard1;

  @NonNull
  public final ImageView ivCard2;

  @NonNull
  public final LinearLayout llCardDesc;

  @NonNull
  public final LinearLayout llCardImageView;

  @NonNull
  public final ScrollView sllView;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  /**
   * Only stores references that bind has already checked for null. Being private, it cannot be
   * called with an unchecked view.
   */
  private OfflineStoreRegister3Binding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull EditPicturesLayout_Copy eplStoresBusinessLicense,
      @NonNull TitleStoresBinding includeTitle, @NonNull ImageView ivCard1,
      @NonNull ImageView ivCard2, @NonNull LinearLayout llCardDesc,
      @NonNull LinearLayout llCardImageView, @NonNull ScrollView sllView, @NonNull TextView tvCard1,
      @NonNull TextView tvCard2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.eplStoresBusinessLicense = eplStoresBusinessLicense;
    this.includeTitle = includeTitle;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.llCardDesc = llCardDesc;
    this.llCardImageView = llCardImageView;
    this.sllView = sllView;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineStoreRegister3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineStoreRegister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; parent, if given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_offline_store_register_3, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly. The view is attached before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineStoreRegister3Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any break leaves this block and skips the return, so the code after the block runs only for
    // an absent view. If ll_card_desc and tv_card_2 are both missing, id is R.id.ll_card_desc at
    // the break and only that id is named.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.epl_stores_business_license;
      EditPicturesLayout_Copy eplStoresBusinessLicense = ViewBindings.findChildViewById(rootView, R.id.epl_stores_business_license);
      if (eplStoresBusinessLicense == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View, because only the nested binding needs to know the included
      // layout's type.
      View includeTitle = ViewBindings.findChildViewById(rootView, R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws leaves this
      // method directly rather than reaching the missing-id code below.
      TitleStoresBinding binding_includeTitle = TitleStoresBinding.bind(includeTitle);

      id = R.id.iv_card_1;
      ImageView ivCard1 = ViewBindings.findChildViewById(rootView, R.id.iv_card_1);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.id.iv_card_2;
      ImageView ivCard2 = ViewBindings.findChildViewById(rootView, R.id.iv_card_2);
      if (ivCard2 == null) {
        break missingId;
      }

      id = R.id.ll_card_desc;
      LinearLayout llCardDesc = ViewBindings.findChildViewById(rootView, R.id.ll_card_desc);
      if (llCardDesc == null) {
        break missingId;
      }

      id = R.id.ll_card_image_view;
      LinearLayout llCardImageView = ViewBindings.findChildViewById(rootView, R.id.ll_card_image_view);
      if (llCardImageView == null) {
        break missingId;
      }

      id = R.id.sll_view;
      ScrollView sllView = ViewBindings.findChildViewById(rootView, R.id.sll_view);
      if (sllView == null) {
        break missingId;
      }

      id = R.id.tv_card_1;
      TextView tvCard1 = ViewBindings.findChildViewById(rootView, R.id.tv_card_1);
      if (tvCard1 == null) {
        break missingId;
      }

      id = R.id.tv_card_2;
      TextView tvCard2 = ViewBindings.findChildViewById(rootView, R.id.tv_card_2);
      if (tvCard2 == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A root of another type therefore
      // fails with ClassCastException rather than with the missing-id exception.
      return new OfflineStoreRegister3Binding((RelativeLayout) rootView, btnNext,
          eplStoresBusinessLicense, binding_includeTitle, ivCard1, ivCard2, llCardDesc,
          llCardImageView, sllView, tvCard1, tvCard2);
    }
    // id still holds the value set just before the failed lookup; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
