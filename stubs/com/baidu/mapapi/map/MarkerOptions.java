// Stand-in for com.baidu.mapapi.map.MarkerOptions (Baidu map SDK: options of a point marker).
// This is a stand-in written for this build, not the SDK (a renderer: draws nothing, keeps what
// the code gives it). A marker needs a position and an icon: BaiduMap.addOverlay throws
// IllegalArgumentException without them. Defaults: anchor (0.5, 1.0) (bottom centre), rotate 0,
// zIndex 0.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Offers only part of the SDK's options; title, draggable, alpha and extraInfo, for example, are
 * absent.
 */
public final class MarkerOptions extends OverlayOptions {

    LatLng position;
    BitmapDescriptor icon;
    float rotate;
    float anchorX = 0.5f;
    float anchorY = 1.0f;
    int zIndex;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Rotation in degrees. */
    public MarkerOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (position == null) {
            throw new IllegalArgumentException("MarkerOptions: a marker needs a position");
        }
        if (icon == null) {
            throw new IllegalArgumentException("MarkerOptions: a marker needs an icon");
        }
        return new Marker(this);
    }
}
