/*
 * Shows the details of one power bank voucher card and of the order it came from. start() puts the
 * voucher id into the launch intent. initPageData reads that id back, shows loading progress and
 * asks the ViewModel to fetch the detail. The observer registered in initView then fills the
 * status, validity and order fields each time the detail LiveData receives a value. When the
 * detail has no order, every order field is set to "--" and the observer stops early.
 */
package tie.battery.qi.home.power_bank.my_card.fragment.info

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.utils.SelTimePickerUtil
import tie.battery.qi.databinding.ActivityPowerBankInfoBinding

class PowerBankInfoActivity : BaseActivity<ViewModel, ActivityPowerBankInfoBinding>() {
    override var mActivityTag: String=""
    override fun onPageStateDone() {
    }

    override fun getLoadTargetView(): View? = null

    override fun initPageData(savedInstanceState: Bundle?) {
        // 加载数据
        viewBinding.titleLayout.titleTv.text="我的抵扣卡"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener {
            finish()
        }
        // Falls back to id 0 when the extra is absent, but start() always puts it under the same
        // VOUCHER_ID key.
        val id=intent.getIntExtra(VOUCHER_ID,0)
        showLoadingProgress()
        viewModel.fetchVoucherDetail(id)
    }

    override fun createViewBinding(): ActivityPowerBankInfoBinding {
        return ActivityPowerBankInfoBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Each posted detail rewrites the fields below. A branch that matches no case leaves that
        // field's earlier text in place.
        viewModel.powerBankVoucherDetailBean.observe(this){
            viewBinding.deductionOfDurationTv.text="${it.voucher?.hours}小时/次"
            viewBinding.userValidityPeriodTv.text="激活后${it.voucher?.days}天内可用"
            viewBinding.numberOfDeductionsTv.text="不限"
            // An expirationDays of 0 is shown as unlimited. Any other value, including a null
            // voucher, takes the else branch: for example, 30 reads "activate within 30 days after
            // purchase".
            if (it.voucher?.expirationDays==0){
                viewBinding.availableValidityPeriodTv.text="不限"
            }else{
                viewBinding.availableValidityPeriodTv.text="购买后${it.voucher?.expirationDays}天内激活可用"
            }
            // A getMethod of 2 hides the price as "--". Every other value shows the raw price.
            if (it.voucher?.getMethod==2){
                viewBinding.priceTv.text="--"
            }else{
                viewBinding.priceTv.text="${it.voucher?.price}"
            }

            // Only statuses 1, 2 and 3 set the card status text. Any other value or a null voucher
            // leaves it unchanged.
            when(it.voucher?.status){
                1->{
                    viewBinding.deductionCardStatusTv.text="可兑换"
                }
                2->{
                    viewBinding.deductionCardStatusTv.text="已使用"
                }
                3->{
                    viewBinding.deductionCardStatusTv.text="不可用"
                }
            }
            // An inactive card relabels the time row as the activation deadline, computed from
            // createAt plus expirationDays. The !! throws if voucher or expirationDays is null.
            if (it.voucher?.active==true){
                viewBinding.activationStatusTv.text="已激活"
                viewBinding.activationTimeLeftTv.text="激活时间"
                viewBinding.activationTimeTv.text=it.voucher?.activeAt
            }else{
                viewBinding.activationStatusTv.text="未激活"
                viewBinding.activationTimeLeftTv.text="激活到期时间"
                viewBinding.activationTimeTv.text=SelTimePickerUtil.calculateTime(it.voucher?.createAt,it.voucher?.expirationDays!!)
            }

            // Without an order, all six order fields get "--" and the return skips the order
            // mapping below.
            if (it.order==null){
                viewBinding.orderNumTv.text="--"
                viewBinding.orderStatusTv.text="--"
                viewBinding.actualAmountPaidTv.text="--"
                viewBinding.paymentMethodTv.text="--"
                viewBinding.orderPlacementTimeTv.text="--"
                viewBinding.timeOfPaymentTv.text="--"
                return@observe
            }
            viewBinding.orderNumTv.text=it.order?.orderNo
            // Pay statuses -1 through 4 each map to a label. Other values keep the previous text.
            when(it.order?.payStatus){
                -1->{
                    viewBinding.orderStatusTv.text="异常"
                }
                0->{
                    viewBinding.orderStatusTv.text="取消/过期"
                }
                1->{
                    viewBinding.orderStatusTv.text="待支付"
                }
                2->{
                    viewBinding.orderStatusTv.text="已支付"
                }
                3->{
                    viewBinding.orderStatusTv.text="无需支付"
                }
                4->{
                    viewBinding.orderStatusTv.text="支付异常"
                }
            }
            viewBinding.actualAmountPaidTv.text="${it.order?.paidAmount}元"
            var paymentMethodTv:String
            // Codes 1 to 4 all read as WeChat Pay. Any code not listed shows an empty string.
            when(it.order?.payMethod){
                1,2,3,4->{
                    paymentMethodTv="微信支付"
                }
                5->{
                    paymentMethodTv="支付宝APP"
                }
                10->{
                    paymentMethodTv="钱包"
                }
                11->{
                    paymentMethodTv="寄存券"
                }
                12->{
                    paymentMethodTv="套餐卡"
                }
                else->{
                    paymentMethodTv=""
                }
            }
            viewBinding.paymentMethodTv.text=paymentMethodTv
            viewBinding.orderPlacementTimeTv.text=it.order?.createAt
            viewBinding.timeOfPaymentTv.text=it.order?.payDate

        }

    }

    companion object {
        const val VOUCHER_ID = "id"

        /**
         * A null context makes this return without launching anything.
         */
        fun start(context: Context?, id: Int) {
            context ?: return

            // 启动 PowerBankInfoActivity
            context.startActivity(
                Intent(context, PowerBankInfoActivity::class.java)
                    .putExtra(VOUCHER_ID, id)
            )
        }
    }
}
