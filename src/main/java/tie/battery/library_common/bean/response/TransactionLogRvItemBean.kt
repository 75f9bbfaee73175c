package tie.battery.library_common.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One wallet transaction (`transactionLog`). Parcelable because BillingDetailsActivity
 * receives it through an Intent. transactionStatus "0" is money in, anything else money out;
 * transactionMoney is the unsigned amount and amount the balance after it.
 */
@Parcelize
data class TransactionLogRvItemBean(
    var transactionNumber: String? = null,
    var transactionType: String? = null,
    var transactionStatus: String? = null,
    var transactionMoney: Double? = null,
    var amount: Double? = null,
    var transactionTime: String? = null,
    var currentStatus: String? = null,
    var method: String? = null,
    var transactionRemark: String? = null
) : Parcelable
