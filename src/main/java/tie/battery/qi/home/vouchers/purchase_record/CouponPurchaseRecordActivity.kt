/*
 * Shows a paged list of coupon purchase orders with pull-to-refresh and load-more at the end of
 * the list, and opens a detail screen for a tapped order. The screen and its view model share one
 * page counter. refreshData sets it to 1 and the view model fetches that page and posts the rows.
 * The observer then replaces or appends them and sets the trailing load state by comparing loaded
 * rows with the total. Last, it increments the counter so the next onLoad fetches the following
 * page.
 */
package tie.battery.qi.home.vouchers.purchase_record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.CouponOrderListResponseItemBean
import tie.battery.qi.databinding.ActivityCouponPurchaseRecordLayoutBinding
import tie.battery.qi.home.vouchers.purchase_record.details.CouponOrderDetailsActivity

class CouponPurchaseRecordActivity :
    BaseActivity<ViewModel, ActivityCouponPurchaseRecordLayoutBinding>() {


    private var rvAdapter: RvAdapter? = null
    private lateinit var helper: QuickAdapterHelper
    override var mActivityTag: String = "CouponPurchaseRecordActivity"

    companion object {
        fun start(context: Context?) {
            context?.let {
                val starter = Intent(context, CouponPurchaseRecordActivity::class.java)
                context.startActivity(starter)
            }
        }
    }

    override fun createViewBinding(): ActivityCouponPurchaseRecordLayoutBinding {
        return ActivityCouponPurchaseRecordLayoutBinding.inflate(layoutInflater)
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "购买记录"


        viewBinding.titleLayout.titleBackBtn.setOnClickListener {
            finish()
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.recyclerView.context)

        rvAdapter = RvAdapter()
        helper = QuickAdapterHelper.Builder(rvAdapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                }

                // Blocks load-more while a pull-to-refresh is running, so a page-1 request and a
                // next-page request cannot both change the shared page counter at once.
                override fun isAllowLoading(): Boolean {
                    return !viewBinding.refreshLayout.isRefreshing
                }

                override fun onLoad() {
                    viewModel.getCouponOrderList()
                }
            })
            .build()
        // The order number is passed as a string, so a missing item or order number is sent as the
        // text produced by toString on null.
        rvAdapter?.setOnItemClickListener { adapter, _, position ->
            CouponOrderDetailsActivity.start(
                this@CouponPurchaseRecordActivity,
                (adapter.getItem(position) as CouponOrderListResponseItemBean?)?.orderNo.toString()
            )
        }
        viewBinding.recyclerView.adapter = helper.adapter

        viewBinding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    /**
     * Reloads from page 1 every time the screen comes back to the foreground, for example after
     * returning from the detail screen, so the list shows current order states.
     */
    override fun onResume() {
        refreshData()
        super.onResume()
    }

    private fun refreshData() {
        viewModel.mPageNum = 1
        // Clears any earlier end-of-list or loading state so load-more works again after a
        // refresh.
        helper.trailingLoadState = LoadState.None
        viewModel.getCouponOrderList()
    }

    override fun initView() {
        viewModel.couponOrderListResponseItemBeans.observe(this) {
            viewBinding.refreshLayout.isRefreshing = false

            // Page 1 replaces the whole list (refresh), and later pages are appended (load-more).
            if (viewModel.mPageNum == 1) rvAdapter?.submitList(it) else rvAdapter?.addAll(it)
            // For example, with page size 10 and total 25, the check after page 2 compares 20 with
            // 25 and more can load. After page 3 it compares 30 with 25, which marks the end of
            // the list.
            if (viewModel.mPageNum * viewModel.mPageSize >= viewModel.mTotal) helper.trailingLoadState =
                LoadState.NotLoading(true)
            else helper.trailingLoadState = LoadState.NotLoading(false)
            // Incremented only after rows arrive, so the counter always points at the next page to
            // request.
            viewModel.mPageNum++

        }
    }

    override fun getLoadTargetView(): View {
        return viewBinding.recyclerView
    }

    /**
     * Stops the refresh spinner when the base page state finishes, covering cases where no list
     * value is posted.
     */
    override fun onPageStateDone() {
        viewBinding.refreshLayout.isRefreshing = false
    }

}
