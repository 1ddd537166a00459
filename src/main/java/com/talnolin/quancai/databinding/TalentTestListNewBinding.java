/*
 * Binds the activity_talent_test_list_new layout to fifteen typed references: fourteen children
 * found by ID, plus the RelativeLayout root itself exposed again as rootLayout. inflate creates
 * the view tree and passes its root to bind, which resolves the IDs in a fixed order. It builds
 * the binding only if none is missing. The first absent ID stops the lookups and raises a
 * NullPointerException carrying that ID's resource name, so every reference in a returned binding
 * is non-null and never reassigned.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TalentTestListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNextAgain;

  @NonNull
  public final ImageView ivHtml;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llFinishList;

  /**
   * Holds the same object as rootView and getRoot; it comes from the root cast, not from an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlHtml;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvModule;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTextContent;

  /**
   * Only bind calls this, once all fourteen lookups have returned non-null views.
   */
  private TalentTestListNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnNextAgain, @NonNull ImageView ivHtml, @NonNull ImageView ivImage,
      @NonNull LinearLayout llFinishList, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rlHtml, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCode, @NonNull TextView tvModule, @NonNull TextView tvName,
      @NonNull TextView tvTextContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextAgain = btnNextAgain;
    this.ivHtml = ivHtml;
    this.ivImage = ivImage;
    this.llFinishList = llFinishList;
    this.rootLayout = rootLayout;
    this.rlHtml = rlHtml;
    this.rvList = rvList;
    this.srlView = srlView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCode = tvCode;
    this.tvModule = tvModule;
    this.tvName = tvName;
    this.tvTextContent = tvTextContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalentTestListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the returned binding's root is detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalentTestListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself for bind. parent,
    // if given, only shapes the root's layout parameters until addView below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_talent_test_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalentTestListNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set. If ll_finish_list were the first missing view,
    // id would be R.id.ll_finish_list and rl_html onward would not be looked up.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_next_again;
      Button btnNextAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAgain == null) {
        break missingId;
      }

      id = R.id.iv_html;
      ImageView ivHtml = ViewBindings.findChildViewById(rootView, id);
      if (ivHtml == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_finish_list;
      LinearLayout llFinishList = ViewBindings.findChildViewById(rootView, id);
      if (llFinishList == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it cannot fail as missing. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before any later lookup runs.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_html;
      RelativeLayout rlHtml = ViewBindings.findChildViewById(rootView, id);
      if (rlHtml == null) {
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

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      // rootView is cast again here, so rootLayout and the root field end up as the same object.
      return new TalentTestListNewBinding((RelativeLayout) rootView, btnNext, btnNextAgain, ivHtml,
          ivImage, llFinishList, rootLayout, rlHtml, rvList, srlView, tv1, tv2, tvCode, tvModule,
          tvName, tvTextContent);
    }
    // Reached only by a break; getResourceName turns id into a name such as
    // com.talnolin.quancai:id/tv_code for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
