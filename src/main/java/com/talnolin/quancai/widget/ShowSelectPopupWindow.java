/*
 * Shows a single-choice list of strings in a full-screen popup, laid out either as a flow or as a
 * grid of spanCount columns. Each constructor stores its arguments and calls initView, which wraps
 * every string in a new Bean so selection flags never touch the caller's list. A tap marks only
 * that item, dismisses the popup, which notifies the dismiss listener, and then forwards the click
 * and its position to the listener set through setListener.
 */
package com.talnolin.quancai.widget;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.choose.model.Bean;
import com.talnolin.quancai.utils.DensityUtils2;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ShowSelectPopupWindow extends PopupWindow {


    private BaseQuickAdapter.OnItemClickListener listener;
    private final Context mContext;
    /**
     * Column count for the grid when flow layout is off; only the int constructor changes it from
     * 2.
     */
    private int spanCount = 2;
    private boolean showFlowType = false;


    public interface onDismissListener {

        void onDismiss();
    }

    private onDismissListener dismissListener;
    /**
     * Must not be null, since initView calls size() on it.
     */
    private final List<String> list;

    public ShowSelectPopupWindow(Context context, List<String> list, boolean showFlowType) {
        super(context);
        this.mContext = context;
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

    public ShowSelectPopupWindow(Context context, List<String> list, int spanCount) {
        super(context);
        this.mContext = context;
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

    public ShowSelectPopupWindow(Context context, List<String> list) {
        super(context);
        this.mContext = context;
        this.list = list;
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        initView();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initView() {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Taps on the root view that no item handles close the popup.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycleview_margin_bottom, null);
        view.setOnClickListener(v -> dismiss());
        RecyclerView rv = view.findViewById(R.id.rv);
        setContentView(view);
        // A 4dp gap converted to pixels, used by both layouts.
        rv.addItemDecoration(new SpaceItemDecoration(DensityUtils2.dp2px(mContext, 4f)));
        // Only the boolean constructor can turn on flow layout; the other two always use the grid.
        if (showFlowType) {
            rv.setLayoutManager(new FlowLayoutManager());
        } else {
            rv.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        }
        List<Bean> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            newList.add(new Bean(list.get(i), false));
        }
        ListStringCenterAdapter adapter = new ListStringCenterAdapter(newList);
        rv.setAdapter(adapter);
        // position indexes newList, which has the same order as list, so callers can index their
        // own strings with it; dismiss runs before the listener, so the dismiss listener is told
        // first.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            //单选
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelect(false);
            }
            adapter.getData().get(position).setSelect(true);
            adapter.notifyDataSetChanged();
            dismiss();
            if (listener != null) {
                listener.onItemClick(adapter1, view1, position);
            }
        });
    }

    /**
     * mContext here is the field inherited from BaseQuickAdapter, since a static nested class
     * cannot reach the popup's own mContext.
     */
    public static class ListStringCenterAdapter extends BaseQuickAdapter<Bean, BaseViewHolder> {
        ListStringCenterAdapter(@Nullable List<Bean> data) {
            super(R.layout.item_text_center_rangle, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Bean item) {
            // Null items are left unbound.
            if (item != null) {
                helper.setText(R.id.TextView, item.getName())
                        .setBackgroundRes(R.id.TextView, item.isSelect() ? R.drawable.bg_function_red : R.drawable.bg_gray_unselect)
                        .setTextColor(R.id.TextView, ContextCompat.getColor(mContext, item.isSelect() ? R.color.white : R.color.color_666666));
            }
        }
    }

    public void setListener(BaseQuickAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setonDismissListener(onDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void showAsDropDown(View view) {
        // From API 24 the height is the screen height minus the anchor's bottom plus the
        // navigation height, e.g. 2340 - 600 + 130 = 1870; on older versions the MATCH_PARENT
        // height stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int heightPixels = view.getResources().getDisplayMetrics().heightPixels;
            int h = heightPixels - rect.bottom;
            int height = DensityUtils2.getNavigationHeight(mContext);
            Timber.tag("SelectPopupWindow").i("###-showAsDropDown: heightPixels[%s]  bottom[%s]  height[%s]",
                    heightPixels, rect.bottom, height);
            h += height;
            setHeight(h);
        }
        super.showAsDropDown(view);
    }
}
