/*
 * Validation result for a points order; payData stays raw JSON because its shape is not fixed.
 */
package tie.battery.library_common.bean.response

import com.google.gson.JsonElement

data class PointsValidateOrderResponseBean(
    val orderNo: String?,
    val payData: JsonElement?,
    val channel: Int?
)
