// Stand-in for com.baidu.mapapi.search.route.RoutePlanSearch (Baidu route planning search).
// This is a stand-in written for this build, not the SDK: no network and no road graph.
// bikingSearch plans one route line whose distance is the great-circle (haversine) distance
// between the two points, rounded to whole metres, and whose duration is that distance at a
// riding speed of 15 km/h (ridingType 0, bicycle) or 20 km/h (ridingType 1, e-bike), rounded to
// whole seconds. Missing points give error RESULT_NOT_FOUND, and so do points more than 500 km
// apart (too far to ride). The result is posted to the main looper and goes to the listener that
// was set when bikingSearch was called, unless destroy() ran first.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.StandInGeo;

import java.util.Collections;

public class RoutePlanSearch {

    private static final double MAX_RIDE_M = 500_000;
    private static final double BICYCLE_M_PER_S = 15_000.0 / 3600;
    private static final double EBIKE_M_PER_S = 20_000.0 / 3600;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile OnGetRoutePlanResultListener listener;
    private volatile boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        if (destroyed || option == null) return false;
        final OnGetRoutePlanResultListener target = listener;
        final BikingRouteResult result = plan(option);
        if (target == null) return true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) target.onGetBikingRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static BikingRouteResult plan(BikingRoutePlanOption option) {
        BikingRouteResult result = new BikingRouteResult();
        LatLng from = option.from == null ? null : option.from.location;
        LatLng to = option.to == null ? null : option.to.location;
        if (from == null || to == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return result;
        }
        // Straight-line distance between the ends, unlike the SDK, which plans along roads on
        // Baidu's server, so routes here are shorter than real ones and always a single line.
        double metres = StandInGeo.distanceMeters(from.latitude, from.longitude, to.latitude, to.longitude);
        if (Double.isNaN(metres) || metres > MAX_RIDE_M) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return result;
        }
        double speed = option.ridingType == 1 ? EBIKE_M_PER_S : BICYCLE_M_PER_S;
        int distance = (int) Math.round(metres);
        int duration = (int) Math.round(metres / speed);
        result.error = SearchResult.ERRORNO.NO_ERROR;
        result.setRouteLines(Collections.singletonList(new BikingRouteLine(distance, duration)));
        return result;
    }
}
