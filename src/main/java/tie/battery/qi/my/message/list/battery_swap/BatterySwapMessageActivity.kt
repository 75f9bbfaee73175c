/*
 * Lists battery swap messages with pull-to-refresh and paging. reloadFirstPage sets the view
 * model's page counter to 1 and asks for page 1. Each answer in the observer replaces or appends
 * rows, sets the end flag from the counter, page size and total, and then moves the counter on.
 * The next trailing load therefore asks for the following page. First open, refresh and a new
 * intent all reload from page 1.
 */
package tie.battery.qi.my.message.list.battery_swap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import tie.battery.library_base.view.BaseActivity
import tie.battery.qi.databinding.ActivityMesListBinding
import tie.battery.qi.my.message.list.ViewModel

/**
 * 换电消息列表界面 (message type 1)
 */
class BatterySwapMessageActivity : BaseActivity<ViewModel, ActivityMesListBinding>() {

    companion object {
        /**
         * The message type the list asks for.
         */
        private const val MESSAGE_TYPE = 1

        fun start(context: Context?) {
            context?.startActivity(Intent(context, BatterySwapMessageActivity::class.java))
        }
    }

    override var mActivityTag: String = "BatterySwapMessageActivity"

    /**
     * Built in initPageData before the first reloadFirstPage, which sets the helper's state.
     */
    lateinit var mAdapter: SwapRvAdapter
    lateinit var helper: QuickAdapterHelper

    /**
     * A new intent to an existing instance reloads from the first page.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        reloadFirstPage()
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "换电消息"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
        viewBinding.rvLayout.layoutManager = LinearLayoutManager(viewBinding.rvLayout.context)
        mAdapter = SwapRvAdapter()
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // A failed page has no retry action here.
                override fun onFailRetry() {
                }

                // Block trailing loads while a swipe refresh runs.
                override fun isAllowLoading(): Boolean = !viewBinding.swLayout.isRefreshing

                // Fetches the page that mPageNum names, which the observer advanced after the last
                // page.
                override fun onLoad() {
                    viewModel.messageList(MESSAGE_TYPE)
                }
            }).build()
        // helper.adapter wraps SwapRvAdapter with the load footer, so it is the adapter set on the
        // list.
        viewBinding.rvLayout.adapter = helper.adapter
        viewBinding.swLayout.setOnRefreshListener { reloadFirstPage() }
        reloadFirstPage()
    }

    override fun initView() {
        viewModel.messageResponseItermBean.observe(this) {
            viewBinding.swLayout.isRefreshing = false
            // Page 1 replaces the whole list, later pages are appended.
            if (viewModel.mPageNum == 1) mAdapter.submitList(it) else mAdapter.addAll(it)
            // Example: with pageSize 20 and total 20, page 1 gives 20 >= 20, so the footer marks
            // the end and no further load runs.
            helper.trailingLoadState = LoadState.NotLoading(viewModel.mPageNum * viewModel.pageSize >= viewModel.total)
            // The counter moves on after the check, so the check uses the page just shown.
            viewModel.mPageNum++
        }
    }

    private fun reloadFirstPage() {
        viewModel.mPageNum = 1
        // None hides the footer while page 1 loads.
        helper.trailingLoadState = LoadState.None
        viewModel.messageList(MESSAGE_TYPE)
    }

    override fun createViewBinding(): ActivityMesListBinding {
        return ActivityMesListBinding.inflate(layoutInflater)
    }

    /**
     * Unlike the message center, this page gives its list to the base class as the load target.
     */
    override fun getLoadTargetView(): View = viewBinding.rvLayout

    override fun onPageStateDone() {
        // The spinner is stopped here as well as in the observer.
        viewBinding.swLayout.isRefreshing = false
    }
}
