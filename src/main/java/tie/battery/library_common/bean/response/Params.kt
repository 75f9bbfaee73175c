package tie.battery.library_common.bean.response

/**
 * The params object of a message the activity web page posts to the JS bridge
 * (ActivityResponseUrlParamsBean): "wechatShareUrl" reads url, "updatePageTitle" reads title.
 * Both are non-null because the bridge callbacks take a String; a missing key leaves "".
 */
data class Params(
    var url: String = "",
    var title: String = ""
)
