// Stands in for AMap's location client (com.amap.api.location, device location service not rebuilt): each start
// reports, on the main thread, the fix the system property quancai.location gives as "lat,lng[,city]", or a failed
// fix (error 13) when it is not set.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        });
    }

    private static AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        String[] parts = System.getProperty("quancai.location", "").split(",");
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setCity(parts.length > 2 ? parts[2].trim() : null);
        } catch (RuntimeException e) {
            location.setErrorCode(13);
            location.setErrorInfo("定位失败，没有可用的位置");
        }
        return location;
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
