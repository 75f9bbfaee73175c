// Stand-in for com.baidu.mapapi.search.geocode.GeoCodeResult (forward geocoding result).
// This is a stand-in written for this build, not the SDK; the app only receives it in a callback
// that it leaves empty.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
