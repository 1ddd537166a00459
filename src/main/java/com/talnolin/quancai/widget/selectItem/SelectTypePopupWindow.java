/*
 * Lists strings in a full-width popup and passes both the tapped string and each closing of the
 * popup to an OnSelectTypeListener. The constructor stores the data and the full screen height and
 * sets the window flags, then initView builds the RecyclerView, adapter and dismiss callback.
 * initView and setListData both post a check that caps the list at half the screen height once it
 * has been laid out, and showAsDropDown sizes the window to reach from the anchor to the bottom on
 * API 24 and above.
 */
package com.talnolin.quancai.widget.selectItem;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.ScreenUtils;

import java.util.List;

public class SelectTypePopupWindow extends PopupWindow {
    private Context mContext;
    private RecyclerView mRecyclerView;
    public OnSelectTypeListener listener;
    private ItemSelectAdapter adapter;
    /**
     * Full screen height from ScreenUtils with nothing subtracted, so the cap here is half of the
     * whole screen rather than of a reduced height.
     */
    private int screenHight;
    private List<String> mData;

    public SelectTypePopupWindow(final Context context, List<String> mData, OnSelectTypeListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.mData = mData;
        screenHight = ScreenUtils.getScreenHeight(mContext);

        setWidth(LayoutParams.MATCH_PARENT);
        // This BitmapDrawable is replaced by the ColorDrawable set a few lines later; only the
        // last setBackgroundDrawable call takes effect.
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        setBackgroundDrawable(bitmapDrawable);
        setHeight(LayoutParams.MATCH_PARENT);
        // 设置各种属性
        setOutsideTouchable(true);
        setFocusable(true);
        // 设置一个透明的背景
        setBackgroundDrawable(new ColorDrawable());
        initView();

    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.popupwindow_select_type, null);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        adapter = new ItemSelectAdapter(mData);
        // Only R.id.text taps count; selectType gets the string at that position, then dismiss()
        // closes the popup and, through the dismiss listener, calls listener.dismiss().
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.text) {
                if (listener != null) {
                    listener.selectType((String) adapter.getData().get(position));
                }
                dismiss();
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Posted so the height is read after layout; e.g. on a 1920 px screen, a list taller than
        // 960 px is fixed at 960 and scrolls.
        mRecyclerView.post(() -> {
            if (mRecyclerView.getHeight() > screenHight / 2) {
                //超过屏幕高度一半则限制为一半高度
                LayoutParams linearParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, screenHight / 2);
                mRecyclerView.setLayoutParams(linearParams);
            }
        });
        setContentView(view);
        setOnDismissListener(() -> {
            if (listener != null) {
                listener.dismiss();
            }
        });
    }

    /**
     * Replaces the strings and re-checks the height; a cap set earlier stays even if the new list
     * is shorter, since the params are never reset.
     */
    public void setListData(List<String> data) {
        if (adapter != null) {
            adapter.setNewData(data);
        }
        mRecyclerView.post(() -> {
            if (mRecyclerView.getHeight() > screenHight / 2) {
                //超过屏幕高度一半则限制为一半高度
                LayoutParams linearParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, screenHight / 2);
                mRecyclerView.setLayoutParams(linearParams);
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = DensityUtils2.getNavigationHeight(mContext);
            // Height becomes display height minus the anchor's visible bottom plus
            // getNavigationHeight, e.g. 1920 - 350 + 126 = 1696 px.
            this.setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + h);
        }
        super.showAsDropDown(anchor);
    }

    public interface OnSelectTypeListener {
        void selectType(String type);

        void dismiss();
    }


    /**
     * Binds each string to R.id.text and registers that view for child clicks, which is what the
     * handler in initView listens for.
     */
    public static class ItemSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ItemSelectAdapter(@Nullable List<String> data) {
            super(R.layout.item_text_line, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.text, item);
            helper.addOnClickListener(R.id.text);
        }
    }
}
