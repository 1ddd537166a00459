/*
 * Maps the fragment_search_result layout, whose root is a LinearLayout, into typed final fields,
 * including an included layout_visit_fail view wrapped in IncludeVisitFailBinding. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up fourteen IDs in a fixed
 * order, builds the nested binding last, and throws naming the first ID it cannot find. Every
 * field bound from a child ID carries that ID's exact name, except visitFailBinding, which comes
 * from layout_visit_fail.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSearchResultBinding implements ViewBinding {
  /**
   * Cast in bind from the given view, so a root that is not a LinearLayout fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewFunction;

  @NonNull
  public final ImageView ImageViewMore;

  @NonNull
  public final ImageView ImageViewPay;

  @NonNull
  public final ImageView ImageViewPosition;

  @NonNull
  public final LinearLayout LinearLayoutFunction;

  @NonNull
  public final LinearLayout LinearLayoutMore;

  @NonNull
  public final LinearLayout LinearLayoutPay;

  @NonNull
  public final LinearLayout LinearLayoutPosition;

  @NonNull
  public final LinearLayout LinearLayoutSelect;

  /**
   * Inside this class, a bare RecyclerView or SmartRefreshLayout used in an expression means this
   * field, because Java prefers a variable over a type of the same name. In declarations, such as
   * the constructor's parameters, the name still means the type.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final SmartRefreshLayout SmartRefreshLayout;

  @NonNull
  public final TextView TextViewFunction;

  @NonNull
  public final TextView TextViewPosition;

  /**
   * Built in bind from the view under layout_visit_fail, after all other lookups have passed.
   */
  @NonNull
  public final IncludeVisitFailBinding visitFailBinding;

  /**
   * Parameters named like their types follow the same rule. RecyclerView RecyclerView declares a
   * parameter of type RecyclerView named RecyclerView, and each this.X = X copies that parameter
   * into the field of the same name.
   */
  private FragmentSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewFunction, @NonNull ImageView ImageViewMore,
      @NonNull ImageView ImageViewPay, @NonNull ImageView ImageViewPosition,
      @NonNull LinearLayout LinearLayoutFunction, @NonNull LinearLayout LinearLayoutMore,
      @NonNull LinearLayout LinearLayoutPay, @NonNull LinearLayout LinearLayoutPosition,
      @NonNull LinearLayout LinearLayoutSelect, @NonNull RecyclerView RecyclerView,
      @NonNull SmartRefreshLayout SmartRefreshLayout, @NonNull TextView TextViewFunction,
      @NonNull TextView TextViewPosition, @NonNull IncludeVisitFailBinding visitFailBinding) {
    this.rootView = rootView;
    this.ImageViewFunction = ImageViewFunction;
    this.ImageViewMore = ImageViewMore;
    this.ImageViewPay = ImageViewPay;
    this.ImageViewPosition = ImageViewPosition;
    this.LinearLayoutFunction = LinearLayoutFunction;
    this.LinearLayoutMore = LinearLayoutMore;
    this.LinearLayoutPay = LinearLayoutPay;
    this.LinearLayoutPosition = LinearLayoutPosition;
    this.LinearLayoutSelect = LinearLayoutSelect;
    this.RecyclerView = RecyclerView;
    this.SmartRefreshLayout = SmartRefreshLayout;
    this.TextViewFunction = TextViewFunction;
    this.TextViewPosition = TextViewPosition;
    this.visitFailBinding = visitFailBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached and the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, so the returned view is the layout root rather than parent, and
   * then attaches it by hand. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null leaves the block with id naming it. For
   * example, if ImageViewFunction and ImageViewMore are found but ImageViewPay is missing, the
   * message names ImageViewPay and nothing later is tried.
   */
  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.ImageViewFunction;
      ImageView ImageViewFunction = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFunction == null) {
        break missingId;
      }
      id = R.id.ImageViewMore;
      ImageView ImageViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMore == null) {
        break missingId;
      }
      id = R.id.ImageViewPay;
      ImageView ImageViewPay = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPay == null) {
        break missingId;
      }
      id = R.id.ImageViewPosition;
      ImageView ImageViewPosition = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPosition == null) {
        break missingId;
      }
      id = R.id.LinearLayoutFunction;
      LinearLayout LinearLayoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutFunction == null) {
        break missingId;
      }
      id = R.id.LinearLayoutMore;
      LinearLayout LinearLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutMore == null) {
        break missingId;
      }
      id = R.id.LinearLayoutPay;
      LinearLayout LinearLayoutPay = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutPay == null) {
        break missingId;
      }
      id = R.id.LinearLayoutPosition;
      LinearLayout LinearLayoutPosition = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutPosition == null) {
        break missingId;
      }
      id = R.id.LinearLayoutSelect;
      LinearLayout LinearLayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutSelect == null) {
        break missingId;
      }
      id = R.id.RecyclerView;
      RecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerView == null) {
        break missingId;
      }
      id = R.id.SmartRefreshLayout;
      SmartRefreshLayout SmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (SmartRefreshLayout == null) {
        break missingId;
      }
      id = R.id.TextViewFunction;
      TextView TextViewFunction = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFunction == null) {
        break missingId;
      }
      id = R.id.TextViewPosition;
      TextView TextViewPosition = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPosition == null) {
        break missingId;
      }
      // The included view is fetched as a plain View, and only a non-null one is passed to
      // IncludeVisitFailBinding.bind.
      id = R.id.layout_visit_fail;
      View layout_visit_fail = ViewBindings.findChildViewById(rootView, id);
      if (layout_visit_fail == null) {
        break missingId;
      }
      IncludeVisitFailBinding visitFailBinding = IncludeVisitFailBinding.bind(layout_visit_fail);

      // Reached only after all fourteen lookups succeeded and the nested binding was built.
      return new FragmentSearchResultBinding((LinearLayout) rootView, ImageViewFunction,
          ImageViewMore, ImageViewPay, ImageViewPosition, LinearLayoutFunction, LinearLayoutMore,
          LinearLayoutPay, LinearLayoutPosition, LinearLayoutSelect, RecyclerView,
          SmartRefreshLayout, TextViewFunction, TextViewPosition, visitFailBinding);
    }
    // id still holds the failing ID here, and it is converted to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
