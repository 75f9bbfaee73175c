// Stand-in for com.uyumao.sdk.UYMManager (Umeng's uyumao companion SDK switch).
// This is a stand-in written for this build, not the SDK: it only keeps the switch value.
package com.uyumao.sdk;

import android.content.Context;

public class UYMManager {

    private static volatile boolean ym6Enabled;

    public static void enableYm6(Context context, boolean enable) {
        ym6Enabled = enable;
    }
}
