/*
 * Carries a nullable returned flag that defaults to null when not supplied.
 */
package tie.battery.library_common.bean.response

class ReturnCheckResponseBean(
    var returned:Boolean? = null
)
