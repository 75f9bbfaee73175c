// Stand-in for com.baidu.mapapi.map.MapStatus (Baidu map SDK: where the map looks).
// This is a stand-in written for this build, not the SDK (a renderer: draws nothing, keeps what
// the code gives it). A value class with the public final fields target (the centre) and zoom.
// A status made by Builder may leave fields unset: target is then null and zoom is NaN, and
// applying it to a map (MapStatusUpdateFactory.newMapStatus) keeps the map's current value for
// each unset field. A map's own status (BaiduMap.getMapStatus(), the listener's argument) always
// has both set.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Holds only target and zoom; the SDK's MapStatus also carries rotate, overlook and other fields,
 * which this stub lacks.
 */
public final class MapStatus {

    /** Centre of the map; null only in a status built without target(). */
    public final LatLng target;
    /** Zoom level; NaN only in a status built without zoom(). */
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** This status with its unset fields taken from base. */
    MapStatus over(MapStatus base) {
        LatLng t = target != null ? target : base.target;
        float z = Float.isNaN(zoom) ? base.zoom : zoom;
        return new MapStatus(t, z);
    }

    @Override
    public String toString() {
        return "MapStatus{target=" + target + ", zoom=" + zoom + "}";
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder() {
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
