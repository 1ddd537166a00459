/*
 * Holds typed references to the views of the activity_index layout: a content frame, a bottom bar
 * with six IconTextLayout tabs, and six TextViews kept beside them. The inflate methods create the
 * tree and pass its root to bind. bind looks up each required child by id in a fixed order and
 * passes them to the private constructor. The first missing id makes bind throw with that resource
 * name, so an instance is never partial.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.IconTextLayout;

/**
 * Implements ViewBinding, so getRoot hands generic callers the root RelativeLayout.
 */
public final class IndexBinding implements ViewBinding {

  public final FrameLayout contentLayout;

  public final FrameLayout indexFlBottomBar;

  /**
   * Declared as a plain View, so any view type at the line id is accepted.
   */
  public final View lineView;

  public final LinearLayout llBottomBar;

  private final RelativeLayout rootLayout;

  /**
   * The six tab fields are typed to the widget's IconTextLayout, so each id in bind must point to
   * that class or the assignment throws ClassCastException.
   */
  public final IconTextLayout tabFunction;

  public final IconTextLayout tabHome;

  public final IconTextLayout tabMessage;

  public final IconTextLayout tabMine;

  public final IconTextLayout tabPost;

  public final IconTextLayout tabTalents;

  /**
   * One TextView for each of the six tabs, found by separate ids rather than through the tab
   * views.
   */
  public final TextView tvFunctionNum;

  public final TextView tvHomeNum;

  public final TextView tvMessageNum;

  public final TextView tvMineNum;

  public final TextView tvPostNum;

  public final TextView tvTalentNum;

  /**
   * Private, so bind is the only way in, and it passes nothing null.
   */
  private IndexBinding(
      RelativeLayout rootLayout,
      FrameLayout contentLayout,
      FrameLayout indexFlBottomBar,
      View lineView,
      LinearLayout llBottomBar,
      IconTextLayout tabFunction,
      IconTextLayout tabHome,
      IconTextLayout tabMessage,
      IconTextLayout tabMine,
      IconTextLayout tabPost,
      IconTextLayout tabTalents,
      TextView tvFunctionNum,
      TextView tvHomeNum,
      TextView tvMessageNum,
      TextView tvMineNum,
      TextView tvPostNum,
      TextView tvTalentNum
  ) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.indexFlBottomBar = indexFlBottomBar;
    this.lineView = lineView;
    this.llBottomBar = llBottomBar;
    this.tabFunction = tabFunction;
    this.tabHome = tabHome;
    this.tabMessage = tabMessage;
    this.tabMine = tabMine;
    this.tabPost = tabPost;
    this.tabTalents = tabTalents;
    this.tvFunctionNum = tvFunctionNum;
    this.tvHomeNum = tvHomeNum;
    this.tvMessageNum = tvMessageNum;
    this.tvMineNum = tvMineNum;
    this.tvPostNum = tvPostNum;
    this.tvTalentNum = tvTalentNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the root are ignored until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attach is false so the call returns the new root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_index, parent, false);
    if (attachToParent) {
      // Attaching afterwards gives the same tree as letting the inflater attach, while root stays
      // the new view for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.index_fl_bottom_bar;
      FrameLayout indexFlBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (indexFlBottomBar == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as a plain View, so only a missing id can fail here, never a type mismatch.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.tabFunction;
      // findChildViewById is generic, so the cast to IconTextLayout happens at this assignment; a
      // view of another type at tabFunction throws ClassCastException rather than breaking out of
      // the block.
      IconTextLayout tabFunction = ViewBindings.findChildViewById(rootView, id);
      if (tabFunction == null) {
        break missingId;
      }

      id = R.id.tabHome;
      IconTextLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabMessage;
      IconTextLayout tabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.tabMine;
      IconTextLayout tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tabPost;
      IconTextLayout tabPost = ViewBindings.findChildViewById(rootView, id);
      if (tabPost == null) {
        break missingId;
      }

      id = R.id.tabTalents;
      IconTextLayout tabTalents = ViewBindings.findChildViewById(rootView, id);
      if (tabTalents == null) {
        break missingId;
      }

      id = R.id.tv_function_num;
      TextView tvFunctionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionNum == null) {
        break missingId;
      }

      id = R.id.tv_home_num;
      TextView tvHomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNum == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_num;
      TextView tvMineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNum == null) {
        break missingId;
      }

      id = R.id.tv_post_num;
      TextView tvPostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPostNum == null) {
        break missingId;
      }

      id = R.id.tv_talent_num;
      TextView tvTalentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentNum == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeed; the root must be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new IndexBinding((RelativeLayout) rootView, contentLayout, indexFlBottomBar,
          lineView, llBottomBar, tabFunction, tabHome, tabMessage, tabMine, tabPost, tabTalents,
          tvFunctionNum, tvHomeNum, tvMessageNum, tvMineNum, tvPostNum, tvTalentNum);
    }
    // id still holds the failed lookup's value, because each break follows right after id is set;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
