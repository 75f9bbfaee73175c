/*
 * Holds two required strings directly, with no BaseRequestBean parent and no nested body.
 */
package tie.battery.library_common.bean.request

class InviteMountedRequestBean(
    var token: String,
    var sncode: String
    )
