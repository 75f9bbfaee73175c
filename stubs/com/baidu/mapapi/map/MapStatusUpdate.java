// Stand-in for com.baidu.mapapi.map.MapStatusUpdate (Baidu map SDK: a change of map status).
// This is a stand-in written for this build, not the SDK (a renderer: draws nothing, keeps what
// the code gives it). It holds the status to move to; fields that status leaves unset keep the
// map's current values when the update is applied.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    private final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }

    /** The map's status after this update is applied to current. */
    MapStatus applyTo(MapStatus current) {
        return status == null ? current : status.over(current);
    }
}
