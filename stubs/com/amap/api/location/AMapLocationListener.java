// Stands in for AMap's location listener (com.amap.api.location, device location service not rebuilt).
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
