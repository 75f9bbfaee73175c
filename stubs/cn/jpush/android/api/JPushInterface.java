// Stand-in for cn.jpush.android.api.JPushInterface (JPush push SDK entry point).
// This is a stand-in written for this build, not the SDK: no network and no push channel. It keeps
// what it is told and gives it back: init(Context) registers the app locally and makes a stable
// registration id derived from the package name; setBadgeNumber keeps the last badge number.
// Test hooks (not SDK API): setTestRegistrationID(String) replaces the registration id (null gives
// "" as an unregistered device does), getTestBadgeNumber() reads the last badge number.
package cn.jpush.android.api;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Unlike JPush, which gets its registration id from its servers and shows the badge on the
 * launcher, nothing here leaves the process.
 */
public class JPushInterface {

    private static volatile boolean initialized;
    private static volatile String registrationId;
    private static volatile boolean registrationIdFromTest;
    private static volatile int badgeNumber;

    public static void init(Context context) {
        initialized = true;
        if (!registrationIdFromTest && context != null) {
            String pkg = context.getPackageName();
            UUID id = UUID.nameUUIDFromBytes(("jpush-stand-in:" + pkg).getBytes(StandardCharsets.UTF_8));
            registrationId = id.toString().replace("-", "").substring(0, 19);
        }
    }

    /** Returns the id made at init(Context), or "" before init. */
    public static String getRegistrationID(Context context) {
        String id = registrationId;
        return id == null ? "" : id;
    }

    public static void setBadgeNumber(Context context, int num) {
        badgeNumber = num;
    }

    /** Test hook: the registration id that getRegistrationID answers from now on. */
    public static void setTestRegistrationID(String id) {
        registrationIdFromTest = id != null;
        registrationId = id;
    }

    /** Test hook: the number last given to setBadgeNumber. */
    public static int getTestBadgeNumber() {
        return badgeNumber;
    }

    /** Test hook: whether init(Context) has run. */
    public static boolean isTestInitialized() {
        return initialized;
    }
}
