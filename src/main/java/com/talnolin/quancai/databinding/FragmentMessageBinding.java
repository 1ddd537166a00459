/*
 * Binds the fragment_message layout to a holder whose RelativeLayout root is kept in the private
 * field root and returned by getRoot(). inflate builds the layout detached, optionally adds it to
 * a parent, and then calls bind; bind can also wrap a tree a fragment has already inflated. bind
 * resolves seventeen IDs in a fixed order, assigning each to id before its lookup. It throws
 * NullPointerException naming the first absent ID, so the constructor only ever receives non-null
 * views. All fields are final and set once in the constructor.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is private and reachable only through getRoot(). bind fills
   * it by casting rootView rather than by an ID lookup.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout contentLayoutMessage;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final RelativeLayout rlCommunication;

  @NonNull
  public final RelativeLayout rlLeftBack;

  @NonNull
  public final RelativeLayout rlRightTv;

  @NonNull
  public final RelativeLayout rlSystemMessages;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as plain View, so a widget of any type with ID status_bar is accepted.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCommunication;

  @NonNull
  public final TextView tvCommunicationNum;

  @NonNull
  public final TextView tvSystemMessages;

  @NonNull
  public final TextView tvSystemMessagesNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Looked up as TextView, so the view with ID view_communication must be a TextView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView viewCommunication;

  @NonNull
  public final TextView viewSystemMessages;

  private FragmentMessageBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout contentLayoutMessage, @NonNull ImageView ivTitleRight,
      @NonNull LinearLayout llMessage, @NonNull RelativeLayout rlCommunication,
      @NonNull RelativeLayout rlLeftBack, @NonNull RelativeLayout rlRightTv,
      @NonNull RelativeLayout rlSystemMessages, @NonNull RelativeLayout rlTitle,
      @NonNull View statusBar, @NonNull TextView tvCommunication,
      @NonNull TextView tvCommunicationNum, @NonNull TextView tvSystemMessages,
      @NonNull TextView tvSystemMessagesNum, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight, @NonNull TextView viewCommunication,
      @NonNull TextView viewSystemMessages) {
    this.root = root;
    this.contentLayoutMessage = contentLayoutMessage;
    this.ivTitleRight = ivTitleRight;
    this.llMessage = llMessage;
    this.rlCommunication = rlCommunication;
    this.rlLeftBack = rlLeftBack;
    this.rlRightTv = rlRightTv;
    this.rlSystemMessages = rlSystemMessages;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.tvCommunication = tvCommunication;
    this.tvCommunicationNum = tvCommunicationNum;
    this.tvSystemMessages = tvSystemMessages;
    this.tvSystemMessagesNum = tvSystemMessagesNum;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.viewCommunication = viewCommunication;
    this.viewSystemMessages = viewSystemMessages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Uses no parent and no attachment, so the caller must add getRoot() to a container itself, and
   * no layout params are generated for the root.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when parent is given, so parent only provides layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      // Attachment is manual, so passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.contentLayout_message;
      // If the view under this ID has a different class, the generic result is cast at this
      // assignment and throws ClassCastException, which bypasses the missing-ID message.
      FrameLayout contentLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutMessage == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.rl_communication;
      RelativeLayout rlCommunication = ViewBindings.findChildViewById(rootView, id);
      if (rlCommunication == null) {
        break missingId;
      }

      id = R.id.rl_left_back;
      RelativeLayout rlLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftBack == null) {
        break missingId;
      }

      id = R.id.rl_right_tv;
      RelativeLayout rlRightTv = ViewBindings.findChildViewById(rootView, id);
      if (rlRightTv == null) {
        break missingId;
      }

      id = R.id.rl_system_messages;
      RelativeLayout rlSystemMessages = ViewBindings.findChildViewById(rootView, id);
      if (rlSystemMessages == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // A View-typed lookup cannot fail the type cast, so only a missing status_bar stops binding
      // at this step.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_communication;
      TextView tvCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunication == null) {
        break missingId;
      }

      id = R.id.tv_communication_num;
      TextView tvCommunicationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationNum == null) {
        break missingId;
      }

      id = R.id.tv_system_messages;
      TextView tvSystemMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessages == null) {
        break missingId;
      }

      id = R.id.tv_system_messages_num;
      TextView tvSystemMessagesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessagesNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.view_communication;
      TextView viewCommunication = ViewBindings.findChildViewById(rootView, id);
      if (viewCommunication == null) {
        break missingId;
      }

      id = R.id.view_system_messages;
      TextView viewSystemMessages = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemMessages == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a RelativeLayout fails only once
      // every ID is present. Arguments must stay in constructor order, because many share the
      // TextView or RelativeLayout type and a swap would still compile.
      return new FragmentMessageBinding((RelativeLayout) rootView, contentLayoutMessage, ivTitleRight,
          llMessage, rlCommunication, rlLeftBack, rlRightTv, rlSystemMessages, rlTitle, statusBar,
          tvCommunication, tvCommunicationNum, tvSystemMessages, tvSystemMessagesNum, tvTitle,
          tvTitleRight, viewCommunication, viewSystemMessages);
    }
    // id holds the last ID tried. For example, if tv_title_right is absent, the lookups up to
    // tv_title succeeded, and the message ends with <package>:id/tv_title_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
