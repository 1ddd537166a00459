/*
 * Shows a full-screen drop-down listing the areas of one city, found by searching a province tree
 * that is loaded from SelectDataUtils. The constructor builds the views and starts a thread that
 * loads the tree and matches only city names. initCity reuses the loaded tree and matches city
 * names, then province names. Every result is posted to the main thread and is applied only if its
 * captured loadId is still current, so only the latest search changes the list. When nothing
 * matches, the city name itself is shown as a tappable fallback entry.
 */
package com.talnolin.quancai.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.utils.SelectDataUtils;
import com.talnolin.quancai.utils.DensityUtils2;

import java.util.ArrayList;
import java.util.List;

public class ShowSelectCityAreaPopupWindow extends PopupWindow {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecyclerView mRecyclerView;
    private Context context;
    private CenterDetailTextViewAdapter mAdapter;
    private ArrayList<RegionBean> list;
    private OnItemClickListener itemClickListener;
    private View loading;
    private TextView textView;
    private View pb;
    private String cityArea;
    private List<RegionBean> provinces;
    /**
     * Generation counter, changed only on the main thread by initCity. The constructor's task
     * captures 0. If initCity has since raised it to 1, the constructor's late result is dropped.
     */
    private int loadId;

    /**
     * A non-empty city loses all whitespace before use. A null or empty city is kept as given.
     */
    @SuppressLint("PrivateApi")
    public ShowSelectCityAreaPopupWindow(Context context, String cityArea) {
        super(context);
        this.context = context;
        this.cityArea = cityArea;
        //去除所有空白字符
        if (!TextUtils.isEmpty(cityArea)) {
            this.cityArea = cityArea.replaceAll("\\s+", "");
        }
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);
        // Pan mode keeps the window from being resized when a soft keyboard appears.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
    }

    /**
     * Reports the change-city request, if a listener is set, and always closes the popup.
     */
    private void changeCity() {
        if (itemClickListener != null) {
            itemClickListener.onChangerCity();
        }
        dismiss();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_select_city_metro, null);
        setContentView(contentView);
        // Taps on the content that no child consumes close the popup.
        contentView.setOnClickListener(view -> dismiss());
        View TextViewChangeCity = contentView.findViewById(R.id.TextViewChangeCity);
        TextViewChangeCity.setOnClickListener(view -> changeCity());
        loading = contentView.findViewById(R.id.loading);
        textView = contentView.findViewById(R.id.TextView);
        // The fallback entry reports the city name with a code that SelectDataUtils looks up by
        // name. Without a listener the tap neither reports nor closes the popup.
        textView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                String codeFormCityName = SelectDataUtils.getInstance().getCodeFormCityName(cityArea, context);
                RegionBean regionBean = new RegionBean(cityArea, codeFormCityName);
                itemClickListener.OnClick(regionBean);
                dismiss();
            }
        });
        pb = contentView.findViewById(R.id.pb);
        mRecyclerView = contentView.findViewById(R.id.RecyclerViewDetail);
        setContentView(contentView);
        list = new ArrayList<>();
        mAdapter = new CenterDetailTextViewAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        // Single selection: all flags are cleared before the tapped row is flagged. The popup
        // closes only when a listener is set to receive the row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(false);
            }
            list.get(position).setSelect(true);
            mAdapter.notifyDataSetChanged();
            if (itemClickListener != null) {
                itemClickListener.OnClick(list.get(position));
                dismiss();
            }
        });
        // The id is captured before the thread starts. Unlike initCity, this first search does not
        // match province names.
        final int id = loadId;
        new Thread(() -> {
            provinces = SelectDataUtils.getInstance().getCityInfo(context).getList();
            for (int i = 0; i < provinces.size(); i++) {
                RegionBean regionBean = provinces.get(i);
                List<RegionBean> subLevelModelList = regionBean.getSubLevelModelList();
                for (int j = 0; j < subLevelModelList.size(); j++) {
                    RegionBean cityRegionBean = subLevelModelList.get(j);
                    if (cityRegionBean.getName().equals(cityArea)) {
                        List<RegionBean> areaList = cityRegionBean.getSubLevelModelList();
                        handler.post(() -> {
                            // Stale result: initCity ran after this task started, so its own
                            // search owns the list.
                            if (id != loadId) return;
                            if (areaList != null) {
                                list.add(new RegionBean("全部", null));
                                list.addAll(areaList);
                            }
                            mAdapter.notifyDataSetChanged();
                            loading.setVisibility(View.GONE);
                        });
                        // Stops at the first matching city. If nothing matches, the loop falls
                        // through to the fallback post below.
                        return;
                    }
                }
            }
            handler.post(() -> {
                // The fallback is shown only if this search is still current and no rows were
                // added. The progress view is hidden and the city name is shown in its place.
                if (id == loadId && mAdapter.getData().isEmpty()) {
                    pb.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(cityArea);
                }
            });
        }).start();//解析全国省份地址数据
    }

    @Override
    public void dismiss() {
        // The listener hears about every dismiss, including those that follow a selection.
        super.dismiss();
        if (itemClickListener != null) {
            itemClickListener.onDismiss();
        }
    }

    /**
     * It reads provinces, which the constructor's thread sets, so that load must have finished
     * before this is called. The list is cleared and loading shown before the new id is taken, so
     * the screen never mixes two cities.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void initCity(String city) {
        this.cityArea = city;
        list.clear();
        mAdapter.notifyDataSetChanged();
        loading.setVisibility(View.VISIBLE);
        // The pre-increment makes every earlier in-flight task's id stale.
        final int id = ++loadId;
        new Thread(() -> {
            for (int i = 0; i < provinces.size(); i++) {
                RegionBean regionBean = provinces.get(i);
                List<RegionBean> subLevelModelList = regionBean.getSubLevelModelList();
                for (int j = 0; j < subLevelModelList.size(); j++) {
                    RegionBean cityRegionBean = subLevelModelList.get(j);
                    // A city match yields "全部" plus its areas, or only a refresh if the area list
                    // is null.
                    if (cityRegionBean.getName().equals(cityArea)) {
                        List<RegionBean> areaList = cityRegionBean.getSubLevelModelList();
                        handler.post(() -> {
                            if (id != loadId) return;
                            if (areaList != null) {
                                list.add(new RegionBean("全部", null));
                                list.addAll(areaList);
                            }
                            mAdapter.notifyDataSetChanged();
                            loading.setVisibility(View.GONE);
                        });
                        return;
                    }
                }
                // Checked after the province's cities. A province whose own name matches becomes
                // the single entry.
                if (regionBean.getName().equals(cityArea)) {
                    handler.post(() -> {
                        if (id != loadId) return;
                        list.add(regionBean);
                        mAdapter.notifyDataSetChanged();
                        loading.setVisibility(View.GONE);
                    });
                    return;
                }
            }
            handler.post(() -> {
                // Same fallback as the first load: only if this search is current and the list
                // stayed empty.
                if (id == loadId && mAdapter.getData().isEmpty()) {
                    pb.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(cityArea);
                }
            });
        }).start();//解析全国地址数据
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (!isShowing()) {
            // On API 24 and above, the height is the screen height minus the anchor's visible
            // bottom, plus the navigation height. For example, 2000 − 400 + 100 = 1700 px. Below
            // API 24 the constructor's MATCH_PARENT height stays.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                int h = rect.bottom;
                int sh = anchor.getResources().getDisplayMetrics().heightPixels;
                int height = DensityUtils2.getNavigationHeight(context);
                int y = sh - h + height;
                setHeight(y);
            }
            super.showAsDropDown(anchor);
        }
    }

    public String getCurrentCity() {
        return cityArea;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Renders area rows: the selected row gets the red background and white text, and the others
     * get the unselected style.
     */
    private class CenterDetailTextViewAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder> {

        CenterDetailTextViewAdapter(@Nullable List<RegionBean> data) {
            super(R.layout.item_text_center_rangle, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegionBean item) {
            if (item != null) {
                helper.setText(R.id.TextView, item.getName())
                        .setBackgroundRes(R.id.TextView, item.isSelect() ? R.drawable.bg_function_red : R.drawable.bg_function_unselect)
                        .setTextColor(R.id.TextView, item.isSelect() ? Color.WHITE : ContextCompat.getColor(ShowSelectCityAreaPopupWindow.this.context, R.color.colorPrimaryDark));
            }
        }
    }


    /**
     * onDismiss has an empty default, so implementers need only the change-city and click
     * callbacks.
     */
    public interface OnItemClickListener {
        void onChangerCity();

        void OnClick(RegionBean regionBean);

        default void onDismiss() {
        }
    }
}
