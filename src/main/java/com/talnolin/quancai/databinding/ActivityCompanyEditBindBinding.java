/*
 * Binds the activity_company_edit_bind layout, whose root is a LinearLayout, to typed fields. The
 * children are two EditTexts, an included view wrapped in IncludeVisitFailBinding, a RecyclerView,
 * a SmartRefreshLayout, two RelativeLayouts and three TextViews. The no-parent inflate delegates
 * to the three-argument inflate, which inflates the layout and then calls bind. bind checks ten
 * IDs in a fixed order before it calls the private constructor, so every public field of a
 * returned instance is non-null.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCompanyEditBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText authorizationCodeEditText;

  @NonNull
  public final EditText businessLicenseCodeEditText;

  /**
   * Holds the nested binding built from the view with ID ll_reload rather than the raw view, so
   * that view's own children are reached through this object.
   */
  @NonNull
  public final IncludeVisitFailBinding reloadView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout nameCopyLayout;

  @NonNull
  public final RelativeLayout nameCopyTwoLayout;

  @NonNull
  public final TextView newlyAddedTextView;

  @NonNull
  public final TextView preservationIconTextView;

  @NonNull
  public final TextView tipsTextView;

  /**
   * Private: instances come only from bind, which passes already verified, non-null views in the
   * same order as these parameters.
   */
  private ActivityCompanyEditBindBinding(@NonNull LinearLayout rootView,
      @NonNull EditText authorizationCodeEditText, @NonNull EditText businessLicenseCodeEditText,
      @NonNull IncludeVisitFailBinding reloadView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout nameCopyLayout,
      @NonNull RelativeLayout nameCopyTwoLayout, @NonNull TextView newlyAddedTextView,
      @NonNull TextView preservationIconTextView, @NonNull TextView tipsTextView) {
    this.rootView = rootView;
    this.authorizationCodeEditText = authorizationCodeEditText;
    this.businessLicenseCodeEditText = businessLicenseCodeEditText;
    this.reloadView = reloadView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.nameCopyLayout = nameCopyLayout;
    this.nameCopyTwoLayout = nameCopyTwoLayout;
    this.newlyAddedTextView = newlyAddedTextView;
    this.preservationIconTextView = preservationIconTextView;
    this.tipsTextView = tipsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyEditBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyEditBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets parent supply layout parameters even when
    // the caller does not attach; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_company_edit_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyEditBindBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return and leaves id at the first ID whose
    // lookup came back null.
    missingId: {
      id = R.id.et_authorization_code;
      EditText authorizationCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (authorizationCodeEditText == null) {
        break missingId;
      }

      id = R.id.et_business_license_code;
      EditText businessLicenseCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseCodeEditText == null) {
        break missingId;
      }

      id = R.id.ll_reload;
      // Taken as a plain View because only its presence is checked at this point; its children are
      // then resolved by IncludeVisitFailBinding.bind on the next line.
      View reloadView = ViewBindings.findChildViewById(rootView, id);
      if (reloadView == null) {
        break missingId;
      }
      IncludeVisitFailBinding binding_reloadView = IncludeVisitFailBinding.bind(reloadView);

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_name_copy;
      RelativeLayout nameCopyLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameCopyLayout == null) {
        break missingId;
      }

      id = R.id.rl_name_copy_two;
      RelativeLayout nameCopyTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameCopyTwoLayout == null) {
        break missingId;
      }

      id = R.id.tv_newly_added;
      TextView newlyAddedTextView = ViewBindings.findChildViewById(rootView, id);
      if (newlyAddedTextView == null) {
        break missingId;
      }

      id = R.id.tv_preservation_icon;
      TextView preservationIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (preservationIconTextView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityCompanyEditBindBinding((LinearLayout) rootView, authorizationCodeEditText,
          businessLicenseCodeEditText, binding_reloadView, recyclerView, refreshLayout,
          nameCopyLayout, nameCopyTwoLayout, newlyAddedTextView, preservationIconTextView,
          tipsTextView);
    }
    // Reached only through a break; for example, if both EditTexts are found but ll_reload is
    // absent, the message names ll_reload and no later ID is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
