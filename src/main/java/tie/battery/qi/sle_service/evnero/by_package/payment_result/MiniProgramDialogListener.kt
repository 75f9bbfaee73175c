/*
 * Handles the two buttons of the prompt shown after a power-bank voucher is activated. The right
 * button sends a WeChat mini-program launch request through the shared API. It then clears the
 * screen manager down to MainActivity and finishes the result page. The left button only finishes
 * the page.
 */
package tie.battery.qi.sle_service.evnero.by_package.payment_result

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.utils.ActivityManager
import tie.battery.qi.main.MainActivity

class MiniProgramDialogListener(private val activity: PaymentResultActivity) :
    MessageDialog.MessageListener {
    override fun rightOnClick() {
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"  // 小程序原始id
        req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
        // sWechatApi is nullable; when it is null no request is sent, but the stack is still
        // cleared and the page still closes.
        BaseApplication.sWechatApi?.sendReq(req)
        ActivityManager.getScreenManager()
            .popAllActivityExceptOne(MainActivity::class.java)
        activity.finish()
    }

    override fun leftOnClick() {
        activity.finish()
    }
}
