/*
 * Wraps the activity_info_entry_edit layout, exposing twenty-nine views beneath its RelativeLayout
 * root: one button, four EditTexts, five ImageViews, six LinearLayouts, three RelativeLayouts and
 * ten TextViews. Inflation and existing views both go through bind, which looks up the children
 * one at a time in a fixed order and stops at the first that is missing. Otherwise it hands them
 * all to the private constructor. A binding that exists therefore has every public field set and
 * non-null, and because the fields are final they point at the same views for the binding's
 * lifetime.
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

public final class ActivityInfoEntryEditBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only Button this binding holds; like every public field it is assigned once, in the
   * constructor.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etBankAddress;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etDesc;

  /**
   * The ImageView fields hold whatever views carry these ids; this binding loads nothing into
   * them.
   */
  @NonNull
  public final ImageView ivBankCard1;

  @NonNull
  public final ImageView ivBankCard2;

  @NonNull
  public final ImageView ivHuKou1;

  @NonNull
  public final ImageView ivHuKou2;

  @NonNull
  public final ImageView ivLeftToProve1;

  @NonNull
  public final LinearLayout llBankAccount;

  @NonNull
  public final LinearLayout llBankAddress;

  @NonNull
  public final LinearLayout llBankCardImageView;

  @NonNull
  public final LinearLayout llBankName;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llHuKouImageView;

  @NonNull
  public final RelativeLayout rlBankCardView;

  @NonNull
  public final RelativeLayout rlHuKouView;

  @NonNull
  public final RelativeLayout rlLeftToProveView;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankAddress;

  @NonNull
  public final TextView tvBankCardInfo;

  @NonNull
  public final TextView tvBankCardInfo2;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHuKouInfo;

  @NonNull
  public final TextView tvHuKouInfo2;

  @NonNull
  public final TextView tvLeftToProve;

  @NonNull
  public final TextView tvLeftToProveText2;

  /**
   * Parameters are positional and many share a type, ten of them TextViews, so swapping two here
   * or in bind's call still compiles but binds views to the wrong fields.
   */
  private ActivityInfoEntryEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etBankAccount, @NonNull EditText etBankAddress,
      @NonNull EditText etBankName, @NonNull EditText etDesc, @NonNull ImageView ivBankCard1,
      @NonNull ImageView ivBankCard2, @NonNull ImageView ivHuKou1, @NonNull ImageView ivHuKou2,
      @NonNull ImageView ivLeftToProve1, @NonNull LinearLayout llBankAccount,
      @NonNull LinearLayout llBankAddress, @NonNull LinearLayout llBankCardImageView,
      @NonNull LinearLayout llBankName, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llHuKouImageView, @NonNull RelativeLayout rlBankCardView,
      @NonNull RelativeLayout rlHuKouView, @NonNull RelativeLayout rlLeftToProveView,
      @NonNull TextView tvBankAccount, @NonNull TextView tvBankAddress,
      @NonNull TextView tvBankCardInfo, @NonNull TextView tvBankCardInfo2,
      @NonNull TextView tvBankName, @NonNull TextView tvDesc, @NonNull TextView tvHuKouInfo,
      @NonNull TextView tvHuKouInfo2, @NonNull TextView tvLeftToProve,
      @NonNull TextView tvLeftToProveText2) {
    // Stores references only; no listeners or other state are set on the views here.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etBankAccount = etBankAccount;
    this.etBankAddress = etBankAddress;
    this.etBankName = etBankName;
    this.etDesc = etDesc;
    this.ivBankCard1 = ivBankCard1;
    this.ivBankCard2 = ivBankCard2;
    this.ivHuKou1 = ivHuKou1;
    this.ivHuKou2 = ivHuKou2;
    this.ivLeftToProve1 = ivLeftToProve1;
    this.llBankAccount = llBankAccount;
    this.llBankAddress = llBankAddress;
    this.llBankCardImageView = llBankCardImageView;
    this.llBankName = llBankName;
    this.llDesc = llDesc;
    this.llHuKouImageView = llHuKouImageView;
    this.rlBankCardView = rlBankCardView;
    this.rlHuKouView = rlHuKouView;
    this.rlLeftToProveView = rlLeftToProveView;
    this.tvBankAccount = tvBankAccount;
    this.tvBankAddress = tvBankAddress;
    this.tvBankCardInfo = tvBankCardInfo;
    this.tvBankCardInfo2 = tvBankCardInfo2;
    this.tvBankName = tvBankName;
    this.tvDesc = tvDesc;
    this.tvHuKouInfo = tvHuKouInfo;
    this.tvHuKouInfo2 = tvHuKouInfo2;
    this.tvLeftToProve = tvLeftToProve;
    this.tvLeftToProveText2 = tvLeftToProveText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so this is the view to attach to a hierarchy or
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityInfoEntryEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoEntryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, not parent, which
    // bind needs; the manual addView then does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_info_entry_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoEntryEditBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and reports its resource name below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still names the view that
      // failed; a lookup moved without its assignment would report the wrong resource.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The EditText type comes from the assignment target, so a view with this id but of another
      // class fails with a ClassCastException instead of breaking.
      id = R.id.et_bank_account;
      EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_address;
      EditText etBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBankAddress == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      // Images are searched only after the button and all four inputs were found; a layout without
      // et_desc throws before any ImageView lookup runs.
      id = R.id.iv_bank_card_1;
      ImageView ivBankCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCard1 == null) {
        break missingId;
      }

      id = R.id.iv_bank_card_2;
      ImageView ivBankCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCard2 == null) {
        break missingId;
      }

      id = R.id.iv_hu_kou_1;
      ImageView ivHuKou1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHuKou1 == null) {
        break missingId;
      }

      id = R.id.iv_hu_kou_2;
      ImageView ivHuKou2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHuKou2 == null) {
        break missingId;
      }

      id = R.id.iv_left_to_prove_1;
      ImageView ivLeftToProve1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftToProve1 == null) {
        break missingId;
      }

      // Each lookup starts from rootView, so ll_bank_account is found without first finding or
      // searching inside any other container.
      id = R.id.ll_bank_account;
      LinearLayout llBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (llBankAccount == null) {
        break missingId;
      }

      id = R.id.ll_bank_address;
      LinearLayout llBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (llBankAddress == null) {
        break missingId;
      }

      id = R.id.ll_bank_card_image_view;
      LinearLayout llBankCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (llBankCardImageView == null) {
        break missingId;
      }

      id = R.id.ll_bank_name;
      LinearLayout llBankName = ViewBindings.findChildViewById(rootView, id);
      if (llBankName == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_hu_kou_image_view;
      LinearLayout llHuKouImageView = ViewBindings.findChildViewById(rootView, id);
      if (llHuKouImageView == null) {
        break missingId;
      }

      // Only the root gets an explicit RelativeLayout cast; these three children take their type
      // from the variable they are assigned to.
      id = R.id.rl_bank_card_view;
      RelativeLayout rlBankCardView = ViewBindings.findChildViewById(rootView, id);
      if (rlBankCardView == null) {
        break missingId;
      }

      id = R.id.rl_hu_kou_view;
      RelativeLayout rlHuKouView = ViewBindings.findChildViewById(rootView, id);
      if (rlHuKouView == null) {
        break missingId;
      }

      id = R.id.rl_left_to_prove_view;
      RelativeLayout rlLeftToProveView = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftToProveView == null) {
        break missingId;
      }

      // Lookups are sorted by id name; a new one can go anywhere in the sequence, since order only
      // decides which missing id is reported first.
      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_address;
      TextView tvBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_info;
      TextView tvBankCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardInfo == null) {
        break missingId;
      }

      // tv_bank_card_info and tv_bank_card_info_2 must stay distinct ids; pointing both lookups at
      // one id would bind a single view to two fields without any error.
      id = R.id.tv_bank_card_info_2;
      TextView tvBankCardInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Each failed lookup exits with id already set, so no further lookups run and no partial
      // binding is built.
      id = R.id.tv_hu_kou_info;
      TextView tvHuKouInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHuKouInfo == null) {
        break missingId;
      }

      id = R.id.tv_hu_kou_info_2;
      TextView tvHuKouInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHuKouInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_left_to_prove;
      TextView tvLeftToProve = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftToProve == null) {
        break missingId;
      }

      // This is the last of the twenty-nine lookups; falling past it means every child was found.
      id = R.id.tv_left_to_prove_text_2;
      TextView tvLeftToProveText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftToProveText2 == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root of the wrong class surfaces
      // as a ClassCastException only when all children exist.
      return new ActivityInfoEntryEditBinding((RelativeLayout) rootView, btnNext, etBankAccount,
          etBankAddress, etBankName, etDesc, ivBankCard1, ivBankCard2, ivHuKou1, ivHuKou2,
          ivLeftToProve1, llBankAccount, llBankAddress, llBankCardImageView, llBankName, llDesc,
          llHuKouImageView, rlBankCardView, rlHuKouView, rlLeftToProveView, tvBankAccount,
          tvBankAddress, tvBankCardInfo, tvBankCardInfo2, tvBankName, tvDesc, tvHuKouInfo,
          tvHuKouInfo2, tvLeftToProve, tvLeftToProveText2);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // something like id/tv_desc rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a layout that lacks a required id is reported by this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
