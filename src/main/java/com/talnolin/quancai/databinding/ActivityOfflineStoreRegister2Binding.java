/*
 * Binds the activity_offline_store_register_2 layout, whose root is a RelativeLayout, to typed
 * fields. The fields are a Button, three EditTexts, an included title view wrapped in
 * TitleStoresBinding, and a ScrollView. Both inflate overloads end in bind, which looks up six IDs
 * in order and builds the instance through the private constructor only when all of them resolve.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.talnolin.quancai.R;

public final class ActivityOfflineStoreRegister2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText operationsContactEditText;

  @NonNull
  public final EditText storeContactIdentityEditText;

  @NonNull
  public final EditText storeContactNumberEditText;

  /**
   * Nested binding for the view under R.id.include_title; that view's children are reached through
   * it rather than through fields here.
   */
  @NonNull
  public final TitleStoresBinding titleInclude;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private: only bind creates instances, and it passes the nested title binding, not the raw
   * included view.
   */
  private ActivityOfflineStoreRegister2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button nextButton, @NonNull EditText operationsContactEditText,
      @NonNull EditText storeContactIdentityEditText, @NonNull EditText storeContactNumberEditText,
      @NonNull TitleStoresBinding titleInclude, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.operationsContactEditText = operationsContactEditText;
    this.storeContactIdentityEditText = storeContactIdentityEditText;
    this.storeContactNumberEditText = storeContactNumberEditText;
    this.titleInclude = titleInclude;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineStoreRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineStoreRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate step below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offline_store_register_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineStoreRegister2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break jumps past the return to the throw, with id still holding the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.et_operations_contact;
      EditText operationsContactEditText = ViewBindings.findChildViewById(rootView, id);
      if (operationsContactEditText == null) {
        break missingId;
      }

      id = R.id.et_store_contact_identity;
      EditText storeContactIdentityEditText = ViewBindings.findChildViewById(rootView, id);
      if (storeContactIdentityEditText == null) {
        break missingId;
      }

      id = R.id.et_store_contact_number;
      EditText storeContactNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (storeContactNumberEditText == null) {
        break missingId;
      }

      id = R.id.include_title;
      View titleInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleInclude == null) {
        break missingId;
      }
      // The nested bind runs before sll_view is checked, so if that last lookup fails, this
      // binding has already been built and is then discarded by the throw.
      TitleStoresBinding binding_titleInclude = TitleStoresBinding.bind(titleInclude);

      id = R.id.sll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityOfflineStoreRegister2Binding((RelativeLayout) rootView, nextButton,
          operationsContactEditText, storeContactIdentityEditText, storeContactNumberEditText,
          binding_titleInclude, scrollView);
    }
    // For example, a missing et_store_contact_identity leaves id at that ID, so it is the one
    // named, and include_title and sll_view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
