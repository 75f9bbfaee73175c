/*
 * Carries an optional page of PointMallActivityBean items, so callers must handle null.
 */
package tie.battery.library_common.bean.response

import tie.battery.library_common.bean.PageResponseData

data class PointsActivityListResponseBean(
    val pageResult: PageResponseData<PointMallActivityBean>?,
)
