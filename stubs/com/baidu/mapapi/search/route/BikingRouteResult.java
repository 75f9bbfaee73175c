// Stand-in for com.baidu.mapapi.search.route.BikingRouteResult (biking route search result).
// This is a stand-in written for this build, not the SDK: the route lines (empty on error).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BikingRouteResult extends SearchResult {

    private List<BikingRouteLine> routeLines = Collections.emptyList();

    BikingRouteResult() {
    }

    public List<BikingRouteLine> getRouteLines() {
        return routeLines;
    }

    void setRouteLines(List<BikingRouteLine> lines) {
        routeLines = Collections.unmodifiableList(new ArrayList<>(lines));
    }
}
