/*
 * Callbacks for the rent-success dialog. Only success acts: it clears every tracked activity
 * except MainActivity. The left and right callbacks take no step.
 */
package tie.battery.qi.sle_service.evnero.by_package.payment_result

import tie.battery.library_common.customview.PayRentSuccessDialog
import tie.battery.library_common.utils.ActivityManager
import tie.battery.qi.main.MainActivity

class RentSuccessListener : PayRentSuccessDialog.Listener {
    override fun leftListener() {

    }

    override fun rightListener() {

    }

    override fun success() {
        ActivityManager.getScreenManager().popAllActivityExceptOne(
            MainActivity::class.java
        )
    }
}
