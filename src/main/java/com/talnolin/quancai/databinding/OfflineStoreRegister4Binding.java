/*
 * Binds the fourth offline store register screen, a next button, a picture-editing layout and an
 * included title, to typed fields. inflate creates the tree, can add it to a parent, and then
 * calls bind. bind resolves the three children by ID, wraps the included title in its own
 * TitleStoresBinding, and throws with the resource name of the first view it cannot find.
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
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.imagewatcher.EditPicturesLayout_Copy;

public final class OfflineStoreRegister4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditPicturesLayout_Copy storesEnvironment;

  /**
   * includeTitle is a nested binding, not a raw view. Its views are reached through this field,
   * for example includeTitle.getRoot().
   */
  @NonNull
  public final TitleStoresBinding includeTitle;

  private OfflineStoreRegister4Binding(@NonNull RelativeLayout rootView,
      @NonNull Button nextButton, @NonNull EditPicturesLayout_Copy storesEnvironment,
      @NonNull TitleStoresBinding includeTitle) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.storesEnvironment = storesEnvironment;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineStoreRegister4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineStoreRegister4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets proper LayoutParams. Because false is passed, the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_offline_store_register_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineStoreRegister4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.epl_stores_environment;
      EditPicturesLayout_Copy storesEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (storesEnvironment == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is first found as a plain View under rootView, and its children are then bound
      // separately.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Binding the included layout is delegated to TitleStoresBinding.bind, which runs after the
      // three outer lookups have succeeded.
      TitleStoresBinding binding_includeTitle = TitleStoresBinding.bind(includeTitle);

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new OfflineStoreRegister4Binding((RelativeLayout) rootView, nextButton,
          storesEnvironment, binding_includeTitle);
    }
    // When execution reaches this line, id holds the ID that broke out of the block. For example,
    // if btn_next is present but epl_stores_environment is absent, the message names
    // epl_stores_environment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
