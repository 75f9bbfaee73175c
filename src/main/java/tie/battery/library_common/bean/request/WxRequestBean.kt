/*
 * Wraps a body holding one read-only nullable code, which defaults to null.
 */
package tie.battery.library_common.bean.request

class WxRequestBean(val body: BodyBean) : BaseRequestBean(){

    class BodyBean(val code: String? = null)
}
