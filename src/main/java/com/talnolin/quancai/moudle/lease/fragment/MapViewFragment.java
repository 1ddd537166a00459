/*
 * Shows a map centred on a geocoded street address, gets one device fix, draws a driving route
 * from the device to that address and can collect nearby place names for the host. initData reads
 * the arguments and geocodes the address, and setTargetPoint stores the result and asks the
 * presenter for permissions. loadMap then sets up a single high-accuracy fix. Its listener,
 * onLocationChanged, moves the camera, requests the route and, when POI requests are on, starts
 * six searches around the target. The route comes back in onDriveRouteSearched and is drawn by
 * drawDriveRoute, while the six searches fill shared buffers that go to PoiCallback together once
 * every search has answered. followLocation decides whether the camera goes to the device or to
 * the target.
 */
package com.talnolin.quancai.moudle.lease.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.ToastUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.FragmentMapBinding;
import com.talnolin.quancai.moudle.main.activity.MapActivity;
import com.talnolin.quancai.moudle.main.presenter.DriveRouteOverlay;
import com.talnolin.quancai.moudle.main.presenter.MapPresenter;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CoordinateUtils;
import com.talnolin.quancai.utils.LocationHelper;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.SnackbarUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * Acts as its own location and route-search listener, and the presenter talks back to it through
 * MapView2.
 */
