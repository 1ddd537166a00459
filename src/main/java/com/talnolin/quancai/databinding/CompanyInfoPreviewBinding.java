/*
 * Keeps typed references to every view of the company info preview layout so that callers do not
 * look each one up by ID. inflate builds the view tree from R.layout.activity_company_info_preview
 * and can add it to a parent, then passes the root to bind. bind looks up each required child by
 * ID in a fixed order. It either builds the binding from all of them or throws an exception that
 * names the first ID it could not find. Callers usually set getRoot() as the content view and then
 * read the public final fields, which stay fixed after construction.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.RoundImageView;
import com.youth.banner.Banner;

/**
 * The constructor is private, so every instance comes from bind, and every view field is set and
 * non-null once the object exists.
 */
public final class CompanyInfoPreviewBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout, because bind casts the one root view for both.
   * getRoot() exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundImageView license;

  @NonNull
  public final RoundImageView logo;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final LinearLayout descView;

  @NonNull
  public final LinearLayout legalPersonView;

  @NonNull
  public final LinearLayout licenseView;

  @NonNull
  public final LinearLayout linkView;

  @NonNull
  public final LinearLayout styleView;

  @NonNull
  public final RelativeLayout storeInfo;

  /**
   * bind does not find this field by ID. It is the inflated root itself cast to RelativeLayout, so
   * it is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final TextView companyDesc;

  @NonNull
  public final TextView companyEmail;

  @NonNull
  public final TextView companyIndustry;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companySize;

  @NonNull
  public final TextView companyType;

  @NonNull
  public final TextView legalPerson;

  @NonNull
  public final TextView linkMan;

  @NonNull
  public final TextView linkPhone;

  @NonNull
  public final TextView telNum;

  /**
   * lineDesc and lineLink are typed as plain View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View lineDesc;

  @NonNull
  public final View lineLink;

  /**
   * The constructor only stores its arguments and checks nothing, because bind has already ensured
   * that every argument is non-null. The parameter order must match the argument order in bind's
   * call.
   */
  private CompanyInfoPreviewBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull RoundImageView license, @NonNull RoundImageView logo,
      @NonNull LinearLayout addressView, @NonNull LinearLayout descView,
      @NonNull LinearLayout legalPersonView, @NonNull LinearLayout licenseView,
      @NonNull LinearLayout linkView, @NonNull LinearLayout styleView,
      @NonNull RelativeLayout storeInfo, @NonNull RelativeLayout rootLayout,
      @NonNull TextView companyAddress, @NonNull TextView companyDesc,
      @NonNull TextView companyEmail, @NonNull TextView companyIndustry,
      @NonNull TextView companyName, @NonNull TextView companySize,
      @NonNull TextView companyType, @NonNull TextView legalPerson, @NonNull TextView linkMan,
      @NonNull TextView linkPhone, @NonNull TextView telNum, @NonNull View lineDesc,
      @NonNull View lineLink) {
    this.rootView = rootView;
    this.banner = banner;
    this.license = license;
    this.logo = logo;
    this.addressView = addressView;
    this.descView = descView;
    this.legalPersonView = legalPersonView;
    this.licenseView = licenseView;
    this.linkView = linkView;
    this.styleView = styleView;
    this.storeInfo = storeInfo;
    this.rootLayout = rootLayout;
    this.companyAddress = companyAddress;
    this.companyDesc = companyDesc;
    this.companyEmail = companyEmail;
    this.companyIndustry = companyIndustry;
    this.companyName = companyName;
    this.companySize = companySize;
    this.companyType = companyType;
    this.legalPerson = legalPerson;
    this.linkMan = linkMan;
    this.linkPhone = linkPhone;
    this.telNum = telNum;
    this.lineDesc = lineDesc;
    this.lineLink = lineLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInfoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes because it has nothing
    // to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attachToParent is true, so inflate returns the layout root and
    // not the parent. The parent is used only to build the root's LayoutParams, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_company_info_preview, parent, false);
    // An attachToParent of true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoPreviewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after the block can still read
    // the last ID that was tried.
    int id;
    // Any break leaves this block and skips the return, landing on the error path. The code gets
    // past the block only through a break.
    missingId: {
      id = R.id.banner;
      // Each lookup sets id before searching. For example, if banner is found but iv_license is
      // missing, id still holds R.id.iv_license at the break, and the exception names that view.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_license;
      RoundImageView license = ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ll_address_view;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.ll_desc_view;
      LinearLayout descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.ll_legal_person_view;
      LinearLayout legalPersonView = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonView == null) {
        break missingId;
      }

      id = R.id.ll_license_view;
      LinearLayout licenseView = ViewBindings.findChildViewById(rootView, id);
      if (licenseView == null) {
        break missingId;
      }

      id = R.id.ll_link_view;
      LinearLayout linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.ll_style_view;
      LinearLayout styleView = ViewBindings.findChildViewById(rootView, id);
      if (styleView == null) {
        break missingId;
      }

      id = R.id.rl_store_info_2;
      RelativeLayout storeInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeInfo == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining IDs are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_company_address;
      TextView companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TextView companyDesc = ViewBindings.findChildViewById(rootView, id);
      if (companyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_email;
      TextView companyEmail = ViewBindings.findChildViewById(rootView, id);
      if (companyEmail == null) {
        break missingId;
      }

      id = R.id.tv_company_industry;
      TextView companyIndustry = ViewBindings.findChildViewById(rootView, id);
      if (companyIndustry == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.tv_company_size;
      TextView companySize = ViewBindings.findChildViewById(rootView, id);
      if (companySize == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView companyType = ViewBindings.findChildViewById(rootView, id);
      if (companyType == null) {
        break missingId;
      }

      id = R.id.tv_legal_person;
      TextView legalPerson = ViewBindings.findChildViewById(rootView, id);
      if (legalPerson == null) {
        break missingId;
      }

      id = R.id.tv_link_man;
      TextView linkMan = ViewBindings.findChildViewById(rootView, id);
      if (linkMan == null) {
        break missingId;
      }

      id = R.id.tv_link_phone;
      TextView linkPhone = ViewBindings.findChildViewById(rootView, id);
      if (linkPhone == null) {
        break missingId;
      }

      id = R.id.tv_telnum;
      TextView telNum = ViewBindings.findChildViewById(rootView, id);
      if (telNum == null) {
        break missingId;
      }

      id = R.id.view_line_desc;
      View lineDesc = ViewBindings.findChildViewById(rootView, id);
      if (lineDesc == null) {
        break missingId;
      }

      id = R.id.view_line_link;
      View lineLink = ViewBindings.findChildViewById(rootView, id);
      if (lineLink == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and rootLayout refer to one
      // object.
      return new CompanyInfoPreviewBinding((RelativeLayout) rootView, banner, license, logo,
          addressView, descView, legalPersonView, licenseView, linkView, styleView, storeInfo,
          rootLayout, companyAddress, companyDesc, companyEmail, companyIndustry, companyName,
          companySize, companyType, legalPerson, linkMan, linkPhone, telNum, lineDesc, lineLink);
    }
    // getResourceName turns the numeric ID into a readable "package:type/entry" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view, for example one without tv_telnum, fails here at bind
    // time and not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
