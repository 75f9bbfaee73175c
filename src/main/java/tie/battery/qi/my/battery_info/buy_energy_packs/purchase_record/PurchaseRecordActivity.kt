/*
 * Shows a paged list of energy-pack purchase orders and opens a detail screen when a row is
 * tapped. Paging state lives in the view model: reloadData resets mPageNum to 1, and loadData asks
 * the view model for the page that mPageNum names. Each emission of orderList replaces the list
 * when it is page 1 and appends otherwise, then sets the footer to either "end reached" or "more
 * available" and advances mPageNum. The first load and pull-to-refresh both go through reloadData,
 * while the trailing footer calls loadData directly.
 */
package tie.battery.qi.my.battery_info.buy_energy_packs.purchase_record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import tie.battery.library_base.view.BaseActivity
import tie.battery.qi.databinding.ActivityPurchaseRecordBinding

class PurchaseRecordActivity : BaseActivity<ViewModel, ActivityPurchaseRecordBinding>() {

    companion object {
        fun start(context: Context?) {
            context?.let {
                it.startActivity(
                    Intent(
                        it,
                        PurchaseRecordActivity::class.java
                    )
                )
            }
        }
    }

    override var mActivityTag: String = "PurchaseRecordActivity"

    private var adapter: RvAdapter? = null

    private lateinit var helper: QuickAdapterHelper

    override fun initPageData(bundle: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "购买记录"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener {
            finish()
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.recyclerView.context)
        adapter = RvAdapter()
        // The helper wraps the item adapter so that a trailing load-state footer follows the rows.
        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    loadData()
                }

                override fun onFailRetry() {
                }

                // No paging while a pull-to-refresh is running
                override fun isAllowLoading(): Boolean {
                    return !viewBinding.refreshLayout.isRefreshing
                }
            }).build()
        // Attach the helper's combined adapter rather than the bare item adapter, or the footer
        // never shows.
        viewBinding.recyclerView.adapter = helper.adapter

        adapter!!.setOnItemClickListener { _, _, position ->
            val orderBean = adapter?.getItem(position)
            // The tapped order is handed to the detail screen, which reads it back as a parcelable
            // extra.
            PurchaseRecordInfoActivity.start(this@PurchaseRecordActivity,orderBean!!)
        }

        showLoadingProgress()
        // This must run after the helper is built, because reloadData writes
        // helper.trailingLoadState and helper is lateinit.
        reloadData()
        viewBinding.refreshLayout.setOnRefreshListener {
            reloadData()
        }
    }

    // Starts again from the first page
    fun reloadData() {
        viewModel.mPageNum = 1
        helper.trailingLoadState = LoadState.Loading
        loadData()
    }

    fun loadData() {
        viewModel.loadOrderList()
    }

    override fun initView() {
        viewModel.orderList.observe(this) {
            // Stopping the refresh spinner here also lets the footer load again, since
            // isAllowLoading checks it.
            viewBinding.refreshLayout.isRefreshing = false
            if (viewModel.mPageNum == 1) adapter?.submitList(it) else adapter?.addAll(it)
            // mPageNum still names the page just received. With pageSize 10 and total 25, page 2
            // gives 20 < 25, so more is available. Page 3 gives 30 >= 25, so the end is reached.
            if (viewModel.mPageNum * viewModel.pageSize >= viewModel.total) {
                helper.trailingLoadState = LoadState.NotLoading(true)
            } else {
                helper.trailingLoadState = LoadState.NotLoading(false)
            }
            // Advancing only after an emission means the next footer load asks for the following
            // page.
            viewModel.mPageNum++
        }
    }

    override fun getLoadTargetView(): View {
        return viewBinding.recyclerView
    }

    override fun onPageStateDone() {

    }

    override fun createViewBinding(): ActivityPurchaseRecordBinding {
        return ActivityPurchaseRecordBinding.inflate(layoutInflater)
    }

}
