/*
 * Binds the views of the activity_staffing_create layout to typed fields, so a screen can read its
 * text inputs, check box, photo editor, rows and labels without its own lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up 38 children by id, one at
 * a time in a fixed order, and stops at the first that is absent by throwing with that view's
 * resource name. The root view itself fills rootLayout, so a finished binding holds 39 public
 * views, all final and non-null.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.imagewatcher.EditPicturesLayout;

public final class StaffingCreateBinding implements ViewBinding {

  /**
   * Returned by getRoot, and the same object that bind stores in rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbSel;

  @NonNull
  public final EditPicturesLayout eplScenePhotos;

  /**
   * One of five EditText fields; bind requires each of them to exist under its id with a type that
   * is EditText or a subclass.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyTelephone;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final EditText etServiceCharge;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final RelativeLayout rlCompanyTelephone;

  @NonNull
  public final RelativeLayout rlIntroduction;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final RelativeLayout rlProjectName;

  @NonNull
  public final RelativeLayout rlProvinces;

  @NonNull
  public final RelativeLayout rlScenePhotos;

  @NonNull
  public final RelativeLayout rlServiceCharge;

  @NonNull
  public final RelativeLayout rlServiceContent;

  @NonNull
  public final RelativeLayout rlServiceDesc;

  /**
   * Not a separate child: bind fills it with the root, so it and getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyTelephone;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvIntroductionTitle;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeTitle;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProvinces;

  @NonNull
  public final TextView tvProvincesTitle;

  @NonNull
  public final TextView tvScenePhotosTitle;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceContentTitle;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvServiceDescTitle;

  /**
   * Private, so each instance comes from bind, which passes arguments in this exact order. With so
   * many parameters of the same type, a swapped pair would still compile, so keep the order in
   * bind and here matched.
   */
  private StaffingCreateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox cbSel, @NonNull EditPicturesLayout eplScenePhotos,
      @NonNull EditText etAddress, @NonNull EditText etCompanyName,
      @NonNull EditText etCompanyTelephone, @NonNull EditText etProjectName,
      @NonNull EditText etServiceCharge, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlCompanyName, @NonNull RelativeLayout rlCompanyTelephone,
      @NonNull RelativeLayout rlIntroduction, @NonNull RelativeLayout rlPayType,
      @NonNull RelativeLayout rlProjectName, @NonNull RelativeLayout rlProvinces,
      @NonNull RelativeLayout rlScenePhotos, @NonNull RelativeLayout rlServiceCharge,
      @NonNull RelativeLayout rlServiceContent, @NonNull RelativeLayout rlServiceDesc,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvAgreement, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyTelephone, @NonNull TextView tvIntroduction,
      @NonNull TextView tvIntroductionTitle, @NonNull TextView tvPayType,
      @NonNull TextView tvPayTypeTitle, @NonNull TextView tvProjectName,
      @NonNull TextView tvProvinces, @NonNull TextView tvProvincesTitle,
      @NonNull TextView tvScenePhotosTitle, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvServiceContent, @NonNull TextView tvServiceContentTitle,
      @NonNull TextView tvServiceDesc, @NonNull TextView tvServiceDescTitle) {
    // Stores references only; the views are neither copied nor altered.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbSel = cbSel;
    this.eplScenePhotos = eplScenePhotos;
    this.etAddress = etAddress;
    this.etCompanyName = etCompanyName;
    this.etCompanyTelephone = etCompanyTelephone;
    this.etProjectName = etProjectName;
    this.etServiceCharge = etServiceCharge;
    this.llAgreement = llAgreement;
    this.llBottom = llBottom;
    this.rlAddress = rlAddress;
    this.rlCompanyName = rlCompanyName;
    this.rlCompanyTelephone = rlCompanyTelephone;
    this.rlIntroduction = rlIntroduction;
    this.rlPayType = rlPayType;
    this.rlProjectName = rlProjectName;
    this.rlProvinces = rlProvinces;
    this.rlScenePhotos = rlScenePhotos;
    this.rlServiceCharge = rlServiceCharge;
    this.rlServiceContent = rlServiceContent;
    this.rlServiceDesc = rlServiceDesc;
    this.rootLayout = rootLayout;
    this.tvAddress = tvAddress;
    this.tvAgreement = tvAgreement;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyTelephone = tvCompanyTelephone;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionTitle = tvIntroductionTitle;
    this.tvPayType = tvPayType;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvProjectName = tvProjectName;
    this.tvProvinces = tvProvinces;
    this.tvProvincesTitle = tvProvincesTitle;
    this.tvScenePhotosTitle = tvScenePhotosTitle;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceContentTitle = tvServiceContentTitle;
    this.tvServiceDesc = tvServiceDesc;
    this.tvServiceDescTitle = tvServiceDescTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout as rootLayout.
    return rootView;
  }

  @NonNull
  public static StaffingCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, and the inflater has no container from which
    // to build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView below, so the
    // view passed to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_staffing_create, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Each lookup's result is assigned to its declared type. A child whose id matches but whose
   * class does not, such as a plain TextView under et_address, fails with ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static StaffingCreateBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field-name order, which fixes which id is reported. If both et_address and
      // tv_address are absent, et_address is checked first and named in the error.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // cb_sel is checked before the photo editor and text inputs, so if it is absent none of the
      // later ids are looked up at all.
      id = R.id.cb_sel;
      CheckBox cbSel = ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
        break missingId;
      }

      id = R.id.epl_scene_photos;
      // The photo editor is found and type-checked like any other child; nothing about its state
      // is set during binding.
      EditPicturesLayout eplScenePhotos = ViewBindings.findChildViewById(rootView, id);
      if (eplScenePhotos == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_company_telephone;
      EditText etCompanyTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyTelephone == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EditText etProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.et_service_charge;
      EditText etServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (etServiceCharge == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The eleven RelativeLayout children follow. Because they share one type, only the id in the
      // message tells them apart when one is missing.
      id = R.id.rl_address;
      // Each lookup replaces id before its null check, so after a break id names exactly the view
      // that was absent.
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_company_name;
      RelativeLayout rlCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyName == null) {
        break missingId;
      }

      id = R.id.rl_company_telephone;
      RelativeLayout rlCompanyTelephone = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyTelephone == null) {
        break missingId;
      }

      id = R.id.rl_introduction;
      RelativeLayout rlIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (rlIntroduction == null) {
        break missingId;
      }

      id = R.id.rl_pay_type;
      RelativeLayout rlPayType = ViewBindings.findChildViewById(rootView, id);
      if (rlPayType == null) {
        break missingId;
      }

      id = R.id.rl_project_name;
      RelativeLayout rlProjectName = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectName == null) {
        break missingId;
      }

      id = R.id.rl_provinces;
      RelativeLayout rlProvinces = ViewBindings.findChildViewById(rootView, id);
      if (rlProvinces == null) {
        break missingId;
      }

      id = R.id.rl_scene_photos;
      RelativeLayout rlScenePhotos = ViewBindings.findChildViewById(rootView, id);
      if (rlScenePhotos == null) {
        break missingId;
      }

      id = R.id.rl_service_charge;
      RelativeLayout rlServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceCharge == null) {
        break missingId;
      }

      id = R.id.rl_service_content;
      RelativeLayout rlServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceContent == null) {
        break missingId;
      }

      id = R.id.rl_service_desc;
      RelativeLayout rlServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceDesc == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so there is no lookup or missing-id check for it. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // A failure from here on still leaves every earlier child found but unused, since nothing is
      // kept unless construction completes.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_telephone;
      TextView tvCompanyTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTelephone == null) {
        break missingId;
      }

      // tv_introduction is found before tv_introduction_title, and the same value-then-title order
      // holds for each titled pair below. Each pair therefore needs two distinct ids in the
      // layout.
      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_introduction_title;
      TextView tvIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_title;
      TextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_provinces;
      TextView tvProvinces = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinces == null) {
        break missingId;
      }

      id = R.id.tv_provinces_title;
      TextView tvProvincesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProvincesTitle == null) {
        break missingId;
      }

      // tv_scene_photos_title has no matching tv_scene_photos lookup; the photo area is covered by
      // the epl_scene_photos editor found earlier.
      id = R.id.tv_scene_photos_title;
      TextView tvScenePhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScenePhotosTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_service_content_title;
      TextView tvServiceContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_desc;
      TextView tvServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      // Last lookup: passing it means every required child exists with a compatible type.
      id = R.id.tv_service_desc_title;
      TextView tvServiceDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescTitle == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded. The arguments follow the constructor's
      // parameter order one for one, and the root is cast again for the rootView field.
      return new StaffingCreateBinding((RelativeLayout) rootView, btnNext, cbSel, eplScenePhotos,
          etAddress, etCompanyName, etCompanyTelephone, etProjectName, etServiceCharge,
          llAgreement, llBottom, rlAddress, rlCompanyName, rlCompanyTelephone, rlIntroduction,
          rlPayType, rlProjectName, rlProvinces, rlScenePhotos, rlServiceCharge, rlServiceContent,
          rlServiceDesc, rootLayout, tvAddress, tvAgreement, tvCompanyName, tvCompanyTelephone,
          tvIntroduction, tvIntroductionTitle, tvPayType, tvPayTypeTitle, tvProjectName,
          tvProvinces, tvProvincesTitle, tvScenePhotosTitle, tvServiceCharge, tvServiceContent,
          tvServiceContentTitle, tvServiceDesc, tvServiceDescTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view, such as the et_address entry when that check failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of inflate or bind never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
