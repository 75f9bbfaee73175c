// Stand-in for com.baidu.mapapi.SDKInitializer (Baidu map SDK start-up).
// This is a stand-in written for this build, not the SDK: no native library and no key check; it
// keeps the privacy consent, whether initialize ran, and the coordinate type (BD09LL by default).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static volatile boolean agreePrivacy;
    private static volatile boolean initialized;
    private static volatile CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        // Ignores the context, which the SDK uses to start up.
        initialized = true;
    }

    public static void setCoordType(CoordType type) {
        if (type != null) coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
