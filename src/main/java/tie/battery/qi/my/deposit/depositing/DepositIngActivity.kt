/*
 * Drives the screen shown while a battery is being deposited into a cabinet. initPageData displays
 * the cabinet and battery numbers and at once asks the ViewModel to open the cabinet via
 * cabinetScanTemp. The observer on cabinetScanResult answers that request with a toast. Pressing
 * confirm shows a loading indicator and calls batteryTempOrderInfo, whose LiveData observer
 * decides the outcome. Until that observer finds a batteryTempOrder, depositCompleted stays false,
 * and both the title back button and the system back key only show a toast instead of leaving.
 */
package tie.battery.qi.my.deposit.depositing

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.customview.MessageVerifyDialog
import tie.battery.library_common.utils.ActionCallUtil
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.library_common.utils.ToastUtil
import tie.battery.qi.databinding.ActivityDepositIngBinding
import tie.battery.qi.main.MainActivity

class DepositIngActivity : BaseActivity<ViewModel, ActivityDepositIngBinding>(){


    private var activityTag: String = "DepositIngActivity"
    /**
     * Gate for leaving the screen. It is set to true only in the batteryTempOrderInfo observer and
     * is never set back to false.
     */
    private var depositCompleted = false

    companion object {


        /**
         * These keys are private, but their string values match the keys in
         * ConfirmStorageActivity. Only start() writes them and only initPageData reads them.
         */
        private const val CABINET_NUM = "cabinetNum"
        private const val BATTERY_ID = "batteryId"
        private const val BATTERY_NUM = "batteryNum"


        fun start(context: Context?, cabinetNum: String, batteryId:String, batteryNum: String) {
            context?.apply {
                startActivity(
                    Intent(context, DepositIngActivity::class.java).apply {
                        putExtra(CABINET_NUM, cabinetNum)
                        putExtra(BATTERY_ID, batteryId)
                        putExtra(BATTERY_NUM, batteryNum)

                    }
                )
            }

        }

    }

    private fun onBackClick(view:View){
        if(depositCompleted){
            finish()
        }else{
            ToastUtil.showLong(this, "正在寄存中... 请勿离开")
        }
    }

    private fun onConfirmClick(view: View){
        showLoadingProgress()
        // The result is not returned here. It arrives later through the batteryTempOrderInfo
        // LiveData observed in initView.
        viewModel.batteryTempOrderInfo()
    }

    override fun initView() {
        viewModel.run {
            cabinetScanResult.observe(this@DepositIngActivity){
                ToastUtil.showLong(this@DepositIngActivity, "柜门打开成功")
            }

            batteryTempOrderInfo.observe(this@DepositIngActivity){
                // With no order in the response, the flag stays false, so the user remains on this
                // screen and can press confirm again.
                if(null==it.batteryTempOrder){
                    ToastUtil.showLong(this@DepositIngActivity, "未发现寄存电池信息，请稍后重试或联系客服")
                }else{
                    depositCompleted = true
                    val returnHomeListener = object : MessageVerifyDialog.MessageListener{
                        override fun rightOnClick() {
                            //返回主页
                            Intent(this@DepositIngActivity, MainActivity::class.java)
                                .apply {
                                    // CLEAR_TASK together with NEW_TASK removes every activity in
                                    // the current task, including this one and the confirmation
                                    // screen, so MainActivity becomes the only one left.
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(this)
                                }
                        }
                    }
                    val dialog  =
                        MessageVerifyDialog(this@DepositIngActivity,"寄存成功，请点击确定返回首页",  "确认", returnHomeListener)
                    ShowCustomDialogUtil.show(this@DepositIngActivity, dialog)

                }
            }

        }
    }

    /**
     * Applies the same depositCompleted gate as onBackClick, but to the system back key. Once the
     * deposit is complete, super's default handling finishes the activity.
     */
    override fun onBackPressed() {
        if(depositCompleted){
            super.onBackPressed()
        }else{
            ToastUtil.showLong(this, "正在寄存中... 请勿离开")
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initPageData(bundle: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "正在寄存"
        viewBinding.titleLayout.titleBackBtn.setOnClickListener { onBackClick(it) }

        viewBinding.cabinetNumTv.text = "【电柜:"+intent.getStringExtra(CABINET_NUM)+"】"
        viewBinding.batteryNumTv.text = "电池:"+intent.getStringExtra(BATTERY_NUM)

        // Sends the cabinet-open request as soon as the page loads, before the user presses
        // anything. Its reply is handled by the cabinetScanResult observer.
        viewModel.cabinetScanTemp(intent.getStringExtra(CABINET_NUM).toString(),  intent.getStringExtra(BATTERY_ID).toString())


        viewBinding.telLayout.setOnClickListener { onTelClick(it) }

        viewBinding.confirmStorageBtn.setOnClickListener { onConfirmClick(it) }
    }

    private fun onTelClick(view: View) {
        ActionCallUtil.call(this)
    }

    override fun createViewBinding(): ActivityDepositIngBinding {
        return ActivityDepositIngBinding.inflate(layoutInflater)
    }


    override fun getLoadTargetView(): View? {
        return null
    }

    /**
     * Backed by the private activityTag field, so a value set through BaseActivity is the one read
     * back later.
     */
    override var mActivityTag: String
        get() {
            return this.activityTag
        }
        set(activityTag) {
            this.activityTag = activityTag
        }

    override fun onPageStateDone() {
    }
}
