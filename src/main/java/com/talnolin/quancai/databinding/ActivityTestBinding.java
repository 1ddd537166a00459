/*
 * Binds the activity_test layout: a root RelativeLayout holding a nested title bar binding, a
 * button, two images, a list and a SmartRefreshLayout. The inflate methods build the tree and then
 * call bind. bind resolves the children in order and hands the title bar's view to
 * IncludeTitleNewBinding.bind. It throws with the first missing id's name if any lookup returns
 * null.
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

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * A nested binding rather than a plain view: bind builds it from the child found under
   * appBarView, so callers reach the title bar's views through appBar.
   */
  @NonNull
  public final IncludeTitleNewBinding appBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  /**
   * Private; bind is the only caller, and it supplies only non-null, already resolved children.
   */
  private ActivityTestBinding(@NonNull RelativeLayout root, @NonNull IncludeTitleNewBinding appBar,
      @NonNull Button btnNext, @NonNull ImageView ivImage, @NonNull ImageView ivImage2,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlView) {
    this.root = root;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.rvList = rvList;
    this.srlView = srlView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The include's view is looked up by appBarView, a different name from the appBar field.
      id = R.id.appBarView;
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and is not wrapped in any try/catch.
      // Anything it throws leaves this method at once, before btn_next and the other children are
      // checked.
      IncludeTitleNewBinding appBar = IncludeTitleNewBinding.bind(appBarView);

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_view;
      // The lookup result is cast to SmartRefreshLayout when it is assigned, so a view of another
      // class under srl_view fails with ClassCastException.
      SmartRefreshLayout srlView = ViewBindings.findChildViewById(rootView, id);
      if (srlView == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a RelativeLayout.
      return new ActivityTestBinding((RelativeLayout) rootView, appBar, btnNext, ivImage, ivImage2,
          rvList, srlView);
    }
    // id holds the first failed lookup, including appBarView when the include itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
