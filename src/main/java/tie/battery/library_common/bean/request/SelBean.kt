package tie.battery.library_common.bean.request

/**
 * title has no default; sel starts false and id null unless given.
 */
class SelBean(var sel: Boolean = false, var title: String, var id: Int? = null) {
}
