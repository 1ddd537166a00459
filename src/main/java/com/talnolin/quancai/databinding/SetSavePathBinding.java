/*
 * Exposes typed references to the views of the activity_set_save_path layout, among them buttons,
 * a checkbox, folder rows, a SmartRefreshLayout and a RecyclerView list. Both inflate methods
 * inflate that layout and pass its root to bind, which can also take a root inflated elsewhere.
 * bind checks each id in a fixed order, stopping at the first absent one and throwing with its
 * resource name. Only when all views are present does it cast the root to RelativeLayout and build
 * the instance. The fields are public and final, so callers read views directly.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Unlike ForgotPwdBinding and PublishPositionEditBinding, this binding holds no nested title-bar
 * binding; every field is a direct view reference.
 */
public final class SetSavePathBinding implements ViewBinding {
  /**
   * Returned by getRoot; its RelativeLayout type ties this class to layouts whose root element has
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button queryButton;

  @NonNull
  public final CheckBox selectRightCheckBox;

  @NonNull
  public final ImageView savePathIcon;

  @NonNull
  public final LinearLayout itemRootLayout;

  @NonNull
  public final RelativeLayout addFolderLayout;

  @NonNull
  public final RelativeLayout allFolderLayout;

  @NonNull
  public final RelativeLayout queryLayout;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView addFolderText;

  @NonNull
  public final TextView contractNameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView folderTitleText;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView timeText;

  /**
   * Reached only from bind, after all sixteen lookups have succeeded. Several parameters share a
   * type (three RelativeLayouts, six TextViews), so the argument order in bind must match this
   * list: a swap would still compile.
   */
  private SetSavePathBinding(@NonNull RelativeLayout rootView, @NonNull Button nextButton,
      @NonNull Button queryButton, @NonNull CheckBox selectRightCheckBox,
      @NonNull ImageView savePathIcon, @NonNull LinearLayout itemRootLayout,
      @NonNull RelativeLayout addFolderLayout, @NonNull RelativeLayout allFolderLayout,
      @NonNull RelativeLayout queryLayout, @NonNull RecyclerView listRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView addFolderText,
      @NonNull TextView contractNameText, @NonNull TextView countText,
      @NonNull TextView folderTitleText, @NonNull TextView lineText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.queryButton = queryButton;
    this.selectRightCheckBox = selectRightCheckBox;
    this.savePathIcon = savePathIcon;
    this.itemRootLayout = itemRootLayout;
    this.addFolderLayout = addFolderLayout;
    this.allFolderLayout = allFolderLayout;
    this.queryLayout = queryLayout;
    this.listRecycler = listRecycler;
    this.refreshLayout = refreshLayout;
    this.addFolderText = addFolderText;
    this.contractNameText = contractNameText;
    this.countText = countText;
    this.folderTitleText = folderTitleText;
    this.lineText = lineText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static SetSavePathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetSavePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the layout root itself; attaching follows only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_set_save_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetSavePathBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // Lookups run in this order, so when several views are missing only the earliest one, counting
    // from btn_next, is named.
    missingId: {
      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btn_query;
      Button queryButton = ViewBindings.findChildViewById(rootView, id);
      if (queryButton == null) {
        break missingId;
      }

      id = R.id.cb_sel_right;
      CheckBox selectRightCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectRightCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_save_path_icon;
      ImageView savePathIcon = ViewBindings.findChildViewById(rootView, id);
      if (savePathIcon == null) {
        break missingId;
      }

      id = R.id.ll_item_root;
      LinearLayout itemRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRootLayout == null) {
        break missingId;
      }

      id = R.id.rl_add_folder;
      RelativeLayout addFolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFolderLayout == null) {
        break missingId;
      }

      id = R.id.rl_all_folder;
      RelativeLayout allFolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (allFolderLayout == null) {
        break missingId;
      }

      id = R.id.rl_query;
      RelativeLayout queryLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The generic lookup result is cast on assignment, so the view under rv_list must be this
      // support-library RecyclerView, or a ClassCastException is thrown here.
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_folder;
      TextView addFolderText = ViewBindings.findChildViewById(rootView, id);
      if (addFolderText == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView contractNameText = ViewBindings.findChildViewById(rootView, id);
      if (contractNameText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      TextView folderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (folderTitleText == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only once all lookups pass; the RelativeLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new SetSavePathBinding((RelativeLayout) rootView, nextButton, queryButton,
          selectRightCheckBox, savePathIcon, itemRootLayout, addFolderLayout, allFolderLayout,
          queryLayout, listRecycler, refreshLayout, addFolderText, contractNameText, countText,
          folderTitleText, lineText, timeText);
    }
    // The resource name, such as com.talnolin.quancai:id/tv_time, tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these views therefore fails during binding, instead of leaving a
    // null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
