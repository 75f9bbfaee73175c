// Stand-in for com.baidu.mapapi.search.route.PlanNode (start or end of a route search).
// This is a stand-in written for this build, not the SDK.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class PlanNode {

    final LatLng location;

    private PlanNode(LatLng location) {
        this.location = location;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location);
    }
}
