/*
 * Holds one notification message's fields as immutable values, all of them non-null.
 */
package tie.battery.library_common.bean.response

/**
 * Extras are kept as a nested NExtras value, not a plain string.
 */
data class JPushBean(
    val _j_data_: String,
    val ad_t: Int,
    val msg_id: String,
    val n_alert_type: Int,
    val n_badge_add_num: Int,
    val n_category: String,
    val n_content: String,
    val n_extras: NExtras,
    val n_flag: Int,
    val n_priority: Int,
    val n_sound: String,
    val n_style: Int,
    val n_title: String,
    val notification_id: Int,
    val rom_type: String
)
