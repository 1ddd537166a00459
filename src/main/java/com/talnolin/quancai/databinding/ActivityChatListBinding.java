/*
 * Connects the activity_chat_list layout's text input, send image, footer, list and
 * SmartRefreshLayout to typed fields, with the root also exposed as rootLayout. inflate builds the
 * tree and delegates to bind. bind checks each child in turn and throws on the first one that is
 * absent.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChatListBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rootLayout, since bind passes the same cast root for
   * both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rlFootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  private ActivityChatListBinding(@NonNull LinearLayout root, @NonNull EditText etContent,
      @NonNull ImageView ivSend, @NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout rlFootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlView) {
    this.root = root;
    this.etContent = etContent;
    this.ivSend = ivSend;
    this.rootLayout = rootLayout;
    this.rlFootView = rlFootView;
    this.rvList = rvList;
    this.srlView = srlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true. The attach happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // No lookup is done for the root, so id still holds iv_send's id here. The next assignment
      // replaces it before any further failure can be reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rl_foot_view;
      RelativeLayout rlFootView = ViewBindings.findChildViewById(rootView, id);
      if (rlFootView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_view;
      // The lookup is typed by this assignment, so a view with this id but of another class throws
      // ClassCastException instead of giving null.
      SmartRefreshLayout srlView = ViewBindings.findChildViewById(rootView, id);
      if (srlView == null) {
        break missingId;
      }

      return new ActivityChatListBinding((LinearLayout) rootView, etContent, ivSend, rootLayout,
          rlFootView, rvList, srlView);
    }
    // Example: a layout without rv_list passes the et_content, iv_send and rl_foot_view checks,
    // then breaks with id set to rv_list, and srl_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
