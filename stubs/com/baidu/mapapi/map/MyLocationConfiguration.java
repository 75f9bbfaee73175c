// Stand-in for com.baidu.mapapi.map.MyLocationConfiguration (Baidu map SDK: how the "my
// location" layer is shown).
// This is a stand-in written for this build, not the SDK (a renderer: draws nothing, keeps what
// the code gives it). It only keeps the values it is built with; LocationMode holds only the mode
// the code uses.
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {

    public enum LocationMode {
        /**
         * The SDK also has NORMAL and FOLLOWING.
         */
        COMPASS
    }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
