// Stand-in for com.baidu.mapapi.search.geocode.ReverseGeoCodeOption (reverse geocoding request).
// This is a stand-in written for this build, not the SDK.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
