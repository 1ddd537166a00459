/*
 * Gives typed, non-null access to fifteen children of the career preference layout: a query field,
 * two RecyclerViews, several LinearLayout containers, title TextViews and cancel and next
 * TextViews. Both inflate overloads produce a view tree and hand it to bind. bind resolves each
 * child ID in a fixed order and passes the results, with the root, to the private constructor. If
 * any lookup returns null, no binding is built and bind throws, so a returned instance has every
 * field set.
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
import com.talnolin.quancai.widget.ClearEditTextView;
import com.talnolin.quancai.widget.InterceptLinearLayout;

public final class ActivityCareerPreferenceBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout root;

  /**
   * Both controls are declared as TextView, not Button, matching the type each lookup in bind
   * assigns to.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView nextButton;

  /**
   * bind assigns the lookup straight to ClearEditTextView, so the view under et_query must be that
   * class or a subclass; otherwise the assignment throws ClassCastException instead of reaching
   * the null check.
   */
  @NonNull
  public final ClearEditTextView queryEdit;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final InterceptLinearLayout otherLayout;

  @NonNull
  public final LinearLayout searchRootLayout;

  @NonNull
  public final LinearLayout selectedItemsLayout;

  @NonNull
  public final LinearLayout selectedContainer;

  /**
   * hotList and list are separate RecyclerViews found under rv_hot_list and rv_list; neither gets
   * an adapter or layout manager here, so the owner must set both.
   */
  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final TextView hotTitle1;

  @NonNull
  public final TextView hotTitle2;

  @NonNull
  public final TextView hotTitle3;

  @NonNull
  public final TextView selectedText;

  /**
   * Private; bind is the only caller, and it has checked every argument against null before
   * calling.
   */
  private ActivityCareerPreferenceBinding(@NonNull RelativeLayout root,
      @NonNull TextView cancelButton, @NonNull TextView nextButton,
      @NonNull ClearEditTextView queryEdit, @NonNull LinearLayout bottomLayout,
      @NonNull InterceptLinearLayout otherLayout, @NonNull LinearLayout searchRootLayout,
      @NonNull LinearLayout selectedItemsLayout, @NonNull LinearLayout selectedContainer,
      @NonNull RecyclerView hotList, @NonNull RecyclerView list, @NonNull TextView hotTitle,
      @NonNull TextView hotTitle1, @NonNull TextView hotTitle2, @NonNull TextView hotTitle3,
      @NonNull TextView selectedText) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.nextButton = nextButton;
    this.queryEdit = queryEdit;
    this.bottomLayout = bottomLayout;
    this.otherLayout = otherLayout;
    this.searchRootLayout = searchRootLayout;
    this.selectedItemsLayout = selectedItemsLayout;
    this.selectedContainer = selectedContainer;
    this.hotList = hotList;
    this.list = list;
    this.hotTitle = hotTitle;
    this.hotTitle1 = hotTitle1;
    this.hotTitle2 = hotTitle2;
    this.hotTitle3 = hotTitle3;
    this.selectedText = selectedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCareerPreferenceBinding bind(@NonNull View rootView) {
    // Records the ID currently being searched, so that after a failed lookup the throw below can
    // report which one was missing.
    int id;
    // A break anywhere in this block skips the constructor call and lands on the throw. Example:
    // if only tv_hot_title2 is absent, the first twelve lookups succeed, the thirteenth breaks
    // with id set to R.id.tv_hot_title2, and tv_hot_title3 and tv_selected are never searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.et_query;
      ClearEditTextView queryEdit = ViewBindings.findChildViewById(rootView, id);
      if (queryEdit == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Typed as InterceptLinearLayout, so a plain LinearLayout under ll_other_view fails at this
      // assignment, not at the null check.
      id = R.id.ll_other_view;
      InterceptLinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_root;
      LinearLayout searchRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchRootLayout == null) {
        break missingId;
      }

      id = R.id.ll_selected_items;
      LinearLayout selectedItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemsLayout == null) {
        break missingId;
      }

      id = R.id.ll_selected_items_view;
      LinearLayout selectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedContainer == null) {
        break missingId;
      }

      id = R.id.rv_hot_list;
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot_title1;
      TextView hotTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_hot_title2;
      TextView hotTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_hot_title3;
      TextView hotTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      // Unchecked cast: the layout's top view must be a RelativeLayout, or this throws
      // ClassCastException after all fifteen lookups have passed.
      return new ActivityCareerPreferenceBinding((RelativeLayout) rootView, cancelButton,
          nextButton, queryEdit, bottomLayout, otherLayout, searchRootLayout, selectedItemsLayout,
          selectedContainer, hotList, list, hotTitle, hotTitle1, hotTitle2, hotTitle3, selectedText);
    }
    // Converts the ID held at the time of the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityCareerPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment; the returned root has no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareerPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that inflate returns the layout root, which bind
    // must receive; the parent is used only to build layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_career_preference, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
