/*
 * Lists the energy packs on sale and pays for the chosen one. initPageData fills the balances from
 * the extras, sets up a three-column grid and asks the view model for the packs. The list observer
 * preselects the first pack, item clicks move the selection, and selectedPack always mirrors the
 * pack flagged sel. Paying needs a pack and the ticked agreement; the chosen pay type then sends
 * the WeChat or the Alipay order request. Both order observers and the WeChat event end in
 * showPayResult, which closes the page only after a success.
 */
package tie.battery.qi.my.battery_info.buy_energy_packs

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import analytics.EventBus2
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.EnergyPackItemResponseBean
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.PayEnergyPacksDialog
import tie.battery.library_common.customview.PayTypeSelDialog
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.library_common.utils.PayUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.WebViewActivity
import tie.battery.qi.databinding.ActivityBuyEnergyPacksBinding
import tie.battery.qi.my.battery_info.buy_energy_packs.purchase_record.PurchaseRecordActivity

/**
 * 购买能量包：the member's energy balances at the top, the packs on sale below; the chosen pack is
 * paid with WeChat or Alipay.
 */
class BuyEnergyPacksActivity : BaseActivity<ViewModel, ActivityBuyEnergyPacksBinding>() {

    /**
     * Extra keys; all three values are optional strings.
     */
    companion object {
        const val CURRENT_PAY_VOUCHER_ENERGY = "current_pay_voucher_energy"
        const val GENERAL_ENERGY = "general_energy"
        const val ORDER_END_DATE = "order_end_date"

        /**
         * @param currentPayVoucherEnergy energy left in the package card
         * @param generalEnergy general energy left
         * @param orderEndDate when the package energy resets
         */
        fun start(context: Context?, currentPayVoucherEnergy: String?, generalEnergy: String?, orderEndDate: String?) {
            // A null context starts nothing. Null values are put as null extras and read back as
            // null.
            context?.startActivity(
                Intent(context, BuyEnergyPacksActivity::class.java)
                    .putExtra(CURRENT_PAY_VOUCHER_ENERGY, currentPayVoucherEnergy)
                    .putExtra(GENERAL_ENERGY, generalEnergy)
                    .putExtra(ORDER_END_DATE, orderEndDate)
            )
        }
    }

    override var mActivityTag: String = "BuyEnergyPacksActivity"

    /**
     * Created in initPageData; the list observer and the click handler reach it through safe
     * calls.
     */
    private var adapter: RvAdapter? = null
    /**
     * The pack that will be paid for and whose price and energy are shown. It is null until the
     * list arrives, or if the list is empty.
     */
    private var selectedPack: EnergyPackItemResponseBean? = null

    override fun createViewBinding(): ActivityBuyEnergyPacksBinding {
        return ActivityBuyEnergyPacksBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleTv.text = "购买能量包"
        viewBinding.titleBackBtn.setOnClickListener { finish() }
        viewBinding.titleRightImg.setOnClickListener {
            WebViewActivity.start(this, GlobalConstant.ENERGY_GUIDE, "能量指南")
        }
        // Missing values (or the text "null" a caller may pass) show as 0.
        viewBinding.energyLeftInThePackageTv.text = energyText(intent.getStringExtra(CURRENT_PAY_VOUCHER_ENERGY))
        viewBinding.generalEnergySurplusTv.text = energyText(intent.getStringExtra(GENERAL_ENERGY))
        val orderEndDate = intent.getStringExtra(ORDER_END_DATE)
        viewBinding.orderEndDateTv.text =
            if (orderEndDate.isNullOrEmpty() || orderEndDate == "null") "" else "套餐能量${orderEndDate}到期"

        adapter = RvAdapter()
        viewBinding.rvLayout.layoutManager = GridLayoutManager(this, 3)
        viewBinding.rvLayout.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            // At most one pack is selected.
            adapter?.items?.forEach { it.sel = false }
            adapter?.getItem(position)?.sel = true
            selectedPack = adapter?.getItem(position)
            adapter?.notifyDataSetChanged()
            updateTotal()
        }

