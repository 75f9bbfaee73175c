/*
 * Shows one status-filtered, paged list of coupon activities and passes purchase taps to a
 * `CallListener`. `initParams` reads the status, builds the `RvAdapter` and wraps it in a
 * `QuickAdapterHelper` that adds the trailing load state. Each resume resets the shared `mPageNum`
 * to 1 and requests the first page. Page results arrive in the `initView` observer: page 1
 * replaces the list and later pages append to it. The observer then decides whether more pages
 * remain and advances the page number.
 */
package tie.battery.qi.home.vouchers.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import tie.battery.library_base.view.BaseFragment
import tie.battery.library_common.bean.response.LimitedTimeActivityResponseBean
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.VouchersListFragmentLayoutBinding
import tie.battery.qi.home.vouchers.details.VoucherDetailsActivity

class VouchersListFragment() : BaseFragment<ViewModel, VouchersListFragmentLayoutBinding>() {
    /** Given to the constructor, or by the pager's adapter to a page that the system recreated. */
    lateinit var listener: CallListener

    /**
     * Used when the listener is known up front; the no-argument constructor leaves it to be
     * assigned later.
     */
    constructor(listener: CallListener) : this() {
        this.listener = listener
    }

    private var adapter: RvAdapter? = null

    /**
     * Comes from the "status" argument and also selects the adapter's row layout.
     */
    var status = 0

    /**
     * 定义页码
     */
    private var pageIndex = 1

    /**
     * Both `refreshList` and the observer touch this, so it must be built in `initParams` before
     * either of them runs.
     */
    private lateinit var helper: QuickAdapterHelper

    /**
     * Holds the last item handed to the listener.
     */
    var pendingItem: LimitedTimeActivityResponseBean? = null

    override fun initView() {
        viewModel.couponActivityListResponseBean.observe(this, Observer {
            // The page number is checked before it is advanced below, so it still names the page
            // that was just delivered.
            if (viewModel.mPageNum == 1) {
                adapter?.submitList(it)
            } else {
                adapter?.addAll(it)
            }

            // With a page size of 10 and a total of 25, page 2 gives 20 < 25 and leaves loading
            // open; page 3 gives 30 ≥ 25 and marks the end of the list.
            val pageNum = viewModel.pageSize * viewModel.mPageNum
            val total = viewModel.mTotal
            if (pageNum >= total) {
                helper.trailingLoadState = LoadState.NotLoading(true)
            } else {
                helper.trailingLoadState = LoadState.NotLoading(false)
            }
            // Advancing here means the next `onLoad` asks for the following page.
            viewModel.mPageNum += 1
        })
    }

    override fun onLoadComplete() {}

    override fun onResume() {
        // The list reloads from page 1 every time the fragment resumes, for example after
        // returning from the details screen.
        refreshList()
        super.onResume()
    }

    override fun initParams(savedInstanceState: Bundle?) {
        // `requireArguments` throws if the fragment was created without arguments; a missing
        // "status" key defaults to 0.
        status = requireArguments().getInt("status", 0)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.recyclerView.context)

        adapter = RvAdapter().apply {
            statusType = status
        }

        adapter?.setOnItemClickListener { quickAdapter, view, position ->
            handleItemClick(quickAdapter, view, position)
        }

        adapter?.addOnItemChildClickListener(R.id.btn) { quickAdapter, view, position ->
            handleItemChildClick(quickAdapter, view, position)
        }

        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun isAllowLoading(): Boolean {
                    return false
                }

                override fun onFailRetry() {}

                // Loads whichever page `mPageNum` currently points to; the observer advances that
                // value.
                override fun onLoad() {
                    viewModel.getLimitedTimeActivityList(status)
                }
            }).build()

        // The helper's adapter is set, rather than the raw one, so the trailing load-state footer
        // is part of the list.
        viewBinding.recyclerView.adapter = helper.adapter
    }

    private fun handleItemClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // A row tap opens the details screen for that row's item.
        VoucherDetailsActivity.start(requireContext(), quickAdapter.getItem(position)!! as LimitedTimeActivityResponseBean)
    }

    private fun handleItemChildClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Only `buttonStatus` 1 reaches the listener, which matches the enabled button background;
        // any other status shows `buttonTip` as a toast.
        if ((quickAdapter.getItem(position) as LimitedTimeActivityResponseBean?)?.buttonStatus == 1) {
            pendingItem = quickAdapter.getItem(position) as LimitedTimeActivityResponseBean?
            listener.call(pendingItem!!)
        } else {
            ToastUtil.showShort(requireContext(),(quickAdapter.getItem(position) as LimitedTimeActivityResponseBean?)?.buttonTip.toString())
        }
    }

    /**
     * Lets outside callers force the same page-1 reload that runs on resume.
     */
    fun reloadList() {
        refreshList()
    }

    fun refreshList() {
        // Resetting the page to 1 before the request makes the observer replace the list, and
        // setting the state to `None` clears any earlier end-of-list state.
        viewModel.mPageNum = 1
        helper.trailingLoadState = LoadState.None
        viewModel.getLimitedTimeActivityList(status)
    }

    override fun createViewBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
    ): VouchersListFragmentLayoutBinding {
        // The parameters are ignored; the fragment's own `layoutInflater` is used, without a
        // parent.
        return VouchersListFragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View {
        return viewBinding.recyclerView
    }

    override fun getPageName(): String = "VouchersListFragment"

    /**
     * Receives the item whose enabled button was tapped.
     */
    interface CallListener {
        fun call(item: LimitedTimeActivityResponseBean)
    }
}
