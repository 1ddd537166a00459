// Stands in for AMap's marker (com.amap.api.maps.model, map rendering not rebuilt): it keeps what it was made with;
// its info window is not drawn.
package com.amap.api.maps.model;

public class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public void setObject(Object object) {
    }

    public void showInfoWindow() {
    }

    public void remove() {
    }
}
