/*
 * Holds an authorization data string together with its OrderBean.
 */
package tie.battery.library_common.bean.response

class AlipayPreAuthorizationResponseBean(val authData: String,val order: OrderBean)
