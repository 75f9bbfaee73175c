/*
 * Holds one points-order record parsed from JSON by Gson. Every field except id accepts a
 * camelCase key and also a snake_case alternate, so payloads that use either spelling fill the
 * same property. Payment details, the exchanged cash or power, and the activity and coupon labels
 * are all nullable, so a record may carry only the parts that apply to its kind of order.
 */
package tie.battery.library_common.bean.response

import com.google.gson.annotations.SerializedName

/**
 * If a payload carries both spellings of one key, Gson keeps whichever appears last. Gson sets
 * these fields by reflection and does not call this constructor, so the couponType default is not
 * applied during parsing.
 */
data class PointsOrderItemBean(
    val id: Int,
    @SerializedName(value = "orderNo", alternate = ["order_no"]) val orderNo: String,
    @SerializedName(value = "exchangeMode", alternate = ["exchange_mode"]) val exchangeMode: Int?,
    @SerializedName(value = "purchasedCount", alternate = ["purchased_count"]) val purchasedCount: Int?,
    @SerializedName(value = "paidPoints", alternate = ["paid_points"]) val paidPoints: Int?,
    @SerializedName(value = "paidAmount", alternate = ["paid_amount"]) val paidAmount: Double?,
    @SerializedName(value = "payStatus", alternate = ["pay_status"]) val payStatus: String?,
    @SerializedName(value = "payDate", alternate = ["pay_date"]) val payDate: String?,
    @SerializedName(value = "payMethod", alternate = ["pay_method"]) val payMethod: String?,
    @SerializedName(value = "createAt", alternate = ["create_at"]) val createAt: String?,
    @SerializedName(value = "exchangeCash", alternate = ["exchange_cash"]) val exchangeCash: Double?,
    @SerializedName(value = "exchangePower", alternate = ["exchange_power"]) val exchangePower: Double?,
    @SerializedName(value = "activityName", alternate = ["activity_name"]) val activityName: String?,
    @SerializedName(value = "couponName", alternate = ["coupon_name"]) val couponName: String?,
    @SerializedName(value = "couponType", alternate = ["coupon_type"]) val couponType: Int? = null,
    @SerializedName(value = "activityMode", alternate = ["activity_mode"]) val activityMode: Int?
)
