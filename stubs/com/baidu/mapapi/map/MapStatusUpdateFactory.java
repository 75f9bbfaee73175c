// Stand-in for com.baidu.mapapi.map.MapStatusUpdateFactory (Baidu map SDK: makes status updates).
// This is a stand-in written for this build, not the SDK (a renderer: draws nothing, keeps what
// the code gives it).
package com.baidu.mapapi.map;

/**
 * Only newMapStatus here; the SDK also has newLatLng.
 */
public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    /** Moves the map to status; fields status leaves unset keep the map's current values. */
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
