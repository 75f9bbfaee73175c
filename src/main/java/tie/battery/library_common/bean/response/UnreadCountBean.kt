package tie.battery.library_common.bean.response

/**
 * Body of `message/unreadCount`. total is non-null because it goes to JPush's
 * setBadgeNumber(Context, int).
 */
data class UnreadCountBean(
    var total: Int = 0
)
