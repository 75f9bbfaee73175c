/*
 * Holds one point-mall activity entry decoded by Gson, where each annotated field accepts either
 * its camelCase key or the snake_case alternate, so one class reads both payload styles.
 */
package tie.battery.library_common.bean.response

import com.google.gson.annotations.SerializedName

/**
 * Gson writes only the primary name when serializing; if a payload has both spellings of a key,
 * the one read last wins. With no no-argument constructor, Gson builds this class without running
 * the constructor, so a missing key leaves its field at the JVM default (null, 0 or false)
 * whatever the Kotlin type says, and the = null defaults are never applied. Non-null Strings such
 * as cityName or btnText can therefore still be null at runtime.
 */
data class PointMallActivityBean(
    val id: Int,
    @SerializedName(value = "activityName", alternate = ["activity_name"])
    val activityName: String,
    val photo: String,
    @SerializedName(value = "payPoints", alternate = ["pay_points"])
    val payPoints: Int,

    @SerializedName(value = "payAmount", alternate = ["pay_amount"])
    val payAmount: Double?,
    @SerializedName(value = "activityType", alternate = ["activity_type"])
    val activityType: Int,
    @SerializedName(value = "isLimited", alternate = ["is_limited"])
    val isLimited: Boolean? = null,
    @SerializedName(value = "exchangeMode", alternate = ["exchange_mode"])
    val exchangeMode: Int,
    @SerializedName(value = "activityMode", alternate = ["activity_mode"])
    val activityMode: Int,
    @SerializedName(value = "cityCode", alternate = ["city_code"])
    val cityCode: String?,
    @SerializedName(value = "cityName", alternate = ["city_name"])
    val cityName: String,
    @SerializedName(value = "targetUserCount", alternate = ["target_user_count"])
    val targetUserCount: Int,

    val description: String,
    @SerializedName(value = "couponName", alternate = ["coupon_name"])
    val couponName: String?,

    @SerializedName(value = "couponType", alternate = ["coupon_type"])
    val couponType: Int? = null,

    @SerializedName(value = "couponInfo", alternate = ["coupon_info"])
    val couponInfo: String?,
    @SerializedName(value = "endTime", alternate = ["end_time"])
    val endTime: String?,
    @SerializedName(value = "displayCount", alternate = ["display_count"])
    val displayCount: Int,
    @SerializedName(value = "countLabel", alternate = ["count_label"])
    val countLabel: String,
    @SerializedName(value = "btnStatus", alternate = ["btn_status"])
    val btnStatus: Int,
    @SerializedName(value = "btnText", alternate = ["btn_text"])
    val btnText: String,
    @SerializedName(value = "btnTip", alternate = ["btn_tip"])
    val btnTip: String?,


    val count: Int? = null,

    @SerializedName(value = "exchangePower", alternate = ["exchange_power"])
    val exchangePower: Double? = null,

    @SerializedName(value = "exchangeCash", alternate = ["exchange_cash"])
    val exchangeCash: Double? = null,

    @SerializedName(value = "imageAspectRatio", alternate = ["image_aspect_ratio"])
    val imageAspectRatio: Double? = null
)
