/*
 * Lists coupons of one status with pull-to-refresh and paging. initParams reads the status from
 * the arguments and builds the adapter and helper. initView observes the view model's coupon list,
 * and onResume reloads from page 1. Each answer replaces or appends rows, decides whether more
 * pages remain and moves the page counter on, so a trailing load asks for the next page.
 */
package tie.battery.qi.my.my_coupon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import tie.battery.library_base.view.BaseFragment
import tie.battery.qi.databinding.PackageCardFragmentLayoutBinding

/**
 * 优惠券列表：one tab of MyCouponActivity, filtered by coupon status. The page is the same
 * pull-to-refresh list as the package card tab, so it uses that layout.
 */
class CouponListFragment : BaseFragment<ViewModel, PackageCardFragmentLayoutBinding>() {

    companion object {
        const val STATUS = "status"

        /**
         * The status goes into the arguments so a recreated fragment reads the same value.
         */
        fun newInstance(status: Int): CouponListFragment = CouponListFragment().apply {
            arguments = Bundle().apply { putInt(STATUS, status) }
        }
    }

    private val tag = "CouponListFragment"

    /**
     * 1 is the default when the argument is missing, the same status as the 未使用 tab.
     */
    private var status = 1
    private var adapter: RvAdapter? = null
    private lateinit var helper: QuickAdapterHelper

    override fun getPageName(): String = tag

    override fun getLoadTargetView(): View = viewBinding.recyclerView

    override fun createViewBinding(inflater: LayoutInflater?, container: ViewGroup?): PackageCardFragmentLayoutBinding {
        return PackageCardFragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun initParams(savedInstanceState: Bundle?) {
        // The status is read before the listeners below use it, so every fetch is for this tab's
        // status.
        status = requireArguments().getInt(STATUS, 1)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = RvAdapter()
        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    viewModel.couponList(status)
                }

                // A failed page has no retry action here.
                override fun onFailRetry() {
                }

                // Paging waits while a pull-to-refresh reloads page 1.
                override fun isAllowLoading(): Boolean = !viewBinding.refreshLayout.isRefreshing
            }).build()
        viewBinding.recyclerView.adapter = helper.adapter
        viewBinding.refreshLayout.setOnRefreshListener { reloadFirstPage() }
    }

    override fun initView() {
        viewModel.couponList.observe(viewLifecycleOwner) {
            viewBinding.refreshLayout.isRefreshing = false
            // Page 1 replaces the list, later pages append.
            if (viewModel.mPageNum == 1) adapter?.submitList(it) else adapter?.addAll(it)
            // Example: with pageSize 10 and total 15, page 1 gives 10 >= 15, which is false, so
            // more loads follow. Page 2 gives 20 >= 15 and ends paging.
            helper.trailingLoadState = LoadState.NotLoading(viewModel.mPageNum * viewModel.pageSize >= viewModel.total)
            // The counter moves on after the check, so the check uses the page just shown.
            viewModel.mPageNum++
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads page 1, so returning to the tab or the screen shows fresh coupons.
        reloadFirstPage()
    }

    private fun reloadFirstPage() {
        viewModel.mPageNum = 1
        // None hides the footer while page 1 loads.
        helper.trailingLoadState = LoadState.None
        viewModel.couponList(status)
    }

    override fun onLoadComplete() {
        // The spinner is stopped here as well as in the observer.
        viewBinding.refreshLayout.isRefreshing = false
    }
}
