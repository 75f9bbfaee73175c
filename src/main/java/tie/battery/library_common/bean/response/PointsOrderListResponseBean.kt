/*
 * Combines a points total with one page of order items; either part may be absent.
 */
package tie.battery.library_common.bean.response

import tie.battery.library_common.bean.PageResponseData

data class PointsOrderListResponseBean(
    val totalUsed: Int?,
    val pageResult: PageResponseData<PointsOrderItemBean>?
)
