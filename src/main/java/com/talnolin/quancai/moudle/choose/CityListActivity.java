/*
 * Shows a city picker. A worker thread reads the city data and builds one flat section list of hot
 * cities followed by A–Z groups, then posts it to the main thread. The main thread sets up a
 * 26-letter index bar, a three-column city grid, and a header holding a nationwide button and the
 * located city. Location results come through the LocationHelper listener, which is registered
 * once the views exist and removed in onDestroy, and they update currentCity, currentCityCode and
 * the header label. Clicks all lead to selectCity, which always records selectedCity; only when
 * the intent asked for auto-finish does it return a RegionBean as the result and close.
 */
package com.talnolin.quancai.moudle.choose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.databinding.CityListBinding;
import com.talnolin.quancai.model.SectionModel;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.moudle.choose.adapter.CityFirstCharAdapter;
import com.talnolin.quancai.moudle.choose.adapter.CityListAdapter;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.LocationDispatcher;
import com.talnolin.quancai.utils.LocationHelper;
import com.talnolin.quancai.utils.PermissionUtils;
import com.talnolin.quancai.utils.SelectDataUtils;
import com.talnolin.quancai.utils.SnackbarUtils;
import com.talnolin.quancai.widget.LoadingView;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CityListActivity extends AppCompatActivity implements LocationHelper.CityLocationListener {

    private CityListBinding binding;
    private LoadingView loadingView;
    /**
     * Bound to the main looper so loadCityData, running on a worker thread, can hand its result
     * back to the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Drives both the right-hand index bar and the grouping order; a city whose first char matches
     * none of these 26 strings is left out of the grid.
     */
    private final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private TextView allCityView, locationCityView;
    /**
     * The default is replaced in onCreate by the selectedCity extra, which is null when the caller
     * didn't put one.
     */
    private String currentCity, currentCityCode, selectedCity = "上海";
    private CityFirstCharAdapter firstCharAdapter;
    private CityListAdapter cityAdapter;

    /**
     * True when the caller wants the chosen city returned as a result and the screen closed; false
     * leaves the selection as a local change only.
     */
    private boolean selectMode = false;
    /**
     * One instance is reused; selectCity overwrites its name and code just before it goes into the
     * result intent.
     */
    private final RegionBean selectedRegion = new RegionBean();

    public static void start(Context context, boolean isSelectedAutoFinish, String selectedCity) {
        context.startActivity(getCityListIntent(context, isSelectedAutoFinish, selectedCity));
    }

    public static Intent getCityListIntent(Context context, boolean isSelectedAutoFinish, String selectedCity) {
        Intent intent = new Intent(context, CityListActivity.class);
        intent.putExtra("isSelectedAutoFinish", isSelectedAutoFinish);
        intent.putExtra("selectedCity", selectedCity);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // CLEAR_TOP is added alongside it, and only in that case.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadingView = new LoadingView(this);
        binding.appBarView.tvTitle.setText("切换城市");
        selectMode = getIntent().getBooleanExtra("isSelectedAutoFinish", selectMode);
        selectedCity = getIntent().getStringExtra("selectedCity");
        loadingView.show();

        // A one-thread pool runs loadCityData off the UI thread. Calling shutdown right after
        // execute lets that task finish but accepts no more tasks, so the thread ends once loading
        // is done.
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        executorService.execute(this::loadCityData);
        executorService.shutdown();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initViews, so LocationHelper stops calling back into this
        // activity once it is destroyed.
        LocationHelper.getInstance().unRegisterLocationListener(this);
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        LocationDispatcher.dispatchLocation(this, location);
    }

    @Override
    public void onLocationFailure(String code) {
        // Only the field changes here; the grid highlight and the nationwide button colours set
        // earlier are not redrawn.
        selectedCity = "全国";
        if (locationCityView != null) {
            locationCityView.setText("定位失败，点击重新定位");
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation, String cityCodeNum) {
        // Trims one trailing 市. For "上海市" the first 市 is at index 2 and the last index is 2, so
        // the name becomes "上海". A lone "市" is kept because the length check fails, and a name
        // whose first 市 is not at the end keeps all its characters.
        if (aMapLocation != null) {
            // The empty-city branch runs only when the label exists. With no label yet, an empty
            // city falls to the else branch: indexOf and the last index are both -1, but the
            // length check stops the replace, and currentCity becomes empty.
            if (locationCityView != null && aMapLocation.getCity().equalsIgnoreCase("")) {
                locationCityView.setText("定位失败，点击重新定位");
            } else {
                int index = aMapLocation.getCity().indexOf("市");
                int length = aMapLocation.getCity().length() - 1;
                if (index == length && aMapLocation.getCity().length() > 1) {
                    aMapLocation.setCity(aMapLocation.getCity().replace("市", ""));
                }
                currentCity = aMapLocation.getCity();
                currentCityCode = cityCodeNum;

                //更新定位的城市标签文本
                if (allCityView != null && !TextUtils.isEmpty(currentCity)) {
                    // allCityView and locationCityView are assigned together in initHeaderView, so
                    // the check on one covers the label written here; an empty city leaves the
                    // label unchanged.
                    locationCityView.setText(currentCity);
                }
            }
        }
    }

    //加载城市数据
    private void loadCityData() {
        // A fixed-size list view over LETTERS, handed to the index bar adapter.
        List<String> firstCharList = Arrays.asList(LETTERS);
        List<SectionModel> dataList = new ArrayList<>();

        // 获取城市列表数据
        SubListModel<RegionBean> regionBeanSubListModel = SelectDataUtils.getInstance().getCityInfo(this);
        // Loaded on the worker thread: getList gives the top-level regions and getPositions gives
        // the hot-city list.
        List<RegionBean> regionList = regionBeanSubListModel.getList();
        List<RegionBean> hotList = regionBeanSubListModel.getPositions();

        // 添加热门城市
        List<SectionModel> hotSectionList = new ArrayList<>();
        if (hotList != null && hotList.size() > 0) {
            // A header entry (true, title) starts the hot block, and each city follows as an item
            // entry carrying the same title; a null or empty hot list adds nothing.
            hotSectionList.add(new SectionModel(true, "热门城市"));
            for (RegionBean regionBean : hotList) {
                hotSectionList.add(new SectionModel(regionBean, "热门城市"));
            }
        }

        // 添加城市
        List<SectionModel> citySectionList = new ArrayList<>();
        if (regionList != null && regionList.size() > 0) {
            List<RegionBean> sortList = new ArrayList<>();
            for (int i = 0; i < regionList.size(); i++) {
                RegionBean subRegion = regionList.get(i);
                // Only the sub-level entries of each top-level region become cities; the top-level
                // regions themselves are not listed.
                sortList.addAll(subRegion.getSubLevelModelList());
            }

            // Collections.sort is stable, so cities with the same first char keep their order from
            // the source data.
            if (sortList.size() > 0) {
                // 首字母排序
                Collections.sort(sortList, (o1, o2) -> compareByFirstChar(o1, o2));

                // 根据首字母进行分组
                for (String s : LETTERS) {
                    // Every letter gets a header even when no city falls under it, and each letter
                    // scans the whole sorted list; with 300 cities that is 26 × 300 comparisons.
                    // Matching ignores case, so a first char of "b" lands under B.
                    citySectionList.add(new SectionModel(true, s));
                    for (RegionBean bean : sortList) {
                        if (s.equalsIgnoreCase(bean.getFirstChar())) {
                            citySectionList.add(new SectionModel(bean, s));
                        }
                    }
                }
            }
        }

        // 合并热门城市与城市列表数据
        if (hotSectionList.size() > 0) {
            // Hot cities come first so their header sits above the A–Z groups; if both blocks are
            // empty the grid gets an empty list.
            dataList.addAll(hotSectionList);
        }
        if (citySectionList.size() > 0) {
            dataList.addAll(citySectionList);
        }

        List<SectionModel> sectionListSave = dataList;
        // Views may only be touched on the UI thread, so building them is posted back through
        // mainHandler.
        mainHandler.post(() -> initViews(firstCharList, sectionListSave));
    }

    //初始化视图
    private void initViews(List<String> firstCharList, List<SectionModel> sectionList) {
        // 初始化城市首字母列表
        binding.rvRightList.setHasFixedSize(true);
        // Every data-dependent view step waits for this callback, and the loading view stays up
        // until the end of this method.
        binding.rvRightList.setLayoutManager(new LinearLayoutManager(this));
        firstCharAdapter = new CityFirstCharAdapter(this, firstCharList);
        // The index bar click captures the same sectionList given to the grid, so letter lookups
        // search exactly the list the grid shows.
        firstCharAdapter.setListener((v, data, extra) -> onFirstCharItemClick(sectionList, v, data, extra));
        binding.rvRightList.setAdapter(firstCharAdapter);

        // 初始化城市列表
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvList.addItemDecoration(new SpaceItemDecoration(DensityUtils2.dp2px(this, 4.0F)));
        // The raw List cast lets the SectionModel list pass as the adapter's element type.
        cityAdapter = new CityListAdapter(this, (List) sectionList);
        cityAdapter.openLoadAnimation(1);       //设置动画效果
        cityAdapter.setListener((v, data, extra) -> onCityItemClick(v, data, extra));
        binding.rvList.setAdapter(cityAdapter);
        // Highlights the city passed in by the caller; this is skipped when the extra was absent
        // or empty.
        if (!TextUtils.isEmpty(selectedCity)) {
            cityAdapter.setSelected(selectedCity);
        }

        // Runs after cityAdapter exists, because the header is added to that adapter and this
        // assigns the two labels the location callbacks write to. The listener is then registered
        // before requestLocation, so it is in place before location starts.
        initHeaderView(cityAdapter);

        // 注册定位监听
        LocationHelper.getInstance().registerLocationListener(this);

        // 开启定位
        requestLocation();

        loadingView.dismiss();
    }

    //初始化头部视图
    private void initHeaderView(final CityListAdapter adapter) {
        if (adapter != null) {
            View headerView = getLayoutInflater().inflate(R.layout.item_city_list_head, (ViewGroup) binding.rvList.getParent(), false);
            allCityView = (TextView) headerView.findViewById(R.id.tv_all_name);
            locationCityView = (TextView) headerView.findViewById(R.id.tv_location_city);
            // The nationwide button is drawn as selected (white text, red background) only when
            // selectedCity equals 全国.
            allCityView.setTextColor(ContextCompat.getColor(this, "全国".equals(selectedCity) ? R.color.white : R.color.color_black));
            allCityView.setBackgroundResource("全国".equals(selectedCity) ? R.drawable.bg_red_round_5 : R.drawable.bg_gray_line_radius_5);
            allCityView.setOnClickListener(v -> onAllCityClick(v));
            locationCityView.setOnClickListener(v -> onLocationCityClick(v));
            adapter.addHeaderView(headerView);
        }
    }

    //全国按钮点击事件
    private void onAllCityClick(View v) {
        // A true result from CommonUtils.singleClick drops the click.
        if (CommonUtils.singleClick(v)) {
            return;
        }
        allCityView.setBackgroundResource(R.drawable.bg_red_round_5);
        selectCity("全国", "999");
    }

    //定位事件
    private void onLocationCityClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        String cityString = locationCityView.getText().toString();
        // The label's own text serves as state. While it shows the failure or in-progress message,
        // a tap retries location; otherwise the tap picks currentCity with its code.
        if ("定位失败，点击重新定位".equals(cityString) || "定位中...".equals(cityString)) {
            requestLocation();
        } else {
            selectCity(currentCity, currentCityCode);
        }
    }

    //首字母点击事件
    private void onFirstCharItemClick(List<SectionModel> sectionList, View v, Object data, Object extra) {
        String firstChar = (String) data;
        scrollToLetter(sectionList, firstChar);
    }

    //城市项点击事件
    private void onCityItemClick(View v, Object data, Object extra) {
        RegionBean regionBean = (RegionBean) data;
        selectCity(regionBean.getName(), regionBean.getCode());
    }

    /**
     * Always records the choice. Only in select mode does it also fill selectedRegion, set
     * RESULT_OK with it under "cityBean" and finish; otherwise the screen stays open.
     */
    private void selectCity(String selected, String code) {
        this.selectedCity = selected;
        if (selectMode) {
            selectedRegion.setName(selected);
            selectedRegion.setCode(code);
            Intent intent = new Intent();
            intent.putExtra("cityBean", selectedRegion);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    //请求定位
    private void requestLocation() {
        // The explanation snackbar appears only when either location permission is missing, but
        // the permission request below runs in every case.
        if (!AppUtils.checkPermissions(this, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            String title = "定位权限说明：";
            String content = "定位当前城市为您推荐当前城市的相关岗位信息";
            SnackbarUtils.show(this, binding.getRoot(), title, content);
        }
        PermissionUtils.requestMapPermissions(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void onRequestPermissionSuccess() {
                // The header label may not exist yet, so it is null-checked before the in-progress
                // text is shown.
                if (CityListActivity.this.locationCityView != null) {
                    CityListActivity.this.locationCityView.setText("定位中...");
                }
                LocationHelper.getInstance().startLocation();
            }

            @Override
            public void onRequestPermissionFailure() {
                // Both failure callbacks go through LocationHelper with "999" instead of calling
                // this activity's onLocationFailure directly.
                LocationHelper.getInstance().onLocationFailure("999");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain() {
                LocationHelper.getInstance().onLocationFailure("999");
            }
        });
    }

    private void scrollToSection(int position) {
        GridLayoutManager layoutManager = (GridLayoutManager) binding.rvList.getLayoutManager();
        if (layoutManager != null) {
            // Offset 0 places the target item at the top edge of the grid.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Searches linearly for the first header whose text equals the tapped letter, ignoring case;
     * tapping C, for example, finds the C header. The hot-city header never matches a letter, and
     * when no header matches, the grid stays where it is.
     */
    private void scrollToLetter(List<SectionModel> sectionList, String firstChar) {
        int dataSize = sectionList.size();
        if (dataSize <= 0 || TextUtils.isEmpty(firstChar)) {
            return;
        }
        int position = -1;
        for (int i = 0; i < dataSize; i++) {
            SectionEntity entity = sectionList.get(i);
            if (entity.isHeader && firstChar.equalsIgnoreCase(entity.header)) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            scrollToSection(position);
        }
    }

    private static int compareByFirstChar(RegionBean o1, RegionBean o2) {
        // Null beans compare as equal. Otherwise the order is String.compareTo on the first chars,
        // which compares UTF-16 code units, so "A" sorts before "B" and upper case before lower
        // case.
        if (o1 == null || o2 == null) {
            return 0;
        }
        return o1.getFirstChar().compareTo(o2.getFirstChar());
    }

}
