// Stand-in for cn.jiguang.api.utils.JCollectionAuth (JCore data-collection consent switch).
// This is a stand-in written for this build, not the SDK: it only keeps the last consent value.
// Test hook (not SDK API): getTestAuth() reads the last value given to setAuth.
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Only stores the flag, unlike JCore, which gates data collection.
 */
public class JCollectionAuth {

    private static volatile boolean auth = true;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }

    /** Test hook: the value last given to setAuth (true before any call). */
    public static boolean getTestAuth() {
        return auth;
    }
}
