/*
 * Lists one tab's points mall activities as cards split over two columns. The tab type from
 * newInstance's arguments is set on PointsMallListViewModel before the first loadList.
 * Pull-to-refresh calls loadList again, and reaching the end of the scroll calls loadMore. Both
 * pass the city code read from MainActivity at call time. Each activityList value redraws every
 * card, and the loading value only stops the spinner.
 */
package tie.battery.qi.home.points_mall

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import tie.battery.library_base.view.BaseFragment
import tie.battery.library_common.bean.response.PointMallActivityBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.utils.MMkvUtil
import tie.battery.library_common.utils.RandomNumUtils
import tie.battery.qi.R
import tie.battery.qi.databinding.FragmentPointsMallListBinding
import tie.battery.qi.databinding.ItemPointsMallGridBinding
import tie.battery.qi.main.MainActivity

/**
 * One tab of the points mall: the exchange activities of the current city in two columns, pulled
 * down to reload and paged on when scrolled to the end. A tap opens the activity's detail.
 */
class PointsMallListFragment : BaseFragment<PointsMallListViewModel, FragmentPointsMallListBinding>() {

    companion object {
        private const val TAB_TYPE = "tab_type"

        fun newInstance(tabType: Int): PointsMallListFragment = PointsMallListFragment().apply {
            arguments = Bundle().apply { putInt(TAB_TYPE, tabType) }
        }
    }

    /**
     * Read afresh on each use, so a changed city code applies to the next request; null becomes an
     * empty string.
     */
    private val cityCode: String get() = MainActivity.cityCode.orEmpty()

    override fun getPageName(): String = "PointsMallListFragment"

    override fun getLoadTargetView(): View? = null

    override fun createViewBinding(inflater: LayoutInflater?, container: ViewGroup?): FragmentPointsMallListBinding =
        FragmentPointsMallListBinding.inflate(layoutInflater, container, false)

    override fun initParams(savedInstanceState: Bundle?) {
        // A missing argument or bundle falls back to type 1.
        viewModel.tabType = arguments?.getInt(TAB_TYPE, 1) ?: 1
        // The month filter belongs to the points records, not to the mall.
        viewBinding.selLayout.visibility = View.GONE
        viewBinding.swipe.setOnRefreshListener { viewModel.loadList(cityCode) }
        viewBinding.contentScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val child = v.getChildAt(0) ?: return@OnScrollChangeListener
            // Every scroll event at or past the end calls loadMore. The end test matches the
            // records pages: with 2400 px of content and an 800 px viewport, scrollY 1600 or more.
            if (scrollY >= child.measuredHeight - v.measuredHeight) viewModel.loadMore(cityCode)
        })
        viewModel.loadList(cityCode)
    }

    override fun initView() {
        viewModel.activityList.observe(viewLifecycleOwner) {
            viewBinding.swipe.isRefreshing = false
            bindList(it)
        }
        // Ends the pull-to-refresh spinner whenever the loading value changes, whatever that value
        // is.
        viewModel.loading.observe(viewLifecycleOwner) {
            viewBinding.swipe.isRefreshing = false
        }
    }

    override fun onLoadComplete() {
        viewBinding.swipe.isRefreshing = false
    }

    /**
     * The whole list is laid out again, the cards alternating between the left and right column.
     */
    private fun bindList(list: List<PointMallActivityBean>) {
        // Both columns are emptied first, so each emitted list must hold every card to show, not
        // just a new page.
        viewBinding.leftColumn.removeAllViews()
        viewBinding.rightColumn.removeAllViews()
        // Even indexes go left and odd indexes go right: cards 0, 2 and 4 fill the left column,
        // and cards 1 and 3 the right.
        list.forEachIndexed { index, item ->
            val column = if (index % 2 == 0) viewBinding.leftColumn else viewBinding.rightColumn
            val itemBinding = ItemPointsMallGridBinding.bind(layoutInflater.inflate(R.layout.item_points_mall_grid, column, false))
            bindItem(itemBinding, item)
            column.addView(itemBinding.root)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindItem(itemBinding: ItemPointsMallGridBinding, item: PointMallActivityBean) {
        itemBinding.nameTv.text = item.activityName
        itemBinding.pointsTv.text = "${item.payPoints}积分"
        val payAmount = item.payAmount
        // payAmount 12 shows +12元 under the points; 0 or null hides the line.
        if (payAmount != null && payAmount > 0) {
            itemBinding.payAmountTv.visibility = View.VISIBLE
            itemBinding.payAmountTv.text = "+${payAmount}元"
        } else {
            itemBinding.payAmountTv.visibility = View.GONE
        }
        itemBinding.redemptionedTv.text = item.countLabel
        // A null isLimited counts as not limited.
        itemBinding.showSpecialsImg.visibility = if (item.isLimited == true) View.VISIBLE else View.GONE
        // Only an activity whose button status is 1 can be exchanged; the others show the
        // server's button text, disabled.
        itemBinding.exchangeBtn.text = item.btnText
        itemBinding.exchangeBtn.isEnabled = item.btnStatus == 1
        val token = MMkvUtil.decodeString("token_info").toString()
        val url = "${GlobalConstant.BASE_URL}normal/read/photo?requestNo=${RandomNumUtils.getRandomNum()}&access_token=$token&photo=${item.photo}"
        Glide.with(this).load(GlideUrl(url)).placeholder(R.drawable.ic_default_img).into(itemBinding.photoIv)
        // Both the card and its button only open the detail screen; the exchange itself runs
        // there.
        itemBinding.root.setOnClickListener { PointsMallDetailActivity.start(requireContext(), item.id) }
        itemBinding.exchangeBtn.setOnClickListener { PointsMallDetailActivity.start(requireContext(), item.id) }
    }
}
