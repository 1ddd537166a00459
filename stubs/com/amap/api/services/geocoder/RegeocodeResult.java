// Stands in for AMap's reverse geocode result (com.amap.api.services.geocoder, network search not rebuilt).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
