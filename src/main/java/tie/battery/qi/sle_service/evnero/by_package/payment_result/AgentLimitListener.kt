/*
 * Confirm-button callback for the agent-mismatch voucher dialog; pressing it takes no further
 * step.
 */
package tie.battery.qi.sle_service.evnero.by_package.payment_result

import tie.battery.library_common.customview.MessageVerifyDialog

class AgentLimitListener : MessageVerifyDialog.MessageListener {
    override fun rightOnClick() {

    }

}
