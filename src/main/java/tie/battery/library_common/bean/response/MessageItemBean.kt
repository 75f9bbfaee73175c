package tie.battery.library_common.bean.response

/**
 * One message of the message lists (`message/member/list`). pushType selects the icon and the screen a
 * tap opens (PushTypeUtil); photo is the file name of the picture, "" for none; expireDate and
 * currentPayVoucherEnergy feed the hint line of some push types.
 */
data class MessageItemBean(
    var id: Int? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var createAt: String? = null,
    var pushType: Int? = null,
    var photo: String? = null,
    var isRead: Boolean? = null,
    var expireDate: String? = null,
    var currentPayVoucherEnergy: String? = null
)
