/*
 * Confirmation screen for a withdrawal. start() packs a time string and an amount string as
 * extras. initPageData reads them back, shows the time in both time views and shows the amount
 * with two decimals. The back and complete buttons both just finish the screen, and the phone text
 * hands off to ActionCallUtil.call.
 */
package tie.battery.qi.my.purse.withdraw.initiate_withdraw

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.qi.databinding.ActivityInitiateWithdrawBinding

class InitiateWithdrawActivity : BaseActivity<ViewModel, ActivityInitiateWithdrawBinding>() {
    override var mActivityTag: String = ""

    override fun createViewBinding(): ActivityInitiateWithdrawBinding {
        return ActivityInitiateWithdrawBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    @SuppressLint("SetTextI18n")
    override fun initPageData(bundle: Bundle?) {
        viewBinding.titleTv.text = "发起提现"
        viewBinding.titleBackBtn.setOnClickListener(::onBackClick)
        viewBinding.timeTv1.text = intent.getStringExtra(TIME)
        viewBinding.timeTv2.text = intent.getStringExtra(TIME)
        val amount: String? = intent.getStringExtra(AMOUNT)
        // AMOUNT must be present and a decimal string. A missing extra throws at !!, and text that
        // is not a number makes the BigDecimal constructor throw.
        val bigDecimal1 = BigDecimal(amount!!)
        // HALF_UP rounding turns "12.345" into ￥12.35 and pads "5" to ￥5.00.
        viewBinding.amountTv.text = "￥${bigDecimal1.setScale(2, RoundingMode.HALF_UP)}"

        viewBinding.completeBtn.setOnClickListener(::onCompleteClick)
        viewBinding.callPhoneTv.setOnClickListener(::onCallPhoneClick)
    }

    override fun onPageStateDone() {
    }

    override fun getLoadTargetView(): View? = null

    companion object {


        const val TIME = "time"
        const val AMOUNT = "amount"

        fun start(context: Context?, time: String, amount: String) {
            // With a null context nothing is started.
            context?.let {
                it.startActivity(Intent(context, InitiateWithdrawActivity::class.java)
                    .putExtra(TIME, time)
                    .putExtra(AMOUNT, amount)
                )
            }
        }
    }

    // 返回
    private fun onBackClick(view: View) {
        finish()
    }

    // 完成
    private fun onCompleteClick(view: View) {
        finish()
    }

    // 呼叫
    private fun onCallPhoneClick(view: View) {
        ActionCallUtil.call(this)
    }
}
