/*
 * Holds the preference key names and typed accessors for the user's account data. User values are
 * stored in the "USER" file through SharePreUtil with MyApplication.I. The version code goes in
 * "COMMON" with a Context the caller supplies. Getters return "" for a key that was never written,
 * because SharePreUtil.getString defaults to "".
 */
package tie.battery.qi.util;

import android.content.Context;

import java.io.File;

import tie.battery.qi.MyApplication;

public class LocalDataUtils {
    public static String KEY_VERSION_CODE = "VERSION_CODE";

    public static String ExpirationReminder="ExpirationReminder";

    public static String ActivityList="activityList";
    public static String Deposit="Deposit";

    public static String PAY_PACKAGE_SUCCESS="PayPackageSuccess";
    public static String PAY_PACKAGE_WX="PayPackageWx";
    public static String PAY_PACKAGE_Ali="PayPackageAli";
    public static String Latitude="Latitude";
    public static String Longitude="Longitude";


    /**
     * These hold the city name, the six-digit city code and the date of the last reverse geocode.
     * GeoAddress writes them together and reads them back as its one-day cache.
     */
    public static String LOCATION_CITY_CODE="LocationCityCode";
    public static String LOCATION_CITY="LocationCity";

    public static String INVERSE_LOCATION_TIME="inverseLocationTime";


    public static String AISN="aisn";



    /**
     * The accessors below store these keys in the "USER" file, next to the location cache.
     */
    public static String USER_ACCOUNT = "USER.ACCOUNT";
    public static String USER_ID = "USER.ID";
    public static String USER_PASSWORD = "USER.PASSWORD";
    public static String USER_TOKEN = "USER.TOKEN";
    public static String USER_NAME = "USER.NAME";
    public static String USER_ICON = "USER.ICON";
    public static String USER_BATTER_INFO = "USER.BATTERY.INFO";
    public static String USER_CAR_INFO = "USER.CAR.INFO";
    public static String USER_PRIVACY = "USER.PRIVACY";


    /**
     * Clears account, password, id, name, token, icon path, battery and car by writing null, which
     * SharedPreferences treats as removing the key. Privacy, the version code and the location
     * cache are kept.
     */
    public static void clearLocalDataUtil() {
        setAccount(null);
        setPassword(null);
        setUserId(null);
        setUserName(null);
        setUserToken(null);
        // The icon file is deleted before its path is cleared, because the stored path is the only
        // handle to it here.
        File userIcon = new File(getUserIconPath());
        if (userIcon.exists()) {
            userIcon.delete();
        }
        setUserIconPath(null);
        setUserBattery(null);
        setUserCar(null);
    }

    public static String getAccount() {
        return SharePreUtil.getString("USER", MyApplication.I, USER_ACCOUNT);
    }

    public static void setAccount(String account) {
        SharePreUtil.putString("USER", MyApplication.I, USER_ACCOUNT, account);
    }

    public static String getPassword() {
        return SharePreUtil.getString("USER", MyApplication.I, USER_PASSWORD);
    }

    public static void setPassword(String password) {
        SharePreUtil.putString("USER", MyApplication.I, USER_PASSWORD, password);
    }

    public static String getUserId() {
        return SharePreUtil.getString("USER", MyApplication.I, USER_ID);
    }

    public static void setUserId(String id) {
        SharePreUtil.putString("USER", MyApplication.I, USER_ID, id);
    }

    public static void setVersionCode(Context context, int versionCode) {
        SharePreUtil.putInt("COMMON", context, KEY_VERSION_CODE, versionCode);
    }

    /**
     * Returns -1 when no version code has been saved, the default that SharePreUtil.getInt uses.
     */
    public static int getVersionCode(Context context) {
        return SharePreUtil.getInt("COMMON", context, KEY_VERSION_CODE);
    }

    public static void setUserName(String name) {
        SharePreUtil.putString("USER", MyApplication.I, USER_NAME, name);
    }

    public static String getUserName() {
        return SharePreUtil.getString("USER", MyApplication.I, USER_NAME);
    }

    /**
     * Returns "" rather than null when no token is stored, so callers must test for emptiness, not
     * null.
     */
    public static String getUserToken() {
        String key=SharePreUtil.getString("USER", MyApplication.I, USER_TOKEN);
        return key;
    }

    /**
     * Passing null removes the stored token, which is how clearLocalDataUtil logs the user out.
     */
    public static void setUserToken(String name) {
        SharePreUtil.putString("USER", MyApplication.I, USER_TOKEN, name);
    }

    public static void setUserIconPath(String path) {
        SharePreUtil.putString("USER", MyApplication.I, USER_ICON, path);
    }

    public static String getUserIconPath() {
        return SharePreUtil.getString("USER", MyApplication.I, USER_ICON);
    }

    public static void setUserBattery(String battery) {
        SharePreUtil.putString("USER", MyApplication.I, USER_BATTER_INFO, battery);
    }

    public static String getUserBattery() {
        return SharePreUtil.getString("USER", MyApplication.I, USER_BATTER_INFO);
    }


    public static void setUserCar(String car) {
        SharePreUtil.putString("USER", MyApplication.I, USER_CAR_INFO, car);
    }

    public static String getUserCar() {
        return SharePreUtil.getString("USER", MyApplication.I, USER_CAR_INFO);
    }

    public static String getPrivacy() {
        return SharePreUtil.getString("USER", MyApplication.I, USER_PRIVACY);
    }

    public static void setPrivacy(String privacy) {
        SharePreUtil.putString("USER", MyApplication.I, USER_PRIVACY, privacy);
    }
}
