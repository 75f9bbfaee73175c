/*
 * Shows a paged list of order messages that the shared message ViewModel loads. Opening the page,
 * pull-to-refresh and a new intent all go through reloadFirstPage, which sets the page number back
 * to 1 and asks the view model for data. The trailing load adapter asks for more pages while no
 * refresh is running. The observer in initView replaces or appends the list based on the page
 * number, marks whether more pages remain, and then advances mPageNum, so each response has to
 * arrive before the next request reads that number. Tapping an item opens a page chosen by its
 * push type.
 */
package tie.battery.qi.my.message.list.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import log.LogUtil
import tie.battery.library_base.view.BaseActivity
import tie.battery.qi.databinding.ActivityMesListBinding
import tie.battery.qi.my.MyFragment
import tie.battery.qi.my.battery_info.buy_energy_packs.purchase_record.PurchaseRecordActivity
import tie.battery.qi.my.message.list.ViewModel
import tie.battery.qi.my.my_order.MyOrderActivity
import tie.battery.qi.my.my_package.MyPackageActivity

class OrderMesListActivity : BaseActivity<ViewModel, ActivityMesListBinding>() {

    /**
     * Registered in initPageData. The push type 8 click force-unwraps it, so it must exist before
     * any item can be tapped.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    lateinit var mAdapter: OrderRvAdapter
    lateinit var helper: QuickAdapterHelper
    override var mActivityTag = "OrderMesActivity"

    companion object {
        fun start(context: Context?){
            context?.startActivity(Intent(context,OrderMesListActivity::class.java))
        }
        fun startForResult(context: Context?,activityResultLauncher: ActivityResultLauncher<Intent>){
            activityResultLauncher.launch(Intent(context,OrderMesListActivity::class.java))
        }
    }

    override fun initView() {
        viewModel.messageResponseItermBean.observe(this){
            viewBinding.swLayout.isRefreshing =false
            // At this point mPageNum is still the page that was just requested. Page 1 replaces
            // the list so a refresh drops old rows, and later pages append.
            if (viewModel.mPageNum == 1) {
                mAdapter.submitList(it)
            } else {
                mAdapter.addAll(it)
            }
            // With pageSize 10 and total 25, page 3 gives 30 ≥ 25, so the footer is marked as
            // having reached the end. Page 2 gives 20 < 25, so loading stays open.
            if (viewModel.mPageNum *
                viewModel.pageSize >= viewModel.total
            ) {
                helper.trailingLoadState = LoadState.NotLoading(true)
            } else {
                helper.trailingLoadState = LoadState.NotLoading(false)
            }
            LogUtil.d("${viewModel.mPageNum}mPageNum")
            // The number moves on only after a response is handled, so the next trailing load asks
            // for the following page.
            viewModel.mPageNum = viewModel.mPageNum + 1
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        refresh()
    }
    override fun initPageData(savedInstanceState: Bundle?) {
        // This must be registered during setup, before the activity is started. When the opened
        // page returns RESULT_OK, this list passes RESULT_OK with an empty intent to its own
        // caller and closes. Other result codes are ignored.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            } 
        }
        viewBinding.titleLayout.titleTv.text = "订单消息"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
        viewBinding.rvLayout.layoutManager = LinearLayoutManager(viewBinding.rvLayout.context)
        mAdapter = OrderRvAdapter()
        setupAdapter()
        viewBinding.swLayout.setOnRefreshListener { reloadFirstPage() }
        refresh()
    }

    fun setupAdapter() {
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                }

                // Blocks trailing loads while the swipe spinner shows, so a later-page request
                // cannot overlap a reload that just reset mPageNum to 1. The observer clears the
                // spinner.
                override fun isAllowLoading(): Boolean {

                    return !viewBinding.swLayout.isRefreshing
                }

                override fun onLoad() {

                    viewModel.messageList(0)
                }


            }).build()
        // Open the page that matches the message's push type
        mAdapter.setOnItemClickListener { adapter, _, position ->
            when (adapter.getItem(position)?.pushType) {
                9, 10 -> MyOrderActivity.start(this)
                11 -> PurchaseRecordActivity.start(this)
                // Only this branch goes through resultLauncher, so only the package page can close
                // this list. Unlisted push types do nothing.
                8 -> MyPackageActivity.startForResult(this, MyFragment.myFragmentBatteryInfoData, resultLauncher!!)
            }
        }
        // The helper's adapter wraps mAdapter together with the trailing load footer, so it is
        // attached instead of mAdapter.
        viewBinding.rvLayout.adapter = helper.adapter
    }

    fun reloadFirstPage() {
        viewModel.mPageNum = 1
        // Clears any end-of-list state from the previous pass, so the footer can load again once
        // the first page arrives.
        helper.trailingLoadState = LoadState.None
        viewModel.messageList(0)
    }

    fun refresh() =
        reloadFirstPage()

    override fun createViewBinding(): ActivityMesListBinding {
        return ActivityMesListBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View = viewBinding.rvLayout

    override fun onPageStateDone() {
    }
}
