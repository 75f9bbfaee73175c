// Stand-in for com.baidu.mapapi.search.route.BikingRouteLine (one planned biking route).
// This is a stand-in written for this build, not the SDK: distance in metres, duration in seconds.
package com.baidu.mapapi.search.route;

public class BikingRouteLine {

    private final int distance;
    private final int duration;

    BikingRouteLine(int distance, int duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}
