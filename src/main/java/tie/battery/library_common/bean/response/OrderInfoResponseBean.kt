/*
 * Wraps a single order in a response object.
 */
package tie.battery.library_common.bean.response

/**
 * order is nullable, so callers must null-check it before use.
 */
data class OrderInfoResponseBean(
    val order: Order?
)
