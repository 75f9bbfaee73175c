/*
 * Wraps a single page of help items inside its pageResult field.
 */
package tie.battery.library_common.bean.response

data class HelpListBean(
    val pageResult: HelpListPageResult
)
