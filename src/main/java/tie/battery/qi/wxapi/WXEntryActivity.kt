/*
 * Both a fresh start and a reuse of this screen pass the incoming intent to the shared WeChat API
 * object, which answers through onReq or onResp. onCreate finishes straight after, so the screen
 * shows nothing of its own. When that shared object is null, nothing is handled and the screen
 * simply closes.
 */
package tie.battery.qi.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import analytics.EventBus2
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.constant.EventName
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.MMkvUtil

/**
 * WeChat returns a login's authorisation to this screen of the app's package; when the login asked
 * for it (WX_TYPE), the granted code goes on as the "wx_login_code" event, and the screen closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.sWechatApi?.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest callback.
        setIntent(intent)
        BaseApplication.sWechatApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Only a successful authorisation carrying a code passes, and only while the stored type
        // marks a login; failures, cancellations and other response types post nothing.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && resp.code != null
            && MMkvUtil.decodeString(GlobalConstant.WX_TYPE) == GlobalConstant.WX_TYPE_LOGIN
        ) {
            EventBus2.postEvent(EventName.WX_LOGIN_CODE, resp.code)
        }
    }
}
