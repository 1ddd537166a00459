/*
 * Inflates activity_project_experience_update, or binds a root that is already inflated, and
 * exposes its button, two EditTexts, six RelativeLayout rows and ten TextViews as final fields. It
 * also exposes the root itself as container. The inflate overloads end in bind. bind resolves
 * nineteen ids in a fixed order inside a labeled block, and the first null lookup jumps to a
 * NullPointerException naming that id. The same root RelativeLayout is both the private root
 * returned by getRoot and the public container field. Because bind either returns a complete
 * instance or throws, every field of a built instance is set.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * ProjectExperienceUpdateBinding contains references to the views in
 * activity_project_experience_update.xml.
 */
public final class ProjectExperienceUpdateBinding implements ViewBinding {
  /**
   * The top view of the layout; the same object as container.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText companyEdit;

  @NonNull
  public final EditText projectNameEdit;

  @NonNull
  public final RelativeLayout companyLayout;

  @NonNull
  public final RelativeLayout dutyDescriptionLayout;

  @NonNull
  public final RelativeLayout endTimeLayout;

  @NonNull
  public final RelativeLayout projectDescriptionLayout;

  @NonNull
  public final RelativeLayout projectNameLayout;

  /**
   * Found under rl_start_time. The matching text fields are startingTimeText and
   * startingTimeTitleText, whose ids are tv_starting_time and tv_starting_time_title.
   */
  @NonNull
  public final RelativeLayout startTimeLayout;

  /**
   * Set by casting the root view in bind rather than by any id lookup, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView companyTitleText;

  @NonNull
  public final TextView dutyDescriptionText;

  @NonNull
  public final TextView dutyDescriptionTitleText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView endTimeTitleText;

  @NonNull
  public final TextView projectDescriptionText;

  @NonNull
  public final TextView projectDescriptionTitleText;

  @NonNull
  public final TextView projectNameTitleText;

  @NonNull
  public final TextView startingTimeText;

  @NonNull
  public final TextView startingTimeTitleText;

  /**
   * Private, so an instance can be made only through bind, which checks every argument for null
   * first.
   */
  private ProjectExperienceUpdateBinding(@NonNull RelativeLayout root, @NonNull Button nextButton,
      @NonNull EditText companyEdit, @NonNull EditText projectNameEdit,
      @NonNull RelativeLayout companyLayout, @NonNull RelativeLayout dutyDescriptionLayout,
      @NonNull RelativeLayout endTimeLayout, @NonNull RelativeLayout projectDescriptionLayout,
      @NonNull RelativeLayout projectNameLayout, @NonNull RelativeLayout startTimeLayout,
      @NonNull RelativeLayout container, @NonNull TextView companyTitleText,
      @NonNull TextView dutyDescriptionText, @NonNull TextView dutyDescriptionTitleText,
      @NonNull TextView endTimeText, @NonNull TextView endTimeTitleText,
      @NonNull TextView projectDescriptionText, @NonNull TextView projectDescriptionTitleText,
      @NonNull TextView projectNameTitleText, @NonNull TextView startingTimeText,
      @NonNull TextView startingTimeTitleText) {
    this.root = root;
    this.nextButton = nextButton;
    this.companyEdit = companyEdit;
    this.projectNameEdit = projectNameEdit;
    this.companyLayout = companyLayout;
    this.dutyDescriptionLayout = dutyDescriptionLayout;
    this.endTimeLayout = endTimeLayout;
    this.projectDescriptionLayout = projectDescriptionLayout;
    this.projectNameLayout = projectNameLayout;
    this.startTimeLayout = startTimeLayout;
    this.container = container;
    this.companyTitleText = companyTitleText;
    this.dutyDescriptionText = dutyDescriptionText;
    this.dutyDescriptionTitleText = dutyDescriptionTitleText;
    this.endTimeText = endTimeText;
    this.endTimeTitleText = endTimeTitleText;
    this.projectDescriptionText = projectDescriptionText;
    this.projectDescriptionTitleText = projectDescriptionTitleText;
    this.projectNameTitleText = projectNameTitleText;
    this.startingTimeText = startingTimeText;
    this.startingTimeTitleText = startingTimeTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProjectExperienceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectExperienceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only shapes the root's layout params here. The explicit addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_experience_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectExperienceUpdateBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; the code after the block reads it to build the error
    // message.
    int id;
    missingId: {
      // The lookups run in this order, and the first one missing stops the rest, so a layout
      // lacking several views reports only the earliest.
      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText companyEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyEdit == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EditText projectNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (projectNameEdit == null) {
        break missingId;
      }

      id = R.id.rl_company;
      RelativeLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.rl_duty_description;
      RelativeLayout dutyDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dutyDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.rl_project_description;
      RelativeLayout projectDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.rl_project_name;
      RelativeLayout projectNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout startTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLayout == null) {
        break missingId;
      }

      // The cast comes after the RelativeLayout rows and before the TextViews. A root of another
      // type throws ClassCastException here, and the TextView ids are never checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // Each lookup is generic, so a view found under an id but of a different type throws
      // ClassCastException at the assignment instead of giving null.
      id = R.id.tv_company_title;
      TextView companyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleText == null) {
        break missingId;
      }

      id = R.id.tv_duty_description;
      TextView dutyDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (dutyDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_duty_description_title;
      TextView dutyDescriptionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dutyDescriptionTitleText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_end_time_title;
      TextView endTimeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitleText == null) {
        break missingId;
      }

      id = R.id.tv_project_description;
      TextView projectDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (projectDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_project_description_title;
      TextView projectDescriptionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (projectDescriptionTitleText == null) {
        break missingId;
      }

      id = R.id.tv_project_name_title;
      TextView projectNameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTitleText == null) {
        break missingId;
      }

      id = R.id.tv_starting_time;
      TextView startingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startingTimeText == null) {
        break missingId;
      }

      id = R.id.tv_starting_time_title;
      TextView startingTimeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (startingTimeTitleText == null) {
        break missingId;
      }

      // Eleven arguments are TextViews and seven are RelativeLayouts, so the order must match the
      // constructor exactly. A swap still compiles but binds views to the wrong fields.
      return new ProjectExperienceUpdateBinding((RelativeLayout) rootView, nextButton, companyEdit,
          projectNameEdit, companyLayout, dutyDescriptionLayout, endTimeLayout,
          projectDescriptionLayout, projectNameLayout, startTimeLayout, container, companyTitleText,
          dutyDescriptionText, dutyDescriptionTitleText, endTimeText, endTimeTitleText,
          projectDescriptionText, projectDescriptionTitleText, projectNameTitleText,
          startingTimeText, startingTimeTitleText);
    }
    // For example, if tv_end_time_title is absent, the lookups through tv_end_time have succeeded
    // and the message names tv_end_time_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
