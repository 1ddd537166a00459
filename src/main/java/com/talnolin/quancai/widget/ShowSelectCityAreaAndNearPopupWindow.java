/*
 * Shows a full-screen drop-down with two lists: on the left, a fixed "附近" (nearby) row followed by
 * the areas of the current city; on the right, five fixed distance options. The constructor builds
 * the views and wires the clicks. It then loads the province tree on a one-thread executor and
 * posts initCity back to the main thread. initCity chooses whether the distance list can be used,
 * by comparing the city with the located city and the location status. It then searches the tree
 * on the same executor and hands the result to showAreas on the main thread. Clicks and dismissal
 * are reported through the listener, and location callbacks switch the tip and retry views.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.utils.LocationDispatcher;
import com.talnolin.quancai.utils.LocationHelper;
import com.talnolin.quancai.utils.SelectDataUtils;
import com.talnolin.quancai.utils.DensityUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShowSelectCityAreaAndNearPopupWindow extends PopupWindow implements LocationHelper.CityLocationListener {
    /**
     * Background tasks post all view updates through this main-looper handler, because views may
     * only be touched on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * May be null: every callback site checks it before calling.
     */
    OnSelectCityAreaAndNearPopupWindowListener listener;
    private RecyclerView rvLeft;
    private RecyclerView rvRight;
    private View loading;
    private View btn_try;
    private TextView tip;
    private Context context;
    private NearAdapter mLeftAdapter;
    private ArrayList<RegionBean> mLeftList;
    private RightAdapter mRightAdapter;
    private ArrayList<RegionBean> mRightList;
    /**
     * Whitespace is stripped in the constructor and the value is replaced by initCity. It is
     * compared with the located city and with names in the province tree.
     */
    private String currentCity;
    /**
     * 使用一个固定大小的线程池
     */
    private final ExecutorService mSingleThreadExecutor = Executors.newFixedThreadPool(1);
    /**
     * Set by the load task in initData. initCity only searches when this is non-null and
     * non-empty. The load task and the search both run on the one-thread executor, so a search
     * queued by the posted initCity runs after the load.
     */
    private List<RegionBean> provinces;

    /**
     * A non-empty city loses all whitespace, so "a b" becomes "ab". A null or empty city is kept
     * as given.
     */
    public ShowSelectCityAreaAndNearPopupWindow(Context context, String currentCity) {
        super(context);
        this.context = context;
        this.currentCity = currentCity;
        if (!TextUtils.isEmpty(currentCity)) {
            this.currentCity = currentCity.replaceAll("\\s+", "");
        }
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);
        // Must come after the fields above are set, since initView reads context and initData
        // posts initCity with currentCity.
        initView();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initData() {
        // Single selection: every flag is cleared before the tapped one is set, so at most one
        // distance is highlighted. The choice is then reported and the popup closes.
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mRightAdapter.getData().size(); i++) {
                mRightAdapter.getData().get(i).setSelect(false);
            }
            RegionBean regionBean = mRightAdapter.getData().get(position);
            regionBean.setSelect(true);
            mRightAdapter.notifyDataSetChanged();
            if (listener != null) {
                listener.onNearClick(regionBean);
            }
            dismiss();
        });
        // A tap on the "附近" row does nothing, and the popup stays open with the distance list
        // beside it. Any other row, including "全部" (all) or a matched province, is reported and
        // closes the popup.
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            RegionBean regionBean = mLeftAdapter.getData().get(position);
            if (!"附近".equals(regionBean.getName())) {
                if (listener != null) {
                    listener.onAreaClick(regionBean);
                }
                dismiss();
            }
        });
        // The province tree is read off the main thread. initCity is posted back because it
        // touches views, and the search it queues lands behind this task on the same single
        // thread.
        mSingleThreadExecutor.execute(() -> {
            provinces = SelectDataUtils.getInstance().getCityInfo(context).getList();
            handler.post(() -> initCity(currentCity));
        });

    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_city_area_near, null);
        setContentView(contentView);
        // Taps on the content that no child consumes close the popup.
        contentView.setOnClickListener(view -> dismiss());
        rvLeft = contentView.findViewById(R.id.rvLeft);
        rvRight = contentView.findViewById(R.id.rvRight);
        loading = contentView.findViewById(R.id.loading);
        tip = contentView.findViewById(R.id.tv_tip);
        btn_try = contentView.findViewById(R.id.btn_try);
        View TextViewChangeCity = contentView.findViewById(R.id.TextViewChangeCity);
        TextViewChangeCity.setOnClickListener(view -> {
            if (listener != null) {
                listener.onChangeCity();
            }
            dismiss();
        });
        rvLeft.setLayoutManager(new LinearLayoutManager(context));
        rvRight.setLayoutManager(new LinearLayoutManager(context));
        mRightList = new ArrayList<>();
        mRightAdapter = new RightAdapter(mRightList);
        rvRight.setAdapter(mRightAdapter);
        mLeftList = new ArrayList<>();
        mLeftAdapter = new NearAdapter(mLeftList);
        rvLeft.setAdapter(mLeftAdapter);
        // Runs last because the click handlers and initCity use the adapters created just above.
        initData();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removes this popup from location updates that a retry tap may have registered, so
        // callbacks stop reaching a closed window.
        LocationHelper.getInstance().unRegisterLocationListener(ShowSelectCityAreaAndNearPopupWindow.this);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Public so the caller can switch city. It shows the loading view, fills the distance options
     * once, picks one of three tip states, resets the left list to "附近" only and starts a search.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void initCity(String city) {
        loading.setVisibility(View.VISIBLE);
        this.currentCity = city;
        // The distance options are added only on the first call. firstChar holds the distance in
        // kilometres as text: "500米" is stored as "0.5" and "10公里" as "10".
        if (mRightList.isEmpty()) {
            RegionBean regionBean1 = new RegionBean();
            regionBean1.setName("500米");
            regionBean1.setFirstChar("0.5");
            mRightList.add(regionBean1);
            RegionBean regionBean2 = new RegionBean();
            regionBean2.setName("1公里");
            regionBean2.setFirstChar("1");
            mRightList.add(regionBean2);
            RegionBean regionBean3 = new RegionBean();
            regionBean3.setName("3公里");
            regionBean3.setFirstChar("3");
            mRightList.add(regionBean3);
            RegionBean regionBean4 = new RegionBean();
            regionBean4.setName("5公里");
            regionBean4.setFirstChar("5");
            mRightList.add(regionBean4);
            RegionBean regionBean5 = new RegionBean();
            regionBean5.setName("10公里");
            regionBean5.setFirstChar("10");
            mRightList.add(regionBean5);
            mRightAdapter.notifyDataSetChanged();
        }
        // Three cases. If the city is null, differs from the located city, or is "全国" (whole
        // country), a tip is shown and the distances are hidden with no retry. For example, city
        // "ab" located in "cd" gives this branch. If the city matches but location failed, a retry
        // button is shown. Otherwise the distance list is shown.
        if (currentCity == null || !currentCity.equals(LocationHelper.getInstance().getCurrentLocationCity()) || "全国".equals(currentCity)) {
            tip.setText("非定位地区无法使用附近功能");
            tip.setVisibility(View.VISIBLE);
            rvRight.setVisibility(View.GONE);
            btn_try.setVisibility(View.GONE);
        } else if (!LocationHelper.getInstance().isLocationSuccess()) {
            tip.setText("定位失败，点击重试");
            tip.setVisibility(View.VISIBLE);
            rvRight.setVisibility(View.GONE);
            btn_try.setVisibility(View.VISIBLE);
            // A retry registers this popup for location updates, and the outcome arrives through
            // onLocationFailure or onLocationChanged.
            btn_try.setOnClickListener(view -> {
                btn_try.setVisibility(View.GONE);
                tip.setText("重新定位中...");
                //启动定位
                LocationHelper.getInstance().registerLocationListener(this);
            });
        } else {
            //已经定位成功，隐藏tip，显示离你最近
            tip.setVisibility(View.GONE);
            rvRight.setVisibility(View.VISIBLE);
        }
        // The left list is reset at once, so only "附近" shows while the search runs. Its select
        // flag makes it render white.
        mLeftList.clear();
        RegionBean nearlyRegionBean = new RegionBean("附近", null);
        nearlyRegionBean.setSelect(true);
        mLeftList.add(nearlyRegionBean);
        mLeftAdapter.notifyDataSetChanged();
        // When there is no province data, no search runs and nothing here hides the loading view,
        // since only showAreas does that.
        if (provinces != null && provinces.size() > 0) {
            // Copied into a final local so that a later initCity call changing currentCity does
            // not alter a search already queued.
            final String searchCity = currentCity;
            mSingleThreadExecutor.execute(() -> {
                List<RegionBean> found = new ArrayList<>();
                for (int i = 0; i < provinces.size(); i++) {
                    RegionBean regionBean = provinces.get(i);
                    List<RegionBean> subLevelModelList = regionBean.getSubLevelModelList();
                    // For each province the cities are checked first, then the province's own
                    // name. A city match yields "全部" plus its areas, or nothing if its area list
                    // is null. A province match yields the province itself as the only entry.
                    for (int j = 0; j < subLevelModelList.size(); j++) {
                        RegionBean cityRegionBean = subLevelModelList.get(j);
                        if (cityRegionBean.getName().equals(searchCity)) {
                            List<RegionBean> areaList = cityRegionBean.getSubLevelModelList();
                            if (areaList != null) {
                                found.add(new RegionBean("全部", null));
                                found.addAll(areaList);
                            }
                            // The return ends the task at the first match, so showAreas is posted
                            // exactly once per search, including the no-match case below.
                            showAreas(nearlyRegionBean, found);
                            return;
                        }
                    }
                    if (regionBean.getName().equals(searchCity)) {
                        found.add(regionBean);
                        showAreas(nearlyRegionBean, found);
                        return;
                    }
                }
                showAreas(nearlyRegionBean, found);
            });//解析全国省份地址数据，耗时
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showAreas(RegionBean nearlyRegionBean, List<RegionBean> found) {
        // Rebuilds the left list on the main thread as "附近" followed by the found rows, then hides
        // the loading view.
        handler.post(() -> {
            mLeftList.clear();
            mLeftList.add(nearlyRegionBean);
            mLeftList.addAll(found);
            mLeftAdapter.notifyDataSetChanged();
            loading.setVisibility(View.GONE);
        });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Passes the raw location event to LocationDispatcher together with this listener.
        LocationDispatcher.dispatchLocation(this, aMapLocation);
    }

    @Override
    public void onLocationFailure(String errorDescription) {
        // A failed retry brings back the tip and the retry button so the user can try again.
        tip.setText("定位失败，点击重试");
        tip.setVisibility(View.VISIBLE);
        rvRight.setVisibility(View.VISIBLE);
        btn_try.setVisibility(View.VISIBLE);
    }

    /**
     * 定位成功
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation, String cityCode) {
        // On success the tip and the retry button are hidden and the distances are shown. The
        // located city is not compared with currentCity again here.
        tip.setVisibility(View.GONE);
        btn_try.setVisibility(View.GONE);
        rvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // A call while the popup is showing is ignored.
        if (!isShowing()) {
            // On API 24 and above, the height is the screen height minus the bottom of the
            // anchor's visible rect, plus the navigation height. For example, 1920 − 300 + 126 =
            // 1746 px. Below API 24 the MATCH_PARENT height from the constructor is kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                int visibleHeight = rect.bottom;
                int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
                int height = DensityUtils2.getNavigationHeight(context);
                int dropHeight = screenHeight - visibleHeight + height;
                setHeight(dropHeight);
            }
            super.showAsDropDown(anchor);
        }
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setListener(OnSelectCityAreaAndNearPopupWindowListener listener) {
        this.listener = listener;
    }

    /**
     * onDismiss fires on every dismiss, including the ones that follow a selection or a
     * change-city tap.
     */
    public interface OnSelectCityAreaAndNearPopupWindowListener {
        /**
         * 切换城市
         */
        void onChangeCity();

        /**
         * 选择了区域
         */
        void onAreaClick(RegionBean regionBean);

        /**
         * 选择了附近
         */
        void onNearClick(RegionBean regionBean);

        /**
         * 关闭弹出框
         */
        void onDismiss();

    }

    /**
     * Left-column rows: a row whose select flag is set gets a white background, and every other
     * row gets the gray color.
     */
    private class NearAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder> {

        NearAdapter(@Nullable List<RegionBean> data) {
            super(R.layout.item_text_center, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegionBean item) {
            if (item != null) {
                helper.setText(R.id.TextView, item.getName())
                        .setBackgroundColor(R.id.ll_main, item.isSelect() ? Color.WHITE : ContextCompat.getColor(ShowSelectCityAreaAndNearPopupWindow.this.context, R.color.color_gray));
            }
        }
    }

    /**
     * Distance rows: the selected row gets the red background and white text, and the others get
     * the unselected background and the dark primary text color.
     */
    private class RightAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder> {

        RightAdapter(@Nullable List<RegionBean> data) {
            super(R.layout.item_text_center_rangle, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegionBean item) {
            if (item != null) {
                helper.setText(R.id.TextView, item.getName())
                        .setBackgroundRes(R.id.TextView, item.isSelect() ? R.drawable.bg_function_red : R.drawable.bg_function_unselect)
                        .setTextColor(R.id.TextView, item.isSelect() ? Color.WHITE : ContextCompat.getColor(ShowSelectCityAreaAndNearPopupWindow.this.context, R.color.colorPrimaryDark));
            }
        }
    }

}
