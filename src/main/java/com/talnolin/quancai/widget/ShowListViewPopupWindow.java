/*
 * A full-width drop-down popup that lists strings in a RecyclerView with centered rows; its
 * adapter is also used by ShowListViewDialog. On API 24 and later, showAsDropDown stretches the
 * popup from the anchor's bottom edge down to the screen bottom before showing. Row clicks go to
 * the listener from setListener, and each dismiss notifies the dismiss listener afterward.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.DensityUtils2;

import java.util.List;

public class ShowListViewPopupWindow extends PopupWindow {
    private Context mContext;
    private List<String> list;

    public interface onDismissListener {
        void onDismiss();
    }

    BaseQuickAdapter.OnItemClickListener listener;
    onDismissListener dismissListener;

    public ShowListViewPopupWindow(Context context, List<String> list) {
        super(context);
        this.mContext = context;
        this.list = list;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background lets outside touches and the back press close the focusable popup
        // through dismiss.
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
        BaseQuickAdapter adapter = new ListStringCenterAdapter(list);
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (listener != null)
                listener.onItemClick(adapter1, view1, position);
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Below API 24 the height stays WRAP_CONTENT, as set in the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Height is the screen height minus the anchor's visible bottom, plus the navigation
            // height from DensityUtils2. For example, a 1920 px screen, an anchor bottom at 400
            // and a navigation height of 120 give 1640 px.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;

            h += DensityUtils2.getNavigationHeight(mContext);

            // The height persists on the popup, so each later show recomputes it from the anchor's
            // current position.
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        // Closes first, then notifies the dismiss listener if one is set.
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
     * Center-aligned row adapter, also used by ShowListViewDialog; each string fills
     * R.id.TextView.
     */
    public static class ListStringCenterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ListStringCenterAdapter(@Nullable List<String> data) {
            super(R.layout.item_text_center, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.TextView, item);
        }
    }


}
