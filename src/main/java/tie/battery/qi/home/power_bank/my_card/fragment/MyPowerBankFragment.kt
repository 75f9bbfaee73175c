/*
 * Shows one status of the member's deduction cards in a RecyclerView with a trailing load footer,
 * and starts activation and refund. refreshList sets mPageNum to 1 and requests the list. The
 * messageResponseItermBean observer replaces or appends rows, sets the footer's end state and then
 * raises mPageNum, so the footer's onLoad always asks for the next page. Activation and refund go
 * through the view model and reload from page 1 on success. onResume calls refreshList, and that
 * is also the first load, since initParams sends no request.
 */
package tie.battery.qi.home.power_bank.my_card.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import tie.battery.library_base.view.BaseFragment
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.FragmentMyPowerBankBinding
import tie.battery.qi.home.power_bank.my_card.fragment.info.PowerBankInfoActivity

/**
 * One status tab of the power-bank cards: a paged list; a card opens its detail, a card waiting
 * for activation can be activated, and its swipe menu refunds it.
 */
class MyPowerBankFragment : BaseFragment<ViewModel, FragmentMyPowerBankBinding>() {

    companion object {
        private const val STATUS = "status"

        fun newInstance(status: Int): MyPowerBankFragment = MyPowerBankFragment().apply {
            arguments = Bundle().apply { putInt(STATUS, status) }
        }
    }

    private var status = 1
    private var adapter: RvAdapter? = null
    private lateinit var helper: QuickAdapterHelper

    override fun getPageName(): String = "MyPowerBankFragment"

    override fun getLoadTargetView(): View = viewBinding.recyclerView

    override fun createViewBinding(inflater: LayoutInflater?, container: ViewGroup?): FragmentMyPowerBankBinding =
        FragmentMyPowerBankBinding.inflate(layoutInflater)

    override fun initParams(savedInstanceState: Bundle?) {
        // Defaults to status 1 when the argument is absent.
        status = requireArguments().getInt(STATUS, 1)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.recyclerView.context)
        adapter = RvAdapter()
        // A null item at the tapped position is ignored.
        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            quickAdapter.getItem(position)?.let { PowerBankInfoActivity.start(requireContext(), it.id) }
        }
        adapter?.addOnItemChildClickListener(R.id.activateImmediatelyBtn) { quickAdapter, _, position ->
            val item = quickAdapter.getItem(position) ?: return@addOnItemChildClickListener
            showLoadingDialog()
            viewModel.powerBankVoucherActivate(item.id)
        }
        adapter?.addOnItemChildClickListener(R.id.goRefundTv) { quickAdapter, _, position ->
            val item = quickAdapter.getItem(position) ?: return@addOnItemChildClickListener
            // Refund runs only after the right button confirms; the left button's callback does
            // nothing.
            val dialog = MessageDialog(requireContext(), "确定要退款吗？", "取消", "确定", object : MessageDialog.MessageListener {
                override fun leftOnClick() {
                }

                override fun rightOnClick() {
                    showLoadingDialog()
                    viewModel.powerBankVoucherOrderRefund(item.id)
                }
            })
            ShowCustomDialogUtil.show(requireContext(), dialog)
        }
        // The helper wraps the card adapter together with the footer, so helper.adapter, not
        // RvAdapter, goes on the RecyclerView.
        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    viewModel.powerBankVoucherList(status)
                }

                override fun onFailRetry() {
                }

                // Paging waits while a pull-to-refresh reloads page 1.
                override fun isAllowLoading(): Boolean = !viewBinding.refreshLayout.isRefreshing
            }).build()
        viewBinding.recyclerView.adapter = helper.adapter
        viewBinding.refreshLayout.setOnRefreshListener { refreshList() }
    }

    override fun initView() {
        viewModel.messageResponseItermBean.observe(viewLifecycleOwner) {
            viewBinding.refreshLayout.isRefreshing = false
            // mPageNum still holds the page just fetched: page 1 replaces, later pages append.
            if (viewModel.mPageNum == 1) adapter?.submitList(it) else adapter?.addAll(it)
            // End test: with mTotal 25, page 2 gives 20 and paging goes on, while page 3 gives 30
            // and the footer shows the end.
            helper.trailingLoadState = LoadState.NotLoading(viewModel.mPageNum * 10 >= viewModel.mTotal)
            // Raised after the page is handled, unlike the points records pages, which raise it
            // before the request.
            viewModel.mPageNum += 1
        }
        viewModel.activateResult.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
            ToastUtil.showShort(requireContext(), "激活成功")
            // Reloads from page 1 so the list shows the card's new status.
            refreshList()
        }
        viewModel.refundResult.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
            ToastUtil.showShort(requireContext(), "退款成功")
            refreshList()
        }
    }

    /**
     * Reloads from page 1 each time the tab shows, so a card activated or refunded elsewhere is
     * current.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
    }

    override fun onLoadComplete() {
        viewBinding.refreshLayout.isRefreshing = false
    }

    private fun refreshList() {
        viewModel.mPageNum = 1
        // Clears the footer's state before page 1 returns, so an earlier end-of-list state does
        // not carry over to the fresh list.
        helper.trailingLoadState = LoadState.None
        viewModel.powerBankVoucherList(status)
    }
}
