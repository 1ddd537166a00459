/*
 * Keeps one process-wide locator that runs one-shot, high-accuracy AMap positioning and reports
 * the outcome on the main thread to the registered CityLocationListeners. The client's callback
 * goes through LocationDispatcher, which calls the anonymous listener's two-argument success
 * method or its failure method. Success stores latitude, longitude, a trimmed city name and its
 * code, and saves city and code to shared preferences so the constructor can restore them. Failure
 * resets the city to 全国 and the code to the failure message. Callers register listeners, then call
 * checkPermissions or startLocation; getLocationLatLonPoint separately geocodes a city name.
 */
package com.talnolin.quancai.utils;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.talnolin.quancai.app.QCApplication;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class LocationHelper {

    private static LocationHelper instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * These defaults match the fallbacks used when nothing is stored; 全国 also makes
     * isLocationSuccess return false.
     */
    private String city = "全国";
    private String cityCode = "999";
    private String latitude; //纬度
    private String longitude; //经度
    private GeocodeSearch geocodeSearch;
    /**
     * Set to true on success and never reset by failure, so isLocationSuccess also checks the
     * city.
     */
    private boolean locationSuccess = false;
    /**
     * Null until the first registerLocationListener call. Being an ArrayList, it accepts the same
     * listener twice, and that listener is then notified twice.
     */
    private List<CityLocationListener> listeners;

    /**
     * Creates the singleton on first use; the constructor reads QCApplication's context, so that
     * context must already be available.
     */
    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    private LocationHelper() {
        // Restores the last saved city and code, falling back to 全国 and "999" when nothing was
        // stored.
        city = (String) SharedPrefUtils.get(QCApplication.getSingletonContext(),"tag_city","全国");
        cityCode =(String) SharedPrefUtils.get(QCApplication.getSingletonContext(),"tag_city_code","999");
        //初始化AMapLocationClient
        locationClient = new AMapLocationClient(QCApplication.getSingletonContext());
        //设置启动的相关参数
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // In this mode each startLocation call produces one result instead of continuous updates.
        locationOption.setOnceLocation(true); //非持续定位
        // The address is needed so that results carry the city name used in the success handler.
        locationOption.setNeedAddress(true);
        locationClient.setLocationOption(locationOption);

        //设置定位监听，当定位结果信息改变的时候，会调用监听的接口callback
        locationClient.setLocationListener(new CityLocationListener() {
            // Runs on the main thread through mainHandler. Null entries are skipped, and any
            // exception, including one thrown by a listener, ends the loop and is printed, so
            // later listeners miss the call.
            private void dispatchLocationChanged(AMapLocation aMapLocation, String cityCode) {
                try {
                    for (CityLocationListener listener : getListeners(LocationHelper.this)) {
                        if (listener != null) listener.onLocationChanged(aMapLocation, cityCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // If no listener was ever registered, the list is null; the resulting exception is
            // caught and printed, and nobody is notified.
            private void dispatchLocationFailure(String message) {
                try {
                    for (CityLocationListener listener : getListeners(LocationHelper.this)) {
                        if (listener != null) listener.onLocationFailure(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Passes the raw result to LocationDispatcher, which calls one of the two methods
                // below on this same object.
                LocationDispatcher.dispatchLocation(this, aMapLocation);
            }


            @Override
            public void onLocationFailure(String message) {
                // City and code change on the callback thread, while listeners are notified later
                // on the main thread.
                setCity(LocationHelper.this,"全国");

                setCityCode(LocationHelper.this,message);
                mainHandler.post(() -> dispatchLocationFailure(message));
            }

            @Override
            public void onLocationChanged(AMapLocation aMapLocation, String cityCode) {
                try {
                    setLocationSuccess(LocationHelper.this,true);
                    /*获取经纬度*/
                    setLatitude(LocationHelper.this,Double.toString(aMapLocation.getLatitude()));
                    setLongitude(LocationHelper.this,Double.toString(aMapLocation.getLongitude()));
                    Timber.tag("LocationUtils").i("###-onLocationChanged: latitude[%s]    longitude[%s]", getLatitudeOf(LocationHelper.this), getLongitudeOf(LocationHelper.this));
                    /*获取当前城市*/
                    String city = aMapLocation.getCity();
                    Timber.tag("LocationUtils").i("###-onLocationChanged: city[%s]    code[%s]", city, cityCode);
                    if (!TextUtils.isEmpty(city)) {
                        // indexOf finds the first 市, so the name is trimmed only when its single 市
                        // is the last character and the name is longer than one: "北京市" becomes
                        // "北京", while "市" alone is kept.
                        if (city.indexOf("市") == city.length() - 1 && city.length() > 1) {
                            city = city.replace("市", "");
                        }
                        setCity(LocationHelper.this,city);
                        setCityCode(LocationHelper.this,cityCode);
                        // Saving happens only for a non-empty city; an empty city leaves the
                        // previous city and code both in memory and in preferences.
                        SharedPrefUtils.save(QCApplication.getSingletonContext(),"tag_city",city);
                        SharedPrefUtils.save(QCApplication.getSingletonContext(),"tag_city_code",cityCode);
                    }
                    // Notification is skipped when nobody has registered yet, but the stored
                    // values above are still updated.
                    if (getListeners(LocationHelper.this) != null) {
                        setLocationSuccess(LocationHelper.this,true);
                        mainHandler.post(() -> {
                            dispatchLocationChanged(aMapLocation, cityCode);
                        });
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads the listeners field directly; when it is null the loop throws, and the exception is
     * printed.
     */
    private void notifyLocationFailure(String msg) {
        try {
            for (CityLocationListener listener : listeners) {
                if (listener != null) listener.onLocationFailure(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts locating only if AppUtils.checkPermissions returns true for these five permissions;
     * otherwise this call does nothing.
     */
    public void checkPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        };
        if (AppUtils.checkPermissions(QCApplication.getSingletonContext(), permissions)) {
            startLocation();
        }
    }

    /**
     * Each call replaces geocodeSearch with a new instance bound to the given context; the lookup
     * runs asynchronously and answers through callback.
     */
    public void getLocationLatLonPoint(final Context context, String city, final LatLonCallback callback) {
        geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
                // The callback is reached only for result code 1000, receiving the first match's
                // point, or null when there are no matches. Any other code never calls it.
                if (code == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        LatLonPoint latLonPoint = address.getLatLonPoint();
                        if (callback != null) {
                            callback.onLatLonPoint(latLonPoint);
                        }
                        String addressName = latLonPoint.toString() + "      经纬度值:" + address.getLatLonPoint()
                                + "\n位置描述:" + address.getFormatAddress();
                    } else if (callback != null) {
                        callback.onLatLonPoint(null);
                    }
                }

            }
        });
        // The city string serves both as the place name and as the city to search in.
        GeocodeQuery query = new GeocodeQuery(city, city);
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    /**
     * Mirrors the internal failure handler: it resets the city, stores the message as the code and
     * notifies listeners on the main thread, without touching preferences.
     */
    public void onLocationFailure(String message) {
        city = "全国";
        cityCode = message;
        mainHandler.post(() -> notifyLocationFailure(message));
    }
    /**
     * The list is created lazily on the first registration; duplicates are not checked.
     */
    public void registerLocationListener(CityLocationListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Changes memory only; nothing is saved, so a new process restores the last located values
     * instead.
     */
    public void setLocationCity(String city, String code) {
        this.city = city;
        this.cityCode = code;
    }

    public void setLocationLatAndLong(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Package-level static accessors that read or write a given instance's fields; the anonymous
     * listener in the constructor uses them.
     */
    static Handler getMainHandler(LocationHelper helper) {
        return helper.mainHandler;
    }

    static String getLatitudeOf(LocationHelper helper) {
        return helper.latitude;
    }

    static List<CityLocationListener> getListeners(LocationHelper helper) {
        return helper.listeners;
    }

    static String getLongitudeOf(LocationHelper helper) {
        return helper.longitude;
    }

    static void setCity(LocationHelper helper, String city) {
        helper.city = city;
    }

    static void setCityCode(LocationHelper helper, String cityCode) {
        helper.cityCode = cityCode;
    }

    static void setLocationSuccess(LocationHelper helper, boolean locationSuccess) {
        helper.locationSuccess = locationSuccess;
    }

    static void setLatitude(LocationHelper helper, String latitude) {
        helper.latitude = latitude;
    }

    static void setLongitude(LocationHelper helper, String longitude) {
        helper.longitude = longitude;
    }

    public String getCurrentLocationCity() {
        return city;
    }

    public String getCurrentLocationCode() {
        return cityCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public boolean isEmptyLatOrLon() {
        return TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude);
    }

    public boolean isLocationSuccess() {
        // Returns false after a failure even though the success flag stays set, because failure
        // resets the city to 全国.
        return locationSuccess && !"全国".equals(city);
    }

    /**
     * The exact negation of isEmptyLatOrLon; both treat null and empty strings as missing.
     */
    public boolean isNotEmptyLatOrLon() {
        return !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude);
    }

    public void startLocation() {
        // Gives one fix per call because the client is in one-shot mode; the result arrives
        // through the listener set in the constructor.
        locationClient.startLocation();
    }

    /**
     * Does nothing if no listener was ever registered; otherwise it removes only the first equal
     * entry.
     */
    public void unRegisterLocationListener(CityLocationListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public interface LatLonCallback {
        void onLatLonPoint(LatLonPoint point);
    }

    public interface CityLocationListener extends AMapLocationListener {
        @Override
        default void onLocationChanged(AMapLocation aMapLocation) {
            LocationDispatcher.dispatchLocation(this, aMapLocation);
        }

        void onLocationChanged(AMapLocation aMapLocation, String cityCode);

        void onLocationFailure(String message);
    }

}
