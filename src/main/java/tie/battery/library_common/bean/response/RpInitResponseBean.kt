/*
 * Holds a certifyId, an integer isAuth and a code string, all of them non-null.
 */
package tie.battery.library_common.bean.response

class RpInitResponseBean(
    val certifyId:String,
    val isAuth:Int,
    val code:String
)
