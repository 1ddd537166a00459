/*
 * Maps the item_housewifery_view_4 layout, whose root is a LinearLayout, onto one holder of nine
 * child views plus the root. inflate hands the new root to bind. bind casts the root, then
 * resolves the image, head, container and text views one by one inside a labeled block. It either
 * returns a full holder or throws with the name of the first missing id. The instance only keeps
 * references and changes none of the views itself.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.RoundImageView;

public final class ItemHousewiferyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root: bind passes the same cast root as both rootView and rootLayout, so
   * getRoot() returns this very object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivEvaluationY;

  /**
   * Declared with the app's own RoundImageView type, so the view under iv_head must be that class
   * or a subclass. The generic lookup result is cast at the assignment and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RelativeLayout rlMainView;

  @NonNull
  public final TextView tvAgeEducationWorkLife;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTitleTag;

  private ItemHousewiferyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView ivEvaluationY,
      @NonNull RoundImageView ivHead, @NonNull RelativeLayout rlMainView,
      @NonNull TextView tvAgeEducationWorkLife, @NonNull TextView tvDate,
      @NonNull TextView tvEvaluate, @NonNull TextView tvName, @NonNull TextView tvPayMoney,
      @NonNull TextView tvTitleTag) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivEvaluationY = ivEvaluationY;
    this.ivHead = ivHead;
    this.rlMainView = rlMainView;
    this.tvAgeEducationWorkLife = tvAgeEducationWorkLife;
    this.tvDate = tvDate;
    this.tvEvaluate = tvEvaluate;
    this.tvName = tvName;
    this.tvPayMoney = tvPayMoney;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHousewiferyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that is not a LinearLayout throws ClassCastException even if every
      // child exists.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.iv_evaluation_y;
      ImageView ivEvaluationY = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationY == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_main_view;
      RelativeLayout rlMainView = ViewBindings.findChildViewById(rootView, id);
      if (rlMainView == null) {
        break missingId;
      }

      id = R.id.tv_age_education_work_life;
      TextView tvAgeEducationWorkLife = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeEducationWorkLife == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_tag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null, which is what allows each public
      // field to be marked @NonNull.
      return new ItemHousewiferyViewBinding((LinearLayout) rootView, rootLayout, ivEvaluationY,
          ivHead, rlMainView, tvAgeEducationWorkLife, tvDate, tvEvaluate, tvName, tvPayMoney,
          tvTitleTag);
    }
    // Reached only through a break, where id holds the last id assigned. For example, if tv_date
    // is absent, the message ends with the package-qualified resource name of that id, ending in
    // id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHousewiferyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHousewiferyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only contributes layout params. Adding to parent
    // is done explicitly afterwards, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_housewifery_view_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
