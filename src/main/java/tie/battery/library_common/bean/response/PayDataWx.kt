package tie.battery.library_common.bean.response

/**
 * WeChat app-pay parameters (payData of a WeChat order); PayUtil.startWXPay copies them into a
 * PayReq. The package value is fixed ("Sign=WXPay") and so is not read from here.
 */
data class PayDataWx(
    var appid: String? = null,
    var partnerid: String? = null,
    var prepayId: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    var sign: String? = null
)
