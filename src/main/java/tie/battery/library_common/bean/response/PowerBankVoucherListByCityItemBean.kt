package tie.battery.library_common.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One power-bank voucher on sale in a city (`powerbankVoucher/main/listByCity`). Parcelable because
 * PaymentResultActivity receives it through an Intent. sel is the local selection flag of the
 * list; expirationDays 0 means no activation deadline; category 2 is a limited-time offer.
 */
@Parcelize
data class PowerBankVoucherListByCityItemBean(
    var id: Int? = null,
    var category: Int? = null,
    var hours: Int? = null,
    var days: Int? = null,
    var expirationDays: Int? = null,
    var price: Double? = null,
    var sel: Boolean = false
) : Parcelable
