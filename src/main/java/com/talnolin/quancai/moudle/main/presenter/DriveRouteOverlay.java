/*
 * Places map markers for a drive route. The constructor collects the start, any via points and the
 * end into one ordered list. addToMap turns each non-null point into a marker and keeps it, and
 * removeFromMap takes every kept marker off the map. Only the last list entry gets the title and
 * snippet, so the info window belongs to the destination.
 */
package com.talnolin.quancai.moudle.main.presenter;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：在地图上标出起点、途经点和终点（终点带标题和地址）。
 * 路线的线条与节点图标只关乎绘制，高德地图的绘制不在此重建。
 */
public class DriveRouteOverlay {
    private final AMap aMap;
    /**
     * Route order: index 0 is the start and the last index is the end.
     */
    private final List<LatLonPoint> points = new ArrayList<>();
    private final String title;
    private final String snippet;
    /**
     * Records each marker that addToMap made, so that removeFromMap can take it off again.
     */
    private final List<Marker> markers = new ArrayList<>();

    public DriveRouteOverlay(Context context, boolean isShowRouteInfo, AMap aMap, DrivePath path, LatLonPoint start,
                             LatLonPoint end, List<LatLonPoint> throughPoints, String title, String snippet) {
        this.aMap = aMap;
        this.title = title;
        this.snippet = snippet;
        points.add(start);
        // A null via list adds nothing, so the list then holds just the start and the end.
        if (throughPoints != null) points.addAll(throughPoints);
        points.add(end);
    }

    public void setNodeIconVisibility(boolean visible) {
    }

    public void setIsColorfulline(boolean colorful) {
    }

    public void addToMap() {
        for (int i = 0; i < points.size(); i++) {
            LatLonPoint p = points.get(i);
            // A null point gets no marker, so the number of markers can be lower than the number
            // of points.
            if (p == null) continue;
            MarkerOptions options = new MarkerOptions().position(new LatLng(p.getLatitude(), p.getLongitude()));
            // Example: with two via points the list has four entries and only index 3 gets the
            // title. If the end is null it is skipped, and no marker gets a title.
            if (i == points.size() - 1) options.title(title).snippet(snippet);
            // Each call adds new markers, so calling addToMap twice without removeFromMap leaves
            // duplicates on the map.
            markers.add(aMap.addMarker(options));
        }
    }

    public void removeFromMap() {
        for (Marker m : markers) {
            if (m != null) m.remove();
        }
        // Clearing the record lets a later addToMap start from empty.
        markers.clear();
    }
}
