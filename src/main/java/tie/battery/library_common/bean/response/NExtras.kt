/*
 * Holds one messageType string, fixed once constructed.
 */
package tie.battery.library_common.bean.response

data class NExtras(
    val messageType: String
) {
}
