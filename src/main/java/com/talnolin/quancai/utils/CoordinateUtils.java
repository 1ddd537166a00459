/*
 * Converts coordinates between the map's LatLng and the search service's LatLonPoint, copying
 * latitude and longitude unchanged in either direction.
 */
package com.talnolin.quancai.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * 地图坐标与搜索坐标互转
 */
public class CoordinateUtils {

    /**
     * A null point throws NullPointerException; a null latLng below does the same.
     */
    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }
}
