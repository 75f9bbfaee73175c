/*
 * Holds one banner entry; each constructor fills a different subset of its nullable fields and
 * leaves the others null.
 */
package tie.battery.library_common.bean.request

class BannerDataBean {
    var id: Int? = null
    var imageUrl: String? = null
    var redirectPath: String? = null
    var viewType: Int? = null
    var title: String? = null
    /**
     * No constructor sets imageRes, so it stays null until assigned directly.
     */
    var imageRes: Int? = null

    constructor(id: Int?, imageUrl: String?) {
        this.id = id
        this.imageUrl = imageUrl
        redirectPath = redirectPath
    }

    constructor(id: Int?, imageUrl: String?, redirectPath: String?) {
        this.id = id
        this.imageUrl = imageUrl
        this.redirectPath = redirectPath
    }

    constructor(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    constructor(imageUrl: String?, title: String?, viewType: Int) {
        this.imageUrl = imageUrl
        this.title = title
        this.viewType = viewType
    }

    /**
     * Unlike the other overloads, this one requires a non-null imageUrl, so nullable strings must
     * be checked first.
     */
    constructor(imageUrl: String, viewType: Int) {
        this.imageUrl = imageUrl
        this.viewType = viewType
    }

    constructor(id: Int?, imageUrl: String?, title: String?, viewType: Int) {
        this.imageUrl = imageUrl
        this.title = title
        this.viewType = viewType
    }
}
