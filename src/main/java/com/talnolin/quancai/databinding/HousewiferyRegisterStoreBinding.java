/*
 * Holds typed references to the views of the activity_housewifery_register_store layout that have
 * one of the ids listed in bind, so callers read fields instead of searching the tree. Either
 * inflate method builds the view tree and hands its root to bind. bind looks up each required
 * child by id in a fixed order and passes all of them to the private constructor. The fields are
 * final and set once, so an instance stays tied to the one tree it was bound to. If any looked-up
 * child is absent, bind throws instead of returning a partly filled object.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.InterceptLinearLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from bind or the inflate methods that call it.
 */
public final class HousewiferyRegisterStoreBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind passes the same cast rootView here and to rlRoot, so the two
   * always refer to one object.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Each public field below is filled from one lookup in bind and never reassigned, so it keeps
   * pointing at the view of the tree this binding was made from.
   */
  @NonNull
  public final Button btnNext;

  /**
   * Only the CheckBox reference is held here; its checked state is read and changed by whatever
   * code uses this binding.
   */
  @NonNull
  public final CheckBox cbSel;

  /**
   * The EditText fields from here through etCorporate are each found under their own id. Nothing
   * in this class reads, checks or clears their text.
   */
  @NonNull
  public final EditText etCompanyDetailedAddress;

  @NonNull
  public final EditText etCompanyLinkPhone;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyOperationLinkman;

  @NonNull
  public final EditText etCompanyOperationLinkmanPhone;

  @NonNull
  public final EditText etCorporate;

  /**
   * Both ImageView fields are plain lookups; loading or replacing the images is left to the
   * caller.
   */
  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Declared as the app's InterceptLinearLayout, so the view under ll_root_view has to be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final InterceptLinearLayout llRootView;

  /**
   * The RelativeLayout fields from here down to rlTipTime are children found by id. rlRoot,
   * further down, is not looked up at all.
   */
  @NonNull
  public final RelativeLayout rlCompanyAddress;

  @NonNull
  public final RelativeLayout rlCompanyBusinessLicense;

  @NonNull
  public final RelativeLayout rlCompanyDetailedAddress;

  @NonNull
  public final RelativeLayout rlCompanyIntroduction;

  @NonNull
  public final RelativeLayout rlCompanyLinkPhone;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final RelativeLayout rlCompanyOperationLinkman;

  @NonNull
  public final RelativeLayout rlCompanyOperationLinkmanPhone;

  @NonNull
  public final RelativeLayout rlCorporate;

  @NonNull
  public final RelativeLayout rlTipTime;

  /**
   * Not a child: bind fills it with the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * The TextView fields from here to the end are found by id like the others. The title fields and
   * the value fields are separate views with separate ids.
   */
  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyAddressTitle;

  @NonNull
  public final TextView tvCompanyBusinessLicenseTitle;

  @NonNull
  public final TextView tvCompanyDetailedAddressTitle;

  @NonNull
  public final TextView tvCompanyIntroduction;

  @NonNull
  public final TextView tvCompanyIntroductionTitle;

  @NonNull
  public final TextView tvCompanyLinkPhoneTitle;

  @NonNull
  public final TextView tvCompanyNameTitle;

  @NonNull
  public final TextView tvCompanyOperationLinkmanPhoneTitle;

  @NonNull
  public final TextView tvCompanyOperationLinkmanTitle;

  @NonNull
  public final TextView tvCorporateTitle;

  /**
   * Only stores references. bind has already checked every argument for null before calling, which
   * is why the constructor is private and checks nothing itself.
   */
  private HousewiferyRegisterStoreBinding(@NonNull RelativeLayout root, @NonNull Button btnNext,
      @NonNull CheckBox cbSel, @NonNull EditText etCompanyDetailedAddress,
      @NonNull EditText etCompanyLinkPhone, @NonNull EditText etCompanyName,
      @NonNull EditText etCompanyOperationLinkman, @NonNull EditText etCompanyOperationLinkmanPhone,
      @NonNull EditText etCorporate, @NonNull ImageView ivLicense, @NonNull ImageView ivLogo,
      @NonNull InterceptLinearLayout llRootView, @NonNull RelativeLayout rlCompanyAddress,
      @NonNull RelativeLayout rlCompanyBusinessLicense,
      @NonNull RelativeLayout rlCompanyDetailedAddress,
      @NonNull RelativeLayout rlCompanyIntroduction, @NonNull RelativeLayout rlCompanyLinkPhone,
      @NonNull RelativeLayout rlCompanyName, @NonNull RelativeLayout rlCompanyOperationLinkman,
      @NonNull RelativeLayout rlCompanyOperationLinkmanPhone, @NonNull RelativeLayout rlCorporate,
      @NonNull RelativeLayout rlTipTime, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvAgreement, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyAddressTitle, @NonNull TextView tvCompanyBusinessLicenseTitle,
      @NonNull TextView tvCompanyDetailedAddressTitle, @NonNull TextView tvCompanyIntroduction,
      @NonNull TextView tvCompanyIntroductionTitle, @NonNull TextView tvCompanyLinkPhoneTitle,
      @NonNull TextView tvCompanyNameTitle, @NonNull TextView tvCompanyOperationLinkmanPhoneTitle,
      @NonNull TextView tvCompanyOperationLinkmanTitle, @NonNull TextView tvCorporateTitle) {
    // Assignments follow the parameter order. The held references keep the views reachable for as
    // long as this binding object is reachable.
    this.root = root;
    this.btnNext = btnNext;
    this.cbSel = cbSel;
    this.etCompanyDetailedAddress = etCompanyDetailedAddress;
    this.etCompanyLinkPhone = etCompanyLinkPhone;
    this.etCompanyName = etCompanyName;
    this.etCompanyOperationLinkman = etCompanyOperationLinkman;
    this.etCompanyOperationLinkmanPhone = etCompanyOperationLinkmanPhone;
    this.etCorporate = etCorporate;
    this.ivLicense = ivLicense;
    this.ivLogo = ivLogo;
    this.llRootView = llRootView;
    this.rlCompanyAddress = rlCompanyAddress;
    this.rlCompanyBusinessLicense = rlCompanyBusinessLicense;
    this.rlCompanyDetailedAddress = rlCompanyDetailedAddress;
    this.rlCompanyIntroduction = rlCompanyIntroduction;
    this.rlCompanyLinkPhone = rlCompanyLinkPhone;
    this.rlCompanyName = rlCompanyName;
    this.rlCompanyOperationLinkman = rlCompanyOperationLinkman;
    this.rlCompanyOperationLinkmanPhone = rlCompanyOperationLinkmanPhone;
    this.rlCorporate = rlCorporate;
    this.rlTipTime = rlTipTime;
    this.rlRoot = rlRoot;
    this.tvAgreement = tvAgreement;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyAddressTitle = tvCompanyAddressTitle;
    this.tvCompanyBusinessLicenseTitle = tvCompanyBusinessLicenseTitle;
    this.tvCompanyDetailedAddressTitle = tvCompanyDetailedAddressTitle;
    this.tvCompanyIntroduction = tvCompanyIntroduction;
    this.tvCompanyIntroductionTitle = tvCompanyIntroductionTitle;
    this.tvCompanyLinkPhoneTitle = tvCompanyLinkPhoneTitle;
    this.tvCompanyNameTitle = tvCompanyNameTitle;
    this.tvCompanyOperationLinkmanPhoneTitle = tvCompanyOperationLinkmanPhoneTitle;
    this.tvCompanyOperationLinkmanTitle = tvCompanyOperationLinkmanTitle;
    this.tvCorporateTitle = tvCorporateTitle;
  }

  /**
   * Returns the stored root. It is narrowed from View to RelativeLayout through a covariant return
   * type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent. The layout_ attributes on the layout's root element then produce no
   * LayoutParams, and the returned tree is left detached for the caller to place.
   */
  @NonNull
  public static HousewiferyRegisterStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build LayoutParams for the new root; attaching is done
   * separately below. When attachToParent is true, parent must be non-null, because addView is
   * called on it directly.
   */
  @NonNull
  public static HousewiferyRegisterStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root. Passing
    // true would make it return parent instead, and bind would then search from, and cast, the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_housewifery_register_store, parent, false);
    // The view is added before bind runs. If bind then throws, the inflated tree is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains this layout's ids, whether it came from inflate or was
   * inflated by the caller. Lookups run top to bottom, so when several ids are absent only the
   * first in this order is reported.
   */
  @NonNull
  public static HousewiferyRegisterStoreBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A labeled block: every break jumps past the return to the exception code after the block, so
    // that code runs only when a lookup came back null. Example: if cb_sel and iv_logo are both
    // absent, the break at cb_sel fires with id equal to R.id.cb_sel, iv_logo is never searched,
    // and the message names cb_sel.
    missingId: {
      id = R.id.btn_next;
      // The result is typed to the variable. A view that has this id but a different class
      // therefore fails with ClassCastException here, not with the missing-id exception.
      Button btnNext = ViewBindings.findChildViewById(rootView, R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_sel;
      CheckBox cbSel = ViewBindings.findChildViewById(rootView, R.id.cb_sel);
      if (cbSel == null) {
        break missingId;
      }

      id = R.id.et_company_detailed_address;
      EditText etCompanyDetailedAddress = ViewBindings.findChildViewById(rootView, R.id.et_company_detailed_address);
      if (etCompanyDetailedAddress == null) {
        break missingId;
      }

      id = R.id.et_company_link_phone;
      EditText etCompanyLinkPhone = ViewBindings.findChildViewById(rootView, R.id.et_company_link_phone);
      if (etCompanyLinkPhone == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, R.id.et_company_name);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_company_operation_linkman;
      EditText etCompanyOperationLinkman = ViewBindings.findChildViewById(rootView, R.id.et_company_operation_linkman);
      if (etCompanyOperationLinkman == null) {
        break missingId;
      }

      id = R.id.et_company_operation_linkman_phone;
      EditText etCompanyOperationLinkmanPhone = ViewBindings.findChildViewById(rootView, R.id.et_company_operation_linkman_phone);
      if (etCompanyOperationLinkmanPhone == null) {
        break missingId;
      }

      id = R.id.et_corporate;
      EditText etCorporate = ViewBindings.findChildViewById(rootView, R.id.et_corporate);
      if (etCorporate == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, R.id.iv_license);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_root_view;
      InterceptLinearLayout llRootView = ViewBindings.findChildViewById(rootView, R.id.ll_root_view);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.rl_company_address;
      RelativeLayout rlCompanyAddress = ViewBindings.findChildViewById(rootView, R.id.rl_company_address);
      if (rlCompanyAddress == null) {
        break missingId;
      }

      id = R.id.rl_company_business_license;
      RelativeLayout rlCompanyBusinessLicense = ViewBindings.findChildViewById(rootView, R.id.rl_company_business_license);
      if (rlCompanyBusinessLicense == null) {
        break missingId;
      }

      id = R.id.rl_company_detailed_address;
      RelativeLayout rlCompanyDetailedAddress = ViewBindings.findChildViewById(rootView, R.id.rl_company_detailed_address);
      if (rlCompanyDetailedAddress == null) {
        break missingId;
      }

      id = R.id.rl_company_introduction;
      RelativeLayout rlCompanyIntroduction = ViewBindings.findChildViewById(rootView, R.id.rl_company_introduction);
      if (rlCompanyIntroduction == null) {
        break missingId;
      }

      id = R.id.rl_company_link_phone;
      RelativeLayout rlCompanyLinkPhone = ViewBindings.findChildViewById(rootView, R.id.rl_company_link_phone);
      if (rlCompanyLinkPhone == null) {
        break missingId;
      }

      id = R.id.rl_company_name;
      RelativeLayout rlCompanyName = ViewBindings.findChildViewById(rootView, R.id.rl_company_name);
      if (rlCompanyName == null) {
        break missingId;
      }

      id = R.id.rl_company_operation_linkman;
      RelativeLayout rlCompanyOperationLinkman = ViewBindings.findChildViewById(rootView, R.id.rl_company_operation_linkman);
      if (rlCompanyOperationLinkman == null) {
        break missingId;
      }

      id = R.id.rl_company_operation_linkman_phone;
      RelativeLayout rlCompanyOperationLinkmanPhone = ViewBindings.findChildViewById(rootView, R.id.rl_company_operation_linkman_phone);
      if (rlCompanyOperationLinkmanPhone == null) {
        break missingId;
      }

      id = R.id.rl_corporate;
      RelativeLayout rlCorporate = ViewBindings.findChildViewById(rootView, R.id.rl_corporate);
      if (rlCorporate == null) {
        break missingId;
      }

      id = R.id.rl_tip_time;
      RelativeLayout rlTipTime = ViewBindings.findChildViewById(rootView, R.id.rl_tip_time);
      if (rlTipTime == null) {
        break missingId;
      }

      // rlRoot is the root itself, so no id is recorded and no lookup runs. A root that is not a
      // RelativeLayout fails here with ClassCastException, after all the earlier children were
      // already found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, R.id.tv_company_address);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_address_title;
      TextView tvCompanyAddressTitle = ViewBindings.findChildViewById(rootView, R.id.tv_company_address_title);
      if (tvCompanyAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_business_license_title;
      TextView tvCompanyBusinessLicenseTitle = ViewBindings.findChildViewById(rootView, R.id.tv_company_business_license_title);
      if (tvCompanyBusinessLicenseTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_detailed_address_title;
      TextView tvCompanyDetailedAddressTitle = ViewBindings.findChildViewById(rootView, R.id.tv_company_detailed_address_title);
      if (tvCompanyDetailedAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_introduction;
      TextView tvCompanyIntroduction = ViewBindings.findChildViewById(rootView, R.id.tv_company_introduction);
      if (tvCompanyIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_company_introduction_title;
      TextView tvCompanyIntroductionTitle = ViewBindings.findChildViewById(rootView, R.id.tv_company_introduction_title);
      if (tvCompanyIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_link_phone_title;
      TextView tvCompanyLinkPhoneTitle = ViewBindings.findChildViewById(rootView, R.id.tv_company_link_phone_title);
      if (tvCompanyLinkPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_name_title;
      TextView tvCompanyNameTitle = ViewBindings.findChildViewById(rootView, R.id.tv_company_name_title);
      if (tvCompanyNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_operation_linkman_phone_title;
      TextView tvCompanyOperationLinkmanPhoneTitle = ViewBindings.findChildViewById(rootView, R.id.tv_company_operation_linkman_phone_title);
      if (tvCompanyOperationLinkmanPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_operation_linkman_title;
      TextView tvCompanyOperationLinkmanTitle = ViewBindings.findChildViewById(rootView, R.id.tv_company_operation_linkman_title);
      if (tvCompanyOperationLinkmanTitle == null) {
        break missingId;
      }

      id = R.id.tv_corporate_title;
      TextView tvCorporateTitle = ViewBindings.findChildViewById(rootView, R.id.tv_corporate_title);
      if (tvCorporateTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and rlRoot hold the same object. The
      // argument order must match the constructor's parameter order exactly, because many
      // arguments share a type and a swap would still compile.
      return new HousewiferyRegisterStoreBinding((RelativeLayout) rootView, btnNext, cbSel,
          etCompanyDetailedAddress, etCompanyLinkPhone, etCompanyName, etCompanyOperationLinkman,
          etCompanyOperationLinkmanPhone, etCorporate, ivLicense, ivLogo, llRootView,
          rlCompanyAddress, rlCompanyBusinessLicense, rlCompanyDetailedAddress,
          rlCompanyIntroduction, rlCompanyLinkPhone, rlCompanyName, rlCompanyOperationLinkman,
          rlCompanyOperationLinkmanPhone, rlCorporate, rlTipTime, rlRoot, tvAgreement,
          tvCompanyAddress, tvCompanyAddressTitle, tvCompanyBusinessLicenseTitle,
          tvCompanyDetailedAddressTitle, tvCompanyIntroduction, tvCompanyIntroductionTitle,
          tvCompanyLinkPhoneTitle, tvCompanyNameTitle, tvCompanyOperationLinkmanPhoneTitle,
          tvCompanyOperationLinkmanTitle, tvCorporateTitle);
    }
    // id holds the last value set before the break, which is the id whose lookup failed.
    // getResourceName turns that id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is the only failure signal. The caller never
    // receives a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
