/*
 * Shows the user's deposit totals and lets them start a refund or place a call. The opening values
 * come from the intent extras that start fills in. Each onResume asks the view model for refund
 * info, and the observer set up in initView splits the returned deposits into two totals, shows
 * them and decides whether the refund button stays usable. initPageData highlights part of the
 * hint text and connects the three click handlers.
 */
package tie.battery.qi.my.deposit_management

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.math.RoundingMode
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityDepositManagementBinding
import tie.battery.qi.my.deposit_management.refund_the_deposit.RefundTheDepositActivity

class DepositManagementActivity : BaseActivity<ViewModel, ActivityDepositManagementBinding>() {
    companion object {
        const val BATTERY_DEPOSIT = "batteryDeposit"
        const val CAR_DEPOSIT = "carDeposit"
        const val BATTERY_NUM = "battery_num"
        const val CAR_NUM = "carNum"
        /**
         * Puts the four values into the intent under the keys above; when context is null no page
         * is opened.
         */
        fun start(context: Context?, batteryDeposit: String, carDeposit: String, batteryNum: String?, carNum: String?) {
            context?.let {
                val intent = Intent(it, DepositManagementActivity::class.java)
                intent.putExtra(BATTERY_DEPOSIT, batteryDeposit)
                intent.putExtra(CAR_DEPOSIT, carDeposit)
                intent.putExtra(BATTERY_NUM, batteryNum)
                intent.putExtra(CAR_NUM, carNum)
                it.startActivity(intent)
            }
        }
    }

    private var _activityTag = "DepositManagementActivity"
    private var batteryNum : String? = null
    private var carNum : String? = null

    override fun onPageStateDone() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Runs for every posted response, and both totals restart at zero each time, so repeated
        // fetches do not add up.
        this.viewModel.getRefundInfo().observe(this) {
            var depositEle = 0.0
            var depositAl = 0.0
            // Entries with isAuth true add to the total shown in aliDepositTv, and all other
            // entries add to the battery deposit total.
            it.data.forEach { item ->
                if(item.isAuth)
                {
                    depositAl += item.deposit
                }
                else
                {
                    depositEle += item.deposit
                }
            }
            // Rounds HALF_UP to two places for display; for example, summing 0.1 and 0.2 gives
            // 0.30000000000000004, which is shown as "0.30".
            val bdEle = BigDecimal(depositEle).setScale(2, RoundingMode.HALF_UP)
            val bdAl = BigDecimal(depositAl).setScale(2, RoundingMode.HALF_UP)
            viewBinding.aliDepositTv.text = bdAl.toString()
            viewBinding.batterySecurityDepositTv.setText(bdEle.toString())
            // The refund path stays open when the intent carried a battery count or either total
            // is non-zero; only when all three are absent or zero is the button disabled and
            // tinted grey.
            if(batteryNum != null || depositEle != 0.0 || depositAl != 0.0)
            {
                viewBinding.batteryOnLeaseTv.text = batteryNum
                viewBinding.statusTv.text = "自主退押金"
                viewBinding.statusImg.setImageResource(R.drawable.ic_return_deposit)
            }
            else
            {
                viewBinding.refundBtn.isEnabled = false
                viewBinding.refundBtn.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.color_cecece_ffffff))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here instead of once means the totals refresh whenever the page returns to the
        // foreground, such as after coming back from the refund page.
        viewModel.requestRefundInfo()
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "押金管理"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener(::onBackClick)
        // Either extra may be null; a null carNum leaves the layout's own text in tramOnLeaseTv.
        batteryNum = intent.getStringExtra(BATTERY_NUM)
        carNum = intent.getStringExtra(CAR_NUM)
        if(carNum != null)
        {
            viewBinding.tramOnLeaseTv.text = carNum
        }
        // 高亮提示文字末尾的一段
        val ss = SpannableString(viewBinding.fiveTv.text)
        val color = getColor(R.color.color_ff8522)
        val foregroundColorSpan = ForegroundColorSpan(color)
        // Colours the range that starts 27 characters and ends 15 characters before the end of the
        // text; for a 40-character text that is indices 13 to 25. A text shorter than 27
        // characters gives a negative start, and setSpan then throws.
        ss.setSpan(foregroundColorSpan, viewBinding.fiveTv.text.length - 27, viewBinding.fiveTv.text.length - 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.fiveTv.text = ss
        viewBinding.fiveTv.setOnClickListener(::onCallClick)
        viewBinding.refundBtn.setOnClickListener(::onRefundClick)
    }

    override fun createViewBinding(): ActivityDepositManagementBinding {
        return ActivityDepositManagementBinding.inflate(this.layoutInflater)
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override var mActivityTag: String
        get() {
            return _activityTag
        }
        set(tag) {
            _activityTag = tag
        }

    /**
     * 返回点击事件
     *
     * @param view 触发返回行为的控件(如点击的按钮)
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 退押金点击事件
     *
     * @param view 触发的控件
     */
    private fun onRefundClick(view: View) {
        RefundTheDepositActivity.start(this)
    }

    /**
     * 点击事件(拨打电话)
     *
     * @param view 触发的控件
     */
    private fun onCallClick(view: View) {
        ActionCallUtil.call(this)
    }
}
