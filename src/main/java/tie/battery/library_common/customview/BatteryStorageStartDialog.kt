/*
 * Shows a centred popup that states the storage fee terms from the initiate response and passes
 * the scan, call and confirm taps to the caller's Listener. XPopup inflates the layout returned by
 * getImplLayoutId and then runs initPopupContent, where the views are found and wired. Only the
 * cancel button dismisses the popup here, so the listener decides when confirm or scan should
 * close it.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import tie.battery.library_common.R
import tie.battery.library_common.bean.response.BatteryStorageInitiateResponseBean

@SuppressLint("ViewConstructor")
class BatteryStorageStartDialog(
    private val context: Context,
    private val batteryStorageInitiateResponseBean: BatteryStorageInitiateResponseBean,
    private val listener: Listener
) : CenterPopupView(context) {

    /**
     * Callbacks for the three actions the dialog does not handle itself; none of the click
     * handlers dismisses the popup before calling them.
     */
    interface Listener {
        fun onCallPhone()
        fun onSure()
        fun onScan()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.battery_storage_start_dialog
    }


    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        super.initPopupContent()
        val scanBtn: ImageView = findViewById(R.id.scan_btn)
        val callPhoneLayout: LinearLayout = findViewById(R.id.call_phone_layout)
        val cancelBtn: Button = findViewById(R.id.cancel_btn)
        val confirmBtn: Button = findViewById(R.id.confirmed_return_btn)

        val depositChargeTv: TextView = findViewById(R.id.deposit_charge_tv)

        // Joins three response fields by plain concatenation, e.g. price 2, minimum 3 and free
        // days 1 give 寄存费用:2元/天，起存天数3天起,前1天免费.
        depositChargeTv.text = "寄存费用:" + batteryStorageInitiateResponseBean.tempStorageDailyPrice +"元/天，起存天数"+batteryStorageInitiateResponseBean.minimumDays + "天起,前" +batteryStorageInitiateResponseBean.tempStorageFreeDays + "天免费"

        scanBtn.setOnClickListener {
            listener.onScan()
        }
        callPhoneLayout.setOnClickListener {
            listener.onCallPhone()
        }
        // Cancel is the only control that closes the popup without notifying the listener.
        cancelBtn.setOnClickListener {
            dismiss()
        }
        confirmBtn.setOnClickListener {
            listener.onSure()
        }
    }
}
