/*
 * Response wrapper whose only field is the points rule content.
 */
package tie.battery.library_common.bean.response

data class PointsRuleResponseBean(
    val rule: PointsRuleContent
)
