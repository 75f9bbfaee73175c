/*
 * Gives each request bean a head, built once at construction, holding a random request number,
 * timestamp and app version.
 */
package tie.battery.library_common.bean.request

import tie.battery.library_common.BaseApplication
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.library_common.utils.SelTimePickerUtil

open class BaseRequestBean {
    private var head: HeadBean? = null

    class HeadBean {
        var requestNo: String = RandomNumUtils.getRandomNum()
        var createTime: String = SelTimePickerUtil.getSimpleDateFormatYYYYMdHms()
        var appVersionNumber: String = BaseApplication.versionName
    }

    init {
        // head's initializer runs first, so it is always null here.
        if (head == null) {
            head = HeadBean()
        }
    }
}
