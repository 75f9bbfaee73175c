/*
 * Shows one month of points journal rows with the month's added and used totals, loading them page
 * by page through PointsJournalListViewModel. reload sets mPageNum to 1 and requests the journal.
 * Reaching the end of the scroll raises mPageNum and requests again. The journalData observer then
 * replaces or appends rows, depending on whether mPageNum is 1. shownCount, totalCount and
 * loadingMore live here and decide whether another page may be asked for. Picking a month writes
 * it to both the view model and the month label before reloading.
 */
package tie.battery.qi.home.point_order

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import tie.battery.library_base.view.BaseFragment
import tie.battery.library_common.bean.response.PointsJournalItemBean
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.FragmentPointsMallListBinding

/**
 * First page of the points records (收支明细): the points added and used in the chosen month, with
 * the month's totals. Pulled down it reloads, scrolled to the end it pages on.
 */
class PointsJournalListFragment : BaseFragment<PointsJournalListViewModel, FragmentPointsMallListBinding>() {

    /** Rows shown so far and the month's row count, for paging. */
    private var shownCount = 0
    private var totalCount = 0

    /** True while a next page is on its way. */
    private var loadingMore = false

    override fun getPageName(): String = "PointsJournalListFragment"

    override fun getLoadTargetView(): View? = null

    override fun createViewBinding(inflater: LayoutInflater?, container: ViewGroup?): FragmentPointsMallListBinding =
        FragmentPointsMallListBinding.inflate(layoutInflater, container, false)

    @SuppressLint("SetTextI18n")
    override fun initParams(savedInstanceState: Bundle?) {
        // The two mall columns are not used here; the rows go into the list container.
        viewBinding.leftColumn.visibility = View.GONE
        viewBinding.rightColumn.visibility = View.GONE
        viewBinding.monthSelectTv.text = viewModel.month
        viewBinding.monthSelectTv.setOnClickListener {
            SelTimePickerUtil.loadDataForMonth(requireContext(), "yyyy-MM", object : SelTimePickerUtil.SelTimePickerDataListener {
                override fun onSelData(date: java.util.Date?) {
                    // The picked date is formatted like the initial month, so the request always
                    // gets a yyyy-MM value, and every new month starts again at page 1.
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
            // more counts as the bottom. The listener fires on every scroll event there, so
            // loadingMore stops mPageNum from being raised twice. shownCount < totalCount (say 20
            // < 45) stops paging once every row is in.
            if (scrollY >= child.measuredHeight - v.measuredHeight && shownCount < totalCount && !loadingMore) {
                loadingMore = true
                // Raised before the request, so when the page arrives mPageNum still names the
                // page just fetched, which the observer compares with 1.
                viewModel.mPageNum += 1
                viewModel.loadJournal()
            }
        })
        reload()
    }

    override fun initView() {
        viewModel.journalData.observe(viewLifecycleOwner) {
            // Any page that arrives ends both the pull-to-refresh spinner and the pending next
            // page.
            viewBinding.swipe.isRefreshing = false
            loadingMore = false
            viewBinding.gainedChipTv.text = "获得 ${it.totalAdded ?: 0}"
            viewBinding.consumedChipTv.text = "消耗 ${it.totalUsed ?: 0}"
            // Page 1 replaces the rows, later pages append to them.
            if (viewModel.mPageNum == 1) {
                viewBinding.listContainer.removeAllViews()
                shownCount = 0
            }
            val list = it.pageResult?.dataList.orEmpty()
            totalCount = it.pageResult?.total ?: 0
            list.forEach { item -> addRow(item) }
            shownCount += list.size
        }
    }

    override fun onLoadComplete() {
        viewBinding.swipe.isRefreshing = false
        // Clears the same two states as the journal observer, so paging can start again even when
        // a request posts no journal data.
        loadingMore = false
    }

    /**
     * Every balance change (an exchange, a sign-in) shows up here only after a reload.
     */
    override fun onResume() {
        super.onResume()
        // Reloads only once rows have been shown; until then initParams's own reload is the
        // request that fills the page. The reload goes back to page 1, so rows from later pages
        // are dropped and paged in again.
        if (shownCount > 0) reload()
    }

    private fun reload() {
        viewModel.mPageNum = 1
        viewModel.loadJournal()
    }

    @SuppressLint("SetTextI18n")
    private fun addRow(item: PointsJournalItemBean) {
        val row = layoutInflater.inflate(R.layout.item_points_journal, viewBinding.listContainer, false)
        row.findViewById<TextView>(R.id.journalTitleTv).text = item.title.orEmpty()
        row.findViewById<TextView>(R.id.journalRemarkTv).text = item.remark.orEmpty()
        row.findViewById<TextView>(R.id.journalTimeTv).text = item.createAt.orEmpty()
        // changeStatus 1 adds points, any other value uses them.
        val sign = if (item.changeStatus == 1) "+" else "-"
        row.findViewById<TextView>(R.id.journalPointsTv).text = "$sign${item.changePoint ?: 0}"
        viewBinding.listContainer.addView(row)
    }
}
