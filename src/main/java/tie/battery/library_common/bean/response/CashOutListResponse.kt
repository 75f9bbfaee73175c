/*
 * Typed list of cash-out records.
 */
package tie.battery.library_common.bean.response

/**
 * Each override below only forwards to ArrayList, so the list behaves exactly like
 * ArrayList<CashOutListResponseItem>; remove(element) and indexOf use the data class equals, which
 * compares every field.
 */
class CashOutListResponse : ArrayList<CashOutListResponseItem>() {
    override fun contains(element: CashOutListResponseItem): Boolean {
        return super.contains(element)
    }
    override val size: Int
        get() = super.size

    override fun indexOf(element: CashOutListResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CashOutListResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CashOutListResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CashOutListResponseItem {
        return super.removeAt(index)
    }

}
