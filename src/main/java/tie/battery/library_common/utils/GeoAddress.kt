/*
 * Reverse-geocodes a coordinate and reports the adcode, city and full address through a
 * GeoCallBack. Each call builds its own GeoCoder and attaches a listener before starting the
 * query. When the result comes back, the listener calls either call or fail, and then destroys the
 * coder. A missing address, a missing city or a short adcode also shows a long toast; a result
 * that carries an error code fails without one.
 */
package tie.battery.library_common.utils

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import tie.battery.library_common.BaseApplication

object GeoAddress {

    /**
     * Implementers must override call; fail does nothing unless overridden.
     */
    interface GeoCallBack {
        fun call(code: String?, name: String, info: String?)

        /** Called instead of [call] when the lookup brings no city, address or adcode back. */
        fun fail() {}
    }

    /**
     * 根据经纬度获取地址
     * @param latitude 纬度
     * @param longitude 经度
     */
    fun getGeoAddress(latitude: Double, longitude: Double, callBack: GeoCallBack) {
        // A separate coder for each lookup keeps concurrent lookups apart, such as the
        // one-per-cabinet lookups in DistanceSortUtil.
        val mCoder: GeoCoder = GeoCoder.newInstance()
        val mCoord = LatLng(latitude, longitude)

        val listener: OnGetGeoCoderResultListener = object : OnGetGeoCoderResultListener {
            // Forward geocoding is never requested here, so this callback stays empty.
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult) {
            }

            override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult) {
                // Every failure ends in fail(), so callers waiting on the result, like
                // DistanceSortUtil, can count that item as complete.
                if (reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (reverseGeoCodeResult.address != null) {
                        if(reverseGeoCodeResult.addressDetail.city!=null){
                            val address = reverseGeoCodeResult.address;  //获取完整地址
                            // adcode 不足四位视为获取城市信息失败
                            if (reverseGeoCodeResult.adcode.toString().length < 4) {
                                ToastUtil.showLong(
                                    BaseApplication.sApplication,
                                    "获取城市信息失败，请重新点击刷新按钮或者地图定位按钮"
                                )
                                callBack.fail()
                            } else {
                                // The adcode goes out as decimal text, together with the city name
                                // and the full address.
                                callBack.call(
                                    reverseGeoCodeResult.adcode.toString(),
                                    reverseGeoCodeResult.addressDetail.city,
                                    address
                                )
                            }
                        }else{
                            ToastUtil.showLong(BaseApplication.sApplication, "获取城市名称信息失败，请重新点击刷新按钮或者地图定位按钮")
                            callBack.fail()
                        }
                    } else {
                        ToastUtil.showLong(BaseApplication.sApplication, "获取地址信息失败，请重新点击刷新按钮或者地图定位按钮")
                        callBack.fail()
                    }
                } else {
                    // A result with an error code reaches fail without any toast.
                    callBack.fail()
                }
                // Reached on every branch, after the callback has run.
                mCoder.destroy()
            }
        }
        // The listener is attached before reverseGeoCode starts, so the result has somewhere to
        // go.
        mCoder.setOnGetGeoCodeResultListener(listener)
        val reverseOption = ReverseGeoCodeOption().location(mCoord)
        mCoder.reverseGeoCode(reverseOption)
    }

}