        viewBinding.purchaseRecordTv.setOnClickListener { PurchaseRecordActivity.start(this) }
        viewBinding.callPhoneTv.setOnClickListener { ActionCallUtil.call(this) }
        viewBinding.serviceAgreementTv.setOnClickListener {
            WebViewActivity.start(
                this,
                GlobalConstant.LEASE_AGREEMENT,
                getString(tie.battery.library_common.R.string.hf_service_agreement)
            )
        }
        viewBinding.immediatePaymentBtn.setOnClickListener { onPayClick() }

        // The WeChat result comes back through this event, not through a callback.
        EventBus2.observe(this, "wx_pay_success") { isSuccess: Boolean ->
            showPayResult(isSuccess)
        }

        showLoadingProgress()
        // The answer is handled by the list observer in initView.
        viewModel.energyPackList()
    }

    /**
     * For example, null, "" and "null" all show "0"; any other text is shown unchanged.
     */
    private fun energyText(value: String?): String =
        if (value.isNullOrEmpty() || value == "null") "0" else value

    @SuppressLint("SetTextI18n")
    private fun updateTotal() {
        // The price goes through its text form into BigDecimal, which keeps binary float digits
        // out, and is rounded half up to two places. For example, 9.995 gives ￥10.00 and 5 gives
        // ￥5.00; with no pack the total is ￥0.00.
        viewBinding.totalTv.text = selectedPack?.sellPrice?.let {
            "￥${BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP)}"
        } ?: "￥0.00"
    }

    private fun onPayClick() {
        val pack = selectedPack
        if (pack == null) {
            ToastUtil.showShort(this, "请选择能量包")
            return
        }
        // Both checks stop the flow before the pay type dialog opens.
        if (!viewBinding.checkBox.isChecked) {
            ToastUtil.showShort(this, "请阅读并同意服务协议")
            return
        }
        val dialog = PayTypeSelDialog(this, object : PayTypeSelDialog.CallBack {
            override fun call(type: String) {
                showLoadingProgress()
                // payChannel "1" is WeChat and "2" is Alipay.
                if (type == PayTypeSelDialog.WX_PAY) {
                    viewModel.energyPackOrderWx(pack.id.toString(), "1")
                } else {
                    viewModel.energyPackOrderAli(pack.id.toString(), "2")
                }
            }
        })
        ShowCustomDialogUtil.show(this, dialog)
    }

    override fun initView() {
        viewModel.energyPackResponseBeans.observe(this) {
            // The first pack is preselected so the total is never blank.
            it.forEach { pack -> pack.sel = false }
            selectedPack = it.firstOrNull()
            selectedPack?.sel = true
            // submitList receives the list whose sel flags were just set, so the first row shows
            // as selected.
            adapter?.submitList(it)
            updateTotal()
        }
        viewModel.energyPackOrderWxBean.observe(this) {
            // No payData means nothing is left to pay.
            it.payData?.let { payData -> PayUtil.startWXPay(payData) } ?: showPayResult(true)
        }
        viewModel.energyPackOrderAliBean.observe(this) {
            val payData = it.payData
            if (payData == null) {
                showPayResult(true)
                return@observe
            }
            // Alipay reports through this callback, unlike WeChat, whose result arrives through
            // the event observed in initPageData.
            PayUtil.startAliPay(payData, this, object : PayUtil.CallBack {
                override fun paySuccess(isSuccess: Boolean, msg: String) {
                    showPayResult(isSuccess)
                }
            })
        }
    }

    private fun showPayResult(success: Boolean) {
        // The pack's energy is rounded half up to a whole number for the dialog, for example 12.5
        // shows 13; with no pack the amount is empty.
        val energy = selectedPack?.energyQuantity?.let {
            BigDecimal(it.toString()).setScale(0, RoundingMode.HALF_UP).toString()
        } ?: ""
        val dialog = PayEnergyPacksDialog(this, energy, success, object : PayEnergyPacksDialog.Listener {
            override fun sure() {
                // Only a success closes the page; after a failure the user stays and can pay
                // again.
                if (success) finish()
            }
        })
        ShowCustomDialogUtil.show(this, dialog, false, true)
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {
    }
}
