/*
 * Opens routing in an installed third-party map app toward a fixed destination label, or shows a
 * toast when that app is missing. The goTo methods check installation through PackageManager,
 * while the public isXInstalled checks only look for the app's folder under external storage, so
 * the two kinds of check can disagree. Baidu receives the coordinates as given, whereas Gaode
 * receives them after conversion by Bd09ToGcj02.bd09_To_Gcj02.
 */
package tie.battery.library_common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import tie.battery.library_common.BaseApplication
import java.io.File

object MapNaviUtils {

    private const val PN_BAIDU_MAP = "com.baidu.BaiduMap" //百度地图包名
    private const val PN_GAO_DE_MAP = "com.autonavi.minimap" //高德地图包名

    /**
     * 百度地图判断是否安装
     */
    fun isBaiduMapInstalled(): Boolean {
        return isInstallPackage(PN_BAIDU_MAP)
    }

    /**
     * 高德地图判断是否安装
     */
    fun isGdMapInstalled(): Boolean {
        return isInstallPackage(PN_GAO_DE_MAP)
    }

    /**
     * 检测地图应用是否安装(第二种方式)
     * @param context
     * @return
     */
    private fun isBaiduMapInstalled2(context: Context): Boolean {
        val packageManager = context.packageManager
        // 查询包信息，找不到则视为未安装
        var installed = true
        // getPackageInfo throws NameNotFoundException for a package it cannot find, which is the
        // only path that sets installed to false.
        try {
            packageManager.getPackageInfo(PN_BAIDU_MAP, 1)
        } catch (e: PackageManager.NameNotFoundException) {
            installed = false
        }
        return installed
    }

    private fun isGdMapInstalled2(context: Context): Boolean {
        val packageManager = context.packageManager
        // 查询包信息，找不到则视为未安装
        var installed = true
        try {
            packageManager.getPackageInfo(PN_GAO_DE_MAP, 1)
        } catch (e: PackageManager.NameNotFoundException) {
            installed = false
        }
        return installed
    }

    /**
     * 跳转到百度地图
     *
     * @param context
     * @param lng
     * @param lat
     */
    fun goToBaiduMap(context: Context, lng: Double, lat: Double) {
        if (!isBaiduMapInstalled2(context)) {
            ToastUtil.showShort(BaseApplication.sApplication.applicationContext, "暂未安装百度地图")
            return
        }
        val intent = Intent()
        // Latitude comes first in the latlng pair: lng=116.4, lat=39.9 gives "latlng:39.9,116.4".
        // The route uses riding mode and passes this app's package name as src.
        intent.data = Uri.parse(
            "baidumap://map/direction?destination="
                    + "latlng:" + lat + ","
                    + lng + "|name:换电柜" +  //目的地
                    "&mode=riding" +  //导航路线方式
                    "&src=" + BaseApplication.sApplication.packageName
        )
        context.startActivity(intent)
    }

    /**
     * 跳转到高德地图
     *
     * @param context
     * @param lng
     * @param lat
     */
    fun goToGaoDeMap(context: Context, lng: Double, lat: Double) {
        if (!isGdMapInstalled2(context)) {
            ToastUtil.showShort(BaseApplication.sApplication.applicationContext, "暂未安装高德地图")
            return
        }
        // The converted lat and lon fill the dlat and dlon parameters, so Gaode never sees the raw
        // input values.
        val gps: Bd09ToGcj02.Gps = Bd09ToGcj02.bd09_To_Gcj02(lng, lat)
        val uri =
            Uri.parse("amapuri://route/plan/?dlat=" + gps.lat + "&dlon=" + gps.lon + "&dname=换电柜&dev=0&t=3")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    /**
     * 根据包名检测本地是否安装对应的指定地图应用
     *
     * @param packageName
     * @return
     */
    @SuppressLint("SdCardPath")
    private fun isInstallPackage(packageName: String): Boolean {
        // Only tests whether that data directory exists at the relative path as written; it does
        // not query the package manager.
        return File("storage/emulated/0/Android/data/$packageName").exists()
    }

}
