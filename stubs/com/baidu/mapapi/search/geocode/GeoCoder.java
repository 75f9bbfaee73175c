// Stand-in for com.baidu.mapapi.search.geocode.GeoCoder (Baidu geocoding search).
// This is a stand-in written for this build, not the SDK: no network. reverseGeoCode answers
// from the point it is given: the city (and its city-level adcode) whose centre in the stand-ins'
// small table of Chinese cities (StandInGeo) lies nearest the point, within 1000 km, and an
// address text made from the city name and the coordinates; a point with no city near enough, or
// no point, gets error RESULT_NOT_FOUND. The result is posted to the main looper and goes to the
// listener that was set when reverseGeoCode was called, unless destroy() ran first.
// Test hooks (not SDK API):
//   public static void setTestPlace(String city, int adcode, String address)  - every later
//       reverse geocode answers this city and adcode (address null: made from the city and the
//       coordinates); city null goes back to the table.
//   public static void setTestError(SearchResult.ERRORNO error)  - every later reverse geocode
//       answers with this error (null: no forced error).
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.StandInGeo;

public class GeoCoder {

    private static final Object TEST_LOCK = new Object();
    private static String testCity;
    private static int testAdcode;
    private static String testAddress;
    private static SearchResult.ERRORNO testError;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile OnGetGeoCoderResultListener listener;
    private volatile boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null) return false;
        final OnGetGeoCoderResultListener target = listener;
        // Answered at once from the point with no network request, unlike the SDK, which asks
        // Baidu's server for the address.
        final ReverseGeoCodeResult result = answer(option.location);
        if (target == null) return true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) target.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static ReverseGeoCodeResult answer(LatLng point) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        String city;
        int adcode;
        String address;
        SearchResult.ERRORNO error;
        synchronized (TEST_LOCK) {
            city = testCity;
            adcode = testAdcode;
            address = testAddress;
            error = testError;
        }
        if (error != null) {
            result.error = error;
            return result;
        }
        if (point == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return result;
        }
        if (city == null) {
            StandInGeo.Place place = StandInGeo.nearestPlace(point.latitude, point.longitude);
            if (place == null) {
                result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                return result;
            }
            city = place.city;
            adcode = place.adcode;
            address = null;
        }
        if (address == null) address = StandInGeo.addressOf(city, point.latitude, point.longitude);
        result.error = SearchResult.ERRORNO.NO_ERROR;
        result.fill(point, city, adcode, address);
        return result;
    }

    /** Test hook: the city, adcode and address of every later reverse geocode; city null resets. */
    public static void setTestPlace(String city, int adcode, String address) {
        synchronized (TEST_LOCK) {
            testCity = city;
            testAdcode = city == null ? 0 : adcode;
            testAddress = city == null ? null : address;
        }
    }

    /** Test hook: the error of every later reverse geocode; null: no forced error. */
    public static void setTestError(SearchResult.ERRORNO error) {
        synchronized (TEST_LOCK) {
            testError = error;
        }
    }
}
