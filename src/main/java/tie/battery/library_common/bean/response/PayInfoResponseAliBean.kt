package tie.battery.library_common.bean.response

/**
 * Body of the Alipay order endpoints: payData is the order string for PayTask.payV2 (or, with
 * ifCode "huifu", a URL to open), authData the pre-authorisation string that is preferred when
 * present. A null payData means nothing is left to pay. orderNo is non-null because the screens
 * assign it to a String.
 */
data class PayInfoResponseAliBean(
    var payData: String? = null,
    var authData: String? = null,
    var orderNo: String = "",
    var ifCode: String? = null,
    var order: PayInfoResponseAliOrder? = null
)
