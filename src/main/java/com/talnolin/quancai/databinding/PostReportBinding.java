/*
 * Binds the views of the activity_post_report layout: a root LinearLayout with one EditText, one
 * RecyclerView and two TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child by id in order, casts the root, and constructs the binding.
 * The first missing child ends in a NullPointerException naming its id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

public final class PostReportBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * This is the root itself, cast rather than looked up, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Field names differ from their ids: recyclerView comes from R.id.rv, countView from
   * R.id.tv_count, and totalCountView from R.id.tv_total_count.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView totalCountView;

  private PostReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TextView countView, @NonNull TextView totalCountView) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.container = container;
    this.recyclerView = recyclerView;
    this.countView = countView;
    this.totalCountView = totalCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than the parent; addView
    // then attaches it. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_post_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostReportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Only the first absent view is reported. For example, if rv is missing, id holds R.id.rv and
    // tv_count is never looked up.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after et_content was
      // already found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView totalCountView = ViewBindings.findChildViewById(rootView, id);
      if (totalCountView == null) {
        break missingId;
      }

      return new PostReportBinding((LinearLayout) rootView, etContent, container, recyclerView,
          countView, totalCountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
