/*
 * Passes each incoming intent, on creation or reuse, to the shared WeChat API object, which
 * answers through onResp. The screen finishes as soon as it is created and only relays the result.
 */
package tie.battery.qi.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import analytics.EventBus2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.constant.EventName

/**
 * WeChat returns a payment's result to this screen of the app's package; it hands the result on to
 * the paying screen as the "wx_pay_success" event and closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.sWechatApi?.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        BaseApplication.sWechatApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // A null response or any non-payment type is ignored. A payment posts true only for
        // ERR_OK, so a failed or cancelled payment posts false under the same event.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus2.postEvent(EventName.WX_PAY_SUCCESS, resp.errCode == BaseResp.ErrCode.ERR_OK)
        }
    }
}
