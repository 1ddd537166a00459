/*
 * Binds the staffing result feedback layout, rooted at a RelativeLayout, to a next button, a close
 * icon, a RecyclerView and two TextViews. Both inflate overloads end in bind, which checks the
 * five child IDs in turn. bind returns the binding when all five are found, and otherwise throws a
 * NullPointerException naming the first missing one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class StaffingResultFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This view is found under ID view_line but typed as TextView, so that view must be a TextView
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final TextView lineView;

  @NonNull
  public final TextView titleText;

  private StaffingResultFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull Button nextButton, @NonNull ImageView closeIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView lineView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
    this.lineView = lineView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffingResultFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffingResultFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent;
    // attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_staffing_result_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffingResultFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the ID searched, so later
    // lookups are skipped.
    missingId: {
      id = R.id.btn_next;
      // The generic findChildViewById result is cast to Button at this assignment, so a view of
      // another class under btn_next throws ClassCastException, not the missing-ID error.
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_line;
      TextView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // lineView is passed before titleText to match the constructor, although titleText is found
      // first. Both are TextViews, so swapping them would still compile and mix up the fields.
      return new StaffingResultFeedbackBinding((RelativeLayout) rootView, nextButton, closeIcon,
          recyclerView, lineView, titleText);
    }
    // This line is reached only through a break. For example, if tv_title is missing, view_line is
    // never checked and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
