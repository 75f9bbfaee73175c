/*
 * A coupon-layout fragment shell that only supplies its view binding and base-class hooks, leaving
 * view setup, params and load handling empty.
 */
package tie.battery.qi.mall.commodity_detail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tie.battery.library_base.view.BaseFragment
import tie.battery.qi.databinding.FragmentCouponLayoutBinding

class Fragment : BaseFragment<ViewModel, FragmentCouponLayoutBinding>() {


    private val tag: String = ""

    override fun initView() {
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    /**
     * The page name is always the empty tag.
     */
    override fun getPageName(): String = tag

    override fun onLoadComplete() {
    }

    override fun initParams(bundle: Bundle?) {

    }

    override fun createViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): FragmentCouponLayoutBinding {
        // Inflates from the fragment's own layoutInflater without a parent, so the root is not
        // attached here.
        return FragmentCouponLayoutBinding.inflate(layoutInflater)
    }
}