public class MapViewFragment extends BasicBindingFragment<FragmentMapBinding, MapPresenter>
        implements AMapLocationListener, RouteSearch.OnRouteSearchListener, AMap.OnMarkerClickListener,
        AMap.OnCameraChangeListener, MapPresenter.MapView2 {

    /**
     * Geocoded into the target and also passed to the route overlay and to MapActivity.
     */
    private String address;//地址，点进来用的
    /**
     * Passed along with the address to the route overlay and to MapActivity.
     */
    private String companyName;
    /**
     * Created lazily in loadMap and destroyed in onDestroy; the position button stops and restarts
     * it to get a new fix.
     */
    public AMapLocationClient locationClient;  //定位发起端
    public AMapLocationClientOption locationOption; // 定位参数
    /**
     * Set in initData; the location client, route search, POI searches and dialog are all built
     * from it, and get() returns null once the context has been collected.
     */
    private WeakReference<Context> contextRef;
    /**
     * Kept only when the host context implements PoiCallback; while it is null, POI results are
     * still gathered but not delivered.
     */
    private PoiCallback callback;

    /*以下变量为了保存周边POI信息所需*/
    private final StringBuilder poiNames072101 = new StringBuilder();
    private final StringBuilder poiNames060101 = new StringBuilder();
    private final StringBuilder poiNames060400 = new StringBuilder();
    private final StringBuilder poiNames141200 = new StringBuilder();
    private final StringBuilder poiNames090100 = new StringBuilder();
    private final StringBuilder poiNames100100 = new StringBuilder();
    /**
     * Counts finished POI callbacks, including ones with a null result; the buffers are reported
     * when it reaches the number of keywords.
     */
    private int poiSearchCount = 0;
    /**
     * Last successful device fix; it is null until the first one and is kept through later failed
     * fixes.
     */
    private LatLng currentLatLng = null;  //当前位置经纬度
    private LatLng targetLatLng = null; //目标位置经纬度
    /**
     * The same fix as currentLatLng in the search SDK's point type, used as the route origin.
     */
    private LatLonPoint currentPoint;
    /**
     * Geocoded destination; the route search and the POI searches both use it.
     */
    private LatLonPoint targetPoint = null;

    /**
     * Toggled by the position button and reset to false by onCameraChangeFinish whenever the
     * camera settles anywhere but the current fix.
     */
    private boolean followLocation = false;//是否跟随位置变化，默认false是targetLatLng
    /**
     * Read from the isReqPOI argument; when true, every successful fix also runs searchNearbyPoi.
     */
    private boolean requestPoi = false;

    private AMap aMap;
    private RouteSearch routeSearch;
    /**
     * First usable route result; once it is set, later route callbacks redraw it instead of their
     * own result.
     */
    private DriveRouteResult driveRouteResult;
    private ProgressDialog progressDialog = null;

    /**
     * Animates the camera to the point and adds a centred pushpin marker there; each call adds a
     * new marker.
     */
    private void moveToLocation(LatLng location) {
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(location));

        MarkerOptions markerOptions = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(location)//使用LatLng
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_amap_pushpin))
                .zIndex(7);

        Marker addedMarker = aMap.addMarker(markerOptions);
        addedMarker.setObject("tag");
        addedMarker.showInfoWindow();
    }

    private void dismissProgress() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 设置当前页面的目的地
     *
     * @param targetPoint 地点信息
     */
    private void setTargetPoint(@Nullable LatLonPoint targetPoint) {
        // A null geocoding result is ignored, so no target is stored and no permission request
        // follows.
        if (targetPoint != null) {
            this.targetPoint = targetPoint;
            targetLatLng = CoordinateUtils.convertToLatLng(targetPoint);
            // The snackbar only explains the permissions; the request below runs whether or not
            // they are already granted.
            if (!AppUtils.checkAMapPermissions(Objects.requireNonNull(getActivity()))) {
                SnackbarUtils.show(getActivity(), binding.getRoot(), "权限使用说明：", "用于高德地图定位功能和文件临时储存操作");
            }
            presenter.requestPermissions(); //申请权限
        }
    }

    /**
     * Starts one asynchronous search per array entry, each limited to the first page of five items
     * around targetPoint.
     */
    private void searchNearbyPoi() {
        String[] kSearchTects = new String[]{"Bank", "Shopping Centre", "Supermarket",
                "School", "综合医院", "Hotel"};
        // The counter and all six buffers are reset before any search is issued, so names from an
        // earlier round are not reported again.
        poiSearchCount = 0;
        poiNames072101.setLength(0);
        poiNames060101.setLength(0);
        poiNames060400.setLength(0);
        poiNames141200.setLength(0);
        poiNames090100.setLength(0);
        poiNames100100.setLength(0);
        for (int i = 0; i < kSearchTects.length; i++) {
            String keyWords = kSearchTects[i];
            // Each entry goes in as the second constructor argument, with the first and third left
            // empty; results are later sorted by their returned type code, not by which entry
            // found them.
            PoiSearch.Query query = new PoiSearch.Query("", keyWords, "");
            query.setPageSize(5);  //周边搜索设置每页最多返回多少条poiItem
            query.setPageNum(1);   //设置查第一页
            PoiSearch poiSearch = new PoiSearch(contextRef.get(), query);
            // Searches a 5000-metre circle around targetPoint, so targetPoint must be non-null
            // before this method runs.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(targetPoint.getLatitude(),
                    targetPoint.getLongitude()), 5000, true));
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                /**
                 * 根据各个点的typeCode将其添加到对应的tag组里面，最后发送出去
                 * @param poiResult  返回数据
                 * @param i          状态
                 */
                @Override
                public void onPoiSearched(PoiResult poiResult, int i) {
                    // The counter rises before the null check, so searches that return nothing
                    // still count toward the final report.
                    poiSearchCount++;

                    if (poiResult == null) {
                        return;
                    }

                    List<PoiItem> poiItems = poiResult.getPois();
                    if (!CollectionUtils.isEmpty(poiItems)) {
                        Timber.i("poiItems = %s", poiItems.toString());
                        for (PoiItem item : poiItems) {
                            if (item != null) {
                                String typeCode = item.getTypeCode();
                                String title = item.getTitle();
                                // Each title is appended with a trailing 、 to the buffer for its
                                // type code, so titles A then B with the same code give "A、B、";
                                // items with any other code are dropped.
                                if ("072101".equals(typeCode)) {
                                    poiNames072101.append(title).append("、");
                                } else if ("060101".equals(typeCode)) {
                                    poiNames060101.append(title).append("、");
                                } else if ("060400".equals(typeCode)) {
                                    poiNames060400.append(title).append("、");
                                } else if ("141200".equals(typeCode)) {
                                    poiNames141200.append(title).append("、");
                                } else if ("090100".equals(typeCode)) {
                                    poiNames090100.append(title).append("、");
                                } else if ("100100".equals(typeCode)) {
                                    poiNames100100.append(title).append("、");
                                }
                            }
                        }
                    }

                    // After six callbacks the buffers are reported on the UI thread; if the
                    // fragment is no longer attached, nothing is sent.
                    if (poiSearchCount >= kSearchTects.length) {
                        Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(this::sendPoiResults);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {
                }

                // Sends the six buffers as strings in a fixed order that matches PoiCallback's
                // parameters.
                private void sendPoiResults() {
                    if (callback != null) {
                        callback.sendValue(poiNames072101.toString(), poiNames060101.toString(),
                                poiNames060400.toString(), poiNames141200.toString(), poiNames090100.toString(), poiNames100100.toString());
                    }
                }
            });
            // The searches run concurrently and their callbacks can arrive in any order, which is
            // why a counter, not a particular keyword, triggers the report.
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Compares the settled camera target with the last fix by exact equality, so any difference,
     * such as a pan or the camera resting on the target, turns following off.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (currentLatLng != null) {
            if (cameraPosition.target.latitude != currentLatLng.latitude ||
                    cameraPosition.target.longitude != currentLatLng.longitude) {
                followLocation = false;
            }
        }
    }

    @Nullable
    @Override
    public MapPresenter obtainPresenter() {
        AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext()));
        // Bound to this fragment and handed to the presenter for its requestPermissions call.
        RxPermissions rxPermissions = new RxPermissions(this);
        return new MapPresenter(this, appComponent, rxPermissions);
    }

    /**
     * 更新当前驾车路径
     */
    private void searchDriveRoute() {
        //注册监听
        routeSearch.setRouteSearchListener((RouteSearch.OnRouteSearchListener) this);
        // routeSearch must already exist from loadMap. Without a fix or a target, the user gets a
        // toast and no request is made.
        if (currentPoint == null) {
            ToastUtils.showShort("定位中，稍后再试...");
            return;
        }
        if (targetPoint == null) {
            ToastUtils.showShort("终点未设置");
            return;
        }
        // The spinner shown here is closed in onDriveRouteSearched or in onDestroy.
        showProgress();
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(currentPoint, targetPoint);
        // Uses a single default driving strategy with no waypoints and no avoid areas; the answer
        // arrives asynchronously in onDriveRouteSearched.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                RouteSearch.DRIVING_SINGLE_DEFAULT, null,
                null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        Timber.tag(className).i("onDriveRouteSearched: ");
        dismissProgress();
        // Once a result is cached, each later callback redraws the cached route and ignores the
        // new result and its code.
        if (this.driveRouteResult != null) {
            drawDriveRoute(); //绘制路径
        } else if (rCode == 1000) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    this.driveRouteResult = driveRouteResult;
                    drawDriveRoute(); //绘制路径
                }
            } else {
                ToastUtils.showShort("对不起，没有搜索到相关数据！");
            }
        } else {
            // Other codes go to MapErrorUtils; if the context has been collected, requireNonNull
            // throws here.
            MapErrorUtils.showerror(Objects.requireNonNull(contextRef.get()), rCode);
        }
    }

    /**
     * 路径规划结束之后绘制地图
     */
    private void drawDriveRoute() {
        // Only the first path is drawn; the overlay also gets the start and target from the
        // result, plus the company name and the address.
        DrivePath drivePath = driveRouteResult.getPaths().get(0);
        if (drivePath == null) return;
        DriveRouteOverlay drivingRouteOverlay = new DriveRouteOverlay(
                contextRef.get(), false,
                aMap, drivePath, driveRouteResult.getStartPos(),
                driveRouteResult.getTargetPos(),
                null, companyName, address);

        drivingRouteOverlay.setNodeIconVisibility(false); //设置节点marker是否显示
        drivingRouteOverlay.setIsColorfulline(false); //是否用颜色展示交通拥堵情况
        drivingRouteOverlay.removeFromMap();
        drivingRouteOverlay.addToMap();
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            Timber.tag(className).i(aMapLocation.toString());
            //根据错误编码判断定位情况
            if (aMapLocation.getErrorCode() == 0) {
                // Both forms of the current position are replaced before the camera moves and the
                // route is requested, because searchDriveRoute reads currentPoint.
                currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                currentPoint = CoordinateUtils.convertToLatLonPoint(currentLatLng);
                // The camera goes to the device when following is on, and to the target otherwise.
                moveToLocation(followLocation ? currentLatLng : targetLatLng);
                searchDriveRoute();
                if (requestPoi) {
                    // Each successful fix starts another six searches, which refill the buffers and
                    // counter from empty.
                    searchNearbyPoi();
                }
            } else {
                //定位失败
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Timber.tag(className).e("onLocationChanged: %s", errText);
                ToastUtils.showShort("请手动开启位置信息功能");
                // On failure the route is requested again, reusing the last successful fix.
                if (currentLatLng != null) {
                    moveToLocation(followLocation ? currentLatLng : targetLatLng);
                    searchDriveRoute();
                }
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Returning true marks the click as handled, so the map's default click handling does not
        // run.
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Opens MapActivity with the same address and company name.
                MapActivity.start(getContext(), address, companyName);
                break;
            case R.id.iv_position:
                // Flips following and restarts the client; because the option asks for one fix per
                // start, this produces one new fix, which onLocationChanged handles again.
                if (locationClient != null) {
                    followLocation = !followLocation;
                    locationClient.stopLocation();
                    locationClient.startLocation();
                }
                break;
        }
    }

    /**
     * Created once from the weak context and reused; it is cancelable, so the user can close it
     * before the route arrives.
     */
    private void showProgress() {
        if (progressDialog == null) progressDialog = new ProgressDialog(contextRef.get());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("正在加载...");
        progressDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view is given the fragment's pause and resume so it can follow the fragment's
        // lifecycle.
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected FragmentMapBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMapBinding.inflate(inflater, container, false);
    }

    public static MapViewFragment newInstance(String addr, String companyName, boolean isReqPOI) {
        // This overload always hides the back button.
        return newInstance(addr, companyName, false, isReqPOI);
    }

    public static MapViewFragment newInstance(String addr, String companyName, boolean showBackBtn, boolean isReqPOI) {
        MapViewFragment fragment = new MapViewFragment();
        // These keys must match the ones read in initData.
        Bundle bundle = new Bundle();
        bundle.putString("addr", addr); //地址详情
        bundle.putString("companyName", companyName); //地址公司名称
        bundle.putBoolean("showBack", showBackBtn);
        bundle.putBoolean("isReqPOI", isReqPOI);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, address stays null, so the no-address toast below fires and the back
        // button keeps its layout visibility.
        if (getArguments() != null) {
            address = getArguments().getString("addr");//地址
            companyName = getArguments().getString("companyName");//公司名称
            Timber.tag(className).i("initData-addr: " + address + " -- companyName: " + companyName);
            boolean showBack = getArguments().getBoolean("showBack", false);
            requestPoi = getArguments().getBoolean("isReqPOI", false);
            binding.ivBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        }

        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        binding.mapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        if (aMap == null) aMap = binding.mapView.getMap();

        //界面控件的监听
        binding.ivPosition.setOnClickListener(this::onclick);
        binding.ivBack.setOnClickListener(this::onclick);
        Context context = getContext();
        // Only a host that implements PoiCallback receives POI results.
        if (context instanceof PoiCallback) {
            callback = (PoiCallback) context;
        }
        // Must be set before the geocoding call and before loadMap, because both build SDK objects
        // from it.
        contextRef = new WeakReference<>(context);

        //地址地理编码
        if (!TextUtils.isEmpty(address)) {
            // Geocodes asynchronously and passes the point to setTargetPoint, which stores it and
            // requests permissions.
            LocationHelper.getInstance()
                    .getLocationLatLonPoint(contextRef.get(), address,
                            this::setTargetPoint);
        } else {
            ToastUtils.showShort("没有地址详情");
        }
    }

    @Override
    public void loadMap() {
        // The SDK objects are created only on the first call and reused after that. targetLatLng
        // must already be set, because the camera is centred on it.
        if (locationOption == null) {
            locationOption = new AMapLocationClientOption();
        }
        if (locationClient == null) {
            locationClient = new AMapLocationClient(contextRef.get());
        }
        if (routeSearch == null) {
            routeSearch = new RouteSearch(contextRef.get());
        }

        // The zoom step is relative to the current level, and the camera is centred on the target
        // before any fix arrives.
        aMap.moveCamera(CameraUpdateFactory.zoomBy(6));  //放大地图到某个倍数  zoomBy
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(targetLatLng));  //改变地图中心位置
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One latest fix per startLocation, with a 20000 ms network timeout and no cached
        // positions, so each new fix needs another startLocation call.
        locationOption.setOnceLocation(true);//是否只定位一次
        locationOption.setOnceLocationLatest(true);
        locationOption.setHttpTimeOut(20000);//可选，设置网络请求超时时间
        locationOption.setLocationCacheEnable(false);//是否使用缓存定位
        locationClient.setLocationOption(locationOption);// 设置定位参数
        locationClient.setLocationListener(this);//设置定位监听
        locationClient.startLocation();// 启动定位
    }

    @Override
    public void onDestroy() {
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        if (binding != null) binding.mapView.onDestroy();
        // The location client is destroyed and the SDK references are dropped before super runs;
        // the dialog is dismissed last.
        if (locationClient != null) locationClient.onDestroy();
        aMap = null;
        locationOption = null;
        locationClient = null;
        routeSearch = null;
        super.onDestroy();
        dismissProgress();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // aMap is still set here, because onDestroy, which nulls it, runs after onDestroyView.
        aMap.stopAnimation();
    }

    /**
     * Receives the six POI name lists in buffer order; each list is empty or a run of titles that
     * each end with 、.
     */
    public interface PoiCallback {
        void sendValue(String poiNames072101, String poiNames060101, String poiNames060400, String poiNames141200,
                       String poiNames090100, String poiNames100100);
    }

}
