/*
 * Confirms the release of a stored battery and carries it out. initPageData reads the order, scan
 * type and equipment number from the intent, works the fee into money and fills the screen.
 * onConfirmClick then picks one of six view-model calls by fee, payment method and scan type. Free
 * releases go straight to the result, Alipay pay data goes through PayUtil, and WeChat pay reports
 * back through the event bus. Every path ends in goToReleaseResult, which opens the result screen
 * and closes this one.
 */
package tie.battery.qi.my.deposit.release

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import analytics.EventBus2
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.BatteryTempOrder
import tie.battery.library_common.customview.PayTypeSelDialog
import tie.battery.library_common.utils.PayUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.databinding.ActivityConfirmReleaseOfDepositBinding
import tie.battery.qi.my.deposit.release.release_storage.ReleaseStorageActivity

/**
 * 确认解除寄存: shows the stored days and the storage fee of the order. Without a fee the storage
 * is released at once; with one the user picks Alipay or WeChat and the release runs with the
 * payment. Either way the result goes on to ReleaseStorageActivity.
 */
class ConfirmReleaseOfDepositActivity : BaseActivity<ViewModel, ActivityConfirmReleaseOfDepositBinding>() {

    companion object {
        /**
         * Extra keys shared by start and initPageData. The order travels as a Parcelable.
         */
        const val BATTERY_TEMP_ORDER = "batteryTempOrder"
        const val TYPE = "type"
        const val EQUIPMENT_NUMBER = "equipment_number"

        /**
         * @param type 0 when a battery code was scanned, 1 when a cabinet code was scanned
         * @param qr the scanned battery or cabinet number
         */
        fun start(context: Context?, batteryTempOrder: BatteryTempOrder, type: Int, qr: String) {
            context?.startActivity(
                Intent(context, ConfirmReleaseOfDepositActivity::class.java)
                    .putExtra(BATTERY_TEMP_ORDER, batteryTempOrder)
                    .putExtra(TYPE, type)
                    .putExtra(EQUIPMENT_NUMBER, qr)
            )
        }
    }

    override var mActivityTag: String = "ConfirmReleaseOfDepositActivity"

    /**
     * Read from the intent in initPageData. goToReleaseResult needs it to be non-null.
     */
    private var batteryTempOrder: BatteryTempOrder? = null
    /**
     * 1 means a cabinet scan. Any other value takes the battery calls in onConfirmClick.
     */
    private var type = 0
    private var equipmentNumber = ""

    /**
     * The storage fee still owed; 0 releases without payment.
     */
    private var money = BigDecimal.ZERO

