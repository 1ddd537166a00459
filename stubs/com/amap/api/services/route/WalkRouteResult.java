// Stands in for AMap's route search type WalkRouteResult (com.amap.api.services.route, network search not rebuilt).
package com.amap.api.services.route;

public class WalkRouteResult {
}
