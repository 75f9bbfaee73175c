package tie.battery.library_common.constant

/**
 * SOURCE retention keeps this annotation out of the compiled class, so it only marks string
 * constants for the compiler and lint.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class EventName {
    /**
     * Event keys are compared as plain strings, so senders and listeners must use these constants
     * exactly.
     */
    companion object {


        //refresh page
        const val REFRESH = "refresh"

        //wx login success
        const val WX_LOGIN_CODE = "wx_login_code"

        //wx pay success
        const val WX_PAY_SUCCESS = "wx_pay_success"

        //http 404
        const val HTTP_404 = "http_404"

        //refresh device
        const val DEVICE_INFO = "device_info"

        //use package event
        const val USE_PACKAGE = "use_package"

        //go to buy package
        const val GO_PACKAGE = "go_package"

        const val POINT_BALANCE_DID_CHANGE = "point_balance_did_change"

        const val SCAN = "scan"

        //券列表刷新
        const val COUPON_INFO_REFRESH = "coupon_info_refresh"
    }
}
