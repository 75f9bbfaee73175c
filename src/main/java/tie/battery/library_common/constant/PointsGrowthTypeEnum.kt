/*
 * Maps the integer codes of points-earning tasks to a label and an action-button caption. Lookups
 * go through fromCode, which scans the entries in order. labelOf and actionButtonTextOf build on
 * fromCode and return an empty string when the code is unknown.
 */
package tie.battery.library_common.constant

enum class PointsGrowthTypeEnum(
    val code: Int,
    val label: String,
    val actionButtonText: String
) {
    REGISTER(1, "用户注册", "去注册"),
    REAL_NAME(2, "用户实名", "去实名"),
    NEW_RENT(3, "新租福利", "去租电"),
    RENT_BATTERY(4, "租电福利", "去租电"),
    RENEW_RENT(5, "续租福利", "去续租"),
    DAILY_SIGN(6, "每日签到", "今日已签"),
    FESTIVAL_GIFT(7, "节日福利", "去领取"),
    BIRTHDAY_GIFT(8, "生日有礼", "已领取"),
    INVITE_USER(9, "拉新福利", "去拉新"),
    INVITE_RENT(10, "拉新续租福利", "去查看"),
    BROWSE_DS(11, "浏览广告", "去浏览");

    /**
     * The CODE_ constants repeat the entry codes as compile-time Ints; for example,
     * CODE_DAILY_SIGN = 6 matches DAILY_SIGN(6, ...). Nothing ties the two together, so changing a
     * code means editing both places.
     */
    companion object {
        const val CODE_REGISTER: Int = 1
        const val CODE_REAL_NAME: Int = 2
        const val CODE_NEW_RENT: Int = 3
        const val CODE_RENT_BATTERY: Int = 4
        const val CODE_RENEW_RENT: Int = 5
        const val CODE_DAILY_SIGN: Int = 6
        const val CODE_FESTIVAL_GIFT: Int = 7
        const val CODE_BIRTHDAY_GIFT: Int = 8
        const val CODE_INVITE_USER: Int = 9
        const val CODE_INVITE_RENT: Int = 10
        const val CODE_BROWSE_DS: Int = 11

        /**
         * Returns the first entry whose code matches, or null if none does. For example,
         * fromCode(6) gives DAILY_SIGN and fromCode(0) gives null.
         */
        fun fromCode(code: Int): PointsGrowthTypeEnum? {
            for (value in values()) {
                if (value.code == code) return value
            }
            return null
        }

        /**
         * Returns an empty string instead of null for an unknown code, so callers can display the
         * result without a null check.
         */
        fun labelOf(code: Int): String {
            val type = fromCode(code)
            return if (type != null) type.label else ""
        }

        fun actionButtonTextOf(code: Int): String {
            val type = fromCode(code)
            return if (type != null) type.actionButtonText else ""
        }
    }
}
