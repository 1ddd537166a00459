/*
 * Binds the activity_company_bind layout into an immutable holder of nine references under a
 * LinearLayout root: two EditTexts, a RecyclerView, a SmartRefreshLayout, two RelativeLayouts, two
 * TextViews and a nested IncludeVisitFailBinding. inflate builds the tree and passes it to bind.
 * bind walks the IDs in a fixed order, stops at the first one not found and throws with its
 * resource name, and otherwise hands every view to the private constructor.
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

public final class ActivityCompanyBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etAuthorizationCode;

  @NonNull
  public final EditText etBusinessLicenseCode;

  /**
   * Holds what IncludeVisitFailBinding.bind returns for the view with ID ll_reload, not a view
   * itself; the field name differs from the ID it comes from.
   */
  @NonNull
  public final IncludeVisitFailBinding reloadLayout;

  /**
   * Found under the ID mRecyclerView, as refreshLayout is under mRefreshLayout; field names and
   * IDs differ for these two.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNameCopy;

  @NonNull
  public final RelativeLayout rlNameCopyTwo;

  @NonNull
  public final TextView tvNewlyAdded;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, once all nine lookups have succeeded, so no argument is ever null.
   */
  private ActivityCompanyBindBinding(@NonNull LinearLayout root,
      @NonNull EditText etAuthorizationCode, @NonNull EditText etBusinessLicenseCode,
      @NonNull IncludeVisitFailBinding reloadLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlNameCopy,
      @NonNull RelativeLayout rlNameCopyTwo, @NonNull TextView tvNewlyAdded,
      @NonNull TextView tvTips) {
    this.root = root;
    this.etAuthorizationCode = etAuthorizationCode;
    this.etBusinessLicenseCode = etBusinessLicenseCode;
    this.reloadLayout = reloadLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlNameCopy = rlNameCopy;
    this.rlNameCopyTwo = rlNameCopyTwo;
    this.tvNewlyAdded = tvNewlyAdded;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCompanyBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent, so bind always
    // receives the layout root; the attach step below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_company_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyBindBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so leaving the labelled block by break keeps the
    // ID of the first missing view for the message below; IDs after it are not searched at all.
    missingId: {
      id = R.id.et_authorization_code;
      EditText etAuthorizationCode = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_authorization_code);
      if (etAuthorizationCode == null) {
        break missingId;
      }

      id = R.id.et_business_license_code;
      EditText etBusinessLicenseCode = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_business_license_code);
      if (etBusinessLicenseCode == null) {
        break missingId;
      }

      id = R.id.ll_reload;
      View llReload = ViewBindings.findChildViewById(rootView, R.id.ll_reload);
      if (llReload == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; if a later
      // lookup fails, this nested binding is discarded with the rest.
      IncludeVisitFailBinding reloadLayout = IncludeVisitFailBinding.bind(llReload);

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.mRecyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.mRefreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_name_copy;
      RelativeLayout rlNameCopy = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_name_copy);
      if (rlNameCopy == null) {
        break missingId;
      }

      id = R.id.rl_name_copy_two;
      RelativeLayout rlNameCopyTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_name_copy_two);
      if (rlNameCopyTwo == null) {
        break missingId;
      }

      id = R.id.tv_newly_added;
      TextView tvNewlyAdded = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_newly_added);
      if (tvNewlyAdded == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so this binding requires the layout root to be that type
      // or a ClassCastException results.
      return new ActivityCompanyBindBinding((LinearLayout) rootView, etAuthorizationCode,
          etBusinessLicenseCode, reloadLayout, recyclerView, refreshLayout, rlNameCopy,
          rlNameCopyTwo, tvNewlyAdded, tvTips);
    }
    // Reached only through a break; getResourceName turns id into its package:type/entry name, for
    // example the entry et_business_license_code when the second lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