    override fun createViewBinding(): ActivityConfirmReleaseOfDepositBinding {
        return ActivityConfirmReleaseOfDepositBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {
    }

    @SuppressLint("SetTextI18n")
    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "确认解除寄存"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { finish() }
        // On API 33 and up the typed getParcelableExtra overload is used; older versions use the
        // untyped one.
        batteryTempOrder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BATTERY_TEMP_ORDER, BatteryTempOrder::class.java)
        } else {
            intent.getParcelableExtra(BATTERY_TEMP_ORDER)
        }
        type = intent.getIntExtra(TYPE, 0)
        equipmentNumber = intent.getStringExtra(EQUIPMENT_NUMBER).toString()

        val order = batteryTempOrder
        // The price goes through its string form, so BigDecimal holds the decimal as printed: 1.5
        // stays 1.5 rather than a long binary fraction.
        val dailyPrice = BigDecimal((order?.tempStorageDailyPrice ?: 0.0).toString())
        val storedDays = order?.actualTemporaryStorageDays ?: 0
        // Billing uses the larger of the stored days and the minimum days, e.g. 1 day stored with
        // a minimum of 3 is billed as 3 days.
        val billedDays = maxOf(storedDays, order?.tempStorageMinimumDays ?: 0)
        // The server's total already takes off the free days; it wins when present.
        money = (order?.tempStorageTotalPrice?.let { BigDecimal(it.toString()) }
            ?: dailyPrice.multiply(BigDecimal(billedDays))).setScale(2, RoundingMode.HALF_UP)

        // Example: a daily price of 1.5, 1 stored day, a 3-day minimum and no server total give
        // money = 1.5 × 3 = 4.50. Both fee fields below show that value.
        viewBinding.storageDaysTv.text = "${storedDays}天"
        viewBinding.storageUnitPriceYv.text = "${dailyPrice.setScale(2, RoundingMode.HALF_UP)}元/天"
        viewBinding.storageTimeTv.text = order?.startDate ?: ""
        viewBinding.freeDays.text = "${order?.tempStorageFreeDays ?: 0}天"
        // Remaining days are the allowed storage days minus the stored days, e.g. 30 − 12 = 18.
        viewBinding.remainingLeaseTerm.text = "${(order?.canTemporaryStorageDays ?: 0) - storedDays}天"
        viewBinding.serviceNetworkTv.text = order?.agentName ?: ""
        // The formula shows billed days rather than stored days, so it matches the fee when the
        // minimum applies.
        viewBinding.calculateTv.text = "￥${dailyPrice.setScale(2, RoundingMode.HALF_UP)} x $billedDays"
        viewBinding.storageFeesTv.text = "￥$money"
        viewBinding.actualPaymentAmountTv.text = "￥$money"

        viewBinding.confirmReleaseBtn.setOnClickListener { onConfirmClick() }

        // The WeChat result comes back through this event, not through a callback.
        EventBus2.observe(this, "wx_pay_success") { isSuccess: Boolean ->
            goToReleaseResult(isSuccess)
        }
    }

    private fun onConfirmClick() {
        // The order id is sent as a string on every release call.
        val id = batteryTempOrder?.id.toString()
        // compareTo is used because BigDecimal.equals also compares scale. money has scale 2, so
        // 0.00 would not equal ZERO under equals.
        if (money.compareTo(BigDecimal.ZERO) == 0) {
            // With no fee, the release runs at once without a payment dialog. Its answer arrives
            // on the cabinet or battery relief live data.
            showLoadingProgress()
            if (type == 1) viewModel.cabinetScanRelief(id, equipmentNumber)
            else viewModel.batteryScanRelief(id, equipmentNumber)
            return
        }
        // The dialog returns the chosen method as a string, and anything other than ALI_PAY takes
        // the WeChat branch.
        val dialog = PayTypeSelDialog(this, object : PayTypeSelDialog.CallBack {
            override fun call(payType: String) {
                showLoadingProgress()
                if (payType == PayTypeSelDialog.ALI_PAY) {
                    if (type == 1) viewModel.cabinetScanReliefAli(id, equipmentNumber)
                    else viewModel.batteryScanReliefAli(id, equipmentNumber)
                } else {
                    if (type == 1) viewModel.cabinetScanReliefWeChat(id, equipmentNumber)
                    else viewModel.batteryScanReliefWeChat(id, equipmentNumber)
                }
            }
        })
        ShowCustomDialogUtil.show(this, dialog)
    }

    override fun initView() {
        // Any emission from the free release calls counts as success. The Ali and WeChat live data
        // carry pay data, not a result.
        viewModel.cabinetScanReliefLiveData.observe(this) { goToReleaseResult(true) }
        viewModel.batteryScanReliefLiveData.observe(this) { goToReleaseResult(true) }
        viewModel.cabinetScanReliefAliLiveData.observe(this) { startAliPay(it.payData) }
        viewModel.batteryScanReliefAliLiveData.observe(this) { startAliPay(it.payData) }
        // WeChat pay is only started here. Its outcome comes back through the wx_pay_success event
        // registered in initPageData.
        viewModel.cabinetScanReliefWeChatLiveData.observe(this) { PayUtil.startWXPay(it.payData) }
        viewModel.batteryScanReliefWeChatLiveData.observe(this) { PayUtil.startWXPay(it.payData) }
    }

    private fun startAliPay(payData: String) {
        PayUtil.startAliPay(payData, this, object : PayUtil.CallBack {
            override fun paySuccess(isSuccess: Boolean, msg: String) {
                // A failed Alipay payment still opens the result screen, with success false, and
                // also shows the message.
                goToReleaseResult(isSuccess)
                if (!isSuccess) {
                    ToastUtil.showShort(this@ConfirmReleaseOfDepositActivity, msg)
                }
            }
        })
    }

    private fun goToReleaseResult(success: Boolean) {
        ReleaseStorageActivity.start2(this, batteryTempOrder!!, type, equipmentNumber, success)
        // Finishing here means Back from the result screen does not return to this confirmation.
        finish()
    }
}
