// Stand-in for com.baidu.mapapi.animation.Transformation (Baidu map SDK: moves a marker along
// points).
// This is a stand-in written for this build, not the SDK: the map draws nothing, so it keeps the
// points; a Marker that runs it stands at the last point when the animation ends.
package com.baidu.mapapi.animation;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Transformation extends Animation {

    private final List<LatLng> points;

    public Transformation(LatLng... points) {
        List<LatLng> list = new ArrayList<>();
        if (points != null) {
            for (LatLng p : points) {
                if (p != null) list.add(p);
            }
        }
        this.points = Collections.unmodifiableList(list);
    }

    /** Stand-in accessor (test-facing): the points given, in order (nulls left out). */
    public List<LatLng> getPoints() {
        return points;
    }

    @Override
    public LatLng standInEndPosition() {
        return points.isEmpty() ? null : points.get(points.size() - 1);
    }
}
