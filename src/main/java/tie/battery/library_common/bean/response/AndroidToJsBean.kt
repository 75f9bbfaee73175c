/*
 * Carries a method name and untyped params, both nullable, mutable and null by default.
 */
package tie.battery.library_common.bean.response

class AndroidToJsBean {
    var method: String? = null
    var params: Any? = null
}
