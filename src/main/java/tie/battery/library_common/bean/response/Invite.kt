/*
 * Holds one invite record as an immutable value with no logic of its own; most settings come in
 * matching inviter and invitee pairs covering award type, durations, commission amount and minimum
 * order quantity, beside display, scheduling and audit text.
 */
package tie.battery.library_common.bean.response

/**
 * Every property except subtitle is a non-null val with no default, so each instance needs all
 * other values supplied; redirectEnabled and isShow stay Int rather than Boolean.
 */
data class Invite(
    val areaName: String,
    val content: String,
    val createAt: String,
    val createBy: String,
    val createByName: String,
    val createrType: Int,
    val endTime: String,
    val id: Int,
    val inviteeAwardLimitDuration: Int,
    val inviteeAwardReceiveDuration: Int,
    val inviteeAwardType: Int,
    val inviteeCommissionAmount: Double,
    val inviteeCount: Int,
    val inviteeMinOrderQuantity: Double,
    val inviteeMinPurchaseDuration: Int,
    val inviteeMinUsedDuration: Int,
    val inviteePayVoucherType: String,
    val inviterAwardLimitDuration: Int,
    val inviterAwardReceiveDuration: Int,
    val inviterAwardType: Int,
    val inviterCommissionAmount: Double,
    val inviterMinOrderQuantity: Double,
    val inviterMinPurchaseDuration: Int,
    val inviterMinUsedDuration: Int,
    val inviterPayVoucherType: String,
    val photo: String,
    val regionCode: String,
    val serialNo: String,
    val startAt: String,
    val startBy: String,
    val startByName: String,
    val startTime: String,
    val status: Int,
    val subtitle: String?,
    val title: String,
    val type: Int,
    val updateAt: String,
    val location: String,
    val popPhoto: String,
    val redirectPath: String,
    val redirectEnabled: Int,
    val contentType: Int,
    val isShow: Int
)
