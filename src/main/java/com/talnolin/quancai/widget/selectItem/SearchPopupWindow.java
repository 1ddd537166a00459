/*
 * Shows a list of strings in a full-width popup, reports the tapped string and each closing of the
 * popup to one OnSelectListener, and is marked deprecated. The constructor first computes an
 * available height, then initView inflates the layout, wires the adapter and installs the dismiss
 * callback, so screenHight must be set before initView runs. Both initView and setListData post a
 * check that caps the RecyclerView at half of that available height once it has been laid out.
 * showAsDropDown resizes the window on API 24 and above so it reaches from the anchor's bottom
 * edge down.
 */
package com.talnolin.quancai.widget.selectItem;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.ScreenUtils;

import java.util.List;

@Deprecated
public class SearchPopupWindow extends PopupWindow {
    private Context mContext;
    private RecyclerView mRecyclerView;
    public OnSelectListener listener;
    private SearchItemSelectAdapter adapter;
    /**
     * Available height in pixels, computed once in the constructor and read only as screenHight /
     * 2 by the posted height checks.
     */
    private int screenHight;
    private List<String> mData;

    public SearchPopupWindow(final Context context, List<String> mData, OnSelectListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.mData = mData;
        screenHight = ScreenUtils.getScreenHeight(mContext);
        // Screen height minus getStatusBarHeight and 84 dp in pixels; e.g. 1920 - 60 - 252 (84 dp
        // at density 3) leaves 1608, so the list cap becomes 804.
        screenHight = screenHight - DensityUtils2.getStatusBarHeight(mContext) - DensityUtils2.dp2px(context, 84);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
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
        adapter = new SearchItemSelectAdapter(mData);
        // Only taps on the R.id.text child count; the listener gets the string at that position
        // first, then dismiss() fires the dismiss listener below, so a tap delivers select before
        // dismiss.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.text) {
                if (listener != null) {
                    listener.select((String) adapter.getData().get(position));
                }
                dismiss();
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Posted so getHeight() reads the laid-out height instead of 0; a list taller than
        // screenHight / 2 gets fixed params of exactly that height and scrolls inside it, a
        // shorter one keeps its own height.
        mRecyclerView.post(() -> {
            if (mRecyclerView.getHeight() > screenHight / 2) {
                //超过可用高度一半则限制为一半高度
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, screenHight / 2);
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
     * Replaces the shown strings and re-runs the half-height check; once the cap has been applied,
     * a shorter list keeps the fixed height because nothing resets the params.
     */
    public void setListData(List<String> data) {
        if (adapter != null) {
            adapter.setNewData(data);
        }
        mRecyclerView.post(() -> {
            if (mRecyclerView.getHeight() > screenHight / 2) {
                //超过可用高度一半则限制为一半高度
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, screenHight / 2);
                mRecyclerView.setLayoutParams(linearParams);
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above the MATCH_PARENT height is replaced by display height minus the
        // anchor's visible bottom plus getNavigationHeight, e.g. 1920 - 400 + 126 = 1646 px; older
        // versions keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = DensityUtils2.getNavigationHeight(mContext);
            this.setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * select receives the tapped string; dismiss runs however the popup is closed, whether by a
     * tap, an outside touch or a direct dismiss() call.
     */
    public interface OnSelectListener {
        void select(String string);

        void dismiss();
    }

    /**
     * Inner adapter that binds each string to R.id.text in item_text_line and registers that view
     * for child clicks, which feeds the click handler set up in initView.
     */
    public class SearchItemSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public SearchItemSelectAdapter(@Nullable List<String> data) {
            super(R.layout.item_text_line, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.text, item);
            helper.addOnClickListener(R.id.text);
        }
    }
}
