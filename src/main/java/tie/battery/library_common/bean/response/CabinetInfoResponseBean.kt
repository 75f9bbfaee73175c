/*
 * Groups one Cabinet with its forecast entries and grid list.
 */
package tie.battery.library_common.bean.response

data class CabinetInfoResponseBean(
    val cabinet: Cabinet,
    val cabinetExchangeForecast: List<CabinetExchangeForecastBean>,
    val gridList: List<Grid>
)
