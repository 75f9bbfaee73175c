// Stand-in for com.apkfuns.logutils.LogUtils (apkfuns LogUtils, a formatting wrapper around
// android.util.Log; not served on Maven Central). This is a stand-in written for this build, not
// the library: it writes to android.util.Log under the tag "LogUtils".
// Only the members that the app calls are here. Older generation only.
package com.apkfuns.logutils;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object message) {
        // Unlike the apkfuns LogUtils, which formats objects such as arrays, collections and JSON
        // into readable text, this only passes String.valueOf(message) to Log.
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(Object message) {
        if (message instanceof Throwable) {
            Log.e(TAG, "", (Throwable) message);
        } else {
            Log.e(TAG, String.valueOf(message));
        }
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
