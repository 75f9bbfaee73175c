/*
 * Read-only holder for a cabinet status, a completion flag and an error status, each of which may
 * be null.
 */
package tie.battery.library_common.bean.response

class CabinetStatusResponseBean(
    val status:Int ? = null,
    val finish :Boolean ? = null,
    val errStatus:String? = null
)
