/*
 * Holds one nullable, mutable code string that stays null until assigned.
 */
package tie.battery.library_common.bean.response

class BatteryReturnResponseBean{
    var code:String?=null
}
