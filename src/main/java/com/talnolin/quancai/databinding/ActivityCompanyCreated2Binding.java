/*
 * Binds the activity_company_created2 layout, whose root is a RelativeLayout, to final fields of
 * one holder. Callers either use inflate, which builds the tree detached and then binds it, or
 * call bind on a view tree they already have. bind checks twelve IDs in a fixed order and throws
 * at the first absent one, so a holder is only created with all thirteen public fields set. The
 * root itself is exposed twice: through getRoot() and as rootLayout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ActivityCompanyCreated2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbSel;

  @NonNull
  public final ImageView ivLicenseImg;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlLegalPerson;

  @NonNull
  public final RelativeLayout rlLicenseImg;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by an ID
   * lookup, so it needs no layout ID of its own.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvLegalPersonTitle;

  @NonNull
  public final TextView tvLicenseImgTitle;

  @NonNull
  public final TextView tvTipsBtn;

  private ActivityCompanyCreated2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox cbSel, @NonNull ImageView ivLicenseImg,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlLegalPerson, @NonNull RelativeLayout rlLicenseImg,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvAgreement,
      @NonNull TextView tvLegalPerson, @NonNull TextView tvLegalPersonTitle,
      @NonNull TextView tvLicenseImgTitle, @NonNull TextView tvTipsBtn) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbSel = cbSel;
    this.ivLicenseImg = ivLicenseImg;
    this.llBottomView = llBottomView;
    this.llContent = llContent;
    this.rlLegalPerson = rlLegalPerson;
    this.rlLicenseImg = rlLicenseImg;
    this.rootLayout = rootLayout;
    this.tvAgreement = tvAgreement;
    this.tvLegalPerson = tvLegalPerson;
    this.tvLegalPersonTitle = tvLegalPersonTitle;
    this.tvLicenseImgTitle = tvLicenseImgTitle;
    this.tvTipsBtn = tvTipsBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyCreated2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCreated2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and parent only supplies layout params. Attaching is
    // done by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_company_created2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyCreated2Binding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      // findChildViewById is generic, so if the view with this ID is not a Button, the unchecked
      // cast fails here with ClassCastException rather than the missing-view NullPointerException.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_sel;
      CheckBox cbSel = ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
        break missingId;
      }

      id = R.id.iv_license_img;
      ImageView ivLicenseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_legal_person;
      RelativeLayout rlLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlLegalPerson == null) {
        break missingId;
      }

      id = R.id.rl_license_img;
      RelativeLayout rlLicenseImg = ViewBindings.findChildViewById(rootView, id);
      if (rlLicenseImg == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here even when a later ID is also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_legal_person;
      TextView tvLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPerson == null) {
        break missingId;
      }

      id = R.id.tv_legal_person_title;
      TextView tvLegalPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_license_img_title;
      TextView tvLicenseImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseImgTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_btn;
      TextView tvTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsBtn == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups returned non-null. Arguments must follow the
      // constructor's order because several share a type; swapping two of the TextViews would
      // still compile but bind the wrong views.
      return new ActivityCompanyCreated2Binding((RelativeLayout) rootView, btnNext, cbSel,
          ivLicenseImg, llBottomView, llContent, rlLegalPerson, rlLicenseImg, rootLayout,
          tvAgreement, tvLegalPerson, tvLegalPersonTitle, tvLicenseImgTitle, tvTipsBtn);
    }
    // id is the last ID tried, so a missing tv_tips_btn, for example, yields a message ending in
    // <package>:id/tv_tips_btn. getResourceName itself throws Resources.NotFoundException if id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
