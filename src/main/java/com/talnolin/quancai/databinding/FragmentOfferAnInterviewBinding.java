/*
 * Holds typed references to the views of the fragment_offer_an_interview layout: a next button,
 * two text inputs, a nested item view and several labelled rows. Both inflate overloads inflate
 * that layout and pass the tree to bind. bind finds each required child by ID in a fixed order and
 * wraps the itemTalent child in an ItemHousewiferyViewBinding of its own. It throws a
 * NullPointerException naming the first view that is absent. The root RelativeLayout is kept
 * private and returned by getRoot.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class FragmentOfferAnInterviewBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, the same object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etRemark;

  /**
   * Nested holder built from the view with ID itemTalent. Its inner views are reached through this
   * object rather than through fields on this class.
   */
  @NonNull
  public final ItemHousewiferyViewBinding itemTalent;

  @NonNull
  public final RelativeLayout rlDetailedAddress;

  @NonNull
  public final RelativeLayout rlInterviewAddress;

  @NonNull
  public final RelativeLayout rlInterviewDate;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final TextView tvDetailedAddressTitle;

  @NonNull
  public final TextView tvInterviewAddress;

  @NonNull
  public final TextView tvInterviewAddressTitle;

  @NonNull
  public final TextView tvInterviewDate;

  @NonNull
  public final TextView tvInterviewDateTitle;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvRemarkTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view exists.
   */
  private FragmentOfferAnInterviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etDetailedAddress, @NonNull EditText etRemark,
      @NonNull ItemHousewiferyViewBinding itemTalent, @NonNull RelativeLayout rlDetailedAddress,
      @NonNull RelativeLayout rlInterviewAddress, @NonNull RelativeLayout rlInterviewDate,
      @NonNull RelativeLayout rlPost, @NonNull RelativeLayout rlRemark,
      @NonNull TextView tvDetailedAddressTitle, @NonNull TextView tvInterviewAddress,
      @NonNull TextView tvInterviewAddressTitle, @NonNull TextView tvInterviewDate,
      @NonNull TextView tvInterviewDateTitle, @NonNull TextView tvPost,
      @NonNull TextView tvPostTitle, @NonNull TextView tvRemarkTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etDetailedAddress = etDetailedAddress;
    this.etRemark = etRemark;
    this.itemTalent = itemTalent;
    this.rlDetailedAddress = rlDetailedAddress;
    this.rlInterviewAddress = rlInterviewAddress;
    this.rlInterviewDate = rlInterviewDate;
    this.rlPost = rlPost;
    this.rlRemark = rlRemark;
    this.tvDetailedAddressTitle = tvDetailedAddressTitle;
    this.tvInterviewAddress = tvInterviewAddress;
    this.tvInterviewAddressTitle = tvInterviewAddressTitle;
    this.tvInterviewDate = tvInterviewDate;
    this.tvInterviewDateTitle = tvInterviewDateTitle;
    this.tvPost = tvPost;
    this.tvPostTitle = tvPostTitle;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferAnInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params; the caller must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferAnInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a non-null parent only supplies layout params. When
    // attachToParent is true the view is added explicitly, and a null parent then throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_offer_an_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferAnInterviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the first missing view; lookups after
    // it do not run.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_detailed_address;
      EditText etDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // Looked up as a plain View because its children belong to a separate layout handled by
      // ItemHousewiferyViewBinding.
      id = R.id.itemTalent;
      View itemTalent = ViewBindings.findChildViewById(rootView, id);
      if (itemTalent == null) {
        break missingId;
      }
      // The nested bind runs as soon as itemTalent is found, before the remaining rows are
      // checked, so anything it throws surfaces ahead of a missing-row error.
      ItemHousewiferyViewBinding binditemTalent = ItemHousewiferyViewBinding.bind(itemTalent);

      id = R.id.rl_detailed_address;
      RelativeLayout rlDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailedAddress == null) {
        break missingId;
      }

      id = R.id.rl_interview_address;
      RelativeLayout rlInterviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlInterviewAddress == null) {
        break missingId;
      }

      id = R.id.rl_interview_date;
      RelativeLayout rlInterviewDate = ViewBindings.findChildViewById(rootView, id);
      if (rlInterviewDate == null) {
        break missingId;
      }

      id = R.id.rl_post;
      RelativeLayout rlPost = ViewBindings.findChildViewById(rootView, id);
      if (rlPost == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.tv_detailed_address_title;
      TextView tvDetailedAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_interview_address;
      TextView tvInterviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewAddress == null) {
        break missingId;
      }

      id = R.id.tv_interview_address_title;
      TextView tvInterviewAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_interview_date;
      TextView tvInterviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewDate == null) {
        break missingId;
      }

      id = R.id.tv_interview_date_title;
      TextView tvInterviewDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOfferAnInterviewBinding((RelativeLayout) rootView, btnNext,
          etDetailedAddress, etRemark, binditemTalent, rlDetailedAddress, rlInterviewAddress,
          rlInterviewDate, rlPost, rlRemark, tvDetailedAddressTitle, tvInterviewAddress,
          tvInterviewAddressTitle, tvInterviewDate, tvInterviewDateTitle, tvPost, tvPostTitle,
          tvRemarkTitle);
    }
    // Converts the stored ID to its resource name for the message. If rl_post were absent, id
    // would still be R.id.rl_post and the message would end with com.talnolin.quancai:id/rl_post.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
