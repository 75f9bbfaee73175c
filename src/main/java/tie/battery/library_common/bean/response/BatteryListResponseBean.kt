/*
 * Wraps a single PageResult as the whole response body.
 */
package tie.battery.library_common.bean.response

data class BatteryListResponseBean(
    val pageResult: PageResult
)
