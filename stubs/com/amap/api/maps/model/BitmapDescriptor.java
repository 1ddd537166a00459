// Stands in for AMap's marker icon (com.amap.api.maps.model, map rendering not rebuilt).
package com.amap.api.maps.model;

public class BitmapDescriptor {

    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
