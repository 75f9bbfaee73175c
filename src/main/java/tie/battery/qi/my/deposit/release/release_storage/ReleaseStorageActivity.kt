/*
 * Shows the result of releasing a stored battery and keeps the user on this screen until the
 * outcome is known. On failure the page switches to failure text at once and allows leaving. On
 * success a background thread waits three seconds and asks the view model for the battery list.
 * The list's observer then either shows the first battery and allows leaving, or requests the list
 * again. The back key, the title back button and the hint text all follow the same rule, set by
 * close.
 */
package tie.battery.qi.my.deposit.release.release_storage

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.BatteryTempOrder
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityReleaseStorageBinding
import tie.battery.qi.main.MainActivity

class ReleaseStorageActivity : BaseActivity<ViewModel, ActivityReleaseStorageBinding>() {
    companion object {
        const val TYPE = "type"
        const val EQUIPMENT_NUMBER = "equipment_number"
        const val SUCCESS = "success"
        /**
         * Does nothing when context is null. Each extra is read back in initPageData under the
         * same key.
         */
        fun start2(
            context: Context?,
            batteryTempOrder: BatteryTempOrder,
            type: Int,
            equipmentNumber: String,
            success: Boolean
        ) {
            context?.startActivity(
                Intent(
                    context,
                    ReleaseStorageActivity::class.java
                ).putExtra(
                    "batteryTempOrderInfoRequestBean",
                    batteryTempOrder
                )
                    .putExtra(TYPE, type)
                    .putExtra(EQUIPMENT_NUMBER, equipmentNumber)
                    .putExtra(SUCCESS, success)
            )
        }

    }

    override var mActivityTag: String = "ReleaseStorageActivity"
    /**
     * Gates leaving the screen. It starts false and is set true only by a failed payment or by a
     * non-empty battery list.
     */
    var close = false

    override fun createViewBinding(): ActivityReleaseStorageBinding {
        return ActivityReleaseStorageBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? {
        return null
    }

    override fun onPageStateDone() {}

    @SuppressLint("SetTextI18n")
    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "解除寄存"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { onTitleBackClick(it) }
        // Only type 1 shows the cabinet number. A missing extra reads as 0, so the view keeps its
        // layout visibility.
        if (intent.getIntExtra(TYPE, 0) == 1) {
            viewBinding.cabinetNumberTv.visibility = View.VISIBLE
            viewBinding.cabinetNumberTv.text =
                "【电柜：${intent.getStringExtra(EQUIPMENT_NUMBER)}】"
        }
        // A missing SUCCESS extra reads as false, so it is treated as a failure.
        if (!intent.getBooleanExtra(SUCCESS, false)) {
            viewBinding.payStatusImg.setImageResource(R.drawable.icon_pay_fail)
            viewBinding.payStatusTv.setCompoundDrawables(null, null, null, null)
            viewBinding.payStatusTv.text = "支付失败"
            viewBinding.hintTv.text = "解除失败，请重试或联系客服"
            viewBinding.hintTv.setBackgroundColor(getColor(R.color.c_ff0000))
            // INVISIBLE rather than GONE keeps the view's space in the layout when there is no
            // battery number.
            if (intent.getStringExtra("batteryNumber").isNullOrEmpty()) {
                viewBinding.batteryNumTv.visibility = View.INVISIBLE
            } else {
                viewBinding.batteryNumTv.text =
                    "【电池：${intent.getStringExtra("batteryNumber")}】"
            }
            // A failed payment allows leaving straight away; no battery is expected, so the
            // list fetch is not started.
            close = true
        }
        viewBinding.hintTv.setOnClickListener { onHintClick(it) }
        viewBinding.telBtn.setOnClickListener { onTelClick(it) }

        // 延时3秒后刷新电池列表
        if (intent.getBooleanExtra(SUCCESS, false)) Thread { delayReload() }.start()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // An empty list triggers another request straight away, with no delay. The requests repeat
        // until a battery appears, and only that first entry is shown.
        viewModel.batteryList.observe(this) {
            if (it.pageResult.dataList.isNotEmpty()) {
                viewBinding.batteryNumTv.text =
                    "【电池：${it.pageResult.dataList[0].number}】"
                viewBinding.hintTv.text = "取电完成，点击返回首页"
                close = true
            } else {
                viewModel.loadBatteryList()
            }
        }
    }

    /**
     * While close is false, back is swallowed and a toast is shown. Once it is true, MainActivity
     * starts with CLEAR_TASK and NEW_TASK, so this screen and the existing back stack are removed.
     */
    override fun onBackPressed() {
        if (close) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            ToastUtil.showLong(this, "正在解除寄存，请稍后")
        }
    }

    /**
     * Uses the same leave-or-toast rule as onBackPressed.
     */
    private fun onTitleBackClick(view: View) {
        if (close) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            ToastUtil.showLong(this, "正在解除寄存，请稍后")
        }
    }

    /**
     * Uses the same rule, so the hint text can act as the return-home button once close is set.
     */
    private fun onHintClick(view: View) {
        if (close) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            ToastUtil.showLong(this, "正在解除寄存，请稍后")
        }
    }

    private fun onTelClick(view: View) {
        ActionCallUtil.call(this)
    }

    /**
     * Runs on the plain thread started in initPageData, so the three-second sleep does not block
     * the UI thread. If the thread is interrupted, the load is skipped.
     */
    private fun delayReload() {
        try {
            Thread.sleep(3000)
            viewModel.loadBatteryList()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
}
