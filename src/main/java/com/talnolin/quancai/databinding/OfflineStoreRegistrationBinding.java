package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.RoundImageView;
import com.talnolin.quancai.widget.imagewatcher.EditPicturesLayout_Copy;

/**
 * Holds direct references to the views of activity_offline_store_registration, so callers skip
 * repeated lookups. The constructor is private and only bind calls it. bind throws on any missing
 * view, so every field is non-null once an instance exists.
 */
public final class OfflineStoreRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitStores;

  @NonNull
  public final RoundImageView ivDcBjzz;

  @NonNull
  public final EditPicturesLayout_Copy epiDcBjzz;

  @NonNull
  public final EditPicturesLayout_Copy epiDcHj;

  @NonNull
  public final EditText etDz;

  @NonNull
  public final EditText etLxr;

  @NonNull
  public final EditText etLxrzj;

  @NonNull
  public final EditText etLxrlxfs;

  @NonNull
  public final EditText etSdjs;

  /**
   * The included title layout is exposed as its own binding rather than as a raw view, so its
   * children are reached through that binding.
   */
  @NonNull
  public final TitleStoresBinding includeTitle;

  @NonNull
  public final ImageView card1Image;

  @NonNull
  public final ImageView card2Image;

  @NonNull
  public final LinearLayout cardDescLayout;

  @NonNull
  public final LinearLayout cardImageLayout;

  @NonNull
  public final LinearLayout llAddressM;

  @NonNull
  public final ScrollView sllView;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvStoreAddress;

  /**
   * Arguments are positional, and the call in bind must pass the views in this same order.
   * Neighbours of the same type, such as the two EditPicturesLayout_Copy or the five EditText
   * fields, would be swapped silently if reordered.
   */
  private OfflineStoreRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmitStores, @NonNull RoundImageView ivDcBjzz,
      @NonNull EditPicturesLayout_Copy epiDcBjzz, @NonNull EditPicturesLayout_Copy epiDcHj,
      @NonNull EditText etDz, @NonNull EditText etLxr, @NonNull EditText etLxrzj,
      @NonNull EditText etLxrlxfs, @NonNull EditText etSdjs,
      @NonNull TitleStoresBinding includeTitle, @NonNull ImageView card1Image,
      @NonNull ImageView card2Image, @NonNull LinearLayout cardDescLayout,
      @NonNull LinearLayout cardImageLayout, @NonNull LinearLayout llAddressM,
      @NonNull ScrollView sllView, @NonNull TextView tvCard1, @NonNull TextView tvCard2,
      @NonNull TextView tvStoreAddress) {
    this.rootView = rootView;
    this.btnSubmitStores = btnSubmitStores;
    this.ivDcBjzz = ivDcBjzz;
    this.epiDcBjzz = epiDcBjzz;
    this.epiDcHj = epiDcHj;
    this.etDz = etDz;
    this.etLxr = etLxr;
    this.etLxrzj = etLxrzj;
    this.etLxrlxfs = etLxrlxfs;
    this.etSdjs = etSdjs;
    this.includeTitle = includeTitle;
    this.card1Image = card1Image;
    this.card2Image = card2Image;
    this.cardDescLayout = cardDescLayout;
    this.cardImageLayout = cardImageLayout;
    this.llAddressM = llAddressM;
    this.sllView = sllView;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvStoreAddress = tvStoreAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineStoreRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineStoreRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot false, so the returned view is the layout root
    // and not parent. When a parent is given, its layout params still shape the root. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_offline_store_registration, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineStoreRegistrationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves this block with id still holding the id just tried, and the code after the
    // block turns it into the error message. Reaching the return means every view was found.
    missingId: {
      id = R.id.btn_submit_stores;
      Button btnSubmitStores = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitStores == null) {
        break missingId;
      }

      id = R.id.civ_registration_image;
      RoundImageView ivDcBjzz = ViewBindings.findChildViewById(rootView, id);
      if (ivDcBjzz == null) {
        break missingId;
      }

      id = R.id.epl_stores_business_license;
      EditPicturesLayout_Copy epiDcBjzz = ViewBindings.findChildViewById(rootView, id);
      if (epiDcBjzz == null) {
        break missingId;
      }

      id = R.id.epl_stores_environment;
      EditPicturesLayout_Copy epiDcHj = ViewBindings.findChildViewById(rootView, id);
      if (epiDcHj == null) {
        break missingId;
      }

      id = R.id.et_detailed_address;
      EditText etDz = ViewBindings.findChildViewById(rootView, id);
      if (etDz == null) {
        break missingId;
      }

      id = R.id.et_operations_contact;
      EditText etLxr = ViewBindings.findChildViewById(rootView, id);
      if (etLxr == null) {
        break missingId;
      }

      id = R.id.et_store_contact_identity;
      EditText etLxrzj = ViewBindings.findChildViewById(rootView, id);
      if (etLxrzj == null) {
        break missingId;
      }

      id = R.id.et_store_contact_number;
      EditText etLxrlxfs = ViewBindings.findChildViewById(rootView, id);
      if (etLxrlxfs == null) {
        break missingId;
      }

      id = R.id.et_store_introduction;
      EditText etSdjs = ViewBindings.findChildViewById(rootView, id);
      if (etSdjs == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because the binding for the included layout does its own typed
      // lookups.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // This can throw on its own if the included layout lacks one of its required views. That
      // error names the inner id, not include_title.
      TitleStoresBinding binding_includeTitle = TitleStoresBinding.bind(includeTitle);

      id = R.id.iv_card_1;
      ImageView card1Image = ViewBindings.findChildViewById(rootView, id);
      if (card1Image == null) {
        break missingId;
      }

      id = R.id.iv_card_2;
      ImageView card2Image = ViewBindings.findChildViewById(rootView, id);
      if (card2Image == null) {
        break missingId;
      }

      id = R.id.ll_card_desc;
      LinearLayout cardDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDescLayout == null) {
        break missingId;
      }

      id = R.id.ll_card_image_view;
      LinearLayout cardImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardImageLayout == null) {
        break missingId;
      }

      id = R.id.ll_store_address;
      LinearLayout llAddressM = ViewBindings.findChildViewById(rootView, id);
      if (llAddressM == null) {
        break missingId;
      }

      id = R.id.sll_view;
      ScrollView sllView = ViewBindings.findChildViewById(rootView, id);
      if (sllView == null) {
        break missingId;
      }

      id = R.id.tv_card_1;
      TextView tvCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard1 == null) {
        break missingId;
      }

      id = R.id.tv_card_2;
      TextView tvCard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard2 == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new OfflineStoreRegistrationBinding((RelativeLayout) rootView, btnSubmitStores,
          ivDcBjzz, epiDcBjzz, epiDcHj, etDz, etLxr, etLxrzj, etLxrlxfs, etSdjs,
          binding_includeTitle, card1Image, card2Image, cardDescLayout, cardImageLayout,
          llAddressM, sllView, tvCard1, tvCard2, tvStoreAddress);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends with
    // something like id/et_detailed_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
