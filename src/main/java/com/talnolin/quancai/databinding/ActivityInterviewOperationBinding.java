/*
 * Connects the activity_interview_operation layout to typed fields: thirteen looked-up children,
 * including a checkbox, a text input, several containers and labels, plus the root exposed as
 * rootLayout. inflate creates the tree and delegates to bind. bind checks each child in a fixed
 * order and throws, naming the first one that is absent. The fields are final and set once, in the
 * private constructor.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class ActivityInterviewOperationBinding implements ViewBinding {
  /**
   * Same object as rootLayout; bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Held as a LinearLayout, so the view with id RelativeLayoutSelect must be a LinearLayout, or
   * the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayoutSelect;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llSetTime;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final TextView tvNumWorks;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStar;

  /**
   * Private, so bind is its only caller, and it passes only views it has checked.
   */
  private ActivityInterviewOperationBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout relativeLayoutSelect, @NonNull CheckBox checkBox, @NonNull EditText et,
      @NonNull LinearLayout llRemarks, @NonNull LinearLayout llSetTime,
      @NonNull RelativeLayout rlNotification, @NonNull LinearLayout rootLayout,
      @NonNull TextView tips, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvNotificationTime, @NonNull TextView tvNumWorks,
      @NonNull TextView tvRemark, @NonNull TextView tvStar) {
    this.root = root;
    this.relativeLayoutSelect = relativeLayoutSelect;
    this.checkBox = checkBox;
    this.et = et;
    this.llRemarks = llRemarks;
    this.llSetTime = llSetTime;
    this.rlNotification = rlNotification;
    this.rootLayout = rootLayout;
    this.tips = tips;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNotificationTime = tvNotificationTime;
    this.tvNumWorks = tvNumWorks;
    this.tvRemark = tvRemark;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInterviewOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true, addView below attaches the view and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_interview_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewOperationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the child that was not found.
    int id;
    missingId: {
      // The capitalised id RelativeLayoutSelect is checked first, so a layout missing it reports
      // this id before any other.
      id = R.id.RelativeLayoutSelect;
      LinearLayout relativeLayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSelect == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.ll_set_time;
      LinearLayout llSetTime = ViewBindings.findChildViewById(rootView, id);
      if (llSetTime == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      // The root is used as rootLayout by cast, with no lookup, between the rl_notification and
      // tips checks. A root that is not a LinearLayout throws ClassCastException here, after six
      // children were found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_notification_time;
      TextView tvNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.tv_num_works;
      TextView tvNumWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvNumWorks == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // Example: with all thirteen children present, root and rootLayout receive the same
      // LinearLayout, so getRoot() == rootLayout holds.
      return new ActivityInterviewOperationBinding((LinearLayout) rootView, relativeLayoutSelect,
          checkBox, et, llRemarks, llSetTime, rlNotification, rootLayout, tips, tv1, tv2,
          tvNotificationTime, tvNumWorks, tvRemark, tvStar);
    }
    // Reached only through a break, e.g. "com.talnolin.quancai:id/tv_star" when that is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
