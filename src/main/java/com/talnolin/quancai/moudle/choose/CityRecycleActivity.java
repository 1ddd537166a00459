/*
 * Runs a city picker screen. Region data is loaded on one worker thread, where each province's
 * sub-cities are sorted into letter-range lists, and the views are then built on the main thread.
 * The left index list chooses which list fills the right grid. A second grid of sub-cities is
 * shown only for the all-provinces entry. In the hot-cities category a location header sits at
 * position 0, and location callbacks rewrite it. While loading, matchSelectedCity sets
 * selectedLeft and tempList, so the first screen opens on the category that holds the city passed
 * in. A chosen RegionBean goes back to the caller through setResult.
 */
package com.talnolin.quancai.moudle.choose;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.talnolin.quancai.databinding.CityRecycleBinding;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.moudle.choose.adapter.CityLeftAdapter;
import com.talnolin.quancai.moudle.choose.adapter.CityRightAdapter;
import com.talnolin.quancai.moudle.choose.adapter.RightMultiItemAdapter;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.LocationDispatcher;
import com.talnolin.quancai.utils.LocationHelper;
import com.talnolin.quancai.utils.PermissionUtils;
import com.talnolin.quancai.utils.SelectDataUtils;
import com.talnolin.quancai.utils.SnackbarUtils;
import com.talnolin.quancai.widget.LoadingView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 地点
 */
public class CityRecycleActivity extends AppCompatActivity implements LocationHelper.CityLocationListener {

    private CityRecycleBinding binding = null;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Left index titles in display order. selectLeftCategory compares against these exact strings,
     * ignoring case, so renaming one here means changing the matching branch there.
     */
    private final String[] indexTitles = {"热门城市", "ABC", "DEFG", "HI", "JK", "LMN", "OPQR", "STU", "VWX", "YZ", "所有省份（含港澳台）",  "国外", "全国"};
    private final String[] hotCities = {"北京", "上海", "广州", "深圳", "武汉", "西安", "杭州", "南京", "成都", "重庆", "东莞", "大连", "沈阳", "苏州", "昆明",
            "长沙", "合肥", "宁波", "郑州", "天津", "青岛", "济南", "哈尔滨", "长春", "福州"};
    private CityLeftAdapter leftAdapter;
    private RightMultiItemAdapter rightAdapter;
    private CityRightAdapter rightSubAdapter;
    /**
     * The nine letter-range lists below are filled once, on the worker thread in loadCityData.
     * After that they are only copied into rightList.
     */
    private final List leftList = new ArrayList();//左边letter
    /**
     * Backs rightSubAdapter. itemClick clears it and refills it with the sub-levels of the clicked
     * province.
     */
    private final List subList = new ArrayList();//省份对应城市列表
    /**
     * Passed to rightAdapter's constructor. It is cleared and refilled in place, never replaced.
     */
    private final List rightList = new ArrayList();//右边城市名
    private final List hotList = new ArrayList();
    private final List provinceList = new ArrayList();//所有省份
    private final List abcList = new ArrayList();
    private final List defgList = new ArrayList();
    private final List hiList = new ArrayList();
    private final List jkList = new ArrayList();
    private final List lmnList = new ArrayList();
    private final List opqrList = new ArrayList();
    private final List stuList = new ArrayList();
    private final List vwxList = new ArrayList();
    private final List yzList = new ArrayList();
    private boolean selectedAutoFinish = false;
    private boolean isAllProvinceSelected = false;
    private String selectedLeft = "热门城市";
    private String selectedCit = null;
    /**
     * Its name stays empty until a location with a city arrives. Until then setupLocationItem
     * inserts a placeholder instead of this bean.
     */
    private final RegionBean locationBean = new RegionBean(); // 定位信息
    /**
     * Bucket that holds the preselected city, set by matchSelectedCity. When it stays null,
     * initViews falls back to the foreign, nationwide or hot list.
     */
    private List tempList = null;
    private LoadingView mLoading;

