/*
 * Lists withdrawal records one month at a time, paging with a trailing load footer. It reloads
 * from page 1 whenever the month changes or the user pulls to refresh. The chosen month lives in
 * date, and every request, whether first page or next, passes it to cashOutList, while mPageNum in
 * the view model decides which page comes back. Answers arrive in cashOutListResponseItem, whose
 * observer replaces or appends rows and then advances the page counter, so a month change must
 * always go through reload to restart at page 1.
 */
package tie.battery.qi.my.purse.withdraw.cashoutlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import java.util.Date
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.qi.databinding.ActivityCashOutListBinding
import tie.battery.qi.my.purse.billing_details.WithdrawalRecordActivity
import tie.battery.qi.service.CustomerServiceActivity

/**
 * 提现记录：按月分页，点击月份切换，点击记录查看详情
 */
class CashOutListActivity : BaseActivity<ViewModel, ActivityCashOutListBinding>() {

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, CashOutListActivity::class.java))
        }
    }

    override var mActivityTag: String = "CashOutListActivity"

    private var adapter: RvAdapter? = null
    private lateinit var helper: QuickAdapterHelper

    /**
     * The month shown, as "yyyy-MM"; it starts at the current month.
     */
    private var date: String = ""

    override fun createViewBinding(): ActivityCashOutListBinding {
        return ActivityCashOutListBinding.inflate(layoutInflater)
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleTv.text = "提现记录"
        viewBinding.titleBackBtn.setOnClickListener { finish() }
        viewBinding.qAndATv.setOnClickListener { CustomerServiceActivity.start(this) }
        // Formatting with the same yyyy-MM pattern the picker uses keeps the stored month in one
        // shape.
        date = SelTimePickerUtil.getTime("yyyy-MM", Date())
        viewBinding.timeTv.text = date
        viewBinding.timeTv.setOnClickListener {
            SelTimePickerUtil.loadDataForMonth(this, "yyyy-MM", object : SelTimePickerUtil.SelTimePickerDataListener {
                override fun onSelData(date: Date?) {
                    this@CashOutListActivity.date = SelTimePickerUtil.getTime("yyyy-MM", date)
                    viewBinding.timeTv.text = this@CashOutListActivity.date
                    reload()
                }
            })
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = RvAdapter()
        // The tapped record itself is passed to the detail screen, not an id.
        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            quickAdapter.getItem(position)?.let { WithdrawalRecordActivity.start(this, it) }
        }
        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Fetches the next page of the month currently chosen.
                    viewModel.cashOutList(date)
                }

                override fun onFailRetry() {
                }

                // No paging while a pull-to-refresh reloads page 1.
                override fun isAllowLoading(): Boolean = !viewBinding.swLayout.isRefreshing
            }).build()
        viewBinding.recyclerView.adapter = helper.adapter
        viewBinding.swLayout.setOnRefreshListener { reload() }
        // Only the first load shows the full loading indicator; later reloads show the refresh
        // spinner or nothing.
        showLoadingProgress()
        reload()
    }

    /**
     * Starts the month again from page 1.
     */
    private fun reload() {
        viewModel.mPageNum = 1
        helper.trailingLoadState = LoadState.None
        viewModel.cashOutList(date)
    }

    override fun initView() {
        viewModel.cashOutListResponseItem.observe(this) {
            viewBinding.swLayout.isRefreshing = false
            // A null answer is treated as an empty page, so on page 1 it clears the list.
            val list = it ?: listOf()
            // Page 1 replaces the list, later pages append.
            if (viewModel.mPageNum == 1) adapter?.submitList(list) else adapter?.addAll(list)
            // Checked before the increment: page 3 with pageSize 20 and total 45 gives 60 >= 45,
            // which ends paging.
            helper.trailingLoadState = LoadState.NotLoading(viewModel.mPageNum * viewModel.pageSize >= viewModel.total)
            viewModel.mPageNum++
        }
    }

    override fun getLoadTargetView(): View {
        return viewBinding.recyclerView
    }

    override fun onPageStateDone() {
        // Also stops the refresh spinner from the base class's completion hook, separately from
        // the list observer.
        viewBinding.swLayout.isRefreshing = false
    }
}
