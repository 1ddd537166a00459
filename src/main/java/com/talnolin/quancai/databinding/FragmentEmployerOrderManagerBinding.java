/*
 * Wraps the fragment_employer_order_manager layout, giving typed access to sixteen views under its
 * RelativeLayout root, two of them app widgets (CircleImageView and InterceptLinearLayout). Both
 * inflate overloads end in bind, which resolves the children in a fixed order and throws for the
 * first absent id. Otherwise it builds a holder whose final fields are all non-null.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.CircleImageView;
import com.talnolin.quancai.widget.InterceptLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEmployerOrderManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final RelativeLayout rlTopView;

  /**
   * Despite its name this is a child found by R.id.root_list_view, distinct from rootView, the
   * layout's outer RelativeLayout returned by getRoot.
   */
  @NonNull
  public final InterceptLinearLayout rootListView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextTemp;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewLine;

  @NonNull
  public final TextView tvViewLine0;

  @NonNull
  public final TextView tvWithdrawDeposit;

  /**
   * Ten TextView parameters sit side by side, so swapping two here or in bind's call compiles yet
   * binds views to the wrong fields; keep the order in step with the return statement.
   */
  private FragmentEmployerOrderManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llTopView,
      @NonNull RelativeLayout rlTopView, @NonNull InterceptLinearLayout rootListView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlView,
      @NonNull TextView tvIntegral, @NonNull TextView tvRecharge, @NonNull TextView tvText,
      @NonNull TextView tvTextTemp, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvUserName, @NonNull TextView tvViewLine, @NonNull TextView tvViewLine0,
      @NonNull TextView tvWithdrawDeposit) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llTopView = llTopView;
    this.rlTopView = rlTopView;
    this.rootListView = rootListView;
    this.rvList = rvList;
    this.srlView = srlView;
    this.tvIntegral = tvIntegral;
    this.tvRecharge = tvRecharge;
    this.tvText = tvText;
    this.tvTextTemp = tvTextTemp;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvUserName = tvUserName;
    this.tvViewLine = tvViewLine;
    this.tvViewLine0 = tvViewLine0;
    this.tvWithdrawDeposit = tvWithdrawDeposit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view that bind was given, never a new one.
    return rootView;
  }

  @NonNull
  public static FragmentEmployerOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached; callers add getRoot() to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployerOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; the explicit
    // addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_employer_order_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployerOrderManagerBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and reports its resource name below.
    int id;
    // Lookups run in alphabetical id order, so with both tv_title_1 and tv_user_name missing, the
    // block breaks at tv_title_1 and only that name is reported.
    missingId: {
      id = R.id.iv_head;
      // CircleImageView is assigned without a cast; a view with this id of another class fails
      // with ClassCastException rather than breaking out.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.rl_top_view;
      RelativeLayout rlTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlTopView == null) {
        break missingId;
      }

      // InterceptLinearLayout is found by id like the others; the search starts at rootView, not
      // inside llTopView or rlTopView.
      id = R.id.root_list_view;
      InterceptLinearLayout rootListView = ViewBindings.findChildViewById(rootView, id);
      if (rootListView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // srl_view is checked after rv_list, so a layout lacking both reports rv_list.
      id = R.id.srl_view;
      SmartRefreshLayout srlView = ViewBindings.findChildViewById(rootView, id);
      if (srlView == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_temp;
      TextView tvTextTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTemp == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_view_line;
      TextView tvViewLine = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLine == null) {
        break missingId;
      }

      id = R.id.tv_view_line_0;
      TextView tvViewLine0 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLine0 == null) {
        break missingId;
      }

      // Last lookup; falling past it means all sixteen children exist.
      id = R.id.tv_withdraw_deposit;
      TextView tvWithdrawDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDeposit == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after every lookup succeeds; the arguments must
      // follow the constructor's parameter order.
      return new FragmentEmployerOrderManagerBinding((RelativeLayout) rootView, ivHead, llTopView,
          rlTopView, rootListView, rvList, srlView, tvIntegral, tvRecharge, tvText, tvTextTemp,
          tvTitle1, tvTitle2, tvUserName, tvViewLine, tvViewLine0, tvWithdrawDeposit);
    }
    // id holds the failing lookup's id, and getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends in this exception; bind never returns null or a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
