/*
 * Lists items of type T in a full-width popup, showing ItemModel names with a selection mark or
 * plain strings, and hands the tapped item back through OnSelectTypeListener. The constructor sets
 * the available height and the window flags before initView builds the list, adapter and dismiss
 * callback. Callers can swap the list with setNewData or, after changing the same list in place,
 * call notifyDataSetChanged; each of these, like initView, posts the same check that caps the list
 * at half the available height. showAsDropDown stretches the window from the anchor downward on
 * API 24 and above.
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
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.ScreenUtils;

import java.util.List;

public class SelectType2PopupWindow<T> extends PopupWindow {
    private static final String TAG = "SelectType2PopupWindow";
    private Context mContext;
    private RecyclerView mRecyclerView;
    private OnSelectTypeListener<T> listener;
    private ItemSelect2Adapter<T> adapter;
    /**
     * Screen height minus getStatusBarHeight and 84 dp, set in the constructor before initView;
     * the posted checks compare the list against half of it.
     */
    private int screenHight;

    /**
     * For edits made to the list the adapter already holds; redraws the rows and re-checks the
     * height, but a cap applied earlier is never lifted when the list shrinks.
     */
    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        mRecyclerView.post(() -> {
            if (mRecyclerView.getHeight() > screenHight / 2) {
                //超过可用高度一半则限制为一半高度
                LayoutParams linearParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, screenHight / 2);
                mRecyclerView.setLayoutParams(linearParams);
            }
        });
    }


    /**
     * Hands a new list to the adapter; the null check cannot fail after construction because
     * initView always creates the adapter.
     */
    public void setNewData(List<T> data) {
        if (adapter != null)
            adapter.setNewData(data);
        mRecyclerView.post(() -> {
            if (mRecyclerView.getHeight() > screenHight / 2) {
                //超过可用高度一半则限制为一半高度
                LayoutParams linearParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, screenHight / 2);
                mRecyclerView.setLayoutParams(linearParams);
            }
        });
    }

    /**
     * List given to the constructor; used only to seed the adapter in initView.
     */
    private List<T> mData;

    public SelectType2PopupWindow(final Context context, List<T> mData, OnSelectTypeListener<T> listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.mData = mData;
        screenHight = ScreenUtils.getScreenHeight(mContext);
        screenHight = screenHight - DensityUtils2.getStatusBarHeight(mContext) - DensityUtils2.dp2px(context, 84);
        setTouchable(true);
        // 设置可以获取焦点
        setOutsideTouchable(true);
        setFocusable(true);
        // 设置popWindow的宽和高
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        // 设置一个透明的背景
        setBackgroundDrawable(new ColorDrawable());
        //防止虚拟软键盘被弹出菜单遮住
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();

    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.popupwindow_select_type, null);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        // adapter is always null here since only the constructor calls initView, so a fresh
        // adapter is made with no data and then given mData.
        if (adapter == null)
            adapter = new ItemSelect2Adapter<T>(null);
        adapter.setNewData(mData);
        // Only R.id.text taps count; the unchecked cast to T relies on the adapter holding the
        // List<T> it was given. selectType runs before dismiss(), which then triggers
        // listener.dismiss() through the dismiss listener.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.text) {
                if (listener != null) {
                    listener.selectType((T) adapter.getData().get(position));
                }
                dismiss();
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Runs after layout so getHeight() is measured; e.g. with screenHight 1600, a 1000 px list
        // is fixed at 800 px while a 700 px list is left as is.
        mRecyclerView.post(() -> {
            if (mRecyclerView.getHeight() > screenHight / 2) {
                //超过可用高度一半则限制为一半高度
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

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = DensityUtils2.getNavigationHeight(mContext);
            // Display height minus the anchor's visible bottom plus getNavigationHeight, e.g. 2340
            // - 500 + 130 = 1970 px; below API 24 the window stays MATCH_PARENT.
            this.setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * selectType receives the tapped item; dismiss runs on every close, including the one that
     * follows a selection.
     */
    public interface OnSelectTypeListener<T> {
        void selectType(T t);

        void dismiss();
    }


    /**
     * Static and generic, so it can be built without a popup instance; it uses the same
     * item_text_line row as the other select popups.
     */
    public static class ItemSelect2Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

        public ItemSelect2Adapter(@Nullable List<T> data) {
            super(R.layout.item_text_line, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            // A null item leaves the row unbound and without a click listener, so it cannot
            // trigger selectType. ItemModel rows get the name plus iv_selected toggled by
            // isSelect(), String rows get only text, and any other type gets no text but is still
            // clickable.
            if (item != null) {
                if (item instanceof ItemModel) {
                    ItemModel itemModel = (ItemModel) item;
                    helper.setText(R.id.text, itemModel.getName());
                    helper.setGone(R.id.iv_selected, itemModel.isSelect());
                }
                if (item instanceof String) {
                    helper.setText(R.id.text, (String) item);
                }
                helper.addOnClickListener(R.id.text);
            }
        }
    }
}
