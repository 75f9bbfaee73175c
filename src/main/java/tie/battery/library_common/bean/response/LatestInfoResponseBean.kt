/*
 * Wraps a single non-null Data payload as its only property.
 */
package tie.battery.library_common.bean.response

data class LatestInfoResponseBean(
    val data: Data
)
