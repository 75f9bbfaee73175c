/*
 * Pairs a float count with an hh string; both fields are mutable.
 */
package tie.battery.library_common.bean.response

data class CabinetExchangeForecastBean(var count:Float,var hh:String)
