/*
 * Shows a centered popup where the user types a code by hand. OK passes the text to CallBack.call
 * and cancel closes the popup. OK never dismisses it, so the callback owner must close it when
 * done.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.EditText

import com.lxj.xpopup.core.CenterPopupView

import tie.battery.library_common.R
import tie.battery.library_common.utils.ToastUtil

@SuppressLint("ViewConstructor")
class ScanInputCodeDialog(context: Context, private val callback: CallBack) :CenterPopupView(context) {


    private var okBtn: Button? = null

    private var cancelBtn: Button? = null

    private var input: EditText? = null

    override fun initPopupContent() {
        super.initPopupContent()
        okBtn = findViewById(R.id.ok_btn)
        cancelBtn = findViewById(R.id.cancel_btn)
        cancelBtn?.setOnClickListener{
            dismiss()
        }
        input = findViewById(R.id.input_ed)

        okBtn?.setOnClickListener{
            // Only an empty length is rejected, so text made only of spaces passes. If input is
            // null the check is skipped, and the null-safe toString below yields the text "null".
            if(input != null && input?.text?.length == 0){
                ToastUtil.showShort(context,"请输入二维码编码")
                return@setOnClickListener
            }
            callback.call(input?.text.toString())
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.scan_input_code_dialog_layout
    }


    interface CallBack {
        fun call(code: String)
    }
}
