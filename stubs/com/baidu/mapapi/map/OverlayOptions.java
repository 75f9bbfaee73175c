// Stand-in for com.baidu.mapapi.map.OverlayOptions (Baidu map SDK: what BaiduMap.addOverlay
// draws).
// This is a stand-in written for this build, not the SDK (a renderer: draws nothing, keeps what
// the code gives it).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    OverlayOptions() {
    }

    /** The overlay these options describe; throws IllegalArgumentException if they are incomplete. */
    abstract Overlay createOverlay();
}
