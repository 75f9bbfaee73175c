/*
 * Immutable guide item holding a title, content text and an Int img.
 */
package tie.battery.library_common.bean.not_network

data class GuideItemDataBean(val title: String, val content: String, val img: Int)
