/*
 * Carries a single invitation code string, compared by value as data.
 */
package tie.battery.library_common.bean.response

data class InvitationCodeBean(
    val inviteCode: String
)
