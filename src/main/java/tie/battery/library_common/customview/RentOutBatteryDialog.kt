/*
 * Shows a centered popup with a barcode image built from the given code, plus scan, cancel and
 * confirm buttons. Scan and confirm only report to the Listener and leave the popup open. Cancel
 * is the only button that dismisses it.
 */
package tie.battery.library_common.customview

import android.content.Context
import android.widget.Button
import android.widget.ImageView

import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.lxj.xpopup.core.CenterPopupView

import tie.battery.library_common.R

class RentOutBatteryDialog(context: Context, private val code: String, private val listener: Listener) : CenterPopupView(context) {


    override fun initPopupContent() {
        super.initPopupContent()
        val barcodeImage =findViewById<ImageView>(R.id.barcode_image)
        val options = HmsBuildBitmapOption.Creator().create()
        // ScanUtil renders code into a 115 by 115 pixel bitmap using default build options.
        val  barcode = ScanUtil.buildBitmap(code,0,115,115,options)
        barcodeImage.setImageBitmap(barcode)
        findViewById<ImageView>(R.id.scan_btn).setOnClickListener {
            listener.onScan()
        }

        findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            dismiss()
        }

        // Unlike cancel, this does not dismiss, so the listener decides when the popup closes.
        findViewById<Button>(R.id.confirmed_return_btn).setOnClickListener {
            listener.confirmedReturnBtn()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.rent_out_battery_dialog
    }


    interface Listener {

        fun onScan()

        fun confirmedReturnBtn()
    }
}
