/*
 * Turns the activity_post_detail layout into a typed holder of its views, built either by
 * inflating the layout or by binding a tree that is already inflated. bind resolves each required
 * id under the root and hands the included title layout's root to IncludeTitleNewPostBinding.bind.
 * Only then does it construct the binding; the first missing id aborts with a NullPointerException
 * that names it. Many public fields have names that differ from the ids used to find them. The
 * constructor, whose parameters are named after the ids, is where each one is mapped onto its
 * field.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * Same shape as the other bindings, for activity_post_detail. titleBar wraps an included layout
 * in its own binding instead of exposing its views as fields here. All fields are non-null because
 * the private constructor is reached only from bind after every lookup succeeds.
 */
public final class PostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnIgnore;

  @NonNull
  public final Button btnInterviewed;

  @NonNull
  public final Button btnInviteAgree;

  @NonNull
  public final Button btnInviteCommunication;

  @NonNull
  public final Button btnInviteRefuse;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final Button btnNotLeave;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final Button btnRefused;

  @NonNull
  public final Button btnTobehired;

  /**
   * buttonCommunicate and buttonSend come from the ids ButtonCommunicate and ButtonSend; the names
   * differ only in the case of the first letter.
   */
  @NonNull
  public final Button buttonCommunicate;

  @NonNull
  public final Button buttonSend;

  /**
   * Found by id ll_btns. Although the id starts with ll, bind's typed lookup needs the view to be
   * a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Found by id ll_invitation_complete.
   */
  @NonNull
  public final LinearLayout layoutLeaveButtons;

  /**
   * Found by id ll_invitation_to_do.
   */
  @NonNull
  public final LinearLayout layoutAgreeButtons;

  /**
   * Found by id ll_receive_invitation.
   */
  @NonNull
  public final LinearLayout layoutInviteButtons;

  /**
   * Found by id ll_tip. tvStatusPrefix, tvStatusSuffix and tvStatusTime come from tv_tip1, tv_tip2
   * and tv_tip_datetime.
   */
  @NonNull
  public final LinearLayout layoutStatus;

  /**
   * Found by id ll_tobehired; layoutNormalButtons comes from llView1.
   */
  @NonNull
  public final LinearLayout layoutOnboardButtons;

  @NonNull
  public final LinearLayout layoutNormalButtons;

  /**
   * Found by id rl_note; tvNote and tvNoteContent come from tv_note1 and tv_note2, and ivNoteArrow
   * comes from iv_note.
   */
  @NonNull
  public final RelativeLayout layoutNote;

  @NonNull
  public final RelativeLayout rlTipScan;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvStatusSuffix;

  @NonNull
  public final TextView tvStatusTime;

  @NonNull
  public final TextView tvTipScan;

  @NonNull
  public final ImageView ivNoteArrow;

  @NonNull
  public final ImageView ivScanTip;

  @NonNull
  public final TextView tvStatusPrefix;

  /**
   * Built from the view with id appBarView.
   */
  @NonNull
  public final IncludeTitleNewPostBinding titleBar;

  /**
   * The field has the same name as its type. By Java's rule, a simple name in expression position
   * resolves to a variable before a type, so code here that needs a static FrameLayout member must
   * use the qualified class name.
   */
  @NonNull
  public final FrameLayout FrameLayout;

  /**
   * A plain View, so any view class under id line is accepted.
   */
  @NonNull
  public final View line;

  /**
   * The parameters are named after the ids bind looks up, not after the fields, and the
   * assignments below are the only place where one maps to the other. The parameters are
   * positional and many share a type, so bind must pass them in exactly this order.
   */
  private PostDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnIgnore, @NonNull Button btnInterviewed, @NonNull Button btnInviteAgree,
      @NonNull Button btnInviteCommunication, @NonNull Button btnInviteRefuse,
      @NonNull Button btnLeave, @NonNull Button btnNotLeave, @NonNull Button btnRefuse,
      @NonNull Button btnRefused, @NonNull Button btnTobehired, @NonNull Button ButtonCommunicate,
      @NonNull Button ButtonSend, @NonNull RelativeLayout llBtns,
      @NonNull LinearLayout llInvitationComplete, @NonNull LinearLayout llInvitationToDo,
      @NonNull LinearLayout llReceiveInvitation, @NonNull LinearLayout llTip,
      @NonNull LinearLayout llTobehired, @NonNull LinearLayout llView1,
      @NonNull RelativeLayout rlNote, @NonNull RelativeLayout rlTipScan, @NonNull TextView tvNote1,
      @NonNull TextView tvNote2, @NonNull TextView tvTip2, @NonNull TextView tvTipDatetime,
      @NonNull TextView tvTipScan, @NonNull ImageView ivNote, @NonNull ImageView ivScanTip,
      @NonNull TextView tvTip1, @NonNull IncludeTitleNewPostBinding appBarView,
      @NonNull FrameLayout FrameLayout, @NonNull View line) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnIgnore = btnIgnore;
    this.btnInterviewed = btnInterviewed;
    this.btnInviteAgree = btnInviteAgree;
    this.btnInviteCommunication = btnInviteCommunication;
    this.btnInviteRefuse = btnInviteRefuse;
    this.btnLeave = btnLeave;
    this.btnNotLeave = btnNotLeave;
    this.btnRefuse = btnRefuse;
    this.btnRefused = btnRefused;
    this.btnTobehired = btnTobehired;
    this.buttonCommunicate = ButtonCommunicate;
    this.buttonSend = ButtonSend;
    this.layoutBottom = llBtns;
    this.layoutLeaveButtons = llInvitationComplete;
    this.layoutAgreeButtons = llInvitationToDo;
    this.layoutInviteButtons = llReceiveInvitation;
    this.layoutStatus = llTip;
    this.layoutOnboardButtons = llTobehired;
    this.layoutNormalButtons = llView1;
    this.layoutNote = rlNote;
    this.rlTipScan = rlTipScan;
    this.tvNote = tvNote1;
    this.tvNoteContent = tvNote2;
    this.tvStatusSuffix = tvTip2;
    this.tvStatusTime = tvTipDatetime;
    this.tvTipScan = tvTipScan;
    this.ivNoteArrow = ivNote;
    this.ivScanTip = ivScanTip;
    this.tvStatusPrefix = tvTip1;
    this.titleBar = appBarView;
    this.FrameLayout = FrameLayout;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root instead of the parent. parent
    // is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The code after this block runs only after a break, and success returns from inside it.
    missingId: {
      // The lookup order differs from the constructor order, and it decides which id is reported
      // when several are missing. For example, a layout lacking both ButtonSend and tv_tip_scan
      // reports ButtonSend.
      id = R.id.ButtonCommunicate;
      Button ButtonCommunicate = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCommunicate == null) {
        break missingId;
      }

      id = R.id.ButtonSend;
      Button ButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSend == null) {
        break missingId;
      }

      id = R.id.FrameLayout;
      FrameLayout FrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayout == null) {
        break missingId;
      }

      View appBarViewRoot;
      id = R.id.appBarView;
      // The result is kept as a plain View, so only the presence of appBarView is checked here;
      // its class is not checked.
      appBarViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (appBarViewRoot == null) {
        break missingId;
      }
      // The nested binding is built before the lookups that follow, so it runs even if a later id
      // turns out to be missing. Anything it throws propagates directly and does not go through
      // the missingId report.
      IncludeTitleNewPostBinding appBarView = IncludeTitleNewPostBinding.bind(appBarViewRoot);

      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      Button btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btnInterviewed;
      Button btnInterviewed = ViewBindings.findChildViewById(rootView, id);
      if (btnInterviewed == null) {
        break missingId;
      }

      id = R.id.btn_invite_agree;
      Button btnInviteAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteAgree == null) {
        break missingId;
      }

      id = R.id.btn_invite_communication;
      Button btnInviteCommunication = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteCommunication == null) {
        break missingId;
      }

      id = R.id.btn_invite_refuse;
      Button btnInviteRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteRefuse == null) {
        break missingId;
      }

      id = R.id.btn_leave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btn_not_leave;
      Button btnNotLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnNotLeave == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_refused;
      Button btnRefused = ViewBindings.findChildViewById(rootView, id);
      if (btnRefused == null) {
        break missingId;
      }

      id = R.id.btn_tobehired;
      Button btnTobehired = ViewBindings.findChildViewById(rootView, id);
      if (btnTobehired == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_scan_tip;
      ImageView ivScanTip = ViewBindings.findChildViewById(rootView, id);
      if (ivScanTip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      RelativeLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_invitation_complete;
      LinearLayout llInvitationComplete = ViewBindings.findChildViewById(rootView, id);
      if (llInvitationComplete == null) {
        break missingId;
      }

      id = R.id.ll_invitation_to_do;
      LinearLayout llInvitationToDo = ViewBindings.findChildViewById(rootView, id);
      if (llInvitationToDo == null) {
        break missingId;
      }

      id = R.id.ll_receive_invitation;
      LinearLayout llReceiveInvitation = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveInvitation == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_tobehired;
      LinearLayout llTobehired = ViewBindings.findChildViewById(rootView, id);
      if (llTobehired == null) {
        break missingId;
      }

      id = R.id.llView1;
      LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.rl_note;
      RelativeLayout rlNote = ViewBindings.findChildViewById(rootView, id);
      if (rlNote == null) {
        break missingId;
      }

      id = R.id.rl_tip_scan;
      RelativeLayout rlTipScan = ViewBindings.findChildViewById(rootView, id);
      if (rlTipScan == null) {
        break missingId;
      }

      id = R.id.tv_note1;
      TextView tvNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = R.id.tv_note2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_datetime;
      TextView tvTipDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDatetime == null) {
        break missingId;
      }

      id = R.id.tv_tip_scan;
      TextView tvTipScan = ViewBindings.findChildViewById(rootView, id);
      if (tvTipScan == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments follow the constructor's order
      // exactly, including tvTip1 after ivScanTip and appBarView passed as the already built
      // nested binding.
      return new PostDetailBinding((LinearLayout) rootView, btnAgree, btnIgnore, btnInterviewed,
          btnInviteAgree, btnInviteCommunication, btnInviteRefuse, btnLeave, btnNotLeave, btnRefuse,
          btnRefused, btnTobehired, ButtonCommunicate, ButtonSend, llBtns, llInvitationComplete,
          llInvitationToDo, llReceiveInvitation, llTip, llTobehired, llView1, rlNote, rlTipScan,
          tvNote1, tvNote2, tvTip2, tvTipDatetime, tvTipScan, ivNote, ivScanTip, tvTip1, appBarView,
          FrameLayout, line);
    }
    // id still holds the id of the lookup that broke out, so a missing ll_tip produces a message
    // ending in id/ll_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
