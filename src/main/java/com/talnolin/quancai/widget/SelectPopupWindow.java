/*
 * Shows a full-screen popup holding a list of ItemModel entries as tappable chips, laid out either
 * in a grid of spanCount columns or in a flow layout. Each constructor sets the window flags and
 * then calls initView, which inflates the content, picks the layout manager and binds the adapter
 * to the given list. Tapping an entry leaves only that entry selected, closes the popup and passes
 * the click on to the listener set with setListener. Every close also notifies the listener given
 * to setonDismissListener.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.utils.DensityUtils2;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SelectPopupWindow extends PopupWindow {
  private List<ItemModel> list;
  /**
   * Column count for the grid. It stays 2 unless the spanCount constructor is used, and it is
   * ignored when showFlowType is true.
   */
  private int spanCount = 2;
  private Context mContext;
  private ListStringCenterAdapter adapter;
  private boolean showFlowType = false;
  private BaseQuickAdapter.OnItemClickListener listener;
  ShowListViewPopupWindow.onDismissListener dismissListener;

  public SelectPopupWindow(Context context, List<ItemModel> list) {
    super(context);
    mContext = context;
    this.list = list;
    setTouchable(true);
    setOutsideTouchable(true);
    setFocusable(true);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    // A non-null background together with outside-touchable lets touches outside the content close
    // the popup.
    setBackgroundDrawable(new ColorDrawable());
    initView();
  }

  public SelectPopupWindow(Context context, List<ItemModel> list, int spanCount) {
    super(context);
    mContext = context;
    this.spanCount = spanCount;
    this.list = list;
    setTouchable(true);
    setOutsideTouchable(true);
    setFocusable(true);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    setBackgroundDrawable(new ColorDrawable());
    initView();
  }

  public SelectPopupWindow(Context context, List<ItemModel> list, boolean showFlowType) {
    super(context);
    mContext = context;
    this.showFlowType = showFlowType;
    this.list = list;
    setTouchable(true);
    setOutsideTouchable(true);
    setFocusable(true);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    setBackgroundDrawable(new ColorDrawable());
    initView();
  }

  private void initView() {
    View view = LayoutInflater.from(mContext).inflate(R.layout.recycleview_margin_bottom, null);
    // The popup fills the screen, so a tap on the root view outside the list closes it.
    view.setOnClickListener(v -> dismiss());
    RecyclerView rv = view.findViewById(R.id.rv);
    setContentView(view);
    rv.addItemDecoration(new SpaceItemDecoration(DensityUtils2.dp2px(mContext, 8.0f)));
    // showFlowType takes precedence over spanCount, and only one layout manager is ever set.
    if (showFlowType) {
      rv.setLayoutManager(new FlowLayoutManager());
    } else {
      rv.setLayoutManager(new GridLayoutManager(mContext, spanCount));
    }

    Timber.tag("SelectPopupWindow").i("initView-" + "list.size(): %s", list.size());
    if (adapter == null) {
      adapter = new ListStringCenterAdapter(new ArrayList<>());
    }
    adapter.setNewData(list);
    rv.setHasFixedSize(true);
    rv.setAdapter(adapter);
    // The lambda's adapter parameter hides the field, which is why this.adapter is used inside.
    // Every flag is cleared first, so exactly one item ends up selected. dismiss runs before the
    // mark is set, so dismissListener fires before the item is selected and before listener hears
    // of the click.
    adapter.setOnItemClickListener((adapter, view1, position) -> {
      for (int i = 0; i < this.adapter.getData().size(); i++) {
        this.adapter.getData().get(i).setSelect(false);
      }
      dismiss();
      this.adapter.getData().get(position).setSelect(true);
      this.adapter.notifyDataSetChanged();
      if (listener != null) {
        listener.onItemClick(adapter, view1, position);
      }
    });
  }

  /**
   * Every close goes through here, whether by a tap, an outside touch or an item click, so
   * dismissListener hears about each one.
   */
  @Override
  public void dismiss() {
    super.dismiss();
    if (dismissListener != null) {
      dismissListener.onDismiss();
    }
  }

  // On API 24+ the popup's height is limited to the space below the anchor
  @Override
  public void showAsDropDown(View anchor) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Rect rect = new Rect();
      anchor.getGlobalVisibleRect(rect);
      int h = DensityUtils2.getNavigationHeight(mContext);
      // The height runs from the anchor's bottom edge to the screen bottom, plus the value from
      // getNavigationHeight. For example, heightPixels 1920, rect.bottom 400 and 120 give 1640.
      setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + h);
    }
    super.showAsDropDown(anchor);
  }

  public void setListener(BaseQuickAdapter.OnItemClickListener listener) {
    this.listener = listener;
  }

  public class ListStringCenterAdapter extends BaseQuickAdapter<ItemModel, BaseViewHolder> {

    ListStringCenterAdapter(@Nullable List<ItemModel> data) {
      super(R.layout.item_text_center_rangle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemModel item) {

      // A selected item gets the red background with white text. Other items get the unselected
      // background with colorPrimaryDark text.
      helper
          .setText(R.id.TextView, item.getName())
          .setBackgroundRes(R.id.TextView,
              item.isSelect() ? R.drawable.bg_function_red : R.drawable.bg_function_unselect)
          .setTextColor(R.id.TextView,
              item.isSelect() ? Color.WHITE : ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
    }
  }

  public interface onDismissListener {
    void onDismiss();
  }

  /**
   * Only one listener is kept, so a later call replaces it, and passing null stops notifications.
   */
  public void setonDismissListener(ShowListViewPopupWindow.onDismissListener listener) {
    dismissListener = listener;
  }
}
