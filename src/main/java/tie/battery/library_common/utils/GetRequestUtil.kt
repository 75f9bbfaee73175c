/*
 * Builds a new map of parameters shared by requests: a random request number, the current time as
 * formatted text, the app version name, and the stored access token when one exists.
 */
package tie.battery.library_common.utils

import tie.battery.library_common.BaseApplication

object GetRequestUtil {

    /**
     * 构建通用请求参数
     */
    fun getRequestCommonParam(): MutableMap<String, String> {
        val params: MutableMap<String, String> = HashMap<String, String>()
        params["requestNo"] = RandomNumUtils.getRandomNum()
        params["createTime"] = SelTimePickerUtil.getSimpleDateFormatYYYYMdHms()
        params["appVersionNumber"] = BaseApplication.versionName
        // When the stored token is null or empty, no access_token key is added at all.
        if (!MMkvUtil.decodeString("token_info").isNullOrEmpty()) {
            params["access_token"] = MMkvUtil.decodeString("token_info").toString()
        }
        return params
    }
}
