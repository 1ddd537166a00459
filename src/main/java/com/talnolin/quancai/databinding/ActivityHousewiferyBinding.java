/*
 * Binds the activity_housewifery layout, whose root is a RelativeLayout, to twelve typed fields.
 * The children are a FrameLayout, a LinearLayout, five IconTextLayouts, two RelativeLayouts, a
 * plain View and two TextViews. Inflation goes from the one-argument inflate to the three-argument
 * inflate and then to bind. bind resolves each ID in declaration order and builds the instance
 * only when all twelve are found, so every field of a returned binding is non-null and fixed.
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

public final class ActivityHousewiferyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout bottomBarLayout;

  @NonNull
  public final IconTextLayout messageIconTextLayout;

  @NonNull
  public final IconTextLayout mineIconTextLayout;

  /**
   * Bound from R.id.line and typed as plain View, so a view of any class under that ID satisfies
   * the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final IconTextLayout backIconTextLayout;

  @NonNull
  public final RelativeLayout messageTabLayout;

  @NonNull
  public final RelativeLayout mineTabLayout;

  @NonNull
  public final IconTextLayout postIconTextLayout;

  @NonNull
  public final IconTextLayout talentsIconTextLayout;

  /**
   * Bound from R.id.tv_message_num, a separate ID from the tabMessage and itl_message views above.
   */
  @NonNull
  public final TextView messageNumTextView;

  @NonNull
  public final TextView mineNumTextView;

  /**
   * Private so that bind is the only way to build an instance; the argument order must match the
   * order of the constructor call at the end of bind.
   */
  private ActivityHousewiferyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull LinearLayout bottomBarLayout,
      @NonNull IconTextLayout messageIconTextLayout, @NonNull IconTextLayout mineIconTextLayout,
      @NonNull View dividerView, @NonNull IconTextLayout backIconTextLayout,
      @NonNull RelativeLayout messageTabLayout, @NonNull RelativeLayout mineTabLayout,
      @NonNull IconTextLayout postIconTextLayout, @NonNull IconTextLayout talentsIconTextLayout,
      @NonNull TextView messageNumTextView, @NonNull TextView mineNumTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bottomBarLayout = bottomBarLayout;
    this.messageIconTextLayout = messageIconTextLayout;
    this.mineIconTextLayout = mineIconTextLayout;
    this.dividerView = dividerView;
    this.backIconTextLayout = backIconTextLayout;
    this.messageTabLayout = messageTabLayout;
    this.mineTabLayout = mineTabLayout;
    this.postIconTextLayout = postIconTextLayout;
    this.talentsIconTextLayout = talentsIconTextLayout;
    this.messageNumTextView = messageNumTextView;
    this.mineNumTextView = mineNumTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHousewiferyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousewiferyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when requested, is done by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_housewifery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousewiferyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is updated before each lookup, so when a break leaves this block it still holds the ID
    // that failed.
    missingId: {
      id = R.id.contentLayout;
      // The result of the generic lookup is cast to the declared type at this assignment, so a
      // view of another class under this ID throws ClassCastException instead of being reported as
      // missing.
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.index_fl_bottom_bar;
      LinearLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.itl_message;
      IconTextLayout messageIconTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageIconTextLayout == null) {
        break missingId;
      }

      id = R.id.itl_mine;
      IconTextLayout mineIconTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineIconTextLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tabBack;
      IconTextLayout backIconTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (backIconTextLayout == null) {
        break missingId;
      }

      id = R.id.tabMessage;
      RelativeLayout messageTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageTabLayout == null) {
        break missingId;
      }

      id = R.id.tabMine;
      RelativeLayout mineTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineTabLayout == null) {
        break missingId;
      }

      id = R.id.tabPost;
      IconTextLayout postIconTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (postIconTextLayout == null) {
        break missingId;
      }

      id = R.id.tabTalents;
      IconTextLayout talentsIconTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (talentsIconTextLayout == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView messageNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageNumTextView == null) {
        break missingId;
      }

      id = R.id.tv_mine_num;
      TextView mineNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (mineNumTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new ActivityHousewiferyBinding((RelativeLayout) rootView, contentLayout,
          bottomBarLayout, messageIconTextLayout, mineIconTextLayout, dividerView,
          backIconTextLayout, messageTabLayout, mineTabLayout, postIconTextLayout,
          talentsIconTextLayout, messageNumTextView, mineNumTextView);
    }
    // For example, if every view up to tabMine is found and tabPost is absent, id is R.id.tabPost
    // and the exception names it; tabTalents and the two counters are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
