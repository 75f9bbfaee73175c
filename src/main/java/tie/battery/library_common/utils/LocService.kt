/*
 * Drives a location SDK client that is held in the companion and shared by every instance,
 * together with one shared callback and the current listener. The constructor creates the client
 * only once and applies the default options on each construction. Callers register the shared
 * callback, then call start with a listener to begin a request. Each callback stops the client, so
 * one start yields at most one delivery. Accepted fixes are stored in lastLocation and passed to
 * the latest listener; stop and unregisterListener tear this down.
 */
package tie.battery.library_common.utils

import android.annotation.SuppressLint
import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import log.LogUtil
import tie.battery.library_common.BaseApplication

/**
 * 定位工具类
 */
class LocService(context: Context?) {

    /**
     * Receives a fix only after its type has passed the filter in onReceiveLocation.
     */
    interface LocationListener {
        fun listener(location: BDLocation)
    }

    /**
     * The lock belongs to each instance, so it orders only calls made through the same instance,
     * while client is shared by all of them.
     */
    private val objLock = Any()

    init {
        synchronized(objLock) {
            // Later instances reuse the existing client; if construction throws, client stays null
            // and every client?. call below does nothing.
            if (client == null) {
                try {
                    client = LocationClient(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Each new instance applies the default options to the shared client again.
            client?.locOption = defaultLocationClientOption
        }
    }


    /**
     * Builds a new options object on every read, asking for high accuracy with GPS, address,
     * location description and POI list.
     */
    private val defaultLocationClientOption: LocationClientOption
        get() {
            val option = LocationClientOption()
            option.setCoorType("bd09ll")
            option.setOpenGps(true)
            option.setIsNeedAddress(true)
            option.setIsNeedLocationDescribe(true)
            option.setNeedDeviceDirect(false)
            option.setIsNeedLocationDescribe(true)
            option.setIsNeedLocationPoiList(true)
            option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            return option
        }

    /***
     * 注册位置监听器
     */
    fun registerListener() {
        // Registers the single companion callback, so calls from several instances register the
        // same object.
        client?.registerLocationListener(mListener)
    }


    /**
     * 开始定位
     */
    fun start(param: LocationListener) {
        LogUtil.d("开始定位")
        // Only the latest listener is kept; a second start replaces the first caller's listener,
        // even while the client is already running.
        mLocationListener = param
        synchronized(objLock) {
            // A client that is already started is not started again, so a request in progress
            // carries on.
            if (client != null && !client!!.isStarted) {
                LogUtil.d("开始定位....")
                client!!.start()
            }
        }
    }

    /***
     * 停止定位服务
     */
    fun stop() {
        synchronized(objLock) {
            client?.stop()
        }
    }

    /***
     * 注销位置监听器
     */
    fun unregisterListener() {
        // Removes the shared callback from the shared client, which affects every instance.
        client?.unRegisterLocationListener(mListener)
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var client: LocationClient? = null
        private var mLocationListener: LocationListener? = null
        /** The latest fix handed to a listener, for screens that are opened without one. */
        var lastLocation: BDLocation? = null
            private set
        private val mListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {

            // Shows a toast for chosen pairs of location type and diagnostic type, and stops the
            // client for any pair.
            override fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String) {
                super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
                LogUtil.d("定位诊断结果: $locType   $diagnosticType    $diagnosticMessage")
                when (locType) {
                    62 -> when (diagnosticType) {
                        4 -> ToastUtil.showLong(BaseApplication.sApplication.applicationContext, "定位失败，无法获取任何有效定位依据")
                        5 -> ToastUtil.showLong(BaseApplication.sApplication.applicationContext, "定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位")
                        6 -> ToastUtil.showLong(BaseApplication.sApplication.applicationContext, "定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试")
                        7 -> ToastUtil.showLong(BaseApplication.sApplication.applicationContext, "定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试")
                        9 -> ToastUtil.showLong(BaseApplication.sApplication.applicationContext, "定位失败，无法获取任何有效定位依据")
                    }
                    161 -> {
                        when (diagnosticType) {
                            1 -> ToastUtil.showLong(BaseApplication.sApplication.applicationContext, "定位网络定位成功，没有开启GPS，建议打开GPS")
                            2 -> ToastUtil.showLong(BaseApplication.sApplication.applicationContext, "定位网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi")
                        }
                    }
                    67 -> {
                        when (diagnosticType) {
                            3 -> ToastUtil.showLong(BaseApplication.sApplication.applicationContext, "定位失败，请您检查您的网络状态")
                        }
                    }
                    167 -> if (diagnosticType == 8) {
                        ToastUtil.showLong(BaseApplication.sApplication.applicationContext, "定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限")
                    }
                }
                // A diagnostic message also ends the current request, even when no toast was
                // shown.
                client!!.stop()
            }

            override fun onConnectHotSpotMessage(connectWifiBssid: String, hotSpotState: Int) {
                super.onConnectHotSpotMessage(connectWifiBssid, hotSpotState)
                client!!.stop()
            }

            override fun onReceiveLocation(location: BDLocation) {
                // Stops before any filtering, so the request ends whether or not the fix is
                // accepted.
                client!!.stop()
                when (location.locType) {
                    // These three types go on to be stored and delivered; every other type returns
                    // without touching lastLocation or the listener, some after a toast.
                    61, 66, 161 -> {
                    }
                    167 -> {
                        ToastUtil.showLong(BaseApplication.sApplication.applicationContext, "百度服务端网络定位返回失败，请重新定位")
                        return
                    }
                    62 -> {
                        ToastUtil.showLong(BaseApplication.sApplication.applicationContext, "定位失败无法获取有效定位依据导致定位失败，请关闭飞行模式或重启手机")
                        return
                    }
                    63 -> {
                        ToastUtil.showLong(BaseApplication.sApplication.applicationContext, "定位失败网络问题导致定位失败，请检查网络是否通畅")
                        return
                    }
                    else -> {
                        return
                    }
                }
                // Type 66 is still delivered, but with an extra warning toast.
                if (location.locType == 66) {
                    ToastUtil.showLong(BaseApplication.sApplication.applicationContext, "正在使用离线定位,请确保您的网络畅通和GPS服务开启，否则可能导致定位不准或失败")
                }
                // Updated only for accepted types, so a failed request keeps the previous fix.
                lastLocation = location
                if (mLocationListener != null) mLocationListener!!.listener(location)
            }
        }
    }
}
