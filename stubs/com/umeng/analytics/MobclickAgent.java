// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics events and user profile).
// This is a stand-in written for this build, not the SDK: no upload; it keeps the signed-in
// account and the profile values it was given. Test hooks (not SDK API): getTestAccount(),
// getTestProfile() (a copy of the profile; the mobile number is under "mobile").
package com.umeng.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {

    private static volatile String account;
    private static final Map<String, Object> PROFILE = new HashMap<>();

    public static void onProfileSignIn(String id) {
        account = id;
    }

    public static void userProfileMobile(String mobile) {
        synchronized (PROFILE) {
            PROFILE.put("mobile", mobile);
        }
    }

    public static void userProfile(String key, Object value) {
        synchronized (PROFILE) {
            PROFILE.put(key, value);
        }
    }

    /** The SDK flushes its session here before the process ends; nothing is kept to flush. */
    public static void onKillProcess(Context context) {
    }

    /** Test hook. */
    public static String getTestAccount() {
        return account;
    }

    /** Test hook. */
    public static Map<String, Object> getTestProfile() {
        synchronized (PROFILE) {
            return new HashMap<>(PROFILE);
        }
    }
}
