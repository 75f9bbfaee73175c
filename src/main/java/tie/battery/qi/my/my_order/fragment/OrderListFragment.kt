/*
 * Lists one tab's orders page by page, filtered by the pay status read from its arguments.
 * initParams connects the RecyclerView through a QuickAdapterHelper, whose trailing load-state
 * footer asks for the next page. initView observes the view model's list answer, replaces or
 * appends rows depending on mPageNum, and then advances it. The page counter lives in the view
 * model: reloadFirstPage resets it to 1 and each answer adds one, so onResume and pull-to-refresh
 * both restart through reloadFirstPage.
 */
package tie.battery.qi.my.my_order.fragment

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
import tie.battery.qi.my.my_order.fragment.order_info.OrderInfoActivity

/**
 * 订单列表：one tab of MyOrderActivity, filtered by pay status (no filter for the "all" tab).
 * The page is the same pull-to-refresh list as the package card tab, so it uses that layout.
 */
class OrderListFragment : BaseFragment<ViewModel, PackageCardFragmentLayoutBinding>() {

    companion object {
        const val PAY_STATUS = "pay_status"

        /**
         * @param payStatus the pay status to list, null for every order
         */
        fun newInstance(payStatus: Int?): OrderListFragment = OrderListFragment().apply {
            arguments = Bundle().apply {
                payStatus?.let { putInt(PAY_STATUS, it) }
            }
        }
    }

    private val tag = "OrderListFragment"

    private var payStatus: Int? = null
    private var adapter: RvAdapter? = null
    private lateinit var helper: QuickAdapterHelper

    override fun getPageName(): String = tag

    override fun getLoadTargetView(): View = viewBinding.recyclerView

    override fun createViewBinding(inflater: LayoutInflater?, container: ViewGroup?): PackageCardFragmentLayoutBinding {
        return PackageCardFragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun initParams(savedInstanceState: Bundle?) {
        val args = requireArguments()
        // containsKey is needed because getInt returns 0 for a missing key, and 0 is the cancelled
        // status that the 已取消 tab asks for.
        payStatus = if (args.containsKey(PAY_STATUS)) args.getInt(PAY_STATUS) else null
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = RvAdapter()
        // Opens the order's detail with type 0, the value OrderInfoActivity documents for opening
        // from the order list.
        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            quickAdapter.getItem(position)?.let { OrderInfoActivity.start(requireContext(), it.id.toInt(), 0) }
        }
        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // onLoad makes the same call as a refresh. Which page it fetches depends on
                    // the mPageNum left by the last answer.
                    viewModel.orderList(payStatus)
                }

                override fun onFailRetry() {
                }

                // Paging waits while a pull-to-refresh reloads page 1.
                override fun isAllowLoading(): Boolean = !viewBinding.refreshLayout.isRefreshing
            }).build()
        viewBinding.recyclerView.adapter = helper.adapter
        viewBinding.refreshLayout.setOnRefreshListener { reloadFirstPage() }
    }

    override fun initView() {
        viewModel.orderListResponseBean.observe(viewLifecycleOwner) {
            viewBinding.refreshLayout.isRefreshing = false
            // Page 1 replaces the list, later pages append.
            if (viewModel.mPageNum == 1) adapter?.submitList(it) else adapter?.addAll(it)
            // NotLoading(true) marks the end of the list. For example, after page 2 with pageSize
            // 10 and total 17, 2*10 = 20 >= 17, so the footer stops asking for more. This runs
            // before mPageNum++, so the product counts only pages already loaded.
            helper.trailingLoadState = LoadState.NotLoading(viewModel.mPageNum * viewModel.pageSize >= viewModel.total)
            viewModel.mPageNum++
        }
    }

    /**
     * Reloads from page 1 each time the tab shows, so an order paid or cancelled in the detail
     * screen is current.
     */
    override fun onResume() {
        super.onResume()
        reloadFirstPage()
    }

    private fun reloadFirstPage() {
        viewModel.mPageNum = 1
        // The footer is reset to None before the request, so an end-of-list state from the
        // previous load is not kept while page 1 loads.
        helper.trailingLoadState = LoadState.None
        viewModel.orderList(payStatus)
    }

    override fun onLoadComplete() {
        // Clears the refresh spinner from the base class's completion hook, separately from the
        // list observer.
        viewBinding.refreshLayout.isRefreshing = false
    }
}
