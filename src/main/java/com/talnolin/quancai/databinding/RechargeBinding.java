/*
 * Holds typed references to the views of activity_recharge: a nested binding for the app bar
 * include, a button, an amount input, three icon and option pairs, and two text views. inflate
 * creates the tree and hands its root to bind. bind looks up each child in a fixed order, wraps
 * the app bar view in IncludeTitleNewBinding, and passes everything to the private constructor. If
 * any id is missing, bind throws with that id's resource name, and no binding is returned.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class RechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding: its own fields reach the views inside the included app bar layout.
   */
  @NonNull
  public final IncludeTitleNewBinding appBarView;

  @NonNull
  public final Button btnRecharge;

  /**
   * Only the input view is held here; nothing in this class reads or parses the amount.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivAlipayIcon;

  @NonNull
  public final ImageView ivJifenIcon;

  @NonNull
  public final ImageView ivWeixinIcon;

  /**
   * The three rd_ fields are declared as LinearLayout, so each view under those ids must be a
   * LinearLayout or a subclass. Nothing here groups them or tracks which one is selected.
   */
  @NonNull
  public final LinearLayout rdAlipay;

  @NonNull
  public final LinearLayout rdJifen;

  @NonNull
  public final LinearLayout rdWeixin;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvIntegral;

  /**
   * Stores references that bind has already checked for null; it is private so that check cannot
   * be skipped.
   */
  private RechargeBinding(@NonNull RelativeLayout rootView, @NonNull IncludeTitleNewBinding appBarView,
      @NonNull Button btnRecharge, @NonNull EditText etAmount, @NonNull ImageView ivAlipayIcon,
      @NonNull ImageView ivJifenIcon, @NonNull ImageView ivWeixinIcon, @NonNull LinearLayout rdAlipay,
      @NonNull LinearLayout rdJifen, @NonNull LinearLayout rdWeixin, @NonNull TextView tvCallPhone,
      @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.appBarView = appBarView;
    this.btnRecharge = btnRecharge;
    this.etAmount = etAmount;
    this.ivAlipayIcon = ivAlipayIcon;
    this.ivJifenIcon = ivJifenIcon;
    this.ivWeixinIcon = ivWeixinIcon;
    this.rdAlipay = rdAlipay;
    this.rdJifen = rdJifen;
    this.rdWeixin = rdWeixin;
    this.tvCallPhone = tvCallPhone;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each break skips the return and falls through to the exception code after the block. With
    // both et_amount and tv_integral absent, id is R.id.et_amount at the break, so only that id is
    // reported.
    missingId: {
      id = R.id.appBarView;
      View appBarView = ViewBindings.findChildViewById(rootView, R.id.appBarView);
      if (appBarView == null) {
        break missingId;
      }
      // The nested bind runs before any other child is searched. An exception from it propagates
      // straight out, bypassing the missing-id message below.
      IncludeTitleNewBinding binding_appBarView = IncludeTitleNewBinding.bind(appBarView);

      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, R.id.btn_recharge);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, R.id.et_amount);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_alipay_icon;
      ImageView ivAlipayIcon = ViewBindings.findChildViewById(rootView, R.id.iv_alipay_icon);
      if (ivAlipayIcon == null) {
        break missingId;
      }

      id = R.id.iv_jifen_icon;
      ImageView ivJifenIcon = ViewBindings.findChildViewById(rootView, R.id.iv_jifen_icon);
      if (ivJifenIcon == null) {
        break missingId;
      }

      id = R.id.iv_weixin_icon;
      ImageView ivWeixinIcon = ViewBindings.findChildViewById(rootView, R.id.iv_weixin_icon);
      if (ivWeixinIcon == null) {
        break missingId;
      }

      id = R.id.rd_alipay;
      LinearLayout rdAlipay = ViewBindings.findChildViewById(rootView, R.id.rd_alipay);
      if (rdAlipay == null) {
        break missingId;
      }

      id = R.id.rd_jifen;
      LinearLayout rdJifen = ViewBindings.findChildViewById(rootView, R.id.rd_jifen);
      if (rdJifen == null) {
        break missingId;
      }

      id = R.id.rd_weixin;
      LinearLayout rdWeixin = ViewBindings.findChildViewById(rootView, R.id.rd_weixin);
      if (rdWeixin == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, R.id.tv_call_phone);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, R.id.tv_integral);
      if (tvIntegral == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, so a root of another type fails with
      // ClassCastException only after every child was found.
      return new RechargeBinding((RelativeLayout) rootView, binding_appBarView, btnRecharge,
          etAmount, ivAlipayIcon, ivJifenIcon, ivWeixinIcon, rdAlipay, rdJifen, rdWeixin,
          tvCallPhone, tvIntegral);
    }
    // id is the value recorded before the failed lookup; getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
