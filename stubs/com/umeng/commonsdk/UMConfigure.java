// Stand-in for com.umeng.commonsdk.UMConfigure (Umeng analytics configuration).
// This is a stand-in written for this build, not the SDK: no upload; it keeps the app key, the
// channel and the policy-grant answer so that a test can read them through the test hooks
// getTestAppKey(), getTestChannel() and isTestPolicyGranted() (not SDK API).
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean policyGranted;

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    /** Test hook. */
    public static String getTestAppKey() {
        return appKey;
    }

    /** Test hook. */
    public static String getTestChannel() {
        return channel;
    }

    /** Test hook. */
    public static boolean isTestPolicyGranted() {
        return policyGranted;
    }
}
