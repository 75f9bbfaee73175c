package tie.battery.library_common.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The member of `member` (UserResponseBean.member), Parcelable with it.
 * isAuth: 0 not verified, 1 verified, 2 verifying, 3 failed. surplusMoney is the wallet balance
 * (a Number, since the screens compare it with 0 and format it); the two energies are text that
 * the screens read with toDouble().
 */
@Parcelize
data class Member(
    var id: Int? = null,
    var phoneNum: String? = null,
    var realName: String? = null,
    var idCard: String? = null,
    var isAuth: Int? = null,
    var surplusMoney: Number? = null,
    var generalEnergy: String? = null,
    var currentPayVoucherEnergy: String? = null,
    var orderEndDate: String? = null,
    var registrationId: String? = null,
    var lowPowerNotifySwitch: Boolean? = null,
    var lowPowerDoNotDisturbSwitch: Boolean? = null
) : Parcelable
