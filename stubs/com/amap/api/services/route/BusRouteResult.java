// Stands in for AMap's route search type BusRouteResult (com.amap.api.services.route, network search not rebuilt).
package com.amap.api.services.route;

public class BusRouteResult {
}
