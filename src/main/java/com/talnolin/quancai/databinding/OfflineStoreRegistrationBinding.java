/*
 * Binds the activity_offline_store_registration layout: a ScrollView, a submit Button, a
 * RoundImageView, two EditPicturesLayout_Copy views, five EditTexts, an included title, two card
 * ImageViews, three LinearLayouts and three TextViews. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind looks up the nineteen child views by id in a fixed
 * order and builds the binding only if every one is present. The included title is not stored as a
 * raw view; TitleStoresBinding.bind wraps it, so that layout's children are resolved too. A
 * missing id ends the lookups and raises a NullPointerException naming that id.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.RoundImageView;
import com.talnolin.quancai.widget.imagewatcher.EditPicturesLayout_Copy;

public final class OfflineStoreRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmitStores;

  @NonNull
  public final RoundImageView civRegistrationImage;

  @NonNull
  public final EditPicturesLayout_Copy eplBusinessLicense;

  /**
   * Bound from id epl_stores_environment, while eplBusinessLicense comes from
   * epl_stores_business_license. Removing either id from the layout makes bind throw.
   */
  @NonNull
  public final EditPicturesLayout_Copy eplStorePhotos;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etOperationContact;

  @NonNull
  public final EditText etContactIdentity;

  @NonNull
  public final EditText etContactNumber;

  /**
   * Bound from id et_store_introduction, not from an id matching the field name. That id must stay
   * in the layout or bind fails.
   */
  @NonNull
  public final EditText etShopAreaFlow;

  /**
   * A nested binding, not a View. bind builds it from the child with id include_title by calling
   * TitleStoresBinding.bind.
   */
  @NonNull
  public final TitleStoresBinding includeTitle;

  @NonNull
  public final ImageView ivCard1;

  @NonNull
  public final ImageView ivCard2;

  /**
   * Bound from ll_card_desc; cardImageLayout below comes from ll_card_image_view.
   */
  @NonNull
  public final LinearLayout cardDescLayout;

  @NonNull
  public final LinearLayout cardImageLayout;

  @NonNull
  public final LinearLayout llStoreAddress;

  @NonNull
  public final ScrollView sllView;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvStoreAddress;

  private OfflineStoreRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmitStores, @NonNull RoundImageView civRegistrationImage,
      @NonNull EditPicturesLayout_Copy eplBusinessLicense, @NonNull EditPicturesLayout_Copy eplStorePhotos,
      @NonNull EditText etDetailAddress, @NonNull EditText etOperationContact, @NonNull EditText etContactIdentity,
      @NonNull EditText etContactNumber, @NonNull EditText etShopAreaFlow,
      @NonNull TitleStoresBinding includeTitle, @NonNull ImageView ivCard1,
      @NonNull ImageView ivCard2, @NonNull LinearLayout cardDescLayout,
      @NonNull LinearLayout cardImageLayout, @NonNull LinearLayout llStoreAddress,
      @NonNull ScrollView sllView, @NonNull TextView tvCard1, @NonNull TextView tvCard2,
      @NonNull TextView tvStoreAddress) {
    this.rootView = rootView;
    this.btnSubmitStores = btnSubmitStores;
    this.civRegistrationImage = civRegistrationImage;
    this.eplBusinessLicense = eplBusinessLicense;
    this.eplStorePhotos = eplStorePhotos;
    this.etDetailAddress = etDetailAddress;
    this.etOperationContact = etOperationContact;
    this.etContactIdentity = etContactIdentity;
    this.etContactNumber = etContactNumber;
    this.etShopAreaFlow = etShopAreaFlow;
    this.includeTitle = includeTitle;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.cardDescLayout = cardDescLayout;
    this.cardImageLayout = cardImageLayout;
    this.llStoreAddress = llStoreAddress;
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
    // Without a parent, the inflater cannot take layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineStoreRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. When attachToParent is set, addView adds the root afterwards, so the
    // returned binding still wraps this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_offline_store_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineStoreRegistrationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every break below leaves this block with id still set to the lookup that failed. The return
    // inside the block runs only when all nineteen lookups succeed.
    missingId: {
      id = R.id.btn_submit_stores;
      Button btnSubmitStores = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitStores == null) {
        break missingId;
      }

      id = R.id.civ_registration_image;
      RoundImageView civRegistrationImage = ViewBindings.findChildViewById(rootView, id);
      if (civRegistrationImage == null) {
        break missingId;
      }

      id = R.id.epl_stores_business_license;
      EditPicturesLayout_Copy eplBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (eplBusinessLicense == null) {
        break missingId;
      }

      id = R.id.epl_stores_environment;
      EditPicturesLayout_Copy eplStorePhotos = ViewBindings.findChildViewById(rootView, id);
      if (eplStorePhotos == null) {
        break missingId;
      }

      id = R.id.et_detailed_address;
      EditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_operations_contact;
      EditText etOperationContact = ViewBindings.findChildViewById(rootView, id);
      if (etOperationContact == null) {
        break missingId;
      }

      id = R.id.et_store_contact_identity;
      EditText etContactIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etContactIdentity == null) {
        break missingId;
      }

      id = R.id.et_store_contact_number;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.et_store_introduction;
      EditText etShopAreaFlow = ViewBindings.findChildViewById(rootView, id);
      if (etShopAreaFlow == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before the card lookups below, so anything TitleStoresBinding.bind throws is raised
      // before iv_card_1 and the later ids are checked.
      TitleStoresBinding binding_includeTitle = TitleStoresBinding.bind(includeTitle);

      id = R.id.iv_card_1;
      ImageView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.id.iv_card_2;
      ImageView ivCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard2 == null) {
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
      LinearLayout llStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (llStoreAddress == null) {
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

      // The root is cast to RelativeLayout only after every lookup has passed. A root of another
      // type makes this cast throw ClassCastException instead of the missing-id error.
      return new OfflineStoreRegistrationBinding((RelativeLayout) rootView, btnSubmitStores,
          civRegistrationImage, eplBusinessLicense, eplStorePhotos, etDetailAddress, etOperationContact, etContactIdentity, etContactNumber, etShopAreaFlow,
          binding_includeTitle, ivCard1, ivCard2, cardDescLayout, cardImageLayout,
          llStoreAddress, sllView, tvCard1, tvCard2, tvStoreAddress);
    }
    // Turns the numeric id captured at the failed step into its resource name. For example, a
    // missing tv_card_2 gives a message ending in id/tv_card_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
