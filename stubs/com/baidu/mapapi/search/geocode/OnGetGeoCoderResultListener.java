// Stand-in for com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener (geocoder callbacks).
// This is a stand-in written for this build, not the SDK.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
