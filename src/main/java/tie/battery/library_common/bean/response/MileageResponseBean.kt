/*
 * Both mileage counts are mutable and default to null until set.
 */
package tie.battery.library_common.bean.response

class MileageResponseBean(
    var allMileage: Int? = null,
    var todayMileage: Int? = null
) {

}
