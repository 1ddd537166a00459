/*
 * Binds the activity_ca_auth layout. inflate builds the tree from that layout and passes it to
 * bind, and bind pulls out twenty-four child views by id before calling the private constructor
 * with them and the root. Lookups run one at a time in field order and stop at the first view not
 * found, which becomes a NullPointerException naming that id, so a returned binding never holds a
 * null field. The object keeps no other state, and its fields are fixed once it is built.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ActivityCaAuthBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is rootView from bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etLicense;

  /**
   * Declared as TextView although its id starts with et_, so code that needs EditText methods must
   * cast. Because bind also casts only to TextView, the layout may put a TextView or any subclass
   * of it under this id.
   */
  @NonNull
  public final TextView etSealName;

  /**
   * Like etSealName, this is typed and cast as TextView, so the layout may put a TextView or any
   * of its subclasses under et_seal_phone.
   */
  @NonNull
  public final TextView etSealPhone;

  @NonNull
  public final FrameLayout flCorporateIdCard;

  @NonNull
  public final FrameLayout flRepresentativeIdCard;

  @NonNull
  public final FrameLayout flUploadLicense;

  @NonNull
  public final ImageView ivCaFormDetail;

  @NonNull
  public final ImageView ivCaFormDetailDelete;

  @NonNull
  public final ImageView ivCaFormTempDownload;

  @NonNull
  public final ImageView ivCaFormUpload;

  @NonNull
  public final ImageView ivCorporateIdCard;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivRepresentativeIdCard;

  @NonNull
  public final ImageView ivSealDetail;

  @NonNull
  public final ImageView ivSealDetailDelete;

  @NonNull
  public final ImageView ivSealTempDownload;

  @NonNull
  public final ImageView ivSealUpload;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvLicenseTitle;

  @NonNull
  public final TextView tvSealNameTitle;

  @NonNull
  public final TextView tvSealPhoneTitle;

  @NonNull
  public final TextView tvTextTips;

  @NonNull
  public final TextView tvTipsText;

  /**
   * The parameter order is the order bind passes values in. Many neighbouring parameters share a
   * type, so swapping two ImageView arguments would still compile while wiring fields to the wrong
   * views.
   */
  private ActivityCaAuthBinding(@NonNull RelativeLayout root, @NonNull Button btnNext,
      @NonNull EditText etLicense, @NonNull TextView etSealName, @NonNull TextView etSealPhone,
      @NonNull FrameLayout flCorporateIdCard, @NonNull FrameLayout flRepresentativeIdCard,
      @NonNull FrameLayout flUploadLicense, @NonNull ImageView ivCaFormDetail,
      @NonNull ImageView ivCaFormDetailDelete, @NonNull ImageView ivCaFormTempDownload,
      @NonNull ImageView ivCaFormUpload, @NonNull ImageView ivCorporateIdCard,
      @NonNull ImageView ivLicense, @NonNull ImageView ivRepresentativeIdCard,
      @NonNull ImageView ivSealDetail, @NonNull ImageView ivSealDetailDelete,
      @NonNull ImageView ivSealTempDownload, @NonNull ImageView ivSealUpload,
      @NonNull TextView tvCause, @NonNull TextView tvLicenseTitle,
      @NonNull TextView tvSealNameTitle, @NonNull TextView tvSealPhoneTitle,
      @NonNull TextView tvTextTips, @NonNull TextView tvTipsText) {
    this.root = root;
    this.btnNext = btnNext;
    this.etLicense = etLicense;
    this.etSealName = etSealName;
    this.etSealPhone = etSealPhone;
    this.flCorporateIdCard = flCorporateIdCard;
    this.flRepresentativeIdCard = flRepresentativeIdCard;
    this.flUploadLicense = flUploadLicense;
    this.ivCaFormDetail = ivCaFormDetail;
    this.ivCaFormDetailDelete = ivCaFormDetailDelete;
    this.ivCaFormTempDownload = ivCaFormTempDownload;
    this.ivCaFormUpload = ivCaFormUpload;
    this.ivCorporateIdCard = ivCorporateIdCard;
    this.ivLicense = ivLicense;
    this.ivRepresentativeIdCard = ivRepresentativeIdCard;
    this.ivSealDetail = ivSealDetail;
    this.ivSealDetailDelete = ivSealDetailDelete;
    this.ivSealTempDownload = ivSealTempDownload;
    this.ivSealUpload = ivSealUpload;
    this.tvCause = tvCause;
    this.tvLicenseTitle = tvLicenseTitle;
    this.tvSealNameTitle = tvSealNameTitle;
    this.tvSealPhoneTitle = tvSealPhoneTitle;
    this.tvTextTips = tvTextTips;
    this.tvTipsText = tvTipsText;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCaAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes get no
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params. Attaching is left
    // to addView so that bind always gets the inflated root itself, not the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_ca_auth, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception leaves root already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout. The labelled block lets each failed lookup jump
   * straight to the shared error code at the end instead of repeating it twenty-four times.
   */
  @NonNull
  public static ActivityCaAuthBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress; the error path reads it to name the first missing
    // view.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_license;
      EditText etLicense = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLicense == null) {
        break missingId;
      }

      id = R.id.et_seal_name;
      // Cast to TextView, so an EditText in this position also passes.
      TextView etSealName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etSealName == null) {
        break missingId;
      }

      id = R.id.et_seal_phone;
      TextView etSealPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etSealPhone == null) {
        break missingId;
      }

      id = R.id.fl_corporate_id_card;
      // A view under this id that has another class fails at the cast with ClassCastException, not
      // with the missing-view error; the same holds for each lookup here.
      FrameLayout flCorporateIdCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCorporateIdCard == null) {
        break missingId;
      }

      id = R.id.fl_representative_id_card;
      FrameLayout flRepresentativeIdCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRepresentativeIdCard == null) {
        break missingId;
      }

      id = R.id.fl_upload_license;
      FrameLayout flUploadLicense = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flUploadLicense == null) {
        break missingId;
      }

      // The iv_ca_form and iv_seal lookups below follow the same pattern. Their order only decides
      // which id is reported when several are missing.
      id = R.id.iv_ca_form_detail;
      ImageView ivCaFormDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCaFormDetail == null) {
        break missingId;
      }

      id = R.id.iv_ca_form_detail_delete;
      ImageView ivCaFormDetailDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCaFormDetailDelete == null) {
        break missingId;
      }

      id = R.id.iv_ca_form_temp_download;
      ImageView ivCaFormTempDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCaFormTempDownload == null) {
        break missingId;
      }

      id = R.id.iv_ca_form_upload;
      ImageView ivCaFormUpload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCaFormUpload == null) {
        break missingId;
      }

      id = R.id.iv_corporate_id_card;
      ImageView ivCorporateIdCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCorporateIdCard == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.iv_representative_id_card;
      ImageView ivRepresentativeIdCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRepresentativeIdCard == null) {
        break missingId;
      }

      id = R.id.iv_seal_detail;
      ImageView ivSealDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSealDetail == null) {
        break missingId;
      }

      id = R.id.iv_seal_detail_delete;
      ImageView ivSealDetailDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSealDetailDelete == null) {
        break missingId;
      }

      id = R.id.iv_seal_temp_download;
      ImageView ivSealTempDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSealTempDownload == null) {
        break missingId;
      }

      id = R.id.iv_seal_upload;
      ImageView ivSealUpload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSealUpload == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_license_title;
      TextView tvLicenseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseTitle == null) {
        break missingId;
      }

      id = R.id.tv_seal_name_title;
      TextView tvSealNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSealNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_seal_phone_title;
      TextView tvSealPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSealPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_tips;
      TextView tvTextTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_text;
      TextView tvTipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsText == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups have found a view. Example: if only tv_cause
      // were missing, every ImageView lookup before it would succeed, and the break at tv_cause
      // would skip this line.
      return new ActivityCaAuthBinding((RelativeLayout) rootView, btnNext, etLicense, etSealName,
          etSealPhone, flCorporateIdCard, flRepresentativeIdCard, flUploadLicense, ivCaFormDetail,
          ivCaFormDetailDelete, ivCaFormTempDownload, ivCaFormUpload, ivCorporateIdCard, ivLicense,
          ivRepresentativeIdCard, ivSealDetail, ivSealDetailDelete, ivSealTempDownload,
          ivSealUpload, tvCause, tvLicenseTitle, tvSealNameTitle, tvSealPhoneTitle, tvTextTips,
          tvTipsText);
    }
    // getResourceName gives a package:type/entry string, so in that example the message ends in
    // :id/tv_cause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
