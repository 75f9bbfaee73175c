/*
 * Request payload whose nested body class declares no properties at all.
 */
package tie.battery.library_common.bean.request

class EmptyBodyRequestBean(val body: BodyBean) : BaseRequestBean(){
    class BodyBean
}
