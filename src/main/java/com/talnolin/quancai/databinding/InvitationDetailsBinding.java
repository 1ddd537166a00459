/*
 * Binds the inflated activity_invitation_details layout to typed references, so callers reach its
 * seventeen child views without their own lookups. Callers either start with an inflate overload,
 * which inflates the layout and hands the root to bind, or call bind on a root they already hold.
 * bind checks every required ID before it constructs the object, so a binding only exists with
 * every field non-null. getRoot returns the RelativeLayout the binding was built around.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class InvitationDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's return type to
   * RelativeLayout.
   */
  private final RelativeLayout rootLayout;

  public final TextView btnLeft;

  public final TextView btnRight;

  public final CardView cvUserInfo;

  public final CircleImageView ivCircle;

  public final LinearLayout llBottomView;

  public final LinearLayout llHead;

  public final RecyclerView rvList;

  public final SmartRefreshLayout srlView;

  public final TextView tvAge;

  public final TextView tvAuthText;

  public final TextView tvName;

  public final TextView tvNextInvitation;

  public final TextView tvPhonenumber;

  public final TextView tvRegisterTime;

  public final TextView tvSelfAccumulation;

  public final TextView tvSex;

  public final TextView tvTdAccount;

  /**
   * Private, so bind is the one place an instance is created, and only after every lookup
   * succeeds; the constructor stores references and checks nothing itself.
   */
  private InvitationDetailsBinding(RelativeLayout rootLayout, TextView btnLeft,
      TextView btnRight, CardView cvUserInfo, CircleImageView ivCircle,
      LinearLayout llBottomView, LinearLayout llHead, RecyclerView rvList,
      SmartRefreshLayout srlView, TextView tvAge, TextView tvAuthText,
      TextView tvName, TextView tvNextInvitation, TextView tvPhonenumber,
      TextView tvRegisterTime, TextView tvSelfAccumulation, TextView tvSex,
      TextView tvTdAccount) {
    this.rootLayout = rootLayout;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cvUserInfo = cvUserInfo;
    this.ivCircle = ivCircle;
    this.llBottomView = llBottomView;
    this.llHead = llHead;
    this.rvList = rvList;
    this.srlView = srlView;
    this.tvAge = tvAge;
    this.tvAuthText = tvAuthText;
    this.tvName = tvName;
    this.tvNextInvitation = tvNextInvitation;
    this.tvPhonenumber = tvPhonenumber;
    this.tvRegisterTime = tvRegisterTime;
    this.tvSelfAccumulation = tvSelfAccumulation;
    this.tvSex = tvSex;
    this.tvTdAccount = tvTdAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static InvitationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_invitation_details, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing ID throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static InvitationDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one aborts with its ID.
    int id;
    // id is reassigned before every lookup, so breaking out leaves the first missing view's ID for
    // the message below. For example, if btn_left is found but btn_right is not, the lookups stop
    // there and the error names btn_right, even if later IDs are also absent.
    missingId: {
      id = R.id.btn_left;
      // The generic result is cast to TextView on assignment, so a view with this ID but another
      // class throws ClassCastException instead of reaching the null check.
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cv_user_info;
      CardView cvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_cirecle;
      CircleImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SmartRefreshLayout srlView = ViewBindings.findChildViewById(rootView, id);
      if (srlView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_auth_text;
      TextView tvAuthText = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next_invitation;
      TextView tvNextInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvNextInvitation == null) {
        break missingId;
      }

      id = R.id.tv_phonenumber;
      TextView tvPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenumber == null) {
        break missingId;
      }

      id = R.id.tv_registertime;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_self_accumulation;
      TextView tvSelfAccumulation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfAccumulation == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_tdaccount;
      TextView tvTdAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTdAccount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new InvitationDetailsBinding((RelativeLayout) rootView, btnLeft, btnRight, cvUserInfo,
          ivCircle, llBottomView, llHead, rvList, srlView, tvAge, tvAuthText, tvName,
          tvNextInvitation, tvPhonenumber, tvRegisterTime, tvSelfAccumulation, tvSex, tvTdAccount);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means no code ever reads a null field of this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
