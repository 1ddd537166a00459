/*
 * Shows driving directions from the user's current position to a company address passed in the
 * intent. onCreate geocodes the address through LocationHelper. onEndPointResolved stores the
 * destination and requests map permissions, and only after they are granted does loadMap create
 * the location client and route search and center the map on the destination. A single location
 * fix in onLocationChanged sets the start point, moves the camera and calls searchRouteResult,
 * whose asynchronous answer returns in onDriveRouteSearched and is drawn by drawDriveRoute.
 * followCurrentLocation, flipped by the locate button and cleared by map drags, decides whether
 * the camera centers on the user or the destination.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.ToastUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.main.presenter.DriveRouteOverlay;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.CoordinateUtils;
import com.talnolin.quancai.utils.LocationHelper;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.SnackbarUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.art.utils.PermissionUtil;

public class MapActivity extends AppCompatActivity implements RouteSearch.OnRouteSearchListener ,AMapLocationListener ,
															  AMap.OnMarkerClickListener ,AMap.OnCameraChangeListener{
	private final int logTag = 4;
	MapView mapView;
	private AMap aMap;
	private String addr;
	private String companyName;
	public AMapLocationClient locationClient;
	public AMapLocationClientOption locationOption;
	/**
	 * Last successful fix in map coordinates; stays null until onLocationChanged succeeds, and
	 * onCameraChangeFinish compares the camera target against it.
	 */
	private LatLng currentLatLng = null;
	/**
	 * destinationLatLng is endPoint converted for camera moves, while endPoint itself is the
	 * geocoded destination handed to the route search.
	 */
	private LatLng destinationLatLng = null;
	private LatLonPoint endPoint = null;
	/**
	 * Route origin, set only from a successful location fix; searchRouteResult refuses to search
	 * while it is null.
	 */
	private LatLonPoint startPoint;
	private boolean followCurrentLocation = false;//true：地图中心为当前位置；false：地图中心为目的地
	//路线搜索
	private RouteSearch routeSearch;
	/**
	 * The first successful drive result is kept here and redrawn on later callbacks instead of any
	 * newer result.
	 */
	private DriveRouteResult driveRouteResult;
	/**
	 * Route type value that selects the driving query in searchRouteResult; both calls in
	 * onLocationChanged pass it.
	 */
	private final int driveRouteMode = 2;
	private ProgressDialog progressDialog = null;

	private void dismissSearchProgress(){
		if (progressDialog != null){
			progressDialog.dismiss();
		}
	}

	private void onBackClick(View view){
		onBackPressed();
	}

	//切换 "当前位置" 和 "目的地" 位置
	private void onLocateClick(View view){
		if (CommonUtils.singleClick(view)){
			return;
		}
		if (locationClient != null){
			// Flips the camera target and reruns the one-shot location, whose callback re-centers
			// the map and repeats the route search; nothing happens before loadMap has created the
			// client.
			followCurrentLocation = !followCurrentLocation;
			locationClient.stopLocation();//停止定位
			locationClient.startLocation();//开始定位
		}
	}

	@Override public void onCameraChange(CameraPosition cameraPosition) {

	}

	@Override public void onCameraChangeFinish(CameraPosition cameraPosition) {//检测拖动地图位置
		//对比
		if (currentLatLng != null){
			// Exact coordinate comparison: any camera stop not exactly on the last fix clears
			// following, so after the user drags the map, the next locate tap flips the flag to
			// true and centers on the user.
			if (cameraPosition.target.latitude != currentLatLng.latitude || cameraPosition.target.longitude != currentLatLng.longitude){
				followCurrentLocation = false;
			}
		}
	}

	@Override protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map);
		mapView = findViewById(R.id.mMapView);
		findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
		findViewById(R.id.iv_position).setOnClickListener(this::onLocateClick);
		//获取地图
		mapView.onCreate(savedInstanceState);
		if (aMap == null) {
			aMap = mapView.getMap();
		}
		//获取其它数据
		addr = getIntent().getStringExtra("addr");
		companyName = getIntent().getStringExtra("companyName");
		logDebug("initData-addr: " + addr + " -- companyName: " + companyName);
		//根据公司地址获取终点坐标
		if (!TextUtils.isEmpty(addr)){
			// Geocoding is asynchronous; setup continues in onEndPointResolved.
			LocationHelper.getInstance().getLocationLatLonPoint(this, addr, this::onEndPointResolved);
		} else {
			MapErrorUtils.show(this, "没有该公司地址详情");
		}
	}

	@Override protected void onDestroy(){
		super.onDestroy();
		if (mapView != null){
			mapView.onDestroy();
		}
		if (locationClient != null){
			locationClient.onDestroy();
		}
		aMap = null;
		routeSearch = null;
		locationClient = null;
		locationOption = null;
	}

	private void onEndPointResolved(LatLonPoint endPoint){
		// A null point means the address was not resolved, and the flow stops here with no
		// permission request, location or route.
		if (endPoint != null) {
			this.endPoint = endPoint;
			destinationLatLng = CoordinateUtils.convertToLatLng(endPoint);
			//未获取权限时先显示权限说明
			if (!AppUtils.checkAMapPermissions(this)){
				SnackbarUtils.show(this, mapView, "权限使用说明：", "用于高德地图定位功能和文件临时储存操作");
			}
			requestMapPermissions();
		}
	}

	private void requestMapPermissions(){
		PermissionUtil.requestPermission(new PermissionUtil.RequestPermission(){
			@Override public void onRequestPermissionFailure(List<String> permissions) {
				ToastUtils.showShort("权限请求失败，请设置权限");
			}

			@Override public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
				ToastUtils.showShort("权限请求失败，请设置权限");
			}

			@Override public void onRequestPermissionSuccess() {
				loadMapAfterPermission(MapActivity.this);
			}
		}, new RxPermissions(this) ,
													  me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler(),
													  AppUtils.getAMapPermissions());
	}

	static void loadMapAfterPermission(MapActivity activity){
		activity.loadMap();
	}

	private void loadMap(){
		// Clients are created only here, after permission is granted, so locationClient and
		// routeSearch stay null until then.
		locationClient = new AMapLocationClient(this);
		locationOption = new AMapLocationClientOption();
		routeSearch = new RouteSearch(this);
		logDebug("loadMap-end: " + destinationLatLng);
		// zoomBy raises the zoom six levels above the current one, and then the center moves to
		// the destination.
		aMap.moveCamera(CameraUpdateFactory.zoomBy(6f));
		aMap.moveCamera(CameraUpdateFactory.changeLatLng(destinationLatLng));//改变地图中心点
		aMap.setOnMarkerClickListener(this);
		aMap.setOnCameraChangeListener(this);//设置地图拖动监听
		locationClient.setLocationListener(this);
		//设置定位模式
		locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		// With a single fix, onLocationChanged fires once per startLocation, which is why
		// onLocateClick restarts location to refresh the view.
		locationOption.setOnceLocation(true);//单次定位
		//设置定位参数
		locationClient.setLocationOption(locationOption);
		locationClient.startLocation();//开始定位
		//设置路线搜索监听
		routeSearch.setRouteSearchListener(this);
	}

	// 前往目的地
	public void searchRouteResult(int routeType ,int mode){
		if (startPoint == null){
			MapErrorUtils.show(this, "定位中，稍后再试...");
			return;
		}else if (endPoint == null){
			MapErrorUtils.show(this, "终点未设置");
		}
		// The progress dialog shown here is dismissed in onDriveRouteSearched.
		showSearchProgress();
		final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, this.endPoint);

		logDebug("searchRouteResult-mStartPoint: " + startPoint + " -- mEndPoint: " + this.endPoint);

		// Only driveRouteMode (2) issues a query; calculateDriveRouteAsyn returns at once and
		// reports through onDriveRouteSearched.
		if (routeType == driveRouteMode){//驾车路线
			final RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式
			routeSearch.calculateDriveRouteAsyn(query);
		}
	}

	/*
	* 在地图上绘制驾车路线
	*
	*/
	private void drawDriveRoute(){
		// Only the first path of the result is drawn.
		final DrivePath drivePath = driveRouteResult.getPaths().get(0);
		if(drivePath == null) {
			return;
		}
		//新建一个 路线覆盖
		final DriveRouteOverlay drivingRouteOverlay = new DriveRouteOverlay(this, true, aMap, drivePath, driveRouteResult.getStartPos(),
																		  driveRouteResult.getTargetPos(), null,
																		  companyName, addr
		);
		logDebug("setRouteSearched.getStartPos(): " + driveRouteResult.getStartPos());
		logDebug("setRouteSearched.getTargetPos(): " + driveRouteResult.getTargetPos());
		logDebug("setRouteSearched.addr: " + addr);
		drivingRouteOverlay.setNodeIconVisibility(false);
		drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
		drivingRouteOverlay.removeFromMap();
		drivingRouteOverlay.addToMap();
	}

	/**
	 * 显示进度条
	 */
	private void showSearchProgress() {
		// One dialog is reused across searches; it is cancelable, so the user may dismiss it
		// before the result arrives.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.setMessage("正在搜索");
		progressDialog.show();
	}

	@Override public boolean onMarkerClick(Marker marker){
		// Returning true consumes the marker click, so the map's default marker handling does not
		// run.
		return true;
	}

	/**
	 * 移动地图中心点到指定位置
	 */
	public void addMarkersToMap(LatLng endPosition){
		// Only animates the camera to the given position; no marker is added.
		aMap.animateCamera(CameraUpdateFactory.changeLatLng(endPosition));//改变地图中心点
	}

	/**
	 * 驾车路线回调，根据请求的code做一些判断
	 */
	@Override public void onDriveRouteSearched(DriveRouteResult driveRouteResult ,int errorCode) {
		logDebug("onDriveRouteSearched-errorCode: " + errorCode);
		dismissSearchProgress();
		// Once a result is cached, every later callback redraws the cached route and ignores both
		// the new result and its error code.
		if (this.driveRouteResult != null){//若缓存有路线查询结果，则进行设置
			drawDriveRoute();
		}else if (errorCode == 1000) {
			//无异常
			if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
				if (driveRouteResult.getPaths().size() > 0) {
					this.driveRouteResult = driveRouteResult;
					drawDriveRoute();
				} else if (driveRouteResult.getPaths() == null) {
					MapErrorUtils.show(this, "对不起，没有搜索到相关数据！");
				}
			} else {
				MapErrorUtils.show(this, "对不起，没有搜索到相关数据！");
			}
		} else {
			// Any other code is turned into a message by MapErrorUtils.showerror.
			MapErrorUtils.showerror(getApplicationContext(),errorCode);
		}
	}

	@Override public void onBusRouteSearched(BusRouteResult busRouteResult ,int i) {

	}

	@Override public void onWalkRouteSearched(WalkRouteResult walkRouteResult ,int i) {

	}

	@Override public void onRideRouteSearched(RideRouteResult rideRouteResult ,int i) {

	}


	@Override public void onLocationChanged(AMapLocation amapLocation) {
		if (amapLocation != null){
			logDebug("onLocationChanged-位置坐标: " + amapLocation.toString());
			// Error code 0 marks a successful fix.
			if (amapLocation.getErrorCode() == 0){
				//定位成功回调信息，设置相关消息
				startPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
				currentLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
				// The start point is finally derived from currentLatLng through CoordinateUtils,
				// replacing the raw value set two lines above.
				startPoint = CoordinateUtils.convertToLatLonPoint(currentLatLng);
				// With followCurrentLocation false the camera centers on the destination, and with
				// true on the user; either way the route is searched from this fix.
				LatLng currentLocation = followCurrentLocation ? currentLatLng : destinationLatLng;
				addMarkersToMap(currentLocation);//跳转到指定位置
				searchRouteResult(driveRouteMode, 0);//根据标记点进行查询，默认为驾车
			} else {//显示错误信息
				amapLocation.getErrorCode();
				amapLocation.getErrorInfo();
				MapErrorUtils.show(this, "请手动开启位置信息功能");
				// Without a new fix, a previous one is reused when it exists: the camera follows
				// the same choice and the route is searched again from the earlier startPoint.
				if (currentLatLng != null) {//显示当前位置
					LatLng currentLocation = !followCurrentLocation ? destinationLatLng : currentLatLng;
					addMarkersToMap(currentLocation);//跳转到指定位置
					searchRouteResult(driveRouteMode, 0);//根据标记点进行查询，默认为驾车
				}
			}
		}
	}

	@Override protected void onPause(){
		super.onPause();
		//在activity执行onPause时执行mMapView.onPause (),实现地图生命周期管理
		mapView.onPause();
	}

	@Override protected void onResume(){
		super.onResume();
		//在activity执行onResume时执行mMapView.onResume (),实现地图生命周期管理
		mapView.onResume();
	}

	@Override protected void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
		//在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState),实现地图生命周期管理
		mapView.onSaveInstanceState(outState);
	}

	/**
	 * addr and companyName become the extras read in onCreate; the new-task flag is added only for
	 * non-Activity contexts.
	 */
	public static void start(Context context, String addr, String companyName) {
		Intent intent = new Intent(context, MapActivity.class);
		intent.putExtra("addr", addr);
		intent.putExtra("companyName", companyName);
		if (!(context instanceof Activity)) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		context.startActivity(intent);
	}

	//调试日志，当前不输出
	private void logDebug(String message){}
}
