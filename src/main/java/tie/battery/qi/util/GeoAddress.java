/*
 * Turns a coordinate into a six-digit city code, reverse-geocoding with Baidu's GeoCoder at most
 * once per calendar day. The code and the date of the last successful lookup are kept in the
 * "USER" preferences. When today's date matches, the cached code is passed to cb at once with no
 * new query. Otherwise the answer arrives later in the listener, which stores the city name, code
 * and date before calling cb. Callers must not assume the callback has run when getGeoAddress
 * returns.
 */
package tie.battery.qi.util;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.text.SimpleDateFormat;
import java.util.Date;

import tie.battery.qi.MyApplication;

public class GeoAddress {

    public static void getGeoAddress(double latitude, double longitude, final GeoCallBack cb) {
        String lastTime = SharePreUtil.getString("USER", MyApplication.I, LocalDataUtils.INVERSE_LOCATION_TIME);
        // The date has no time part, so the cache lasts until the date changes, not for 24 hours.
        final String currentTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (lastTime.equals(currentTime)) {
            cb.call(true, SharePreUtil.getString("USER", MyApplication.I, LocalDataUtils.LOCATION_CITY_CODE));
            return;
        }
        GeoCoder mCoder = GeoCoder.newInstance();
        LatLng location = new LatLng(latitude, longitude);

        mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override //地理编码查询结果回调函数
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override //反地理编码查询结果回调函数
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                SearchResult.ERRORNO errorNum = reverseGeoCodeResult.error;
                int status = reverseGeoCodeResult.status;
                if (SearchResult.ERRORNO.NO_ERROR == reverseGeoCodeResult.error) {
                    String address = reverseGeoCodeResult.getAddress();
                    String adcode = String.valueOf(reverseGeoCodeResult.getAdcode());
                    // An adcode under four digits cannot give a city code. It is reported as a
                    // failure with an empty message, and nothing is cached.
                    if (adcode.length() < 4) {
                        cb.call(false, "");
                        return;
                    }
                    // Keeps the first four digits and pads them with "00", so adcode 110105
                    // becomes 110100.
                    String city = adcode.substring(0, 4) + "00";

                    SharePreUtil.putString("USER", MyApplication.I, LocalDataUtils.LOCATION_CITY, reverseGeoCodeResult.getAddressDetail().city);
                    SharePreUtil.putString("USER", MyApplication.I, LocalDataUtils.LOCATION_CITY_CODE, city);
                    // The date is written only on success, so after a failed lookup the next call
                    // queries again instead of returning a stale or empty code.
                    SharePreUtil.putString("USER", MyApplication.I, LocalDataUtils.INVERSE_LOCATION_TIME, currentTime);
                    cb.call(true, city);
                } else {
                    cb.call(false, "");
                }


            }
        });

        //设置反地理编码位置坐标
        mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(location));


    }
}
