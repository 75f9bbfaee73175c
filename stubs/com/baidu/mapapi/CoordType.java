// Stand-in for com.baidu.mapapi.CoordType (Baidu map SDK coordinate systems).
// This is a stand-in written for this build, not the SDK.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
