/*
 * Turns a raw AMap location result into one of the two CityLocationListener callbacks. A null
 * result or a nonzero error code calls onLocationFailure("999"), and failures with an error code
 * also log that code and its text. Error code 0 calls onLocationChanged with the location and a
 * city code found from the city name through SelectDataUtils.
 */
package com.talnolin.quancai.utils;

import com.amap.api.location.AMapLocation;
import com.talnolin.quancai.app.QCApplication;

import timber.log.Timber;

public abstract class LocationDispatcher {
    public static void dispatchLocation(LocationHelper.CityLocationListener listener, AMapLocation aMapLocation) {
        if (null == aMapLocation) {
            // "999" is also LocationHelper's default city code, and its failure handler stores
            // this message as the current code.
            listener.onLocationFailure("999");
        } else {
            if (aMapLocation.getErrorCode() == 0) {
                Timber.tag("LocationUtils").i("onLocationChanged-aMapLocation: %s", aMapLocation.toJson(1));
                listener.onLocationChanged(aMapLocation, SelectDataUtils.getInstance().getCodeFormCityName(aMapLocation.getCity(), QCApplication.getSingletonContext()));
            } else {
                listener.onLocationFailure("999");
                String errText = "定位失败-" + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Timber.tag("LocationUtils").e("onLocationChanged: %s", errText);
            }
        }
    }
}
