/*
 * Bottom sheet that offers two payment types and a cancel row. Tapping a payment row passes that
 * row's companion constant to CallBack.call and closes the sheet. Cancel only closes it, so the
 * callback never sees a cancel.
 */
package tie.battery.library_common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.lxj.xpopup.core.BottomPopupView
import tie.battery.library_common.R

@SuppressLint("ViewConstructor")
class PayTypeSelDialog constructor(
    context: Context,
    private val callback: CallBack
) : BottomPopupView(context) {

    /**
     * The strings handed to CallBack.call; callers compare the value they receive against these
     * constants to learn which row was tapped.
     */
    companion object {
        const val WX_PAY: String = "wx_pay"
        const val ALI_PAY: String = "ali_pay"
    }

    private var wxLayout: LinearLayout? = null
    private var aliLayout: LinearLayout? = null
    private var cancelLayout: LinearLayout? = null
    override fun getImplLayoutId(): Int = R.layout.pay_type_bottom_dialog_layout
    override fun initPopupContent() {
        super.initPopupContent()
        wxLayout = findViewById(R.id.wx_pay_layout)
        aliLayout = findViewById(R.id.ali_pay_layout)
        cancelLayout = findViewById(R.id.cancel_layout)
        wxLayout?.setOnClickListener {
            callback.call(WX_PAY)
            dismiss()
        }
        aliLayout?.setOnClickListener {
            callback.call(ALI_PAY)
            dismiss()
        }
        cancelLayout?.setOnClickListener {
            dismiss()
        }
    }

    interface CallBack {
        fun call(type: String)
    }
}
