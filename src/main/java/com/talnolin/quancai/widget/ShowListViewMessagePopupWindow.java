/*
 * A full-width drop-down popup that lists strings in a RecyclerView with left-aligned rows. Row
 * clicks go to the listener from setListener. Every dismiss, including one triggered by the popup
 * itself, notifies the listener from setonDismissListener after the popup closes.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;

import java.util.List;

public class ShowListViewMessagePopupWindow extends PopupWindow {
    private Context mContext;
    private List<String> list;

    public interface onDismissListener {
        void onDismiss();
    }

    BaseQuickAdapter.OnItemClickListener listener;
    onDismissListener dismissListener;

    public ShowListViewMessagePopupWindow(Context context, List<String> list) {
        super(context);
        this.mContext = context;
        this.list = list;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background lets the focusable popup close on an outside touch or a back
        // press, both of which go through dismiss.
        setBackgroundDrawable(new BitmapDrawable());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        initView();
    }

    private void initView() {
        RecyclerView rvList = new RecyclerView(mContext);
        setContentView(rvList);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // View.setForegroundGravity applies to all views only from API 23, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rvList.setForegroundGravity(Gravity.NO_GRAVITY);
        }
        BaseQuickAdapter adapter = new ListStringCenterAdapter(list);
        rvList.setAdapter(adapter);

        // Clicks are forwarded only when a listener is set; it is read at click time.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (listener != null)
                listener.onItemClick(adapter1, view1, position);
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                anchor.setForegroundGravity(Gravity.BOTTOM);
            }
        }
        super.showAsDropDown(anchor);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setListener(BaseQuickAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setonDismissListener(onDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Row adapter using the left-aligned text layout; each string fills R.id.TextView.
     */
    public static class ListStringCenterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ListStringCenterAdapter(@Nullable List<String> data) {
            super(R.layout.item_text_left, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.TextView, item);
        }
    }
}
