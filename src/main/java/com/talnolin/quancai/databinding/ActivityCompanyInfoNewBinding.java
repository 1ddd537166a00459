/*
 * Binds the views of the layout activity_company_info_new and exposes them as final fields, so
 * callers get typed views without repeating findViewById calls. A caller either inflates the
 * layout through one of the inflate overloads or passes an existing tree to bind. Both paths end
 * in bind, which looks up every required child by ID. bind returns a binding only when all of them
 * are found; otherwise it throws and names the first missing resource. Once built, the binding's
 * fields never change, and the views stay owned by the tree they came from.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * Each instance holds references to one inflated tree. The caller keeps it for as long as it needs
 * those views; the class does no lookups after construction.
 */
public final class ActivityCompanyInfoNewBinding implements ViewBinding {
  /**
   * This is returned by getRoot and is the same object as rootLayout, because bind passes the cast
   * root for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the others below are never null once the constructor finishes, since bind
   * checks each one before building the instance.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llBasicView;

  @NonNull
  public final LinearLayout llCompanyContractTel;

  @NonNull
  public final LinearLayout llCompanyDesc;

  @NonNull
  public final LinearLayout llCompanyEmail;

  @NonNull
  public final LinearLayout llCompanyIndustry;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llCompanySize;

  @NonNull
  public final LinearLayout llCompanyType;

  @NonNull
  public final LinearLayout llContractPeople;

  @NonNull
  public final LinearLayout llContractPeopleTel;

  @NonNull
  public final LinearLayout llCorporateStyle;

  @NonNull
  public final LinearLayout llDetailedAddress;

  @NonNull
  public final LinearLayout llLegalPerson;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llLinkView;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final LinearLayout llPlace;

  /**
   * Unlike the other fields, this is not found by ID: it is the root view itself, cast to
   * RelativeLayout in bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvBasicOpenOrClose;

  @NonNull
  public final TextView tvCompanyContractTel;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyEmail;

  @NonNull
  public final TextView tvCompanyIndustry;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanySize;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvContractPeople;

  @NonNull
  public final TextView tvContractPeopleTel;

  @NonNull
  public final TextView tvCorporateStyle;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvLinkOpenOrClose;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvOverviewOpenOrClose;

  @NonNull
  public final TextView tvPlace;

  /**
   * Private, so bind is the only way in, and it passes a checked non-null view for every argument.
   * The parameter order must stay in line with the call in bind, because many arguments share a
   * type and a swap would still compile.
   */
  private ActivityCompanyInfoNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout llBasicView, @NonNull LinearLayout llCompanyContractTel,
      @NonNull LinearLayout llCompanyDesc, @NonNull LinearLayout llCompanyEmail,
      @NonNull LinearLayout llCompanyIndustry, @NonNull LinearLayout llCompanyName,
      @NonNull LinearLayout llCompanySize, @NonNull LinearLayout llCompanyType,
      @NonNull LinearLayout llContractPeople, @NonNull LinearLayout llContractPeopleTel,
      @NonNull LinearLayout llCorporateStyle, @NonNull LinearLayout llDetailedAddress,
      @NonNull LinearLayout llLegalPerson, @NonNull LinearLayout llLicense,
      @NonNull LinearLayout llLinkView, @NonNull LinearLayout llLogo, @NonNull LinearLayout llPlace,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvBasicOpenOrClose,
      @NonNull TextView tvCompanyContractTel, @NonNull TextView tvCompanyDesc,
      @NonNull TextView tvCompanyEmail, @NonNull TextView tvCompanyIndustry,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanySize,
      @NonNull TextView tvCompanyType, @NonNull TextView tvContractPeople,
      @NonNull TextView tvContractPeopleTel, @NonNull TextView tvCorporateStyle,
      @NonNull TextView tvDetailedAddress, @NonNull TextView tvLegalPerson,
      @NonNull TextView tvLicense, @NonNull TextView tvLinkOpenOrClose, @NonNull TextView tvLogo,
      @NonNull TextView tvOverviewOpenOrClose, @NonNull TextView tvPlace) {
    // These are plain reference assignments with no copying, so changes made through a field show
    // up in the live view tree.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llBasicView = llBasicView;
    this.llCompanyContractTel = llCompanyContractTel;
    this.llCompanyDesc = llCompanyDesc;
    this.llCompanyEmail = llCompanyEmail;
    this.llCompanyIndustry = llCompanyIndustry;
    this.llCompanyName = llCompanyName;
    this.llCompanySize = llCompanySize;
    this.llCompanyType = llCompanyType;
    this.llContractPeople = llContractPeople;
    this.llContractPeopleTel = llContractPeopleTel;
    this.llCorporateStyle = llCorporateStyle;
    this.llDetailedAddress = llDetailedAddress;
    this.llLegalPerson = llLegalPerson;
    this.llLicense = llLicense;
    this.llLinkView = llLinkView;
    this.llLogo = llLogo;
    this.llPlace = llPlace;
    this.rootLayout = rootLayout;
    this.tvBasicOpenOrClose = tvBasicOpenOrClose;
    this.tvCompanyContractTel = tvCompanyContractTel;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyEmail = tvCompanyEmail;
    this.tvCompanyIndustry = tvCompanyIndustry;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanySize = tvCompanySize;
    this.tvCompanyType = tvCompanyType;
    this.tvContractPeople = tvContractPeople;
    this.tvContractPeopleTel = tvContractPeopleTel;
    this.tvCorporateStyle = tvCorporateStyle;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvLegalPerson = tvLegalPerson;
    this.tvLicense = tvLicense;
    this.tvLinkOpenOrClose = tvLinkOpenOrClose;
    this.tvLogo = tvLogo;
    this.tvOverviewOpenOrClose = tvOverviewOpenOrClose;
    this.tvPlace = tvPlace;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from. The
    // root's layout_ attributes therefore take effect only once the caller places the view in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for. With attach set to true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // inflated root. The parent is still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_company_info_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to the parent. If a required view is missing and
    // bind throws, the root is already attached.
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a RelativeLayout holding all the required IDs. It can be
   * used on a view that was inflated elsewhere, for example one already set as content.
   */
  @NonNull
  public static ActivityCompanyInfoNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing ID.
    // That skips the return and falls through to the throw below. Only a full run through every
    // lookup reaches the constructor call.
    missingId: {
      // The lookup order decides which view is reported. For example, if both btn_next and
      // tv_place are absent, the message names btn_next, because the first break stops all later
      // lookups.
      id = R.id.btn_next;
      // The lookup's result type is taken from the assignment target. A view that has this ID but
      // a different class would fail with a ClassCastException here, not with the missing-view
      // message.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_basic_view;
      LinearLayout llBasicView = ViewBindings.findChildViewById(rootView, id);
      if (llBasicView == null) {
        break missingId;
      }

      id = R.id.ll_company_contract_tel;
      LinearLayout llCompanyContractTel = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyContractTel == null) {
        break missingId;
      }

      id = R.id.ll_company_desc;
      LinearLayout llCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyDesc == null) {
        break missingId;
      }

      id = R.id.ll_company_email;
      LinearLayout llCompanyEmail = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyEmail == null) {
        break missingId;
      }

      id = R.id.ll_company_industry;
      LinearLayout llCompanyIndustry = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyIndustry == null) {
        break missingId;
      }

      id = R.id.ll_company_name;
      LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_company_size;
      LinearLayout llCompanySize = ViewBindings.findChildViewById(rootView, id);
      if (llCompanySize == null) {
        break missingId;
      }

      id = R.id.ll_company_type;
      LinearLayout llCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyType == null) {
        break missingId;
      }

      id = R.id.ll_contract_people;
      LinearLayout llContractPeople = ViewBindings.findChildViewById(rootView, id);
      if (llContractPeople == null) {
        break missingId;
      }

      id = R.id.ll_contract_people_tel;
      LinearLayout llContractPeopleTel = ViewBindings.findChildViewById(rootView, id);
      if (llContractPeopleTel == null) {
        break missingId;
      }

      id = R.id.ll_corporate_style;
      LinearLayout llCorporateStyle = ViewBindings.findChildViewById(rootView, id);
      if (llCorporateStyle == null) {
        break missingId;
      }

      id = R.id.ll_detailed_address;
      LinearLayout llDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDetailedAddress == null) {
        break missingId;
      }

      id = R.id.ll_legal_person;
      LinearLayout llLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (llLegalPerson == null) {
        break missingId;
      }

      id = R.id.ll_license;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.ll_link_view;
      LinearLayout llLinkView = ViewBindings.findChildViewById(rootView, id);
      if (llLinkView == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.ll_place;
      LinearLayout llPlace = ViewBindings.findChildViewById(rootView, id);
      if (llPlace == null) {
        break missingId;
      }

      // The root is cast after the LinearLayout lookups. So a missing LinearLayout is reported
      // before a non-RelativeLayout root, which fails here with a ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The TextView lookups follow the same pattern as above: record the ID, find the view, and
      // break out on null.
      id = R.id.tv_basic_open_or_close;
      TextView tvBasicOpenOrClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicOpenOrClose == null) {
        break missingId;
      }

      id = R.id.tv_company_contract_tel;
      TextView tvCompanyContractTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyContractTel == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_email;
      TextView tvCompanyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyEmail == null) {
        break missingId;
      }

      id = R.id.tv_company_industry;
      TextView tvCompanyIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIndustry == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_size;
      TextView tvCompanySize = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanySize == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_contract_people;
      TextView tvContractPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvContractPeople == null) {
        break missingId;
      }

      id = R.id.tv_contract_people_tel;
      TextView tvContractPeopleTel = ViewBindings.findChildViewById(rootView, id);
      if (tvContractPeopleTel == null) {
        break missingId;
      }

      id = R.id.tv_corporate_style;
      TextView tvCorporateStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateStyle == null) {
        break missingId;
      }

      id = R.id.tv_detailed_address;
      TextView tvDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tv_legal_person;
      TextView tvLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPerson == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_link_open_or_close;
      TextView tvLinkOpenOrClose = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkOpenOrClose == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_overview_open_or_close;
      TextView tvOverviewOpenOrClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewOpenOrClose == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the constructor receives no null views. The
      // root is cast again here; the cast succeeds because the same cast already passed above.
      return new ActivityCompanyInfoNewBinding((RelativeLayout) rootView, btnNext, llBasicView,
          llCompanyContractTel, llCompanyDesc, llCompanyEmail, llCompanyIndustry, llCompanyName,
          llCompanySize, llCompanyType, llContractPeople, llContractPeopleTel, llCorporateStyle,
          llDetailedAddress, llLegalPerson, llLicense, llLinkView, llLogo, llPlace, rootLayout,
          tvBasicOpenOrClose, tvCompanyContractTel, tvCompanyDesc, tvCompanyEmail,
          tvCompanyIndustry, tvCompanyName, tvCompanySize, tvCompanyType, tvContractPeople,
          tvContractPeopleTel, tvCorporateStyle, tvDetailedAddress, tvLegalPerson, tvLicense,
          tvLinkOpenOrClose, tvLogo, tvOverviewOpenOrClose, tvPlace);
    }
    // Turns the numeric ID into its full resource name for the message, e.g.
    // "com.talnolin.quancai:id/tv_place".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never hold a half-filled binding.
    // For a tree without tv_place, the message reads "Missing required view with ID: " followed by
    // that ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
