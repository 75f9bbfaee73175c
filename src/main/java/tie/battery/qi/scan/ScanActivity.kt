/*
 * Lets the user supply a cabinet, battery or locomotive code by scanning or by typing. Two tabs
 * switch an underline; the typing tab also opens `ScanInputCodeDialog`. A typed code is turned
 * into the same QR text a scan would give, wrapped in an `HmsScan` and returned with `RESULT_OK`.
 * A torch toggle drives the first camera through `CameraManager`, and `onDestroy` switches it back
 * off.
 */
package tie.battery.qi.scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.huawei.hms.ml.scan.HmsScan
import tie.battery.library_base.view.BaseActivity
import tie.battery.library_common.constant.GlobalConstant
import tie.battery.library_common.customview.ScanInputCodeDialog
import tie.battery.library_common.utils.ShowCustomDialogUtil
import tie.battery.qi.R
import tie.battery.qi.databinding.ActivityScanBinding

/**
 * 扫码页：扫描或手动输入电柜、电池、机车的二维码编码。
 * The code read goes back to the caller's launcher as an HmsScan under "scanResult".
 */
class ScanActivity : BaseActivity<ViewModel, ActivityScanBinding>(), View.OnClickListener {

    override var mActivityTag: String = "ScanActivity"

    companion object {
        /**
         * `SCAN_RESULT` is the key under which callers read the returned `HmsScan`.
         */
        const val SCAN_RESULT = "scanResult"
        const val IS_PHOTO = "is_photo"
        const val IS_QR = "is_qr"

        fun start(
            context: Context?,
            isPhoto: Boolean,
            isQr: Boolean,
            activityResultLauncher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, ScanActivity::class.java)
            intent.putExtra(IS_PHOTO, isPhoto)
            intent.putExtra(IS_QR, isQr)
            activityResultLauncher.launch(intent)
        }
    }

    /** 手电筒是否打开 */
    private var flashlightOn = false

    /**
     * The dialog is kept in a field so its own callback can dismiss it before the result is
     * returned.
     */
    private var inputCodeDialog: ScanInputCodeDialog? = null

    override fun createViewBinding(): ActivityScanBinding {
        return ActivityScanBinding.inflate(layoutInflater)
    }

    override fun getLoadTargetView(): View? = null

    override fun onPageStateDone() {
    }

    override fun initPageData(savedInstanceState: Bundle?) {
        viewBinding.returnIconImg.setOnClickListener(this)
        viewBinding.scanLayout.setOnClickListener(this)
        viewBinding.codeInputLayout.setOnClickListener(this)
        viewBinding.flashlightLayout.setOnClickListener(this)
        // The page opens with the scan tab underlined.
        selectScan()
    }

    override fun initView() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.return_icon_img -> finish()

            R.id.scan_layout -> selectScan()

            R.id.code_input_layout -> {
                // The underline moves to the input tab and a new dialog is created on every tap.
                selectCodeInput()
                showInputCodeDialog()
            }

            R.id.flashlight_layout -> switchFlashlight()
        }
    }

    private fun selectScan() {
        viewBinding.scanTvLine.visibility = View.VISIBLE
        viewBinding.codeInputLine.visibility = View.INVISIBLE
    }

    private fun selectCodeInput() {
        viewBinding.scanTvLine.visibility = View.INVISIBLE
        viewBinding.codeInputLine.visibility = View.VISIBLE
    }

    private fun showInputCodeDialog() {
        inputCodeDialog = ScanInputCodeDialog(this, object : ScanInputCodeDialog.CallBack {
            override fun call(code: String) {
                inputCodeDialog?.dismiss()
                returnResult(code)
            }
        })
        ShowCustomDialogUtil.show(this, inputCodeDialog!!, false, true)
    }

    /**
     * A typed code stands for what the camera would have read. A full QR text is returned as it
     * is; a bare number is returned as the cabinet QR text that carries it.
     */
    private fun returnResult(code: String) {
        // Text containing "://" counts as a full QR text. Otherwise the code is appended after the
        // cabinet prefix in `GlobalConstant` and "number=". Example: "12345" becomes that prefix
        // followed by "number=12345".
        val text = if (code.contains("://")) code else GlobalConstant.WWW_CORE_FORCE_CN_C + "number=" + code
        val intent = Intent()
        intent.putExtra(SCAN_RESULT, HmsScan(text))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun switchFlashlight() {
        try {
            val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // With no camera ids the torch is left alone and nothing changes.
            val cameraId = cameraManager.cameraIdList.firstOrNull() ?: return
            cameraManager.setTorchMode(cameraId, !flashlightOn)
            // The flag flips only after `setTorchMode` returns. If it throws, the catch leaves
            // flag and label as they were.
            flashlightOn = !flashlightOn
            viewBinding.flashlightTv.text = if (flashlightOn) "轻触关闭" else "轻触照亮"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // A torch left on is switched off before the page goes away; a torch already off is left
        // as it is.
        if (flashlightOn) switchFlashlight()
        super.onDestroy()
    }
}
