/*
 * Holds a list of Invite objects as the whole response body.
 */
package tie.battery.library_common.bean.response

data class ActivityResponseBean(
    val inviteList: List<Invite>
)
