package tie.battery.library_common.bean.request

/**
 * title and id have no defaults; sel starts false unless given.
 */
class SelBean(var sel: Boolean = false, var title: String, var id: Int?) {
}
