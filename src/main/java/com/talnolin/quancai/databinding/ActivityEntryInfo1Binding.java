/*
 * Connects fourteen views of the activity_entry_info1 layout to typed final fields, including two
 * project widgets, LabelsView and InterceptLinearLayout. The two inflate overloads build the view
 * tree and pass it to bind. bind also accepts a tree inflated elsewhere. Lookups run in a fixed
 * order and stop at the first failure, so the id reported depends on that order. The root is not
 * stored in any public field and is reachable only through getRoot.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.widget.InterceptLinearLayout;
import com.talnolin.quancai.widget.LabelsView;

public final class ActivityEntryInfo1Binding implements ViewBinding {
  /**
   * The only reference to the root view. No public field holds it, so callers get it through
   * getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etIntentionalPosition;

  @NonNull
  public final EditText etPostName;

  @NonNull
  public final LabelsView labelsView;

  /**
   * Declared as InterceptLinearLayout, so the view with id ll_other_view must be of that class. A
   * plain LinearLayout would make the typed lookup in bind throw ClassCastException.
   */
  @NonNull
  public final InterceptLinearLayout llOtherView;

  @NonNull
  public final LinearLayout llSearchRoot;

  @NonNull
  public final RelativeLayout rlFunction;

  @NonNull
  public final RelativeLayout rlIntentionalPosition;

  @NonNull
  public final RelativeLayout rlPostName;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvFunctionTitle;

  @NonNull
  public final TextView tvIntentionalPositionTitle;

  @NonNull
  public final TextView tvPostNameTitle;

  /**
   * Private, so instances come only from bind, which passes fourteen checked views plus the root.
   */
  private ActivityEntryInfo1Binding(@NonNull RelativeLayout root, @NonNull Button btnNext,
      @NonNull EditText etIntentionalPosition, @NonNull EditText etPostName,
      @NonNull LabelsView labelsView, @NonNull InterceptLinearLayout llOtherView,
      @NonNull LinearLayout llSearchRoot, @NonNull RelativeLayout rlFunction,
      @NonNull RelativeLayout rlIntentionalPosition, @NonNull RelativeLayout rlPostName,
      @NonNull RecyclerView rvList, @NonNull TextView tvFunction,
      @NonNull TextView tvFunctionTitle, @NonNull TextView tvIntentionalPositionTitle,
      @NonNull TextView tvPostNameTitle) {
    this.root = root;
    this.btnNext = btnNext;
    this.etIntentionalPosition = etIntentionalPosition;
    this.etPostName = etPostName;
    this.labelsView = labelsView;
    this.llOtherView = llOtherView;
    this.llSearchRoot = llSearchRoot;
    this.rlFunction = rlFunction;
    this.rlIntentionalPosition = rlIntentionalPosition;
    this.rlPostName = rlPostName;
    this.rvList = rvList;
    this.tvFunction = tvFunction;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvIntentionalPositionTitle = tvIntentionalPositionTitle;
    this.tvPostNameTitle = tvPostNameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEntryInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, and the view is added afterwards
    // with addView. A true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_entry_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryInfo1Binding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it is exactly the id whose lookup returned null.
    int id;
    // A labelled block that gives all fourteen null checks a single exit to the error path below.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_intentional_position;
      EditText etIntentionalPosition = ViewBindings.findChildViewById(rootView, id);
      if (etIntentionalPosition == null) {
        break missingId;
      }

      id = R.id.et_post_name;
      EditText etPostName = ViewBindings.findChildViewById(rootView, id);
      if (etPostName == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others here, so it must match the layout's
      // resource name exactly as written.
      id = R.id.labelsView;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.ll_other_view;
      InterceptLinearLayout llOtherView = ViewBindings.findChildViewById(rootView, id);
      if (llOtherView == null) {
        break missingId;
      }

      id = R.id.ll_search_root;
      LinearLayout llSearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSearchRoot == null) {
        break missingId;
      }

      id = R.id.rl_function;
      RelativeLayout rlFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlFunction == null) {
        break missingId;
      }

      id = R.id.rl_intentional_position;
      RelativeLayout rlIntentionalPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlIntentionalPosition == null) {
        break missingId;
      }

      id = R.id.rl_post_name;
      RelativeLayout rlPostName = ViewBindings.findChildViewById(rootView, id);
      if (rlPostName == null) {
        break missingId;
      }

      // Example: if every view up to rl_post_name is found and rv_list is not, nine lookups
      // succeed, the tenth breaks here, and none of the four TextViews is searched.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_function_title;
      TextView tvFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      id = R.id.tv_intentional_position_title;
      TextView tvIntentionalPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentionalPositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_name_title;
      TextView tvPostNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostNameTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a RelativeLayout
      // therefore throws ClassCastException only once all fourteen children have been found.
      return new ActivityEntryInfo1Binding((RelativeLayout) rootView, btnNext,
          etIntentionalPosition, etPostName, labelsView, llOtherView, llSearchRoot, rlFunction,
          rlIntentionalPosition, rlPostName, rvList, tvFunction, tvFunctionTitle,
          tvIntentionalPositionTitle, tvPostNameTitle);
    }
    // Reached only via break, e.g. "Missing required view with ID:
    // com.talnolin.quancai:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
