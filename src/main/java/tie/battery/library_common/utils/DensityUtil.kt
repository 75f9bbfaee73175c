package tie.battery.library_common.utils

import android.content.Context

object DensityUtil {

    /***
     * 根据手机的分辨率 dp 的单位 转成 px(像素)
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel, for example 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /***
     * 根据手机的分辨率 px(像素) 的单位 转成 dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // The same rounding applies here, for example 28px at density 2.75 gives 10.18 + 0.5,
        // which truncates to 10dp.
        return (pxValue / scale + 0.5f).toInt()
    }

}
