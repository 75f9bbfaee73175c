/*
 * Wraps a single page of locomotive list results under pageResult.
 */
package tie.battery.library_common.bean.response

data class LocomotiveListResponseBean(
    val pageResult: LocomotiveListResponseBeanPageResult
)
