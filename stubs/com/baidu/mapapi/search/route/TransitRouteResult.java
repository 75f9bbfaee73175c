// Stand-in for com.baidu.mapapi.search.route.TransitRouteResult (Baidu transit route search result).
// This is a stand-in written for this build, not the SDK; the app only receives it in callbacks
// that it leaves empty (the route search stand-in plans biking routes only).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}
