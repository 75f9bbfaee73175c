/*
 * Shows a paged list of package cards for one status, lets the user apply a card or ask for a
 * refund, and reacts to the view model's results. initParams builds the adapter and the
 * QuickAdapterHelper that drives trailing load-more. initView wires the observers. helper is
 * lateinit, so reloadFirstPage, called from onResume, relies on initParams having already run.
 * Paging state lives in the view model: reloadFirstPage resets mPageNum to 1, and each list result
 * replaces or appends items and then advances the page. Using a card either checks it against the
 * rented battery and asks to confirm renewal, or posts a use_package event and closes the activity
 * with RESULT_OK.
 */
package tie.battery.qi.my.my_package.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import analytics.EventBus2
import java.math.RoundingMode
import tie.battery.library_base.view.BaseFragment
import tie.battery.library_common.bean.request.PlaceAnOrderOrderRequestBean
import tie.battery.library_common.bean.response.BatteryInfoData
import tie.battery.library_common.bean.response.PayVoucherListItemResponseBean
import tie.battery.library_common.customview.MessageDialog
import tie.battery.library_common.customview.MessageVerifyDialog
import tie.battery.library_common.customview.PayRentSuccessDialog
import tie.battery.library_common.customview.WarnMessageDialog
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.PackageCardFragmentLayoutBinding

