/*
 * Wraps an API response: a typed body payload plus a head with request number, return flag,
 * message and time.
 */
package tie.battery.library_common.bean

/**
 *   接口返回数据包装
 */
class BaseResponseBean<T> {

    /**
     *  返回的data
     */
    var body: T? = null


    var head: HeadBean? = null

    class HeadBean {
        var requestNo: String? = null

        var retFlag: String? = null

        var retMsg: String? = null

        var createTime: String? = null
    }


}
