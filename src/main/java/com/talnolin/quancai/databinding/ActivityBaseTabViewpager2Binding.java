/*
 * Binds the activity_base_tab_viewpager_2 layout to typed fields. inflate builds the view tree
 * from that layout without attaching it, then hands the root to bind. bind finds the two included
 * blocks, the TabLayout and the ViewPager, and stores them in a holder of final fields. Each
 * included block is stored as its own binding object, not as a raw view, so callers reach its
 * inner views through that binding. A missing view stops binding with an exception that names its
 * ID, so a returned object always has every field set.
 */
package com.talnolin.quancai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;

import com.talnolin.quancai.R;

public final class ActivityBaseTabViewpager2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleNewBinding appBarView;

  @NonNull
  public final IncludeSelectItemBinding llPositionIssuer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBaseTabViewpager2Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleNewBinding appBarView, @NonNull IncludeSelectItemBinding llPositionIssuer,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarView = appBarView;
    this.llPositionIssuer = llPositionIssuer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTabViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTabViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. Adding happens below, so calling with attachToParent true and a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_base_tab_viewpager_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTabViewpager2Binding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.appBarView;
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      IncludeTitleNewBinding appBarView1 = IncludeTitleNewBinding.bind(appBarView);

      id = R.id.ll_position_issuer;
      View llPositionIssuer = ViewBindings.findChildViewById(rootView, id);
      if (llPositionIssuer == null) {
        break missingId;
      }
      IncludeSelectItemBinding llPositionIssuer1 = IncludeSelectItemBinding.bind(llPositionIssuer);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBaseTabViewpager2Binding((LinearLayout) rootView, appBarView1,
          llPositionIssuer1, tabLayout, viewPager);
    }
    // id still holds the ID of the lookup that failed. For example, if ll_position_issuer is
    // absent, the message ends with its resource name in the form <package>:id/ll_position_issuer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
