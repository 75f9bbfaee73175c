/*
 * Gives the coupon fragment a lazily built coupon repository; loadData does nothing.
 */
package tie.battery.qi.mall.commodity_detail.fragment

import coupon.CouponRepository as CouponService
import tie.battery.library_base.viewmodel.BaseViewModel

class ViewModel : BaseViewModel() {

    val service: CouponService by lazy {
        CouponService()
    }

    override fun loadData(refresh: Boolean) {

    }

}
