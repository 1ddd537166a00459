// Stands in for AMap's geocode query (com.amap.api.services.geocoder, network search not rebuilt).
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    public GeocodeQuery(String locationName, String city) {
    }
}
