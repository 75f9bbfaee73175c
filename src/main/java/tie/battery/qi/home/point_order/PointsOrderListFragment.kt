/*
 * Shows one month of points mall orders with the points the month used, loading them page by page
 * through PointsOrderListViewModel. reload sets mPageNum to 1 and requests the orders. Reaching
 * the end of the scroll raises mPageNum and requests again. The orderData observer replaces or
 * appends rows, depending on whether mPageNum is 1. shownCount, totalCount and loadingMore decide
 * whether another page may be asked for. Each row opens PointOrderDetailActivity with its order
 * number and id.
 */
package tie.battery.qi.home.point_order

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import ordertext.getExchangeModeText
import ordertext.getOrderTimeText
import ordertext.getStatusText
import tie.battery.library_base.view.BaseFragment
import tie.battery.library_common.bean.response.PointsOrderItemBean
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.FragmentPointsMallListBinding
import tie.battery.qi.databinding.ItemPointsOrderRowBinding

/**
 * Second page of the points records (积分订单): the points mall orders of the chosen month and the
 * points the month used. A tap opens the order's detail.
 */
class PointsOrderListFragment : BaseFragment<PointsOrderListViewModel, FragmentPointsMallListBinding>() {

    /** Rows shown so far and the month's order count, for paging. */
    private var shownCount = 0
    private var totalCount = 0
    private var loadingMore = false

    override fun getPageName(): String = "PointsOrderListFragment"

    override fun getLoadTargetView(): View? = null

    override fun createViewBinding(inflater: LayoutInflater?, container: ViewGroup?): FragmentPointsMallListBinding =
        FragmentPointsMallListBinding.inflate(layoutInflater, container, false)

    override fun initParams(savedInstanceState: Bundle?) {
        // The two mall columns are not used here, and orders only ever use points.
        viewBinding.leftColumn.visibility = View.GONE
        viewBinding.rightColumn.visibility = View.GONE
        viewBinding.gainedChipTv.visibility = View.GONE
        viewBinding.monthSelectTv.text = viewModel.month
        viewBinding.monthSelectTv.setOnClickListener {
            SelTimePickerUtil.loadDataForMonth(requireContext(), "yyyy-MM", object : SelTimePickerUtil.SelTimePickerDataListener {
                override fun onSelData(date: java.util.Date?) {
                    // The picked date is formatted like the initial month, so requests always get
                    // a yyyy-MM value, and a new month restarts at page 1.
                    viewModel.month = SelTimePickerUtil.getTime("yyyy-MM", date)
                    viewBinding.monthSelectTv.text = viewModel.month
                    reload()
                }
            })
        }
        viewBinding.swipe.setOnRefreshListener { reload() }
        viewBinding.contentScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val child = v.getChildAt(0) ?: return@OnScrollChangeListener
            // End test: with 2400 px of content and an 800 px viewport, any scrollY of 1600 or
            // more is the bottom. loadingMore blocks a second step while a page is pending.
            // shownCount < totalCount (say 10 < 12) stops paging once every order is in.
            if (scrollY >= child.measuredHeight - v.measuredHeight && shownCount < totalCount && !loadingMore) {
                loadingMore = true
                // Raised before the request, so the arriving page can be told apart from page 1 by
                // mPageNum alone.
                viewModel.mPageNum += 1
                viewModel.loadOrders()
            }
        })
        reload()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        viewModel.orderData.observe(viewLifecycleOwner) {
            viewBinding.swipe.isRefreshing = false
            loadingMore = false
            // A null total shows as 0.
            viewBinding.consumedChipTv.text = "消耗 ${it.totalUsed ?: 0}"
            // Page 1 replaces the rows, later pages append to them.
            if (viewModel.mPageNum == 1) {
                viewBinding.listContainer.removeAllViews()
                shownCount = 0
            }
            val list = it.pageResult?.dataList.orEmpty()
            // Taken from every page, so the latest total is the limit for further paging.
            totalCount = it.pageResult?.total ?: 0
            list.forEach { item -> addRow(item) }
            shownCount += list.size
        }
    }

    override fun onLoadComplete() {
        viewBinding.swipe.isRefreshing = false
        // Clears the spinner and the paging flag, so paging can start again even when no order
        // data is posted.
        loadingMore = false
    }

    /**
     * An order cancelled or paid on the detail screen shows its new state after a reload.
     */
    override fun onResume() {
        super.onResume()
        // Reloads only once rows have been shown, so the first show relies on initParams's reload.
        // Going back to page 1 drops rows paged in earlier.
        if (shownCount > 0) reload()
    }

    private fun reload() {
        viewModel.mPageNum = 1
        viewModel.loadOrders()
    }

    @SuppressLint("SetTextI18n")
    private fun addRow(item: PointsOrderItemBean) {
        val row = ItemPointsOrderRowBinding.bind(
            layoutInflater.inflate(R.layout.item_points_order_row, viewBinding.listContainer, false)
        )
        row.activityNameTv.text = item.activityName.orEmpty()
        row.exchangeTypeValueTv.text = getExchangeModeText(item.exchangeMode)
        row.orderNoTv.text = item.orderNo
        row.orderTimeTv.text = item.getOrderTimeText()
        row.payStatusTv.text = item.getStatusText()
        // paidPoints always shows with a minus sign: 200 reads -200, and null reads -0.
        row.pointsAmountTv.text = "-${item.paidPoints ?: 0}"
        row.root.setOnClickListener { PointOrderDetailActivity.start(requireContext(), item.orderNo, item.id) }
        viewBinding.listContainer.addView(row.root)
    }
}
