/*
 * Holds a member's points account and daily sign-in state as an immutable data class, with no
 * parsing or behaviour of its own.
 */
package tie.battery.library_common.bean.response

/**
 * Seven fields have no default and must be passed; todaySigned defaults to false but still accepts
 * null.
 */
data class PointsAccount(
    val availablePoint: Int,
    val createAt: String? = null,
    val createBy: String? = null,
    val freezePoint: Int? = null,
    val id: Int? = null,
    val levelIcon: String,
    val levelName: String,
    val maxPoints: Int,
    val memberId: Int,
    val minPoints: Int? = null,
    val pointsLevel: Int,
    val totalExchange: Int? = null,
    val totalPoint: Int,
    val totalUsed: Int? = null,
    val updateAt: String? = null,
    val version: Int? = null,
    val totalSignDays: Int? = null,        // 总签到天数
    val lastSignDate: String? = null,      // 最后签到日期
    val todaySigned: Boolean? = false      // 今日是否签到
)
