/*
 * Shows a confirmation screen before a battery is put into storage. start() packs the cabinet
 * number, battery id, battery number, end date and a parcelable BatteryStorageInitiateResponseBean
 * into the launch intent, and initPageData reads them back to fill the text views. The confirm
 * button hands only the cabinet number, battery id and battery number on to DepositIngActivity.
 * The end date and the bean are used only for display here.
 */
package tie.battery.qi.my.deposit.confirm_storage

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.bean.response.BatteryStorageInitiateResponseBean
import tie.battery.qi.databinding.ActivityConfirmStorageBinding
import tie.battery.qi.my.deposit.depositing.DepositIngActivity
import tie.battery.qi.my.deposit.release.ViewModel

class ConfirmStorageActivity : BaseActivity<ViewModel, ActivityConfirmStorageBinding>(){


    private var activityTag: String = "ConfirmStorageActivity"
    /**
     * These keys are public, and start() and every read in this activity use them, so a renamed
     * key must change in both places at once.
     */
    companion object {


        const val CABINET_NUM = "cabinetNum"
        const val BATTERY_ID = "batteryId"
        const val BATTERY_NUM = "batteryNum"

        const val BATTERY_STORAGE_BEAN = "batteryStorageInitiateBean"
        const val BATTERY_END_DATE = "batteryEndDate"

        /**
         * Does nothing when context is null, so no screen opens. Otherwise the given context
         * starts the activity.
         */
        fun start(context: Context?, cabinetNum: String, batteryId:String, batteryNum: String, batteryEndDate:String, batteryStorageInitiateResponseBean: BatteryStorageInitiateResponseBean) {
            context?.apply {
                startActivity(
                    Intent(context, ConfirmStorageActivity::class.java).apply {
                        putExtra(CABINET_NUM, cabinetNum)
                        putExtra(BATTERY_ID, batteryId)
                        putExtra(BATTERY_NUM, batteryNum)
                        putExtra(BATTERY_END_DATE, batteryEndDate)
                        putExtra(BATTERY_STORAGE_BEAN, batteryStorageInitiateResponseBean)

                    }
                )
            }

        }
    }

    /**
     * Reads the three string extras from this activity's own intent and starts the deposit screen
     * with them.
     */
    private fun onConfirmStorageClick(view: View){
        DepositIngActivity.start(this, intent.getStringExtra(CABINET_NUM).toString(), intent.getStringExtra(BATTERY_ID).toString(), intent.getStringExtra(BATTERY_NUM).toString())
    }

    @SuppressLint("SetTextI18n")
    override fun initPageData(bundle: Bundle?) {
        viewBinding.titleLayout.titleTv.text = "确认寄存"

        viewBinding.titleLayout.titleBackBtn.setOnClickListener { onBackClick(it) }

        // On API 33 (TIRAMISU) and later the class-typed overload is used. Older devices use the
        // deprecated generic one. Either returns null when the extra is missing, which is why
        // every use below goes through ?.
        val tempRentResponse = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                intent.getParcelableExtra(BATTERY_STORAGE_BEAN, BatteryStorageInitiateResponseBean::class.java)
            } else -> {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<BatteryStorageInitiateResponseBean>(BATTERY_STORAGE_BEAN)
        }
        }
        viewBinding.tvBatteryNum.text = intent.getStringExtra(BATTERY_NUM)
        viewBinding.remainingLeaseTermTv.text = intent.getStringExtra(BATTERY_END_DATE)
        viewBinding.storageUnitPriceTv.text = "${tempRentResponse?.tempStorageDailyPrice}元/天"
        viewBinding.minimumStorageDaysTv.text = "${tempRentResponse?.minimumDays}天"
        viewBinding.numberOfDaysThatCanBeStoredTv.text = "${tempRentResponse?.canTemporaryStorageDays}天"
        // The free-days text is set only when tempStorageFreeDays is non-null. Otherwise the view
        // keeps whatever text the layout gives it.
        tempRentResponse?.tempStorageFreeDays?.let {
            viewBinding.freeDaysTv.text = "${tempRentResponse.tempStorageFreeDays?.toString()}天"
        }

        viewBinding.confirmStorageBtn.setOnClickListener { onConfirmStorageClick(it) }

    }

    private fun onBackClick(view:View){
        finish()
    }

    override fun createViewBinding(): ActivityConfirmStorageBinding {
        return ActivityConfirmStorageBinding.inflate(layoutInflater)
    }

    override fun initView() {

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