    /**
     * Create an intent to start CityRecycleActivity
     *
     * @param context Context.
     * @return intent.
     */
    public static Intent getCityListIntent(Context context, boolean isSelectedAutoFinish, String selectedCity) {
        Intent intent = new Intent(context, CityRecycleActivity.class);
        intent.putExtra("isSelectedAutoFinish", isSelectedAutoFinish);
        intent.putExtra("selectedCity", selectedCity);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP
        // is added with it.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    /**
     * Returns the chosen region under the "cityBean" extra with RESULT_OK and closes the screen.
     */
    private void setResultAndFinish(RegionBean cityItem) {
        Intent intent = new Intent();
        intent.putExtra("cityBean", cityItem);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * startActivity to CityRecycleActivity
     *
     * @param context Context.
     */
    public static void start(Context context, boolean isSelectedAutoFinish, String selectedCity) {
        context.startActivity(CityRecycleActivity.getCityListIntent(context, isSelectedAutoFinish, selectedCity));
    }

    /**
     * Acts only once rightAdapter exists and only for the hot-cities category. It inserts an item
     * of type 1 at position 0. That item is a "locating" placeholder while locationBean has no
     * name, otherwise locationBean itself. Call it after rightList has been refilled, so the
     * header lands in front of the new data. Example: a hot list of 25 cities becomes 26 items,
     * with the header spanning both grid columns.
     */
    private void setupLocationItem(String selectLeft){
        if (rightAdapter != null && "热门城市".equalsIgnoreCase(selectLeft)) {
            if (locationBean.getName() == null || locationBean.getName().equals("")) {
                RegionBean temp = new RegionBean();
                temp.setItemType(1);
                temp.setName("定位中...");
                rightAdapter.getData().add(0, temp);
            } else {
                locationBean.setItemType(1);
                rightAdapter.getData().add(0, locationBean);
            }
            /* 当RecyclerView.setAdapter如果指定spanCounts，
               那么生成的的Holder都会添加LayoutParams为GridLayoutManager.LayoutParams，且spanSize为1。
               若想将其中某个Holder的spanSize在视觉上占多个，那么只需要对holder的itemView的LayoutParams设置为GridLayoutManager.LayoutParams,
               再对setSpanSize(position, spanSize)指定位置占几个spanSize；
               综上，为了解定位时头部占2 spanSize，在此处进行重新设置布局属性
             */
            GridLayoutManager manager = (GridLayoutManager) binding.recyclerRight.getLayoutManager();
            if (manager != null){
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Both position and item type are checked, so position 0 widens only when
                        // it really is the header. selectLeftCategory installs a new
                        // GridLayoutManager on every switch, which drops this lookup for the other
                        // categories.
                        if (position == 0 && rightAdapter.getData().get(position).getItemType() == 1){
                            return 2;
                        }
                        return 1;
                    }
                });
            }
            LocationHelper.getInstance().startLocation();
            rightAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置每个index的不同显示
     */
    private void selectLeftCategory(String left) {
        isAllProvinceSelected = false;
        leftAdapter.resh(left);
        binding.recyclerCity.setVisibility(View.GONE);
        binding.recyclerRight.setLayoutManager(new GridLayoutManager(this, 2));
        rightList.clear();
        if ("ABC".equalsIgnoreCase(left)) {
            rightList.addAll(abcList);
        } else if ("DEFG".equalsIgnoreCase(left)) {
            rightList.addAll(defgList);
        } else if ("HI".equalsIgnoreCase(left)) {
            rightList.addAll(hiList);
        } else if ("JK".equalsIgnoreCase(left)) {
            rightList.addAll(jkList);
        } else if ("LMN".equalsIgnoreCase(left)) {
            rightList.addAll(lmnList);
        } else if ("OPQR".equalsIgnoreCase(left)) {
            rightList.addAll(opqrList);
        } else if ("STU".equalsIgnoreCase(left)) {
            rightList.addAll(stuList);
        } else if ("VWX".equalsIgnoreCase(left)) {
            rightList.addAll(vwxList);
        } else if ("YZ".equalsIgnoreCase(left)) {
            rightList.addAll(yzList);
        } else if ("所有省份（含港澳台）".equalsIgnoreCase(left)) {
            isAllProvinceSelected = true;
            binding.recyclerCity.setVisibility(View.VISIBLE);
            binding.recyclerRight.setLayoutManager(new GridLayoutManager(this, 1));
            rightList.addAll(provinceList);
        } else if ("国外".equalsIgnoreCase(left)) {
            RegionBean other = new RegionBean();
            other.setName("国外");
            other.setCode("-1");
            rightList.add(other);
        }  else if ("全国".equalsIgnoreCase(left)) {
            RegionBean all = new RegionBean();
            all.setName("全国");
            rightList.add(all);
        } else if ("热门城市".equalsIgnoreCase(left)) {
            rightList.addAll(hotList);
        }
        setupLocationItem(left);
        if (null != rightAdapter)
            rightAdapter.resh(rightAdapter.getSelectLeft());
    }

    /**
     * Marks the tapped sub-city. It returns that city to the caller only when auto-finish was
     * requested.
     */
    private void onSubRegionSelected(RegionBean e) {
        rightSubAdapter.resh(e.getName());
        if (selectedAutoFinish) {
            setResultAndFinish(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CityRecycleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appBar.tvTitle.setText("切换城市");
        // Defaults to false when the extra is missing.
        selectedAutoFinish = getIntent().getBooleanExtra("isSelectedAutoFinish", selectedAutoFinish);
        selectedCit = getIntent().getStringExtra("selectedCity");
        mLoading = new LoadingView(this);
        mLoading.show();
        // City data is loaded on a single worker thread. shutdown() still lets the queued task
        // finish. The views are built later on the main thread through handler, unless the screen
        // has been destroyed by then.
        ExecutorService threadPool = Executors.newFixedThreadPool(1);
        threadPool.execute(() -> loadCityData());
        threadPool.shutdown();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener, so location results no longer reach this destroyed screen.
        LocationHelper.getInstance().unRegisterLocationListener(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread with the province list from loadCityData. Each bucket and tempList
     * must already be filled before this is called.
     */
    private void initViews(List cityList) {
        leftList.addAll(Arrays.asList(indexTitles));
        binding.recyclerLeft.setHasFixedSize(true);
        binding.recyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new CityLeftAdapter(this, leftList);
        leftAdapter.setOnRecleListener(this::selectLeftCategory);
        binding.recyclerLeft.setAdapter(leftAdapter);

        binding.recyclerRight.setHasFixedSize(true);
        binding.recyclerRight.setLayoutManager(new GridLayoutManager(this, 2));
        // With no matching bucket, a preselected "国外" or "全国" is rebuilt as a single entry and its
        // category is selected. Any other city shows the hot list.
        if (tempList == null) {
            RegionBean other = new RegionBean();
            if ("国外".equals(selectedCit)) {
                other.setName("国外");
                other.setCode("-1");
                rightList.add(other);
                selectedLeft = "国外";
            } else if ("全国".equals(selectedCit)) {
                other.setName("全国");
                rightList.add(other);
                selectedLeft = "全国";
            } else {
                rightList.addAll(hotList);
            }
        } else {
            rightList.addAll(tempList);
        }
        if (!TextUtils.isEmpty(selectedLeft)){
            leftAdapter.setSelectLeft(selectedLeft);
        }
        // rightAdapter is created before setupLocationItem runs. Otherwise that method's null
        // check would skip the header.
        rightAdapter = new RightMultiItemAdapter(this, rightList);
        if (!TextUtils.isEmpty(selectedCit)){
            rightAdapter.setSelectLeft(selectedCit);
        }
        rightAdapter.setOnRecleListener(new RightMultiItemAdapter.MultiItemListener() {
            @Override
            public void itemClick(RegionBean regionBean) {
                // Collects the sub-levels of every province whose name equals the clicked name,
                // ignoring case. In all-provinces mode a click only reveals that province's cities
                // and does not finish.
                rightAdapter.resh(regionBean.getName());
                subList.clear();
                for (int i = 0; i < cityList.size(); i++) {
                    String name = ((RegionBean)cityList.get(i)).getName();
                    if (regionBean.getName().equalsIgnoreCase(name)) {
                        List<RegionBean> subLevelModelList = ((RegionBean)cityList.get(i)).getSubLevelModelList();
                        subList.addAll(subLevelModelList);
                    }
                }
                rightSubAdapter.resh(regionBean.getName());
                if (isAllProvinceSelected == false && selectedAutoFinish == true){
                    setResultAndFinish(regionBean);
                }
            }

            @Override
            public void onHeadViewOnClick(RegionBean regionBean) {
                // The header has three states. The failure text restarts location. "Locating" does
                // nothing except redraw. Any other text either restarts location, if no city is
                // known yet, or returns locationBean. Returning locationBean happens even when
                // auto-finish is off.
                if (regionBean.getName().equals("定位失败，点击重新定位")){
                    LocationHelper.getInstance().startLocation();
                    regionBean.setName("定位中...");
                } else if (!regionBean.getName().equalsIgnoreCase("定位中...")){
                    if (locationBean.getName() == null || locationBean.getName().equalsIgnoreCase("")){
                        LocationHelper.getInstance().startLocation();
                        regionBean.setName("定位中...");
                    } else {
                        setResultAndFinish(locationBean);
                    }
                }
                rightAdapter.notifyItemChanged(0);
            }
        });
        binding.recyclerRight.setAdapter(rightAdapter);
        // Adds the location header only when the first category shown is hot cities.
        setupLocationItem(selectedLeft);

        binding.recyclerCity.setHasFixedSize(true);
        binding.recyclerCity.setLayoutManager(new GridLayoutManager(this, 2));
        rightSubAdapter = new CityRightAdapter(this, subList);
        rightSubAdapter.setOnRecleListener(this::onSubRegionSelected);
        binding.recyclerCity.setAdapter(rightSubAdapter);
        // The listener is registered before permissions are requested, so a location started from
        // the permission callback can report back here.
        LocationHelper.getInstance().registerLocationListener(this);
        boolean isLocationPermission = AppUtils.checkPermissions(this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // The explanation snackbar appears only when either location permission is still missing.
        if (!isLocationPermission){
            SnackbarUtils.show(this, binding.getRoot(),
                    "定位权限说明：", "定位当前城市为您推荐当前城市的相关岗位信息");
        }
        // If permission is granted, location starts. If it is denied, with or without "never ask
        // again", a failure code goes to LocationHelper instead.
        PermissionUtils.requestMapPermissions(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void onRequestPermissionSuccess() {
                LocationHelper.getInstance().startLocation();
            }

            @Override
            public void onRequestPermissionFailure() {
                LocationHelper.getInstance().onLocationFailure("999");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain() {
                LocationHelper.getInstance().onLocationFailure("999");
            }

        });
        mLoading.dismiss();
    }

    /**
     * Runs on the worker thread. "positions" becomes the hot list, and each sub-city is bucketed
     * by the first range string that contains its first character. Example: "h" is not in "abc" or
     * "defg" but is in "hi", so it goes to hiList. An empty first character lands in abcList,
     * because every string contains the empty string. The contains checks stop duplicates when the
     * same region appears twice.
     */
    private void loadCityData(){
        SubListModel<RegionBean> subListModel = SelectDataUtils.getInstance().getCityInfo(this);
        List cityList = subListModel.getList();
        List<RegionBean> hList = subListModel.getPositions();
        if (hList != null && hList.size() > 0) {
            hotList.addAll(hList);
        }
        RegionBean info = null;
        for (int i = 0; i < cityList.size(); i++) {
            info = (RegionBean)cityList.get(i);
            List<RegionBean> subCityList = info.getSubLevelModelList();
            // provinceList keeps one entry per distinct province and backs the all-provinces
            // category.
            if (!provinceList.contains(info)) {
                provinceList.add(info);
            }
            for (int j = 0; j < subCityList.size(); j++) {
                RegionBean subInfo = subCityList.get(j);
                String city = subInfo.getName();
                String firstLetter = subInfo.getFirstChar();
                if ("abc".contains(firstLetter)) { // abcList
                    if (!abcList.contains(subInfo)) {
                        abcList.add(subInfo);
                    }
                    matchSelectedCity(abcList, "abc", city);
                } else if ("defg".contains(firstLetter)) { // defgList
                    if (!defgList.contains(subInfo)) {
                        defgList.add(subInfo);
                    }
                    matchSelectedCity(defgList, "defg", city);
                } else if ("hi".contains(firstLetter)) { // hiList
                    if (!hiList.contains(subInfo)) {
                        hiList.add(subInfo);
                    }
                    matchSelectedCity(hiList, "hi", city);
                } else if ("jk".contains(firstLetter)) { // jkList
                    if (!jkList.contains(subInfo)) {
                        jkList.add(subInfo);
                    }
                    matchSelectedCity(jkList, "jk", city);
                } else if ("lmn".contains(firstLetter)) { // lmnList
                    if (!lmnList.contains(subInfo)) {
                        lmnList.add(subInfo);
                    }
                    matchSelectedCity(lmnList, "lmn", city);
                } else if ("opqr".contains(firstLetter)) { // opqrList
                    if (!opqrList.contains(subInfo)){
                        opqrList.add(subInfo);
                    }
                    matchSelectedCity(opqrList, "opqr", city);
                } else if ("stu".contains(firstLetter)) { // stuList
                    if (!stuList.contains(subInfo)) {
                        stuList.add(subInfo);
                    }
                    matchSelectedCity(stuList, "stu", city);
                } else if ("vwx".contains(firstLetter)) { // vwxList
                    if (!vwxList.contains(subInfo)) {
                        vwxList.add(subInfo);
                    }
                    matchSelectedCity(vwxList, "vwx", city);
                } else if ("yz".contains(firstLetter)) { // yzList
                    if (!yzList.contains(subInfo)) {
                        yzList.add(subInfo);
                    }
                    matchSelectedCity(yzList, "yz", city);
                }
                // This runs after the letter match. A preselected city that is also hot therefore
                // ends with the hot-cities category, because the last matchSelectedCity call wins.
                if (hotList.contains(subInfo)) {
                    matchSelectedCity(hotList, "热门城市", city);
                }
            }
        }
        // Views may only be touched on the main thread. The isDestroyed check skips building them
        // if the screen closed during loading.
        handler.post(() -> {
            if (!isDestroyed()) initViews(cityList);
        });
    }

    /**
     * Records the category title and the list to show first when a city's name equals the
     * preselected one. Later matches overwrite earlier ones.
     */
    private void matchSelectedCity(List tempMatchList, String left, String city){
        if (TextUtils.equals(selectedCit, city)) {
            selectedLeft = left;
            tempList = tempMatchList;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Hands the raw location to LocationDispatcher. The city header is updated only by the
        // two-argument callback below.
        LocationDispatcher.dispatchLocation(this, aMapLocation);
    }

    @Override
    public void onLocationFailure(String errorCode) {
        // Changes the header only when position 0 holds a type-1 item, so other categories are
        // left untouched.
        if (rightAdapter != null && !rightAdapter.getData().isEmpty() && rightAdapter.getData().get(0).getItemType() == 1){
            rightAdapter.getData().get(0).setName("定位失败，点击重新定位");
            rightAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation, String errorInfo) {
        if (rightAdapter != null && !rightAdapter.getData().isEmpty() && rightAdapter.getData().get(0).getItemType() == 1){
            // An empty city turns the header into the tap-to-retry text.
            if (aMapLocation.getCity().equalsIgnoreCase("")){
                rightAdapter.getData().get(0).setName("定位失败，点击重新定位");
            } else {
                // Drops the suffix only when the first "市" is the last character and the name is
                // longer than one. Example: "武汉市" becomes "武汉", while a lone "市" is kept. Because
                // the first "市" is also the last one here, replace removes just that character.
                if (aMapLocation.getCity().indexOf("市") == aMapLocation.getCity().length() -1) {
                    if (aMapLocation.getCity().length() > 1) {
                        aMapLocation.setCity(aMapLocation.getCity().replace("市", ""));
                    }
                }
                // Both locationBean and the shown header are updated. The header may be a separate
                // placeholder bean, and locationBean is what later clicks return.
                locationBean.setName(aMapLocation.getCity());
                locationBean.setCode(errorInfo);
                rightAdapter.getData().get(0).setName(aMapLocation.getCity());
            }
            rightAdapter.notifyItemChanged(0);
        }
    }
}
