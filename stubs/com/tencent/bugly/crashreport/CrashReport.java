// Stand-in for com.tencent.bugly.crashreport.CrashReport (Bugly crash reporting).
// This is a stand-in written for this build, not the SDK: no crash handler and no upload; it only
// keeps the app id it was initialised with.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static volatile String appId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }
}
