/*
 * Binds the activity_base_tab_viewpager_4 layout, whose root is a LinearLayout, to typed fields
 * for its SubTitleTabLayout and RecordViewPager. Both inflate overloads end in bind, and bind can
 * also take a view that was inflated elsewhere. Every instance comes out of bind through the
 * private constructor, so a returned binding never holds a null child.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;

import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.RecordViewPager;
import com.talnolin.quancai.widget.tablayout.SubTitleTabLayout;

public final class ActivityBaseTabViewpagerBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubTitleTabLayout tabLayout;

  @NonNull
  public final RecordViewPager viewPager;

  /**
   * Private so that an instance can only be built by bind, after both lookups have come back
   * non-null.
   */
  private ActivityBaseTabViewpagerBinding2(@NonNull LinearLayout rootView,
      @NonNull SubTitleTabLayout tabLayout, @NonNull RecordViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTabViewpagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTabViewpagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it, and attaching happens
    // separately below; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_base_tab_viewpager_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTabViewpagerBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id holds the ID being tried, so a break from this labeled block falls through to the throw
    // with that ID still set; for example, a found tabLayout and an absent viewPager leave id at
    // R.id.viewPager.
    missingId: {
      id = R.id.tabLayout;
      SubTitleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RecordViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBaseTabViewpagerBinding2((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
