/*
 * Shows the details of one purchase order passed from the list screen. start puts the order into
 * the intent as a parcelable extra, and initPageData reads it back and fills every text view once.
 * The other overrides hold no logic.
 */
package tie.battery.qi.my.battery_info.buy_energy_packs.purchase_record

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.EnergyPackOrderListItemBean
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.qi.databinding.ActivityPurchaseRecordInfoBinding

class PurchaseRecordInfoActivity : BaseActivity<ViewModel,ActivityPurchaseRecordInfoBinding>() {

    companion object {
        /**
         * Both start and the read in initPageData use this key, so they must stay in step.
         */
        const val ENERGY_PACK_ORDER_LIST_ITEM_BEAN = "energy_pack_order_list_item_bean"

        /**
         * @param energyPackOrderListItemBean 能量包
         */
        fun start(context: Context?, energyPackOrderListItemBean: EnergyPackOrderListItemBean) {
            context?.let {
                it.startActivity(Intent(it, PurchaseRecordInfoActivity::class.java).apply {
                    putExtra(ENERGY_PACK_ORDER_LIST_ITEM_BEAN, energyPackOrderListItemBean)
                })
            }
        }
    }

    override var mActivityTag: String = "购买记录详情"

    private var orderBean: EnergyPackOrderListItemBean? = null

    @SuppressLint("SetTextI18n")
    override fun initPageData(bundle: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "订单详情"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener {
            finish()
        }

        // From API 33 on, the typed overload of getParcelableExtra is used; older versions fall
        // back to the untyped one.
        orderBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                ENERGY_PACK_ORDER_LIST_ITEM_BEAN,
                EnergyPackOrderListItemBean::class.java
            )
        } else {
            intent.getParcelableExtra<EnergyPackOrderListItemBean>(
                ENERGY_PACK_ORDER_LIST_ITEM_BEAN
            )
        }

        viewBinding.tradeNameTv.text = "${orderBean?.energyQuantity}能量点/${orderBean?.paidAmount}元"
        viewBinding.gainEnergyTv.text = "${orderBean?.energyQuantity}能量点"
        viewBinding.orderNumberTv.text = "${orderBean?.orderNo}"
        // The payment status label is fixed text and does not come from the bean.
        viewBinding.paymentStatusTv.text = "支付成功"
        viewBinding.timeOfPaymentTv.text = SelTimePickerUtil.formatDateTime(orderBean?.payDate, "yyyy/MM/dd HH:mm:ss")
        // The amount goes through its string form into BigDecimal and is rounded half-up to two
        // places, so "9.995" shows as 10.00 and "12.5" shows as 12.50.
        viewBinding.amountPayableTv.text = "￥${BigDecimal(orderBean?.payableAmount.toString()).setScale(2, RoundingMode.HALF_UP)}"
        viewBinding.actualAmountPaidTv.text = "￥${BigDecimal(orderBean?.paidAmount.toString()).setScale(2, RoundingMode.HALF_UP)}"
        // Codes 1 and 2 share one label and 5 has another. Any other value leaves the text as the
        // layout set it.
        if (orderBean?.payMethod == 1 || orderBean?.payMethod == 2) {
            viewBinding.paymentMethodTv.text = "微信"
        } else if (orderBean?.payMethod == 5) {
            viewBinding.paymentMethodTv.text = "支付宝"
        }
    }

    override fun initView() {
    }


    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {
    }

    override fun createViewBinding(): ActivityPurchaseRecordInfoBinding {
        return ActivityPurchaseRecordInfoBinding.inflate(layoutInflater)
    }
}
