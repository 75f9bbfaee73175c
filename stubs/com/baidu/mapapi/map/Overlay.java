// Stand-in for com.baidu.mapapi.map.Overlay (Baidu map SDK: something drawn on the map).
// This is a stand-in written for this build, not the SDK (a renderer: draws nothing, keeps what
// the code gives it). Each overlay has an id unique in the process ("overlay-1", "overlay-2",
// ...); it stays on its BaiduMap (BaiduMap.getOverlays()) until remove().
package com.baidu.mapapi.map;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Has no setVisible, setZIndex or extra-info methods, which the SDK's Overlay offers.
 */
public abstract class Overlay {

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final String id = "overlay-" + NEXT_ID.getAndIncrement();
    private final int zIndex;
    BaiduMap map;

    Overlay(int zIndex) {
        this.zIndex = zIndex;
    }

    public String getId() {
        return id;
    }

    /** Stand-in accessor (test-facing): the zIndex given in the options. */
    public int getZIndex() {
        return zIndex;
    }

    /** Takes the overlay off its map; does nothing if it is not on one. */
    public void remove() {
        BaiduMap m = map;
        if (m != null) {
            m.removeOverlay(this);
        }
    }

    /** Called by BaiduMap after the overlay left the map. */
    void onRemoved() {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + id + ", zIndex=" + zIndex + "}";
    }
}
