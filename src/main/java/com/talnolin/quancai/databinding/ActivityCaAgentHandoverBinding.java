/*
 * Maps the views of the activity_ca_agent_handover layout into typed final fields so callers can
 * reach them without repeated lookups. The inflate overloads inflate the layout and pass its root
 * to bind. A caller can also call bind directly on a root view it already holds. bind resolves
 * fifteen child IDs in a fixed order, stops at the first one it cannot find, and throws with that
 * ID's resource name; otherwise it returns a new instance built by the private constructor. The
 * root must be a RelativeLayout, which getRoot returns.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ActivityCaAgentHandoverBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to RelativeLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * etName and etPhone are typed as TextView, so callers get only the TextView API from them,
   * whatever subclass the layout uses.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final FrameLayout flIdCard;

  @NonNull
  public final ImageView ivIdCard;

  @NonNull
  public final ImageView ivPowerDetail;

  @NonNull
  public final ImageView ivPowerDetailDelete;

  @NonNull
  public final ImageView ivPowerTempDownload;

  @NonNull
  public final ImageView ivPowerUpload;

  @NonNull
  public final TextView tvCaAgentTips1;

  @NonNull
  public final TextView tvCaAgentTips2;

  @NonNull
  public final TextView tvIdCardTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTextTips;

  /**
   * Private, so instances come only from bind, which passes in every view after it has checked
   * each one for null.
   */
  private ActivityCaAgentHandoverBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull TextView etName, @NonNull TextView etPhone,
      @NonNull FrameLayout flIdCard, @NonNull ImageView ivIdCard,
      @NonNull ImageView ivPowerDetail, @NonNull ImageView ivPowerDetailDelete,
      @NonNull ImageView ivPowerTempDownload, @NonNull ImageView ivPowerUpload,
      @NonNull TextView tvCaAgentTips1, @NonNull TextView tvCaAgentTips2,
      @NonNull TextView tvIdCardTitle, @NonNull TextView tvNameTitle, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvTextTips) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etName = etName;
    this.etPhone = etPhone;
    this.flIdCard = flIdCard;
    this.ivIdCard = ivIdCard;
    this.ivPowerDetail = ivPowerDetail;
    this.ivPowerDetailDelete = ivPowerDetailDelete;
    this.ivPowerTempDownload = ivPowerTempDownload;
    this.ivPowerUpload = ivPowerUpload;
    this.tvCaAgentTips1 = tvCaAgentTips1;
    this.tvCaAgentTips2 = tvCaAgentTips2;
    this.tvIdCardTitle = tvIdCardTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTextTips = tvTextTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and
   * nothing is attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityCaAgentHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, because LayoutInflater would otherwise return the
   * parent instead of the layout root, and bind needs the layout root. Passing parent still lets
   * the root's layout params be built for that container. When attachToParent is true, parent must
   * be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityCaAgentHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ca_agent_handover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each ID under rootView in field order, and findChildViewById returns null when it
   * cannot find one. For example, if btn_next and et_name are found but et_phone is absent, id
   * holds R.id.et_phone when the block is left, and no later ID is tried.
   */
  @NonNull
  public static ActivityCaAgentHandoverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }
      id = R.id.fl_id_card;
      FrameLayout flIdCard = ViewBindings.findChildViewById(rootView, id);
      if (flIdCard == null) {
        break missingId;
      }
      id = R.id.iv_id_card;
      ImageView ivIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCard == null) {
        break missingId;
      }
      id = R.id.iv_power_detail;
      ImageView ivPowerDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerDetail == null) {
        break missingId;
      }
      id = R.id.iv_power_detail_delete;
      ImageView ivPowerDetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerDetailDelete == null) {
        break missingId;
      }
      id = R.id.iv_power_temp_download;
      ImageView ivPowerTempDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerTempDownload == null) {
        break missingId;
      }
      id = R.id.iv_power_upload;
      ImageView ivPowerUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerUpload == null) {
        break missingId;
      }
      id = R.id.tv_ca_agent_tips_1;
      TextView tvCaAgentTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaAgentTips1 == null) {
        break missingId;
      }
      id = R.id.tv_ca_agent_tips_2;
      TextView tvCaAgentTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaAgentTips2 == null) {
        break missingId;
      }
      id = R.id.tv_id_card_title;
      TextView tvIdCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTitle == null) {
        break missingId;
      }
      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }
      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }
      id = R.id.tv_text_tips;
      TextView tvTextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTips == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The cast assumes the layout's root
      // is a RelativeLayout.
      return new ActivityCaAgentHandoverBinding((RelativeLayout) rootView, btnNext, etName, etPhone,
          flIdCard, ivIdCard, ivPowerDetail, ivPowerDetailDelete, ivPowerTempDownload, ivPowerUpload,
          tvCaAgentTips1, tvCaAgentTips2, tvIdCardTitle, tvNameTitle, tvPhoneTitle, tvTextTips);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so a missing et_phone
    // appears by name in the message rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a layout that lacks any required view ends here with a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