class PackageCardFragment :
    BaseFragment<ViewModel, PackageCardFragmentLayoutBinding>() {

    companion object {
        /**
         * Argument key for the card status; the value is passed to every list request.
         */
        const val STATUS = "status"
    }

    private val tag = "PackageCardFragment"

    /**
     * Stays null until initParams runs; reloadFirstPage and onLoad force-unwrap it, so neither may
     * run earlier.
     */
    var status: Int? = null
    /**
     * When null, picking a card skips all matching checks and hands the card straight back to the
     * caller.
     */
    private var batteryInfo: BatteryInfoData? = null

    private var adapter: RvAdapter? = null
    private lateinit var helper: QuickAdapterHelper

    override fun createViewBinding(
        inflater: LayoutInflater?,
        group: ViewGroup?
    ): PackageCardFragmentLayoutBinding {
        // Inflates with the fragment's own layoutInflater and ignores both parameters, so the view
        // is not attached to the group here.
        return PackageCardFragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View {
        return viewBinding.recyclerView
    }

    override fun getPageName(): String {
        return tag
    }

    override fun initView() {
        viewModel.apply {
            //立即续租
            renewalOrderWxResponseBean.observe(this@PackageCardFragment) {
                // Only a response without payData shows the success dialog; a response that
                // carries payData triggers nothing here.
                if (it.payData == null) {
                    showPaySuccessDialog()
                }
            }
            payVoucherListItemResponseBean.observe(this@PackageCardFragment) {
                // A pull-to-refresh also goes through reloadFirstPage, so the spinner stops once
                // any page arrives.
                viewBinding.refreshLayout.isRefreshing = false
                // Page 1 replaces the whole list so a refresh drops stale cards; later pages are
                // appended.
                if (mPageNum == 1) {
                    adapter?.submitList(it)
                } else {
                    adapter?.addAll(it)
                }
                // Example with pageSize 10 and total 25: after page 2, 20 < 25, so more can load;
                // after page 3, 30 >= 25, so the footer shows that the end was reached.
                if (mPageNum * pageSize >= total) {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    helper.trailingLoadState = LoadState.NotLoading(false)
                }
                // Advanced after the end check, so the check above uses the page that was just
                // received.
                mPageNum++
            }
            payVoucherRefundResponseBean.observe(this@PackageCardFragment) {
                // After a refund the list is reloaded from page one rather than patched item by
                // item.
                reloadFirstPage()
            }
            // Arrives after the use-click handler has set selectedPosition and requested battery
            // info. Without a deposit, renewal is offered; with one, the card goes back to the
            // caller.
            batteryInfoData.observe(this@PackageCardFragment) {
                if (!it.payDeposit) {
                    // Type 1 cards are described by days only. Other types show the price to two
                    // decimals, so price 99.5 with 30 days reads "99.50元/30天".
                    if (adapter?.getItem(selectedPosition)?.type == 1) {
                        showRenewConfirmDialog("${adapter?.getItem(selectedPosition)?.days}天")
                    } else {
                        // Checked first because price.toString() on null gives "null", and
                        // toBigDecimal would throw on that text.
                        if (adapter?.getItem(selectedPosition)?.price == null) {
                            ToastUtil.showLong(requireContext(), "套餐价格获取失败")
                            return@observe
                        }
                        showRenewConfirmDialog(
                            "${
                                adapter?.getItem(selectedPosition)?.price.toString().toBigDecimal()
                                    .setScale(2, RoundingMode.HALF_UP)
                            }元/${adapter?.getItem(selectedPosition)!!.days}天"
                        )
                    }
                } else {
                    // Payload is id,agentId,type,largeTypeId of the selected card,
                    // comma-separated, in the same format used when no battery info was passed.
                    EventBus2.postEvent(
                        "use_package",
                        "${adapter?.getItem(selectedPosition)?.id},${adapter?.getItem(selectedPosition)?.agentId},${
                            adapter?.getItem(selectedPosition)?.type
                        },${
                            adapter?.getItem(selectedPosition)?.largeTypeId
                        }"
                    )
                    // The result intent is empty; the chosen card travels only in the posted
                    // event.
                    val intent = Intent()
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }
        }
    }

    override fun onResume() {
        // Runs before super.onResume, so every return to the fragment refetches page one.
        reloadFirstPage()
        super.onResume()
    }

    override fun initParams(bundle: Bundle?) {
        // getInt yields 0 when the key is absent.
        status = requireArguments().getInt(STATUS)
        // On API 33 and later the typed getParcelable is used; older releases fall back to the
        // untyped form.
        batteryInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("battery", BatteryInfoData::class.java)
        } else {
            requireArguments().getParcelable("battery")
        }
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            RvAdapter().also {
                this@PackageCardFragment.adapter = it
                it.addOnItemChildClickListener(R.id.immediateUseLayout) { adapter, view, position ->
                    // With battery info the card must match it before renewing; otherwise the card is handed back to the caller
                    batteryInfo?.let { batteryInfo ->
                        if (adapter.getItem(position)?.type == 1) {
                            // Type 1 cards are tied to one agent; a mismatch with the battery's
                            // agent shows a notice and stops.
                            if ((adapter.getItem(position) as PayVoucherListItemResponseBean).agentId != batteryInfo.agentId) {
                                ShowCustomDialogUtil.show(
                                    requireContext(),
                                    MessageVerifyDialog(
                                        requireContext(),
                                        "该套餐卡限${adapter.getItem(position)?.agentName}使用",
                                        "确认",
                                        object : MessageVerifyDialog.MessageListener {
                                            override fun rightOnClick() {
                                            }
                                        })
                                )
                                return@addOnItemChildClickListener
                            }
                        } else {
                            // A containment test on the text forms, so a card cityCode text of
                            // "12,34" passes for a battery cityCode of 34.
                            if (!(adapter.getItem(position) as PayVoucherListItemResponseBean).cityCode.toString().contains(
                                    batteryInfo.cityCode.toString()
                                )
                            ) {
                                ShowCustomDialogUtil.show(
                                    requireContext(),
                                    MessageVerifyDialog(
                                        requireContext(),
                                        "该套餐卡限${adapter.getItem(position)?.cityName}使用",
                                        "确认",
                                        object : MessageVerifyDialog.MessageListener {
                                            override fun rightOnClick() {
                                            }
                                        })
                                )
                                return@addOnItemChildClickListener
                            }
                            // The card's battery model must also match the rented battery's model.
                            if ((adapter.getItem(position) as PayVoucherListItemResponseBean).largeTypeId != batteryInfo.largeTypeId) {
                                ShowCustomDialogUtil.show(
                                    requireContext(),
                                    MessageVerifyDialog(
                                        requireContext(),
                                        "该套餐卡限${adapter.getItem(position)?.largeTypeName}型号电池使用",
                                        "确认",
                                        object : MessageVerifyDialog.MessageListener {
                                            override fun rightOnClick() {
                                            }
                                        })
                                )
                                return@addOnItemChildClickListener
                            }
                        }
                        // Stored because the battery-info result comes back asynchronously and its
                        // observer must know which card was tapped.
                        selectedPosition = position
                        // Fresh battery info decides, through its observer, between offering
                        // renewal and returning the card.
                        viewModel.batteryInfo(batteryInfo.id.toString())
                    } ?: run {
                        // With no battery info, the card is returned without any agent, city or
                        // model checks.
                        EventBus2.postEvent(
                            "use_package",
                            "${adapter.getItem(position)?.id},${adapter.getItem(position)?.agentId},${
                                adapter.getItem(position)?.type
                            },${adapter.getItem(position)?.largeTypeId}"
                        )
                        val intent = Intent()
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    }
                }
                it.addOnItemChildClickListener(R.id.goRefundTv) { adapter, view, position ->
                    ShowCustomDialogUtil.show(
                        requireContext(),
                        WarnMessageDialog(
                            requireContext(),
                            "预计48小时内原路返回到您的付款账户，请确认是否退款。",
                            "取消",
                            "确认",
                            object : WarnMessageDialog.MessageListener {
                                override fun rightOnClick() {
                                    showLoadingDialog()
                                    // Item and id are force-unwrapped, so a missing item or a null
                                    // id throws here.
                                    viewModel.payVoucherRefund(
                                        (adapter.getItem(position) as PayVoucherListItemResponseBean?)?.id!!
                                    )
                                }

                                override fun leftOnClick() {
                                }
                            })
                    )
                }
            }
            // Wraps the raw RvAdapter with a trailing load-state footer; the fragment's adapter
            // field still points at the raw adapter for item lookups.
            helper = QuickAdapterHelper
                .Builder(this@PackageCardFragment.adapter!!)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onFailRetry() {
                    }

                    override fun isAllowLoading(): Boolean {
                        // No load-more while pull-to-refresh is active, so a page request cannot
                        // race the page-one reload.
                        return !(viewBinding.refreshLayout.isRefreshing)
                    }

                    override fun onLoad() {
                        // Which page is fetched is left to the view model's mPageNum.
                        viewModel.payVoucherList(status!!)
                    }
                }).build()
            // Inside apply, adapter is the RecyclerView's property, so the list displays the
            // helper's wrapped adapter.
            adapter = helper.adapter
        }
        viewBinding.apply {
            refreshLayout.setOnRefreshListener { reloadFirstPage() }
        }
    }

    override fun onLoadComplete() {
        // Also stops the pull-to-refresh spinner when the base class reports that loading has
        // finished.
        viewBinding.refreshLayout.isRefreshing = false
    }

    private fun reloadFirstPage() {
        viewModel.mPageNum = 1
        // Clears any end-reached state from an earlier pass so load-more can trigger again.
        helper.trailingLoadState = LoadState.None
        viewModel.payVoucherList(status!!)
    }

    private fun showPaySuccessDialog() {
        ShowCustomDialogUtil.show(
            requireContext(),
            PayRentSuccessDialog(
                requireContext(),
                true,
                true,
                object : PayRentSuccessDialog.Listener {
                    override fun rightListener() {
                    }

                    override fun leftListener() {
                    }

                    // Closes the activity once the dialog reports success.
                    override fun success() {
                        activity?.finish()
                    }
                }),
            false,
            true
        )
    }

    /**
     * Set only by the use-click handler; read by the battery-info observer and by the renewal
     * confirmation.
     */
    private var selectedPosition: Int = 0

    private fun showRenewConfirmDialog(content: String) {
        val dialog = MessageDialog(
            requireContext(),
            "您确认使用${content}套餐卡为您已租的${batteryInfo?.largeTypeName}型号电池进行续租吗",
            "取消",
            "立即续租",
            object : MessageDialog.MessageListener {
                override fun rightOnClick() {
                    // The selected card's id and the battery's number go into the renewal body;
                    // the other positional values are fixed.
                    val packageId = adapter?.getItem(selectedPosition)?.id
                    val batteryPackageRentOrderRenewalRequestBean =
                        PlaceAnOrderOrderRequestBean.BodyBean(
                            null,
                            null,
                            null,
                            null,
                            packageId,
                            batteryInfo?.number,
                            null,
                            1,
                            0,
                            null,
                            null
                        )
                    showLoadingDialog()
                    // The response is handled by the renewalOrderWxResponseBean observer in
                    // initView.
                    viewModel.renewalOrderWx(
                        batteryPackageRentOrderRenewalRequestBean
                    )
                }

                override fun leftOnClick() {
                }
            }
        )
        ShowCustomDialogUtil.show(requireContext(), dialog)
    }
}
