/*
 * Pairs an optional rule name with the rule's required content text.
 */
package tie.battery.library_common.bean.response

data class PointsRuleContent(
    val ruleName: String?,
    val content: String
)
