/*
 * Starts payments through Alipay, the WeChat pay SDK, or a WeChat mini program. Only the Alipay
 * path reports back: startAliPay stores the caller's CallBack in the shared mCallBack, runs the
 * blocking payV2 on a new thread, and hands the result map to mHandler as message 1111. The
 * handler's handleMessage turns that map into a PayResult and calls the callback. The two WeChat
 * methods only send a request and return, and their outcome is not delivered through CallBack.
 */
package tie.battery.library_common.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import tie.battery.library_common.BaseApplication
import tie.battery.library_common.bean.response.PayDataWx
import tie.battery.library_common.bean.response.PayResult

object PayUtil {

    interface CallBack {
        fun paySuccess(isSuccess: Boolean, msg: String)
    }

    /**
     * This is one shared slot: a second startAliPay call made before the first result arrives
     * replaces it, so both results reach the newer callback.
     */
    var mCallBack: CallBack? = null

    /**
     * 调用支付宝支付
     */
    fun startAliPay(order: String, activity: Activity, callBack: CallBack) {
        mCallBack = callBack
        // payV2 blocks until the Alipay flow ends, which is why it runs off the calling thread and
        // posts its result back through the handler instead of calling the callback directly.
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result: Map<String, String> = alipay.payV2(order, true)
            val msg = Message()
            msg.what = 1111
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * 调用微信支付
     */
    fun startWXPay(result: PayDataWx) {
        val req = PayReq()
        req.appId = result.appid
        req.partnerId = result.partnerid
        req.prepayId = result.prepayId
        req.packageValue = "Sign=WXPay"
        req.nonceStr = result.noncestr
        req.timeStamp = result.timestamp.toString()
        req.sign = result.sign
        // If sWechatApi is null, the request is dropped without any error or callback.
        BaseApplication.sWechatApi?.sendReq(req)
    }

    /**
     * 调用微信支付
     */
    fun startWXPayV3(context: Context, orderNo: String) {
        val APP_ID = "YOUR_WECHAT_APP_ID"
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        val api: IWXAPI? = WXAPIFactory.createWXAPI(context, APP_ID)
        //向微信发起调用
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path = "pages/launchScreen/LaunchController?orderNo=" + orderNo
        req.miniprogramType = 0 //可选打开 开发版，体验版和正式版
        api?.sendReq(req)
    }

    //解析支付宝回调的支付信息
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1111 -> {
                    val map = msg.obj as Map<String?, String?>
                    val payResult = PayResult(map)
                    val resultStatus: String = payResult.resultStatus.toString()
                    val memo: String = payResult.memo.toString()
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // mCallBack is non-null here because startAliPay sets it before the thread
                        // that posts message 1111 starts.
                        mCallBack!!.paySuccess(true, "")
                    } else {
                        mCallBack!!.paySuccess(false, memo)
                    }
                }
            }
        }
    }
}
