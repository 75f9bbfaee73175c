/*
 * Pairs an order record with its authData string.
 */
package tie.battery.library_common.bean.response

class MotorcycleOrderResponse(
    val order: MotorcycleOrderResponseOrderBean,
    val authData: String
)
