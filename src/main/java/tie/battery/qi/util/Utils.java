/*
 * Static helpers used across many screens. init stores the application context.
 * getRequestCommonParam gives each request a fresh request number and the current time. The number
 * helpers turn bad text into 0 and round to two decimals. The coordinate helpers pass longitude
 * first to Bd09ToGcj02 and build LatLng latitude first.
 */
package tie.battery.qi.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.baidu.mapapi.model.LatLng;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import tie.battery.library_common.utils.Bd09ToGcj02;
import tie.battery.library_common.utils.RandomNumUtils;

/**
 * Small helpers of the old screens: the common query parameters of every request, number parsing
 * and rounding, and the conversions between Gaode (GCJ-02) and Baidu (BD-09) coordinates.
 */
public class Utils {
    private static Context context;

    public static void init(Context context) {
        // Only the application context is kept, so this static field holds no activity.
        Utils.context = context.getApplicationContext();
    }

    /**
     * The query parameters every request carries: a fresh request number and the time it was
     * made.
     */
    public static Map<String, String> getRequestCommonParam() {
        // A new map on every call, so callers can add their own parameters without touching other
        // requests.
        Map<String, String> params = new HashMap<>();
        params.put("requestNo", getRandomNum());
        // Same pattern and locale as TimeUtil uses for server dates.
        params.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        return params;
    }

    public static String getRandomNum() {
        return RandomNumUtils.INSTANCE.getRandomNum();
    }

    /**
     * Parses a number sent as text; null or text that is not a number gives 0.
     */
    public static double stringToDouble(String text) {
        if (text == null) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed, so " 3.5 " gives 3.5 while "abc" gives 0.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Rounds an amount of money to two decimals (half up).
     */
    public static double doubleDecimal(double value) {
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 2.675 becomes
        // 2.68; the exact binary value, slightly below 2.675, would round to 2.67.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Gaode (GCJ-02) coordinates, as the server sends them, to Baidu (BD-09) ones for the map.
     */
    public static LatLng LocationTOBaiduLocation(LatLng latLng) {
        // Bd09ToGcj02 takes longitude first, while LatLng is built latitude first, hence the
        // swapped order in and out.
        Bd09ToGcj02.Gps gps = Bd09ToGcj02.INSTANCE.gcj02_To_Bd09(latLng.longitude, latLng.latitude);
        return new LatLng(gps.getLat(), gps.getLon());
    }

    /**
     * Baidu (BD-09) coordinates to Gaode (GCJ-02) ones, for navigation in the Gaode app.
     */
    public static LatLng baiDuLatLngToGDLatLng(LatLng latLng) {
        Bd09ToGcj02.Gps gps = Bd09ToGcj02.INSTANCE.bd09_To_Gcj02(latLng.longitude, latLng.latitude);
        return new LatLng(gps.getLat(), gps.getLon());
    }

    /**
     * Whether an app with this package name is installed.
     */
    public static boolean isAvilible(Context context, String packageName) {
        // A linear scan of all installed packages; the name match is exact and case-sensitive.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if (info.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
