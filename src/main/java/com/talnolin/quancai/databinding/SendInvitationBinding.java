/*
 * Binds the views of the activity_send_invitaion layout: a root RelativeLayout holding a button, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads create the tree and delegate to
 * bind. bind looks up the three children by id in order and builds the binding only when all are
 * present. There is no public field for the root; getRoot is the way to reach it.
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
import android.widget.Button;
import android.widget.RelativeLayout;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SendInvitationBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInvitation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  private SendInvitationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInvitation,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlView) {
    this.rootView = rootView;
    this.btnInvitation = btnInvitation;
    this.rvList = rvList;
    this.srlView = srlView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view stays the layout root, and the manual addView
    // attaches it afterwards. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_send_invitaion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendInvitationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Only the first absent child is reported. For example, if btn_invitation exists but rv_list
    // does not, id holds R.id.rv_list and srl_view is never looked up.
    missingId: {
      id = R.id.btn_invitation;
      Button btnInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitation == null) {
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

      // The root's type is not checked earlier. A root of another type throws ClassCastException
      // here, after all three lookups have succeeded.
      return new SendInvitationBinding((RelativeLayout) rootView, btnInvitation, rvList, srlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
