/*
 * Request payload whose body carries one nullable string, cabinetNumber, null by default.
 */
package tie.battery.library_common.bean.request

class GridOpenRequestBean(val body: BodyBean) : BaseRequestBean(){
    class BodyBean(
        var cabinetNumber: String? = null
    )
}
