/*
 * Holds one user response as a Parcelable value; member, locomotive and isShowEnergy may be null,
 * and isShowEnergy defaults to false when omitted.
 */
package tie.battery.library_common.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code from the constructor properties, so each
 * property type must itself be parcelable.
 */
@Parcelize
data class UserResponseBean(
    val couponData: CouponData,
    val depositData: DepositData,
    val member: Member?,
    val isShowEnergy: Boolean?=false,
    val msgData: MsgData,
    val pointsAccount: PointsAccountX,
    val payVoucherCount: Int,
    val locomotive: Locomotive?,
    val adConfig: AdConfig
): Parcelable
